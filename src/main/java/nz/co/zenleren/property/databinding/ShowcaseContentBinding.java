/*
 * Binds the showcase content layout. A FrameLayout root holds the anchor tooth image and an inner
 * LinearLayout with the text and dismiss button. bind resolves four required children by id and
 * builds the holder only when all are present. Otherwise it throws, naming the first missing id.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

/**
 * Holds R.layout.showcase_content: the pointer tooth and the content box with its text and dismiss button.
 */
public final class ShowcaseContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The anchor tooth image is a sibling of showcaseContentLayout, looked up from the root like
   * every other child.
   */
  @NonNull
  public final ImageView anchorToothImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final Button dismissButton;

  /**
   * A LinearLayout found by id inside the root; it is a different view from the FrameLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout showcaseContentLayout;

  private ShowcaseContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView anchorToothImageView, @NonNull TextView contentTextView,
      @NonNull Button dismissButton, @NonNull LinearLayout showcaseContentLayout) {
    this.rootView = rootView;
    this.anchorToothImageView = anchorToothImageView;
    this.contentTextView = contentTextView;
    this.dismissButton = dismissButton;
    this.showcaseContentLayout = showcaseContentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached so the inflated root is what bind receives; attaching with a null parent
    // is not supported.
    View root = inflater.inflate(R.layout.showcase_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, anchor tooth first. If both the tooth and the dismiss button are
    // missing, only anchor_tooth_image_view appears in the message.
    missingId: {
      id = R.id.anchor_tooth_image_view;
      ImageView anchorToothImageView = ViewBindings.findChildViewById(rootView, id);
      if (anchorToothImageView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.showcase_content_layout;
      LinearLayout showcaseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (showcaseContentLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; a different root type throws
      // ClassCastException.
      return new ShowcaseContentBinding((FrameLayout) rootView, anchorToothImageView,
          contentTextView, dismissButton, showcaseContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
