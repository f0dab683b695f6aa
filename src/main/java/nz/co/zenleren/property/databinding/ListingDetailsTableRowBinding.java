/*
 * Wraps the listing_details_table_row layout, a LinearLayout row holding a key text view and a
 * value text view. Both inflate overloads end in bind, which finds the two text views and returns
 * them together with the root. If either is absent, bind throws a NullPointerException naming the
 * first missing id.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class ListingDetailsTableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyTextView;

  /**
   * This is the root LinearLayout itself, not a child; bind fills it by casting rootView, so it is
   * the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout listingDetailsTableRow;

  @NonNull
  public final TextView valueTextView;

  private ListingDetailsTableRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keyTextView, @NonNull LinearLayout listingDetailsTableRow,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.keyTextView = keyTextView;
    this.listingDetailsTableRow = listingDetailsTableRow;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is created without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the row itself rather
    // than the parent. The row is then added by hand. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.listing_details_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsTableRowBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.key_text_view;
      TextView keyTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after the key lookup has passed.
      LinearLayout listingDetailsTableRow = (LinearLayout) rootView;

      id = R.id.value_text_view;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ListingDetailsTableRowBinding((LinearLayout) rootView, keyTextView,
          listingDetailsTableRow, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
