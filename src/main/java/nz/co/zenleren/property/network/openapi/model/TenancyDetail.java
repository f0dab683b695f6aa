/*
 * Holds the details of one tenancy as a mutable bean that Gson reads from and writes to JSON,
 * using the keys held in the SERIALIZED_NAME constants. Each property has three methods over one
 * private field: a chaining setter that returns this, a nullable getter and a void setter. Calls
 * can be mixed in any order, and the last write wins. Every field is a boxed or reference type, so
 * a key missing from the JSON leaves null. equals, hashCode and toString each cover all fourteen
 * fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class TenancyDetail {

    public static final String SERIALIZED_NAME_IS_FIXED_TERM = "isFixedTerm";
    public static final String SERIALIZED_NAME_TERM = "term";
    public static final String SERIALIZED_NAME_RENT = "rent";
    public static final String SERIALIZED_NAME_TENANT_NAME = "tenantName";
    public static final String SERIALIZED_NAME_TENANT_PHONE = "tenantPhone";
    public static final String SERIALIZED_NAME_TENANCY_END_DATE = "tenancyEndDate";
    public static final String SERIALIZED_NAME_AREA_SQM = "areaSqm";
    public static final String SERIALIZED_NAME_TENANCY_TYPE = "tenancyType";
    public static final String SERIALIZED_NAME_TENANCY_TYPE_DESCRIPTION = "tenancyTypeDescription";
    public static final String SERIALIZED_NAME_FLOOR = "floor";
    public static final String SERIALIZED_NAME_PRICE_PSM = "pricePsm";
    public static final String SERIALIZED_NAME_RENT_REVIEW = "rentReview";
    public static final String SERIALIZED_NAME_RIGHT_OF_RENEWAL = "rightOfRenewal";
    public static final String SERIALIZED_NAME_IS_VACANT = "isVacant";
    /**
     * This is a boxed Boolean rather than a boolean, so a missing key leaves null instead of
     * false. Callers must check for null before unboxing, or they get a NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_IS_FIXED_TERM)
    private Boolean isFixedTerm;

    @SerializedName(SERIALIZED_NAME_TERM)
    private String term;

    /**
     * This is a Double rather than a double for the same reason. The class keeps no link between
     * rent, areaSqm and pricePsm, so setting one never computes or changes another.
     */
    @SerializedName(SERIALIZED_NAME_RENT)
    private Double rent;

    @SerializedName(SERIALIZED_NAME_TENANT_NAME)
    private String tenantName;

    @SerializedName(SERIALIZED_NAME_TENANT_PHONE)
    private String tenantPhone;

    /**
     * An OffsetDateTime keeps its offset, and equals compares that offset too. The same instant
     * written as 10:00Z and as 22:00+12:00 makes two details unequal.
     */
    @SerializedName(SERIALIZED_NAME_TENANCY_END_DATE)
    private OffsetDateTime tenancyEndDate;

    @SerializedName(SERIALIZED_NAME_AREA_SQM)
    private Double areaSqm;

    @SerializedName(SERIALIZED_NAME_TENANCY_TYPE)
    private String tenancyType;

    @SerializedName(SERIALIZED_NAME_TENANCY_TYPE_DESCRIPTION)
    private String tenancyTypeDescription;

    @SerializedName(SERIALIZED_NAME_FLOOR)
    private String floor;

    @SerializedName(SERIALIZED_NAME_PRICE_PSM)
    private Double pricePsm;

    @SerializedName(SERIALIZED_NAME_RENT_REVIEW)
    private String rentReview;

    @SerializedName(SERIALIZED_NAME_RIGHT_OF_RENEWAL)
    private String rightOfRenewal;

    @SerializedName(SERIALIZED_NAME_IS_VACANT)
    private Boolean isVacant;

    /**
     * This is the chaining form of setIsFixedTerm: it assigns the field and returns this. A detail
     * can then be built in one expression, such as new
     * TenancyDetail().isFixedTerm(true).rent(550.0).floor("2").
     */
    public TenancyDetail isFixedTerm(Boolean isFixedTerm) {

        this.isFixedTerm = isFixedTerm;
        return this;
    }

    /**
     * Get isFixedTerm
     *
     * @return isFixedTerm
     */
    @Nullable
    public Boolean getIsFixedTerm() {
        return isFixedTerm;
    }

    /**
     * This is the void, bean-style form, and it writes the same field as the chaining method
     * above.
     */
    public void setIsFixedTerm(Boolean isFixedTerm) {
        this.isFixedTerm = isFixedTerm;
    }

    public TenancyDetail term(String term) {

        this.term = term;
        return this;
    }

    /**
     * Get term
     *
     * @return term
     */
    @Nullable
    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public TenancyDetail rent(Double rent) {

        this.rent = rent;
        return this;
    }

    /**
     * Get rent
     *
     * @return rent
     */
    @Nullable
    public Double getRent() {
        return rent;
    }

    public void setRent(Double rent) {
        this.rent = rent;
    }

    public TenancyDetail tenantName(String tenantName) {

        this.tenantName = tenantName;
        return this;
    }

    /**
     * Get tenantName
     *
     * @return tenantName
     */
    @Nullable
    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public TenancyDetail tenantPhone(String tenantPhone) {

        this.tenantPhone = tenantPhone;
        return this;
    }

    /**
     * Get tenantPhone
     *
     * @return tenantPhone
     */
    @Nullable
    public String getTenantPhone() {
        return tenantPhone;
    }

    public void setTenantPhone(String tenantPhone) {
        this.tenantPhone = tenantPhone;
    }

    /**
     * The reference is stored as passed. OffsetDateTime is immutable, so the caller cannot change
     * the stored value afterwards.
     */
    public TenancyDetail tenancyEndDate(OffsetDateTime tenancyEndDate) {

        this.tenancyEndDate = tenancyEndDate;
        return this;
    }

    /**
     * Get tenancyEndDate
     *
     * @return tenancyEndDate
     */
    @Nullable
    public OffsetDateTime getTenancyEndDate() {
        return tenancyEndDate;
    }

    public void setTenancyEndDate(OffsetDateTime tenancyEndDate) {
        this.tenancyEndDate = tenancyEndDate;
    }

    public TenancyDetail areaSqm(Double areaSqm) {

        this.areaSqm = areaSqm;
        return this;
    }

    /**
     * Get areaSqm
     *
     * @return areaSqm
     */
    @Nullable
    public Double getAreaSqm() {
        return areaSqm;
    }

    public void setAreaSqm(Double areaSqm) {
        this.areaSqm = areaSqm;
    }

    public TenancyDetail tenancyType(String tenancyType) {

        this.tenancyType = tenancyType;
        return this;
    }

    /**
     * Get tenancyType
     *
     * @return tenancyType
     */
    @Nullable
    public String getTenancyType() {
        return tenancyType;
    }

    public void setTenancyType(String tenancyType) {
        this.tenancyType = tenancyType;
    }

    public TenancyDetail tenancyTypeDescription(String tenancyTypeDescription) {

        this.tenancyTypeDescription = tenancyTypeDescription;
        return this;
    }

    /**
     * Get tenancyTypeDescription
     *
     * @return tenancyTypeDescription
     */
    @Nullable
    public String getTenancyTypeDescription() {
        return tenancyTypeDescription;
    }

    public void setTenancyTypeDescription(String tenancyTypeDescription) {
        this.tenancyTypeDescription = tenancyTypeDescription;
    }

    public TenancyDetail floor(String floor) {

        this.floor = floor;
        return this;
    }

    /**
     * Get floor
     *
     * @return floor
     */
    @Nullable
    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public TenancyDetail pricePsm(Double pricePsm) {

        this.pricePsm = pricePsm;
        return this;
    }

    /**
     * Get pricePsm
     *
     * @return pricePsm
     */
    @Nullable
    public Double getPricePsm() {
        return pricePsm;
    }

    public void setPricePsm(Double pricePsm) {
        this.pricePsm = pricePsm;
    }

    public TenancyDetail rentReview(String rentReview) {

        this.rentReview = rentReview;
        return this;
    }

    /**
     * Get rentReview
     *
     * @return rentReview
     */
    @Nullable
    public String getRentReview() {
        return rentReview;
    }

    public void setRentReview(String rentReview) {
        this.rentReview = rentReview;
    }

    public TenancyDetail rightOfRenewal(String rightOfRenewal) {

        this.rightOfRenewal = rightOfRenewal;
        return this;
    }

    /**
     * Get rightOfRenewal
     *
     * @return rightOfRenewal
     */
    @Nullable
    public String getRightOfRenewal() {
        return rightOfRenewal;
    }

    public void setRightOfRenewal(String rightOfRenewal) {
        this.rightOfRenewal = rightOfRenewal;
    }

    public TenancyDetail isVacant(Boolean isVacant) {

        this.isVacant = isVacant;
        return this;
    }

    /**
     * Get isVacant
     *
     * @return isVacant
     */
    @Nullable
    public Boolean getIsVacant() {
        return isVacant;
    }

    public void setIsVacant(Boolean isVacant) {
        this.isVacant = isVacant;
    }

    /**
     * Two details are equal only when both are exactly TenancyDetail and every field matches. The
     * test uses getClass rather than instanceof, so a subclass instance is never equal to a plain
     * one, and the relation stays symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // This cast cannot fail, because the class check above has already passed.
        TenancyDetail tenancyDetail = (TenancyDetail)o;

        // Objects.equals treats two nulls as equal, so two freshly constructed details are equal.
        // For the Double fields it uses Double.equals, under which NaN equals NaN but 0.0 differs
        // from -0.0.
        return Objects.equals(isFixedTerm, tenancyDetail.isFixedTerm)
               && Objects.equals(term, tenancyDetail.term) && Objects.equals(rent, tenancyDetail.rent)
               && Objects.equals(tenantName, tenancyDetail.tenantName)
               && Objects.equals(tenantPhone, tenancyDetail.tenantPhone)
               && Objects.equals(tenancyEndDate, tenancyDetail.tenancyEndDate)
               && Objects.equals(areaSqm, tenancyDetail.areaSqm)
               && Objects.equals(tenancyType, tenancyDetail.tenancyType)
               && Objects.equals(tenancyTypeDescription, tenancyDetail.tenancyTypeDescription)
               && Objects.equals(floor, tenancyDetail.floor) && Objects.equals(pricePsm, tenancyDetail.pricePsm)
               && Objects.equals(rentReview, tenancyDetail.rentReview)
               && Objects.equals(rightOfRenewal, tenancyDetail.rightOfRenewal)
               && Objects.equals(isVacant, tenancyDetail.isVacant);
    }

    /**
     * This hashes the same fourteen fields that equals compares, so equal details always share a
     * hash code; a null field adds 0 to the mix. The fields are mutable, so changing one while the
     * object sits in a HashSet or is a HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(isFixedTerm, term, rent, tenantName, tenantPhone, tenancyEndDate, areaSqm, tenancyType, tenancyTypeDescription,
            floor, pricePsm, rentReview, rightOfRenewal, isVacant);
    }

    /**
     * This builds a multi-line dump with one labelled line per field, each indented four spaces
     * inside "class TenancyDetail {" and a closing brace. Every value passes through
     * toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TenancyDetail {\n");
        sb.append("    isFixedTerm: ").append(toIndentedString(isFixedTerm)).append("\n");
        sb.append("    term: ").append(toIndentedString(term)).append("\n");
        sb.append("    rent: ").append(toIndentedString(rent)).append("\n");
        sb.append("    tenantName: ").append(toIndentedString(tenantName)).append("\n");
        sb.append("    tenantPhone: ").append(toIndentedString(tenantPhone)).append("\n");
        sb.append("    tenancyEndDate: ").append(toIndentedString(tenancyEndDate)).append("\n");
        sb.append("    areaSqm: ").append(toIndentedString(areaSqm)).append("\n");
        sb.append("    tenancyType: ").append(toIndentedString(tenancyType)).append("\n");
        sb.append("    tenancyTypeDescription: ").append(toIndentedString(tenancyTypeDescription)).append("\n");
        sb.append("    floor: ").append(toIndentedString(floor)).append("\n");
        sb.append("    pricePsm: ").append(toIndentedString(pricePsm)).append("\n");
        sb.append("    rentReview: ").append(toIndentedString(rentReview)).append("\n");
        sb.append("    rightOfRenewal: ").append(toIndentedString(rightOfRenewal)).append("\n");
        sb.append("    isVacant: ").append(toIndentedString(isVacant)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Every line after the first in a value's text is pushed four spaces right, so a nested
        // multi-line value lines up under its label. For example, the text a, newline, b becomes
        // a, newline, four spaces, b.
        return o.toString().replace("\n", "\n    ");
    }

}
