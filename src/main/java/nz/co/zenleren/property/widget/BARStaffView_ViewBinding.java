/*
 * Connects a BARStaffView to its layout through ButterKnife, splitting views into required ones,
 * whose absence throws, and optional ones, which stay null when the layout lacks them. Click
 * handlers go to the profile image, the background and, when present, the more-properties row. The
 * profile image also gets a long-press handler. Views carrying listeners are kept in this binder
 * so unbind can detach them after nulling the target's fields; unbind runs once and throws on a
 * second call.
 */
package nz.co.zenleren.property.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARStaffView_ViewBinding implements Unbinder {
  private BARStaffView target;

  /**
   * Kept for unbind, which must remove both the click listener and the long-click listener from
   * this one view.
   */
  private View mProfileImageView;

  private View mStaffViewBackground;

  /**
   * Stays null when the layout has no more_properties_row; unbind checks for that case.
   */
  private View mMorePropertiesRow;

  public BARStaffView_ViewBinding(BARStaffView target) {
    this(target, target);
  }

  public BARStaffView_ViewBinding(final BARStaffView target, View source) {
    this.target = target;

    View view;
    // The description lists every field and method bound to this id, so a missing view reports all
    // of them at once.
    view = Utils.findRequiredView(source, R.id.staff_profile_imageview, "field 'mStaffProfileImageView', method 'onImageViewClick', and method 'onImageViewLongPress'");
    target.mStaffProfileImageView = Utils.castView(view, R.id.staff_profile_imageview, "field 'mStaffProfileImageView'", ImageView.class);
    mProfileImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageViewClick();
      }
    });
    // Returns the target's result. On Android, true marks the long press as consumed, which stops
    // the ordinary click from firing after it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onImageViewLongPress();
      }
    });
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.staff_name_textview, "field 'mNameTextView'", TextView.class);
    target.mMobileNumberRow = Utils.findRequiredViewAsType(source, R.id.staff_mobile_number_row, "field 'mMobileNumberRow'", LinearLayout.class);
    target.mMobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.staff_mobile_number_textview, "field 'mMobileNumberTextView'", TextView.class);
    target.mEmailRow = Utils.findRequiredViewAsType(source, R.id.staff_email_row, "field 'mEmailRow'", LinearLayout.class);
    target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.staff_email_textview, "field 'mEmailTextView'", TextView.class);
    // From here the lookups are optional: findOptionalViewAsType yields null when the id is
    // absent, so the target must null-check these fields before use. A view that is present but
    // has the wrong type still throws.
    target.mStaffPositionTextView = Utils.findOptionalViewAsType(source, R.id.staff_position_textview, "field 'mStaffPositionTextView'", TextView.class);
    target.mOfficeNumberRow = Utils.findOptionalViewAsType(source, R.id.staff_office_number_row, "field 'mOfficeNumberRow'", LinearLayout.class);
    target.mOfficeNumberTextView = Utils.findOptionalViewAsType(source, R.id.staff_office_number_textview, "field 'mOfficeNumberTextView'", TextView.class);
    target.mAfterHoursNumberRow = Utils.findOptionalViewAsType(source, R.id.staff_after_hours_number_row, "field 'mAfterHoursNumberRow'", LinearLayout.class);
    target.mAfterHoursNumberTextView = Utils.findOptionalViewAsType(source, R.id.staff_after_hours_number_textview, "field 'mAfterHoursNumberTextView'", TextView.class);
    target.mStaffDDINumberRow = Utils.findOptionalViewAsType(source, R.id.staff_ddi_number_row, "field 'mStaffDDINumberRow'", LinearLayout.class);
    target.mStaffDDINumberTextView = Utils.findOptionalViewAsType(source, R.id.staff_ddi_number_textview, "field 'mStaffDDINumberTextView'", TextView.class);
    // Plain findViewById with no cast and no description. It gives null if the view is absent and
    // accepts any View type.
    target.mBranchDetails = source.findViewById(R.id.staff_branch_details);
    target.mBranchNameTextView = Utils.findOptionalViewAsType(source, R.id.prefix_branch_name_textview, "field 'mBranchNameTextView'", TextView.class);
    target.mBranchPhoneNumberTextView = Utils.findOptionalViewAsType(source, R.id.branch_phone_number_textview, "field 'mBranchPhoneNumberTextView'", TextView.class);
    target.mThugLifeGlassesImageView = Utils.findOptionalViewAsType(source, R.id.thug_life_imageview, "field 'mThugLifeGlassesImageView'", ImageView.class);
    target.mThugLifeNeckImageView = Utils.findOptionalViewAsType(source, R.id.thug_life_neck_imageview, "field 'mThugLifeNeckImageView'", ImageView.class);
    // Required, but only for its click handler, so no target field receives it and the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.staff_view_background, "method 'onStaffViewClick'");
    mStaffViewBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStaffViewClick();
      }
    });
    // Optional click target: the listener is attached only when the row exists. A layout without
    // it leaves mMorePropertiesRow null and onMorePropertiesClick unreachable.
    view = source.findViewById(R.id.more_properties_row);
    if (view != null) {
      mMorePropertiesRow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMorePropertiesClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BARStaffView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStaffProfileImageView = null;
    target.mNameTextView = null;
    target.mMobileNumberRow = null;
    target.mMobileNumberTextView = null;
    target.mEmailRow = null;
    target.mEmailTextView = null;
    target.mStaffPositionTextView = null;
    target.mOfficeNumberRow = null;
    target.mOfficeNumberTextView = null;
    target.mAfterHoursNumberRow = null;
    target.mAfterHoursNumberTextView = null;
    target.mStaffDDINumberRow = null;
    target.mStaffDDINumberTextView = null;
    target.mBranchDetails = null;
    target.mBranchNameTextView = null;
    target.mBranchPhoneNumberTextView = null;
    target.mThugLifeGlassesImageView = null;
    target.mThugLifeNeckImageView = null;

    // Both listeners on the profile image are cleared, matching the two attached in the
    // constructor.
    mProfileImageView.setOnClickListener(null);
    mProfileImageView.setOnLongClickListener(null);
    mProfileImageView = null;
    mStaffViewBackground.setOnClickListener(null);
    mStaffViewBackground = null;
    // This guard mirrors the optional lookup. Without it, a layout lacking the row would throw a
    // NullPointerException here.
    if (mMorePropertiesRow != null) {
      mMorePropertiesRow.setOnClickListener(null);
      mMorePropertiesRow = null;
    }
  }
}
