/*
 * Binds a grid cell whose whole layout is one `ImageView`, exposed both as the root and as
 * `photoImageview`. `bind` does no child lookups: it rejects a null root, casts it and returns.
 * `inflate` feeds it the root of `R.layout.photos_grid_item`.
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

public final class PhotosGridItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as `rootView`; the cell has no children, so the image view is the root.
   */
  @NonNull
  public final ImageView photoImageview;

  private PhotosGridItemBinding(@NonNull ImageView rootView, @NonNull ImageView photoImageview) {
    this.rootView = rootView;
    this.photoImageview = photoImageview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotosGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater can derive the cell's layout params from the parent's type
    // without adding it; `addView` follows only on request.
    View root = inflater.inflate(R.layout.photos_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosGridItemBinding bind(@NonNull View rootView) {
    // The only check made; a root that is not an `ImageView` instead throws `ClassCastException`
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView photoImageview = (ImageView) rootView;

    return new PhotosGridItemBinding((ImageView) rootView, photoImageview);
  }
}
