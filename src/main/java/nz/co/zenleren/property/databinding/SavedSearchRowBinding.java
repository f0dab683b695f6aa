/*
 * Holds direct references to the views of the saved_search_row layout: a delete icon, a divider, a
 * title, a subtitle and the root container. Both inflate overloads end in bind, which can also
 * take a view inflated elsewhere. bind looks up each required child once and either returns a
 * fully filled instance or throws.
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

public final class SavedSearchRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteSavedSearchImageView;

  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final View savedSearchDivider;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private SavedSearchRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteSavedSearchImageView, @NonNull RelativeLayout parentContainer,
      @NonNull View savedSearchDivider, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.deleteSavedSearchImageView = deleteSavedSearchImageView;
    this.parentContainer = parentContainer;
    this.savedSearchDivider = savedSearchDivider;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater only uses parent to build fitting layout params, so
    // bind always gets the layout's own root. Attaching happens below, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.saved_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its resource id to id before searching, so a break leaves id naming the
    // first missing view. If both the icon and the divider are absent, only the icon's id is
    // reported.
    missingId: {
      id = R.id.delete_saved_search_image_view;
      ImageView deleteSavedSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteSavedSearchImageView == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the root's own id is
      // served by this cast. This makes parentContainer the same object as rootView.
      RelativeLayout parentContainer = (RelativeLayout) rootView;

      id = R.id.saved_search_divider;
      View savedSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchDivider == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new SavedSearchRowBinding((RelativeLayout) rootView, deleteSavedSearchImageView,
          parentContainer, savedSearchDivider, subtitleTextView, titleTextView);
    }
    // getResourceName expands the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
