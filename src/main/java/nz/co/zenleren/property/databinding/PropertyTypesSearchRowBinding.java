/*
 * Wraps the property_types_search_row layout: inflate builds the view tree and passes it to bind,
 * which finds the one required TextView under the RelativeLayout root and stores both in final
 * fields. Callers then read propertyTypesTextView and getRoot directly, with no further lookups.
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

public final class PropertyTypesSearchRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView propertyTypesTextView;

  private PropertyTypesSearchRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView propertyTypesTextView) {
    this.rootView = rootView;
    this.propertyTypesTextView = propertyTypesTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyTypesSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyTypesSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for it, while false stops it
    // attaching; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.property_types_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyTypesSearchRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.property_types_text_view;
      TextView propertyTypesTextView = ViewBindings.findChildViewById(rootView, id);
      // On a miss, break leaves the block with id still set to this id, so the message below names
      // it.
      if (propertyTypesTextView == null) {
        break missingId;
      }

      return new PropertyTypesSearchRowBinding((RelativeLayout) rootView, propertyTypesTextView);
    }
    // getResourceName yields the full "package:id/name" form, here ending in
    // id/property_types_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
