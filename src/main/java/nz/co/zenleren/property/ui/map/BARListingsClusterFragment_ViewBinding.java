/*
 * Binds the listings-cluster fragment to its inflated layout by looking up the card root and the
 * recycler list and storing them on the fragment. The lookup fails at once if either id is missing
 * or is not of the named type. Unbind clears both fields.
 */
package nz.co.zenleren.property.ui.map;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARListingsClusterFragment_ViewBinding implements Unbinder {
  private BARListingsClusterFragment target;

  public BARListingsClusterFragment_ViewBinding(BARListingsClusterFragment target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", CardView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BARListingsClusterFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mRecyclerView = null;
  }
}
