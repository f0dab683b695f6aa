/*
 * Binds the listing_row card. The root is a CardView whose named descendants cover the address,
 * price, title, status and overlay texts, bedroom, bathroom and parking counts with their icons,
 * three images with frames and a video overlay, and pinned, saved, selected and sold markers.
 * inflate creates the tree and passes its root to bind, which checks for 23 children one by one,
 * then stores them plus the root as 24 public fields. Any absent child stops bind with a
 * NullPointerException that names it, so each of those ids must exist in the listing_row resource
 * that is inflated.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class ListingRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final TextView bathroomTotalCountTextview;

  @NonNull
  public final ImageView bathroomTotalImageview;

  @NonNull
  public final TextView bedroomSingleCountTextview;

  @NonNull
  public final ImageView bedroomSingleImageview;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView newStatusTextView;

  @NonNull
  public final TextView overlayTextview;

  /**
   * This is not a child: bind fills it by casting the root, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final CardView parentContainer;

  @NonNull
  public final TextView parkingTotalCountTextview;

  @NonNull
  public final ImageView parkingTotalImageview;

  @NonNull
  public final ImageView pinnedIcon;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final ImageView savedIcon;

  @NonNull
  public final ImageView secondImage;

  /**
   * The frame is a separate view from secondImage; both must be present for bind to succeed, and
   * the same holds for the third image and its frame.
   */
  @NonNull
  public final FrameLayout secondImageFrame;

  @NonNull
  public final ImageView selectedImageview;

  @NonNull
  public final ImageView soldImage;

  /**
   * Because this is typed as ConstraintLayout, the status_layout view must be one, or the
   * assignment in bind throws ClassCastException instead of breaking out.
   */
  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final FrameLayout thirdImageFrame;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final FrameLayout videoOverlay;

  private ListingRowBinding(@NonNull CardView rootView, @NonNull TextView addressTextview,
      @NonNull TextView bathroomTotalCountTextview, @NonNull ImageView bathroomTotalImageview,
      @NonNull TextView bedroomSingleCountTextview, @NonNull ImageView bedroomSingleImageview,
      @NonNull ImageView firstImage, @NonNull RelativeLayout imageLayout,
      @NonNull TextView newStatusTextView, @NonNull TextView overlayTextview,
      @NonNull CardView parentContainer, @NonNull TextView parkingTotalCountTextview,
      @NonNull ImageView parkingTotalImageview, @NonNull ImageView pinnedIcon,
      @NonNull TextView priceTextview, @NonNull ImageView savedIcon, @NonNull ImageView secondImage,
      @NonNull FrameLayout secondImageFrame, @NonNull ImageView selectedImageview,
      @NonNull ImageView soldImage, @NonNull ConstraintLayout statusLayout,
      @NonNull ImageView thirdImage, @NonNull FrameLayout thirdImageFrame,
      @NonNull TextView titleTextview, @NonNull FrameLayout videoOverlay) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.bathroomTotalCountTextview = bathroomTotalCountTextview;
    this.bathroomTotalImageview = bathroomTotalImageview;
    this.bedroomSingleCountTextview = bedroomSingleCountTextview;
    this.bedroomSingleImageview = bedroomSingleImageview;
    this.firstImage = firstImage;
    this.imageLayout = imageLayout;
    this.newStatusTextView = newStatusTextView;
    this.overlayTextview = overlayTextview;
    this.parentContainer = parentContainer;
    this.parkingTotalCountTextview = parkingTotalCountTextview;
    this.parkingTotalImageview = parkingTotalImageview;
    this.pinnedIcon = pinnedIcon;
    this.priceTextview = priceTextview;
    this.savedIcon = savedIcon;
    this.secondImage = secondImage;
    this.secondImageFrame = secondImageFrame;
    this.selectedImageview = selectedImageview;
    this.soldImage = soldImage;
    this.statusLayout = statusLayout;
    this.thirdImage = thirdImage;
    this.thirdImageFrame = thirdImageFrame;
    this.titleTextview = titleTextview;
    this.videoOverlay = videoOverlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates a detached card with no parent layout params; adding it to a list or container
    // is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is false. That
    // keeps the returned view the card itself, which bind needs as its root. With attachToParent
    // true, the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.listing_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingRowBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    // Each lookup first stores its id in id, so on a break id holds the one that failed. If
    // sold_image is absent after the first seventeen lookups succeed, the message reads Missing
    // required view with ID: followed by the package:id/sold_image name.
    missingId: {
      id = R.id.address_textview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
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

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.image_layout;
      // The generic lookup casts to the declared type, so an image_layout view of another class
      // throws ClassCastException rather than breaking out.
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.new_status_text_view;
      TextView newStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (newStatusTextView == null) {
        break missingId;
      }

      id = R.id.overlay_textview;
      TextView overlayTextview = ViewBindings.findChildViewById(rootView, id);
      if (overlayTextview == null) {
        break missingId;
      }

      // The root is reused here rather than searched for. If it is not a CardView, this cast
      // throws after nine successful lookups, and the constructor call below casts it again.
      CardView parentContainer = (CardView) rootView;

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

      id = R.id.pinned_icon;
      ImageView pinnedIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinnedIcon == null) {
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

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.second_image_frame;
      FrameLayout secondImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondImageFrame == null) {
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

      id = R.id.status_layout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.third_image_frame;
      FrameLayout thirdImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageFrame == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all 23 children were found and every
      // field will be non-null.
      id = R.id.video_overlay;
      FrameLayout videoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      return new ListingRowBinding((CardView) rootView, addressTextview, bathroomTotalCountTextview,
          bathroomTotalImageview, bedroomSingleCountTextview, bedroomSingleImageview, firstImage,
          imageLayout, newStatusTextView, overlayTextview, parentContainer,
          parkingTotalCountTextview, parkingTotalImageview, pinnedIcon, priceTextview, savedIcon,
          secondImage, secondImageFrame, selectedImageview, soldImage, statusLayout, thirdImage,
          thirdImageFrame, titleTextview, videoOverlay);
    }
    // This line is only reached through a break, so id is always assigned. getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
