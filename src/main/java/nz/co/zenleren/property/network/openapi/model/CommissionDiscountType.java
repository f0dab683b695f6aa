/*
 * Maps the commission discount kinds to and from their JSON text. The class annotation makes Gson
 * use the nested Adapter wherever this type appears. Writing emits the stored text, such as
 * "OffTheTop", and reading turns that text back into a constant through fromValue.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(CommissionDiscountType.Adapter.class)
public enum CommissionDiscountType {

  FLAT("Flat"),

  OFFTHETOP("OffTheTop"),

  OTHER("Other");

  private String value;

  /**
   * Stores the JSON text that getValue and toString return; the constant name itself, such as
   * OFFTHETOP, is never what gets written.
   */
  CommissionDiscountType(String value) {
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
   * Scans the constants in declaration order and compares their text exactly, so "Flat" gives
   * FLAT, but "flat" or null matches nothing and throws IllegalArgumentException.
   */
  public static CommissionDiscountType fromValue(String value) {
    for (CommissionDiscountType type : CommissionDiscountType.values()) {
      if (type.value.equals(value)) {
        return type;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  public static class Adapter extends TypeAdapter<CommissionDiscountType> {
    @Override
    public void write(final JsonWriter jsonWriter, final CommissionDiscountType enumeration)
        throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public CommissionDiscountType read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return CommissionDiscountType.fromValue(value);
    }
  }
}
