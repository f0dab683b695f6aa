/*
 * Binds a BARUserSavedPropertiesFragment to its layout. The constructor fills the fragment's
 * parent, list, swipe-refresh, progress, empty and error view fields and makes the retry button
 * call onRetryButtonClicked; unbind undoes both. Every lookup is required, so a layout missing any
 * of these ids fails construction with IllegalStateException.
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

public class BARUserSavedPropertiesFragment_ViewBinding implements Unbinder {
  private BARUserSavedPropertiesFragment target;

  /**
   * The retry button has no field on the fragment, so this is the only reference to it and the
   * only way unbind can remove its listener.
   */
  private View view7f0902ee;

  public BARUserSavedPropertiesFragment_ViewBinding(final BARUserSavedPropertiesFragment target,
      View source) {
    this.target = target;

    View view;
    target.mParent = Utils.findRequiredView(source, R.id.parent_container, "field 'mParent'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeToRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh_view, "field 'mSwipeToRefreshView'", SwipeRefreshLayout.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.content_loading_progressbar, "field 'mProgressbar'", ProgressBar.class);
    // The empty and error views are bound as plain View, so any view type is accepted for them.
    target.mEmptyView = Utils.findRequiredView(source, R.id.recycler_view_empty_view, "field 'mEmptyView'");
    target.mErrorView = Utils.findRequiredView(source, R.id.recycler_view_error_view, "field 'mErrorView'");
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'onRetryButtonClicked'");
    view7f0902ee = view;
    // Clicks go through DebouncingOnClickListener, so a tap landing while an earlier debounced
    // click is still pending is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BARUserSavedPropertiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParent = null;
    target.mRecyclerView = null;
    target.mSwipeToRefreshView = null;
    target.mProgressbar = null;
    target.mEmptyView = null;
    target.mErrorView = null;

    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
  }
}
