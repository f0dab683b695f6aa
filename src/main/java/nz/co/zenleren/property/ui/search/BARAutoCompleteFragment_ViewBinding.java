/*
 * Assigns the fragment's search input, result list, empty text, error view and progress bar from
 * its inflated layout. It also wires the retry button to onRetryButtonClicked through a debouncing
 * listener. The retry button has no field on the fragment; its view is kept here only so unbind
 * can remove the listener after clearing the fragment's fields.
 */
package nz.co.zenleren.property.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARAutoCompleteFragment_ViewBinding implements Unbinder {
  private BARAutoCompleteFragment target;

  private View view2131297006;

  public BARAutoCompleteFragment_ViewBinding(final BARAutoCompleteFragment target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_results_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text_view, "field 'mEmptyTextView'", TextView.class);
    target.mErrorView = Utils.findRequiredView(source, R.id.error_view, "field 'mErrorView'");
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.content_loading_progressbar, "field 'mProgressbar'", ProgressBar.class);
    // The message names only the method, since the retry button is bound for its click and not
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'onRetryButtonClicked'");
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BARAutoCompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mRecyclerView = null;
    target.mEmptyTextView = null;
    target.mErrorView = null;
    target.mProgressbar = null;

    // Removing the listener releases the anonymous class that holds the fragment.
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
  }
}
