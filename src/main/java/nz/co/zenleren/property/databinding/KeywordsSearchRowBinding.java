/*
 * Binds a search row layout made of a heading text and a clearable keyword input, both inside a
 * RelativeLayout root. The inflate overloads create the layout and pass its root to bind. bind
 * looks up the heading, then the input, and returns a binding only when both are present.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.widget.BARClearableEditText;

public final class KeywordsSearchRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final BARClearableEditText keywordsEditText;

  private KeywordsSearchRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headingTextView, @NonNull BARClearableEditText keywordsEditText) {
    this.rootView = rootView;
    this.headingTextView = headingTextView;
    this.keywordsEditText = keywordsEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordsSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordsSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the row root itself. The
    // parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.keywords_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordsSearchRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heading_text_view;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.keywords_edit_text;
      // The generic lookup is assigned to BARClearableEditText, so a view of another type under
      // this id throws ClassCastException here.
      BARClearableEditText keywordsEditText = ViewBindings.findChildViewById(rootView, id);
      if (keywordsEditText == null) {
        break missingId;
      }

      return new KeywordsSearchRowBinding((RelativeLayout) rootView, headingTextView,
          keywordsEditText);
    }
    // Only a break from the block reaches here, with id still set to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
