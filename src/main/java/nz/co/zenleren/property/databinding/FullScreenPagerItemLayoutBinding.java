/*
 * Binds the full-screen pager item layout, whose root is itself the PhotoView, so there is no
 * child lookup: the root and the image field are the same object. inflate builds the tree and
 * passes its root to bind, which checks it for null and casts it.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import nz.co.zenleren.property.R;

public final class FullScreenPagerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  /**
   * Same object as the root view, stored under a second name.
   */
  @NonNull
  public final PhotoView imageview;

  private FullScreenPagerItemLayoutBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenPagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenPagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_screen_pager_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenPagerItemLayoutBinding bind(@NonNull View rootView) {
    // A cast lets null pass through, so without this check the binding would hold null fields;
    // here the failure happens at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this one view; a root of any other class fails this cast with a
    // ClassCastException.
    PhotoView imageview = (PhotoView) rootView;
    return new FullScreenPagerItemLayoutBinding((PhotoView) rootView, imageview);
  }
}
