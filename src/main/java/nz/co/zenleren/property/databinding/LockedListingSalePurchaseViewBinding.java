/*
 * Binds the sale and purchase agreement layout: a LinearLayout root that is itself exposed as
 * salePurchaseAgreementBackground, plus one child LinearLayout found by the id
 * sale_purchase_agreement_container. inflate builds the tree and passes it to bind. bind casts the
 * root, looks up the single child, and throws a NullPointerException naming that id if it is
 * absent.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class LockedListingSalePurchaseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, so this field and getRoot return the same instance.
   */
  @NonNull
  public final LinearLayout salePurchaseAgreementBackground;

  @NonNull
  public final LinearLayout salePurchaseAgreementContainer;

  private LockedListingSalePurchaseViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout salePurchaseAgreementBackground,
      @NonNull LinearLayout salePurchaseAgreementContainer) {
    this.rootView = rootView;
    this.salePurchaseAgreementBackground = salePurchaseAgreementBackground;
    this.salePurchaseAgreementContainer = salePurchaseAgreementContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockedListingSalePurchaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockedListingSalePurchaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the view is added afterwards and
    // parent must not be null.
    View root = inflater.inflate(R.layout.locked_listing_sale_purchase_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockedListingSalePurchaseViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root fills the background field without a lookup; a root that is not a LinearLayout
      // throws ClassCastException here, before the container is searched.
      LinearLayout salePurchaseAgreementBackground = (LinearLayout) rootView;

      // This is the only lookup, so any missing-view error from this bind names
      // sale_purchase_agreement_container.
      id = R.id.sale_purchase_agreement_container;
      LinearLayout salePurchaseAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (salePurchaseAgreementContainer == null) {
        break missingId;
      }

      // Reached only when the container was found.
      return new LockedListingSalePurchaseViewBinding((LinearLayout) rootView,
          salePurchaseAgreementBackground, salePurchaseAgreementContainer);
    }
    // id can only be R.id.sale_purchase_agreement_container at this point, because the break
    // follows that single assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
