/*
 * Extends the staff contract with a staff reference, counts of open homes and listings, online
 * profile and testimonial text, and the branch's address parts.
 */
package nz.co.zenleren.property.model;

public interface BARStaffProfile extends BARStaff {

    String getStaffApiRef();

    Integer getOpenHomeCount();

    Integer getListingsCount();

    Integer getRentallListingsCount();

    Integer getSoldListingsCount();

    String getOnlineProfile();

    String getOnlineTestimonials();

    String getBranchAddressSuburb();

    String getBranchAddressPostcode();

    String getBranchAddressRegion();

    String getBranchAddressNumberStreet();

}
