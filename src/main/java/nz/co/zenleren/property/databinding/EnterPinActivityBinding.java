/*
 * Binds the enter_pin_activity layout, of which only its FrameLayout root is used. No child is
 * looked up, so bind accepts any FrameLayout whatever it contains.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.zenleren.property.R;

/**
 * Holds R.layout.enter_pin_activity: a bare container for the PIN fragment.
 */
public final class EnterPinActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EnterPinActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_pin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPinActivityBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard: a null rootView throws
    // NullPointerException with the message rootView instead of being stored. A non-FrameLayout
    // still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EnterPinActivityBinding((FrameLayout) rootView);
  }
}
