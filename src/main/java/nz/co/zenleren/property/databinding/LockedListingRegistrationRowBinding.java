/*
 * Holds typed references to the views of one registration row. The root is a ConstraintLayout with
 * text views for agent name and branch, customer name, date, estimated range and notes label, plus
 * an interest-level ProgressBar, a staff ImageView, a RelativeLayout and two plain Views. inflate
 * creates the tree and passes it to bind, which finds each child by id in turn and throws a
 * NullPointerException with the resource name of the first one that is missing. The root itself is
 * also stored as the relativeLayout field, so that field and getRoot return the same object.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class LockedListingRegistrationRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agentNameAndBranchTextview;

  /**
   * Bound as a plain View, like marginBottom, so any view class under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View marginBottom;

  @NonNull
  public final TextView registrationCustomerNameTextview;

  @NonNull
  public final TextView registrationDateTextView;

  @NonNull
  public final TextView registrationEstimatedRangeTextView;

  @NonNull
  public final ProgressBar registrationInterestLevelBar;

  @NonNull
  public final TextView registrationNotesLabelTextview;

  /**
   * Same object as rootView: bind assigns it from the root instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ImageView staffImageview;

  @NonNull
  public final RelativeLayout staffPhotoLayout;

  /**
   * Stores the views exactly as bind passes them, with no checks of its own.
   */
  private LockedListingRegistrationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agentNameAndBranchTextview, @NonNull View divider,
      @NonNull View marginBottom, @NonNull TextView registrationCustomerNameTextview,
      @NonNull TextView registrationDateTextView,
      @NonNull TextView registrationEstimatedRangeTextView,
      @NonNull ProgressBar registrationInterestLevelBar,
      @NonNull TextView registrationNotesLabelTextview,
      @NonNull ConstraintLayout relativeLayout, @NonNull ImageView staffImageview,
      @NonNull RelativeLayout staffPhotoLayout) {
    this.rootView = rootView;
    this.agentNameAndBranchTextview = agentNameAndBranchTextview;
    this.divider = divider;
    this.marginBottom = marginBottom;
    this.registrationCustomerNameTextview = registrationCustomerNameTextview;
    this.registrationDateTextView = registrationDateTextView;
    this.registrationEstimatedRangeTextView = registrationEstimatedRangeTextView;
    this.registrationInterestLevelBar = registrationInterestLevelBar;
    this.registrationNotesLabelTextview = registrationNotesLabelTextview;
    this.relativeLayout = relativeLayout;
    this.staffImageview = staffImageview;
    this.staffPhotoLayout = staffPhotoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockedListingRegistrationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added with parent.addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static LockedListingRegistrationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.locked_listing_registration_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated row goes through the same id checks as a view bound directly.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast both for relativeLayout and for the root
   * field; otherwise a ClassCastException is thrown.
   */
  @NonNull
  public static LockedListingRegistrationRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If staff_photo_layout is absent, id still holds R.id.staff_photo_layout at the break,
    // because the relativeLayout step between the notes label and the staff image does not touch
    // id.
    missingId: {
      id = R.id.agent_name_and_branch_textview;
      TextView agentNameAndBranchTextview = ViewBindings.findChildViewById(rootView, id);
      if (agentNameAndBranchTextview == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.margin_bottom;
      View marginBottom = ViewBindings.findChildViewById(rootView, id);
      if (marginBottom == null) {
        break missingId;
      }

      id = R.id.registration_customer_name_textview;
      TextView registrationCustomerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationCustomerNameTextview == null) {
        break missingId;
      }

      id = R.id.registration_date_text_view;
      TextView registrationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationDateTextView == null) {
        break missingId;
      }

      id = R.id.registration_estimated_range_text_view;
      TextView registrationEstimatedRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationEstimatedRangeTextView == null) {
        break missingId;
      }

      id = R.id.registration_interest_level_bar;
      ProgressBar registrationInterestLevelBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationInterestLevelBar == null) {
        break missingId;
      }

      id = R.id.registration_notes_label_textview;
      TextView registrationNotesLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationNotesLabelTextview == null) {
        break missingId;
      }

      // No lookup here, so id keeps its previous value and this step never causes a missing-view
      // error; a root that is not a ConstraintLayout throws ClassCastException before
      // staff_imageview is searched.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.staff_imageview;
      ImageView staffImageview = ViewBindings.findChildViewById(rootView, id);
      if (staffImageview == null) {
        break missingId;
      }

      id = R.id.staff_photo_layout;
      RelativeLayout staffPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (staffPhotoLayout == null) {
        break missingId;
      }

      // rootView and relativeLayout are passed as the same instance.
      return new LockedListingRegistrationRowBinding((ConstraintLayout) rootView,
          agentNameAndBranchTextview, divider, marginBottom, registrationCustomerNameTextview,
          registrationDateTextView, registrationEstimatedRangeTextView,
          registrationInterestLevelBar, registrationNotesLabelTextview, relativeLayout,
          staffImageview, staffPhotoLayout);
    }
    // Converts the id held at the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
