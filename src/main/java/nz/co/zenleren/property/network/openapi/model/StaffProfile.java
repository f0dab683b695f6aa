/*
 * Holds one staff member's profile as Gson reads it from or writes it to JSON. Each of its 28
 * fields is bound to a capitalised JSON key through a SerializedName constant. Every field is a
 * String or an Integer and starts as null, so a missing key and an explicit JSON null both leave
 * it null. Values arrive through Gson's field reflection, through the void setters, or through the
 * same-named fluent methods that return this, so several calls can be chained after the
 * no-argument constructor. equals, hashCode and toString each read the full field set, so all
 * three must change together when a field is added or removed.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class StaffProfile {
  /**
   * Each public constant holds the exact JSON key, and the annotation below reads that same
   * constant. Changing the constant's text changes which key Gson reads and writes, while other
   * code can use the constant instead of repeating the literal.
   */
  public static final String SERIALIZED_NAME_BRANCH_ADDRESS_NUMBER_STREET = "BranchAddressNumberStreet";
  @SerializedName(SERIALIZED_NAME_BRANCH_ADDRESS_NUMBER_STREET)
  private String branchAddressNumberStreet;

  public static final String SERIALIZED_NAME_BRANCH_ADDRESS_POSTCODE = "BranchAddressPostcode";
  @SerializedName(SERIALIZED_NAME_BRANCH_ADDRESS_POSTCODE)
  private String branchAddressPostcode;

  public static final String SERIALIZED_NAME_BRANCH_ADDRESS_REGION = "BranchAddressRegion";
  @SerializedName(SERIALIZED_NAME_BRANCH_ADDRESS_REGION)
  private String branchAddressRegion;

  public static final String SERIALIZED_NAME_BRANCH_ADDRESS_SUBURB = "BranchAddressSuburb";
  @SerializedName(SERIALIZED_NAME_BRANCH_ADDRESS_SUBURB)
  private String branchAddressSuburb;

  /**
   * This reference is typed Integer, while departmentApiRef and staffApiRef are Strings. Gson
   * therefore expects a JSON number here, and a text value that is not numeric fails to parse.
   */
  public static final String SERIALIZED_NAME_BRANCH_API_REF = "BranchApiRef";
  /**
   * Gson uses the annotation value instead of the Java field name, so the JSON key "BranchApiRef"
   * maps to branchApiRef.
   */
  @SerializedName(SERIALIZED_NAME_BRANCH_API_REF)
  private Integer branchApiRef;

  public static final String SERIALIZED_NAME_BRANCH_NAME = "BranchName";
  @SerializedName(SERIALIZED_NAME_BRANCH_NAME)
  private String branchName;

  public static final String SERIALIZED_NAME_DEPARTMENT_API_REF = "DepartmentApiRef";
  @SerializedName(SERIALIZED_NAME_DEPARTMENT_API_REF)
  private String departmentApiRef;

  public static final String SERIALIZED_NAME_DISPLAY_NAME = "DisplayName";
  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
  private String displayName;

  public static final String SERIALIZED_NAME_EMAIL = "Email";
  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;

  public static final String SERIALIZED_NAME_EMPLOYING_SPID = "EmployingSpid";
  @SerializedName(SERIALIZED_NAME_EMPLOYING_SPID)
  private String employingSpid;

  public static final String SERIALIZED_NAME_FAX = "Fax";
  @SerializedName(SERIALIZED_NAME_FAX)
  private String fax;

  public static final String SERIALIZED_NAME_FIRST_NAME = "FirstName";
  @SerializedName(SERIALIZED_NAME_FIRST_NAME)
  private String firstName;

  public static final String SERIALIZED_NAME_HOMEPAGE = "Homepage";
  @SerializedName(SERIALIZED_NAME_HOMEPAGE)
  private String homepage;

  public static final String SERIALIZED_NAME_LAST_NAME = "LastName";
  @SerializedName(SERIALIZED_NAME_LAST_NAME)
  private String lastName;

  /**
   * The count fields are boxed Integers, so null means "not supplied" rather than zero. Unboxing a
   * null count into an int throws NullPointerException, so callers must check for null first.
   */
  public static final String SERIALIZED_NAME_LISTINGS_COUNT = "ListingsCount";
  @SerializedName(SERIALIZED_NAME_LISTINGS_COUNT)
  private Integer listingsCount;

  public static final String SERIALIZED_NAME_ONLINE_PROFILE = "OnlineProfile";
  @SerializedName(SERIALIZED_NAME_ONLINE_PROFILE)
  private String onlineProfile;

  public static final String SERIALIZED_NAME_ONLINE_TESTIMONIALS = "OnlineTestimonials";
  @SerializedName(SERIALIZED_NAME_ONLINE_TESTIMONIALS)
  private String onlineTestimonials;

  public static final String SERIALIZED_NAME_OPEN_HOME_COUNT = "OpenHomeCount";
  @SerializedName(SERIALIZED_NAME_OPEN_HOME_COUNT)
  private Integer openHomeCount;

  public static final String SERIALIZED_NAME_PHONE_AFTER_HOURS = "PhoneAfterHours";
  @SerializedName(SERIALIZED_NAME_PHONE_AFTER_HOURS)
  private String phoneAfterHours;

  public static final String SERIALIZED_NAME_PHONE_DDI = "PhoneDdi";
  @SerializedName(SERIALIZED_NAME_PHONE_DDI)
  private String phoneDdi;

  public static final String SERIALIZED_NAME_PHONE_MOBILE = "PhoneMobile";
  @SerializedName(SERIALIZED_NAME_PHONE_MOBILE)
  private String phoneMobile;

  public static final String SERIALIZED_NAME_PHONE_OFFICE = "PhoneOffice";
  @SerializedName(SERIALIZED_NAME_PHONE_OFFICE)
  private String phoneOffice;

  public static final String SERIALIZED_NAME_PHOTO = "Photo";
  @SerializedName(SERIALIZED_NAME_PHOTO)
  private String photo;

  /**
   * The field name and the JSON key share the same spelling. Renaming only the field keeps the
   * wire key, because the annotation's constant decides the key.
   */
  public static final String SERIALIZED_NAME_RENTALL_LISTINGS_COUNT = "RentallListingsCount";
  @SerializedName(SERIALIZED_NAME_RENTALL_LISTINGS_COUNT)
  private Integer rentallListingsCount;

  public static final String SERIALIZED_NAME_SOLD_LISTINGS_COUNT = "SoldListingsCount";
  @SerializedName(SERIALIZED_NAME_SOLD_LISTINGS_COUNT)
  private Integer soldListingsCount;

  public static final String SERIALIZED_NAME_STAFF_API_REF = "StaffApiRef";
  @SerializedName(SERIALIZED_NAME_STAFF_API_REF)
  private String staffApiRef;

  public static final String SERIALIZED_NAME_TITLE = "Title";
  @SerializedName(SERIALIZED_NAME_TITLE)
  private String title;

  public static final String SERIALIZED_NAME_USER_ID = "UserId";
  @SerializedName(SERIALIZED_NAME_USER_ID)
  private String userId;

  /**
   * Leaves every field null. Gson can create the instance through this no-argument constructor and
   * then fill in only the keys present in the JSON.
   */
  public StaffProfile() {
  }

  /**
   * Fluent form of setHomepage: it assigns the value and returns this, so calls chain, for example
   * new StaffProfile().firstName("A").lastName("B"). A null argument is stored as is and clears
   * the field.
   */
  public StaffProfile homepage(String homepage) {
    this.homepage = homepage;
    return this;
  }

   /**
   * Get homepage
   * @return homepage
  **/
  @javax.annotation.Nullable
  public String getHomepage() {
    // Returns null whenever the JSON omitted the key or set it to null, as the Nullable annotation
    // declares.
    return homepage;
  }

  /**
   * Bean-style setter with the same effect as the fluent method above, but it returns nothing, so
   * it cannot be chained.
   */
  public void setHomepage(String homepage) {
    this.homepage = homepage;
  }


  public StaffProfile fax(String fax) {
    this.fax = fax;
    return this;
  }

   /**
   * Get fax
   * @return fax
  **/
  @javax.annotation.Nullable
  public String getFax() {
    return fax;
  }

  public void setFax(String fax) {
    this.fax = fax;
  }


  /**
   * userId is a String, so any text the service sends is kept unchanged; nothing here checks its
   * format.
   */
  public StaffProfile userId(String userId) {
    this.userId = userId;
    return this;
  }

   /**
   * Get userId
   * @return userId
  **/
  @javax.annotation.Nullable
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  public StaffProfile lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

   /**
   * Get lastName
   * @return lastName
  **/
  @javax.annotation.Nullable
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }


  public StaffProfile displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

   /**
   * Get displayName
   * @return displayName
  **/
  @javax.annotation.Nullable
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }


  public StaffProfile departmentApiRef(String departmentApiRef) {
    this.departmentApiRef = departmentApiRef;
    return this;
  }

   /**
   * Get departmentApiRef
   * @return departmentApiRef
  **/
  @javax.annotation.Nullable
  public String getDepartmentApiRef() {
    return departmentApiRef;
  }

  public void setDepartmentApiRef(String departmentApiRef) {
    this.departmentApiRef = departmentApiRef;
  }


  public StaffProfile photo(String photo) {
    this.photo = photo;
    return this;
  }

   /**
   * Get photo
   * @return photo
  **/
  @javax.annotation.Nullable
  public String getPhoto() {
    return photo;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }


  public StaffProfile title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  @javax.annotation.Nullable
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }


  public StaffProfile branchName(String branchName) {
    this.branchName = branchName;
    return this;
  }

   /**
   * Get branchName
   * @return branchName
  **/
  @javax.annotation.Nullable
  public String getBranchName() {
    return branchName;
  }

  public void setBranchName(String branchName) {
    this.branchName = branchName;
  }


  /**
   * The four phone fields are separate, unchecked Strings. Setting one never touches the others,
   * and all four may be null at once.
   */
  public StaffProfile phoneMobile(String phoneMobile) {
    this.phoneMobile = phoneMobile;
    return this;
  }

   /**
   * Get phoneMobile
   * @return phoneMobile
  **/
  @javax.annotation.Nullable
  public String getPhoneMobile() {
    return phoneMobile;
  }

  public void setPhoneMobile(String phoneMobile) {
    this.phoneMobile = phoneMobile;
  }


  public StaffProfile phoneOffice(String phoneOffice) {
    this.phoneOffice = phoneOffice;
    return this;
  }

   /**
   * Get phoneOffice
   * @return phoneOffice
  **/
  @javax.annotation.Nullable
  public String getPhoneOffice() {
    return phoneOffice;
  }

  public void setPhoneOffice(String phoneOffice) {
    this.phoneOffice = phoneOffice;
  }


  public StaffProfile phoneDdi(String phoneDdi) {
    this.phoneDdi = phoneDdi;
    return this;
  }

   /**
   * Get phoneDdi
   * @return phoneDdi
  **/
  @javax.annotation.Nullable
  public String getPhoneDdi() {
    return phoneDdi;
  }

  public void setPhoneDdi(String phoneDdi) {
    this.phoneDdi = phoneDdi;
  }


  public StaffProfile email(String email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @javax.annotation.Nullable
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }


  public StaffProfile firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

   /**
   * Get firstName
   * @return firstName
  **/
  @javax.annotation.Nullable
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }


  public StaffProfile phoneAfterHours(String phoneAfterHours) {
    this.phoneAfterHours = phoneAfterHours;
    return this;
  }

   /**
   * Get phoneAfterHours
   * @return phoneAfterHours
  **/
  @javax.annotation.Nullable
  public String getPhoneAfterHours() {
    return phoneAfterHours;
  }

  public void setPhoneAfterHours(String phoneAfterHours) {
    this.phoneAfterHours = phoneAfterHours;
  }


  /**
   * Accepts a boxed Integer, so null can be passed to clear the reference. A plain int argument is
   * autoboxed.
   */
  public StaffProfile branchApiRef(Integer branchApiRef) {
    this.branchApiRef = branchApiRef;
    return this;
  }

   /**
   * Get branchApiRef
   * @return branchApiRef
  **/
  @javax.annotation.Nullable
  public Integer getBranchApiRef() {
    return branchApiRef;
  }

  public void setBranchApiRef(Integer branchApiRef) {
    this.branchApiRef = branchApiRef;
  }


  public StaffProfile employingSpid(String employingSpid) {
    this.employingSpid = employingSpid;
    return this;
  }

   /**
   * Get employingSpid
   * @return employingSpid
  **/
  @javax.annotation.Nullable
  public String getEmployingSpid() {
    return employingSpid;
  }

  public void setEmployingSpid(String employingSpid) {
    this.employingSpid = employingSpid;
  }


  public StaffProfile branchAddressNumberStreet(String branchAddressNumberStreet) {
    this.branchAddressNumberStreet = branchAddressNumberStreet;
    return this;
  }

   /**
   * Get branchAddressNumberStreet
   * @return branchAddressNumberStreet
  **/
  @javax.annotation.Nullable
  public String getBranchAddressNumberStreet() {
    return branchAddressNumberStreet;
  }

  public void setBranchAddressNumberStreet(String branchAddressNumberStreet) {
    this.branchAddressNumberStreet = branchAddressNumberStreet;
  }


  public StaffProfile branchAddressPostcode(String branchAddressPostcode) {
    this.branchAddressPostcode = branchAddressPostcode;
    return this;
  }

   /**
   * Get branchAddressPostcode
   * @return branchAddressPostcode
  **/
  @javax.annotation.Nullable
  public String getBranchAddressPostcode() {
    return branchAddressPostcode;
  }

  public void setBranchAddressPostcode(String branchAddressPostcode) {
    this.branchAddressPostcode = branchAddressPostcode;
  }


  public StaffProfile branchAddressRegion(String branchAddressRegion) {
    this.branchAddressRegion = branchAddressRegion;
    return this;
  }

   /**
   * Get branchAddressRegion
   * @return branchAddressRegion
  **/
  @javax.annotation.Nullable
  public String getBranchAddressRegion() {
    return branchAddressRegion;
  }

  public void setBranchAddressRegion(String branchAddressRegion) {
    this.branchAddressRegion = branchAddressRegion;
  }


  public StaffProfile branchAddressSuburb(String branchAddressSuburb) {
    this.branchAddressSuburb = branchAddressSuburb;
    return this;
  }

   /**
   * Get branchAddressSuburb
   * @return branchAddressSuburb
  **/
  @javax.annotation.Nullable
  public String getBranchAddressSuburb() {
    return branchAddressSuburb;
  }

  public void setBranchAddressSuburb(String branchAddressSuburb) {
    this.branchAddressSuburb = branchAddressSuburb;
  }


  /**
   * No range check is made, so a negative or null count is stored as given.
   */
  public StaffProfile listingsCount(Integer listingsCount) {
    this.listingsCount = listingsCount;
    return this;
  }

   /**
   * Get listingsCount
   * @return listingsCount
  **/
  @javax.annotation.Nullable
  public Integer getListingsCount() {
    return listingsCount;
  }

  public void setListingsCount(Integer listingsCount) {
    this.listingsCount = listingsCount;
  }


  public StaffProfile onlineProfile(String onlineProfile) {
    this.onlineProfile = onlineProfile;
    return this;
  }

   /**
   * Get onlineProfile
   * @return onlineProfile
  **/
  @javax.annotation.Nullable
  public String getOnlineProfile() {
    return onlineProfile;
  }

  public void setOnlineProfile(String onlineProfile) {
    this.onlineProfile = onlineProfile;
  }


  public StaffProfile onlineTestimonials(String onlineTestimonials) {
    this.onlineTestimonials = onlineTestimonials;
    return this;
  }

   /**
   * Get onlineTestimonials
   * @return onlineTestimonials
  **/
  @javax.annotation.Nullable
  public String getOnlineTestimonials() {
    return onlineTestimonials;
  }

  public void setOnlineTestimonials(String onlineTestimonials) {
    this.onlineTestimonials = onlineTestimonials;
  }


  public StaffProfile openHomeCount(Integer openHomeCount) {
    this.openHomeCount = openHomeCount;
    return this;
  }

   /**
   * Get openHomeCount
   * @return openHomeCount
  **/
  @javax.annotation.Nullable
  public Integer getOpenHomeCount() {
    return openHomeCount;
  }

  public void setOpenHomeCount(Integer openHomeCount) {
    this.openHomeCount = openHomeCount;
  }


  public StaffProfile rentallListingsCount(Integer rentallListingsCount) {
    this.rentallListingsCount = rentallListingsCount;
    return this;
  }

   /**
   * Get rentallListingsCount
   * @return rentallListingsCount
  **/
  @javax.annotation.Nullable
  public Integer getRentallListingsCount() {
    return rentallListingsCount;
  }

  public void setRentallListingsCount(Integer rentallListingsCount) {
    this.rentallListingsCount = rentallListingsCount;
  }


  public StaffProfile soldListingsCount(Integer soldListingsCount) {
    this.soldListingsCount = soldListingsCount;
    return this;
  }

   /**
   * Get soldListingsCount
   * @return soldListingsCount
  **/
  @javax.annotation.Nullable
  public Integer getSoldListingsCount() {
    return soldListingsCount;
  }

  public void setSoldListingsCount(Integer soldListingsCount) {
    this.soldListingsCount = soldListingsCount;
  }


  /**
   * This is the last fluent setter. Like all the others, it mutates this instance and does not
   * return a copy.
   */
  public StaffProfile staffApiRef(String staffApiRef) {
    this.staffApiRef = staffApiRef;
    return this;
  }

   /**
   * Get staffApiRef
   * @return staffApiRef
  **/
  @javax.annotation.Nullable
  public String getStaffApiRef() {
    return staffApiRef;
  }

  public void setStaffApiRef(String staffApiRef) {
    this.staffApiRef = staffApiRef;
  }

  @Override
  public boolean equals(Object o) {
    // Same-reference shortcut, which skips the 28 field comparisons.
    if (this == o) {
      return true;
    }
    // getClass is compared instead of using instanceof, so an instance of a subclass never equals
    // a StaffProfile, which keeps equals symmetric. A null argument returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The class check above guarantees that this cast cannot throw.
    StaffProfile staffProfile = (StaffProfile) o;
    // Objects.equals is null-safe and true when both sides are null, so two freshly constructed
    // profiles are equal. The Integer fields compare by value through Integer.equals, not by
    // reference. The && chain stops at the first field that differs.
    return Objects.equals(this.homepage, staffProfile.homepage) &&
        Objects.equals(this.fax, staffProfile.fax) &&
        Objects.equals(this.userId, staffProfile.userId) &&
        Objects.equals(this.lastName, staffProfile.lastName) &&
        Objects.equals(this.displayName, staffProfile.displayName) &&
        Objects.equals(this.departmentApiRef, staffProfile.departmentApiRef) &&
        Objects.equals(this.photo, staffProfile.photo) &&
        Objects.equals(this.title, staffProfile.title) &&
        Objects.equals(this.branchName, staffProfile.branchName) &&
        Objects.equals(this.phoneMobile, staffProfile.phoneMobile) &&
        Objects.equals(this.phoneOffice, staffProfile.phoneOffice) &&
        Objects.equals(this.phoneDdi, staffProfile.phoneDdi) &&
        Objects.equals(this.email, staffProfile.email) &&
        Objects.equals(this.firstName, staffProfile.firstName) &&
        Objects.equals(this.phoneAfterHours, staffProfile.phoneAfterHours) &&
        Objects.equals(this.branchApiRef, staffProfile.branchApiRef) &&
        Objects.equals(this.employingSpid, staffProfile.employingSpid) &&
        Objects.equals(this.branchAddressNumberStreet, staffProfile.branchAddressNumberStreet) &&
        Objects.equals(this.branchAddressPostcode, staffProfile.branchAddressPostcode) &&
        Objects.equals(this.branchAddressRegion, staffProfile.branchAddressRegion) &&
        Objects.equals(this.branchAddressSuburb, staffProfile.branchAddressSuburb) &&
        Objects.equals(this.listingsCount, staffProfile.listingsCount) &&
        Objects.equals(this.onlineProfile, staffProfile.onlineProfile) &&
        Objects.equals(this.onlineTestimonials, staffProfile.onlineTestimonials) &&
        Objects.equals(this.openHomeCount, staffProfile.openHomeCount) &&
        Objects.equals(this.rentallListingsCount, staffProfile.rentallListingsCount) &&
        Objects.equals(this.soldListingsCount, staffProfile.soldListingsCount) &&
        Objects.equals(this.staffApiRef, staffProfile.staffApiRef);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal profiles always get equal hashes,
    // and Objects.hash treats null as 0. The fields are mutable, so changing one after the object
    // is stored in a HashSet or used as a HashMap key leaves it filed under its old hash.
    return Objects.hash(homepage, fax, userId, lastName, displayName, departmentApiRef, photo, title, branchName, phoneMobile, phoneOffice, phoneDdi, email, firstName, phoneAfterHours, branchApiRef, employingSpid, branchAddressNumberStreet, branchAddressPostcode, branchAddressRegion, branchAddressSuburb, listingsCount, onlineProfile, onlineTestimonials, openHomeCount, rentallListingsCount, soldListingsCount, staffApiRef);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump, with one indented "name: value" line per field between "class
    // StaffProfile {" and "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class StaffProfile {\n");
    // The fields print in the same order as equals compares them. An unset field prints as
    // "homepage: null", not as a blank.
    sb.append("    homepage: ").append(toIndentedString(homepage)).append("\n");
    sb.append("    fax: ").append(toIndentedString(fax)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
    sb.append("    departmentApiRef: ").append(toIndentedString(departmentApiRef)).append("\n");
    sb.append("    photo: ").append(toIndentedString(photo)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    branchName: ").append(toIndentedString(branchName)).append("\n");
    sb.append("    phoneMobile: ").append(toIndentedString(phoneMobile)).append("\n");
    sb.append("    phoneOffice: ").append(toIndentedString(phoneOffice)).append("\n");
    sb.append("    phoneDdi: ").append(toIndentedString(phoneDdi)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    phoneAfterHours: ").append(toIndentedString(phoneAfterHours)).append("\n");
    // Integer fields go through toIndentedString too, and their toString contains no newline, so
    // 42 prints as "branchApiRef: 42".
    sb.append("    branchApiRef: ").append(toIndentedString(branchApiRef)).append("\n");
    sb.append("    employingSpid: ").append(toIndentedString(employingSpid)).append("\n");
    sb.append("    branchAddressNumberStreet: ").append(toIndentedString(branchAddressNumberStreet)).append("\n");
    sb.append("    branchAddressPostcode: ").append(toIndentedString(branchAddressPostcode)).append("\n");
    sb.append("    branchAddressRegion: ").append(toIndentedString(branchAddressRegion)).append("\n");
    sb.append("    branchAddressSuburb: ").append(toIndentedString(branchAddressSuburb)).append("\n");
    sb.append("    listingsCount: ").append(toIndentedString(listingsCount)).append("\n");
    sb.append("    onlineProfile: ").append(toIndentedString(onlineProfile)).append("\n");
    sb.append("    onlineTestimonials: ").append(toIndentedString(onlineTestimonials)).append("\n");
    sb.append("    openHomeCount: ").append(toIndentedString(openHomeCount)).append("\n");
    sb.append("    rentallListingsCount: ").append(toIndentedString(rentallListingsCount)).append("\n");
    sb.append("    soldListingsCount: ").append(toIndentedString(soldListingsCount)).append("\n");
    sb.append("    staffApiRef: ").append(toIndentedString(staffApiRef)).append("\n");
    // The closing brace carries no trailing newline, so the caller decides whether the text ends
    // with a line break.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the four-letter text "null" so that unset fields still appear in the dump instead of
    // throwing NullPointerException.
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first one level deeper, so a multi-line value stays inside this
    // object's block. For example, "a\nb" becomes "a\n    b", and the b line lines up with the
    // field labels.
    return o.toString().replace("\n", "\n    ");
  }

}
