/*
 * Binds a `LinearLayout` screen holding an app bar and a `BARHackyViewPager`. `bind` finds the app
 * bar view by id and passes it to `AppbarLayoutBinding.bind`, so the `appbar` field is a nested
 * binding rather than a plain view. It then finds the pager, and an absent view at either step
 * leads to a `NullPointerException` naming its id.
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
import nz.co.zenleren.property.widget.BARHackyViewPager;

public final class PhotosActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object; the app bar's own views are reached through it, not through fields of
   * this class.
   */
  @NonNull
  public final AppbarLayoutBinding appbar;

  @NonNull
  public final BARHackyViewPager pager;

  private PhotosActivityBinding(@NonNull LinearLayout rootView, @NonNull AppbarLayoutBinding appbar,
      @NonNull BARHackyViewPager pager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photos_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain `View` and handed to `AppbarLayoutBinding.bind`. An exception thrown
      // inside that call passes straight out of this method, bypassing the absent-id message
      // below.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarLayoutBinding binding_appbar = AppbarLayoutBinding.bind(appbar);

      // Reached only after the nested app bar binding is built; if both views are absent, the
      // appbar id is the one reported.
      id = R.id.pager;
      BARHackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new PhotosActivityBinding((LinearLayout) rootView, binding_appbar, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
