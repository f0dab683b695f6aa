/*
 * Carries the outcome of resolving an identifier: its type, id and listing type. Gson fills it
 * from JSON, the three-argument constructor fills it directly, or it is rebuilt from a Parcel. All
 * three values are kept as raw strings and converted only in the getters, so the Parcel holds
 * exactly what the JSON or the constructor supplied.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import nz.co.zenleren.property.hub.BARApplicationHub;

public class BARJsonResolveIdentifierResponse implements BARResolveIdentifierResponse {

    private static final long serialVersionUID = 8964487691441330527L;

    @SerializedName("IdentifierType")
    private String mIdentifierType;

    @SerializedName("Id")
    private String mId;

    @SerializedName("ListingType")
    private String mListingType;

    public BARJsonResolveIdentifierResponse() {

    }

    public BARJsonResolveIdentifierResponse(String identifierType, String id, String listingType) {

        mIdentifierType = identifierType;
        mId = id;
        mListingType = listingType;
    }

    /**
     * Maps the stored raw type string through BARIdentifierType.getById on every call rather than
     * caching the result.
     */
    @Override
    public String getIdentifierType() {

        return BARIdentifierType.getById(mIdentifierType);
    }

    @Override
    public String getId() {

        return mId;
    }

    /**
     * Returns null for a missing listing type without calling getByKey; otherwise the raw key is
     * looked up on each call.
     */
    @Override
    public BARApplicationHub.LineOfBusiness getListingType() {

        if (mListingType == null) {
            return null;
        }

        return BARApplicationHub.LineOfBusiness.getByKey(mListingType);
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other swaps the fields.
     */
    protected BARJsonResolveIdentifierResponse(Parcel in) {

        mIdentifierType = in.readString();
        mId = in.readString();
        mListingType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(mIdentifierType);
        dest.writeString(mId);
        dest.writeString(mListingType);
    }

    @Override
    public int describeContents() {

        return 0;
    }

    public static final Parcelable.Creator<BARJsonResolveIdentifierResponse> CREATOR = new Parcelable.Creator<BARJsonResolveIdentifierResponse>() {
        @Override
        public BARJsonResolveIdentifierResponse createFromParcel(Parcel in) {
            return new BARJsonResolveIdentifierResponse(in);
        }

        @Override
        public BARJsonResolveIdentifierResponse[] newArray(int size) {
            return new BARJsonResolveIdentifierResponse[size];
        }
    };
}
