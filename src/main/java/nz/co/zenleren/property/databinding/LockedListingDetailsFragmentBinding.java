/*
 * Binds the locked_listing_details_fragment layout, whose root is a CoordinatorLayout, to seven
 * typed child references. Both inflate overloads create the tree from that resource and pass it
 * through bind. bind resolves each child by id and stops at the first id that is absent; otherwise
 * it builds the holder, whose final fields stay fixed for the binding's life. The fields expose
 * the toolbar, title, list, loading, error and retry views to the code holding the binding.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

public final class LockedListingDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewErrorView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private LockedListingDetailsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView errorTextView, @NonNull ProgressBar loadingProgressbar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout recyclerViewErrorView,
      @NonNull Button retryButton, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.loadingProgressbar = loadingProgressbar;
    this.recyclerView = recyclerView;
    this.recyclerViewErrorView = recyclerViewErrorView;
    this.retryButton = retryButton;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree: with no parent, the root gets no container layout params and nothing
   * is attached.
   */
  @NonNull
  public static LockedListingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockedListingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, when requested, happens in the next
    // step, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.locked_listing_details_fragment, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The first null leaves the labeled block with id still holding that
   * view's id, and the code after the block reports it. For example, if title_text_view is
   * missing, toolbar is never looked up.
   */
  @NonNull
  public static LockedListingDetailsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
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

      // The cast assumes a CoordinatorLayout root; any other root type fails here with
      // ClassCastException.
      return new LockedListingDetailsFragmentBinding((CoordinatorLayout) rootView, errorTextView,
          loadingProgressbar, recyclerView, recyclerViewErrorView, retryButton, titleTextView,
          toolbar);
    }
    // getResourceName converts the remembered numeric id into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
