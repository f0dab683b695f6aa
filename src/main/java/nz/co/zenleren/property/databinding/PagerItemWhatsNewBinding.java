/*
 * Binds a scrolling page: a `NestedScrollView` root containing a title, a description and an
 * image. Both `inflate` overloads build `R.layout.pager_item_whats_new` and delegate to `bind`.
 * `bind` finds the three children by id in description, image, title order. It returns them as
 * public final fields or throws naming the first absent id.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class PagerItemWhatsNewBinding implements ViewBinding {
  /**
   * The root is the scroll container; the three child fields are descendants found beneath it by
   * id in `bind`.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  private PagerItemWhatsNewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView imageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the caller to add
    // `getRoot()` to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_item_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemWhatsNewBinding bind(@NonNull View rootView) {
    // The order of lookups decides which id is reported. If `image_view` and `title_text_view` are
    // both absent, the description lookup passes and the block breaks with `id` equal to
    // `R.id.image_view`.
    int id;
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast to `NestedScrollView` comes last, only after all three children have been found.
      return new PagerItemWhatsNewBinding((NestedScrollView) rootView, descriptionTextView,
          imageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
