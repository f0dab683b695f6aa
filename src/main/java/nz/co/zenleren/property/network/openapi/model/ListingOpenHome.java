/*
 * Gson-bound record for one open-home slot: open and close times as OffsetDateTime, the listing
 * reference number, an integer qualifier and free text. Each field is nullable and tied to its
 * JSON key, and Gson fills them by reflection. Hand-built instances use the fluent setters, which
 * store the value and return this. Nothing links the two times, so a closeTime before openTime is
 * stored as given. equals, hashCode and toString all cover the five fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * One open home inside ListingDetail.openHomes. The times need the OffsetDateTime adapter.
 */
public class ListingOpenHome {

    public static final String SERIALIZED_NAME_OPEN_TIME = "openTime";

    @SerializedName(SERIALIZED_NAME_OPEN_TIME)
    private OffsetDateTime openTime;

    public static final String SERIALIZED_NAME_CLOSE_TIME = "closeTime";

    @SerializedName(SERIALIZED_NAME_CLOSE_TIME)
    private OffsetDateTime closeTime;

    public static final String SERIALIZED_NAME_LISTING_REF_NO = "listingRefNo";

    @SerializedName(SERIALIZED_NAME_LISTING_REF_NO)
    private Long listingRefNo;

    public static final String SERIALIZED_NAME_QUALIFIER = "qualifier";

    /**
     * Stored as read, with no range check here.
     */
    @SerializedName(SERIALIZED_NAME_QUALIFIER)
    private Integer qualifier;

    public static final String SERIALIZED_NAME_OPEN_TEXT = "openText";

    @SerializedName(SERIALIZED_NAME_OPEN_TEXT)
    private String openText;

    public ListingOpenHome openTime(OffsetDateTime openTime) {

        // Stores the reference as given. OffsetDateTime is immutable, so the caller cannot change
        // it afterwards.
        this.openTime = openTime;
        return this;
    }

    /**
     * Get openTime
     *
     * @return openTime
     */
    @javax.annotation.Nullable
    public OffsetDateTime getOpenTime() {
        return openTime;
    }

    public void setOpenTime(OffsetDateTime openTime) {
        this.openTime = openTime;
    }

    public ListingOpenHome closeTime(OffsetDateTime closeTime) {

        this.closeTime = closeTime;
        return this;
    }

    /**
     * Get closeTime
     *
     * @return closeTime
     */
    @javax.annotation.Nullable
    public OffsetDateTime getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(OffsetDateTime closeTime) {
        this.closeTime = closeTime;
    }

    public ListingOpenHome listingRefNo(Long listingRefNo) {

        this.listingRefNo = listingRefNo;
        return this;
    }

    /**
     * Get listingRefNo
     *
     * @return listingRefNo
     */
    @javax.annotation.Nullable
    public Long getListingRefNo() {
        return listingRefNo;
    }

    public void setListingRefNo(Long listingRefNo) {
        this.listingRefNo = listingRefNo;
    }

    public ListingOpenHome qualifier(Integer qualifier) {

        this.qualifier = qualifier;
        return this;
    }

    /**
     * Get qualifier
     *
     * @return qualifier
     */
    @javax.annotation.Nullable
    public Integer getQualifier() {
        return qualifier;
    }

    public void setQualifier(Integer qualifier) {
        this.qualifier = qualifier;
    }

    public ListingOpenHome openText(String openText) {

        this.openText = openText;
        return this;
    }

    /**
     * Get openText
     *
     * @return openText
     */
    @javax.annotation.Nullable
    public String getOpenText() {
        return openText;
    }

    public void setOpenText(String openText) {
        this.openText = openText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ListingOpenHome listingOpenHome = (ListingOpenHome) o;
        // OffsetDateTime.equals compares both local date-time and offset. So 10:00 at +12:00 and
        // 22:00 the previous day at offset Z are the same instant but unequal here; use isEqual
        // when only the instant matters.
        return Objects.equals(this.openTime, listingOpenHome.openTime)
                && Objects.equals(this.closeTime, listingOpenHome.closeTime)
                && Objects.equals(this.listingRefNo, listingOpenHome.listingRefNo)
                && Objects.equals(this.qualifier, listingOpenHome.qualifier)
                && Objects.equals(this.openText, listingOpenHome.openText);
    }

    @Override
    public int hashCode() {
        // Follows the same offset-sensitive rule, so two slots that are equal by instant but
        // written with different offsets usually hash differently.
        return Objects.hash(openTime, closeTime, listingRefNo, qualifier, openText);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ListingOpenHome {\n");
        // Times print in ISO-8601 form with their offset.
        sb.append("    openTime: ").append(toIndentedString(openTime)).append("\n");
        sb.append("    closeTime: ").append(toIndentedString(closeTime)).append("\n");
        sb.append("    listingRefNo: ").append(toIndentedString(listingRefNo)).append("\n");
        sb.append("    qualifier: ").append(toIndentedString(qualifier)).append("\n");
        sb.append("    openText: ").append(toIndentedString(openText)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Only multi-line values change; single-line ones like the times and numbers come back
        // unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
