/*
 * Read-only, parcelable view of one lock box activity: who acted on which key box and when, that
 * person's contact details, the key and branch, and the listing's address.
 */
package nz.co.zenleren.property.model;

import android.os.Parcelable;

public interface BARLockBoxAction extends Parcelable {

    String getListingRefNo();
    String getDate();
    String getKeybox();
    String getActivityType();
    String getKeyboxMemberName();
    String getKeyholderID();
    String getName();

    String getPhoto();
    String getEmail();
    String getPhoneMobile();
    String getPhoneAH();
    String getPhoneDDI();

    String getKeyNumber();
    String getBranch();
    String getBranchPhone();
    String getSource_Ref_No();

    String getListingAddress1();
    String getListingAddress2();
    String getListingCity();
    String getListingZip();



}
