/*
 * Binds add_registration_activity, a LinearLayout root holding an app bar that is itself wrapped
 * in AppbarLayoutBinding. bind looks up the appbar view, hands it to AppbarLayoutBinding.bind, and
 * builds this object from the root and that nested binding.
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

public final class AddRegistrationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding; through it, appbar.toolbar reaches the toolbar inside the app bar.
   */
  @NonNull
  public final AppbarLayoutBinding appbar;

  private AddRegistrationActivityBinding(@NonNull LinearLayout rootView,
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
  public static AddRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_registration_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRegistrationActivityBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block, so the missing case throws directly.
    int id = R.id.appbar;
    View appbar = ViewBindings.findChildViewById(rootView, id);
    if (appbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Two more checks happen inside this call: the appbar view must be an AppBarLayout, and it
    // must contain a Toolbar under R.id.toolbar. Otherwise the call throws before this binding
    // exists.
    AppbarLayoutBinding binding_appbar = AppbarLayoutBinding.bind(appbar);

    return new AddRegistrationActivityBinding((LinearLayout) rootView, binding_appbar);
  }
}
