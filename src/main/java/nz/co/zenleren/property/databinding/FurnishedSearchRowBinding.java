/*
 * Binds a search-row layout whose root is a RelativeLayout, giving typed access to its heading and
 * furnished text views. inflate creates the tree and passes its root to bind, which looks up the
 * furnished view first and the heading second. bind throws with the resource name of the first
 * view that is absent, and otherwise casts the root and builds the binding.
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

public final class FurnishedSearchRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView furnishedTextView;

  @NonNull
  public final TextView headingTextView;

  private FurnishedSearchRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView furnishedTextView, @NonNull TextView headingTextView) {
    this.rootView = rootView;
    this.furnishedTextView = furnishedTextView;
    this.headingTextView = headingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FurnishedSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FurnishedSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.furnished_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FurnishedSearchRowBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the message names furnished_text_view only, because its lookup
    // runs first and the break skips the second.
    missingId: {
      id = R.id.furnished_text_view;
      TextView furnishedTextView = ViewBindings.findChildViewById(rootView, id);
      if (furnishedTextView == null) {
        break missingId;
      }

      id = R.id.heading_text_view;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root of the wrong class surfaces as a
      // ClassCastException only once both children have been found.
      return new FurnishedSearchRowBinding((RelativeLayout) rootView, furnishedTextView,
          headingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
