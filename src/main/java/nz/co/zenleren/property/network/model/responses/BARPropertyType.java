/*
 * Read-only view of a property type: its name, line of business and code.
 */
package nz.co.zenleren.property.network.model.responses;

public interface BARPropertyType {


    public String getName();

    public String getLineOfBusiness();

    public String getCode();
}
