/*
 * Binds the locked vendor layout: a LinearLayout root holding a primary contact label and a
 * LinearLayout container for vendor details. inflate inflates the layout and passes its root to
 * bind, which looks up both children in that order and constructs the binding. If either is
 * absent, bind throws a NullPointerException naming the missing id, reporting the label first if
 * both are absent.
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

public final class LockedVendorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView primaryContactLabelTextview;

  @NonNull
  public final LinearLayout vendorDetailsContainer;

  private LockedVendorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView primaryContactLabelTextview,
      @NonNull LinearLayout vendorDetailsContainer) {
    this.rootView = rootView;
    this.primaryContactLabelTextview = primaryContactLabelTextview;
    this.vendorDetailsContainer = vendorDetailsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockedVendorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockedVendorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView attaches the root afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.locked_vendor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockedVendorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If primary_contact_label_textview is missing, the block breaks at once with that id and the
    // container is never searched.
    missingId: {
      TextView primaryContactLabelTextview = ViewBindings.findChildViewById(rootView, R.id.primary_contact_label_textview);
      if (primaryContactLabelTextview == null) {
        id = R.id.primary_contact_label_textview;
        break missingId;
      }

      // The generic lookup's result is cast at this assignment, so a view with this id that is not
      // a LinearLayout throws ClassCastException rather than the missing-view exception.
      LinearLayout vendorDetailsContainer = ViewBindings.findChildViewById(rootView, R.id.vendor_details_container);
      if (vendorDetailsContainer == null) {
        id = R.id.vendor_details_container;
        break missingId;
      }

      return new LockedVendorViewBinding((LinearLayout) rootView, primaryContactLabelTextview,
          vendorDetailsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
