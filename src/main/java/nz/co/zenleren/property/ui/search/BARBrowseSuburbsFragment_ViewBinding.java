/*
 * Sets the fragment's recycler view from the inflated layout by id and clears it on unbind.
 * Binding fails at once if the view is missing or of another type, and unbind may run only once
 * per binding.
 */
package nz.co.zenleren.property.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARBrowseSuburbsFragment_ViewBinding implements Unbinder {
  private BARBrowseSuburbsFragment target;

  public BARBrowseSuburbsFragment_ViewBinding(BARBrowseSuburbsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BARBrowseSuburbsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
