/*
 * Binds a staff card layout: a RelativeLayout root, also exposed as staffViewBackground, with
 * name, position, profile image and branch email prefix views, plus email, mobile and office
 * number row layouts alongside their text views. inflate builds R.layout.staff_view_basic and
 * passes it to bind. bind resolves twelve child views in field order and throws on the first
 * missing one. Every field is non-null in a returned binding, so callers can set text or
 * visibility on any of them without checks.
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

public final class StaffViewBasicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView branchEmailPrefixTextview;

  @NonNull
  public final LinearLayout staffDetails;

  /**
   * Each of the three row containers is held alongside its text view, so callers can act on the
   * row as a whole as well as on its text.
   */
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
   * This is the same object as rootView, because the root layout doubles as the background view.
   */
  @NonNull
  public final RelativeLayout staffViewBackground;

  /**
   * Takes the root twice, once as rootView and once as staffViewBackground, and bind passes the
   * same object for both.
   */
  private StaffViewBasicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView branchEmailPrefixTextview, @NonNull LinearLayout staffDetails,
      @NonNull LinearLayout staffEmailRow, @NonNull TextView staffEmailTextview,
      @NonNull LinearLayout staffMobileNumberRow, @NonNull TextView staffMobileNumberTextview,
      @NonNull TextView staffNameTextview, @NonNull LinearLayout staffOfficeNumberRow,
      @NonNull TextView staffOfficeNumberTextview, @NonNull RelativeLayout staffPhotoLayout,
      @NonNull TextView staffPositionTextview, @NonNull ImageView staffProfileImageview,
      @NonNull RelativeLayout staffViewBackground) {
    this.rootView = rootView;
    this.branchEmailPrefixTextview = branchEmailPrefixTextview;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffViewBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffViewBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is added to it below when attachToParent
    // is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.staff_view_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffViewBasicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // The twelve lookups run in the order the fields are declared, which is alphabetical by ID,
    // and the first null breaks out with id naming that view. Example: if the layout lacks both
    // staff_name_textview and staff_profile_imageview, the name is checked seventh and the image
    // twelfth, so the error names staff_name_textview.
    missingId: {
      id = R.id.branch_email_prefix_textview;
      TextView branchEmailPrefixTextview = ViewBindings.findChildViewById(rootView, id);
      if (branchEmailPrefixTextview == null) {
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

      // The background is the root itself, not a child, and findChildViewById searches only below
      // the root. So it is taken by cast, and a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout staffViewBackground = (RelativeLayout) rootView;

      return new StaffViewBasicBinding((RelativeLayout) rootView, branchEmailPrefixTextview,
          staffDetails, staffEmailRow, staffEmailTextview, staffMobileNumberRow,
          staffMobileNumberTextview, staffNameTextview, staffOfficeNumberRow,
          staffOfficeNumberTextview, staffPhotoLayout, staffPositionTextview, staffProfileImageview,
          staffViewBackground);
    }
    // This point is reached only through a break, with id left at the failing view's ID.
    // getResourceName turns that ID into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
