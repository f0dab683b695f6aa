/*
 * Parcelable open home slot for a listing, with open and close times, display text and a
 * qualifier.
 */
package nz.co.zenleren.property.model;

import android.os.Parcelable;

public interface BAROpenHome extends Parcelable {

	Long getListingRefNo();

	Integer getQualifier();

	String getOpenTime();

	String getCloseTime();

	String getOpenText();

}
