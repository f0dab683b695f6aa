/*
 * Gson-mapped wrapper pairing one AddressEntry with a type string and a nullable IsPrimary flag,
 * read and written under PascalCase keys. Comparison, hashing and printing go through the nested
 * AddressEntry's own methods, so two entries are equal only when their addresses match field by
 * field.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AddressesEntry {
    @SerializedName(SERIALIZED_NAME_TYPE)
    private String type;

    @SerializedName(SERIALIZED_NAME_ADDRESS)
    private AddressEntry address;

    /**
     * Boxed Boolean: null means the flag was absent, which is distinct from false.
     */
    @SerializedName(SERIALIZED_NAME_IS_PRIMARY)
    private Boolean isPrimary;


    @SuppressWarnings("UnusedReturnValue")
    public AddressesEntry type(String type) {
        this.type = type;
        return this;
    }


    /**
     Get type
     @return type
    **/
    @Nullable
    public String getType() {
        return type;
    }


    public void setType(String type) {
        this.type = type;
    }


    @SuppressWarnings("UnusedReturnValue")
    public AddressesEntry address(AddressEntry address) {
        this.address = address;
        return this;
    }


    /**
     Get address
     @return address
    **/
    @Nullable
    public AddressEntry getAddress() {
        return address;
    }


    public void setAddress(AddressEntry address) {
        this.address = address;
    }


    @SuppressWarnings("UnusedReturnValue")
    public AddressesEntry isPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
        return this;
    }


    /**
     Get isPrimary
     @return isPrimary
    **/
    @Nullable
    public Boolean getIsPrimary() {
        return isPrimary;
    }


    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddressesEntry addressesEntry = (AddressesEntry) o;
        // The address comparison calls AddressEntry.equals, so it is a field-by-field match, not a
        // reference check.
        return Objects.equals(this.type, addressesEntry.type) &&
                Objects.equals(this.address, addressesEntry.address) &&
                Objects.equals(this.isPrimary, addressesEntry.isPrimary);
    }


    @Override
    public int hashCode() {
        return Objects.hash(type, address, isPrimary);
    }


    @Override
    public String toString() {

        // The nested address prints through toIndentedString: its field lines end up eight spaces
        // in and its closing brace four spaces in, under the address: label.
        String sb = "class AddressesEntry {\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "    address: " + toIndentedString(address) + "\n" +
                "    isPrimary: " + toIndentedString(isPrimary) + "\n" +
                "}";
        return sb;
    }


    /**
     Convert the given object to string with each line indented by 4 spaces
     (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public static final String SERIALIZED_NAME_TYPE = "Type";

    public static final String SERIALIZED_NAME_ADDRESS = "Address";

    public static final String SERIALIZED_NAME_IS_PRIMARY = "IsPrimary";

}
