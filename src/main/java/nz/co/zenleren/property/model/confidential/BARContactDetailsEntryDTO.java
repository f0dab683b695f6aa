/*
 * Copies one ContactDetailsEntry into a type, a value and a primary flag, each held in a final
 * field. The CONTACT_TYPE constants name values the type can be compared against. Nothing here
 * checks that the type is one of them, and the value is kept as the raw string whatever the type.
 */
package nz.co.zenleren.property.model.confidential;

import nz.co.zenleren.property.network.openapi.model.ContactDetailsEntry;

public class BARContactDetailsEntryDTO {

    public static final String CONTACT_TYPE_HOME = "Home";
    public static final String CONTACT_TYPE_WORK = "Work";
    public static final String CONTACT_TYPE_MOBILE = "Mobile";
    public static final String CONTACT_TYPE_EMAIL = "Email";

    private final String Type;

    private final String Value;

    private final Boolean IsPrimary;

    public BARContactDetailsEntryDTO(ContactDetailsEntry contactDetailsEntry) {
        Type = contactDetailsEntry.getType();
        Value = contactDetailsEntry.getValue();
        IsPrimary = contactDetailsEntry.getIsPrimary();
    }

    public String getType() {
        return Type;
    }

    public String getValue() {
        return Value;
    }

    public Boolean getPrimary() {
        return IsPrimary;
    }
}
