/*
 * Holds four integer counts keyed Residential, Rural, Commercial and Rental for Gson. Each count
 * has a chaining setter, a getter and a plain setter, and equals, hashCode and toString read all
 * four fields. The keys are plain JSON names with no Global key, and this class does not use the
 * LineOfBusiness enum.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ListingCounts
 */
public class ListingCounts {
  /**
   * The constant is the JSON key bound by the annotation, so a key missing from the JSON leaves
   * its count null rather than zero.
   */
  public static final String SERIALIZED_NAME_RESIDENTIAL = "Residential";
  @SerializedName(SERIALIZED_NAME_RESIDENTIAL)
  private Integer residential;

  public static final String SERIALIZED_NAME_RURAL = "Rural";
  @SerializedName(SERIALIZED_NAME_RURAL)
  private Integer rural;

  public static final String SERIALIZED_NAME_COMMERCIAL = "Commercial";
  @SerializedName(SERIALIZED_NAME_COMMERCIAL)
  private Integer commercial;

  public static final String SERIALIZED_NAME_RENTAL = "Rental";
  @SerializedName(SERIALIZED_NAME_RENTAL)
  private Integer rental;


  /**
   * Returns this so counts can chain; new ListingCounts().residential(4).rental(2) leaves rural
   * and commercial null.
   */
  public ListingCounts residential(Integer residential) {
    this.residential = residential;
    return this;
  }

   /**
   * Get residential
   * @return residential
  **/
  @Nullable
  public Integer getResidential() {
    // Null means the count was not sent, which differs from a sent 0; unboxing it directly throws
    // NullPointerException.
    return residential;
  }

  public void setResidential(Integer residential) {
    this.residential = residential;
  }


  public ListingCounts rural(Integer rural) {
    this.rural = rural;
    return this;
  }

   /**
   * Get rural
   * @return rural
  **/
  @Nullable
  public Integer getRural() {
    return rural;
  }

  public void setRural(Integer rural) {
    this.rural = rural;
  }


  public ListingCounts commercial(Integer commercial) {
    this.commercial = commercial;
    return this;
  }

   /**
   * Get commercial
   * @return commercial
  **/
  @Nullable
  public Integer getCommercial() {
    return commercial;
  }

  public void setCommercial(Integer commercial) {
    this.commercial = commercial;
  }


  public ListingCounts rental(Integer rental) {
    this.rental = rental;
    return this;
  }

   /**
   * Get rental
   * @return rental
  **/
  @Nullable
  public Integer getRental() {
    return rental;
  }

  public void setRental(Integer rental) {
    this.rental = rental;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class check, so a subclass instance never equals a ListingCounts.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ListingCounts listingCounts = (ListingCounts) o;
    // Null-safe per field: two objects with only rental set to 2 are equal, while one with rental
    // null and one with rental 0 are not.
    return Objects.equals(this.residential, listingCounts.residential) &&
        Objects.equals(this.rural, listingCounts.rural) &&
        Objects.equals(this.commercial, listingCounts.commercial) &&
        Objects.equals(this.rental, listingCounts.rental);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal counts always hash alike.
    return Objects.hash(residential, rural, commercial, rental);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListingCounts {\n");
    sb.append("    residential: ").append(toIndentedString(residential)).append("\n");
    sb.append("    rural: ").append(toIndentedString(rural)).append("\n");
    sb.append("    commercial: ").append(toIndentedString(commercial)).append("\n");
    sb.append("    rental: ").append(toIndentedString(rental)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of a nested value; these Integer fields have none, so their
    // values print unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
