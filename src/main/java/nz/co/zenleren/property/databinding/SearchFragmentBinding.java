/*
 * Binds the search_fragment layout: a RelativeLayout root, also exposed as parentContainer, with a
 * RecyclerView, a show-results button and a FrameLayout with id show_results_button_container.
 * Both inflate overloads end in bind, which looks up the three children once and either returns
 * them or throws naming the first missing id.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button showResultsButton;

  @NonNull
  public final FrameLayout showResultsButtonContainer;

  private SearchFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentContainer, @NonNull RecyclerView recyclerView,
      @NonNull Button showResultsButton, @NonNull FrameLayout showResultsButtonContainer) {
    this.rootView = rootView;
    this.parentContainer = parentContainer;
    this.recyclerView = recyclerView;
    this.showResultsButton = showResultsButton;
    this.showResultsButtonContainer = showResultsButtonContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. When attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before id is assigned. This is legal because every break below follows an
      // assignment, so id is always set when the message is built. A root that is not a
      // RelativeLayout therefore fails with ClassCastException before any child is searched.
      RelativeLayout parentContainer = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      // Searches run recycler_view, show_results_button, then show_results_button_container, and
      // the first absent one stops the block.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.show_results_button;
      Button showResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (showResultsButton == null) {
        break missingId;
      }

      id = R.id.show_results_button_container;
      FrameLayout showResultsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (showResultsButtonContainer == null) {
        break missingId;
      }

      // parentContainer and the root are the same object.
      return new SearchFragmentBinding((RelativeLayout) rootView, parentContainer, recyclerView,
          showResultsButton, showResultsButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
