/*
 * Maps a listing's method-of-sale string onto A or D and back. The enum-level @JsonAdapter makes
 * Gson use the nested Adapter, which reads with fromValue and writes getValue. Any other code sent
 * by the server makes the read throw IllegalArgumentException, so a new code needs a new constant
 * here.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Method-of-sale code of a listing. A and D are the auction codes the app tests for.
 */
@JsonAdapter(MethodOfSale.Adapter.class)
public enum MethodOfSale {
    A("A"),
    D("D");

    private String value;

    MethodOfSale(String value) {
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
     * Exact, case-sensitive match on the wire value. Anything else, null included, throws
     * IllegalArgumentException.
     */
    public static MethodOfSale fromValue(String input) {
        // Example: "D" returns D on the second comparison, while "a" or "B" falls through to the
        // throw.
        for (MethodOfSale b : MethodOfSale.values()) {
            if (b.value.equals(input)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<MethodOfSale> {
        @Override
        public void write(JsonWriter jsonWriter, MethodOfSale enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public MethodOfSale read(JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return MethodOfSale.fromValue(value);
        }
    }
}
