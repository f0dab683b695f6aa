/*
 * Adds address, suburb, region and valuation date to REINZ listings, plus a month/year formatter
 * for that date.
 */
package nz.co.zenleren.property.model

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Base class for detailed REINZ listing data.
 */
abstract class BARReinzListingDetail : BARReinzListing() {

    abstract val streetAddress: String
    abstract fun getSuburbRef(): Int?
    abstract fun getRegionId(): Int?
    abstract val valuationDate: String?

    val valuationDateFormat: SimpleDateFormat get() {
        // A new formatter is built on each access, so no SimpleDateFormat instance is shared; the
        // pattern gives a two-digit month, a slash, then a four-digit year.
        return SimpleDateFormat("MM/yyyy", Locale.getDefault())
    }
}
