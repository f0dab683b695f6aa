/*
 * Builds the request body that updates one saved-search listing. Callers set a folio id and the
 * listing fields on Builder, then call build. Gson serialises the result under the keys "FolioId"
 * and "Listings". Both constructors are private, so code outside the class can only go through
 * Builder, and build always produces exactly one listing.
 */
package nz.co.zenleren.property.network.model.params;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public class BARSavedSearchUpdateParams {

    @SerializedName("FolioId")
    private String mFolioId;

    /**
     * Serialised as a JSON array, although build fills it with a single element. The list comes
     * from Collections.singletonList, so elements cannot be added to it or removed from it.
     */
    @SerializedName("Listings")
    private List<BARSavedSearchListing> mSavedSearchUpdateParams;

    private BARSavedSearchUpdateParams(final List<BARSavedSearchListing> savedSearchUpdateParams, final String folioId) {
        mSavedSearchUpdateParams = savedSearchUpdateParams;
        mFolioId = folioId;
    }

    public List<BARSavedSearchListing> getSavedSearchUpdateParams() {
        return mSavedSearchUpdateParams;
    }

    public String getFolioId() {
        return mFolioId;
    }

    /**
     * One element of the "Listings" array. Its fields are final, and code outside the outer class
     * can only create it through Builder.build.
     */
    public static class BARSavedSearchListing {
        @SerializedName("listingNumber")
        private final String mListingNumber;

        @SerializedName("ordinal")
        private final int mOrdinal;

        @SerializedName("read")
        private final boolean mRead;

        private BARSavedSearchListing(final String listingNumber, final int ordinal, final boolean read) {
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

    @SuppressWarnings("unused")
    public final static class Builder {
        private String mFolioId;
        private String mListingNumber;
        /**
         * If they are never set, ordinal stays 0 and mRead stays false, and those defaults are
         * sent as they are.
         */
        private int mOrdinal;
        private boolean mRead;

        public Builder setFolioId(final String folioId) {
            mFolioId = folioId;
            return this;
        }

        public Builder read(final boolean read) {
            mRead = read;
            return this;
        }

        public Builder setListingNumber(final String listingNumber) {
            mListingNumber = listingNumber;
            return this;
        }

        public Builder setOrdinal(int ordinal) {
            mOrdinal = ordinal;
            return this;
        }

        /**
         * TextUtils.isEmpty rejects both null and "", so an empty string fails here just as a null
         * does, with IllegalArgumentException. Ordinal and read are not checked.
         */
        public BARSavedSearchUpdateParams build() {
            if (TextUtils.isEmpty(mFolioId)) {
                throw new IllegalArgumentException("mFolioId cannot be null");
            }
            if (TextUtils.isEmpty(mListingNumber)) {
                throw new IllegalArgumentException("mListingNumber cannot be null");
            }

            final BARSavedSearchListing savedSearchListing = new BARSavedSearchListing(mListingNumber, mOrdinal, mRead);

            return new BARSavedSearchUpdateParams(Collections.singletonList(savedSearchListing), mFolioId);
        }
    }
}
