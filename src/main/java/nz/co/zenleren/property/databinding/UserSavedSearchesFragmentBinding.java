/*
 * Holds typed references to the views of the saved-searches layout, whose root is a FrameLayout.
 * inflate builds the tree from R.layout.user_saved_searches_fragment and passes it to bind. bind
 * resolves ten children by id in a fixed order, throwing on the first one absent, and then creates
 * the holder. As in the saved-properties binding, parentContainer is taken from the root itself
 * rather than found by id, so it and getRoot return the same view.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class UserSavedSearchesFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its FrameLayout type, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar contentLoadingProgressbar;

  @NonNull
  public final TextView errorTextView;

  /**
   * Set from a cast of the root in bind, so it is identical to rootView.
   */
  @NonNull
  public final FrameLayout parentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recyclerViewEmptyTextView;

  @NonNull
  public final LinearLayout recyclerViewEmptyView;

  @NonNull
  public final LinearLayout recyclerViewErrorView;

  @NonNull
  public final Button retryButton;

  /**
   * Unlike parentContainer, this FrameLayout comes from an id lookup rather than from the root.
   */
  @NonNull
  public final FrameLayout sortByFragmentHolder;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshView;

  /**
   * Reached only from bind after all ten lookups have succeeded, so every field it sets is
   * non-null.
   */
  private UserSavedSearchesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar contentLoadingProgressbar,
      @NonNull TextView errorTextView, @NonNull FrameLayout parentContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView recyclerViewEmptyTextView,
      @NonNull LinearLayout recyclerViewEmptyView, @NonNull LinearLayout recyclerViewErrorView,
      @NonNull Button retryButton, @NonNull FrameLayout sortByFragmentHolder,
      @NonNull SwipeRefreshLayout swipeToRefreshView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentLoadingProgressbar = contentLoadingProgressbar;
    this.errorTextView = errorTextView;
    this.parentContainer = parentContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewEmptyTextView = recyclerViewEmptyTextView;
    this.recyclerViewEmptyView = recyclerViewEmptyView;
    this.recyclerViewErrorView = recyclerViewErrorView;
    this.retryButton = retryButton;
    this.sortByFragmentHolder = sortByFragmentHolder;
    this.swipeToRefreshView = swipeToRefreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static UserSavedSearchesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, since attachToRoot is false.
   * addView attaches the root when attachToParent is true, and in that case the parent must be
   * non-null.
   */
  @NonNull
  public static UserSavedSearchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_saved_searches_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id a failure reports. For example, if content_layout and
   * sort_by_fragment_holder were both absent, the error would name content_layout, because it is
   * checked first.
   */
  @NonNull
  public static UserSavedSearchesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_loading_progressbar;
      ProgressBar contentLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so no break can come from this step. A root
      // that is not a FrameLayout throws ClassCastException at this point, before the later
      // lookups run.
      FrameLayout parentContainer = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_empty_text_view;
      TextView recyclerViewEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmptyTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view_empty_view;
      LinearLayout recyclerViewEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view_error_view;
      LinearLayout recyclerViewErrorView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewErrorView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.sort_by_fragment_holder;
      FrameLayout sortByFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (sortByFragmentHolder == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh_view;
      SwipeRefreshLayout swipeToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshView == null) {
        break missingId;
      }

      // Casting the root again is safe to rely on here, because the same cast already succeeded
      // for parentContainer.
      return new UserSavedSearchesFragmentBinding((FrameLayout) rootView, contentLayout,
          contentLoadingProgressbar, errorTextView, parentContainer, recyclerView,
          recyclerViewEmptyTextView, recyclerViewEmptyView, recyclerViewErrorView, retryButton,
          sortByFragmentHolder, swipeToRefreshView);
    }
    // Reached only by a break, with id holding the id of the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
