/*
 * Wraps a total and a list of ListingDetail items, read by Gson from the keys total and items.
 * total can be given only through the constructor or by Gson, while items can be replaced whole,
 * set, or grown one element at a time. equals, hashCode and toString all use both fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ListingDetailResponse
 */

public class ListingDetailResponse {
  public static final String SERIALIZED_NAME_TOTAL = "total";
  @SerializedName(SERIALIZED_NAME_TOTAL)
  private Integer total;

  /**
   * items starts as null, not as an empty list, so getItems on a response without that key returns
   * null.
   */
  public static final String SERIALIZED_NAME_ITEMS = "items";
  @SerializedName(SERIALIZED_NAME_ITEMS)
  private List<ListingDetail> items = null;


  public ListingDetailResponse() {
  }

  public ListingDetailResponse(
     Integer total
  ) {
    // Runs the no-argument constructor first, so any setup there happens before total is assigned.
    this();
    this.total = total;
  }

   /**
   * Get total
   * @return total
  **/
  @Nullable

  public Integer getTotal() {
    return total;
  }


  public ListingDetailResponse items(List<ListingDetail> items) {
    // Stores the caller's list itself, not a copy, so later changes to that list show here, and
    // addItemsItem appends to it.
    this.items = items;
    return this;
  }

  public ListingDetailResponse addItemsItem(ListingDetail itemsItem) {
    // Creates the list on the first add, so a response whose items are null can still grow; two
    // calls give a list of size two.
    if (this.items == null) {
      this.items = new ArrayList<ListingDetail>();
    }
    this.items.add(itemsItem);
    return this;
  }

   /**
   * Get items
   * @return items
  **/
  @Nullable
  public List<ListingDetail> getItems() {
    return items;
  }

  public void setItems(List<ListingDetail> items) {
    this.items = items;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ListingDetailResponse listingDetailResponse = (ListingDetailResponse) o;
    // List.equals compares elements in order, so the same items in another order make two
    // responses unequal.
    return Objects.equals(this.total, listingDetailResponse.total) &&
        Objects.equals(this.items, listingDetailResponse.items);
  }

  @Override
  public int hashCode() {
    return Objects.hash(total, items);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListingDetailResponse {\n");
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
