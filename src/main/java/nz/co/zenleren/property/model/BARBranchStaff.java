/*
 * Staff contract that adds a staff API reference string to the inherited staff members.
 */
package nz.co.zenleren.property.model;

public interface BARBranchStaff extends BARStaff {
    String getStaffApiRef();
}
