/*
 * Turns the inflated locked-listing property details table into one object with a typed, final
 * reference to each label, value and row view, so callers don't need repeated ID lookups. The
 * inflate methods run the layout inflater on the layout resource, optionally add the result to a
 * parent, and pass the root to bind. bind looks up each child by ID in a fixed order and builds
 * the binding only when every lookup succeeds. At the first missing ID it throws an exception
 * naming that ID's resource name. The root must be a TableLayout, because bind casts it to that
 * type.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

/**
 * Instances come only from bind, via the private constructor, so each public field holds a
 * non-null view from one inflated tree. Nothing is reassigned after construction.
 */
public final class LockedListingPropertyDetailsViewBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. bind passes the same cast root that it also stores in
   * lockedListingDetailsTableLayout, so both fields refer to one object.
   */
  @NonNull
  private final TableLayout rootView;

  /**
   * The label and value text view fields are filled from child lookups by their own IDs. A field
   * is set only if a view with that ID was found under the root and its class fits TextView.
   */
  @NonNull
  public final TextView conditionalToLabelTextview;

  @NonNull
  public final TextView conditionalToValueTextview;

  @NonNull
  public final TextView conditionsLabelTextview;

  @NonNull
  public final TextView conditionsValueTextview;

  @NonNull
  public final TextView constructionBaseLabelTextview;

  @NonNull
  public final TextView constructionBaseTextview;

  @NonNull
  public final TextView constructionJoineryLabelTextview;

  @NonNull
  public final TextView constructionJoineryTextview;

  @NonNull
  public final TextView constructionRoofLabelTextview;

  @NonNull
  public final TextView constructionRoofTextview;

  @NonNull
  public final TextView constructionWallsLabelTextview;

  @NonNull
  public final TextView constructionWallsTextview;

  /**
   * Like the others, this pair is found independently. Fields that sit next to each other here
   * need not be near each other in the view tree.
   */
  @NonNull
  public final TextView currentValueLabelTextview;

  @NonNull
  public final TextView currentValueTextview;

  @NonNull
  public final TextView floorAreaLabelTextview;

  @NonNull
  public final TextView floorAreaTextview;

  /**
   * Row fields are resolved by their own row IDs, separately from the text views. A row and the
   * text views inside it are therefore distinct references, and none is derived from another.
   */
  @NonNull
  public final TableRow listingConditionalToRow;

  @NonNull
  public final TableRow listingConditionsRow;

  @NonNull
  public final TableRow listingConstructionBaseRow;

  @NonNull
  public final TableRow listingConstructionJoineryRow;

  @NonNull
  public final TableRow listingConstructionRoofRow;

  @NonNull
  public final TableRow listingConstructionWallsRow;

  /**
   * The fields are declared in the same order bind looks them up, which follows the alphabetical
   * order of their resource ID names. lockedListingDetailsTableLayout takes its alphabetical slot
   * without being looked up.
   */
  @NonNull
  public final TableRow listingCurrentValueRow;

  @NonNull
  public final TextView listingDateLabelTextview;

  @NonNull
  public final TableRow listingDateRow;

  @NonNull
  public final TextView listingDateTextview;

  @NonNull
  public final TableRow listingFloorAreaRow;

  @NonNull
  public final TextView listingIdLabelTextview;

  @NonNull
  public final TableRow listingIdRow;

  @NonNull
  public final TextView listingIdTextview;

  /**
   * The row fields from here to listingWithdrawnOnRow have no text view field whose name shares
   * their prefix. Any text views they hold are reached under names such as marketedByTextview or
   * ratesTextview.
   */
  @NonNull
  public final TableRow listingMarketedByRow;

  @NonNull
  public final TableRow listingPriceSearchRow;

  @NonNull
  public final TableRow listingPropertyDescriptionRow;

  @NonNull
  public final TableRow listingRatesRow;

  @NonNull
  public final TableRow listingSaleDateRow;

  @NonNull
  public final TableRow listingSalePriceRow;

  @NonNull
  public final TableRow listingSoldByRow;

  @NonNull
  public final TableRow listingStatusRow;

  @NonNull
  public final TextView listingStatusTextview;

  @NonNull
  public final TableRow listingWithdrawnOnRow;

  /**
   * No ID lookup fills this field. bind casts the root view itself, so it is the same TableLayout
   * that getRoot returns.
   */
  @NonNull
  public final TableLayout lockedListingDetailsTableLayout;

  @NonNull
  public final TextView marketedByLabelTextview;

  @NonNull
  public final TextView marketedByTextview;

  /**
   * This field and saleDateTextview, listingDateTextview and listingStatusTextview are plain value
   * fields. The names of any label fields near them do not follow one shared pattern, so match
   * them by ID rather than by name.
   */
  @NonNull
  public final TextView priceSearchTextview;

  @NonNull
  public final TextView propertyDescriptionLabelTextview;

  @NonNull
  public final TextView propertyDescriptionTextview;

  @NonNull
  public final TextView ratesLabelTextview;

  @NonNull
  public final TextView ratesTextview;

  @NonNull
  public final TextView saleDateTextview;

  @NonNull
  public final TextView salePriceLabelTextview;

  @NonNull
  public final TextView salePriceTextview;

  @NonNull
  public final TextView searchIndicatorLabelTextview;

  /**
   * Like every text view field, this is typed as TextView. A layout element with this ID whose
   * class is not a TextView would make bind fail with a ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public final TextView soldByLabelTextview;

  @NonNull
  public final TextView soldByTextview;

  @NonNull
  public final TextView statusLabelTextview;

  @NonNull
  public final TextView withdrawnOnLabelTextview;

  /**
   * This is the last field in lookup order. A layout missing only this ID still runs every earlier
   * lookup before bind throws.
   */
  @NonNull
  public final TextView withdrawnOnValueTextview;

  /**
   * Parameters are positional and must follow the same order as the arguments in bind. Most are
   * the same type, so swapping two of them still compiles but wires the wrong view to a field.
   */
  private LockedListingPropertyDetailsViewBinding(@NonNull TableLayout rootView,
      @NonNull TextView conditionalToLabelTextview, @NonNull TextView conditionalToValueTextview,
      @NonNull TextView conditionsLabelTextview, @NonNull TextView conditionsValueTextview,
      @NonNull TextView constructionBaseLabelTextview, @NonNull TextView constructionBaseTextview,
      @NonNull TextView constructionJoineryLabelTextview,
      @NonNull TextView constructionJoineryTextview,
      @NonNull TextView constructionRoofLabelTextview, @NonNull TextView constructionRoofTextview,
      @NonNull TextView constructionWallsLabelTextview,
      @NonNull TextView constructionWallsTextview, @NonNull TextView currentValueLabelTextview,
      @NonNull TextView currentValueTextview, @NonNull TextView floorAreaLabelTextview,
      @NonNull TextView floorAreaTextview, @NonNull TableRow listingConditionalToRow,
      @NonNull TableRow listingConditionsRow, @NonNull TableRow listingConstructionBaseRow,
      @NonNull TableRow listingConstructionJoineryRow, @NonNull TableRow listingConstructionRoofRow,
      @NonNull TableRow listingConstructionWallsRow, @NonNull TableRow listingCurrentValueRow,
      @NonNull TextView listingDateLabelTextview, @NonNull TableRow listingDateRow,
      @NonNull TextView listingDateTextview, @NonNull TableRow listingFloorAreaRow,
      @NonNull TextView listingIdLabelTextview, @NonNull TableRow listingIdRow,
      @NonNull TextView listingIdTextview, @NonNull TableRow listingMarketedByRow,
      @NonNull TableRow listingPriceSearchRow, @NonNull TableRow listingPropertyDescriptionRow,
      @NonNull TableRow listingRatesRow, @NonNull TableRow listingSaleDateRow,
      @NonNull TableRow listingSalePriceRow, @NonNull TableRow listingSoldByRow,
      @NonNull TableRow listingStatusRow, @NonNull TextView listingStatusTextview,
      @NonNull TableRow listingWithdrawnOnRow, @NonNull TableLayout lockedListingDetailsTableLayout,
      @NonNull TextView marketedByLabelTextview, @NonNull TextView marketedByTextview,
      @NonNull TextView priceSearchTextview, @NonNull TextView propertyDescriptionLabelTextview,
      @NonNull TextView propertyDescriptionTextview, @NonNull TextView ratesLabelTextview,
      @NonNull TextView ratesTextview, @NonNull TextView saleDateTextview,
      @NonNull TextView salePriceLabelTextview, @NonNull TextView salePriceTextview,
      @NonNull TextView searchIndicatorLabelTextview, @NonNull TextView soldByLabelTextview,
      @NonNull TextView soldByTextview, @NonNull TextView statusLabelTextview,
      @NonNull TextView withdrawnOnLabelTextview, @NonNull TextView withdrawnOnValueTextview) {
    // Only the references are stored: no copies are made and nothing is checked here. Non-null
    // values are ensured by the checks in bind, which is the only caller.
    this.rootView = rootView;
    this.conditionalToLabelTextview = conditionalToLabelTextview;
    this.conditionalToValueTextview = conditionalToValueTextview;
    this.conditionsLabelTextview = conditionsLabelTextview;
    this.conditionsValueTextview = conditionsValueTextview;
    this.constructionBaseLabelTextview = constructionBaseLabelTextview;
    this.constructionBaseTextview = constructionBaseTextview;
    this.constructionJoineryLabelTextview = constructionJoineryLabelTextview;
    this.constructionJoineryTextview = constructionJoineryTextview;
    this.constructionRoofLabelTextview = constructionRoofLabelTextview;
    this.constructionRoofTextview = constructionRoofTextview;
    this.constructionWallsLabelTextview = constructionWallsLabelTextview;
    this.constructionWallsTextview = constructionWallsTextview;
    this.currentValueLabelTextview = currentValueLabelTextview;
    this.currentValueTextview = currentValueTextview;
    this.floorAreaLabelTextview = floorAreaLabelTextview;
    this.floorAreaTextview = floorAreaTextview;
    this.listingConditionalToRow = listingConditionalToRow;
    this.listingConditionsRow = listingConditionsRow;
    this.listingConstructionBaseRow = listingConstructionBaseRow;
    this.listingConstructionJoineryRow = listingConstructionJoineryRow;
    this.listingConstructionRoofRow = listingConstructionRoofRow;
    this.listingConstructionWallsRow = listingConstructionWallsRow;
    this.listingCurrentValueRow = listingCurrentValueRow;
    this.listingDateLabelTextview = listingDateLabelTextview;
    this.listingDateRow = listingDateRow;
    this.listingDateTextview = listingDateTextview;
    this.listingFloorAreaRow = listingFloorAreaRow;
    this.listingIdLabelTextview = listingIdLabelTextview;
    this.listingIdRow = listingIdRow;
    this.listingIdTextview = listingIdTextview;
    this.listingMarketedByRow = listingMarketedByRow;
    this.listingPriceSearchRow = listingPriceSearchRow;
    this.listingPropertyDescriptionRow = listingPropertyDescriptionRow;
    this.listingRatesRow = listingRatesRow;
    this.listingSaleDateRow = listingSaleDateRow;
    this.listingSalePriceRow = listingSalePriceRow;
    this.listingSoldByRow = listingSoldByRow;
    this.listingStatusRow = listingStatusRow;
    this.listingStatusTextview = listingStatusTextview;
    this.listingWithdrawnOnRow = listingWithdrawnOnRow;
    this.lockedListingDetailsTableLayout = lockedListingDetailsTableLayout;
    this.marketedByLabelTextview = marketedByLabelTextview;
    this.marketedByTextview = marketedByTextview;
    this.priceSearchTextview = priceSearchTextview;
    this.propertyDescriptionLabelTextview = propertyDescriptionLabelTextview;
    this.propertyDescriptionTextview = propertyDescriptionTextview;
    this.ratesLabelTextview = ratesLabelTextview;
    this.ratesTextview = ratesTextview;
    this.saleDateTextview = saleDateTextview;
    this.salePriceLabelTextview = salePriceLabelTextview;
    this.salePriceTextview = salePriceTextview;
    this.searchIndicatorLabelTextview = searchIndicatorLabelTextview;
    this.soldByLabelTextview = soldByLabelTextview;
    this.soldByTextview = soldByTextview;
    this.statusLabelTextview = statusLabelTextview;
    this.withdrawnOnLabelTextview = withdrawnOnLabelTextview;
    this.withdrawnOnValueTextview = withdrawnOnValueTextview;
  }

  /**
   * The return type is TableLayout rather than the View the interface declares, so callers can use
   * table methods on the root without a cast.
   */
  @Override
  @NonNull
  public TableLayout getRoot() {
    // This returns the cast root that bind received, which for the inflate path is the freshly
    // inflated layout and not any parent.
    return rootView;
  }

  /**
   * This passes a null parent, so the inflater has no parent to build layout params for the root.
   * Layout attributes set on the root element are then not applied until the caller adds the root
   * to a container.
   */
  @NonNull
  public static LockedListingPropertyDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it
   * directly. When attachToParent is false, a parent may still be given so the root gets layout
   * params suited to that parent type without being added.
   */
  @NonNull
  public static LockedListingPropertyDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root. With true it
    // would return the parent instead, and bind would then cast and search the parent rather than
    // this layout.
    View root = inflater.inflate(R.layout.locked_listing_property_details_view, parent, false);
    // Adding the root here after inflation gives the same tree as attaching during inflation,
    // while keeping the reference to the inflated root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated layouts go through the same checks as views
    // bound directly.
    return bind(root);
  }

  /**
   * This accepts a view inflated elsewhere, for example by a fragment or an include. It returns a
   * complete binding or throws, and it never returns null or a partly filled object.
   */
  @NonNull
  public static LockedListingPropertyDetailsViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the ID that
    // failed, which the error message then reports.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves the block
    // early. Each failed lookup therefore takes the single shared error path.
    missingId: {
      id = R.id.conditional_to_label_textview;
      // findChildViewById returns null when no matching view is found. The result is cast to the
      // type of the variable it is assigned to, so a view with this ID but of another class throws
      // a ClassCastException here instead of reaching the null check.
      TextView conditionalToLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (conditionalToLabelTextview == null) {
        break missingId;
      }

      // Each further lookup repeats the same steps: set id, look up, and break on null. This keeps
      // id in step with the check that failed.
      id = R.id.conditional_to_value_textview;
      TextView conditionalToValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (conditionalToValueTextview == null) {
        break missingId;
      }

      id = R.id.conditions_label_textview;
      TextView conditionsLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (conditionsLabelTextview == null) {
        break missingId;
      }

      id = R.id.conditions_value_textview;
      TextView conditionsValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (conditionsValueTextview == null) {
        break missingId;
      }

      id = R.id.construction_base_label_textview;
      TextView constructionBaseLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (constructionBaseLabelTextview == null) {
        break missingId;
      }

      id = R.id.construction_base_textview;
      TextView constructionBaseTextview = ViewBindings.findChildViewById(rootView, id);
      if (constructionBaseTextview == null) {
        break missingId;
      }

      id = R.id.construction_joinery_label_textview;
      TextView constructionJoineryLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (constructionJoineryLabelTextview == null) {
        break missingId;
      }

      id = R.id.construction_joinery_textview;
      TextView constructionJoineryTextview = ViewBindings.findChildViewById(rootView, id);
      if (constructionJoineryTextview == null) {
        break missingId;
      }

      id = R.id.construction_roof_label_textview;
      TextView constructionRoofLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoofLabelTextview == null) {
        break missingId;
      }

      id = R.id.construction_roof_textview;
      TextView constructionRoofTextview = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoofTextview == null) {
        break missingId;
      }

      id = R.id.construction_walls_label_textview;
      TextView constructionWallsLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (constructionWallsLabelTextview == null) {
        break missingId;
      }

      id = R.id.construction_walls_textview;
      TextView constructionWallsTextview = ViewBindings.findChildViewById(rootView, id);
      if (constructionWallsTextview == null) {
        break missingId;
      }

      id = R.id.current_value_label_textview;
      TextView currentValueLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentValueLabelTextview == null) {
        break missingId;
      }

      id = R.id.current_value_textview;
      TextView currentValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentValueTextview == null) {
        break missingId;
      }

      id = R.id.floor_area_label_textview;
      TextView floorAreaLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (floorAreaLabelTextview == null) {
        break missingId;
      }

      id = R.id.floor_area_textview;
      TextView floorAreaTextview = ViewBindings.findChildViewById(rootView, id);
      if (floorAreaTextview == null) {
        break missingId;
      }

      // Row lookups start here and work like the text view lookups. A row ID that points to a
      // non-TableRow view fails the implicit cast at this assignment.
      id = R.id.listing_conditional_to_row;
      TableRow listingConditionalToRow = ViewBindings.findChildViewById(rootView, id);
      if (listingConditionalToRow == null) {
        break missingId;
      }

      id = R.id.listing_conditions_row;
      TableRow listingConditionsRow = ViewBindings.findChildViewById(rootView, id);
      if (listingConditionsRow == null) {
        break missingId;
      }

      id = R.id.listing_construction_base_row;
      TableRow listingConstructionBaseRow = ViewBindings.findChildViewById(rootView, id);
      if (listingConstructionBaseRow == null) {
        break missingId;
      }

      id = R.id.listing_construction_joinery_row;
      TableRow listingConstructionJoineryRow = ViewBindings.findChildViewById(rootView, id);
      if (listingConstructionJoineryRow == null) {
        break missingId;
      }

      id = R.id.listing_construction_roof_row;
      TableRow listingConstructionRoofRow = ViewBindings.findChildViewById(rootView, id);
      if (listingConstructionRoofRow == null) {
        break missingId;
      }

      id = R.id.listing_construction_walls_row;
      TableRow listingConstructionWallsRow = ViewBindings.findChildViewById(rootView, id);
      if (listingConstructionWallsRow == null) {
        break missingId;
      }

      id = R.id.listing_current_value_row;
      TableRow listingCurrentValueRow = ViewBindings.findChildViewById(rootView, id);
      if (listingCurrentValueRow == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID names, so only the first missing ID is reported.
      // For example, if conditions_value_textview and rates_textview were both absent, the message
      // would name only conditions_value_textview, and fixing it would then expose the second.
      id = R.id.listing_date_label_textview;
      TextView listingDateLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (listingDateLabelTextview == null) {
        break missingId;
      }

      id = R.id.listing_date_row;
      TableRow listingDateRow = ViewBindings.findChildViewById(rootView, id);
      if (listingDateRow == null) {
        break missingId;
      }

      id = R.id.listing_date_textview;
      TextView listingDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (listingDateTextview == null) {
        break missingId;
      }

      id = R.id.listing_floor_area_row;
      TableRow listingFloorAreaRow = ViewBindings.findChildViewById(rootView, id);
      if (listingFloorAreaRow == null) {
        break missingId;
      }

      id = R.id.listing_id_label_textview;
      TextView listingIdLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (listingIdLabelTextview == null) {
        break missingId;
      }

      id = R.id.listing_id_row;
      TableRow listingIdRow = ViewBindings.findChildViewById(rootView, id);
      if (listingIdRow == null) {
        break missingId;
      }

      id = R.id.listing_id_textview;
      TextView listingIdTextview = ViewBindings.findChildViewById(rootView, id);
      if (listingIdTextview == null) {
        break missingId;
      }

      // From here the row lookups continue between listing_id_textview and listing_status_row,
      // still in name order. A missing row in this run is reported before any missing marketed_by
      // or later text view.
      id = R.id.listing_marketed_by_row;
      TableRow listingMarketedByRow = ViewBindings.findChildViewById(rootView, id);
      if (listingMarketedByRow == null) {
        break missingId;
      }

      id = R.id.listing_price_search_row;
      TableRow listingPriceSearchRow = ViewBindings.findChildViewById(rootView, id);
      if (listingPriceSearchRow == null) {
        break missingId;
      }

      id = R.id.listing_property_description_row;
      TableRow listingPropertyDescriptionRow = ViewBindings.findChildViewById(rootView, id);
      if (listingPropertyDescriptionRow == null) {
        break missingId;
      }

      id = R.id.listing_rates_row;
      TableRow listingRatesRow = ViewBindings.findChildViewById(rootView, id);
      if (listingRatesRow == null) {
        break missingId;
      }

      id = R.id.listing_sale_date_row;
      TableRow listingSaleDateRow = ViewBindings.findChildViewById(rootView, id);
      if (listingSaleDateRow == null) {
        break missingId;
      }

      id = R.id.listing_sale_price_row;
      TableRow listingSalePriceRow = ViewBindings.findChildViewById(rootView, id);
      if (listingSalePriceRow == null) {
        break missingId;
      }

      id = R.id.listing_sold_by_row;
      TableRow listingSoldByRow = ViewBindings.findChildViewById(rootView, id);
      if (listingSoldByRow == null) {
        break missingId;
      }

      id = R.id.listing_status_row;
      TableRow listingStatusRow = ViewBindings.findChildViewById(rootView, id);
      if (listingStatusRow == null) {
        break missingId;
      }

      id = R.id.listing_status_textview;
      TextView listingStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (listingStatusTextview == null) {
        break missingId;
      }

      id = R.id.listing_withdrawn_on_row;
      TableRow listingWithdrawnOnRow = ViewBindings.findChildViewById(rootView, id);
      if (listingWithdrawnOnRow == null) {
        break missingId;
      }

      // The root is cast here, in its alphabetical slot, rather than found by ID. A root that is
      // not a TableLayout throws a ClassCastException here, but only after all earlier lookups
      // have passed.
      TableLayout lockedListingDetailsTableLayout = (TableLayout) rootView;

      // The remaining lookups come after the root cast. A missing ID below is reported only if the
      // earlier lookups and the cast both succeeded.
      id = R.id.marketed_by_label_textview;
      TextView marketedByLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (marketedByLabelTextview == null) {
        break missingId;
      }

      id = R.id.marketed_by_textview;
      TextView marketedByTextview = ViewBindings.findChildViewById(rootView, id);
      if (marketedByTextview == null) {
        break missingId;
      }

      id = R.id.price_search_textview;
      TextView priceSearchTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceSearchTextview == null) {
        break missingId;
      }

      id = R.id.property_description_label_textview;
      TextView propertyDescriptionLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (propertyDescriptionLabelTextview == null) {
        break missingId;
      }

      id = R.id.property_description_textview;
      TextView propertyDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (propertyDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.rates_label_textview;
      TextView ratesLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (ratesLabelTextview == null) {
        break missingId;
      }

      id = R.id.rates_textview;
      TextView ratesTextview = ViewBindings.findChildViewById(rootView, id);
      if (ratesTextview == null) {
        break missingId;
      }

      id = R.id.sale_date_textview;
      TextView saleDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (saleDateTextview == null) {
        break missingId;
      }

      id = R.id.sale_price_label_textview;
      TextView salePriceLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (salePriceLabelTextview == null) {
        break missingId;
      }

      id = R.id.sale_price_textview;
      TextView salePriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (salePriceTextview == null) {
        break missingId;
      }

      // This lookup is independent of priceSearchTextview. The two can be present or missing
      // separately, and each is checked on its own.
      id = R.id.search_indicator_label_textview;
      TextView searchIndicatorLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (searchIndicatorLabelTextview == null) {
        break missingId;
      }

      id = R.id.sold_by_label_textview;
      TextView soldByLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (soldByLabelTextview == null) {
        break missingId;
      }

      id = R.id.sold_by_textview;
      TextView soldByTextview = ViewBindings.findChildViewById(rootView, id);
      if (soldByTextview == null) {
        break missingId;
      }

      id = R.id.status_label_textview;
      TextView statusLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelTextview == null) {
        break missingId;
      }

      id = R.id.withdrawn_on_label_textview;
      TextView withdrawnOnLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (withdrawnOnLabelTextview == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the constructor below means every earlier null
      // check passed.
      id = R.id.withdrawn_on_value_textview;
      TextView withdrawnOnValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (withdrawnOnValueTextview == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. This cast cannot fail, because the
      // same cast already succeeded above. Arguments must stay in constructor parameter order.
      return new LockedListingPropertyDetailsViewBinding((TableLayout) rootView,
          conditionalToLabelTextview, conditionalToValueTextview, conditionsLabelTextview,
          conditionsValueTextview, constructionBaseLabelTextview, constructionBaseTextview,
          constructionJoineryLabelTextview, constructionJoineryTextview,
          constructionRoofLabelTextview, constructionRoofTextview, constructionWallsLabelTextview,
          constructionWallsTextview, currentValueLabelTextview, currentValueTextview,
          floorAreaLabelTextview, floorAreaTextview, listingConditionalToRow, listingConditionsRow,
          listingConstructionBaseRow, listingConstructionJoineryRow, listingConstructionRoofRow,
          listingConstructionWallsRow, listingCurrentValueRow, listingDateLabelTextview,
          listingDateRow, listingDateTextview, listingFloorAreaRow, listingIdLabelTextview,
          listingIdRow, listingIdTextview, listingMarketedByRow, listingPriceSearchRow,
          listingPropertyDescriptionRow, listingRatesRow, listingSaleDateRow, listingSalePriceRow,
          listingSoldByRow, listingStatusRow, listingStatusTextview, listingWithdrawnOnRow,
          lockedListingDetailsTableLayout, marketedByLabelTextview, marketedByTextview,
          priceSearchTextview, propertyDescriptionLabelTextview, propertyDescriptionTextview,
          ratesLabelTextview, ratesTextview, saleDateTextview, salePriceLabelTextview,
          salePriceTextview, searchIndicatorLabelTextview, soldByLabelTextview, soldByTextview,
          statusLabelTextview, withdrawnOnLabelTextview, withdrawnOnValueTextview);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing rates_textview
    // appears as the app package followed by :id/rates_textview. It throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and the message has a fixed prefix followed by
    // the resource name. Any code that catches or matches on it depends on both.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
