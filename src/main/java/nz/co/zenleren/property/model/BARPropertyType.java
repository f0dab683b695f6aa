/*
 * Property type described by a code, a name and a line of business.
 */
package nz.co.zenleren.property.model;

public interface BARPropertyType {

	String getCode();

	String getName();

	String getLineOfBusiness();

}
