/*
 * Carries one suburb as Gson maps it from JSON: an Integer id, a name, a boundary text and a
 * nested ListingCounts object, each bound to a JSON key through a SerializedName constant. It
 * follows the same pattern of fluent setters, bean setters, and equals, hashCode and toString over
 * all fields as the other model classes.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Suburb {
  /**
   * The only field holding another model object. Gson builds the nested ListingCounts from the
   * "ListingCounts" JSON object, and the field stays null when that key is absent.
   */
  public static final String SERIALIZED_NAME_LISTING_COUNTS = "ListingCounts";
  @SerializedName(SERIALIZED_NAME_LISTING_COUNTS)
  private ListingCounts listingCounts;

  /**
   * The boundary is kept as a single String. No parsing or coordinate checking happens in this
   * class.
   */
  public static final String SERIALIZED_NAME_POLYGON_WGS = "PolygonWgs";
  @SerializedName(SERIALIZED_NAME_POLYGON_WGS)
  private String polygonWgs;

  public static final String SERIALIZED_NAME_SUBURB_ID = "SuburbId";
  @SerializedName(SERIALIZED_NAME_SUBURB_ID)
  private Integer suburbId;

  public static final String SERIALIZED_NAME_SUBURB_NAME = "SuburbName";
  @SerializedName(SERIALIZED_NAME_SUBURB_NAME)
  private String suburbName;

  public Suburb() {
  }

  public Suburb suburbId(Integer suburbId) {
    this.suburbId = suburbId;
    return this;
  }

   /**
   * Get suburbId
   * @return suburbId
  **/
  @javax.annotation.Nullable
  public Integer getSuburbId() {
    return suburbId;
  }

  public void setSuburbId(Integer suburbId) {
    this.suburbId = suburbId;
  }


  public Suburb suburbName(String suburbName) {
    this.suburbName = suburbName;
    return this;
  }

   /**
   * Get suburbName
   * @return suburbName
  **/
  @javax.annotation.Nullable
  public String getSuburbName() {
    return suburbName;
  }

  public void setSuburbName(String suburbName) {
    this.suburbName = suburbName;
  }


  public Suburb listingCounts(ListingCounts listingCounts) {
    this.listingCounts = listingCounts;
    return this;
  }

   /**
   * Get listingCounts
   * @return listingCounts
  **/
  @javax.annotation.Nullable
  public ListingCounts getListingCounts() {
    return listingCounts;
  }

  public void setListingCounts(ListingCounts listingCounts) {
    this.listingCounts = listingCounts;
  }


  public Suburb polygonWgs(String polygonWgs) {
    this.polygonWgs = polygonWgs;
    return this;
  }

   /**
   * Get polygonWgs
   * @return polygonWgs
  **/
  @javax.annotation.Nullable
  public String getPolygonWgs() {
    return polygonWgs;
  }

  public void setPolygonWgs(String polygonWgs) {
    this.polygonWgs = polygonWgs;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Suburb suburb = (Suburb) o;
    // For listingCounts, Objects.equals calls ListingCounts.equals, so the comparison depends on
    // how that class defines equality.
    return Objects.equals(this.suburbId, suburb.suburbId) &&
        Objects.equals(this.suburbName, suburb.suburbName) &&
        Objects.equals(this.listingCounts, suburb.listingCounts) &&
        Objects.equals(this.polygonWgs, suburb.polygonWgs);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal suburbs hash alike.
    return Objects.hash(suburbId, suburbName, listingCounts, polygonWgs);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Suburb {\n");
    sb.append("    suburbId: ").append(toIndentedString(suburbId)).append("\n");
    sb.append("    suburbName: ").append(toIndentedString(suburbName)).append("\n");
    // A multi-line ListingCounts dump is indented by toIndentedString so that it nests inside this
    // block.
    sb.append("    listingCounts: ").append(toIndentedString(listingCounts)).append("\n");
    sb.append("    polygonWgs: ").append(toIndentedString(polygonWgs)).append("\n");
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
    // Each newline in the nested text gains four spaces. For example, "x {\n    n: 1\n}" becomes
    // "x {\n        n: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
