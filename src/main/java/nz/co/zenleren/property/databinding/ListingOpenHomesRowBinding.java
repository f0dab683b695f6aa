/*
 * Binds the listing_open_homes_row layout, whose root is a LinearLayout and whose one named child
 * is the open home text view. bind exposes the root twice, as getRoot() and as
 * listingDetailsTableRow, and throws a NullPointerException naming open_home_text_view when that
 * child is absent.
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

public final class ListingOpenHomesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, taken by cast; it is not a lookup into another layout.
   */
  @NonNull
  public final LinearLayout listingDetailsTableRow;

  @NonNull
  public final TextView openHomeTextView;

  private ListingOpenHomesRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listingDetailsTableRow, @NonNull TextView openHomeTextView) {
    this.rootView = rootView;
    this.listingDetailsTableRow = listingDetailsTableRow;
    this.openHomeTextView = openHomeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingOpenHomesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingOpenHomesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.listing_open_homes_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingOpenHomesRowBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast is the first step, so a root of another type throws ClassCastException before any
      // lookup. id is not yet set here, but no break can happen before it is assigned.
      LinearLayout listingDetailsTableRow = (LinearLayout) rootView;

      id = R.id.open_home_text_view;
      TextView openHomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (openHomeTextView == null) {
        break missingId;
      }

      // Both the first and second arguments are the same rootView object.
      return new ListingOpenHomesRowBinding((LinearLayout) rootView, listingDetailsTableRow,
          openHomeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
