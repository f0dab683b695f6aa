/*
 * Binds the locked_listing_lockbox_fragment layout to five typed fields. That layout is a
 * CoordinatorLayout holding a toolbar, title, list, loading indicator and empty-state text. Both
 * inflate overloads load the resource and end in bind. bind resolves the children by id one at a
 * time and either returns a fully filled holder or throws, naming the first missing id.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class LockedListingLockboxFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private LockedListingLockboxFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyTextView, @NonNull ProgressBar loadingProgressbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.loadingProgressbar = loadingProgressbar;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: null parent, no attaching and no container layout params.
   */
  @NonNull
  public static LockedListingLockboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockedListingLockboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching, if requested, is
    // done explicitly afterward.
    View root = inflater.inflate(R.layout.locked_listing_lockbox_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any layout lacking one of the five ids fails here at bind time. With empty_text_view missing,
   * the exception names it and the other four are never looked up.
   */
  @NonNull
  public static LockedListingLockboxFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_text_view;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes a CoordinatorLayout; another root type throws ClassCastException.
      return new LockedListingLockboxFragmentBinding((CoordinatorLayout) rootView, emptyTextView,
          loadingProgressbar, recyclerView, titleTextView, toolbar);
    }
    // Builds the message from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
