/*
 * Binds the photo viewer activity's toolbar and its BARHackyViewPager into fields, and nulls both
 * on unbind.
 */
package nz.co.zenleren.property.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.widget.BARHackyViewPager;

public class BARViewPhotosActivity_ViewBinding implements Unbinder {
  private BARViewPhotosActivity target;

  public BARViewPhotosActivity_ViewBinding(BARViewPhotosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BARViewPhotosActivity_ViewBinding(BARViewPhotosActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The view with the pager id must be a BARHackyViewPager or a subclass of it. A plain
    // ViewPager under that id makes this lookup throw.
    target.mImageViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mImageViewPager'", BARHackyViewPager.class);
  }

  @Override
  public void unbind() {
    BARViewPhotosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind hit the null check and throw, not null the
    // fields twice.
    this.target = null;

    target.mToolbar = null;
    target.mImageViewPager = null;
  }
}
