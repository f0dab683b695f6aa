package nz.co.zenleren.property.model.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Pagination model for listing search.
 */
@SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection"})
public class BARJsonPagination {

    /**
     * Returned page number.
     */
    @SerializedName("pageNumber")
    private Integer mPageNumber;

    /**
     * Returned page size.
     */
    @SerializedName("pageSize")
    private Integer mPageSize;

    /**
     * Total result count of the search. Use this value to discern if we reached the end of results.
     */
    @SerializedName("resultCount")
    private Integer mResultCount;

    // region Accessors

    /**
     * Get page number.
     *
     * @return Page number.
     */
    public Integer getPageNumber() {
        // All three values are boxed, so each is null when the server omits it. Unboxing one
        // without a check throws a NullPointerException.
        return mPageNumber;
    }

    /**
     * Get page size.
     *
     * @return Page size.
     */
    public Integer getPageSize() {
        return mPageSize;
    }

    /**
     * Get total result count of the search. Use this value to discern if we reached the end of results.
     *
     * @return Total result count of the search.
     */
    public Integer getResultCount() {
        // Example: with a page size of 20 and a result count of 45, there are 3 pages, and the
        // last one holds 5 results.
        return mResultCount;
    }

    // endregion

}
