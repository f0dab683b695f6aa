/*
 * Looks up the listings fragment's list, pull-to-refresh, loading, empty and error views in the
 * inflated root and stores them in the fragment's fields. It then wires the retry button to the
 * fragment's retry handler. unbind reverses this once: it nulls the fields and detaches the click
 * listener.
 */
package nz.co.zenleren.property.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARListingsFragment_ViewBinding implements Unbinder {
  private BARListingsFragment target;

  /**
   * Kept only so unbind can remove the listener set here, since the fragment has no field for this
   * button.
   */
  private View retryButtonView;

  public BARListingsFragment_ViewBinding(final BARListingsFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeToRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh_view, "field 'mSwipeToRefreshView'", SwipeRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredView(source, R.id.loading_layout, "field 'mLoadingLayout'");
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.recycler_view_empty_text_view, "field 'mEmptyTextView'", TextView.class);
    target.mErrorView = Utils.findRequiredView(source, R.id.recycler_view_error_view, "field 'mErrorView'");
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'onRetryButtonClicked'");
    retryButtonView = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables itself, so a
    // burst of taps does not start several retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetryButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BARListingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeToRefreshView = null;
    target.mLoadingLayout = null;
    target.mEmptyTextView = null;
    target.mErrorView = null;

    // Detaching the listener stops the anonymous class, which captures target, from reaching the
    // fragment after unbind.
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
