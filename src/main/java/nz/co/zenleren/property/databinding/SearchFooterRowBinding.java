/*
 * Binds the search_footer_row layout, a ConstraintLayout root with three required buttons whose
 * ids are clear_filters_button, more_filters_button and save_search_button. The inflate overloads
 * end in bind, which finds each button once in that order. It either returns them together with
 * the root or throws naming the first missing id.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class SearchFooterRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearFiltersButton;

  @NonNull
  public final Button moreFiltersButton;

  @NonNull
  public final Button saveSearchButton;

  private SearchFooterRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearFiltersButton, @NonNull Button moreFiltersButton,
      @NonNull Button saveSearchButton) {
    this.rootView = rootView;
    this.clearFiltersButton = clearFiltersButton;
    this.moreFiltersButton = moreFiltersButton;
    this.saveSearchButton = saveSearchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFooterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to size the root's layout params. Attaching is done below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.search_footer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFooterRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is recorded before its search. If both the more-filters and save buttons are
      // missing, the break after the second search leaves id at more_filters_button, which is what
      // the message reports.
      id = R.id.clear_filters_button;
      Button clearFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFiltersButton == null) {
        break missingId;
      }

      id = R.id.more_filters_button;
      Button moreFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (moreFiltersButton == null) {
        break missingId;
      }

      id = R.id.save_search_button;
      Button saveSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // all three buttons were found.
      return new SearchFooterRowBinding((ConstraintLayout) rootView, clearFiltersButton,
          moreFiltersButton, saveSearchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
