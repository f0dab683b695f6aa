/*
 * Gson-mapped saved-search entry that is itself a listing, adding a position, a notification type
 * and a read flag to the fields inherited from BARJsonListing. Parcel writing calls the parent
 * first and then appends the three extra fields. The Parcel constructor reads them back in that
 * same order, after the parent constructor has consumed its part.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARSavedSearchListing;

public class BARJsonSavedSearchListing extends BARJsonListing implements BARSavedSearchListing {

    @SerializedName("Ordinal")
    private int ordinal;

    @SerializedName("NotificationType")
    private String notificationType;

    @SerializedName("IsRead")
    private boolean isRead;

    @Override
    public int getOrdinal() {

        return ordinal;
    }

    @Override
    public void setOrdinal(int ordinal) {

        this.ordinal = ordinal;
    }

    /**
     * Returns the object itself, since the entry extends the listing instead of wrapping one.
     */
    @Override
    public BARListing getListing() {

        return this;
    }

    @Override
    public String getNotificationType() {

        return notificationType;
    }

    @Override
    public boolean isRead() {

        return isRead;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);

        dest.writeInt(ordinal);
        dest.writeString(notificationType);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(isRead ? (byte) 0x01 : 0x00);
    }

    public BARJsonSavedSearchListing() {

    }

    protected BARJsonSavedSearchListing(Parcel in) {

        super(in);

        ordinal = in.readInt();
        notificationType = in.readString();
        isRead = in.readByte() != 0x00;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    public static final Parcelable.Creator<BARJsonSavedSearchListing> CREATOR = new Parcelable.Creator<BARJsonSavedSearchListing>() {
        @Override
        public BARJsonSavedSearchListing createFromParcel(Parcel in) {
            return new BARJsonSavedSearchListing(in);
        }

        @Override
        public BARJsonSavedSearchListing[] newArray(int size) {
            return new BARJsonSavedSearchListing[size];
        }
    };
}
