/*
 * Maps the five line-of-business wire strings to enum constants. The nested Gson adapter, named by
 * @JsonAdapter, writes each constant as its string and reads the string back, rather than using
 * the constant name.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The line of business the listing is in or associated with
 */
@JsonAdapter(LineOfBusiness.Adapter.class)
public enum LineOfBusiness {
  
  RESIDENTIAL("Residential"),
  
  RURAL("Rural"),
  
  RENTAL("Rental"),
  
  COMMERCIAL("Commercial"),
  
  GLOBAL("Global");

  private String value;

  LineOfBusiness(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Gives the wire string, such as Commercial, not the constant name COMMERCIAL; name() still
    // returns the latter.
    return String.valueOf(value);
  }

  /**
   * Linear, case-sensitive search: "Rural" matches RURAL, but "rural" or null throws
   * IllegalArgumentException, which surfaces from Adapter.read while parsing.
   */
  public static LineOfBusiness fromValue(String value) {
    for (LineOfBusiness b : LineOfBusiness.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  public static class Adapter extends TypeAdapter<LineOfBusiness> {
    @Override
    public void write(final JsonWriter jsonWriter, final LineOfBusiness enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public LineOfBusiness read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return LineOfBusiness.fromValue(value);
    }
  }
}
