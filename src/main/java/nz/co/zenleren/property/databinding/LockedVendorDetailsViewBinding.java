/*
 * Keeps direct references to the five text views of the locked vendor details layout, so callers
 * can fill them without repeated lookups. Either inflate overload inflates the layout and passes
 * the resulting root to bind, and bind can also be called on a root inflated elsewhere. bind finds
 * each required child by id and builds the instance through the private constructor, so every
 * field is non-null once an instance exists. getRoot returns the LinearLayout that bind was given.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class LockedVendorDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vendorEmailAddress;

  @NonNull
  public final TextView vendorHomeNumber;

  @NonNull
  public final TextView vendorMobileNumber;

  @NonNull
  public final TextView vendorNameTextview;

  @NonNull
  public final TextView vendorWorkNumber;

  private LockedVendorDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vendorEmailAddress, @NonNull TextView vendorHomeNumber,
      @NonNull TextView vendorMobileNumber, @NonNull TextView vendorNameTextview,
      @NonNull TextView vendorWorkNumber) {
    this.rootView = rootView;
    this.vendorEmailAddress = vendorEmailAddress;
    this.vendorHomeNumber = vendorHomeNumber;
    this.vendorMobileNumber = vendorMobileNumber;
    this.vendorNameTextview = vendorNameTextview;
    this.vendorWorkNumber = vendorWorkNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockedVendorDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockedVendorDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater use the parent to build the
    // root's layout params, yet still return the inflated root itself, which bind needs. Attaching
    // is done separately by addView, so when attachToParent is true the parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.locked_vendor_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockedVendorDetailsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup stores its id and breaks out of this block, so the first missing view in
    // lookup order decides the message and later views are not looked up. If the email view is
    // found but the home number view is not, id becomes R.id.vendor_home_number and the exception
    // names that entry.
    missingId: {
      TextView vendorEmailAddress = ViewBindings.findChildViewById(rootView, R.id.vendor_email_address);
      if (vendorEmailAddress == null) {
        id = R.id.vendor_email_address;
        break missingId;
      }

      TextView vendorHomeNumber = ViewBindings.findChildViewById(rootView, R.id.vendor_home_number);
      if (vendorHomeNumber == null) {
        id = R.id.vendor_home_number;
        break missingId;
      }

      TextView vendorMobileNumber = ViewBindings.findChildViewById(rootView, R.id.vendor_mobile_number);
      if (vendorMobileNumber == null) {
        id = R.id.vendor_mobile_number;
        break missingId;
      }

      TextView vendorNameTextview = ViewBindings.findChildViewById(rootView, R.id.vendor_name_textview);
      if (vendorNameTextview == null) {
        id = R.id.vendor_name_textview;
        break missingId;
      }

      TextView vendorWorkNumber = ViewBindings.findChildViewById(rootView, R.id.vendor_work_number);
      if (vendorWorkNumber == null) {
        id = R.id.vendor_work_number;
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LockedVendorDetailsViewBinding((LinearLayout) rootView, vendorEmailAddress,
          vendorHomeNumber, vendorMobileNumber, vendorNameTextview, vendorWorkNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/ followed by the layout's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
