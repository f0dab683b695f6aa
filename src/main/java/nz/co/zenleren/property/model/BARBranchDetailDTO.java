/*
 * Implements BARBranchDetail from a network BranchDetail, copying each value once and mapping the
 * nested departments into BARBranchDepartmentDTO objects. The branch-wide phone, fax and email
 * getters each merge two sources, preferring the plain phone, fax and email fields and falling
 * back to the branch-prefixed ones. The location is stored as a raw geo string and parsed only
 * when requested. All fields, including the department list, move through a Parcel in one fixed
 * order shared by writeToParcel and the Parcel constructor, with CREATOR rebuilding instances.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import nz.co.zenleren.property.network.openapi.model.BranchDetail;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARListingUtil;

public class BARBranchDetailDTO implements BARBranchDetail {

    private String mName;
    private int mReferenceNumber;
    private String mGeoPoint;
    private String mAddressNumberStreet;
    private String mAddressSuburb;
    private String addressPostcode;
    private String postalAddressDelivery;
    private String postalAddressSuburb;
    private String postalAddressPostcode;
    private String mAddressRegion;
    /**
     * branchFax, branchPhone and branchEmail are fallbacks: their getters return them only when
     * the matching plain field below is null.
     */
    private String branchFax;
    private String branchPhone;
    private String branchEmail;
    /**
     * phone, fax and email take precedence in getBranchPhone, getBranchFax and getBranchEmail and
     * have no getters of their own.
     */
    private String phone;
    private String fax;
    private String email;
    private String commercialPhone;
    private String commercialFax;
    private String commercialEmail;
    private String rentalPhone;
    private String rentalFax;
    private String rentalEmail;
    private String residentialPhone;
    private String residentialFax;
    private String residentialEmail;
    private String ruralPhone;
    private String ruralFax;
    private String ruralEmail;
    private String homepageURL;
    private String branchManagerID;
    private String branchManagerLogin;
    private String branchManagerName;
    private Integer residentialRuralListingsCount;
    private Integer commercialListingsCount;
    private Integer rentallListingsCount;
    private Integer openHomeCount;
    private Integer soldListingsCount;
    /**
     * Converted department objects, or null when the source gave no list.
     */
    private List<BARBranchDepartmentDTO> branchDepartments;

    /**
     * Exposed only through getTotalItemCount on this class, not through the interface.
     */
    private Integer mTotalItemCount;

    public BARBranchDetailDTO(BranchDetail branchDetail) {
        mName = branchDetail.getName();
        // Held as a primitive int, while the Parcel stores it boxed via writeValue.
        mReferenceNumber = branchDetail.getBranchRefNo();

        mGeoPoint = branchDetail.getGeoPoint();

        mAddressNumberStreet = branchDetail.getAddressNumberStreet();
        mAddressSuburb = branchDetail.getAddressSuburb();
        addressPostcode = branchDetail.getAddressPostcode();
        postalAddressDelivery = branchDetail.getPostalAddressDelivery();
        postalAddressSuburb = branchDetail.getPostalAddressSuburb();
        postalAddressPostcode = branchDetail.getPostalAddressPostcode();
        mAddressRegion = branchDetail.getAddressRegion();
        branchPhone = branchDetail.getBranchPhone();
        branchFax = branchDetail.getBranchFax();
        branchEmail = branchDetail.getBranchEmail();
        // phone, fax and email are copied separately from their branch-prefixed counterparts so
        // the getters can choose between them at read time.
        phone = branchDetail.getPhone();
        fax = branchDetail.getFax();
        email = branchDetail.getEmail();
        commercialPhone = branchDetail.getCommercialPhone();
        commercialFax = branchDetail.getCommercialFax();
        commercialEmail = branchDetail.getCommercialEmail();
        rentalPhone = branchDetail.getRentalPhone();
        rentalFax = branchDetail.getRentalFax();
        rentalEmail = branchDetail.getRentalEmail();
        residentialPhone = branchDetail.getResidentialPhone();
        residentialFax = branchDetail.getResidentialFax();
        residentialEmail = branchDetail.getResidentialEmail();
        ruralPhone = branchDetail.getRuralPhone();
        ruralFax = branchDetail.getRuralFax();
        ruralEmail = branchDetail.getRuralEmail();
        homepageURL = branchDetail.getHomepageURL();
        branchManagerID = branchDetail.getBranchManagerID();
        branchManagerLogin = branchDetail.getBranchManagerLogin();
        branchManagerName = branchDetail.getBranchManagerName();
        residentialRuralListingsCount = branchDetail.getResidentialRuralListingsCount();
        commercialListingsCount = branchDetail.getCommercialListingsCount();
        rentallListingsCount = branchDetail.getRentallListingsCount();
        openHomeCount = branchDetail.getOpenHomeCount();
        soldListingsCount = branchDetail.getSoldListingsCount();
        // BARArrayUtil.map applies the BARBranchDepartmentDTO(BranchDepartment) constructor to
        // each element; the null check keeps a missing list null instead of handing null to map.
        branchDepartments = branchDetail.getBranchDepartments() != null ? BARArrayUtil.map(branchDetail.getBranchDepartments(), BARBranchDepartmentDTO::new) : null;
    }

    @Override
    public int getReferenceNumber() {
        return mReferenceNumber;
    }

    @Override
    public String getName() {
        return mName;
    }

    /**
     * Parses mGeoPoint through BARListingUtil.getLatLngForPoint on each call; returns null when
     * the branch has no geo point.
     */
    @Override
    public LatLng getLocation() {
        if (mGeoPoint != null) {
            return BARListingUtil.getLatLngForPoint(mGeoPoint);
        } else {
            return null;
        }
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

    /**
     * Prefers phone over branchPhone: with phone null and branchPhone set, branchPhone is
     * returned; when both are set, phone wins; when both are null, so is the result.
     */
    @Override
    public String getBranchPhone() {
        if (phone != null) {
            return phone;
        } else {
            return branchPhone;
        }
    }

    /**
     * Same precedence as getBranchPhone, with fax first and branchFax as the fallback.
     */
    @Override
    public String getBranchFax() {
        if (fax != null) {
            return fax;
        } else {
            return branchFax;
        }

    }

    /**
     * Same precedence again, with email first and branchEmail as the fallback.
     */
    @Override
    public String getBranchEmail() {
        if (email != null) {
            return email;
        } else {
            return branchEmail;
        }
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

    /**
     * Counts are returned as stored and can be null when the source omitted them.
     */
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

    /**
     * Not declared by BARBranchDetail, so callers need the concrete type to read it.
     */
    public Integer getTotalItemCount() {
        return mTotalItemCount;
    }

    /**
     * Leaves every reference field null, including branchDepartments, and the reference number at
     * 0.
     */
    public BARBranchDetailDTO() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 39 values in field-declaration order, which the Parcel constructor reads back one for
     * one; branchFax precedes branchPhone here, unlike the constructor's assignment order, so any
     * new field must be added at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mName);
        // Boxes the int reference number; the Parcel constructor reads it back with readValue and
        // unboxes it.
        dest.writeValue(this.mReferenceNumber);
        dest.writeString(this.mGeoPoint);
        dest.writeString(this.mAddressNumberStreet);
        dest.writeString(this.mAddressSuburb);
        dest.writeString(this.addressPostcode);
        dest.writeString(this.postalAddressDelivery);
        dest.writeString(this.postalAddressSuburb);
        dest.writeString(this.postalAddressPostcode);
        dest.writeString(this.mAddressRegion);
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
        // Counts use writeValue so that null Integers survive the round trip.
        dest.writeValue(this.residentialRuralListingsCount);
        dest.writeValue(this.commercialListingsCount);
        dest.writeValue(this.rentallListingsCount);
        dest.writeValue(this.openHomeCount);
        dest.writeValue(this.soldListingsCount);
        // writeTypedList writes a null list as a -1 length marker, which createTypedArrayList
        // turns back into null; each department is serialised by its own writeToParcel.
        dest.writeTypedList(this.branchDepartments);
        dest.writeValue(this.mTotalItemCount);
    }

    /**
     * Mirrors writeToParcel exactly; reading any field out of order would shift every later value
     * into the wrong field.
     */
    protected BARBranchDetailDTO(Parcel in) {
        this.mName = in.readString();
        // writeValue was given a boxed primitive, so the value read here is never null before it
        // is unboxed.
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
        // Rebuilds the department list with BARBranchDepartmentDTO.CREATOR, yielding an ArrayList,
        // or null if a null list was written.
        this.branchDepartments = in.createTypedArrayList(BARBranchDepartmentDTO.CREATOR);
        this.mTotalItemCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when unmarshalling the class.
     */
    public static final Parcelable.Creator<BARBranchDetailDTO> CREATOR = new Parcelable.Creator<BARBranchDetailDTO>() {
        @Override
        public BARBranchDetailDTO createFromParcel(Parcel source) {
            return new BARBranchDetailDTO(source);
        }

        @Override
        public BARBranchDetailDTO[] newArray(int size) {
            return new BARBranchDetailDTO[size];
        }
    };
}
