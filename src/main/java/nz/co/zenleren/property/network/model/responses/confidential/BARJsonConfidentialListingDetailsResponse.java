/*
 * Gson-backed implementation of the confidential listing details. Each field maps one JSON key,
 * and most getters return the stored value unchanged, or null when the key was missing. Two
 * methods do real work: getPrimaryVendor scans the vendor list for the first entry flagged
 * primary, and getLegalDetails(int) scans the legal-details list for the first entry with a
 * matching order. Both return null rather than throwing when the list is missing or no entry
 * matches.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BARJsonConfidentialListingDetailsResponse implements BARConfidentialListingDetailsResponse {

    @SerializedName("ConstructionBase")
    private String ConstructionBase;
    @SerializedName("ConstructionRoof")
    private String ConstructionRoof;
    @SerializedName("AuctionDetail")
    private BARJsonAuctionDetail AuctionDetail;
    @SerializedName("PropertyType")
    private String PropertyType;
    @SerializedName("CvYear")
    private String CvYear;
    @SerializedName("PropertyTypeDescription")
    private String PropertyTypeDescription;
    @SerializedName("PropertyStyle")
    private String PropertyStyle;
    @SerializedName("ConstructionJoinery")
    private String ConstructionJoinery;
    @SerializedName("MarketingDetail")
    private BARJsonMarketingDetail MarketingDetail;
    @SerializedName("Cv")
    private Integer Cv;
    @SerializedName("ConstructionWalls")
    private String ConstructionWalls;
    @SerializedName("TenancyDetail")
    private BARJsonTenancyDetail TenancyDetail;
    @SerializedName("LocalAuthority")
    private String LocalAuthority;
    @SerializedName("PropertyAge")
    private Integer PropertyAge;
    /**
     * Lists stay null, not empty, when their key is missing, so callers must check them before
     * iterating.
     */
    @SerializedName("Notes")
    private List<BARJsonNotesEntry> Notes;
    /**
     * The lowercase field name does not matter to Gson, which maps it by the SerializedName key
     * CommissionNotes.
     */
    @SerializedName("CommissionNotes")
    private String commissionNotes;
    @SerializedName("Status")
    private String Status;
    /**
     * Source for getVendors and getPrimaryVendor; each entry reports its own primary flag.
     */
    @SerializedName("Vendors")
    private List<BARJsonVendorsEntry> Vendors;
    /**
     * Boxed numeric fields such as this one stay null when the value is missing, rather than
     * becoming zero.
     */
    @SerializedName("LocalBodyRates")
    private Double LocalBodyRates;
    @SerializedName("NumberOfLevels")
    private Integer NumberOfLevels;
    @SerializedName("HouseArea")
    private String HouseArea;
    @SerializedName("ChattelsIncluded")
    private String ChattelsIncluded;
    @SerializedName("OccupancyDescription")
    private String OccupancyDescription;
    /**
     * getLegalDetails(int) searches these entries by each entry's order value instead of indexing
     * them by position.
     */
    @SerializedName("LegalDetails")
    private List<BARJsonLegalDetailsEntry> LegalDetails;
    @SerializedName("PriceDetail")
    private BARJsonPriceDetail PriceDetail;
    @SerializedName("ViewingDetail")
    private BARJsonViewingDetail ViewingDetail;
    @SerializedName("PropertyDescription")
    private String PropertyDescription;
    @SerializedName("ListingNumber")
    private String ListingNumber;
    @SerializedName("Insurance")
    private Double Insurance;
    /**
     * Raw line-of-business string; it is not mapped to an enum here.
     */
    @SerializedName("LineOfBusiness")
    private String LineOfBusiness;
    @SerializedName("SaleDetail")
    private BARJsonSaleDetail SaleDetail;
    @SerializedName("ChattelsExcluded")
    private String ChattelsExcluded;
    /**
     * The solicitor is stored as a vendors entry but kept apart from the Vendors list, so
     * getPrimaryVendor never returns it.
     */
    @SerializedName("VendorSolicitor")
    private BARJsonVendorsEntry VendorSolicitor;
    @SerializedName("DisclaimerDetail")
    private BARJsonDisclaimerDetail DisclaimerDetail;
    @SerializedName("ListedDate")
    private String ListedDate;

    @Override
    public BARJsonMarketingDetail getMarketingDetail() {
        return MarketingDetail;
    }

    @Override
    public BARJsonSaleDetail getSaleDetail() {
        return SaleDetail;
    }

    /**
     * Returns null when the response has no TenancyDetail key.
     */
    @Nullable
    @Override
    public BARJsonTenancyDetail getTenancyDetail() {
        return TenancyDetail;
    }

    @Override
    public BARJsonPriceDetail getPriceDetail() {
        return PriceDetail;
    }

    @Override
    public BARJsonAuctionDetail getAuctionDetail() {
        return AuctionDetail;
    }

    @Override
    public BARJsonDisclaimerDetail getDisclaimerDetail() {
        return DisclaimerDetail;
    }

    @Nullable
    @Override
    public String getChattelsExcluded() {
        return ChattelsExcluded;
    }

    @Nullable
    @Override
    public String getChattelsIncluded() {
        return ChattelsIncluded;
    }

    @Nullable
    @Override
    public String getCommissionNotes() {
        return commissionNotes;
    }

    @Nullable
    @Override
    public String getConstructionBase() {
        return ConstructionBase;
    }

    @Nullable
    @Override
    public String getConstructionJoinery() {
        return ConstructionJoinery;
    }

    @Nullable
    @Override
    public String getConstructionRoof() {
        return ConstructionRoof;
    }

    @Nullable
    @Override
    public String getConstructionWalls() {
        return ConstructionWalls;
    }

    /**
     * Boxed, so a missing Cv stays null instead of becoming 0.
     */
    @Nullable
    @Override
    public Integer getCv() {
        return Cv;
    }

    @Nullable
    @Override
    public String getCvYear() {
        return CvYear;
    }

    @Nullable
    @Override
    public String getHouseArea() {
        return HouseArea;
    }

    @Nullable
    @Override
    public Double getInsurance() {
        return Insurance;
    }

    @Nullable
    @Override
    public List<BARJsonLegalDetailsEntry> getLegalDetails() {
        // Returns the stored list itself, so changes made through it also change this object.
        return LegalDetails;
    }

    /**
     * Has no annotation, but like the other getters it returns null when the key is missing.
     */
    @Override
    public String getListingNumber() {
        return ListingNumber;
    }

    @Override
    public String getListedDate() {
        return ListedDate;
    }

    /**
     * Returns the line of business for this listing.
     *
     * @return the line of business for this listing.
     */
    @Override
    public String getLineOfBusiness() {
        return LineOfBusiness;
    }

    @Nullable
    @Override
    public String getLocalAuthority() {
        return LocalAuthority;
    }

    @Nullable
    @Override
    public Double getLocalBodyRates() {
        return LocalBodyRates;
    }

    /**
     * Returns the primary vendor entry for this listing.
     *
     * @return the primary vendor for this listing or {@code null}
     */
    @Nullable
    @Override
    public BARVendorsEntry getPrimaryVendor() {
        // A null list means the response had no Vendors key, so this reports no primary vendor
        // instead of failing.
        if (Vendors == null) {
            return null;
        }
        // Takes the first flagged entry in list order: for entries A (not primary), B (primary)
        // and C (primary), the result is B.
        for (BARJsonVendorsEntry v : Vendors) {
            if (v.isPrimary()) {
                return  v;
            }
        }
        // Reached when the list is empty or no entry is flagged primary.
        return null;
    }

    @Override
    public List<? extends BARVendorsEntry> getVendors() {
        // Returns the stored list as it is, which may be null.
        return Vendors;
    }

    @Override
    public BARJsonVendorsEntry getVendorSolicitor() {
        return VendorSolicitor;
    }

    /**
     * Returns the legal details entry for the specified order.
     *
     * @return the {@link BARJsonLegalDetailsEntry} for the specified order or {@code null} if not found.
     */
    @Nullable
    @Override
    public BARJsonLegalDetailsEntry getLegalDetails(int order) {
        // A missing LegalDetails key gives null, the same result as when no entry matches.
        if (LegalDetails == null) {
            return null;
        }
        for (BARJsonLegalDetailsEntry e : LegalDetails) {
            // getOrder maps a missing Order to 0, so a request for order 0 also matches entries
            // without one; with orders [missing, 2], order 0 returns the first entry and order 2
            // the second.
            if (e.getOrder() == order) {
                return e;
            }
        }
        return null;
    }

    @Nullable
    @Override
    public Integer getNumberOfLevels() {
        return NumberOfLevels;
    }

    @Nullable
    @Override
    public String getOccupancyDescription() {
        return OccupancyDescription;
    }

    @Nullable
    @Override
    public String getPropertyDescription() {
        return PropertyDescription;
    }

    @Nullable
    @Override
    public String getPropertyStyle() {
        return PropertyStyle;
    }

    @Nullable
    @Override
    public String getPropertyType() {
        return PropertyType;
    }

    @Nullable
    @Override
    public String getPropertyTypeDescription() {
        return PropertyTypeDescription;
    }

    @Nullable
    @Override
    public Integer getPropertyAge() {
        return PropertyAge;
    }

    @Nullable
    @Override
    public String getStatus() {
        return Status;
    }

    @Nullable
    @Override
    public List<BARJsonNotesEntry> getNotes() {
        return Notes;
    }

    @Nullable
    @Override
    public BARJsonViewingDetail getViewingDetail() {
        return ViewingDetail;
    }

}
