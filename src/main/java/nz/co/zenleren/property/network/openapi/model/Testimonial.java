/*
 * Carries one testimonial as a mutable Gson-mapped bean: reviewer name, text, status, two
 * timestamps and an email address. Its JSON keys come from the SERIALIZED_NAME constants. Each
 * property has a chaining setter that returns this, a nullable getter and a void setter, all over
 * one shared private field. equals, hashCode and toString each cover all six fields, in
 * declaration order.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class Testimonial {

    public static final String SERIALIZED_NAME_REVIEWER_NAME = "reviewerName";
    public static final String SERIALIZED_NAME_TESTIMONIAL_TEXT = "testimonialText";
    /**
     * status is a free-form String: the class accepts any value, including null, and never checks
     * it against a fixed set.
     */
    public static final String SERIALIZED_NAME_STATUS = "status";
    public static final String SERIALIZED_NAME_CREATE_DATE_TIME_UTC = "createDateTimeUtc";
    public static final String SERIALIZED_NAME_UPDATE_DATE_TIME_UTC = "updateDateTimeUtc";
    public static final String SERIALIZED_NAME_EMAIL_ADDRESS = "emailAddress";
    @SerializedName(SERIALIZED_NAME_REVIEWER_NAME)
    private String reviewerName;

    @SerializedName(SERIALIZED_NAME_TESTIMONIAL_TEXT)
    private String testimonialText;

    @SerializedName(SERIALIZED_NAME_STATUS)
    private String status;

    /**
     * Nothing here fills either timestamp from a clock, or keeps the update time after the create
     * time. Both hold exactly what the JSON or the caller supplied, or null.
     */
    @SerializedName(SERIALIZED_NAME_CREATE_DATE_TIME_UTC)
    private OffsetDateTime createDateTimeUtc;

    @SerializedName(SERIALIZED_NAME_UPDATE_DATE_TIME_UTC)
    private OffsetDateTime updateDateTimeUtc;

    @SerializedName(SERIALIZED_NAME_EMAIL_ADDRESS)
    private String emailAddress;

    /**
     * This returns this, so a testimonial can be built in one expression, such as new
     * Testimonial().reviewerName(...).status(...). The void setter below writes the same field.
     */
    public Testimonial reviewerName(String reviewerName) {

        this.reviewerName = reviewerName;
        return this;
    }

    /**
     * Get reviewerName
     *
     * @return reviewerName
     */
    @Nullable
    public String getReviewerName() {
        return reviewerName;
    }

    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    public Testimonial testimonialText(String testimonialText) {

        this.testimonialText = testimonialText;
        return this;
    }

    /**
     * Get testimonialText
     *
     * @return testimonialText
     */
    @Nullable
    public String getTestimonialText() {
        return testimonialText;
    }

    public void setTestimonialText(String testimonialText) {
        this.testimonialText = testimonialText;
    }

    public Testimonial status(String status) {

        this.status = status;
        return this;
    }

    /**
     * Get status
     *
     * @return status
     */
    @Nullable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Testimonial createDateTimeUtc(OffsetDateTime createDateTimeUtc) {

        this.createDateTimeUtc = createDateTimeUtc;
        return this;
    }

    /**
     * Get createDateTimeUtc
     *
     * @return createDateTimeUtc
     */
    @Nullable
    public OffsetDateTime getCreateDateTimeUtc() {
        return createDateTimeUtc;
    }

    public void setCreateDateTimeUtc(OffsetDateTime createDateTimeUtc) {
        this.createDateTimeUtc = createDateTimeUtc;
    }

    public Testimonial updateDateTimeUtc(OffsetDateTime updateDateTimeUtc) {

        this.updateDateTimeUtc = updateDateTimeUtc;
        return this;
    }

    /**
     * Get updateDateTimeUtc
     *
     * @return updateDateTimeUtc
     */
    @Nullable
    public OffsetDateTime getUpdateDateTimeUtc() {
        return updateDateTimeUtc;
    }

    public void setUpdateDateTimeUtc(OffsetDateTime updateDateTimeUtc) {
        this.updateDateTimeUtc = updateDateTimeUtc;
    }

    public Testimonial emailAddress(String emailAddress) {

        this.emailAddress = emailAddress;
        return this;
    }

    /**
     * Get emailAddress
     *
     * @return emailAddress
     */
    @Nullable
    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance is never equal to a plain Testimonial,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Testimonial testimonial = (Testimonial)o;

        // Fields are compared one by one, with null equal to null. The timestamps compare both
        // local time and offset, so 10:00Z and 22:00+12:00 are unequal even though they are the
        // same instant.
        return Objects.equals(reviewerName, testimonial.reviewerName)
               && Objects.equals(testimonialText, testimonial.testimonialText)
               && Objects.equals(status, testimonial.status)
               && Objects.equals(createDateTimeUtc, testimonial.createDateTimeUtc)
               && Objects.equals(updateDateTimeUtc, testimonial.updateDateTimeUtc)
               && Objects.equals(emailAddress, testimonial.emailAddress);
    }

    @Override
    public int hashCode() {
        // This uses the same six fields as equals, so equal testimonials hash alike. Changing a
        // field while the object is held in a hash-based collection leaves it unreachable there.
        return Objects.hash(reviewerName, testimonialText, status, createDateTimeUtc, updateDateTimeUtc, emailAddress);
    }

    /**
     * This prints one labelled line per field inside braces. Nested values go through
     * toIndentedString, so their extra lines stay indented.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Testimonial {\n");
        sb.append("    reviewerName: ").append(toIndentedString(reviewerName)).append("\n");
        sb.append("    testimonialText: ").append(toIndentedString(testimonialText)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    createDateTimeUtc: ").append(toIndentedString(createDateTimeUtc)).append("\n");
        sb.append("    updateDateTimeUtc: ").append(toIndentedString(updateDateTimeUtc)).append("\n");
        sb.append("    emailAddress: ").append(toIndentedString(emailAddress)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null, so toString works on a partly filled object.
        if (o == null) {
            return "null";
        }
        // Each line after the first in the value's text gains four leading spaces, so the text a,
        // newline, b becomes a, newline, four spaces, b.
        return o.toString().replace("\n", "\n    ");
    }

}
