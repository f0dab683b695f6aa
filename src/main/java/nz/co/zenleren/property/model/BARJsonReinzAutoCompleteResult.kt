/*
 * Adapts a generated REINZ autocomplete match to the app's autocomplete result type; the init
 * block copies the match's fields into the inherited properties, and every instance reports the
 * INDUSTRY listing type and sold.
 */
package nz.co.zenleren.property.model

import nz.co.zenleren.property.hub.BARApplicationHub
import nz.co.zenleren.property.network.openapi.model.AutoCompleteMatchReinz

data class BARJsonReinzAutoCompleteResult(
    val autoCompleteMatch: AutoCompleteMatchReinz
) : BARJsonAutoCompleteResult() {

    /**
     * Runs after the superclass constructor, so these values replace whatever the superclass set.
     */
    init {
        mApiReference = autoCompleteMatch.ref
        mDescription = autoCompleteMatch.description
        mImage = autoCompleteMatch.image
        mLinesOfBusiness = autoCompleteMatch.linesOfBusiness
        mDateSoldLabel = autoCompleteMatch.dateSoldLabel
    }

    override fun getListingType(): BARApplicationHub.ListingType =
        BARApplicationHub.ListingType.INDUSTRY

    override fun isSold(): Boolean =
        true
}
