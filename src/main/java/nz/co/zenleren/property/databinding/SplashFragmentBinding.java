/*
 * Binds a layout with a RelativeLayout root that contains two ImageViews, a logo and a background.
 * inflate builds the layout from R.layout.splash_fragment without attaching it, adds it to the
 * parent if asked, then calls bind. bind checks for both children and throws if either is missing.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class SplashFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView splashBgImageView;

  private SplashFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView logoImageView, @NonNull ImageView splashBgImageView) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.splashBgImageView = splashBgImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent. The add itself is left to the explicit addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // The logo is checked first, so when both images are missing the exception names
    // logo_image_view. The background is searched only once the logo has been found.
    missingId: {
      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.splash_bg_image_view;
      ImageView splashBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (splashBgImageView == null) {
        break missingId;
      }

      return new SplashFragmentBinding((RelativeLayout) rootView, logoImageView, splashBgImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
