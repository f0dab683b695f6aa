/*
 * Binds the staff_view_regular layout. Inflate builds the tree and hands it to bind, which looks
 * up each child by ID and passes the results to the private constructor. Every view is required
 * except staffDetails, which may be absent from the layout and is then stored as null. A missing
 * required view makes bind throw a NullPointerException naming the first absent ID. The root must
 * be a LinearLayout because bind casts it.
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

public final class StaffViewRegularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView branchEmailPrefixTextview;

  @NonNull
  public final LinearLayout morePropertiesRow;

  @NonNull
  public final LinearLayout staffAfterHoursNumberRow;

  @NonNull
  public final TextView staffAfterHoursNumberTextview;

  @NonNull
  public final LinearLayout staffDdiNumberRow;

  @NonNull
  public final TextView staffDdiNumberTextview;

  /**
   * The only nullable field. Callers must check it for null before use, since bind accepts a
   * layout in which this view does not exist.
   */
  @Nullable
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
  public final RelativeLayout staffPhotoLayout;

  @NonNull
  public final ImageView staffProfileImageview;

  /**
   * Holds the root view itself, not a child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout staffViewBackground;

  private StaffViewRegularBinding(@NonNull LinearLayout rootView,
      @NonNull TextView branchEmailPrefixTextview, @NonNull LinearLayout morePropertiesRow,
      @NonNull LinearLayout staffAfterHoursNumberRow,
      @NonNull TextView staffAfterHoursNumberTextview, @NonNull LinearLayout staffDdiNumberRow,
      @NonNull TextView staffDdiNumberTextview, @Nullable LinearLayout staffDetails,
      @NonNull LinearLayout staffEmailRow, @NonNull TextView staffEmailTextview,
      @NonNull LinearLayout staffMobileNumberRow, @NonNull TextView staffMobileNumberTextview,
      @NonNull TextView staffNameTextview, @NonNull RelativeLayout staffPhotoLayout,
      @NonNull ImageView staffProfileImageview, @NonNull LinearLayout staffViewBackground) {
    this.rootView = rootView;
    this.branchEmailPrefixTextview = branchEmailPrefixTextview;
    this.morePropertiesRow = morePropertiesRow;
    this.staffAfterHoursNumberRow = staffAfterHoursNumberRow;
    this.staffAfterHoursNumberTextview = staffAfterHoursNumberTextview;
    this.staffDdiNumberRow = staffDdiNumberRow;
    this.staffDdiNumberTextview = staffDdiNumberTextview;
    this.staffDetails = staffDetails;
    this.staffEmailRow = staffEmailRow;
    this.staffEmailTextview = staffEmailTextview;
    this.staffMobileNumberRow = staffMobileNumberRow;
    this.staffMobileNumberTextview = staffMobileNumberTextview;
    this.staffNameTextview = staffNameTextview;
    this.staffPhotoLayout = staffPhotoLayout;
    this.staffProfileImageview = staffProfileImageview;
    this.staffViewBackground = staffViewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffViewRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and
    // nothing is attached; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffViewRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, because inflating with attach set to true would return
    // the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.staff_view_regular, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffViewRegularBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.branch_email_prefix_textview;
      TextView branchEmailPrefixTextview = ViewBindings.findChildViewById(rootView, id);
      if (branchEmailPrefixTextview == null) {
        break missingId;
      }

      // more_properties_row is a required lookup in this binding, while StaffViewDetailedBinding
      // has no such field.
      id = R.id.more_properties_row;
      LinearLayout morePropertiesRow = ViewBindings.findChildViewById(rootView, id);
      if (morePropertiesRow == null) {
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

      // Not required; may be null.
      LinearLayout staffDetails = ViewBindings.findChildViewById(rootView, R.id.staff_details);

      // The optional staffDetails lookup above does not assign id, so it can never be the ID that
      // gets reported. id is set again here before the next required lookup.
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

      id = R.id.staff_photo_layout;
      RelativeLayout staffPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (staffPhotoLayout == null) {
        break missingId;
      }

      id = R.id.staff_profile_imageview;
      ImageView staffProfileImageview = ViewBindings.findChildViewById(rootView, id);
      if (staffProfileImageview == null) {
        break missingId;
      }

      // The background is the root itself. The cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      LinearLayout staffViewBackground = (LinearLayout) rootView;

      // Reached only when every required lookup succeeded. staffDetails may still be null at this
      // point.
      return new StaffViewRegularBinding((LinearLayout) rootView, branchEmailPrefixTextview,
          morePropertiesRow, staffAfterHoursNumberRow, staffAfterHoursNumberTextview,
          staffDdiNumberRow, staffDdiNumberTextview, staffDetails, staffEmailRow, staffEmailTextview,
          staffMobileNumberRow, staffMobileNumberTextview, staffNameTextview, staffPhotoLayout,
          staffProfileImageview, staffViewBackground);
    }
    // Reports the first required view that was not found, as its full resource name, e.g.
    // "nz.co.zenleren.property:id/staff_email_row".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding, keeps every @NonNull field non-null in each
    // object that callers receive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
