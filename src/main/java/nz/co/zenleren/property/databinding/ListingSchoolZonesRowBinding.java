/*
 * Binds the school zones row layout, whose FlowLayout root holds a school name TextView and a
 * school distance TextView. inflate loads the layout and passes the root to bind, and bind can
 * also wrap a root inflated elsewhere. The root is exposed twice, through getRoot() and as
 * listingSchoolZonesRow. Both text views must be present, or bind throws.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Binding class for the listing_school_zones_row.xml layout file.
 * It inflates the layout and holds references to its views.
 */
public final class ListingSchoolZonesRowBinding implements ViewBinding {
  /**
   * The root view of the layout, serving as the main container for UI elements.
   */
  @NonNull
  private final FlowLayout rootView;

  /**
   * FlowLayout container for listing school zones.
   */
  @NonNull
  public final FlowLayout listingSchoolZonesRow;

  /**
   * TextView displaying the distance of a school.
   */
  @NonNull
  public final TextView schoolDistanceTextView;

  /**
   * TextView displaying the name of a school.
   */
  @NonNull
  public final TextView schoolTextView;

  private ListingSchoolZonesRowBinding(@NonNull FlowLayout rootView,
      @NonNull FlowLayout listingSchoolZonesRow, @NonNull TextView schoolDistanceTextView,
      @NonNull TextView schoolTextView) {
    this.rootView = rootView;
    this.listingSchoolZonesRow = listingSchoolZonesRow;
    this.schoolDistanceTextView = schoolDistanceTextView;
    this.schoolTextView = schoolTextView;
  }

  @Override
  @NonNull
  public FlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingSchoolZonesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingSchoolZonesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params until addView runs
    // below.
    View root = inflater.inflate(R.layout.listing_school_zones_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingSchoolZonesRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of searched for, because findChildViewById only looks below the
      // root. This step does not set id, so a root that is not a FlowLayout throws
      // ClassCastException rather than the missing-ID error.
      FlowLayout listingSchoolZonesRow = (FlowLayout) rootView;

      // Distance is checked before the name, so when both are missing the message names
      // school_distance_text_view.
      id = R.id.school_distance_text_view;
      TextView schoolDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (schoolDistanceTextView == null) {
        break missingId;
      }

      id = R.id.school_text_view;
      TextView schoolTextView = ViewBindings.findChildViewById(rootView, id);
      if (schoolTextView == null) {
        break missingId;
      }

      // Passes the same FlowLayout twice, once as the private root and once as the public
      // listingSchoolZonesRow field.
      return new ListingSchoolZonesRowBinding((FlowLayout) rootView, listingSchoolZonesRow,
          schoolDistanceTextView, schoolTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
