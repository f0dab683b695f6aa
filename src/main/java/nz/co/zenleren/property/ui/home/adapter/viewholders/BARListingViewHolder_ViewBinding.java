/*
 * Binds the views common to every listing row: the parent container, image area, first image,
 * overlay and sold marker, title, bedroom, bathroom and parking counts with their icons, price,
 * and the selected and saved indicators. The compact and standard row bindings extend this class,
 * call its constructor first, and then bind their own extra views. On unbind each field is set
 * back to null once. Any layout used for a listing row must supply every id looked up here.
 */
package nz.co.zenleren.property.ui.home.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARListingViewHolder_ViewBinding implements Unbinder {
  private BARListingViewHolder target;

  public BARListingViewHolder_ViewBinding(BARListingViewHolder target, View source) {
    this.target = target;

    // mParent and mImageLayout are looked up without a type check, so any widget with these ids is
    // accepted. Every other lookup here also casts to the named class and fails on a mismatch.
    target.mParent = Utils.findRequiredView(source, R.id.parent_container, "field 'mParent'");
    target.mImageLayout = Utils.findRequiredView(source, R.id.image_layout, "field 'mImageLayout'");
    target.mFirstImageView = Utils.findRequiredViewAsType(source, R.id.first_image, "field 'mFirstImageView'", ImageView.class);
    target.mOverlayTextView = Utils.findRequiredViewAsType(source, R.id.overlay_textview, "field 'mOverlayTextView'", TextView.class);
    target.mSoldImageView = Utils.findRequiredViewAsType(source, R.id.sold_image, "field 'mSoldImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'mTitleTextView'", TextView.class);
    target.mBedroomCountTextView = Utils.findRequiredViewAsType(source, R.id.bedroom_single_count_textview, "field 'mBedroomCountTextView'", TextView.class);
    target.mBedroomImageView = Utils.findRequiredViewAsType(source, R.id.bedroom_single_imageview, "field 'mBedroomImageView'", ImageView.class);
    target.mBathroomCountTextView = Utils.findRequiredViewAsType(source, R.id.bathroom_total_count_textview, "field 'mBathroomCountTextView'", TextView.class);
    target.mBathroomImageView = Utils.findRequiredViewAsType(source, R.id.bathroom_total_imageview, "field 'mBathroomImageView'", ImageView.class);
    target.mParkingCountTextView = Utils.findRequiredViewAsType(source, R.id.parking_total_count_textview, "field 'mParkingCountTextView'", TextView.class);
    target.mParkingImageView = Utils.findRequiredViewAsType(source, R.id.parking_total_imageview, "field 'mParkingImageView'", ImageView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.price_textview, "field 'mPriceTextView'", TextView.class);
    target.mSelectedImageView = Utils.findRequiredViewAsType(source, R.id.selected_imageview, "field 'mSelectedImageView'", ImageView.class);
    // If any id above is missing, construction stops at that lookup and the fields after it stay
    // unset.
    target.mSavedImageView = Utils.findRequiredViewAsType(source, R.id.saved_icon, "field 'mSavedImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BARListingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this binding single-use: a repeat call throws before
    // it touches any field.
    this.target = null;

    target.mParent = null;
    target.mImageLayout = null;
    target.mFirstImageView = null;
    target.mOverlayTextView = null;
    target.mSoldImageView = null;
    target.mTitleTextView = null;
    target.mBedroomCountTextView = null;
    target.mBedroomImageView = null;
    target.mBathroomCountTextView = null;
    target.mBathroomImageView = null;
    target.mParkingCountTextView = null;
    target.mParkingImageView = null;
    target.mPriceTextView = null;
    target.mSelectedImageView = null;
    target.mSavedImageView = null;
  }
}
