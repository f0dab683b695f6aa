/*
 * Looks up the search edit text, two recycler views, the empty-state text and the progress bar in
 * the fragment's inflated view and assigns them to the fragment's fields. Unbind nulls the same
 * fields, and because no click handlers are wired, it only clears references.
 */
package nz.co.zenleren.property.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARAutoCompleteForSingleTypeFragment_ViewBinding implements Unbinder {
  private BARAutoCompleteForSingleTypeFragment target;

  public BARAutoCompleteForSingleTypeFragment_ViewBinding(BARAutoCompleteForSingleTypeFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong class, naming the field in
    // the message. A layout without any of these five views therefore fails at bind time rather
    // than later.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mEditText'", EditText.class);
    target.mSearchResultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_results_recycler_view, "field 'mSearchResultsRecyclerView'", RecyclerView.class);
    target.mRegionGroupsRecyclerView = Utils.findRequiredViewAsType(source, R.id.region_groups_recycler_view, "field 'mRegionGroupsRecyclerView'", RecyclerView.class);
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text_view, "field 'mEmptyTextView'", TextView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.content_loading_progressbar, "field 'mProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BARAutoCompleteForSingleTypeFragment target = this.target;
    // Unbind works once, and a second call throws because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mSearchResultsRecyclerView = null;
    target.mRegionGroupsRecyclerView = null;
    target.mEmptyTextView = null;
    target.mProgressbar = null;
  }
}
