/*
 * Enumerates the feature groups, each paired with its exact JSON spelling. The nested Adapter,
 * attached through @JsonAdapter, makes Gson write and read that spelling instead of the constant
 * name. fromValue is the single lookup that both the adapter and other callers use.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(FeatureGroupName.Adapter.class)
public enum FeatureGroupName {
    
    NONE("None"),
    
    GARAGING("Garaging"),
    
    EXTERIOR("Exterior"),
    
    DINING("Dining"),
    
    KITCHEN("Kitchen"),
    
    BATHROOMS("Bathrooms"),
    
    JOINERY("Joinery"),
    
    VIEWS("Views"),
    
    SECTIONCON("SectionCon"),
    
    ROOF("Roof"),
    
    FEATURES("Features"),
    
    CONTOUR("Contour"),
    
    BASE("Base"),
    
    FENCING("Fencing"),
    
    USE("Use"),
    
    ROOMS("Rooms"),
    
    LEVEL("Level"),
    
    LANDCHATTELS("LandChattels"),
    
    LAND("Land"),
    
    BEDROOMS("Bedrooms"),
    
    MISC("Misc"),
    
    RURAL("Rural"),
    
    HEATING("Heating"),
    
    CHATTELS("Chattels"),
    
    SEWAGE("Sewage"),
    
    RENTAL("Rental");

    /**
     * The exact JSON string, whose case can differ from the constant: SECTIONCON carries
     * "SectionCon" and LANDCHATTELS carries "LandChattels".
     */
    private String value;

    FeatureGroupName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Linear, case-sensitive scan of values(). "kitchen" matches nothing and throws
     * IllegalArgumentException. A null argument also throws, because b.value.equals(null) is false
     * for every constant.
     */
    public static FeatureGroupName fromValue(String value) {
        for (FeatureGroupName b : FeatureGroupName.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<FeatureGroupName> {
        @Override
        public void write(JsonWriter jsonWriter, FeatureGroupName enumeration) throws IOException {
            // Writes the JSON spelling, so KITCHEN serializes as "Kitchen".
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public FeatureGroupName read(JsonReader jsonReader) throws IOException {
            // Reads the token as a string and looks it up. An unlisted value propagates
            // IllegalArgumentException out of Gson's parse instead of being silently dropped.
            String value = jsonReader.nextString();
            return FeatureGroupName.fromValue(value);
        }
    }
}
