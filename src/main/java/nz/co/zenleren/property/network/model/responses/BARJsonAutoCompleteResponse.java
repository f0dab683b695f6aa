/*
 * Holds autocomplete results grouped by type. Gson fills it from a "Results" array, or it is
 * converted from the generated AutoCompleteResponse model. Callers ask getResultsForType for one
 * type. That method finds the first group of that type and gets the group's results, which stamps
 * each result with the group's type. It then filters commercial entries out of listing,
 * sold-listing, branch and staff lookups. Converting from the generated model rejects null
 * entries, both groups and results, with IllegalArgumentException, while a null list becomes an
 * empty one.
 */
package nz.co.zenleren.property.network.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARAutoCompleteResult;
import nz.co.zenleren.property.network.gen.model.AutoCompleteMatch;
import nz.co.zenleren.property.network.gen.model.AutoCompleteResponse;
import nz.co.zenleren.property.network.gen.model.AutoCompleteResult;
import nz.co.meldavia.android.util.JSAArrayUtil;

public class BARJsonAutoCompleteResponse {

    @SerializedName("Results")
    private List<JsonAutoCompleteMatches> mResults;

    public BARJsonAutoCompleteResponse(final List<JsonAutoCompleteMatches> results) {
        mResults = results;
    }

    public BARJsonAutoCompleteResponse(final AutoCompleteResponse autoCompleteResponse) {
        final List<AutoCompleteMatch> results = autoCompleteResponse.getResults();
        // A null results list yields an empty list rather than an exception, so getResultsForType
        // then returns an empty list for every type.
        mResults = results == null ? Collections.emptyList() : JSAArrayUtil.map(results, val -> {
            if (val == null) {
                throw new IllegalArgumentException("AutoCompleteMatch cannot be null");
            }
            return new JsonAutoCompleteMatches(val);
        });
    }

    /**
     * Only the first group whose type equals the requested one is used; a later group of the same
     * type is never reached. For types other than the four handled below, the group's results are
     * returned unfiltered. If no group matches, the result is an empty list.
     */
    public List<? extends BARAutoCompleteResult> getResultsForType(final BARApplicationHub.AutoCompleteType type) {
        final int size = mResults.size();
        for (int x = 0; x < size; x++) {
            final JsonAutoCompleteMatches match = mResults.get(x);
            if (match.getType().equals(type)) {
                // A listing result is kept when its listing type is null or anything other than
                // COMMERCIAL. For example, a result with no lines of business has a null listing
                // type and is kept.
                if (type.equals(BARApplicationHub.AutoCompleteType.LISTINGS) || type.equals(BARApplicationHub.AutoCompleteType.SOLD_LISTINGS)) {
                    return JSAArrayUtil.filter(match.getMatches(), new JSAArrayUtil.FilterFunction<BARAutoCompleteResult>() {
                        @Override
                        public boolean filter(final BARAutoCompleteResult item) {
                            final BARApplicationHub.ListingType type = item.getListingType();
                            return type == null || !type.equals(BARApplicationHub.ListingType.COMMERCIAL);
                        }
                    });
                } else if (type.equals(BARApplicationHub.AutoCompleteType.BRANCHES)) {
                    // Drops any branch whose description contains "Commercial" or "commercial".
                    // Only these two spellings are checked.
                    final List<? extends BARAutoCompleteResult> items = JSAArrayUtil.filter(match.getMatches(), new JSAArrayUtil.FilterFunction<BARAutoCompleteResult>() {
                        @Override
                        public boolean filter(final BARAutoCompleteResult val) {
                            return !val.getDescription().contains("Commercial") && !val.getDescription().contains("commercial");
                        }
                    });

                    return items;
                } else if (type.equals(BARApplicationHub.AutoCompleteType.STAFF)) {
                    // Staff are dropped on the same description test. They are also dropped when a
                    // non-null branch name contains either spelling, while a null branch name
                    // passes that second test.
                    final List<? extends BARAutoCompleteResult> items = JSAArrayUtil.filter(match.getMatches(), new JSAArrayUtil.FilterFunction<BARAutoCompleteResult>() {
                        @Override
                        public boolean filter(final BARAutoCompleteResult val) {
                            return !val.getDescription().contains("Commercial") && !val.getDescription().contains("commercial") && (val.getBranchName() == null ||
                                    !val.getBranchName().contains("Commercial") && !val.getBranchName().contains("commercial"));
                        }
                    });

                    return items;
                }
                return match.getMatches();
            }
        }
        return Collections.emptyList();
    }

    @SuppressWarnings("unused")
    public static class JsonAutoCompleteMatches {

        @SerializedName("Matches")
        private List<BARJsonAutoCompleteResult> mServerMatches;

        /**
         * Results built by the generated-model constructors. getMatches uses these only when Gson
         * has left mServerMatches null.
         */
        private List<? extends BARAutoCompleteResult> mMatches;

        @SerializedName("Type")
        private String mType;

        /**
         * Copies the given list into a new ArrayList, so later changes to the caller's list do not
         * show here.
         */
        public JsonAutoCompleteMatches(final List<? extends BARAutoCompleteResult> matches, final String autoCompleteTypeId) {
            mMatches = new ArrayList<>(matches);
            mType = autoCompleteTypeId;
        }

        public JsonAutoCompleteMatches(final AutoCompleteMatch autoCompleteMatch) {
            final List<AutoCompleteResult> results = autoCompleteMatch.getMatches();
            mMatches = results == null ? Collections.emptyList() : JSAArrayUtil.map(results, val -> {
                if (val == null) {
                    throw new IllegalArgumentException("AutoCompleteResult cannot be null");
                }
                return new BARJsonReinzAutoCompleteResult(val);
            });
            mType = autoCompleteMatch.getType();
        }

        /**
         * On each call, sets every result's type to this group's type before returning the
         * results. This is what lets BARJsonAutoCompleteResult.getType and isSold work afterwards.
         * A null element throws IllegalStateException.
         */
        List<? extends BARAutoCompleteResult> getMatches() {
            final List<? extends BARAutoCompleteResult> matches = mServerMatches == null ? mMatches : mServerMatches;
            return JSAArrayUtil.map(matches, result -> {
                if (result == null) {
                    throw new IllegalStateException("BARAutoCompleteResult cannot be null");
                } else {
                    result.setType(getType());
                }
                return result;
            });
        }

        /**
         * Converts the raw type id string through AutoCompleteType.getById on every call.
         */
        public BARApplicationHub.AutoCompleteType getType() {
            return BARApplicationHub.AutoCompleteType.getById(mType);
        }
    }
}
