/*
 * Gives typed access to the compact hidden-listings row, a FrameLayout root containing one
 * required MaterialButton. It matches the hidden-row binding above except for the layout it
 * inflates, so both rows expose the button under the same field name. inflate loads the layout and
 * calls bind, which throws a NullPointerException naming the ID when the button is absent.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.zenleren.property.R;

/**
 * Binding class for the listing_row_hidden_compact.xml layout file.
 * It inflates the layout and holds references to its views.
 */
public final class ListingRowHiddenCompactBinding implements ViewBinding {
  /**
   * The root view of the layout, serving as the main container for UI elements.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * MaterialButton for showing hidden listings.
   */
  @NonNull
  public final MaterialButton showHiddenListingsButton;

  private ListingRowHiddenCompactBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton showHiddenListingsButton) {
    this.rootView = rootView;
    this.showHiddenListingsButton = showHiddenListingsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingRowHiddenCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingRowHiddenCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the non-compact binding; the parent is still used for
    // layout params alone, and attaching is done by addView.
    View root = inflater.inflate(R.layout.listing_row_hidden_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingRowHiddenCompactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The compact layout must use the same button ID as the non-compact one, since this lookup
      // searches for R.id.show_hidden_listings_button.
      id = R.id.show_hidden_listings_button;
      MaterialButton showHiddenListingsButton = ViewBindings.findChildViewById(rootView, id);
      if (showHiddenListingsButton == null) {
        break missingId;
      }

      // Reached only after the button was found, so the binding never holds a null button.
      return new ListingRowHiddenCompactBinding((FrameLayout) rootView, showHiddenListingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
