/*
 * Wraps the staff_view_detailed layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree and hands
 * it to bind, or a caller with an already inflated tree calls bind directly. bind looks up every
 * required child by ID, and the private constructor only receives views that were all found. A
 * missing child stops bind with a NullPointerException naming the first absent ID, so a returned
 * binding never holds a null field. The layout's root must be a LinearLayout because bind casts
 * it.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

/**
 * Holds one reference per required view. All fields are final and set once in the constructor, so
 * an instance stays tied to the single view tree that was passed to bind.
 */
public final class StaffViewDetailedBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. getRoot returns it, and the same object is also
   * exposed as staffViewBackground.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView branchEmailPrefixTextview;

  @NonNull
  public final TextView branchPhoneNumberTextview;

  @NonNull
  public final TextView prefixBranchNameTextview;

  @NonNull
  public final LinearLayout staffAfterHoursNumberRow;

  @NonNull
  public final TextView staffAfterHoursNumberTextview;

  /**
   * Typed as a plain View rather than a nested binding, so callers must look up anything inside it
   * themselves.
   */
  @NonNull
  public final View staffBranchDetails;

  @NonNull
  public final LinearLayout staffDdiNumberRow;

  @NonNull
  public final TextView staffDdiNumberTextview;

  @NonNull
  public final LinearLayout staffDetails;

  @NonNull
  public final LinearLayout staffEmailRow;

  @NonNull
  public final TextView staffEmailTextview;

  @NonNull
  public final LinearLayout staffMobileNumberRow;

  @NonNull
  public final TextView staffMobileNumberTextview;

  @NonNull
  public final TextView staffNameTextview;

  @NonNull
  public final LinearLayout staffOfficeNumberRow;

  @NonNull
  public final TextView staffOfficeNumberTextview;

  @NonNull
  public final RelativeLayout staffPhotoLayout;

  @NonNull
  public final TextView staffPositionTextview;

  @NonNull
  public final ImageView staffProfileImageview;

  /**
   * Not a separate child: bind stores the root view itself here, so any change made through this
   * field also changes getRoot().
   */
  @NonNull
  public final LinearLayout staffViewBackground;

  @NonNull
  public final ImageView thugLifeImageview;

  @NonNull
  public final ImageView thugLifeNeckImageview;

  /**
   * Private, so bind is the only caller, and each argument has already passed its null check.
   */
  private StaffViewDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView branchEmailPrefixTextview, @NonNull TextView branchPhoneNumberTextview,
      @NonNull TextView prefixBranchNameTextview, @NonNull LinearLayout staffAfterHoursNumberRow,
      @NonNull TextView staffAfterHoursNumberTextview, @NonNull View staffBranchDetails,
      @NonNull LinearLayout staffDdiNumberRow, @NonNull TextView staffDdiNumberTextview,
      @NonNull LinearLayout staffDetails, @NonNull LinearLayout staffEmailRow,
      @NonNull TextView staffEmailTextview, @NonNull LinearLayout staffMobileNumberRow,
      @NonNull TextView staffMobileNumberTextview, @NonNull TextView staffNameTextview,
      @NonNull LinearLayout staffOfficeNumberRow, @NonNull TextView staffOfficeNumberTextview,
      @NonNull RelativeLayout staffPhotoLayout, @NonNull TextView staffPositionTextview,
      @NonNull ImageView staffProfileImageview, @NonNull LinearLayout staffViewBackground,
      @NonNull ImageView thugLifeImageview, @NonNull ImageView thugLifeNeckImageview) {
    this.rootView = rootView;
    this.branchEmailPrefixTextview = branchEmailPrefixTextview;
    this.branchPhoneNumberTextview = branchPhoneNumberTextview;
    this.prefixBranchNameTextview = prefixBranchNameTextview;
    this.staffAfterHoursNumberRow = staffAfterHoursNumberRow;
    this.staffAfterHoursNumberTextview = staffAfterHoursNumberTextview;
    this.staffBranchDetails = staffBranchDetails;
    this.staffDdiNumberRow = staffDdiNumberRow;
    this.staffDdiNumberTextview = staffDdiNumberTextview;
    this.staffDetails = staffDetails;
    this.staffEmailRow = staffEmailRow;
    this.staffEmailTextview = staffEmailTextview;
    this.staffMobileNumberRow = staffMobileNumberRow;
    this.staffMobileNumberTextview = staffMobileNumberTextview;
    this.staffNameTextview = staffNameTextview;
    this.staffOfficeNumberRow = staffOfficeNumberRow;
    this.staffOfficeNumberTextview = staffOfficeNumberTextview;
    this.staffPhotoLayout = staffPhotoLayout;
    this.staffPositionTextview = staffPositionTextview;
    this.staffProfileImageview = staffProfileImageview;
    this.staffViewBackground = staffViewBackground;
    this.thugLifeImageview = thugLifeImageview;
    this.thugLifeNeckImageview = thugLifeNeckImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffViewDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and
    // nothing is attached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffViewDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here even when the caller asks for it. The parent only supplies
    // layout parameters, and addView below does the attaching, because inflating with attach set
    // to true would return the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.staff_view_detailed, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffViewDetailedBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the ID whose
    // lookup just failed, which the message below reports.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If both the email prefix and the
      // phone number views are absent, only branch_email_prefix_textview is named.
      id = R.id.branch_email_prefix_textview;
      TextView branchEmailPrefixTextview = ViewBindings.findChildViewById(rootView, id);
      if (branchEmailPrefixTextview == null) {
        break missingId;
      }

      id = R.id.branch_phone_number_textview;
      TextView branchPhoneNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (branchPhoneNumberTextview == null) {
        break missingId;
      }

      id = R.id.prefix_branch_name_textview;
      TextView prefixBranchNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (prefixBranchNameTextview == null) {
        break missingId;
      }

      id = R.id.staff_after_hours_number_row;
      LinearLayout staffAfterHoursNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (staffAfterHoursNumberRow == null) {
        break missingId;
      }

      id = R.id.staff_after_hours_number_textview;
      TextView staffAfterHoursNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (staffAfterHoursNumberTextview == null) {
        break missingId;
      }

      id = R.id.staff_branch_details;
      // Found like any other child but kept as a View, so no cast to a more specific type is made.
      View staffBranchDetails = ViewBindings.findChildViewById(rootView, id);
      if (staffBranchDetails == null) {
        break missingId;
      }

      id = R.id.staff_ddi_number_row;
      LinearLayout staffDdiNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (staffDdiNumberRow == null) {
        break missingId;
      }

      id = R.id.staff_ddi_number_textview;
      TextView staffDdiNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (staffDdiNumberTextview == null) {
        break missingId;
      }

      id = R.id.staff_details;
      LinearLayout staffDetails = ViewBindings.findChildViewById(rootView, id);
      if (staffDetails == null) {
        break missingId;
      }

      id = R.id.staff_email_row;
      LinearLayout staffEmailRow = ViewBindings.findChildViewById(rootView, id);
      if (staffEmailRow == null) {
        break missingId;
      }

      id = R.id.staff_email_textview;
      TextView staffEmailTextview = ViewBindings.findChildViewById(rootView, id);
      if (staffEmailTextview == null) {
        break missingId;
      }

      id = R.id.staff_mobile_number_row;
      LinearLayout staffMobileNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (staffMobileNumberRow == null) {
        break missingId;
      }

      id = R.id.staff_mobile_number_textview;
      TextView staffMobileNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (staffMobileNumberTextview == null) {
        break missingId;
      }

      id = R.id.staff_name_textview;
      TextView staffNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (staffNameTextview == null) {
        break missingId;
      }

      id = R.id.staff_office_number_row;
      LinearLayout staffOfficeNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (staffOfficeNumberRow == null) {
        break missingId;
      }

      id = R.id.staff_office_number_textview;
      TextView staffOfficeNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (staffOfficeNumberTextview == null) {
        break missingId;
      }

      id = R.id.staff_photo_layout;
      RelativeLayout staffPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (staffPhotoLayout == null) {
        break missingId;
      }

      id = R.id.staff_position_textview;
      TextView staffPositionTextview = ViewBindings.findChildViewById(rootView, id);
      if (staffPositionTextview == null) {
        break missingId;
      }

      id = R.id.staff_profile_imageview;
      ImageView staffProfileImageview = ViewBindings.findChildViewById(rootView, id);
      if (staffProfileImageview == null) {
        break missingId;
      }

      // No lookup is needed because the background is the root itself. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout staffViewBackground = (LinearLayout) rootView;

      id = R.id.thug_life_imageview;
      ImageView thugLifeImageview = ViewBindings.findChildViewById(rootView, id);
      if (thugLifeImageview == null) {
        break missingId;
      }

      id = R.id.thug_life_neck_imageview;
      ImageView thugLifeNeckImageview = ViewBindings.findChildViewById(rootView, id);
      if (thugLifeNeckImageview == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeded. rootView is cast again here, so
      // getRoot and staffViewBackground return the same object.
      return new StaffViewDetailedBinding((LinearLayout) rootView, branchEmailPrefixTextview,
          branchPhoneNumberTextview, prefixBranchNameTextview, staffAfterHoursNumberRow,
          staffAfterHoursNumberTextview, staffBranchDetails, staffDdiNumberRow,
          staffDdiNumberTextview, staffDetails, staffEmailRow, staffEmailTextview,
          staffMobileNumberRow, staffMobileNumberTextview, staffNameTextview, staffOfficeNumberRow,
          staffOfficeNumberTextview, staffPhotoLayout, staffPositionTextview, staffProfileImageview,
          staffViewBackground, thugLifeImageview, thugLifeNeckImageview);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing name view
    // is reported as "nz.co.zenleren.property:id/staff_name_textview".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
