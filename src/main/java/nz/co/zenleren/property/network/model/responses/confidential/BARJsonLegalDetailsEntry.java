/*
 * One legal-title entry of a listing, parsed by Gson, holding title references, the land type and
 * lease details. getOrder supplies 0 for a missing Order, and the listing response uses this value
 * to look entries up. getLandTypeValue turns the raw LandType code into a BARListingUtil.LandType.
 * It returns null for blank or unrecognised codes and reports unrecognised ones to Crashlytics.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.annotations.SerializedName;

import nz.co.zenleren.property.util.BARListingUtil;

public class BARJsonLegalDetailsEntry {

    @SerializedName("LegalDescription")
    private String LegalDescription;
    @SerializedName("CT")
    private String CT;
    @SerializedName("Lot")
    private String Lot;
    @SerializedName("Order")
    private Integer Order;
    @SerializedName("Estate")
    private String Estate;
    @SerializedName("DescriptionNotes")
    private String DescriptionNotes;
    @SerializedName("DP")
    private String DP;
    @SerializedName("LandTypeDescription")
    private String LandTypeDescription;
    /**
     * Raw land-type code; Gson maps this field by the LandType key, so its lowercase name has no
     * effect.
     */
    @SerializedName("LandType")
    private String landType;
    @SerializedName("LandArea")
    private String LandArea;
    @SerializedName("LandLeaseExpiryDate")
    private String LandLeaseExpiryDate;
    @SerializedName("LandLeaseTerm")
    private String LandLeaseTerm;
    @SerializedName("LandLeaseAmount")
    private Integer LandLeaseAmount;
    @SerializedName("LandLessor")
    private String LandLessor;
    @SerializedName("LandShare")
    private String LandShare;
    @SerializedName("BodyCorporateFees")
    private String BodyCorporateFees;

    public int getOrder() {
        // A missing Order becomes 0, so all entries without one share order 0.
        return Order != null ? Order : 0;
    }

    @Nullable
    public String getEstate() {
        return Estate;
    }

    @Nullable
    public String getLandType() {
        return landType;
    }

    @Nullable
    public String getLandTypeDescription() {
        return LandTypeDescription;
    }

    @Nullable
    public String getLegalDescription() {
        return LegalDescription;
    }

    public String getLandLessor() {
        return LandLessor;
    }

    public Integer getLandLeaseAmount() {
        return LandLeaseAmount;
    }

    public String getLandLeaseExpiryDate() {
        return LandLeaseExpiryDate;
    }

    public BARListingUtil.LandType getLandTypeValue() {
        // TextUtils.isEmpty covers both null and the empty string, so neither one reaches the
        // lookup.
        if (TextUtils.isEmpty(getLandType())) {
            return null;
        }
        try {
            // An IllegalArgumentException from the lookup is caught below, so an unrecognised code
            // yields null instead of crashing the caller.
            return BARListingUtil.LandType.getById(getLandType());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Records the failure in Crashlytics as a non-fatal report, then falls back to null.
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }
}
