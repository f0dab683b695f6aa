/*
 * Describes an update to one listing inside a saved-search folio and turns it into the network
 * model list. The Builder takes a folio id plus the number, ordinal and read flag of a single
 * listing, rejects a missing folio id or listing number, and wraps that listing in a one-element
 * list. getListings() then maps each stored listing to an UpdateSavedSearchListing.
 */
package nz.co.zenleren.property.hub.request;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import nz.co.zenleren.property.network.openapi.model.UpdateSavedSearchListing;
import nz.co.zenleren.property.util.BARArrayUtil;

public class BARSavedSearchUpdateParams {
    /**
     * Always a one-element, unmodifiable list when the object comes from the Builder, which is the
     * only caller of the private constructor.
     */
    private final List<BARSavedSearchListing> mListings;
    private final String mFolioId;

    private BARSavedSearchUpdateParams(List<BARSavedSearchListing> listings, String folioId) {
        mListings = listings;
        mFolioId = folioId;
    }

    /**
     * Builds a new list of model objects on each call. The empty branch is not reached through the
     * Builder, which always supplies one listing.
     */
    public List<UpdateSavedSearchListing> getListings() {
        if (!mListings.isEmpty()) {
            return BARArrayUtil.map(mListings, input -> {
                return new UpdateSavedSearchListing()
                        .listingNumber(input.getListingNumber())
                        .ordinal(input.getOrdinal())
                        .read(input.isRead());
            });
        } else {
            return Collections.emptyList();
        }
    }

    public String getFolioId() {
        return mFolioId;
    }

    public static final class Builder {
        private String mFolioId;
        private String mListingNumber;
        /**
         * Defaults to 0 when setOrdinal is never called; mRead likewise defaults to false.
         */
        private int mOrdinal;
        private boolean mRead;

        public Builder setFolioId(String folioId) {
            mFolioId = folioId;
            return this;
        }

        public Builder read(boolean read) {
            mRead = read;
            return this;
        }

        public Builder setListingNumber(String listingNumber) {
            mListingNumber = listingNumber;
            return this;
        }

        public Builder setOrdinal(int ordinal) {
            mOrdinal = ordinal;
            return this;
        }

        public BARSavedSearchUpdateParams build() {
            // TextUtils.isEmpty is true for both null and "", so an empty folio id or listing
            // number is rejected the same way as a missing one.
            if (TextUtils.isEmpty(mFolioId)) {
                throw new IllegalArgumentException("mFolioId cannot be null");
            }
            if (TextUtils.isEmpty(mListingNumber)) {
                throw new IllegalArgumentException("mListingNumber cannot be null");
            }
            BARSavedSearchListing newListing = new BARSavedSearchListing(mListingNumber, mOrdinal, mRead);
            return new BARSavedSearchUpdateParams(Collections.singletonList(newListing), mFolioId);
        }
    }

    /**
     * Immutable value object; its private constructor is reachable only from the enclosing class,
     * here from Builder.build().
     */
    public static class BARSavedSearchListing {
        private final String mListingNumber;
        private final int mOrdinal;
        private final boolean mRead;

        private BARSavedSearchListing(String listingNumber, int ordinal, boolean read) {
            mListingNumber = listingNumber;
            mOrdinal = ordinal;
            mRead = read;
        }

        public boolean isRead() {
            return mRead;
        }

        public String getListingNumber() {
            return mListingNumber;
        }

        public int getOrdinal() {
            return mOrdinal;
        }
    }
}
