/*
 * Binds a locked-listing details fragment to its layout. The constructor finds each required view
 * in the source hierarchy, stores it in the fragment's fields, and sends retry-button clicks to
 * onRetryClicked. unbind reverses this by nulling those fields and detaching the click listener,
 * and it works only once per binding.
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

public class BARLockedListingDetailsFragment_ViewBinding implements Unbinder {
  private BARLockedListingDetailsFragment target;

  /**
   * Kept only so unbind can remove the click listener, because the retry button has no field of
   * its own on the fragment.
   */
  private View retryButtonView;

  public BARLockedListingDetailsFragment_ViewBinding(final BARLockedListingDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if source lacks the id or the view is of another class, and the
    // quoted text names the member in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mLoadingProgressBar'", ProgressBar.class);
    target.mErrorView = Utils.findRequiredView(source, R.id.recycler_view_error_view, "field 'mErrorView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.error_view_retry_button, "method 'onRetryClicked'");
    retryButtonView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap runs onRetryClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BARLockedListingDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails on the check above.
    this.target = null;

    target.mToolbar = null;
    target.mLoadingProgressBar = null;
    target.mErrorView = null;
    target.mRecyclerView = null;
    target.mTitleTextView = null;

    // Removing the listener ends the anonymous class's hold on the fragment through the view.
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
