/*
 * Models a staff member's profile: branch address parts, listing and open-home counts, online
 * profile and testimonial text, and a staff reference, all filled by Gson from the named JSON keys
 * and returned unchanged by the getters. It extends BARJsonBaseStaff and is also a Parcelable.
 * writeToParcel writes the inherited base-staff fields first and this class's own fields after
 * them. The Parcel constructor reads them back in that same order, so both methods must change
 * together.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BARJsonStaffProfile extends BARJsonBaseStaff implements BARStaffProfile {
    @SerializedName("BranchAddressNumberStreet")
    private String branchAddressNumberStreet;

    @SerializedName("BranchAddressPostcode")
    private String branchAddressPostcode;

    @SerializedName("BranchAddressRegion")
    private String branchAddressRegion;

    @SerializedName("BranchAddressSuburb")
    private String branchAddressSuburb;

    /**
     * The counts are boxed Integers, so a count missing from the JSON stays null rather than
     * becoming zero, and writeValue carries that null through a Parcel.
     */
    @SerializedName("ListingsCount")
    private Integer listingsCount;

    @SerializedName("OnlineProfile")
    private String onlineProfile;

    @SerializedName("OnlineTestimonials")
    private String onlineTestimonials;

    @SerializedName("OpenHomeCount")
    private Integer openHomeCount;

    @SerializedName("RentallListingsCount")
    private Integer rentallListingsCount;

    @SerializedName("SoldListingsCount")
    private Integer soldListingsCount;

    @SerializedName("StaffApiRef")
    private String staffApiRef;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited fields are written here, in this class, rather than by the base class. Any
        // field added to BARJsonBaseStaff needs matching lines both here and in the Parcel
        // constructor, at the same position.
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
        // The only inherited field written with writeValue, because it is an Integer that may be
        // null; the other inherited fields are strings.
        dest.writeValue(this.branchApiRef);
        dest.writeString(this.employingSpid);
        // This class's own fields follow the inherited ones; the constructor reads them after it
        // finishes the inherited block.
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

    public BARJsonStaffProfile() {
    }

    /**
     * Java first runs the no-argument superclass constructor implicitly, then each field,
     * inherited ones included, is assigned directly in the order writeToParcel wrote it.
     */
    protected BARJsonStaffProfile(Parcel in) {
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
        // The cast matches the writeValue call; reading this value in the wrong position would
        // throw a ClassCastException or shift every later field.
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
     * Android rebuilds instances through this static field, which passes each Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<BARJsonStaffProfile> CREATOR = new Parcelable.Creator<BARJsonStaffProfile>() {
        @Override
        public BARJsonStaffProfile createFromParcel(Parcel source) {
            return new BARJsonStaffProfile(source);
        }

        @Override
        public BARJsonStaffProfile[] newArray(int size) {
            return new BARJsonStaffProfile[size];
        }
    };
}
