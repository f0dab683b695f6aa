/*
 * Exposes a staff member's identity, branch and department references, contact numbers, email,
 * homepage and photo as getters. Implementations must be Parcelable so they can pass between
 * Android components.
 */
package nz.co.zenleren.property.model;

import android.os.Parcelable;

public interface BARStaff extends Parcelable {

    String getUserId();

    String getDepartmentApiRef();

    Integer getBranchApiRef();

    String getBranchName();

    String getEmployingSpid();

    String getDisplayName();

    String getFirstName();

    String getLastName();

    String getTitle();

    String getPhoneDdi();

    String getPhoneOffice();

    String getPhoneMobile();

    String getFax();

    String getPhoneAfterHours();

    String getEmail();

    String getHomepage();

    String getPhoto();

}
