/*
 * Turns either of the two network autocomplete response shapes into groups of matches, one
 * AutoCompleteResult for each result entry, and returns the matches of a requested type with
 * commercial entries removed. Both constructors treat a null results list as empty and throw on a
 * null element. Each AutoCompleteResult wraps its matches in JSON-backed result objects and keeps
 * the entry's raw type string. getResultsForType finds the first group whose type equals the
 * request, has getMatches tag every match with that type, and then filters according to the type.
 */
package nz.co.zenleren.property.hub.response;

import java.util.Collections;
import java.util.List;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARAutoCompleteResult;
import nz.co.zenleren.property.model.BARJsonAutoCompleteResult;
import nz.co.zenleren.property.model.BARJsonReinzAutoCompleteResult;
import nz.co.zenleren.property.network.openapi.model.AutoCompleteMatch;
import nz.co.zenleren.property.network.openapi.model.AutoCompleteMatchReinz;
import nz.co.zenleren.property.network.openapi.model.AutoCompleteReinzResponse;
import nz.co.zenleren.property.network.openapi.model.AutoCompleteReinzResponseResultsInner;
import nz.co.zenleren.property.network.openapi.model.AutoCompleteResponse;
import nz.co.zenleren.property.network.openapi.model.AutoCompleteResponseResultsInner;
import nz.co.zenleren.property.util.BARArrayUtil;

public class BARAutoCompleteResponse {

    /**
     * Never null after construction; an absent results list becomes an empty list.
     */
    private List<AutoCompleteResult> mResults;

    public BARAutoCompleteResponse(AutoCompleteResponse autoCompleteResponse) {
        List<AutoCompleteResponseResultsInner> results = autoCompleteResponse.getResults();

        // A single null element throws IllegalArgumentException and aborts the whole construction;
        // no partial result is kept.
        mResults = results == null ? Collections.emptyList() : BARArrayUtil.map(
                results,
                input -> {
                    if (input == null) {
                        throw new IllegalArgumentException("AutoCompleteMatch cannot be null");
                    }
                    return new AutoCompleteResult(input);
                }
        );
    }

    public BARAutoCompleteResponse(AutoCompleteReinzResponse autoCompleteReinzResponse) {
        List<AutoCompleteReinzResponseResultsInner> results = autoCompleteReinzResponse.getResults();
        mResults = results == null ? Collections.emptyList() : BARArrayUtil.map(
                results,
                input -> {
                    if (input == null) {
                        throw new IllegalArgumentException("AutoCompleteMatch cannot be null");
                    }
                    return new AutoCompleteResult(input);
                }
        );
    }

    /**
     * Only the first group whose type matches is used, so any later group of the same type is
     * ignored. An empty list is returned when no group matches.
     */
    public List<BARAutoCompleteResult> getResultsForType(BARApplicationHub.AutoCompleteType type) {
        for (AutoCompleteResult result : mResults) {
            if (result.getType().equals(type)) {
                // For listings and sold listings, only matches whose listing type is COMMERCIAL
                // are dropped; a match with no listing type is kept.
                if (type.equals(BARApplicationHub.AutoCompleteType.LISTINGS) || type.equals(BARApplicationHub.AutoCompleteType.SOLD_LISTINGS)) {
                    return BARArrayUtil.filter(result.getMatches(), new BARArrayUtil.FilterFunction<BARAutoCompleteResult>() {
                        @Override
                        public boolean filter(BARAutoCompleteResult input) {
                            BARApplicationHub.ListingType listingType = input.getListingType();
                            return listingType == null || !listingType.equals(BARApplicationHub.ListingType.COMMERCIAL);
                        }
                    });
                } else if (type.equals(BARApplicationHub.AutoCompleteType.BRANCHES)) {
                    return BARArrayUtil.filter(result.getMatches(), new BARArrayUtil.FilterFunction<BARAutoCompleteResult>() {
                        @Override
                        public boolean filter(BARAutoCompleteResult input) {
                            // Drops a branch when its description contains "Commercial" or
                            // "commercial". For example, "Auckland Commercial" is dropped, while
                            // other casings such as "COMMERCIAL" pass this check.
                            return !input.getDescription().contains("Commercial") && !input.getDescription().contains("commercial");
                        }
                    });
                } else if (type.equals(BARApplicationHub.AutoCompleteType.STAFF)) {
                    return BARArrayUtil.filter(result.getMatches(), new BARArrayUtil.FilterFunction<BARAutoCompleteResult>() {
                        @Override
                        public boolean filter(BARAutoCompleteResult input) {
                            // Staff are dropped when either the description or the branch name
                            // contains "Commercial" or "commercial". A null branch name counts as
                            // not commercial, so only the description decides in that case.
                            return !(input.getDescription().contains("Commercial") || input.getDescription().contains("commercial")) &&
                                    (input.getBranchName() == null || !(input.getBranchName().contains("Commercial") || input.getBranchName().contains("commercial")));
                        }
                    });
                } else {
                    // All other types are returned without filtering.
                    return result.getMatches();
                }
            }
        }
        return Collections.emptyList();
    }

    public static class AutoCompleteResult {

        /**
         * Wildcard because the list holds either BARJsonAutoCompleteResult or
         * BARJsonReinzAutoCompleteResult, depending on which constructor ran.
         */
        private List<? extends BARAutoCompleteResult> mMatches;
        /**
         * Raw type id from the response, converted to the enum again by getType() on each call.
         */
        private String mType;

        public AutoCompleteResult(AutoCompleteResponseResultsInner autoCompleteResponseInner) {
            List<AutoCompleteMatch> match = autoCompleteResponseInner.getMatches();
            mMatches = match == null ? Collections.emptyList() : BARArrayUtil.map(
                    match,
                    input -> {
                        if (input == null) {
                            throw new IllegalArgumentException("AutoCompleteMatch cannot be null");
                        }
                        return new BARJsonAutoCompleteResult(input);
                    }
            );
            mType = autoCompleteResponseInner.getType().getValue();
        }

        public AutoCompleteResult(AutoCompleteReinzResponseResultsInner autoCompleteReinzResponseInner) {
            List<AutoCompleteMatchReinz> match = autoCompleteReinzResponseInner.getMatches();
            mMatches = match == null ? Collections.emptyList() :
                    BARArrayUtil.map(match, new BARArrayUtil.MapFunction<AutoCompleteMatchReinz, BARJsonReinzAutoCompleteResult>() {
                        @Override
                        public BARJsonReinzAutoCompleteResult map(AutoCompleteMatchReinz input) {
                            if (input == null) {
                                throw new IllegalArgumentException("AutoCompleteMatchReinz cannot be null");
                            }
                            return new BARJsonReinzAutoCompleteResult(input);
                        }
                    });
            mType = autoCompleteReinzResponseInner.getType().getValue();
        }

        /**
         * Returns a new list that holds the same match objects, and it sets each object's type in
         * place, so the tag stays on the stored matches after the call.
         */
        List<BARAutoCompleteResult> getMatches() {
            return BARArrayUtil.map(mMatches, new BARArrayUtil.MapFunction<BARAutoCompleteResult, BARAutoCompleteResult>() {
                @Override
                public BARAutoCompleteResult map(BARAutoCompleteResult input) {
                    if (input == null) {
                        throw new IllegalStateException("BARAutoCompleteResult cannot be null");
                    }
                    input.setType(getType());
                    return input;
                }
            });
        }

        /**
         * Each call runs getById on the stored string; the enum value is not cached.
         */
        public BARApplicationHub.AutoCompleteType getType() {
            return BARApplicationHub.AutoCompleteType.getById(mType);
        }
    }
}
