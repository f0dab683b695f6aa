/*
 * Maps five lines of business to one-letter codes. The nested Adapter, named in @JsonAdapter,
 * makes Gson read and write those codes rather than the constant names.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(LOB.Adapter.class)
public enum LOB {
    Residential("R"),
    Rural("U"),
    Rental("P"),
    Commercial("C"),
    Global("G");

    private String value;

    LOB(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * A linear scan over the five constants, with a case-sensitive match. "r", "X" or null all
     * reach the throw below.
     */
    public static LOB fromValue(String input) {
        for (LOB b : LOB.values()) {
            if (b.value.equals(input)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<LOB> {
        @Override
        public void write(JsonWriter jsonWriter, LOB enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public LOB read(JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            // An unknown code makes fromValue throw IllegalArgumentException, which stops Gson
            // from parsing the enclosing JSON.
            return LOB.fromValue(value);
        }
    }
}
