/*
 * Maps each sales status to the one-letter code used in JSON. The nested Adapter, attached by
 * @JsonAdapter, makes Gson write and read that code instead of the constant name.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Sales Status */
@JsonAdapter(SalesStatus.Adapter.class)
public enum SalesStatus {
  Available("A"),

  Conditional("C"),

  Sold("U"),

  Pending("P"),

  Withdraw("W");

  private String value;

  SalesStatus(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Returns the code, so printing Sold shows U; name() still gives the constant name.
    return String.valueOf(value);
  }

  /**
   * Linear, case-sensitive match on the code: "C" gives Conditional, while "c", an unknown letter
   * or null throws IllegalArgumentException.
   */
  public static SalesStatus fromValue(String input) {
    for (SalesStatus b : SalesStatus.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + input + "'");
  }

  public static class Adapter extends TypeAdapter<SalesStatus> {
    @Override
    public void write(final JsonWriter jsonWriter, final SalesStatus enumeration)
        throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public SalesStatus read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return SalesStatus.fromValue(value);
    }
  }
}
