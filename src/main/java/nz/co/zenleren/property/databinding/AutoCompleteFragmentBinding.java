/*
 * Binds the views of R.layout.auto_complete_fragment to typed final fields. inflate creates the
 * layout and passes its root to bind. bind looks up each required child by id and either builds
 * the binding or throws, naming the first id it could not find. The root is cast to LinearLayout,
 * so the layout's root must be one.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

/**
 * Holds R.layout.auto_complete_fragment: the search box, the results and region-group lists, and the empty, loading and error states.
 */
public final class AutoCompleteFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar contentLoadingProgressbar;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final RecyclerView regionGroupsRecyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  private AutoCompleteFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar contentLoadingProgressbar, @NonNull TextView emptyTextView,
      @NonNull LinearLayout errorView, @NonNull RecyclerView regionGroupsRecyclerView,
      @NonNull Button retryButton, @NonNull EditText searchEditText,
      @NonNull RecyclerView searchResultsRecyclerView) {
    this.rootView = rootView;
    this.contentLoadingProgressbar = contentLoadingProgressbar;
    this.emptyTextView = emptyTextView;
    this.errorView = errorView;
    this.regionGroupsRecyclerView = regionGroupsRecyclerView;
    this.retryButton = retryButton;
    this.searchEditText = searchEditText;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to produce LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind receives the new root and not the parent.
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.auto_complete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before the null check, so a break leaves id
    // on the view that was not found.
    missingId: {
      // findChildViewById searches the root's descendants, not the root view itself.
      id = R.id.content_loading_progressbar;
      ProgressBar contentLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.empty_text_view;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.region_groups_recycler_view;
      RecyclerView regionGroupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionGroupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_results_recycler_view;
      RecyclerView searchResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven views were found. A root of any other type throws
      // ClassCastException here.
      return new AutoCompleteFragmentBinding((LinearLayout) rootView, contentLoadingProgressbar,
          emptyTextView, errorView, regionGroupsRecyclerView, retryButton, searchEditText,
          searchResultsRecyclerView);
    }
    // Example: if R.id.retry_button is absent, the break after its lookup leaves id on that id.
    // The message then ends with its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
