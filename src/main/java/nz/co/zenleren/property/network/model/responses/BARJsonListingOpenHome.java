/*
 * Holds one open-home time slot for a listing, filled by Gson from the JSON keys named in the
 * @SerializedName annotations and exposed read-only through the BAROpenHome getters. It can travel
 * between Android components as a Parcel. writeToParcel flattens the five fields, and the Parcel
 * constructor, reached through CREATOR, rebuilds them in the same order.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import nz.co.zenleren.property.model.BAROpenHome;

public class BARJsonListingOpenHome implements BAROpenHome {

    @SerializedName("OpenTime")
    private String openTime;

    @SerializedName("CloseTime")
    private String closeTime;

    @SerializedName("Listing_Ref_No")
    private Integer listingRefNo;

    @SerializedName("Qualifier")
    private Integer qualifier;

    @SerializedName("OpenText")
    private String openText;

    @Override
    public String getOpenTime() {
        return openTime;
    }

    @Override
    public String getCloseTime() {
        return closeTime;
    }

    @Override
    public Integer getListingRefNo() {
        return listingRefNo;
    }

    @Override
    public Integer getQualifier() {
        return qualifier;
    }

    @Override
    public String getOpenText() {
        return openText;
    }

    /* Parcelable Implementation */

    public static final Parcelable.Creator<BARJsonListingOpenHome> CREATOR = new Parcelable.Creator<BARJsonListingOpenHome>() {
        @Override
        public BARJsonListingOpenHome createFromParcel(Parcel source) {
            return new BARJsonListingOpenHome(source);
        }

        @Override
        public BARJsonListingOpenHome[] newArray(int size) {
            return new BARJsonListingOpenHome[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly, because a Parcel hands
        // values back by position, not by name.
        dest.writeString(this.openTime);
        dest.writeString(this.closeTime);
        // writeValue is used instead of writeInt so that a null Integer stays null across the
        // Parcel; readValue in the constructor returns it as null again.
        dest.writeValue(this.listingRefNo);
        dest.writeValue(this.qualifier);
        dest.writeString(this.openText);
    }

    /**
     * Gson creates the instance through this empty constructor and then sets the annotated fields
     * by reflection.
     */
    public BARJsonListingOpenHome() {
    }

    /**
     * Protected constructor creates a new {@link BARJsonListingOpenHome} from parcel
     * @param in Parcel object containing a {@link BARJsonListingOpenHome} object
     */
    protected BARJsonListingOpenHome(Parcel in) {
        // Reads the values back in the sequence writeToParcel wrote them: two strings, two boxed
        // integers, then the open text.
        this.openTime = in.readString();
        this.closeTime = in.readString();
        this.listingRefNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.qualifier = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openText = in.readString();
    }

}
