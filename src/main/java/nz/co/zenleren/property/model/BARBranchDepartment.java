/*
 * Parcelable contract for one department of a branch and its contact details.
 */
package nz.co.zenleren.property.model;

import android.os.Parcelable;

public interface BARBranchDepartment extends Parcelable {
    String getName();
    Integer getBranchRefNo();
    String getDepartmentRefNo();
    String getEmail();
    String getPhoneNumber();
}
