/*
 * Binds the listing_location_activity layout, a LinearLayout whose only named child is the view
 * with id appbar. bind finds that view, wraps it with AppbarLayoutBinding.bind, and stores the
 * nested binding with the root; inflate only creates the tree first.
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

public final class ListingLocationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the nested binding built from the appbar view, not the view itself.
   */
  @NonNull
  public final AppbarLayoutBinding appbar;

  private ListingLocationActivityBinding(@NonNull LinearLayout rootView,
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
  public static ListingLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.listing_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingLocationActivityBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      // The view is looked up as a plain View because only the nested bind uses it. A missing
      // appbar breaks out here, before that bind runs.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarLayoutBinding binding_appbar = AppbarLayoutBinding.bind(appbar);

      return new ListingLocationActivityBinding((LinearLayout) rootView, binding_appbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
