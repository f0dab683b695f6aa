/*
 * Wraps the save_search_activity layout, a LinearLayout root containing a view with id appbar.
 * bind finds that view, wraps it via AppbarLayoutBinding.bind, and stores the nested binding, so
 * callers reach the app bar's views through the appbar field.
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

public final class SaveSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppbarLayoutBinding appbar;

  private SaveSearchActivityBinding(@NonNull LinearLayout rootView,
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
  public static SaveSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only shapes layout params; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.save_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSearchActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar;
      // Typed as a plain View because its own children are resolved by the nested binding, not
      // here.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Any exception thrown by AppbarLayoutBinding.bind propagates as is, not as the message
      // below.
      AppbarLayoutBinding binding_appbar = AppbarLayoutBinding.bind(appbar);

      return new SaveSearchActivityBinding((LinearLayout) rootView, binding_appbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
