/*
 * Binds the saved_search_title layout, whose root is itself the single TextView, so
 * searchTypeTextView and the root are one object. The inflate overloads end in bind, which needs
 * no child lookups and only checks for a null root.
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

public final class SavedSearchTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchTypeTextView;

  private SavedSearchTitleBinding(@NonNull TextView rootView,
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
  public static SavedSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.saved_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchTitleBinding bind(@NonNull View rootView) {
    // Casting null would succeed and build a binding with null fields, so a null root is rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a TextView.
    TextView searchTypeTextView = (TextView) rootView;

    return new SavedSearchTitleBinding((TextView) rootView, searchTypeTextView);
  }
}
