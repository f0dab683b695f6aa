/*
 * Holds typed references to the views of the saved-properties layout, whose root is a FrameLayout.
 * Callers either inflate R.layout.user_saved_properties_fragment or pass an existing tree to bind.
 * bind resolves eight children by id and throws on the first one that is absent. parentContainer
 * is not looked up: it is the root itself, so the binding exposes that one view under two names.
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

public final class UserSavedPropertiesFragmentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot hands callers the concrete type without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar contentLoadingProgressbar;

  @NonNull
  public final TextView errorTextView;

  /**
   * The same object as rootView; bind sets it by casting the root, not through an id lookup.
   */
  @NonNull
  public final FrameLayout parentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recyclerViewEmptyTextViewTop;

  @NonNull
  public final LinearLayout recyclerViewEmptyView;

  @NonNull
  public final LinearLayout recyclerViewErrorView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshView;

  /**
   * Called only from bind, once every required view has been found non-null.
   */
  private UserSavedPropertiesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar contentLoadingProgressbar, @NonNull TextView errorTextView,
      @NonNull FrameLayout parentContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView recyclerViewEmptyTextViewTop, @NonNull LinearLayout recyclerViewEmptyView,
      @NonNull LinearLayout recyclerViewErrorView, @NonNull Button retryButton,
      @NonNull SwipeRefreshLayout swipeToRefreshView) {
    this.rootView = rootView;
    this.contentLoadingProgressbar = contentLoadingProgressbar;
    this.errorTextView = errorTextView;
    this.parentContainer = parentContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewEmptyTextViewTop = recyclerViewEmptyTextViewTop;
    this.recyclerViewEmptyView = recyclerViewEmptyView;
    this.recyclerViewErrorView = recyclerViewErrorView;
    this.retryButton = retryButton;
    this.swipeToRefreshView = swipeToRefreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSavedPropertiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater still gets attachToRoot false, so the parent only supplies layout params and
   * addView does the attaching. With attachToParent true the parent must be non-null.
   */
  @NonNull
  public static UserSavedPropertiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_saved_properties_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null breaks out with id naming that view. For
   * example, a layout lacking both retry_button and swipe_to_refresh_view reports retry_button.
   */
  @NonNull
  public static UserSavedPropertiesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root is used directly as the parent container, so this step has no id check and cannot
      // break out. A root that is not a FrameLayout throws ClassCastException at this cast, before
      // the remaining lookups run.
      FrameLayout parentContainer = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_empty_text_view_top;
      TextView recyclerViewEmptyTextViewTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmptyTextViewTop == null) {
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

      id = R.id.swipe_to_refresh_view;
      SwipeRefreshLayout swipeToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshView == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the cast for parentContainer above
      // already succeeded.
      return new UserSavedPropertiesFragmentBinding((FrameLayout) rootView,
          contentLoadingProgressbar, errorTextView, parentContainer, recyclerView,
          recyclerViewEmptyTextViewTop, recyclerViewEmptyView, recyclerViewErrorView, retryButton,
          swipeToRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name that getResourceName returns for the id of the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
