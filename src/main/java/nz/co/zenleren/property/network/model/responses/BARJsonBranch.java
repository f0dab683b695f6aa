/*
 * Holds one branch record parsed from a JSON response by Gson, whose @SerializedName keys map each
 * server field onto a private field, and exposes it through the BARBranch getters. Most getters
 * return a field unchanged. getLocation turns the raw geo-point string into a LatLng through
 * BARListingUtil and throws instead of returning null, while the phone, fax and email getters
 * choose between two server keys. The object can also travel between Android components in a
 * Parcel: writeToParcel and the Parcel constructor must write and read the same fields in the same
 * order, and nested departments are carried through BARJsonBranchDepartment.CREATOR.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nz.co.zenleren.property.model.BARBranch;
import nz.co.zenleren.property.util.BARListingUtil;

public class BARJsonBranch implements BARBranch {

    @SerializedName("Name") private String mName;
    /**
     * Primitive int, so a response without Branch_Ref_No leaves it at 0 rather than null; it is
     * also the id quoted in the getLocation error messages.
     */
    @SerializedName("Branch_Ref_No") private int mReferenceNumber;
    /**
     * Raw geo-point text as sent by the server; it is only turned into coordinates on demand in
     * getLocation.
     */
    @SerializedName("GeoPoint") private String mGeoPoint;
    @SerializedName("AddressNumberStreet") private String mAddressNumberStreet;
    @SerializedName("AddressSuburb") private String mAddressSuburb;
    @SerializedName("AddressPostcode") private String addressPostcode;
    @SerializedName("PostalAddressDelivery") private String postalAddressDelivery;
    @SerializedName("PostalAddressSuburb") private String postalAddressSuburb;
    @SerializedName("PostalAddressPostcode") private String postalAddressPostcode;
    @SerializedName("AddressRegion") private String mAddressRegion;
    @SerializedName("BranchFax") private String branchFax;
    @SerializedName("BranchPhone") private String branchPhone;
    @SerializedName("BranchEmail") private String branchEmail;
    /**
     * Phone, Fax and Email take precedence over the BranchPhone, BranchFax and BranchEmail keys
     * whenever they are non-null; see getBranchPhone.
     */
    @SerializedName("Phone") private String phone;
    @SerializedName("Fax") private String fax;
    @SerializedName("Email") private String email;
    @SerializedName("CommercialPhone") private String commercialPhone;
    @SerializedName("CommercialFax") private String commercialFax;
    @SerializedName("CommercialEmail") private String commercialEmail;
    @SerializedName("RentalPhone") private String rentalPhone;
    @SerializedName("RentalFax") private String rentalFax;
    @SerializedName("RentalEmail") private String rentalEmail;
    @SerializedName("ResidentialPhone") private String residentialPhone;
    @SerializedName("ResidentialFax") private String residentialFax;
    @SerializedName("ResidentialEmail") private String residentialEmail;
    @SerializedName("RuralPhone") private String ruralPhone;
    @SerializedName("RuralFax") private String ruralFax;
    @SerializedName("RuralEmail") private String ruralEmail;
    @SerializedName("HomepageURL") private String homepageURL;
    @SerializedName("BranchManagerID") private String branchManagerID;
    @SerializedName("BranchManagerLogin") private String branchManagerLogin;
    @SerializedName("BranchManagerName") private String branchManagerName;
    /**
     * Counts are boxed Integers so a key missing from the response stays null instead of reading
     * as zero, and the parcel code keeps that null.
     */
    @SerializedName("ResidentialRuralListingsCount") private Integer residentialRuralListingsCount;
    @SerializedName("CommercialListingsCount") private Integer commercialListingsCount;
    @SerializedName("RentallListingsCount") private Integer rentallListingsCount;
    @SerializedName("OpenHomeCount") private Integer openHomeCount;
    @SerializedName("SoldListingsCount") private Integer soldListingsCount;
    /**
     * Null when the response has no BranchDepartments key; the parcel round trip keeps null as
     * null.
     */
    @SerializedName("BranchDepartments") private List<BARJsonBranchDepartment> branchDepartments;
    @SerializedName("RowTtl") private Integer mTotalItemCount;

    @Override
    public int getReferenceNumber() {
        return mReferenceNumber;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public LatLng getLocation() {
        // A missing geo-point is treated as a server data error, so callers never receive a null
        // location and need no null check.
        if (mGeoPoint == null) {
            throw new IllegalStateException("geo-point cannot be null from server: " + mReferenceNumber);
        }

        // Parsing of the point format is left to BARListingUtil; a null result means the string
        // could not be converted, which is reported with both the reference number and the raw
        // text.
        LatLng location = BARListingUtil.getLatLngForPoint(mGeoPoint);
        if (location == null) {
            throw new IllegalStateException("geo-point could not be resolved to location: " + mReferenceNumber + ", " + mGeoPoint);
        }
        return location;
    }

    @Override
    public String getAddressNumberStreet() {
        return mAddressNumberStreet;
    }

    @Override
    public String getAddressSuburb() {
        return mAddressSuburb;
    }

    @Override
    public String getAddressPostcode() {
        return addressPostcode;
    }

    @Override
    public String getPostalAddressDelivery() {
        return postalAddressDelivery;
    }

    @Override
    public String getPostalAddressSuburb() {
        return postalAddressSuburb;
    }

    @Override
    public String getPostalAddressPostcode() {
        return postalAddressPostcode;
    }

    @Override
    public String getAddressRegion() {
        return mAddressRegion;
    }

    @Override
    public String getBranchPhone() {

        // Prefers the Phone key and falls back to BranchPhone only when Phone is null. With Phone
        // absent and BranchPhone "X", the result is "X". An empty Phone string still wins, because
        // only null triggers the fallback. When both are null, the result is null.
        return phone == null ? branchPhone : phone;
    }

    @Override
    public String getBranchFax() {

        // Same fallback rule as getBranchPhone: Fax first, BranchFax only if Fax is null.
        return fax == null ? branchFax : fax;
    }

    @Override
    public String getBranchEmail() {

        // Same fallback rule as getBranchPhone: Email first, BranchEmail only if Email is null.
        return email == null ? branchEmail : email;
    }

    @Override
    public String getCommercialPhone() {
        return commercialPhone;
    }

    @Override
    public String getCommercialFax() {
        return commercialFax;
    }

    @Override
    public String getCommercialEmail() {
        return commercialEmail;
    }

    @Override
    public String getRentalPhone() {
        return rentalPhone;
    }

    @Override
    public String getRentalFax() {
        return rentalFax;
    }

    @Override
    public String getRentalEmail() {
        return rentalEmail;
    }

    @Override
    public String getResidentialPhone() {
        return residentialPhone;
    }

    @Override
    public String getResidentialFax() {
        return residentialFax;
    }

    @Override
    public String getResidentialEmail() {
        return residentialEmail;
    }

    @Override
    public String getRuralPhone() {
        return ruralPhone;
    }

    @Override
    public String getRuralFax() {
        return ruralFax;
    }

    @Override
    public String getRuralEmail() {
        return ruralEmail;
    }

    @Override
    public String getHomepageURL() {
        return homepageURL;
    }

    @Override
    public String getBranchManagerID() {
        return branchManagerID;
    }

    @Override
    public String getBranchManagerLogin() {
        return branchManagerLogin;
    }

    @Override
    public String getBranchManagerName() {
        return branchManagerName;
    }

    @Override
    public Integer getResidentialRuralListingsCount() {
        return residentialRuralListingsCount;
    }

    @Override
    public Integer getCommercialListingsCount() {
        return commercialListingsCount;
    }

    @Override
    public Integer getRentallListingsCount() {
        return rentallListingsCount;
    }

    @Override
    public Integer getOpenHomeCount() {
        return openHomeCount;
    }

    @Override
    public Integer getSoldListingsCount() {
        return soldListingsCount;
    }

    public Integer getTotalItemCount() {
        return mTotalItemCount;
    }

    /**
     * The public no-argument constructor leaves every field at its default, so Gson can create the
     * object and fill the fields by reflection.
     */
    public BARJsonBranch() {
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor; Android looks up this
     * static field by name when unparcelling, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<BARJsonBranch> CREATOR = new Parcelable.Creator<BARJsonBranch>() {
        @Override
        public BARJsonBranch createFromParcel(Parcel in) {
            return new BARJsonBranch(in);
        }

        @Override
        public BARJsonBranch[] newArray(int size) {
            return new BARJsonBranch[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format. The Parcel constructor reads values back strictly
        // in this sequence, so adding, removing or reordering a write needs the identical change
        // there, or every later field is read into the wrong slot.
        dest.writeString(this.mName);
        // The int is boxed and written with writeValue, which tags the value with its type; the
        // constructor reads it back with readValue and unboxes it.
        dest.writeValue(this.mReferenceNumber);
        dest.writeString(this.mGeoPoint);
        dest.writeString(this.mAddressNumberStreet);
        dest.writeString(this.mAddressSuburb);
        dest.writeString(this.addressPostcode);
        dest.writeString(this.postalAddressDelivery);
        dest.writeString(this.postalAddressSuburb);
        dest.writeString(this.postalAddressPostcode);
        dest.writeString(this.mAddressRegion);
        // BranchFax, BranchPhone and BranchEmail are written in fax, phone, email order, unlike
        // the field declarations, and the constructor mirrors exactly this order.
        dest.writeString(this.branchFax);
        dest.writeString(this.branchPhone);
        dest.writeString(this.branchEmail);
        dest.writeString(this.phone);
        dest.writeString(this.fax);
        dest.writeString(this.email);
        dest.writeString(this.commercialPhone);
        dest.writeString(this.commercialFax);
        dest.writeString(this.commercialEmail);
        dest.writeString(this.rentalPhone);
        dest.writeString(this.rentalFax);
        dest.writeString(this.rentalEmail);
        dest.writeString(this.residentialPhone);
        dest.writeString(this.residentialFax);
        dest.writeString(this.residentialEmail);
        dest.writeString(this.ruralPhone);
        dest.writeString(this.ruralFax);
        dest.writeString(this.ruralEmail);
        dest.writeString(this.homepageURL);
        dest.writeString(this.branchManagerID);
        dest.writeString(this.branchManagerLogin);
        dest.writeString(this.branchManagerName);
        dest.writeValue(this.residentialRuralListingsCount);
        dest.writeValue(this.commercialListingsCount);
        dest.writeValue(this.rentallListingsCount);
        dest.writeValue(this.openHomeCount);
        dest.writeValue(this.soldListingsCount);
        // writeTypedList writes the size and then each department through its own writeToParcel,
        // or a -1 marker for a null list.
        dest.writeTypedList(this.branchDepartments);
        dest.writeValue(this.mTotalItemCount);
    }

    /**
     * Mirror of writeToParcel, called from CREATOR; each read consumes the next value written
     * there.
     */
    protected BARJsonBranch(Parcel in) {
        this.mName = in.readString();
        // readValue returns an Object, which is cast to Integer and then auto-unboxed into the int
        // field; the value was written from a primitive int.
        this.mReferenceNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mGeoPoint = in.readString();
        this.mAddressNumberStreet = in.readString();
        this.mAddressSuburb = in.readString();
        this.addressPostcode = in.readString();
        this.postalAddressDelivery = in.readString();
        this.postalAddressSuburb = in.readString();
        this.postalAddressPostcode = in.readString();
        this.mAddressRegion = in.readString();
        this.branchFax = in.readString();
        this.branchPhone = in.readString();
        this.branchEmail = in.readString();
        this.phone = in.readString();
        this.fax = in.readString();
        this.email = in.readString();
        this.commercialPhone = in.readString();
        this.commercialFax = in.readString();
        this.commercialEmail = in.readString();
        this.rentalPhone = in.readString();
        this.rentalFax = in.readString();
        this.rentalEmail = in.readString();
        this.residentialPhone = in.readString();
        this.residentialFax = in.readString();
        this.residentialEmail = in.readString();
        this.ruralPhone = in.readString();
        this.ruralFax = in.readString();
        this.ruralEmail = in.readString();
        this.homepageURL = in.readString();
        this.branchManagerID = in.readString();
        this.branchManagerLogin = in.readString();
        this.branchManagerName = in.readString();
        this.residentialRuralListingsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.commercialListingsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rentallListingsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openHomeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.soldListingsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // Uses BARJsonBranchDepartment.CREATOR to rebuild each element, and yields null when
        // writeTypedList recorded a null list.
        this.branchDepartments = in.createTypedArrayList(BARJsonBranchDepartment.CREATOR);
        this.mTotalItemCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
