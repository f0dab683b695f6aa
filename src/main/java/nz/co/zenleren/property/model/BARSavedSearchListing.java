/*
 * A listing that also carries saved-search notification type, read state and an adjustable
 * ordinal.
 */
package nz.co.zenleren.property.model;

public interface BARSavedSearchListing extends BARListing {

	String getNotificationType();

	int getOrdinal();

	void setOrdinal(int ordinal);

	BARListing getListing();

	boolean isRead();
}
