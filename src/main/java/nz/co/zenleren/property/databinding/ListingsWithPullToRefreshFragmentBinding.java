/*
 * Binds the listings_with_pull_to_refresh_fragment layout to typed references. inflate creates the
 * view tree from that resource and hands it to bind. bind looks up each required child by id and
 * builds a holder with one final field per view. Callers either inflate a fresh tree or call bind
 * on one that already exists, and both paths end in bind. So a layout missing any of the eight ids
 * fails when the binding is built, not later when a field is used.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class ListingsWithPullToRefreshFragmentBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot() as a FrameLayout. It is a different object from
   * sortByFragmentHolder, which is a child FrameLayout found by id below the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recyclerViewEmptyTextView;

  @NonNull
  public final LinearLayout recyclerViewErrorView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final FrameLayout sortByFragmentHolder;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshView;

  private ListingsWithPullToRefreshFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorTextview, @NonNull LinearLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView recyclerViewEmptyTextView,
      @NonNull LinearLayout recyclerViewErrorView, @NonNull Button retryButton,
      @NonNull FrameLayout sortByFragmentHolder,
      @NonNull SwipeRefreshLayout swipeToRefreshView) {
    this.rootView = rootView;
    this.errorTextview = errorTextview;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewEmptyTextView = recyclerViewEmptyTextView;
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
   * Shortcut for an unparented tree: with a null parent and false, the root gets no layout params
   * from any container and is attached nowhere.
   */
  @NonNull
  public static ListingsWithPullToRefreshFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingsWithPullToRefreshFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the explicit addView below does the attaching. The returned view is therefore the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.listings_with_pull_to_refresh_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in field order and leaves at the first miss, so each call reports
   * only one missing id. For example, if both retry_button and swipe_to_refresh_view are absent,
   * the message names retry_button and the later lookup never runs.
   */
  @NonNull
  public static ListingsWithPullToRefreshFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ListingsWithPullToRefreshFragmentBinding((FrameLayout) rootView, errorTextview,
          loadingLayout, recyclerView, recyclerViewEmptyTextView, recyclerViewErrorView,
          retryButton, sortByFragmentHolder, swipeToRefreshView);
    }
    // Turns the numeric id left by the failed lookup into its package:type/name resource name, so
    // the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
