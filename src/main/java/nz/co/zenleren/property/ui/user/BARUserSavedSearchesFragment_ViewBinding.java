/*
 * Binds a BARUserSavedSearchesFragment to its layout. The constructor stores the parent, content
 * layout, list, swipe-refresh, progress, empty and error views in the fragment and sends
 * retry-button clicks to onRetryButtonClicked. unbind nulls those seven fields and detaches the
 * listener. It matches the saved-properties binding except for the extra contents_layout view.
 */
package nz.co.zenleren.property.ui.user;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARUserSavedSearchesFragment_ViewBinding implements Unbinder {
  private BARUserSavedSearchesFragment target;

  /**
   * Only holder of the retry button, which the fragment has no field for; unbind needs it to clear
   * the click listener.
   */
  private View view7f0902ee;

  public BARUserSavedSearchesFragment_ViewBinding(final BARUserSavedSearchesFragment target,
      View source) {
    this.target = target;

    View view;
    target.mParent = Utils.findRequiredView(source, R.id.parent_container, "field 'mParent'");
    target.mContentLayout = Utils.findRequiredView(source, R.id.contents_layout, "field 'mContentLayout'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeToRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh_view, "field 'mSwipeToRefreshView'", SwipeRefreshLayout.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.content_loading_progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.recycler_view_empty_view, "field 'mEmptyView'");
    target.mErrorView = Utils.findRequiredView(source, R.id.recycler_view_error_view, "field 'mErrorView'");
    // The message names only the method, so a missing retry_button reports which handler could not
    // be bound.
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'onRetryButtonClicked'");
    view7f0902ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BARUserSavedSearchesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParent = null;
    target.mContentLayout = null;
    target.mRecyclerView = null;
    target.mSwipeToRefreshView = null;
    target.mProgressbar = null;
    target.mEmptyView = null;
    target.mErrorView = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which would
    // otherwise stay reachable through the button.
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
  }
}
