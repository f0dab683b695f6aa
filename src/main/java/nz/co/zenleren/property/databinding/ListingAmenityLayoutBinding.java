/*
 * Binds a small amenity layout pairing an icon with a count text inside a LinearLayout root.
 * inflate creates the layout and hands its root to bind. bind finds the count text, then the icon,
 * and returns a binding. Otherwise it throws a NullPointerException naming whichever view it first
 * found missing.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class ListingAmenityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amenityCountTextView;

  @NonNull
  public final ImageView amenityImageView;

  private ListingAmenityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amenityCountTextView, @NonNull ImageView amenityImageView) {
    this.rootView = rootView;
    this.amenityCountTextView = amenityCountTextView;
    this.amenityImageView = amenityImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingAmenityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingAmenityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return this layout's root rather than the
    // parent, which bind requires. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.listing_amenity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingAmenityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The count text is checked before the icon, so a layout missing both reports
      // amenity_count_text_view.
      id = R.id.amenity_count_text_view;
      TextView amenityCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amenityCountTextView == null) {
        break missingId;
      }

      id = R.id.amenity_image_view;
      ImageView amenityImageView = ViewBindings.findChildViewById(rootView, id);
      if (amenityImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ListingAmenityLayoutBinding((LinearLayout) rootView, amenityCountTextView,
          amenityImageView);
    }
    // Only reached by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
