/*
 * Builds a confidential listing record from the network ConfidentialListingDetail, copying plain
 * values as they are and turning each nested object or list into its DTO counterpart. The
 * constructor is the only place data enters, and since all fields are final and the getters return
 * them untouched, an instance does not change after it is built. A nested object or list missing
 * from the source becomes null here, never an empty wrapper, so callers must null-check each such
 * getter. Two lookups, getPrimaryVendor and getLegalDetails(int), scan the converted lists from
 * the start to pick a single entry.
 */
package nz.co.zenleren.property.model.confidential;

import java.util.List;

import nz.co.zenleren.property.network.openapi.model.ConfidentialListingDetail;
import nz.co.zenleren.property.util.BARArrayUtil;

/**
 * Implements BARConfidentialListingDetail with one final field behind each plain getter; only the
 * two lookups compute their result.
 */
public class BARConfidentialListingDetailDTO implements BARConfidentialListingDetail {

    private final String ConstructionBase;

    private final String ConstructionRoof;

    private final BARAuctionDetailDTO AuctionDetail;

    private final String PropertyType;

    private final String CvYear;

    private final String PropertyTypeDescription;

    private final String PropertyStyle;

    private final String ConstructionJoinery;

    private final BARMarketingDetailDTO MarketingDetail;

    private final Integer Cv;

    private final String ConstructionWalls;

    private final BARTenancyDetailDTO TenancyDetail;

    private final String LocalAuthority;

    private final Integer PropertyAge;

    private final String Status;

    private final Double LocalBodyRates;

    private final Integer NumberOfLevels;

    private final String HouseArea;

    private final String ChattelsIncluded;

    private final String OccupancyDescription;

    private final BARPriceDetailDTO PriceDetail;

    private final BARViewingDetailDTO ViewingDetail;

    private final String PropertyDescription;

    private final String ListingNumber;

    private final Double Insurance;

    private final String LineOfBusiness;

    private final BARSaleDetailDTO SaleDetail;

    private final String ChattelsExcluded;

    private final BARVendorsEntryDTO VendorSolicitor;

    private final BARDisclaimerDetailDTO DisclaimerDetail;

    private final String ListedDate;

    private final String RegisteredOwnerFromTitle;

    private final String commissionNotes;

    /**
     * Each of these lists holds DTOs converted element by element from the source list, and is
     * null when the source list was null.
     */
    private final List<BARNotesEntryDTO> Notes;

    /**
     * Stored as BARVendorsEntryDTO, the type getPrimaryVendor iterates over, while getVendors
     * widens it to BARVendorsEntry.
     */
    private final List<BARVendorsEntryDTO> Vendors;

    private final List<BARLegalDetailsEntryDTO> LegalDetails;

    /**
     * Calls each source getter in turn, and a getter used in a null check is called twice, once to
     * test and once to convert; the source itself must be non-null.
     */
    public BARConfidentialListingDetailDTO(ConfidentialListingDetail confidentialListingDetail) {
        ConstructionBase = confidentialListingDetail.getConstructionBase();
        ConstructionRoof = confidentialListingDetail.getConstructionRoof();
        // Each nested record follows one pattern: build the DTO when the source value is present,
        // otherwise store null, so no DTO constructor is handed null.
        AuctionDetail = confidentialListingDetail.getAuctionDetail() != null ?
                new BARAuctionDetailDTO(confidentialListingDetail.getAuctionDetail()) : null;
        PropertyType = confidentialListingDetail.getPropertyType();
        CvYear = confidentialListingDetail.getCvYear();
        PropertyTypeDescription = confidentialListingDetail.getPropertyTypeDescription();
        PropertyStyle = confidentialListingDetail.getPropertyStyle();
        ConstructionJoinery = confidentialListingDetail.getConstructionJoinery();
        MarketingDetail = confidentialListingDetail.getMarketingDetail() != null ?
                new BARMarketingDetailDTO(confidentialListingDetail.getMarketingDetail()) : null;
        // Cv, PropertyAge, NumberOfLevels, LocalBodyRates and Insurance are held as wrapper
        // values, so any null the source returns stays null instead of becoming zero.
        Cv = confidentialListingDetail.getCv();
        ConstructionWalls = confidentialListingDetail.getConstructionWalls();
        TenancyDetail = confidentialListingDetail.getTenancyDetail() != null ?
                new BARTenancyDetailDTO(confidentialListingDetail.getTenancyDetail()) : null;
        LocalAuthority = confidentialListingDetail.getLocalAuthority();
        PropertyAge = confidentialListingDetail.getPropertyAge();
        // BARArrayUtil.map is given the DTO constructor as the per-element converter, so each
        // source note becomes one BARNotesEntryDTO.
        Notes = confidentialListingDetail.getNotes() != null ?
                BARArrayUtil.map(confidentialListingDetail.getNotes(), BARNotesEntryDTO::new) : null;
        commissionNotes = confidentialListingDetail.getCommissionNotes();
        Status = confidentialListingDetail.getStatus();
        // Vendors use BARVendorsEntryDTO::new, the same constructor used for the single
        // VendorSolicitor below.
        Vendors = confidentialListingDetail.getVendors() != null ?
                BARArrayUtil.map(confidentialListingDetail.getVendors(), BARVendorsEntryDTO::new) : null;
        LocalBodyRates = confidentialListingDetail.getLocalBodyRates();
        NumberOfLevels = confidentialListingDetail.getNumberOfLevels();
        HouseArea = confidentialListingDetail.getHouseArea();
        ChattelsIncluded = confidentialListingDetail.getChattelsIncluded();
        OccupancyDescription = confidentialListingDetail.getOccupancyDescription();
        // getLegalDetails(int) scans this converted list from its start, so whichever entry with a
        // given order comes first here is the one it returns.
        LegalDetails = confidentialListingDetail.getLegalDetails() != null ?
                BARArrayUtil.map(confidentialListingDetail.getLegalDetails(), BARLegalDetailsEntryDTO::new) : null;
        PriceDetail = confidentialListingDetail.getPriceDetail() != null ?
                new BARPriceDetailDTO(confidentialListingDetail.getPriceDetail()) : null;
        ViewingDetail = confidentialListingDetail.getViewingDetail() != null ?
                new BARViewingDetailDTO(confidentialListingDetail.getViewingDetail()) : null;
        PropertyDescription = confidentialListingDetail.getPropertyDescription();
        ListingNumber = confidentialListingDetail.getListingNumber();
        Insurance = confidentialListingDetail.getInsurance();
        LineOfBusiness = confidentialListingDetail.getLineOfBusiness();
        SaleDetail = confidentialListingDetail.getSaleDetail() != null ?
                new BARSaleDetailDTO(confidentialListingDetail.getSaleDetail()) : null;
        ChattelsExcluded = confidentialListingDetail.getChattelsExcluded();
        // The vendor solicitor is built with the vendor DTO, so it has the same shape as a vendor
        // entry, but it is kept apart from Vendors and getPrimaryVendor never sees it.
        VendorSolicitor = confidentialListingDetail.getVendorSolicitor() != null ?
                new BARVendorsEntryDTO(confidentialListingDetail.getVendorSolicitor()) : null;
        DisclaimerDetail = confidentialListingDetail.getDisclaimerDetail() != null ?
                new BARDisclaimerDetailDTO(confidentialListingDetail.getDisclaimerDetail()) : null;
        // ListedDate is kept as the source's string; no date parsing happens here.
        ListedDate = confidentialListingDetail.getListedDate();
        RegisteredOwnerFromTitle = confidentialListingDetail.getRegisteredOwnerFromTitle();
    }

    @Override
    public String getConstructionBase() {
        return ConstructionBase;
    }

    @Override
    public String getConstructionRoof() {
        return ConstructionRoof;
    }

    @Override
    public BARAuctionDetailDTO getAuctionDetail() {
        return AuctionDetail;
    }

    @Override
    public String getPropertyType() {
        return PropertyType;
    }

    @Override
    public String getCvYear() {
        return CvYear;
    }

    @Override
    public String getPropertyTypeDescription() {
        return PropertyTypeDescription;
    }

    @Override
    public String getPropertyStyle() {
        return PropertyStyle;
    }

    @Override
    public String getConstructionJoinery() {
        return ConstructionJoinery;
    }

    @Override
    public BARMarketingDetailDTO getMarketingDetail() {
        return MarketingDetail;
    }

    @Override
    public Integer getCv() {
        return Cv;
    }

    @Override
    public String getConstructionWalls() {
        return ConstructionWalls;
    }

    @Override
    public BARTenancyDetailDTO getTenancyDetail() {
        return TenancyDetail;
    }

    @Override
    public String getLocalAuthority() {
        return LocalAuthority;
    }

    @Override
    public Integer getPropertyAge() {
        return PropertyAge;
    }

    /**
     * Returns the stored list itself, not a copy, and null when the source had no notes.
     */
    @Override
    public List<BARNotesEntryDTO> getNotes() {
        return Notes;
    }

    @Override
    public String getCommissionNotes() {
        return commissionNotes;
    }

    @Override
    public String getStatus() {
        return Status;
    }

    /**
     * Widens the stored List<BARVendorsEntryDTO> to the interface's wildcard type, and the
     * wildcard stops callers from adding elements through this reference.
     */
    @Override
    public List<? extends BARVendorsEntry> getVendors() {
        return Vendors;
    }

    @Override
    public Double getLocalBodyRates() {
        return LocalBodyRates;
    }

    @Override
    public Integer getNumberOfLevels() {
        return NumberOfLevels;
    }

    @Override
    public String getHouseArea() {
        return HouseArea;
    }

    @Override
    public String getChattelsIncluded() {
        return ChattelsIncluded;
    }

    @Override
    public String getOccupancyDescription() {
        return OccupancyDescription;
    }

    /**
     * This no-argument form returns the whole list, while the int overload below picks one entry
     * by its order.
     */
    @Override
    public List<BARLegalDetailsEntryDTO> getLegalDetails() {
        return LegalDetails;
    }

    @Override
    public BARPriceDetailDTO getPriceDetail() {
        return PriceDetail;
    }

    @Override
    public BARViewingDetailDTO getViewingDetail() {
        return ViewingDetail;
    }

    @Override
    public String getPropertyDescription() {
        return PropertyDescription;
    }

    @Override
    public String getListingNumber() {
        return ListingNumber;
    }

    @Override
    public Double getInsurance() {
        return Insurance;
    }

    @Override
    public String getLineOfBusiness() {
        return LineOfBusiness;
    }

    @Override
    public BARSaleDetailDTO getSaleDetail() {
        return SaleDetail;
    }

    @Override
    public String getChattelsExcluded() {
        return ChattelsExcluded;
    }

    /**
     * Null when the source had no vendor solicitor.
     */
    @Override
    public BARVendorsEntryDTO getVendorSolicitor() {
        return VendorSolicitor;
    }

    @Override
    public BARDisclaimerDetailDTO getDisclaimerDetail() {
        return DisclaimerDetail;
    }

    @Override
    public String getListedDate() {
        return ListedDate;
    }

    @Override
    public String getRegisteredOwnerFromTitle() {
        return RegisteredOwnerFromTitle;
    }

    /**
     * Returns the first vendor flagged as primary, or null when none is; if several are primary,
     * list order decides. Returns null when Vendors is null.
     */
    @Override
    public BARVendorsEntry getPrimaryVendor() {
        if (Vendors == null) {
            return null;
        }
        // Example: vendors [A not primary, B primary, C primary] return B, and C is never reached.
        for (BARVendorsEntryDTO barVendorsEntry : Vendors) {
            if (barVendorsEntry.isPrimary()) {
                return barVendorsEntry;
            }
        }
        return null;
    }

    /**
     * Returns the first legal detail whose order equals the argument, or null when none does, and
     * duplicate orders resolve to the earliest entry. Returns null when LegalDetails is null.
     */
    @Override
    public BARLegalDetailsEntryDTO getLegalDetails(int order) {
        if (LegalDetails == null) {
            return null;
        }
        // Example: entries with orders [2, 1, 1] and an argument of 1 return the second entry,
        // while an argument of 3 falls through to null.
        for (BARLegalDetailsEntryDTO barLegalDetailsEntry : LegalDetails) {
            if (barLegalDetailsEntry.getOrder() == order) {
                return barLegalDetailsEntry;
            }
        }
        return null;
    }
}
