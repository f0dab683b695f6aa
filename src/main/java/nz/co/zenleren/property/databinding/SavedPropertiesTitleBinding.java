/*
 * Wraps the saved_properties_title layout, a lone TextView that bind casts and stores both as the
 * root and as searchTypeTextView, so the two fields hold the same view.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.zenleren.property.R;

public final class SavedPropertiesTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchTypeTextView;

  private SavedPropertiesTitleBinding(@NonNull TextView rootView,
      @NonNull TextView searchTypeTextView) {
    this.rootView = rootView;
    this.searchTypeTextView = searchTypeTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedPropertiesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedPropertiesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes layout params only; attachment happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.saved_properties_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedPropertiesTitleBinding bind(@NonNull View rootView) {
    // Null is rejected with the message "rootView"; otherwise the cast below throws
    // ClassCastException for a view that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so setting text through either field changes the one view.
    TextView searchTypeTextView = (TextView) rootView;

    return new SavedPropertiesTitleBinding((TextView) rootView, searchTypeTextView);
  }
}
