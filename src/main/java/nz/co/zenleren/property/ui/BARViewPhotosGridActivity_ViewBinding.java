/*
 * Binds the photo grid activity's toolbar and its RecyclerView into fields and nulls both on
 * unbind. This object holds the activity only until unbind clears it.
 */
package nz.co.zenleren.property.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARViewPhotosGridActivity_ViewBinding implements Unbinder {
  private BARViewPhotosGridActivity target;

  public BARViewPhotosGridActivity_ViewBinding(BARViewPhotosGridActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public BARViewPhotosGridActivity_ViewBinding(BARViewPhotosGridActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The recyclerview id must belong to a RecyclerView or one of its subclasses. Any other widget
    // type under that id makes the lookup throw.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BARViewPhotosGridActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
