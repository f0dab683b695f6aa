/*
 * Binds the map popup layout: a RelativeLayout holding an anchor image, an included listing row
 * and a view-property button. bind looks these up in that order and wraps the included row in its
 * own ListingRowBinding. It exposes the root twice, privately for getRoot and publicly as
 * rootView. A missing view ends in a NullPointerException naming its id.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class MapPopupViewBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field, and both
   * hold the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView anchorToothImageView;

  /**
   * A nested binding for the included row, so the row's views are reached through listingRow
   * rather than through fields of this class.
   */
  @NonNull
  public final ListingRowBinding listingRow;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button viewPropertyButton;

  private MapPopupViewBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView anchorToothImageView, @NonNull ListingRowBinding listingRow,
      @NonNull RelativeLayout rootView, @NonNull Button viewPropertyButton) {
    this.rootView_ = rootView_;
    this.anchorToothImageView = anchorToothImageView;
    this.listingRow = listingRow;
    this.rootView = rootView;
    this.viewPropertyButton = viewPropertyButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MapPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPopupViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView anchorToothImageView = ViewBindings.findChildViewById(rootView, R.id.anchor_tooth_image_view);
      if (anchorToothImageView == null) {
        id = R.id.anchor_tooth_image_view;
        break missingId;
      }

      // The included row is found as a plain View and handed to ListingRowBinding.bind, which does
      // its own child lookups. Any exception thrown there passes straight out of this method, not
      // through this block's message.
      View listingRow = ViewBindings.findChildViewById(rootView, R.id.listing_row);
      if (listingRow == null) {
        id = R.id.listing_row;
        break missingId;
      }
      ListingRowBinding binding_listingRow = ListingRowBinding.bind(listingRow);

      // A cast of the root itself, so a root that is not a RelativeLayout throws
      // ClassCastException here, after the first two lookups have succeeded.
      RelativeLayout popupRoot = (RelativeLayout) rootView;

      Button viewPropertyButton = ViewBindings.findChildViewById(rootView, R.id.view_property_button);
      if (viewPropertyButton == null) {
        id = R.id.view_property_button;
        break missingId;
      }

      return new MapPopupViewBinding((RelativeLayout) rootView, anchorToothImageView,
          binding_listingRow, popupRoot, viewPropertyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
