/*
 * Wires a BARMapPopupView to the child views of its layout using ButterKnife. The constructor
 * looks up each view by resource id and stores it in the target's fields, then attaches debounced
 * click listeners that forward to the target's handler methods. The five clickable views are also
 * kept in this binder's own fields so that unbind can detach their listeners later. The
 * constructor must run before the target reads any bound field, and unbind may run once: it clears
 * every field it set and removes the listeners, so the view tree no longer calls back into the
 * target.
 */
package nz.co.zenleren.property.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARMapPopupView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private BARMapPopupView target;

  /**
   * Clicked views are kept here rather than read back from the target, so unbind still reaches the
   * same view objects after it has nulled the target's fields.
   */
  private View mParentContainerView;

  private View mSecondImageFrameView;

  private View mThirdImageFrameView;

  private View mVideoOverlayView;

  private View mViewPropertyButtonView;

  /**
   * Uses the target itself as the root to search, which works because the target is itself a View.
   */
  public BARMapPopupView_ViewBinding(BARMapPopupView target) {
    this(target, target);
  }

  /**
   * Each required lookup throws if the id is missing from source, and castView throws if the view
   * has another type. The quoted description names the field or method in the error message.
   */
  public BARMapPopupView_ViewBinding(final BARMapPopupView target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    // One lookup serves both a field and a click handler, so the view is found once, cast for the
    // target's field, and kept uncast here for removing the listener later.
    view = Utils.findRequiredView(source, R.id.parent_container, "field 'mListingCardView' and method 'onParentContainerClicked'");
    target.mListingCardView = Utils.castView(view, R.id.parent_container, "field 'mListingCardView'", CardView.class);
    mParentContainerView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so
    // onParentContainerClicked is not called for each tap of a quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParentContainerClicked();
      }
    });
    target.mFirstImageView = Utils.findRequiredViewAsType(source, R.id.first_image, "field 'mFirstImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.second_image_frame, "field 'mSecondImageFrame' and method 'onSecondImageClicked'");
    target.mSecondImageFrame = Utils.castView(view, R.id.second_image_frame, "field 'mSecondImageFrame'", FrameLayout.class);
    mSecondImageFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondImageClicked();
      }
    });
    target.mSecondImageView = Utils.findRequiredViewAsType(source, R.id.second_image, "field 'mSecondImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.third_image_frame, "field 'mThirdImageFrame' and method 'onThirdImageClicked'");
    target.mThirdImageFrame = Utils.castView(view, R.id.third_image_frame, "field 'mThirdImageFrame'", FrameLayout.class);
    mThirdImageFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdImageClicked();
      }
    });
    target.mThirdImageView = Utils.findRequiredViewAsType(source, R.id.third_image, "field 'mThirdImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.video_overlay, "field 'mVideoOverlayFrameLayout' and method 'onVideoLayoutClicked'");
    target.mVideoOverlayFrameLayout = Utils.castView(view, R.id.video_overlay, "field 'mVideoOverlayFrameLayout'", FrameLayout.class);
    mVideoOverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoLayoutClicked();
      }
    });
    target.mOverlayTextView = Utils.findRequiredViewAsType(source, R.id.overlay_textview, "field 'mOverlayTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'mTitleTextView'", TextView.class);
    target.mBedroomImageView = Utils.findRequiredViewAsType(source, R.id.bedroom_single_imageview, "field 'mBedroomImageView'", ImageView.class);
    target.mBathroomImageView = Utils.findRequiredViewAsType(source, R.id.bathroom_total_imageview, "field 'mBathroomImageView'", ImageView.class);
    target.mParkingImageView = Utils.findRequiredViewAsType(source, R.id.parking_total_imageview, "field 'mParkingImageView'", ImageView.class);
    target.mBedroomCountTextView = Utils.findRequiredViewAsType(source, R.id.bedroom_single_count_textview, "field 'mBedroomCountTextView'", TextView.class);
    target.mBathroomCountTextView = Utils.findRequiredViewAsType(source, R.id.bathroom_total_count_textview, "field 'mBathroomCountTextView'", TextView.class);
    target.mParkingCountTextView = Utils.findRequiredViewAsType(source, R.id.parking_total_count_textview, "field 'mParkingCountTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'mAddressTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.price_textview, "field 'mPriceTextView'", TextView.class);
    target.mSoldImageView = Utils.findRequiredViewAsType(source, R.id.sold_image, "field 'mSoldImageView'", ImageView.class);
    target.mSavedImageView = Utils.findRequiredViewAsType(source, R.id.saved_icon, "field 'mSavedImageView'", ImageView.class);
    // Bound with findRequiredView and no cast, so the field gets a plain View and any widget type
    // at this id is accepted.
    target.mAnchorToothImageView = Utils.findRequiredView(source, R.id.anchor_tooth_image_view, "field 'mAnchorToothImageView'");
    view = Utils.findRequiredView(source, R.id.view_property_button, "field 'mViewPropertyButton' and method 'onViewPropertyClicked'");
    // Also assigned uncast, so the button may be any View subclass.
    target.mViewPropertyButton = view;
    mViewPropertyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPropertyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and nulled before anything is cleared, so a second call hits the null
    // check and throws IllegalStateException instead of clearing twice.
    BARMapPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mListingCardView = null;
    target.mFirstImageView = null;
    target.mSecondImageFrame = null;
    target.mSecondImageView = null;
    target.mThirdImageFrame = null;
    target.mThirdImageView = null;
    target.mVideoOverlayFrameLayout = null;
    target.mOverlayTextView = null;
    target.mTitleTextView = null;
    target.mBedroomImageView = null;
    target.mBathroomImageView = null;
    target.mParkingImageView = null;
    target.mBedroomCountTextView = null;
    target.mBathroomCountTextView = null;
    target.mParkingCountTextView = null;
    target.mAddressTextView = null;
    target.mPriceTextView = null;
    target.mSoldImageView = null;
    target.mSavedImageView = null;
    target.mAnchorToothImageView = null;
    target.mViewPropertyButton = null;

    // The anonymous listeners hold a reference to the old target. Removing them through the kept
    // views stops clicks from reaching a target whose fields are now null.
    mParentContainerView.setOnClickListener(null);
    mParentContainerView = null;
    mSecondImageFrameView.setOnClickListener(null);
    mSecondImageFrameView = null;
    mThirdImageFrameView.setOnClickListener(null);
    mThirdImageFrameView = null;
    mVideoOverlayView.setOnClickListener(null);
    mVideoOverlayView = null;
    mViewPropertyButtonView.setOnClickListener(null);
    mViewPropertyButtonView = null;
  }
}
