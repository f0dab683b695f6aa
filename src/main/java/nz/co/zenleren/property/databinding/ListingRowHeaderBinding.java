package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.zenleren.property.R;

/**
 * Binding class for the listing_row_header.xml layout file.
 * It inflates the layout and holds references to its views.
 */
public final class ListingRowHeaderBinding implements ViewBinding {
  /**
   * The root view of the layout, serving as the main container for UI elements.
   */
  @NonNull
  private final TextView rootView;

  /**
   * TextView used to display the header of a listing row.
   */
  @NonNull
  public final TextView headerTextView;

  private ListingRowHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds afterwards; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.listing_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingRowHeaderBinding bind(@NonNull View rootView) {
    // The root is the only view and no child lookup runs, so a null root is caught here and throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header is the root view itself, not a child. A root that is not a TextView throws
    // ClassCastException, and both fields hold one instance.
    TextView headerTextView = (TextView) rootView;

    return new ListingRowHeaderBinding((TextView) rootView, headerTextView);
  }
}
