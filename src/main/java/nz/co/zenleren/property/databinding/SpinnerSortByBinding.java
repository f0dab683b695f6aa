/*
 * Binds a layout with a LinearLayout root that holds a summary TextView and a sort Spinner.
 * inflate builds the layout from R.layout.spinner_sort_by and passes it to bind. bind looks up
 * both children by ID and throws as soon as one is absent, so a returned binding always holds
 * non-null views.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class SpinnerSortByBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchSummaryTextView;

  @NonNull
  public final Spinner sortSpinner;

  private SpinnerSortByBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchSummaryTextView, @NonNull Spinner sortSpinner) {
    this.rootView = rootView;
    this.searchSummaryTextView = searchSummaryTextView;
    this.sortSpinner = sortSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSortByBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // The lookups run in field order, and the first null jumps past the block with id still set to
    // that view's ID. Example: if the summary text is found but the spinner is not, id is
    // R.id.sort_spinner and the message ends with its full resource name, in the form
    // package:id/sort_spinner.
    missingId: {
      id = R.id.search_summary_text_view;
      TextView searchSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchSummaryTextView == null) {
        break missingId;
      }

      id = R.id.sort_spinner;
      Spinner sortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      return new SpinnerSortByBinding((LinearLayout) rootView, searchSummaryTextView, sortSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
