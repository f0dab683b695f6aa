/*
 * Binds the fragment's single recycler view from its inflated layout and nulls it on unbind. The
 * lookup throws if the layout lacks that id or the view is not a RecyclerView, and a second unbind
 * throws because the target is already cleared.
 */
package nz.co.zenleren.property.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARBrowseRegionsFragment_ViewBinding implements Unbinder {
  private BARBrowseRegionsFragment target;

  public BARBrowseRegionsFragment_ViewBinding(BARBrowseRegionsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BARBrowseRegionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
