/*
 * One contact method of a person: a type string, its value and a primary flag, as parsed by Gson.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import com.google.gson.annotations.SerializedName;

public class BARJsonContactDetailsEntry {

    /**
     * Known values of the Type field, to compare getType against.
     */
    public static final String CONTACT_TYPE_HOME = "Home";
    public static final String CONTACT_TYPE_WORK = "Work";
    public static final String CONTACT_TYPE_MOBILE = "Mobile";
    public static final String CONTACT_TYPE_EMAIL = "Email";

    @SerializedName("Type")
    private String Type;
    @SerializedName("Value")
    private String Value;
    @SerializedName("IsPrimary")
    private Boolean IsPrimary;

    public String getType() {
        return Type;
    }

    public String getValue() {
        return Value;
    }

    /**
     * Returns null, not false, when IsPrimary is missing.
     */
    public Boolean getPrimary() {
        return IsPrimary;
    }
}
