/*
 * Binds the street view activity's toolbar into its mToolbar field and nulls it again on unbind.
 * The one-argument constructor searches under the window's decor view, and unbind may run only
 * once because a second call throws.
 */
package nz.co.zenleren.property.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARStreetViewActivity_ViewBinding implements Unbinder {
  private BARStreetViewActivity target;

  public BARStreetViewActivity_ViewBinding(BARStreetViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BARStreetViewActivity_ViewBinding(BARStreetViewActivity target, View source) {
    this.target = target;

    // The lookup fails with an exception if no view has the toolbar id or if that view is not a
    // Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BARStreetViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
