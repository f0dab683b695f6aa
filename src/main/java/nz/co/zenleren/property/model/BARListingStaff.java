/*
 * Adds ordinal, id and role getters to the BARStaff contract.
 */
package nz.co.zenleren.property.model;

/**
 * Staff Listing Information.
 */
public interface BARListingStaff extends BARStaff {

    Integer getStaffOrdinal();

    String getStaffId();

    String getStaffRole();
}
