/*
 * Binds R.layout.bottom_sheet_registration_contact_layout to typed fields: a LinearLayout root
 * holding a RecyclerView and three TextViews for the title, staff name and staff designation.
 * inflate creates the layout and passes the root to bind. bind checks recyclerview,
 * staff_designation_text_view, staff_name_text_view and title_text_view in that order. It throws
 * on the first one absent, naming that id.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

/**
 * Holds R.layout.bottom_sheet_registration_contact_layout: the bottom sheet title, the staff member's name and designation, and the rows.
 */
public final class BottomSheetRegistrationContactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView staffDesignationTextView;

  @NonNull
  public final TextView staffNameTextView;

  @NonNull
  public final TextView titleTextView;

  private BottomSheetRegistrationContactLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView staffDesignationTextView,
      @NonNull TextView staffNameTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.staffDesignationTextView = staffDesignationTextView;
    this.staffNameTextView = staffNameTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRegistrationContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRegistrationContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; attachment happens through addView,
    // and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.bottom_sheet_registration_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRegistrationContactLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so after a break id holds the id of the first missing
    // view.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.staff_designation_text_view;
      TextView staffDesignationTextView = ViewBindings.findChildViewById(rootView, id);
      if (staffDesignationTextView == null) {
        break missingId;
      }

      id = R.id.staff_name_text_view;
      TextView staffNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (staffNameTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all four children were found. The argument order must match the
      // constructor: recyclerview, then designation, then name, then title.
      return new BottomSheetRegistrationContactLayoutBinding((LinearLayout) rootView, recyclerview,
          staffDesignationTextView, staffNameTextView, titleTextView);
    }
    // Example: if only staff_name_text_view is missing, the first two lookups succeed and the
    // message ends with the name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
