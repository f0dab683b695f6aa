/*
 * Fills a locked-listing details view's fields with 16 table rows, 18 text views and one table
 * layout found among its children, and nulls all 35 again on unbind. Rows and text views come in
 * matching pairs by topic, such as sale price or construction roof; only the status and ID text
 * views have no row here. Every lookup is required, so the layout must define all 35 IDs. Each
 * instance allows a single unbind.
 */
package nz.co.zenleren.property.widget;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARLockedListingPropertyDetailsView_ViewBinding implements Unbinder {
  /**
   * The binding constructor sets this and unbind clears it; null afterwards shows that the
   * bindings are gone.
   */
  private BARLockedListingPropertyDetailsView target;

  /**
   * The single-argument form searches the view's own hierarchy by passing the view as both target
   * and source.
   */
  public BARLockedListingPropertyDetailsView_ViewBinding(BARLockedListingPropertyDetailsView target) {
    this(target, target);
  }

  /**
   * If any lookup throws, the fields assigned before it stay set and this.target already points at
   * the view, so the view can end up partly bound.
   */
  public BARLockedListingPropertyDetailsView_ViewBinding(BARLockedListingPropertyDetailsView target, View source) {
    this.target = target;

    // Each row is checked to be a TableRow. A different view class under the ID throws, with the
    // quoted field name in the message.
    target.mListingDateRow = Utils.findRequiredViewAsType(source, R.id.listing_date_row, "field 'mListingDateRow'", TableRow.class);
    target.mListingPropertyRow = Utils.findRequiredViewAsType(source, R.id.listing_property_description_row, "field 'mListingPropertyRow'", TableRow.class);
    target.mFloorAreaRow = Utils.findRequiredViewAsType(source, R.id.listing_floor_area_row, "field 'mFloorAreaRow'", TableRow.class);
    target.mCurrentValueRow = Utils.findRequiredViewAsType(source, R.id.listing_current_value_row, "field 'mCurrentValueRow'", TableRow.class);
    target.mRatesRow = Utils.findRequiredViewAsType(source, R.id.listing_rates_row, "field 'mRatesRow'", TableRow.class);
    target.mPriceSearchRow = Utils.findRequiredViewAsType(source, R.id.listing_price_search_row, "field 'mPriceSearchRow'", TableRow.class);
    target.mSaleDateRow = Utils.findRequiredViewAsType(source, R.id.listing_sale_date_row, "field 'mSaleDateRow'", TableRow.class);
    target.mSalePriceRow = Utils.findRequiredViewAsType(source, R.id.listing_sale_price_row, "field 'mSalePriceRow'", TableRow.class);
    target.mSoldByRow = Utils.findRequiredViewAsType(source, R.id.listing_sold_by_row, "field 'mSoldByRow'", TableRow.class);
    target.mConstructionBaseRow = Utils.findRequiredViewAsType(source, R.id.listing_construction_base_row, "field 'mConstructionBaseRow'", TableRow.class);
    target.mConstructionJoineryRow = Utils.findRequiredViewAsType(source, R.id.listing_construction_joinery_row, "field 'mConstructionJoineryRow'", TableRow.class);
    target.mConstructionRoofRow = Utils.findRequiredViewAsType(source, R.id.listing_construction_roof_row, "field 'mConstructionRoofRow'", TableRow.class);
    target.mConstructionWallsRow = Utils.findRequiredViewAsType(source, R.id.listing_construction_walls_row, "field 'mConstructionWallsRow'", TableRow.class);
    target.mWithdrawnOnRow = Utils.findRequiredViewAsType(source, R.id.listing_withdrawn_on_row, "field 'mWithdrawnOnRow'", TableRow.class);
    // mConditionsToRow is read from the listing_conditional_to_row ID. By ID it pairs with
    // mConditionalToView, which is bound from conditional_to_value_textview.
    target.mConditionsToRow = Utils.findRequiredViewAsType(source, R.id.listing_conditional_to_row, "field 'mConditionsToRow'", TableRow.class);
    target.mConditionsRow = Utils.findRequiredViewAsType(source, R.id.listing_conditions_row, "field 'mConditionsRow'", TableRow.class);
    // The status and ID text views are bound without a row of their own, unlike the sixteen text
    // views that follow.
    target.mListingStatusTextView = Utils.findRequiredViewAsType(source, R.id.listing_status_textview, "field 'mListingStatusTextView'", TextView.class);
    target.mListingIDTextView = Utils.findRequiredViewAsType(source, R.id.listing_id_textview, "field 'mListingIDTextView'", TextView.class);
    target.mListingDateTextView = Utils.findRequiredViewAsType(source, R.id.listing_date_textview, "field 'mListingDateTextView'", TextView.class);
    // Most text view IDs drop the listing_ prefix of their row's ID, for example
    // listing_floor_area_row with floor_area_textview. The date pair keeps the prefix.
    target.mListingPropertyTextView = Utils.findRequiredViewAsType(source, R.id.property_description_textview, "field 'mListingPropertyTextView'", TextView.class);
    target.mFloorAreaTextView = Utils.findRequiredViewAsType(source, R.id.floor_area_textview, "field 'mFloorAreaTextView'", TextView.class);
    target.mCurrentValueTextView = Utils.findRequiredViewAsType(source, R.id.current_value_textview, "field 'mCurrentValueTextView'", TextView.class);
    target.mRatesTextView = Utils.findRequiredViewAsType(source, R.id.rates_textview, "field 'mRatesTextView'", TextView.class);
    target.mPriceSearchTextView = Utils.findRequiredViewAsType(source, R.id.price_search_textview, "field 'mPriceSearchTextView'", TextView.class);
    target.mSaleDateTextView = Utils.findRequiredViewAsType(source, R.id.sale_date_textview, "field 'mSaleDateTextView'", TextView.class);
    target.mSalePriceTextView = Utils.findRequiredViewAsType(source, R.id.sale_price_textview, "field 'mSalePriceTextView'", TextView.class);
    target.mSoldByTextView = Utils.findRequiredViewAsType(source, R.id.sold_by_textview, "field 'mSoldByTextView'", TextView.class);
    // The construction text view fields end in View rather than TextView, but the class check
    // still requires TextView.
    target.mConstructionBaseView = Utils.findRequiredViewAsType(source, R.id.construction_base_textview, "field 'mConstructionBaseView'", TextView.class);
    target.mConstructionJoineryView = Utils.findRequiredViewAsType(source, R.id.construction_joinery_textview, "field 'mConstructionJoineryView'", TextView.class);
    target.mConstructionRoofView = Utils.findRequiredViewAsType(source, R.id.construction_roof_textview, "field 'mConstructionRoofView'", TextView.class);
    target.mConstructionWallsView = Utils.findRequiredViewAsType(source, R.id.construction_walls_textview, "field 'mConstructionWallsView'", TextView.class);
    target.mWithdrawnOnView = Utils.findRequiredViewAsType(source, R.id.withdrawn_on_value_textview, "field 'mWithdrawnOnView'", TextView.class);
    target.mConditionalToView = Utils.findRequiredViewAsType(source, R.id.conditional_to_value_textview, "field 'mConditionalToView'", TextView.class);
    target.mConditionsView = Utils.findRequiredViewAsType(source, R.id.conditions_value_textview, "field 'mConditionsView'", TextView.class);
    // The table layout is looked up last and checked against TableLayout. It is the only field
    // that is neither a row nor a text view.
    target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.locked_listing_details_table_layout, "field 'mTableLayout'", TableLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the following lines clear its views.
    // A repeated call then sees null and throws IllegalStateException.
    BARLockedListingPropertyDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 35 fields the constructor set, in the same order, so the view's fields no
    // longer point at child views after unbind.
    target.mListingDateRow = null;
    target.mListingPropertyRow = null;
    target.mFloorAreaRow = null;
    target.mCurrentValueRow = null;
    target.mRatesRow = null;
    target.mPriceSearchRow = null;
    target.mSaleDateRow = null;
    target.mSalePriceRow = null;
    target.mSoldByRow = null;
    target.mConstructionBaseRow = null;
    target.mConstructionJoineryRow = null;
    target.mConstructionRoofRow = null;
    target.mConstructionWallsRow = null;
    target.mWithdrawnOnRow = null;
    target.mConditionsToRow = null;
    target.mConditionsRow = null;
    target.mListingStatusTextView = null;
    target.mListingIDTextView = null;
    target.mListingDateTextView = null;
    target.mListingPropertyTextView = null;
    target.mFloorAreaTextView = null;
    target.mCurrentValueTextView = null;
    target.mRatesTextView = null;
    target.mPriceSearchTextView = null;
    target.mSaleDateTextView = null;
    target.mSalePriceTextView = null;
    target.mSoldByTextView = null;
    target.mConstructionBaseView = null;
    target.mConstructionJoineryView = null;
    target.mConstructionRoofView = null;
    target.mConstructionWallsView = null;
    target.mWithdrawnOnView = null;
    target.mConditionalToView = null;
    target.mConditionsView = null;
    // The table layout is cleared last. No listeners were attached, so nulling fields is all
    // unbind has to undo.
    target.mTableLayout = null;
  }
}
