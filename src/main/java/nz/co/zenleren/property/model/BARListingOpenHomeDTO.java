/*
 * Holds one open-home slot for a listing, converting the API ListingOpenHome into plain values and
 * carrying them through Parcels. Open and close times are stored as strings formatted with the
 * shared server date-time formatter, so the parcel holds only strings and boxed numbers.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.network.openapi.model.ListingOpenHome;

public class BARListingOpenHomeDTO implements BAROpenHome {

    private String openTime;
    private String closeTime;
    private Long listingRefNo;
    private Integer qualifier;
    private String openText;

    @Override
    public String getOpenTime(){
        return openTime;
    }

    @Override
    public String getCloseTime(){
        return closeTime;
    }

    @Override
    public Long getListingRefNo(){
        return listingRefNo;
    }

    @Override
    public Integer getQualifier(){
        return qualifier;
    }

    @Override
    public String getOpenText(){
        return openText;
    }

    /**
     * Leaves all fields null.
     */
    public BARListingOpenHomeDTO(){}

    public BARListingOpenHomeDTO(ListingOpenHome listingOpenHome){
        // A null time stays null rather than being formatted; a present time is rendered with
        // BARConstants.serverDateTimeFormatter, the same formatter used for both open and close.
        this.openTime = listingOpenHome.getOpenTime() != null ? BARConstants.serverDateTimeFormatter.format(listingOpenHome.getOpenTime()) : null;
        this.closeTime = listingOpenHome.getCloseTime() != null ? BARConstants.serverDateTimeFormatter.format(listingOpenHome.getCloseTime()) : null;
        this.listingRefNo = listingOpenHome.getListingRefNo();
        this.qualifier = listingOpenHome.getQualifier();
        this.openText = listingOpenHome.getOpenText();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order and types must match the Parcel constructor; the Long and Integer go through
        // writeValue so that nulls survive.
        dest.writeString(this.openTime);
        dest.writeString(this.closeTime);
        dest.writeValue(this.listingRefNo);
        dest.writeValue(this.qualifier);
        dest.writeString(this.openText);
    }

    protected BARListingOpenHomeDTO(Parcel in) {
        this.openTime = in.readString();
        this.closeTime = in.readString();
        // readValue returns Object, so the boxed value is cast back; a null that was written reads
        // back as null.
        this.listingRefNo = (Long) in.readValue(Long.class.getClassLoader());
        this.qualifier = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openText = in.readString();
    }

    public static final Parcelable.Creator<BARListingOpenHomeDTO> CREATOR = new Parcelable.Creator<BARListingOpenHomeDTO>() {
        @Override
        public BARListingOpenHomeDTO createFromParcel(Parcel source) {
            return new BARListingOpenHomeDTO(source);
        }

        @Override
        public BARListingOpenHomeDTO[] newArray(int size) {
            return new BARListingOpenHomeDTO[size];
        }
    };
}
