/*
 * Wraps the inflated rural-details layout so callers reach its views through typed final fields
 * instead of repeated id lookups. The root is a LinearLayout with a TableLayout and eleven
 * TableRow and TextView pairs beneath it, covering chattels, contour, farm buildings, fencing,
 * paddocks, other land chattels, plantings, pumps, use, water supply and yards. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up all twenty-three children by id
 * in a fixed order and builds the binding only when every one is found. A missing child stops bind
 * at that point with a NullPointerException naming the resource, so a layout change that drops or
 * renames an id fails when the binding is created rather than later when a field is used.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is assigned
 * once, so a binding always refers to the views of the single tree that was passed to bind.
 */
public final class LockedListingPropertyRuralDetailsViewBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Row field is bound next to the TextView field declared after it, and both point into the
   * same inflated tree, so a change made through either field shows on screen directly.
   */
  @NonNull
  public final TableRow ruralChattelsRow;

  @NonNull
  public final TextView ruralChattelsTextView;

  @NonNull
  public final TableRow ruralContourRow;

  @NonNull
  public final TextView ruralContourTextView;

  @NonNull
  public final TableRow ruralFarmBuildingsRow;

  @NonNull
  public final TextView ruralFarmBuildingsTextView;

  @NonNull
  public final TableRow ruralFencingRow;

  @NonNull
  public final TextView ruralFencingTextView;

  @NonNull
  public final TableRow ruralNoPaddocksRow;

  @NonNull
  public final TextView ruralNoPaddocksTextView;

  @NonNull
  public final TableRow ruralOtherLandChattelsRow;

  @NonNull
  public final TextView ruralOtherLandChattelsTextView;

  @NonNull
  public final TableRow ruralPlantingsRow;

  @NonNull
  public final TextView ruralPlantingsTextView;

  @NonNull
  public final TableRow ruralPumpsRow;

  @NonNull
  public final TextView ruralPumpsTextView;

  @NonNull
  public final TableRow ruralUseRow;

  @NonNull
  public final TextView ruralUseTextView;

  @NonNull
  public final TableRow ruralWaterSupplyRow;

  @NonNull
  public final TextView ruralWaterSupplyTextView;

  @NonNull
  public final TableRow ruralYardsRow;

  @NonNull
  public final TextView ruralYardsTextView;

  /**
   * Looked up last in bind, so a missing table is reported only when every row and text view
   * before it was found.
   */
  @NonNull
  public final TableLayout tableLayout;

  /**
   * Takes the views in the same order that bind finds them and stores them without checks, so bind
   * is the only place that ensures none of them is null.
   */
  private LockedListingPropertyRuralDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow ruralChattelsRow, @NonNull TextView ruralChattelsTextView,
      @NonNull TableRow ruralContourRow, @NonNull TextView ruralContourTextView,
      @NonNull TableRow ruralFarmBuildingsRow, @NonNull TextView ruralFarmBuildingsTextView,
      @NonNull TableRow ruralFencingRow, @NonNull TextView ruralFencingTextView,
      @NonNull TableRow ruralNoPaddocksRow, @NonNull TextView ruralNoPaddocksTextView,
      @NonNull TableRow ruralOtherLandChattelsRow,
      @NonNull TextView ruralOtherLandChattelsTextView, @NonNull TableRow ruralPlantingsRow,
      @NonNull TextView ruralPlantingsTextView, @NonNull TableRow ruralPumpsRow,
      @NonNull TextView ruralPumpsTextView, @NonNull TableRow ruralUseRow,
      @NonNull TextView ruralUseTextView, @NonNull TableRow ruralWaterSupplyRow,
      @NonNull TextView ruralWaterSupplyTextView, @NonNull TableRow ruralYardsRow,
      @NonNull TextView ruralYardsTextView, @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.ruralChattelsRow = ruralChattelsRow;
    this.ruralChattelsTextView = ruralChattelsTextView;
    this.ruralContourRow = ruralContourRow;
    this.ruralContourTextView = ruralContourTextView;
    this.ruralFarmBuildingsRow = ruralFarmBuildingsRow;
    this.ruralFarmBuildingsTextView = ruralFarmBuildingsTextView;
    this.ruralFencingRow = ruralFencingRow;
    this.ruralFencingTextView = ruralFencingTextView;
    this.ruralNoPaddocksRow = ruralNoPaddocksRow;
    this.ruralNoPaddocksTextView = ruralNoPaddocksTextView;
    this.ruralOtherLandChattelsRow = ruralOtherLandChattelsRow;
    this.ruralOtherLandChattelsTextView = ruralOtherLandChattelsTextView;
    this.ruralPlantingsRow = ruralPlantingsRow;
    this.ruralPlantingsTextView = ruralPlantingsTextView;
    this.ruralPumpsRow = ruralPumpsRow;
    this.ruralPumpsTextView = ruralPumpsTextView;
    this.ruralUseRow = ruralUseRow;
    this.ruralUseTextView = ruralUseTextView;
    this.ruralWaterSupplyRow = ruralWaterSupplyRow;
    this.ruralWaterSupplyTextView = ruralWaterSupplyTextView;
    this.ruralYardsRow = ruralYardsRow;
    this.ruralYardsTextView = ruralYardsTextView;
    this.tableLayout = tableLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast to use the
   * root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent is used and nothing is attached, and
   * the result is the same binding bind would build.
   */
  @NonNull
  public static LockedListingPropertyRuralDetailsViewBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater, but attachToRoot is always false, so the parent only shapes
   * the inflation and nothing is added there. Attaching is done separately with addView, which
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LockedListingPropertyRuralDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.locked_listing_property_rural_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so an attached root still gets the
    // full set of id checks.
    return bind(root);
  }

  /**
   * Works on any root view, including one inflated elsewhere, and returns a new binding on each
   * call; the root must be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static LockedListingPropertyRuralDetailsViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it still holds the id that was not found, and
    // leaving the block without a break is impossible because its last statement returns. If
    // rural_pumps_text_view is absent, for example, the first fifteen lookups succeed, id is left
    // at R.id.rural_pumps_text_view, and the message names that entry.
    missingId: {
      id = R.id.rural_chattels_row;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent. The result is cast to the variable's type, so a view of another class under this
      // id throws ClassCastException here instead of returning null.
      TableRow ruralChattelsRow = ViewBindings.findChildViewById(rootView, id);
      if (ruralChattelsRow == null) {
        break missingId;
      }

      id = R.id.rural_chattels_text_view;
      TextView ruralChattelsTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruralChattelsTextView == null) {
        break missingId;
      }

      id = R.id.rural_contour_row;
      TableRow ruralContourRow = ViewBindings.findChildViewById(rootView, id);
      if (ruralContourRow == null) {
        break missingId;
      }

      id = R.id.rural_contour_text_view;
      TextView ruralContourTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruralContourTextView == null) {
        break missingId;
      }

      id = R.id.rural_farm_buildings_row;
      TableRow ruralFarmBuildingsRow = ViewBindings.findChildViewById(rootView, id);
      if (ruralFarmBuildingsRow == null) {
        break missingId;
      }

      id = R.id.rural_farm_buildings_text_view;
      TextView ruralFarmBuildingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruralFarmBuildingsTextView == null) {
        break missingId;
      }

      id = R.id.rural_fencing_row;
      TableRow ruralFencingRow = ViewBindings.findChildViewById(rootView, id);
      if (ruralFencingRow == null) {
        break missingId;
      }

      id = R.id.rural_fencing_text_view;
      TextView ruralFencingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruralFencingTextView == null) {
        break missingId;
      }

      id = R.id.rural_no_paddocks_row;
      TableRow ruralNoPaddocksRow = ViewBindings.findChildViewById(rootView, id);
      if (ruralNoPaddocksRow == null) {
        break missingId;
      }

      id = R.id.rural_no_paddocks_text_view;
      TextView ruralNoPaddocksTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruralNoPaddocksTextView == null) {
        break missingId;
      }

      id = R.id.rural_other_land_chattels_row;
      TableRow ruralOtherLandChattelsRow = ViewBindings.findChildViewById(rootView, id);
      if (ruralOtherLandChattelsRow == null) {
        break missingId;
      }

      id = R.id.rural_other_land_chattels_text_view;
      TextView ruralOtherLandChattelsTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruralOtherLandChattelsTextView == null) {
        break missingId;
      }

      id = R.id.rural_plantings_row;
      TableRow ruralPlantingsRow = ViewBindings.findChildViewById(rootView, id);
      if (ruralPlantingsRow == null) {
        break missingId;
      }

      id = R.id.rural_plantings_text_view;
      TextView ruralPlantingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruralPlantingsTextView == null) {
        break missingId;
      }

      id = R.id.rural_pumps_row;
      TableRow ruralPumpsRow = ViewBindings.findChildViewById(rootView, id);
      if (ruralPumpsRow == null) {
        break missingId;
      }

      id = R.id.rural_pumps_text_view;
      TextView ruralPumpsTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruralPumpsTextView == null) {
        break missingId;
      }

      id = R.id.rural_use_row;
      TableRow ruralUseRow = ViewBindings.findChildViewById(rootView, id);
      if (ruralUseRow == null) {
        break missingId;
      }

      id = R.id.rural_use_text_view;
      TextView ruralUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruralUseTextView == null) {
        break missingId;
      }

      id = R.id.rural_water_supply_row;
      TableRow ruralWaterSupplyRow = ViewBindings.findChildViewById(rootView, id);
      if (ruralWaterSupplyRow == null) {
        break missingId;
      }

      id = R.id.rural_water_supply_text_view;
      TextView ruralWaterSupplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruralWaterSupplyTextView == null) {
        break missingId;
      }

      id = R.id.rural_yards_row;
      TableRow ruralYardsRow = ViewBindings.findChildViewById(rootView, id);
      if (ruralYardsRow == null) {
        break missingId;
      }

      id = R.id.rural_yards_text_view;
      TextView ruralYardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruralYardsTextView == null) {
        break missingId;
      }

      // The table is looked up like the rows, by id under the root, not assumed to be the root
      // itself.
      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the root is cast to LinearLayout only
      // here, so a missing child is reported before a wrong root type.
      return new LockedListingPropertyRuralDetailsViewBinding((LinearLayout) rootView,
          ruralChattelsRow, ruralChattelsTextView, ruralContourRow, ruralContourTextView,
          ruralFarmBuildingsRow, ruralFarmBuildingsTextView, ruralFencingRow, ruralFencingTextView,
          ruralNoPaddocksRow, ruralNoPaddocksTextView, ruralOtherLandChattelsRow,
          ruralOtherLandChattelsTextView, ruralPlantingsRow, ruralPlantingsTextView, ruralPumpsRow,
          ruralPumpsTextView, ruralUseRow, ruralUseTextView, ruralWaterSupplyRow,
          ruralWaterSupplyTextView, ruralYardsRow, ruralYardsTextView, tableLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // table_layout is reported as the app package followed by :id/table_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller never holds one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
