/*
 * Adds profile data to the staff model: counts of open homes and listings, branch address parts,
 * online profile and testimonial values, and an API reference.
 */
package nz.co.zenleren.property.network.model.responses;

import nz.co.zenleren.property.model.BARStaff;

public interface BARStaffProfile extends BARStaff {


    Integer getOpenHomeCount();

    Integer getListingsCount();

    Integer getRentallListingsCount();

    Integer getSoldListingsCount();

    String getBranchAddressNumberStreet();

    String getBranchAddressSuburb();

    String getBranchAddressRegion();

    String getBranchAddressPostcode();

    String getOnlineProfile();

    String getOnlineTestimonials();

    String getStaffApiRef();
}
