/*
 * Binds the set-PIN screen layout, a root FrameLayout with no required children. bind therefore
 * only checks the view and casts it.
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
 * Holds R.layout.set_pin_activity: a bare container for the PIN fragment.
 */
public final class SetPinActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SetPinActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the FrameLayout itself; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.set_pin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPinActivityBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null rootView is the only input rejected here. A
    // root that is not a FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SetPinActivityBinding((FrameLayout) rootView);
  }
}
