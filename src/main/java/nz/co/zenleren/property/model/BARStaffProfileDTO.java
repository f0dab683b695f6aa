/*
 * Copies a staff profile received as the network model StaffProfile into a Parcelable value object
 * that can be passed between Android components. The constructor fills both the fields inherited
 * from BARBaseStaff and the branch, listing-count and online-profile fields declared here, and the
 * getters return those copies. writeToParcel and the Parcel constructor are a matched pair: they
 * write and read the same 28 values in the same order, and CREATOR lets Android rebuild an
 * instance from that stream.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.zenleren.property.network.openapi.model.StaffProfile;

public class BARStaffProfileDTO extends BARBaseStaff implements BARStaffProfile {

    private String branchAddressNumberStreet;
    private String branchAddressPostcode;
    private String branchAddressRegion;
    private String branchAddressSuburb;
    /**
     * Counts are boxed Integers, so a value the network left out stays null instead of becoming
     * zero. This is why they are parcelled with writeValue rather than writeInt.
     */
    private Integer listingsCount;
    private String onlineProfile;
    private String onlineTestimonials;
    private Integer openHomeCount;
    private Integer rentallListingsCount;
    private Integer soldListingsCount;
    private String staffApiRef;



    /**
     * Takes every value straight from the network model with no defaulting, so any field the
     * server omitted stays null here. The first block fills inherited fields and the second fills
     * this class's own.
     */
    public BARStaffProfileDTO(final StaffProfile staffProfile) {
        this.homepage = staffProfile.getHomepage();
        this.fax = staffProfile.getFax();
        this.userId = staffProfile.getUserId();
        this.lastName = staffProfile.getLastName();
        this.displayName = staffProfile.getDisplayName();
        this.departmentApiRef = staffProfile.getDepartmentApiRef();
        this.photo = staffProfile.getPhoto();
        this.title = staffProfile.getTitle();
        this.branchName = staffProfile.getBranchName();
        this.phoneMobile = staffProfile.getPhoneMobile();
        this.phoneOffice = staffProfile.getPhoneOffice();
        this.phoneDdi = staffProfile.getPhoneDdi();
        this.email = staffProfile.getEmail();
        this.FirstName = staffProfile.getFirstName();
        this.phoneAfterHours = staffProfile.getPhoneAfterHours();
        this.branchApiRef = staffProfile.getBranchApiRef();
        this.employingSpid = staffProfile.getEmployingSpid();

        this.branchAddressNumberStreet = staffProfile.getBranchAddressNumberStreet();
        this.branchAddressPostcode = staffProfile.getBranchAddressPostcode();
        this.branchAddressRegion = staffProfile.getBranchAddressRegion();
        this.branchAddressSuburb = staffProfile.getBranchAddressSuburb();
        this.listingsCount = staffProfile.getListingsCount();
        this.onlineProfile = staffProfile.getOnlineProfile();
        this.onlineTestimonials = staffProfile.getOnlineTestimonials();
        this.openHomeCount = staffProfile.getOpenHomeCount();
        this.rentallListingsCount = staffProfile.getRentallListingsCount();
        this.soldListingsCount = staffProfile.getSoldListingsCount();
        this.staffApiRef = staffProfile.getStaffApiRef();

    }





    @Override
    public String getBranchAddressNumberStreet() {
        return branchAddressNumberStreet;
    }

    @Override
    public String getBranchAddressPostcode() {
        return branchAddressPostcode;
    }

    @Override
    public String getBranchAddressRegion() {
        return branchAddressRegion;
    }

    @Override
    public String getBranchAddressSuburb() {
        return branchAddressSuburb;
    }

    @Override
    public Integer getListingsCount() {
        return listingsCount;
    }

    @Override
    public String getOnlineProfile() {
        return onlineProfile;
    }

    @Override
    public String getOnlineTestimonials() {
        return onlineTestimonials;
    }

    @Override
    public Integer getOpenHomeCount() {
        return openHomeCount;
    }

    @Override
    public Integer getRentallListingsCount() {
        return rentallListingsCount;
    }

    @Override
    public Integer getSoldListingsCount() {
        return soldListingsCount;
    }

    @Override
    public String getStaffApiRef() {
        return staffApiRef;
    }

    /**
     * The order of these writes is the parcel format. The Parcel constructor reads them back by
     * position, so inserting, removing or reordering a line here must be mirrored there, or every
     * later field lands in the wrong slot. Strings use writeString, which carries null; the boxed
     * fields use writeValue, which records a type tag so null survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.homepage);
        dest.writeString(this.fax);
        dest.writeString(this.userId);
        dest.writeString(this.lastName);
        dest.writeString(this.displayName);
        dest.writeString(this.departmentApiRef);
        dest.writeString(this.photo);
        dest.writeString(this.title);
        dest.writeString(this.branchName);
        dest.writeString(this.phoneMobile);
        dest.writeString(this.phoneOffice);
        dest.writeString(this.phoneDdi);
        dest.writeString(this.email);
        dest.writeString(this.FirstName);
        dest.writeString(this.phoneAfterHours);
        // branchApiRef goes through writeValue and is read back below by casting to Integer, so
        // both sides must change together if its type changes.
        dest.writeValue(this.branchApiRef);
        dest.writeString(this.employingSpid);
        dest.writeString(this.branchAddressNumberStreet);
        dest.writeString(this.branchAddressPostcode);
        dest.writeString(this.branchAddressRegion);
        dest.writeString(this.branchAddressSuburb);
        dest.writeValue(this.listingsCount);
        dest.writeString(this.onlineProfile);
        dest.writeString(this.onlineTestimonials);
        dest.writeValue(this.openHomeCount);
        dest.writeValue(this.rentallListingsCount);
        dest.writeValue(this.soldListingsCount);
        dest.writeString(this.staffApiRef);
    }

    /**
     * Creates an instance with every field declared in this class left null.
     */
    public BARStaffProfileDTO() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Each readValue result is cast to
     * Integer, which gives null when null was written and throws ClassCastException if the
     * matching write held another type.
     */
    protected BARStaffProfileDTO(Parcel in) {
        this.homepage = in.readString();
        this.fax = in.readString();
        this.userId = in.readString();
        this.lastName = in.readString();
        this.displayName = in.readString();
        this.departmentApiRef = in.readString();
        this.photo = in.readString();
        this.title = in.readString();
        this.branchName = in.readString();
        this.phoneMobile = in.readString();
        this.phoneOffice = in.readString();
        this.phoneDdi = in.readString();
        this.email = in.readString();
        this.FirstName = in.readString();
        this.phoneAfterHours = in.readString();
        this.branchApiRef = (Integer) in.readValue(Integer.class.getClassLoader());
        this.employingSpid = in.readString();
        this.branchAddressNumberStreet = in.readString();
        this.branchAddressPostcode = in.readString();
        this.branchAddressRegion = in.readString();
        this.branchAddressSuburb = in.readString();
        this.listingsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.onlineProfile = in.readString();
        this.onlineTestimonials = in.readString();
        this.openHomeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rentallListingsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.soldListingsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.staffApiRef = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework uses this to rebuild instances through the protected Parcel
     * constructor and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<BARStaffProfileDTO> CREATOR = new Parcelable.Creator<BARStaffProfileDTO>() {
        @Override
        public BARStaffProfileDTO createFromParcel(Parcel source) {
            return new BARStaffProfileDTO(source);
        }

        @Override
        public BARStaffProfileDTO[] newArray(int size) {
            return new BARStaffProfileDTO[size];
        }
    };
}
