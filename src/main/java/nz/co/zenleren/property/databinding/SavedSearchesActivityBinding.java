/*
 * Binds the saved_searches_activity layout, a LinearLayout root that holds an included app bar.
 * bind does not expose the app bar as a plain view; it finds it by id and wraps it in its own
 * AppbarLayoutBinding, so callers reach its children through appbar.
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

public final class SavedSearchesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppbarLayoutBinding appbar;

  private SavedSearchesActivityBinding(@NonNull LinearLayout rootView,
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
  public static SavedSearchesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here. When attachToParent is true the
    // view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.saved_searches_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchesActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method, since it is not
      // caught here.
      AppbarLayoutBinding binding_1 = AppbarLayoutBinding.bind(appbar);

      return new SavedSearchesActivityBinding((LinearLayout) rootView, binding_1);
    }
    // Only the appbar id can reach this point, as it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
