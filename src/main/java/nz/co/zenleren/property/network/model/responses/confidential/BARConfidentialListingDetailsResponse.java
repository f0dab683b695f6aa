/*
 * Contract for the confidential details of one listing. It groups the marketing, sale, tenancy,
 * price, auction, disclaimer and viewing sections with fields for construction, valuation, legal
 * details, vendors and notes.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import androidx.annotation.Nullable;

import java.util.List;

public interface BARConfidentialListingDetailsResponse {

    BARJsonMarketingDetail getMarketingDetail();

    BARJsonSaleDetail getSaleDetail();

    @Nullable BARJsonTenancyDetail getTenancyDetail();

    BARJsonPriceDetail getPriceDetail();

    BARJsonAuctionDetail getAuctionDetail();

    BARJsonDisclaimerDetail getDisclaimerDetail();

    String getChattelsExcluded();

    String getChattelsIncluded();

    String getCommissionNotes();

    String getConstructionBase();

    String getConstructionJoinery();

    String getConstructionRoof();

    String getConstructionWalls();

    Integer getCv();

    String getCvYear();

    String getHouseArea();

    Double getInsurance();

    List<BARJsonLegalDetailsEntry> getLegalDetails();

    /**
     * Looks up one legal-details entry by its order value rather than by list position.
     */
    BARJsonLegalDetailsEntry getLegalDetails(int order);

    String getListingNumber();

    String getListedDate();

    String getLineOfBusiness();

    String getLocalAuthority();

    Double getLocalBodyRates();

    BARJsonVendorsEntry getVendorSolicitor();

    /**
     * The wildcard type lets implementations return a list of any BARVendorsEntry subtype.
     */
    List<? extends BARVendorsEntry> getVendors();

    /**
     * Picks the vendor flagged as primary from the vendors; the shown implementation returns null
     * when no vendor is flagged.
     */
    BARVendorsEntry getPrimaryVendor();

    Integer getNumberOfLevels();

    String getOccupancyDescription();

    BARJsonViewingDetail getViewingDetail();

    String getPropertyDescription();

    String getPropertyStyle();

    String getPropertyType();

    String getPropertyTypeDescription();

    Integer getPropertyAge();

    String getStatus();

    List<BARJsonNotesEntry> getNotes();
}
