/*
 * Binds the checked_text_view_row layout: a RelativeLayout root holding a plain View under
 * saved_search_divider and a TextView under title_text_view. bind looks them up in that order and
 * throws NullPointerException naming the first absent one, so if both are missing the message
 * names saved_search_divider. Only after both are found is the root cast to RelativeLayout.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class CheckedTextViewRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view type is accepted under this id; only titleTextView is
   * required to be a TextView.
   */
  @NonNull
  public final View savedSearchDivider;

  @NonNull
  public final TextView titleTextView;

  private CheckedTextViewRowBinding(@NonNull RelativeLayout rootView,
      @NonNull View savedSearchDivider, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.savedSearchDivider = savedSearchDivider;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckedTextViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedTextViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row's own root is returned and bound. When attachToParent is true
    // it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.checked_text_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedTextViewRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.saved_search_divider;
      View savedSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchDivider == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CheckedTextViewRowBinding((RelativeLayout) rootView, savedSearchDivider,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
