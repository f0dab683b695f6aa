/*
 * Fills the search fragment's parent container, recycler view and show-results button from its
 * inflated layout and nulls them on unbind. The button is bound only as a field, and no click
 * listener is set here.
 */
package nz.co.zenleren.property.ui.search;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARSearchFragment_ViewBinding implements Unbinder {
  private BARSearchFragment target;

  public BARSearchFragment_ViewBinding(BARSearchFragment target, View source) {
    this.target = target;

    // The parent container is kept as a plain View, so its exact layout class is not checked.
    target.mParent = Utils.findRequiredView(source, R.id.parent_container, "field 'mParent'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mShowResultsButton = Utils.findRequiredViewAsType(source, R.id.show_results_button, "field 'mShowResultsButton'", Button.class);
  }

  @Override
  public void unbind() {
    BARSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParent = null;
    target.mRecyclerView = null;
    target.mShowResultsButton = null;
  }
}
