/*
 * Wraps the lob_spinner_dropdown_item layout, whose root is itself a TextView and the only view
 * bound. Both inflate overloads end in bind, which does no child lookups and only checks and casts
 * the root.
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

public final class LobSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LobSpinnerDropdownItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LobSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lob_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // With no lookups to reject a null root, this explicit check is what gives a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied view is not a TextView.
    return new LobSpinnerDropdownItemBinding((TextView) rootView);
  }
}
