/*
 * Declares the read-only view of a confidential listing: construction, valuation, rates, chattels,
 * notes, vendors, legal details and nested auction, marketing, tenancy, price, viewing, sale and
 * disclaimer records. Numeric values use wrapper types, so each one may be null.
 */
package nz.co.zenleren.property.model.confidential;

import java.util.List;

public interface BARConfidentialListingDetail {
    String getConstructionBase();

    String getConstructionRoof();

    BARAuctionDetailDTO getAuctionDetail();

    String getPropertyType();

    String getCvYear();

    String getPropertyTypeDescription();

    String getPropertyStyle();

    String getConstructionJoinery();

    BARMarketingDetailDTO getMarketingDetail();

    Integer getCv();

    String getConstructionWalls();

    BARTenancyDetailDTO getTenancyDetail();

    String getLocalAuthority();

    Integer getPropertyAge();

    List<BARNotesEntryDTO> getNotes();

    String getCommissionNotes();

    String getStatus();

    List<? extends BARVendorsEntry> getVendors();

    Double getLocalBodyRates();

    Integer getNumberOfLevels();

    String getHouseArea();

    String getChattelsIncluded();

    String getOccupancyDescription();

    List<BARLegalDetailsEntryDTO> getLegalDetails();

    BARPriceDetailDTO getPriceDetail();

    BARViewingDetailDTO getViewingDetail();

    String getPropertyDescription();

    String getListingNumber();

    Double getInsurance();

    String getLineOfBusiness();

    BARSaleDetailDTO getSaleDetail();

    String getChattelsExcluded();

    BARVendorsEntryDTO getVendorSolicitor();

    BARDisclaimerDetailDTO getDisclaimerDetail();

    String getListedDate();

    String getRegisteredOwnerFromTitle();

    /**
     * Picks one vendor out of the vendor list instead of returning a stored field.
     */
    BARVendorsEntry getPrimaryVendor();

    /**
     * Overloads the list getter above: given an order argument, it selects a single entry instead
     * of returning the list.
     */
    BARLegalDetailsEntryDTO getLegalDetails(int order);
}
