/*
 * Base for REINZ listings, which always report sold; subclasses supply organisation, valuation,
 * dates and areas, and isSoldByZenleren tests the organisation code against a prefix.
 */
package nz.co.zenleren.property.model

abstract class BARReinzListing : BARListing {

    /**
     * The trailing '*' is trimmed before matching, so a code such as "2057" matches through
     * startsWith("20").
     */
    private val ZENLEREN_AND_THOMPSON_ORGANISATION_CODE_PREFIX = "20*"

    abstract fun getOrganisationCode(): String?
    abstract val organisation: String
    abstract val valuation: Int
    abstract fun getListDate(): String?
    abstract val landArea: Int
    abstract val floorArea: Int

    override fun isSold(): Boolean = true

    /**
     * A null organisation code counts as not sold by Zenleren.
     */
    val isSoldByZenleren: Boolean
        get() = getOrganisationCode()?.startsWith(ZENLEREN_AND_THOMPSON_ORGANISATION_CODE_PREFIX.trimEnd('*')) ?: false
}
