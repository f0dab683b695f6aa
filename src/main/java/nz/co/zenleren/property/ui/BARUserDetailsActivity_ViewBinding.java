/*
 * Finds the toolbar in the user details activity's layout, stores it in mToolbar, and clears that
 * field on unbind. Each binding instance serves one bind and unbind cycle. Unbind drops its target
 * first, so a second call throws IllegalStateException.
 */
package nz.co.zenleren.property.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public final class BARUserDetailsActivity_ViewBinding implements Unbinder {
  private BARUserDetailsActivity target;

  public BARUserDetailsActivity_ViewBinding(BARUserDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BARUserDetailsActivity_ViewBinding(BARUserDetailsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BARUserDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
