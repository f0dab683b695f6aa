/*
 * Base for staff records parsed by Gson. Each field is filled from the JSON key named in its
 * @SerializedName. Every getter returns its field unchanged except getPhoto, which passes the
 * stored value through BARImageUtil.validateUrl. The class is abstract, so only subclasses are
 * instantiated, and they inherit these protected fields.
 */
package nz.co.zenleren.property.network.model.responses;

import com.google.gson.annotations.SerializedName;

import nz.co.zenleren.property.model.BARStaff;
import nz.co.zenleren.property.util.BARImageUtil;

public abstract class BARJsonBaseStaff implements BARStaff {

    @SerializedName("DepartmentApiRef")
    protected String departmentApiRef;

    @SerializedName("Homepage")
    protected String homepage;

    @SerializedName("Fax")
    protected String fax;

    @SerializedName("UserId")
    protected String userId;

    /**
     * Integer rather than int, so a missing key stays null instead of becoming 0, and
     * getBranchApiRef can then return null.
     */
    @SerializedName("BranchApiRef")
    protected Integer branchApiRef;

    @SerializedName("EmployingSpid")
    protected String employingSpid;

    @SerializedName("LastName")
    protected String lastName;

    @SerializedName("DisplayName")
    protected String displayName;

    @SerializedName("Photo")
    protected String photo;

    @SerializedName("Title")
    protected String title;

    @SerializedName("BranchName")
    protected String branchName;

    @SerializedName("PhoneMobile")
    protected String phoneMobile;

    @SerializedName("PhoneOffice")
    protected String phoneOffice;

    @SerializedName("PhoneDdi")
    protected String phoneDdi;

    @SerializedName("Email")
    protected String email;

    @SerializedName("FirstName")
    protected String FirstName;

    @SerializedName("PhoneAfterHours")
    protected String phoneAfterHours;

    @Override
    public String getHomepage() {
        return homepage;
    }

    @Override
    public String getFax() {
        return fax;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getDepartmentApiRef() {
        return departmentApiRef;
    }

    /**
     * Returns whatever BARImageUtil.validateUrl gives for the stored value, computed on every call
     * rather than once at parse time.
     */
    @Override
    public String getPhoto() {
        return BARImageUtil.validateUrl(photo);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getBranchName() {
        return branchName;
    }

    @Override
    public String getPhoneMobile() {
        return phoneMobile;
    }

    @Override
    public String getPhoneOffice() {
        return phoneOffice;
    }

    @Override
    public String getPhoneDdi() {
        return phoneDdi;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getFirstName() {
        return FirstName;
    }

    @Override
    public String getPhoneAfterHours() {
        return phoneAfterHours;
    }

    @Override
    public Integer getBranchApiRef() {
        return branchApiRef;
    }

    @Override
    public String getEmployingSpid() {
        return employingSpid;
    }
}
