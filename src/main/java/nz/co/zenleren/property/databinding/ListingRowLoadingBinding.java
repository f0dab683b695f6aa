package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.zenleren.property.R;

/**
 * Binding class for the listing_row_loading.xml layout file.
 * It inflates the layout and holds a reference to its root view.
 */
public final class ListingRowLoadingBinding implements ViewBinding {
  /**
   * The root view of the layout, serving as the main container for UI elements.
   */
  @NonNull
  private final FrameLayout rootView;

  private ListingRowLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingRowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingRowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds afterwards; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.listing_row_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingRowLoadingBinding bind(@NonNull View rootView) {
    // No child views are bound, so this check is the only guard against a null root and throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Holds only the root. A root that is not a FrameLayout throws ClassCastException.
    return new ListingRowLoadingBinding((FrameLayout) rootView);
  }
}
