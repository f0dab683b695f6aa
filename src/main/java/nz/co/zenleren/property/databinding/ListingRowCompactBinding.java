/*
 * Holds typed references to the views of the compact listing row layout, so callers reach them
 * without repeated lookups. Both inflate methods load the layout and hand the new root to bind,
 * and bind can also wrap a root inflated elsewhere. bind looks up twenty child IDs in a fixed
 * order and keeps the FrameLayout root as both getRoot() and parentContainer. It builds the
 * binding only when every lookup succeeds. The first missing ID ends the lookups and is reported
 * by resource name in a NullPointerException.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

/**
 * Binding class for the listing_row_compact.xml layout file.
 * It inflates the layout and holds references to its views.
 */
public final class ListingRowCompactBinding implements ViewBinding {
  /**
   * The root view of the layout, typically a container for all UI elements.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * LinearLayout used to organize and display various amenities.
   */
  @NonNull
  public final LinearLayout amenitiesLayout;

  /**
   * TextView displaying the total count of bathrooms.
   */
  @NonNull
  public final TextView bathroomTotalCountTextview;

  /**
   * ImageView shown next to the bathroom count.
   */
  @NonNull
  public final ImageView bathroomTotalImageview;

  /**
   * TextView displaying the count of single bedrooms.
   */
  @NonNull
  public final TextView bedroomSingleCountTextview;

  /**
   * ImageView shown next to the bedroom count.
   */
  @NonNull
  public final ImageView bedroomSingleImageview;

  /**
   * ImageView for the delete action.
   */
  @NonNull
  public final ImageView deleteImageView;

  /**
   * ConstraintLayout containing details of a listing.
   */
  @NonNull
  public final ConstraintLayout detailsLayout;

  /**
   * A divider View used to separate UI elements.
   */
  @NonNull
  public final View divider;

  /**
   * ImageView representing the first image of the listing.
   */
  @NonNull
  public final ImageView firstImage;

  /**
   * RelativeLayout containing the listing's image views.
   */
  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * TextView displaying the organisation associated with the listing.
   */
  @NonNull
  public final TextView organisationTextview;

  /**
   * TextView displayed as an overlay.
   */
  @NonNull
  public final TextView overlayTextview;

  /**
   * The layout's root FrameLayout itself, exposed publicly; bind fills it with the same object as
   * rootView instead of a child lookup.
   */
  @NonNull
  public final FrameLayout parentContainer;

  /**
   * TextView for the parking total count, paired with parkingTotalImageview in the same way as the
   * bathroom and bedroom views.
   */
  @NonNull
  public final TextView parkingTotalCountTextview;

  /**
   * ImageView found under R.id.parking_total_imageview and shown beside the parking count.
   */
  @NonNull
  public final ImageView parkingTotalImageview;

  /**
   * TextView found under R.id.price_textview.
   */
  @NonNull
  public final TextView priceTextview;

  /**
   * ImageView found under R.id.saved_icon.
   */
  @NonNull
  public final ImageView savedIcon;

  /**
   * ImageView found under R.id.selected_imageview.
   */
  @NonNull
  public final ImageView selectedImageview;

  /**
   * ImageView found under R.id.sold_image.
   */
  @NonNull
  public final ImageView soldImage;

  /**
   * TextView displaying the title of the listing.
   */
  @NonNull
  public final TextView titleTextview;

  /**
   * LinearLayout containing title-related views.
   */
  @NonNull
  public final LinearLayout titlesLinearlayout;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor stores the references and checks nothing itself.
   */
  private ListingRowCompactBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout amenitiesLayout, @NonNull TextView bathroomTotalCountTextview,
      @NonNull ImageView bathroomTotalImageview, @NonNull TextView bedroomSingleCountTextview,
      @NonNull ImageView bedroomSingleImageview, @NonNull ImageView deleteImageView,
      @NonNull ConstraintLayout detailsLayout, @NonNull View divider, @NonNull ImageView firstImage,
      @NonNull RelativeLayout imageLayout, @NonNull TextView organisationTextview,
      @NonNull TextView overlayTextview, @NonNull FrameLayout parentContainer,
      @NonNull TextView parkingTotalCountTextview, @NonNull ImageView parkingTotalImageview,
      @NonNull TextView priceTextview, @NonNull ImageView savedIcon,
      @NonNull ImageView selectedImageview, @NonNull ImageView soldImage,
      @NonNull TextView titleTextview, @NonNull LinearLayout titlesLinearlayout) {
    // Each reference is assigned once and never changes, so the binding stays tied to the one
    // inflated view tree it was built from.
    this.rootView = rootView;
    this.amenitiesLayout = amenitiesLayout;
    this.bathroomTotalCountTextview = bathroomTotalCountTextview;
    this.bathroomTotalImageview = bathroomTotalImageview;
    this.bedroomSingleCountTextview = bedroomSingleCountTextview;
    this.bedroomSingleImageview = bedroomSingleImageview;
    this.deleteImageView = deleteImageView;
    this.detailsLayout = detailsLayout;
    this.divider = divider;
    this.firstImage = firstImage;
    this.imageLayout = imageLayout;
    this.organisationTextview = organisationTextview;
    this.overlayTextview = overlayTextview;
    this.parentContainer = parentContainer;
    this.parkingTotalCountTextview = parkingTotalCountTextview;
    this.parkingTotalImageview = parkingTotalImageview;
    this.priceTextview = priceTextview;
    this.savedIcon = savedIcon;
    this.selectedImageview = selectedImageview;
    this.soldImage = soldImage;
    this.titleTextview = titleTextview;
    this.titlesLinearlayout = titlesLinearlayout;
  }

  /**
   * Returns the FrameLayout that was passed to bind, which is the same object as parentContainer.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ListingRowCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static ListingRowCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply to the root
    // while attachment stays under this method's control, and the returned view is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.listing_row_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a layout missing a required ID throws here even though
    // the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching. When a search returns null, the break
   * therefore leaves id naming exactly that view.
   */
  @NonNull
  public static ListingRowCompactBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, while the
    // success path returns from inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first absence. For example, if both
      // amenities_layout and price_textview were missing, only amenities_layout would be reported.
      id = R.id.amenities_layout;
      LinearLayout amenitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesLayout == null) {
        break missingId;
      }

      id = R.id.bathroom_total_count_textview;
      TextView bathroomTotalCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (bathroomTotalCountTextview == null) {
        break missingId;
      }

      id = R.id.bathroom_total_imageview;
      ImageView bathroomTotalImageview = ViewBindings.findChildViewById(rootView, id);
      if (bathroomTotalImageview == null) {
        break missingId;
      }

      id = R.id.bedroom_single_count_textview;
      TextView bedroomSingleCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (bedroomSingleCountTextview == null) {
        break missingId;
      }

      id = R.id.bedroom_single_imageview;
      ImageView bedroomSingleImageview = ViewBindings.findChildViewById(rootView, id);
      if (bedroomSingleImageview == null) {
        break missingId;
      }

      id = R.id.delete_image_view;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.details_layout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.organisation_textview;
      TextView organisationTextview = ViewBindings.findChildViewById(rootView, id);
      if (organisationTextview == null) {
        break missingId;
      }

      id = R.id.overlay_textview;
      TextView overlayTextview = ViewBindings.findChildViewById(rootView, id);
      if (overlayTextview == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the container whose ID is on the root is
      // taken by casting. A root that is not a FrameLayout throws ClassCastException here, before
      // the parking views are checked.
      FrameLayout parentContainer = (FrameLayout) rootView;

      id = R.id.parking_total_count_textview;
      TextView parkingTotalCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (parkingTotalCountTextview == null) {
        break missingId;
      }

      id = R.id.parking_total_imageview;
      ImageView parkingTotalImageview = ViewBindings.findChildViewById(rootView, id);
      if (parkingTotalImageview == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      id = R.id.saved_icon;
      ImageView savedIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedIcon == null) {
        break missingId;
      }

      id = R.id.selected_imageview;
      ImageView selectedImageview = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageview == null) {
        break missingId;
      }

      id = R.id.sold_image;
      ImageView soldImage = ViewBindings.findChildViewById(rootView, id);
      if (soldImage == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.titles_linearlayout;
      LinearLayout titlesLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (titlesLinearlayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views, so every @NonNull field is filled.
      return new ListingRowCompactBinding((FrameLayout) rootView, amenitiesLayout,
          bathroomTotalCountTextview, bathroomTotalImageview, bedroomSingleCountTextview,
          bedroomSingleImageview, deleteImageView, detailsLayout, divider, firstImage, imageLayout,
          organisationTextview, overlayTextview, parentContainer, parkingTotalCountTextview,
          parkingTotalImageview, priceTextview, savedIcon, selectedImageview, soldImage,
          titleTextview, titlesLinearlayout);
    }
    // getResourceName turns the numeric ID into its full name, of the form
    // package:id/price_textview, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
