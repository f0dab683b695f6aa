/*
 * Describes one lockbox activity record for a listing: the box, the kind of activity, the key
 * holder and their contact details, the branch, and the listing address. All twenty values are
 * strings read from JSON by Gson. The getters return the fields as stored, except the photo, which
 * passes through BARImageUtil.validateUrl on every read. The fields are protected, so subclasses
 * and classes in this package can read them directly. They travel through a Parcel in the fixed
 * order shared by writeToParcel and the Parcel constructor.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import nz.co.zenleren.property.model.BARLockBoxAction;
import nz.co.zenleren.property.util.BARImageUtil;

public class BARJsonLockBoxAction implements BARLockBoxAction {

    /**
     * This is a String, unlike the Integer used for the same JSON key in the open-home and media
     * types, so it is parcelled with writeString.
     */
    @SerializedName("Listing_Ref_No")
    protected String listingRefNo;

    @SerializedName("Date")
    protected String date;

    /**
     * The field name starts with a capital letter; getKeybox, writeToParcel and the Parcel
     * constructor all use it with that exact spelling.
     */
    @SerializedName("Keybox")
    protected String Keybox;

    @SerializedName("Activity_Type")
    protected String activityType;

    @SerializedName("KeyboxMemberName")
    protected String keyboxMemberName;

    @SerializedName("KeyholderID")
    protected String keyholderID;

    @SerializedName("Name")
    protected String name;

    @SerializedName("Photo")
    protected String photo;

    @SerializedName("Email")
    protected String email;

    @SerializedName("Phone_Mobile")
    protected String phone_Mobile;

    @SerializedName("Phone_AH")
    protected String phone_AH;

    @SerializedName("Phone_DDI")
    protected String phone_DDI;

    @SerializedName("KeyNumber")
    protected String keyNumber;

    @SerializedName("Branch")
    protected String branch;

    @SerializedName("Branch_Phone")
    protected String branch_Phone;

    @SerializedName("Source_Ref_No")
    protected String source_Ref_No;

    @SerializedName("ListingAddress1")
    protected String listingAddress1;

    @SerializedName("ListingAddress2")
    protected String listingAddress2;

    @SerializedName("ListingCity")
    protected String listingCity;

    @SerializedName("ListingZip")
    protected String listingZip;

    @Override
    public String getListingRefNo() {
        return listingRefNo;
    }

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public String getKeybox() {
        return Keybox;
    }

    @Override
    public String getActivityType() {
        return activityType;
    }

    @Override
    public String getKeyboxMemberName() {
        return keyboxMemberName;
    }

    @Override
    public String getKeyholderID() {
        return keyholderID;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * The photo getter is the only one that transforms its value. The raw string is what gets
     * parcelled, so validateUrl runs again on each read after unparcelling instead of its result
     * being stored.
     */
    @Override
    public String getPhoto() {
        return BARImageUtil.validateUrl(photo);
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPhoneMobile() {
        return phone_Mobile;
    }

    @Override
    public String getPhoneAH() {
        return phone_AH;
    }

    @Override
    public String getPhoneDDI() {
        return phone_DDI;
    }

    @Override
    public String getKeyNumber() {
        return keyNumber;
    }

    @Override
    public String getBranch() {
        return branch;
    }

    @Override
    public String getBranchPhone() {
        return branch_Phone;
    }

    @Override
    public String getSource_Ref_No() {
        return source_Ref_No;
    }

    @Override
    public String getListingAddress1() {
        return listingAddress1;
    }

    @Override
    public String getListingAddress2() {
        return listingAddress2;
    }

    @Override
    public String getListingCity() {
        return listingCity;
    }

    @Override
    public String getListingZip() {
        return listingZip;
    }

    /* Parcelable implementation */

    public static final Parcelable.Creator<BARJsonLockBoxAction> CREATOR = new Parcelable.Creator<BARJsonLockBoxAction>() {
        public BARJsonLockBoxAction createFromParcel(Parcel source) {
            return new BARJsonLockBoxAction(source);
        }

        public BARJsonLockBoxAction[] newArray(int size) {
            return new BARJsonLockBoxAction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every value is a string, so each is written with writeString, which accepts null. This
        // order is the contract with the Parcel constructor below.
        dest.writeString(this.listingRefNo);
        dest.writeString(this.date);
        dest.writeString(this.Keybox);
        dest.writeString(this.activityType);
        dest.writeString(this.keyboxMemberName);
        dest.writeString(this.keyholderID);
        dest.writeString(this.name);
        dest.writeString(this.photo);
        dest.writeString(this.email);
        dest.writeString(this.phone_Mobile);
        dest.writeString(this.phone_AH);
        dest.writeString(this.phone_DDI);
        dest.writeString(this.keyNumber);
        dest.writeString(this.branch);
        dest.writeString(this.branch_Phone);
        dest.writeString(this.source_Ref_No);
        dest.writeString(this.listingAddress1);
        dest.writeString(this.listingAddress2);
        dest.writeString(this.listingCity);
        dest.writeString(this.listingZip);
    }

    /**
     * Gson creates the instance through this empty constructor and then fills the annotated fields
     * by reflection.
     */
    public BARJsonLockBoxAction() {}

    /**
     * Protected constructor creates a new {@link BARJsonLockBoxAction} from parcel
     * @param in Parcel object containing a {@link BARJsonLockBoxAction} object
     */
    protected BARJsonLockBoxAction(Parcel in) {

        // Reads the values in exactly the sequence writeToParcel used. Swapping two lines would
        // quietly put one string into another field, because Parcel values carry no names.
        this.listingRefNo = in.readString();
        this.date = in.readString();
        this.Keybox = in.readString();
        this.activityType = in.readString();
        this.keyboxMemberName = in.readString();
        this.keyholderID = in.readString();
        this.name = in.readString();
        this.photo = in.readString();
        this.email = in.readString();
        this.phone_Mobile = in.readString();
        this.phone_AH = in.readString();
        this.phone_DDI = in.readString();
        this.keyNumber = in.readString();
        this.branch = in.readString();
        this.branch_Phone = in.readString();
        this.source_Ref_No = in.readString();
        this.listingAddress1 = in.readString();
        this.listingAddress2 = in.readString();
        this.listingCity = in.readString();
        this.listingZip = in.readString();
    }
}
