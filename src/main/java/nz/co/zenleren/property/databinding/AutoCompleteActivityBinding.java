/*
 * Binds auto_complete_activity, whose LinearLayout root holds an app bar wrapped in
 * AppbarLayoutBinding. bind finds the appbar view, passes it to AppbarLayoutBinding.bind, and
 * builds the binding from the root and that result.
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

public final class AutoCompleteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, so callers reach the toolbar as appbar.toolbar.
   */
  @NonNull
  public final AppbarLayoutBinding appbar;

  private AutoCompleteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppbarLayoutBinding appbar) {
    this.rootView = rootView;
    this.appbar = appbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment, if wanted, comes from the addView
    // below.
    View root = inflater.inflate(R.layout.auto_complete_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteActivityBinding bind(@NonNull View rootView) {
    int id = R.id.appbar;
    View appbar = ViewBindings.findChildViewById(rootView, id);
    if (appbar == null) {
      // Only the appbar itself is checked here. Its toolbar is checked inside
      // AppbarLayoutBinding.bind in the next step, which can throw its own missing-view error
      // naming the toolbar.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    AppbarLayoutBinding binding_appbar = AppbarLayoutBinding.bind(appbar);

    // The LinearLayout cast runs last, after the nested bind has succeeded.
    return new AutoCompleteActivityBinding((LinearLayout) rootView, binding_appbar);
  }
}
