/*
 * Binds a layout whose root is a single TextView, exposed both as the root and as
 * informationBodyTextview. bind does no id lookups and casts the root itself, so a null root or a
 * root that is not a TextView are its only failure cases.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.zenleren.property.R;

public final class LockedListingSalePurchaseTitleViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView informationBodyTextview;

  private LockedListingSalePurchaseTitleViewBinding(@NonNull TextView rootView,
      @NonNull TextView informationBodyTextview) {
    this.rootView = rootView;
    this.informationBodyTextview = informationBodyTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LockedListingSalePurchaseTitleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockedListingSalePurchaseTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not attached by the inflater; if attachToParent is true it is added here and
    // must not be null.
    View root = inflater.inflate(R.layout.locked_listing_sale_purchase_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockedListingSalePurchaseTitleViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed and no lookup runs, so this check is what stops a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root of any other view class throws ClassCastException here.
    TextView informationBodyTextview = (TextView) rootView;

    return new LockedListingSalePurchaseTitleViewBinding((TextView) rootView,
        informationBodyTextview);
  }
}
