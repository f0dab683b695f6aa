/*
 * Defines the commission calculator tabs, each with its pager position, tab title and the lines of
 * business it covers. getType maps a pager position back to its constant for the pager adapter.
 */
package nz.co.zenleren.property.ui.commission

import androidx.annotation.StringRes
import nz.co.zenleren.property.R
import nz.co.zenleren.property.hub.BARApplicationHub

enum class BARCommissionCalculatorType(
    val pagerPosition: Int,
    @StringRes val titleResId: Int,
    val lobs: List<BARApplicationHub.LineOfBusiness>
) {

    SIMPLE(
        0,
        R.string.title_tab_commission_calculator_simple,
        listOf(
            BARApplicationHub.LineOfBusiness.RESIDENTIAL,
            BARApplicationHub.LineOfBusiness.RURAL,
            BARApplicationHub.LineOfBusiness.UNIT_TITLE
        )
    ),

    ADVANCED(
        1,
        R.string.title_tab_commission_calculator_advanced,
        listOf(
            BARApplicationHub.LineOfBusiness.RESIDENTIAL,
            BARApplicationHub.LineOfBusiness.RURAL,
            BARApplicationHub.LineOfBusiness.UNIT_TITLE
        )
    ),

    CLIENT(
        2,
        R.string.title_tab_commission_calculator_client,
        listOf(
            BARApplicationHub.LineOfBusiness.RESIDENTIAL,
            BARApplicationHub.LineOfBusiness.RURAL,
            BARApplicationHub.LineOfBusiness.UNIT_TITLE
        )
    );

    companion object {
        /**
         * first throws NoSuchElementException when no constant has the position, for example 3;
         * positions 0, 1 and 2 give SIMPLE, ADVANCED and CLIENT. If two constants shared a
         * position, the one declared first would win.
         */
        fun getType(pagerPosition: Int) = values().first { it.pagerPosition == pagerPosition }
    }
}
