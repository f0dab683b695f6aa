/*
 * Wraps the region_row layout: a RelativeLayout holding an ImageView used as the checkbox,
 * TextViews for the region name and listing count, and a LinearLayout top row. inflate builds the
 * tree and bind finds the four children by id in a fixed order, then stores them with the root in
 * final fields, so callers can fill a row without searching the views again.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class RegionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView, not a CheckBox; the binding keeps no checked state of its own.
   */
  @NonNull
  public final ImageView regionCheckbox;

  @NonNull
  public final TextView regionListingCount;

  @NonNull
  public final TextView regionNameTextView;

  @NonNull
  public final LinearLayout topRow;

  private RegionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView regionCheckbox, @NonNull TextView regionListingCount,
      @NonNull TextView regionNameTextView, @NonNull LinearLayout topRow) {
    this.rootView = rootView;
    this.regionCheckbox = regionCheckbox;
    this.regionListingCount = regionListingCount;
    this.regionNameTextView = regionNameTextView;
    this.topRow = topRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent; attachToParent true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.region_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups in order: checkbox, listing count, name, top row; the first null stops the
    // search with id still set to that view's id.
    missingId: {
      id = R.id.region_checkbox;
      ImageView regionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (regionCheckbox == null) {
        break missingId;
      }

      id = R.id.region_listing_count;
      TextView regionListingCount = ViewBindings.findChildViewById(rootView, id);
      if (regionListingCount == null) {
        break missingId;
      }

      id = R.id.region_name_text_view;
      TextView regionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionNameTextView == null) {
        break missingId;
      }

      id = R.id.top_row;
      LinearLayout topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      // The root cast assumes region_row is rooted in a RelativeLayout; any other root type throws
      // ClassCastException.
      return new RegionRowBinding((RelativeLayout) rootView, regionCheckbox, regionListingCount,
          regionNameTextView, topRow);
    }
    // E.g. with only top_row absent, id equals R.id.top_row and the message ends in id/top_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
