/*
 * Binds the locked_listing_lockbox_row layout, a LinearLayout row showing a lockbox action with
 * its time and a staff member, to nine typed child fields. inflate loads that resource and hands
 * the tree to bind. bind finds each child by id in field order and builds the holder, or throws
 * naming the first id that is absent. The three-argument inflate lets the row take layout params
 * from a given container, while leaving attachment to the caller when attachToParent is false.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class LockedListingLockboxRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView branchNameTextview;

  @NonNull
  public final TextView lockBoxActionDateTimeTextview;

  /**
   * lockBoxActionDetails and staffPhotoLayout are RelativeLayout groups found by id. The text,
   * button and image fields are looked up from the root as well, not through these groups, so each
   * is found anywhere below the root.
   */
  @NonNull
  public final RelativeLayout lockBoxActionDetails;

  @NonNull
  public final TextView lockBoxActionTextview;

  @NonNull
  public final Button staffContactButton;

  @NonNull
  public final ImageView staffImageview;

  @NonNull
  public final TextView staffNameTextview;

  @NonNull
  public final RelativeLayout staffPhotoLayout;

  @NonNull
  public final TextView staffPositionTextview;

  private LockedListingLockboxRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView branchNameTextview, @NonNull TextView lockBoxActionDateTimeTextview,
      @NonNull RelativeLayout lockBoxActionDetails,
      @NonNull TextView lockBoxActionTextview, @NonNull Button staffContactButton,
      @NonNull ImageView staffImageview, @NonNull TextView staffNameTextview,
      @NonNull RelativeLayout staffPhotoLayout, @NonNull TextView staffPositionTextview) {
    this.rootView = rootView;
    this.branchNameTextview = branchNameTextview;
    this.lockBoxActionDateTimeTextview = lockBoxActionDateTimeTextview;
    this.lockBoxActionDetails = lockBoxActionDetails;
    this.lockBoxActionTextview = lockBoxActionTextview;
    this.staffContactButton = staffContactButton;
    this.staffImageview = staffImageview;
    this.staffNameTextview = staffNameTextview;
    this.staffPhotoLayout = staffPhotoLayout;
    this.staffPositionTextview = staffPositionTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row's root has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static LockedListingLockboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockedListingLockboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout params without
    // adding it, so the returned view stays the row root.
    View root = inflater.inflate(R.layout.locked_listing_lockbox_row, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run in field order and stop at the first miss. For example, if
   * staff_imageview is missing, the exception names it even when staff_name_textview is also
   * absent, because that later lookup never runs.
   */
  @NonNull
  public static LockedListingLockboxRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.branch_name_textview;
      TextView branchNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTextview == null) {
        break missingId;
      }

      id = R.id.lock_box_action_date_time_textview;
      TextView lockBoxActionDateTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (lockBoxActionDateTimeTextview == null) {
        break missingId;
      }

      id = R.id.lock_box_action_details;
      RelativeLayout lockBoxActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (lockBoxActionDetails == null) {
        break missingId;
      }

      id = R.id.lock_box_action_textview;
      TextView lockBoxActionTextview = ViewBindings.findChildViewById(rootView, id);
      if (lockBoxActionTextview == null) {
        break missingId;
      }

      id = R.id.staff_contact_button;
      Button staffContactButton = ViewBindings.findChildViewById(rootView, id);
      if (staffContactButton == null) {
        break missingId;
      }

      id = R.id.staff_imageview;
      ImageView staffImageview = ViewBindings.findChildViewById(rootView, id);
      if (staffImageview == null) {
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

      id = R.id.staff_position_textview;
      TextView staffPositionTextview = ViewBindings.findChildViewById(rootView, id);
      if (staffPositionTextview == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout row root; any other type throws ClassCastException after
      // all nine lookups succeed.
      return new LockedListingLockboxRowBinding((LinearLayout) rootView, branchNameTextview,
          lockBoxActionDateTimeTextview, lockBoxActionDetails, lockBoxActionTextview,
          staffContactButton, staffImageview, staffNameTextview, staffPhotoLayout,
          staffPositionTextview);
    }
    // Converts the id left by the failed lookup into its package:type/name resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
