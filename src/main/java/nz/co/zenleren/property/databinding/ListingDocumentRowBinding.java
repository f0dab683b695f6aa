/*
 * Binds the listing_document_row layout. inflate builds the tree and hands its root to bind, which
 * looks up the lock image and the title text and returns them with the RelativeLayout root. bind
 * can also wrap a view inflated elsewhere, and it throws a NullPointerException naming the first
 * required id that is absent.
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

public final class ListingDocumentRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lockedImageView;

  @NonNull
  public final TextView titleTextView;

  private ListingDocumentRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lockedImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.lockedImageView = lockedImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDocumentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated detached and without a parent; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDocumentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. attachToRoot stays false so the row root,
    // not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.listing_document_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDocumentRowBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookups run in this order, so if both children are missing only locked_image_view is
      // reported.
      id = R.id.locked_image_view;
      ImageView lockedImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockedImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a RelativeLayout, and only
      // after both lookups succeed.
      return new ListingDocumentRowBinding((RelativeLayout) rootView, lockedImageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
