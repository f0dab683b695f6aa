/*
 * Adds the standard listing row's extra views to the shared listing row binding: frames and image
 * views for the second and third images, a video overlay, the address text, a pinned icon and a
 * new-status label. The parent constructor binds the common row views before these, so a layout
 * for this row needs both sets of ids or construction fails. Unbind clears this class's fields
 * before the parent's.
 */
package nz.co.zenleren.property.ui.home.adapter.viewholders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARListingViewHolderStandard_ViewBinding extends BARListingViewHolder_ViewBinding {
  /**
   * Held apart from the parent's target with the narrower type, so the extra fields can be
   * assigned without casts.
   */
  private BARListingViewHolderStandard target;

  public BARListingViewHolderStandard_ViewBinding(BARListingViewHolderStandard target,
      View source) {
    super(target, source);
    this.target = target;

    target.mSecondImageFrame = Utils.findRequiredViewAsType(source, R.id.second_image_frame, "field 'mSecondImageFrame'", FrameLayout.class);
    target.mSecondImageView = Utils.findRequiredViewAsType(source, R.id.second_image, "field 'mSecondImageView'", ImageView.class);
    target.mThirdImageFrame = Utils.findRequiredViewAsType(source, R.id.third_image_frame, "field 'mThirdImageFrame'", FrameLayout.class);
    target.mThirdImageView = Utils.findRequiredViewAsType(source, R.id.third_image, "field 'mThirdImageView'", ImageView.class);
    target.mVideoOverlayFrameLayout = Utils.findRequiredViewAsType(source, R.id.video_overlay, "field 'mVideoOverlayFrameLayout'", FrameLayout.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'mAddressTextView'", TextView.class);
    target.mPinnedImageView = Utils.findRequiredViewAsType(source, R.id.pinned_icon, "field 'mPinnedImageView'", ImageView.class);
    target.mNewTextStatusTextView = Utils.findRequiredViewAsType(source, R.id.new_status_text_view, "field 'mNewTextStatusTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BARListingViewHolderStandard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSecondImageFrame = null;
    target.mSecondImageView = null;
    target.mThirdImageFrame = null;
    target.mThirdImageView = null;
    target.mVideoOverlayFrameLayout = null;
    target.mAddressTextView = null;
    target.mPinnedImageView = null;
    target.mNewTextStatusTextView = null;

    // Delegating last clears the shared row fields; skipping it would leave them holding views.
    super.unbind();
  }
}
