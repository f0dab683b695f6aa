package nz.co.zenleren.property.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Returned from listing search request. Contains raw listings response from server and pagination data.
 */
@SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection"})
public class BARJsonListingsSearchResponse {

    /**
     * Pagination model for listing search.
     */
    @SerializedName("pagination")
    private BARJsonPagination mPagination;

    /**
     * Search results.
     */
    @SerializedName("results")
    private List<BARJsonSearchListing> mResults = new ArrayList<>();

    // region Accessors

    /**
     * Get pagination model for listing search.
     *
     * @return Pagination model for listing search.
     */
    public BARJsonPagination getPagination() {
        // Null when the response has no "pagination" key or sets it to JSON null.
        return mPagination;
    }

    /**
     * Get search results.
     *
     * @return Search results.
     */
    public List<BARJsonSearchListing> getResults() {
        // Gson runs the implicit no-arg constructor, so a missing "results" key leaves this empty
        // list. An explicit JSON null still sets it to null.
        return mResults;
    }

    // endregion

}
