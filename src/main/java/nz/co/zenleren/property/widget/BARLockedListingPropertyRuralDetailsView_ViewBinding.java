/*
 * Binds a rural-property details view's table layout and eleven rural topics into the view's
 * fields, each topic as a text view plus the table row that holds it, then nulls all 23 fields on
 * unbind. The topics run from land use and contour through paddocks, yards, fencing, chattels,
 * pumps, water supply, plantings and farm buildings to other land chattels. All lookups are
 * required, so a layout that lacks any ID fails at construction. unbind can run once per instance.
 */
package nz.co.zenleren.property.widget;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARLockedListingPropertyRuralDetailsView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind finds null and throws.
   */
  private BARLockedListingPropertyRuralDetailsView target;

  /**
   * Passing the view as both arguments makes it search its own children for every ID.
   */
  public BARLockedListingPropertyRuralDetailsView_ViewBinding(BARLockedListingPropertyRuralDetailsView target) {
    this(target, target);
  }

  public BARLockedListingPropertyRuralDetailsView_ViewBinding(BARLockedListingPropertyRuralDetailsView target, View source) {
    this.target = target;

    // The table layout is fetched with plain findRequiredView, which checks that the ID is present
    // but not the view's class, unlike the typed lookups below.
    target.mTableLayout = Utils.findRequiredView(source, R.id.table_layout, "field 'mTableLayout'");
    // Each pair is bound text view first, then row. For use, rural_use_text_view goes to
    // mRuralUseTextView and rural_use_row to mRuralUseRow, and the other ten topics follow the
    // same pattern.
    target.mRuralUseTextView = Utils.findRequiredViewAsType(source, R.id.rural_use_text_view, "field 'mRuralUseTextView'", TextView.class);
    target.mRuralUseRow = Utils.findRequiredViewAsType(source, R.id.rural_use_row, "field 'mRuralUseRow'", TableRow.class);
    target.mRuralContourTextView = Utils.findRequiredViewAsType(source, R.id.rural_contour_text_view, "field 'mRuralContourTextView'", TextView.class);
    target.mRuralContourRow = Utils.findRequiredViewAsType(source, R.id.rural_contour_row, "field 'mRuralContourRow'", TableRow.class);
    // Each TableRow check throws IllegalStateException if the ID resolves to a view of another
    // class.
    target.mRuralNoPaddocksTextView = Utils.findRequiredViewAsType(source, R.id.rural_no_paddocks_text_view, "field 'mRuralNoPaddocksTextView'", TextView.class);
    target.mRuralNoPaddocksRow = Utils.findRequiredViewAsType(source, R.id.rural_no_paddocks_row, "field 'mRuralNoPaddocksRow'", TableRow.class);
    target.mRuralYardsTextView = Utils.findRequiredViewAsType(source, R.id.rural_yards_text_view, "field 'mRuralYardsTextView'", TextView.class);
    target.mRuralYardsRow = Utils.findRequiredViewAsType(source, R.id.rural_yards_row, "field 'mRuralYardsRow'", TableRow.class);
    target.mRuralFencingTextView = Utils.findRequiredViewAsType(source, R.id.rural_fencing_text_view, "field 'mRuralFencingTextView'", TextView.class);
    target.mRuralFencingRow = Utils.findRequiredViewAsType(source, R.id.rural_fencing_row, "field 'mRuralFencingRow'", TableRow.class);
    target.mRuralChattelsTextView = Utils.findRequiredViewAsType(source, R.id.rural_chattels_text_view, "field 'mRuralChattelsTextView'", TextView.class);
    target.mRuralChattelsRow = Utils.findRequiredViewAsType(source, R.id.rural_chattels_row, "field 'mRuralChattelsRow'", TableRow.class);
    target.mRuralPumpsTextView = Utils.findRequiredViewAsType(source, R.id.rural_pumps_text_view, "field 'mRuralPumpsTextView'", TextView.class);
    target.mRuralPumpsRow = Utils.findRequiredViewAsType(source, R.id.rural_pumps_row, "field 'mRuralPumpsRow'", TableRow.class);
    target.mRuralWaterSupplyTextView = Utils.findRequiredViewAsType(source, R.id.rural_water_supply_text_view, "field 'mRuralWaterSupplyTextView'", TextView.class);
    target.mRuralWaterSupplyRow = Utils.findRequiredViewAsType(source, R.id.rural_water_supply_row, "field 'mRuralWaterSupplyRow'", TableRow.class);
    target.mRuralPlantingsTextView = Utils.findRequiredViewAsType(source, R.id.rural_plantings_text_view, "field 'mRuralPlantingsTextView'", TextView.class);
    target.mRuralPlantingsRow = Utils.findRequiredViewAsType(source, R.id.rural_plantings_row, "field 'mRuralPlantingsRow'", TableRow.class);
    target.mRuralFarmBuildingsTextView = Utils.findRequiredViewAsType(source, R.id.rural_farm_buildings_text_view, "field 'mRuralFarmBuildingsTextView'", TextView.class);
    target.mRuralFarmBuildingsRow = Utils.findRequiredViewAsType(source, R.id.rural_farm_buildings_row, "field 'mRuralFarmBuildingsRow'", TableRow.class);
    // Other land chattels is the last pair. It uses IDs distinct from the rural_chattels pair
    // above, so its text view and row are separate views from those.
    target.mRuralOtherLandChattelsTextView = Utils.findRequiredViewAsType(source, R.id.rural_other_land_chattels_text_view, "field 'mRuralOtherLandChattelsTextView'", TextView.class);
    target.mRuralOtherLandChattelsRow = Utils.findRequiredViewAsType(source, R.id.rural_other_land_chattels_row, "field 'mRuralOtherLandChattelsRow'", TableRow.class);
  }

  @Override
  public void unbind() {
    BARLockedListingPropertyRuralDetailsView target = this.target;
    // Throwing here, before any field is touched, means a repeat call changes nothing else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the table layout and all 22 text views and rows in binding order. No listeners were
    // attached, so this is the whole teardown.
    target.mTableLayout = null;
    target.mRuralUseTextView = null;
    target.mRuralUseRow = null;
    target.mRuralContourTextView = null;
    target.mRuralContourRow = null;
    target.mRuralNoPaddocksTextView = null;
    target.mRuralNoPaddocksRow = null;
    target.mRuralYardsTextView = null;
    target.mRuralYardsRow = null;
    target.mRuralFencingTextView = null;
    target.mRuralFencingRow = null;
    target.mRuralChattelsTextView = null;
    target.mRuralChattelsRow = null;
    target.mRuralPumpsTextView = null;
    target.mRuralPumpsRow = null;
    target.mRuralWaterSupplyTextView = null;
    target.mRuralWaterSupplyRow = null;
    target.mRuralPlantingsTextView = null;
    target.mRuralPlantingsRow = null;
    target.mRuralFarmBuildingsTextView = null;
    target.mRuralFarmBuildingsRow = null;
    target.mRuralOtherLandChattelsTextView = null;
    // This is the last field cleared; after it, none of the view's fields hold the bound children.
    target.mRuralOtherLandChattelsRow = null;
  }
}
