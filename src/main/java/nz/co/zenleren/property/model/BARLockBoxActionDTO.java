/*
 * Holds one lock box activity as a parcelable value object, copied field by field from the
 * KeyBoxActivity API model. Getters return the stored strings unchanged except the photo, which
 * passes through BARImageUtil.validateUrl on each read. writeToParcel and the Parcel constructor
 * must keep the same field order. equals and hashCode both cover all twenty fields, so instances
 * compare by value and can serve as set or map keys.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import nz.co.zenleren.property.network.openapi.model.KeyBoxActivity;
import nz.co.zenleren.property.util.BARImageUtil;

public class BARLockBoxActionDTO implements BARLockBoxAction {


    /**
     * Fields are protected, so subclasses and classes in this package can set them directly
     * without going through a constructor.
     */
    protected String listingRefNo;
    protected String date;
    protected String Keybox;
    protected String activityType;
    protected String keyboxMemberName;
    protected String keyholderID;
    protected String name;
    protected String photo;
    protected String email;
    /**
     * The underscored phone, branch phone and source reference fields are exposed by getters with
     * other names, such as getPhoneMobile and getBranchPhone.
     */
    protected String phone_Mobile;
    protected String phone_AH;
    protected String phone_DDI;
    protected String keyNumber;
    protected String branch;
    protected String branch_Phone;
    protected String source_Ref_No;
    protected String listingAddress1;
    protected String listingAddress2;
    protected String listingCity;
    protected String listingZip;

    /**
     * Copies each KeyBoxActivity value into its field without conversion, so nulls from the API
     * stay null; getSourceRefNo feeds source_Ref_No.
     */
    public BARLockBoxActionDTO(KeyBoxActivity activity){
        listingRefNo = activity.getListingRefNo();
        date = activity.getDate();
        Keybox = activity.getKeybox();
        activityType = activity.getActivityType();
        keyboxMemberName = activity.getKeyboxMemberName();
        keyholderID = activity.getKeyholderID();
        name = activity.getName();

        photo = activity.getPhoto();
        email = activity.getEmail();
        phone_Mobile = activity.getPhoneMobile();
        phone_AH = activity.getPhoneAH();
        phone_DDI = activity.getPhoneDDI();

        keyNumber = activity.getKeyNumber();
        branch = activity.getBranch();
        branch_Phone = activity.getBranchPhone();
        source_Ref_No = activity.getSourceRefNo();

        listingAddress1 = activity.getListingAddress1();
        listingAddress2 = activity.getListingAddress2();
        listingCity = activity.getListingCity();
        listingZip = activity.getListingZip();
    }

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
     * Returns the stored URL after BARImageUtil.validateUrl, so the result can differ from the raw
     * photo value that writeToParcel, equals and hashCode use.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
     * Leaves every field null.
     */
    public BARLockBoxActionDTO() {
    }

    /**
     * Reads values in the order writeToParcel wrote them; reordering either side would shift every
     * later field into the wrong slot.
     */
    protected BARLockBoxActionDTO(Parcel in) {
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

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BARLockBoxActionDTO> CREATOR = new Parcelable.Creator<BARLockBoxActionDTO>() {
        @Override
        public BARLockBoxActionDTO createFromParcel(Parcel source) {
            return new BARLockBoxActionDTO(source);
        }

        @Override
        public BARLockBoxActionDTO[] newArray(int size) {
            return new BARLockBoxActionDTO[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // base instance, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        BARLockBoxActionDTO that = (BARLockBoxActionDTO) o;
        return Objects.equals(listingRefNo, that.listingRefNo) &&
                Objects.equals(date, that.date) &&
                Objects.equals(Keybox, that.Keybox) &&
                Objects.equals(activityType, that.activityType) &&
                Objects.equals(keyboxMemberName, that.keyboxMemberName) &&
                Objects.equals(keyholderID, that.keyholderID) &&
                Objects.equals(name, that.name) &&
                Objects.equals(photo, that.photo) &&
                Objects.equals(email, that.email) &&
                Objects.equals(phone_Mobile, that.phone_Mobile) &&
                Objects.equals(phone_AH, that.phone_AH) &&
                Objects.equals(phone_DDI, that.phone_DDI) &&
                Objects.equals(keyNumber, that.keyNumber) &&
                Objects.equals(branch, that.branch) &&
                Objects.equals(branch_Phone, that.branch_Phone) &&
                Objects.equals(source_Ref_No, that.source_Ref_No) &&
                Objects.equals(listingAddress1, that.listingAddress1) &&
                Objects.equals(listingAddress2, that.listingAddress2) &&
                Objects.equals(listingCity, that.listingCity) &&
                Objects.equals(listingZip, that.listingZip);
    }

    @Override
    public int hashCode() {
        return Objects.hash(listingRefNo,
                date,
                Keybox,
                activityType,
                keyboxMemberName,
                keyholderID,
                name,
                photo,
                email,
                phone_Mobile,
                phone_AH,
                phone_DDI,
                keyNumber,
                branch,
                branch_Phone,
                source_Ref_No,
                listingAddress1,
                listingAddress2,
                listingCity,
                listingZip);
    }
}
