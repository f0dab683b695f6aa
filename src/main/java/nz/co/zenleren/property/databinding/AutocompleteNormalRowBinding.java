/*
 * Binds the two text views of R.layout.autocomplete_normal_row under a LinearLayout root. inflate
 * builds the row and hands it to bind. bind looks up listing_count_text_view, then
 * title_text_view, and throws on the first one that is absent.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

/**
 * Holds R.layout.autocomplete_normal_row: one autocomplete result: its title and listing count.
 */
public final class AutocompleteNormalRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listingCountTextView;

  @NonNull
  public final TextView titleTextView;

  private AutocompleteNormalRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listingCountTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.listingCountTextView = listingCountTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteNormalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteNormalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root; attaching is done
    // separately with addView.
    View root = inflater.inflate(R.layout.autocomplete_normal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteNormalRowBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still holding its own id, which the code after the block
    // turns into a resource name.
    missingId: {
      id = R.id.listing_count_text_view;
      TextView listingCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (listingCountTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AutocompleteNormalRowBinding((LinearLayout) rootView, listingCountTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
