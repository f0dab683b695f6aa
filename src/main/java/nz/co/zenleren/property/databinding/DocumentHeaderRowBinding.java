/*
 * Binds the document_header_row layout: an ImageView named checkbox, a title TextView and a
 * MaterialButton for sharing, under a LinearLayout root. inflate produces the tree and bind
 * gathers the three children, so a header can be inflated fresh or bound from an existing view.
 * The checkbox is an ImageView, not a CheckBox, so it has no checked state of its own; any such
 * state is whatever image the caller sets.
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

import com.google.android.material.button.MaterialButton;

import nz.co.zenleren.property.R;

/**
 * Holds R.layout.document_header_row: the documents header: select-all checkbox, title and share button.
 */
public final class DocumentHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final TextView titleTextView;

  private DocumentHeaderRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull MaterialButton shareButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.shareButton = shareButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    // Ids are resolved beneath rootView only. The checkbox and title_text_view ids, which
    // document_row also uses, therefore do not clash as long as each binding is given its own
    // root.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; binding any other view
      // that has these ids throws ClassCastException here.
      return new DocumentHeaderRowBinding((LinearLayout) rootView, checkbox, shareButton,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
