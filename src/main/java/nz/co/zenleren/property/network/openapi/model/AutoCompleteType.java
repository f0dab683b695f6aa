/*
 * Converts between each constant and its wire string. Gson finds the nested Adapter through
 * @JsonAdapter: reading passes the JSON string to fromValue, and writing emits getValue.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Object type of an autocomplete group. Gson writes and reads the server's name, e.g. "SoldListings";
 * the constant names match BARApplicationHub.AutoCompleteType, which maps onto them by name.
 */
@JsonAdapter(AutoCompleteType.Adapter.class)
public enum AutoCompleteType {
    SUBURBS("Suburbs"),
    REGIONS("Regions"),
    LISTINGS("Listings"),
    SOLD_LISTINGS("SoldListings"),
    STAFF("Staff"),
    BRANCHES("Branches"),
    SCHOOLS("Schools"),
    STREETS("Streets"),
    SUGGESTED_WORDS("SuggestedWords");

    /**
     * Set once by the constructor. Every lookup, toString and JSON write goes through it.
     */
    private String value;

    AutoCompleteType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Returns the wire value, so string concatenation and logs show "SoldListings", while name()
     * still gives "SOLD_LISTINGS".
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Exact, case-sensitive match on the wire value. Anything else, null included, throws
     * IllegalArgumentException.
     */
    public static AutoCompleteType fromValue(String input) {
        // Compares against the wire value, not the constant name: fromValue("SoldListings") gives
        // SOLD_LISTINGS, but fromValue("SOLD_LISTINGS") throws. The scan is linear over all nine
        // constants.
        for (AutoCompleteType b : AutoCompleteType.values()) {
            if (b.value.equals(input)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<AutoCompleteType> {
        @Override
        public void write(JsonWriter jsonWriter, AutoCompleteType enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public AutoCompleteType read(JsonReader jsonReader) throws IOException {
            // nextString also accepts a JSON number as its text, but that text matches no wire
            // value, so fromValue then throws.
            String value = jsonReader.nextString();
            return AutoCompleteType.fromValue(value);
        }
    }
}
