/*
 * Holds one page of listing search results: a Pagination object and a list of SearchListing items
 * that Gson maps from the lowercase JSON keys pagination and results. The list can be replaced
 * whole through results or setResults, or grown one item at a time through addResultsItem, which
 * creates it on first use.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListingsSearchResponse {
  public static final String SERIALIZED_NAME_PAGINATION = "pagination";
  @SerializedName(SERIALIZED_NAME_PAGINATION)
  private Pagination pagination;

  public static final String SERIALIZED_NAME_RESULTS = "results";
  @SerializedName(SERIALIZED_NAME_RESULTS)
  private List<SearchListing> results;

  public ListingsSearchResponse pagination(Pagination pagination) {

    this.pagination = pagination;
    return this;
  }

  /**
   * Get pagination
   *
   * @return pagination
   */
  @javax.annotation.Nullable
  public Pagination getPagination() {
    return pagination;
  }

  public void setPagination(Pagination pagination) {
    this.pagination = pagination;
  }

  public ListingsSearchResponse results(List<SearchListing> results) {

    this.results = results;
    return this;
  }

  /**
   * The list is created lazily, so getResults stays null until the first add or set. A list passed
   * to results or setResults is stored without a copy, so items added here go into the caller's
   * list, and an unmodifiable list would reject them.
   */
  public ListingsSearchResponse addResultsItem(SearchListing resultsItem) {
    if (this.results == null) {
      this.results = new ArrayList<>();
    }
    this.results.add(resultsItem);
    return this;
  }

  /**
   * Get results
   *
   * @return results
   */
  @javax.annotation.Nullable
  public List<SearchListing> getResults() {
    return results;
  }

  public void setResults(List<SearchListing> results) {
    this.results = results;
  }

  /** Return true if this ListingsSearchResponse object is equal to o. */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ListingsSearchResponse listingsSearchResponse = (ListingsSearchResponse) o;
    // List equality depends on order, so the same listings in another order are not equal.
    return Objects.equals(this.pagination, listingsSearchResponse.pagination)
        && Objects.equals(this.results, listingsSearchResponse.results);
  }

  @Override
  public int hashCode() {
    return Objects.hash(pagination, results);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListingsSearchResponse {\n");
    sb.append("    pagination: ").append(toIndentedString(pagination)).append("\n");
    sb.append("    results: ").append(toIndentedString(results)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Nested models and lists print on several lines; this indents those lines under their field
    // name.
    return o.toString().replace("\n", "\n    ");
  }
}
