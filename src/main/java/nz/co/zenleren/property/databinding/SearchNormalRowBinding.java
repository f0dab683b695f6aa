/*
 * Binds the search_normal_row layout, a RelativeLayout root that is also exposed as
 * searchNormalRowLayout, with an end icon ImageView and a title TextView. Both inflate overloads
 * end in bind, which finds the two children once. It either returns them with the root or throws
 * naming the first missing id.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class SearchNormalRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final RelativeLayout searchNormalRowLayout;

  @NonNull
  public final TextView titleTextView;

  private SearchNormalRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView endIcon,
      @NonNull RelativeLayout searchNormalRowLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.searchNormalRowLayout = searchNormalRowLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNormalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNormalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The optional attach below requires it to be non-null.
    View root = inflater.inflate(R.layout.search_normal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNormalRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run end_icon, then title_text_view. id is stored before each, so the message after
      // the block names whichever one stopped it.
      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root's own id is covered by this
      // cast. It throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout searchNormalRowLayout = (RelativeLayout) rootView;

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new SearchNormalRowBinding((RelativeLayout) rootView, endIcon, searchNormalRowLayout,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
