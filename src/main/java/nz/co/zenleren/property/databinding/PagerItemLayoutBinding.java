/*
 * Binds a layout whose whole tree is a single `ImageView`. `bind` checks the root for null and
 * stores it twice, as the root and as the `imageview` field. With no children to search, binding
 * cannot fail over an absent id, only over a null root or one that is not an `ImageView`.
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

public final class PagerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as `rootView`, so changes made through either field affect the one view.
   */
  @NonNull
  public final ImageView imageview;

  private PagerItemLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only validation; a null root throws with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with `ClassCastException`.
    ImageView imageview = (ImageView) rootView;

    return new PagerItemLayoutBinding((ImageView) rootView, imageview);
  }
}
