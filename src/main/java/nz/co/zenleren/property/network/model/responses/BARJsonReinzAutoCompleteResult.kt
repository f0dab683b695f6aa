/*
 * Adapts a generated AutoCompleteResult into the app's autocomplete model by copying its fields
 * into inherited properties when it is built. Every instance reports the INDUSTRY listing type and
 * counts as sold, whatever the source says. The property type is kept only in this class and
 * appears only in toString.
 */
package nz.co.zenleren.property.network.model.responses

import nz.co.zenleren.property.hub.BARApplicationHub
import nz.co.zenleren.property.network.gen.model.AutoCompleteResult

class BARJsonReinzAutoCompleteResult(autoCompleteResult: AutoCompleteResult) :
  BARJsonAutoCompleteResult() {
  /**
   * This has no initializer, so Kotlin requires the init block to assign it, and it is null when
   * the source has no property type.
   */
  private val mPropertyType: String?

  override fun getListingType(): BARApplicationHub.ListingType = BARApplicationHub.ListingType.INDUSTRY

  override fun isSold(): Boolean = true

  override fun toString(): String {
    return "BARJsonReinzAutoCompleteResult{" +
            "mPropertyType='" + mPropertyType + '\'' +
            ", mApiReference='" + mApiReference + '\'' +
            ", mDescription='" + mDescription + '\'' +
            ", mImage='" + mImage + '\'' +
            ", mLinesOfBusiness='" + mLinesOfBusiness + '\'' +
            ", mIsForRent=" + mIsForRent +
            ", mDateSoldLabel='" + mDateSoldLabel + '\'' +
            ", mGeoPoint=" + mGeoPoint +
            ", mUser='" + mUser + '\'' +
            ", mBranchName='" + mBranchName + '\'' +
            ", mIsZoned=" + mIsZoned +
            ", mType=" + mType +
            '}'
  }

  /**
   * This runs at construction. Inherited fields that are not copied here, such as mGeoPoint or
   * mIsForRent, are left as the base class sets them.
   */
  init {
    mApiReference = autoCompleteResult.ref
    mDescription = autoCompleteResult.description
    mImage = autoCompleteResult.image
    mLinesOfBusiness = autoCompleteResult.linesOfBusiness
    mDateSoldLabel = autoCompleteResult.dateSoldLabel
    mPropertyType = autoCompleteResult.propertyType
  }
}
