/*
 * Holds one legal-details entry taken from a generated LegalDetailsEntry, copying its sixteen
 * values when constructed. Most getters return the stored value unchanged, so they may return
 * null. getOrder turns a missing order into a number. getLandTypeValue turns the raw land type
 * string into a BARListingUtil.LandType. It returns null when that string is empty or when the
 * lookup throws IllegalArgumentException, and in the second case it reports the failure to
 * Crashlytics instead of throwing.
 */
package nz.co.zenleren.property.model.confidential;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import nz.co.zenleren.property.network.openapi.model.LegalDetailsEntry;
import nz.co.zenleren.property.util.BARListingUtil;

public class BARLegalDetailsEntryDTO {
    private final Integer Order;

    private final String BodyCorporateFees;

    private final Integer LandLeaseAmount;

    private final String LandShare;

    private final String Estate;

    private final String LandLessor;

    private final String DescriptionNotes;

    private final String DP;

    private final String Lot;

    private final String CT;

    /**
     * Holds the raw value of entry.getLandType(); getLandType returns it as is and
     * getLandTypeValue parses it.
     */
    private final String LandType_2;

    private final String LegalDescription;

    private final String LandArea;

    private final String LandLeaseExpiryDate;

    private final String LandTypeDescription;

    private final String LandLeaseTerm;

    public BARLegalDetailsEntryDTO(LegalDetailsEntry entry) {
        Order = entry.getOrder();
        BodyCorporateFees = entry.getBodyCorporateFees();
        LandLeaseAmount = entry.getLandLeaseAmount();
        LandShare = entry.getLandShare();
        Estate = entry.getEstate();
        LandLessor = entry.getLandLessor();
        DescriptionNotes = entry.getDescriptionNotes();
        DP = entry.getDP();
        Lot = entry.getLot();
        CT = entry.getCT();
        LandType_2 = entry.getLandType();
        LegalDescription = entry.getLegalDescription();
        LandArea = entry.getLandArea();
        LandLeaseExpiryDate = entry.getLandLeaseExpiryDate();
        LandTypeDescription = entry.getLandTypeDescription();
        LandLeaseTerm = entry.getLandLeaseTerm();
    }

    /**
     * An entry without an Order gives 0.
     */
    public int getOrder() {
        // Unboxing a null Integer would throw NullPointerException, so the null check comes first;
        // an entry with Order 3 gives 3.
        return Order != null ? Order : 0;
    }

    public String getEstate() {
        return Estate;
    }

    public String getLandType() {
        return LandType_2;
    }

    public String getLandTypeDescription() {
        return LandTypeDescription;
    }

    public String getLegalDescription() {
        return LegalDescription;
    }

    public String getCT() {
        return CT;
    }

    public String getDescriptionNotes() {
        return DescriptionNotes;
    }

    public String getLandLessor() {
        return LandLessor;
    }

    /**
     * Unlike getOrder, returns the boxed Integer, so a missing lease amount reaches the caller as
     * null.
     */
    public Integer getLandLeaseAmount() {
        return LandLeaseAmount;
    }

    public String getLandLeaseExpiryDate()
    {
        return LandLeaseExpiryDate;
    }

    public BARListingUtil.LandType getLandTypeValue() {
        // TextUtils.isEmpty is true for both null and "", so neither value reaches getById.
        if(TextUtils.isEmpty(getLandType())) return null;

        try {
            // If getById throws IllegalArgumentException, the catch below turns that into a null
            // result.
            return BARListingUtil.LandType.getById(getLandType());
        }
        catch(IllegalArgumentException e) {
            // The failure is printed and recorded as a non-fatal Crashlytics exception, then null
            // is returned, so the caller sees the same result as for an empty land type. Other
            // exception types are not caught here.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }
}
