/*
 * Wraps the logo layout, whose root is itself the only bound view, an ImageView. inflate inflates
 * the layout and passes the root to bind, which checks for null and casts instead of searching for
 * children.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.zenleren.property.R;

public final class LogoViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView footerImageView;

  private LogoViewBinding(@NonNull ImageView rootView, @NonNull ImageView footerImageView) {
    this.rootView = rootView;
    this.footerImageView = footerImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // footerImageView and the root end up as the same object, and this cast throws
    // ClassCastException if the root is not an ImageView.
    ImageView footerImageView = (ImageView) rootView;

    return new LogoViewBinding((ImageView) rootView, footerImageView);
  }
}
