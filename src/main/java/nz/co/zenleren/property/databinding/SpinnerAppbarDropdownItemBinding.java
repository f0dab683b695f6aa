/*
 * Binds one row of the app bar spinner's drop-down list: an icon and a label inside a
 * LinearLayout. inflate creates the row and bind resolves both children, failing fast if either is
 * absent. The holder keeps the row's view references for whoever fills the row.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

/**
 * Holds R.layout.spinner_appbar_dropdown_item: one dropdown row of the app bar spinner: icon and text.
 */
public final class SpinnerAppbarDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The id textview is also used by the closed spinner layout. That causes no clash, because each
   * lookup searches only under its own root.
   */
  @NonNull
  public final TextView textview;

  private SpinnerAppbarDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerAppbarDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerAppbarDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the row itself; it is added to parent only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.spinner_appbar_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerAppbarDropdownItemBinding bind(@NonNull View rootView) {
    int id;
    // image_view is searched first, so a row lacking both views reports image_view.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // Both lookups succeeded; the row's root must be a LinearLayout for the cast.
      return new SpinnerAppbarDropdownItemBinding((LinearLayout) rootView, imageView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
