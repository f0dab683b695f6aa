/*
 * Holds one page of listing search results as a mutable bean that Gson reads from and writes to
 * JSON: the pagination object under the key pagination and the list of ReinzSearchListing entries
 * under results. Either field can be set through chainable methods or setters, and results can
 * also be built one item at a time. equals, hashCode and toString each cover both fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ReinzListingsSearchResponse
 */

public class ReinzListingsSearchResponse {
  public static final String SERIALIZED_NAME_PAGINATION = "pagination";
  @SerializedName(SERIALIZED_NAME_PAGINATION)
  private Pagination pagination;

  public static final String SERIALIZED_NAME_RESULTS = "results";
  @SerializedName(SERIALIZED_NAME_RESULTS)
  private List<ReinzSearchListing> results;


  public ReinzListingsSearchResponse pagination(Pagination pagination) {

    this.pagination = pagination;
    return this;
  }

  /**
   * Get pagination
   *
   * @return pagination
   */

  @Nullable

  public Pagination getPagination() {
    return pagination;
  }

  public void setPagination(Pagination pagination) {
    this.pagination = pagination;
  }


  public ReinzListingsSearchResponse results(List<ReinzSearchListing> results) {

    this.results = results;
    return this;
  }

  /**
   * Creates an ArrayList when results is null, so items can be added to a fresh response without
   * first calling results(...). After results(list) it appends to the caller's own list, which
   * must then support add().
   */
  public ReinzListingsSearchResponse addResultsItem(ReinzSearchListing resultsItem) {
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

  @Nullable

  public List<ReinzSearchListing> getResults() {
    return results;
  }

  public void setResults(List<ReinzSearchListing> results) {
    this.results = results;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReinzListingsSearchResponse reinzSearchResponse = (ReinzListingsSearchResponse) o;
    // Equal only when both the pagination objects and the results lists match. The lists are
    // compared item by item in order, using each ReinzSearchListing's own equals.
    return Objects.equals(this.pagination, reinzSearchResponse.pagination) &&
        Objects.equals(this.results, reinzSearchResponse.results);
  }

  @Override
  public int hashCode() {
    return Objects.hash(pagination, results);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReinzListingsSearchResponse {\n");
    sb.append("    pagination: ").append(toIndentedString(pagination)).append("\n");
    sb.append("    results: ").append(toIndentedString(results)).append("\n");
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
    // Indents nested lines so that a pagination or result value printed over several lines sits
    // four spaces in under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
