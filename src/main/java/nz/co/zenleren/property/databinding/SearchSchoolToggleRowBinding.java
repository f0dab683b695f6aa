/*
 * Binds the search_school_toggle_row layout, whose root is itself a Switch, so
 * allSchoolZonesSwitch and the root are one object. bind does no child lookups; it only rejects a
 * null root and casts.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.zenleren.property.R;

public final class SearchSchoolToggleRowBinding implements ViewBinding {
  @NonNull
  private final Switch rootView;

  @NonNull
  public final Switch allSchoolZonesSwitch;

  private SearchSchoolToggleRowBinding(@NonNull Switch rootView,
      @NonNull Switch allSchoolZonesSwitch) {
    this.rootView = rootView;
    this.allSchoolZonesSwitch = allSchoolZonesSwitch;
  }

  @Override
  @NonNull
  public Switch getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSchoolToggleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSchoolToggleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true also requires it to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.search_school_toggle_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSchoolToggleRowBinding bind(@NonNull View rootView) {
    // Casting null would succeed and build a binding with null fields, so a null root is rejected
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Switch.
    Switch allSchoolZonesSwitch = (Switch) rootView;

    return new SearchSchoolToggleRowBinding((Switch) rootView, allSchoolZonesSwitch);
  }
}
