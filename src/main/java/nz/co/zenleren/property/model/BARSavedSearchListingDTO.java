/*
 * Builds a saved-search listing from the network SavedSearchListing. BARListingDTO copies the
 * common listing fields, and this class adds the ordinal, notification type and read flag, with
 * defaults for missing values. An instance is its own underlying listing. Its extra fields are
 * parcelled after the superclass's fields.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.zenleren.property.network.openapi.model.SavedSearchListing;

public class BARSavedSearchListingDTO extends BARListingDTO implements BARSavedSearchListing {

    private int ordinal;
    private String notificationType;
    private boolean isRead;

    public BARSavedSearchListingDTO (SavedSearchListing json) {
        super(json);
        // A missing ordinal becomes 0.
        ordinal = json.getOrdinal() != null ? json.getOrdinal().intValue() : 0;
        notificationType = json.getNotificationType();
        // A missing read flag counts as unread.
        isRead = json.getIsRead() != null ? json.getIsRead() : false;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public boolean isRead() {
        return isRead;
    }

    @Override
    public BARListing getListing() {
        // The listing data already lives in the superclass, so the object returns itself rather
        // than a separate listing.
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The superclass fields are written first, so the Parcel constructor must call super(in)
        // before reading these three fields in this order.
        dest.writeInt(this.ordinal);
        dest.writeString(this.notificationType);
        // The boolean is stored as the byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves the ordinal at 0, the notification type at null and the read flag at false.
     */
    public BARSavedSearchListingDTO() {
    }

    protected BARSavedSearchListingDTO(Parcel in) {
        super(in);
        this.ordinal = in.readInt();
        this.notificationType = in.readString();
        this.isRead = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This CREATOR builds the subtype, so that the extra saved-search fields are read back and not
     * only the superclass fields.
     */
    public static final Parcelable.Creator<BARSavedSearchListingDTO> CREATOR = new Parcelable.Creator<BARSavedSearchListingDTO>() {
        @Override
        public BARSavedSearchListingDTO createFromParcel(Parcel source) {
            return new BARSavedSearchListingDTO(source);
        }

        @Override
        public BARSavedSearchListingDTO[] newArray(int size) {
            return new BARSavedSearchListingDTO[size];
        }
    };
}
