/*
 * Binds a locked-listing documents fragment to its layout, including an empty-state view that the
 * details binding lacks. The constructor fills the fragment's view fields from the source
 * hierarchy and hooks the retry button to onRetryClicked. unbind nulls every field and detaches
 * that listener, and it throws if it is called again.
 */
package nz.co.zenleren.property.ui.listing;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARLockedListingDocumentsFragment_ViewBinding implements Unbinder {
  private BARLockedListingDocumentsFragment target;

  /**
   * The fragment holds no field for the retry button, so this reference is the only way unbind can
   * reach it to detach the listener.
   */
  private View retryButtonView;

  public BARLockedListingDocumentsFragment_ViewBinding(
      final BARLockedListingDocumentsFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mLoadingProgressBar'", ProgressBar.class);
    target.mErrorView = Utils.findRequiredView(source, R.id.recycler_view_error_view, "field 'mErrorView'");
    // The empty view is bound as a plain View with no type check, unlike the TextView casts around
    // it.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_text_view, "field 'mEmptyView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.error_view_retry_button, "method 'onRetryClicked'");
    retryButtonView = view;
    // Debounced so that rapid repeated taps on retry produce a single onRetryClicked call rather
    // than several overlapping retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BARLockedListingDocumentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of dereferencing retryButtonView
    // after it has already been cleared.
    this.target = null;

    target.mToolbar = null;
    target.mLoadingProgressBar = null;
    target.mErrorView = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mTitleTextView = null;

    // Detach before dropping the reference, or the listener would keep the fragment reachable from
    // the button.
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
