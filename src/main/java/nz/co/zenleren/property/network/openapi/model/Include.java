/*
 * Lists the include options, each paired with its exact JSON spelling. The nested Adapter,
 * registered through @JsonAdapter, makes Gson write and read that spelling, so ALLOPENHOMES
 * travels as "AllOpenHomes".
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(Include.Adapter.class)
public enum Include {
    
    MEDIAFILES("MediaFiles"),
    
    OPENHOMES("OpenHomes"),
    
    ALLOPENHOMES("AllOpenHomes");

    private String value;

    Include(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Returns the JSON spelling, so concatenating an Include yields "OpenHomes", not
        // "OPENHOMES".
        return String.valueOf(value);
    }

    /**
     * Case-sensitive match. "mediafiles" or null finds no constant and throws
     * IllegalArgumentException.
     */
    public static Include fromValue(String value) {
        for (Include b : Include.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<Include> {
        @Override
        public void write(JsonWriter jsonWriter, Include enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public Include read(JsonReader jsonReader) throws IOException {
            // An unlisted string makes fromValue throw, which aborts the surrounding Gson parse.
            String value = jsonReader.nextString();
            return Include.fromValue(value);
        }
    }
}
