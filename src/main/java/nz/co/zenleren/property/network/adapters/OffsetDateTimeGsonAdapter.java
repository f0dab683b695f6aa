/*
 * Gson type adapter that writes OffsetDateTime values as ISO-8601 strings with an offset and reads
 * them back, treating strings without an offset as UTC; JSON null maps to Java null in both
 * directions.
 */
package nz.co.zenleren.property.network.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public class OffsetDateTimeGsonAdapter extends TypeAdapter<OffsetDateTime> {

    private static final DateTimeFormatter OFFSET_FORMATTER = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    private static final DateTimeFormatter LOCAL_FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    @Override
    public void write(JsonWriter out, OffsetDateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.value(value.format(OFFSET_FORMATTER));
    }

    @Override
    public OffsetDateTime read(JsonReader in) throws IOException {
        // The null token has to be consumed with nextNull, or the reader stays positioned on it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String temporal = in.nextString();
        try {
            return OffsetDateTime.parse(temporal, OFFSET_FORMATTER);
        } catch (DateTimeParseException ignored) {
            // Reached only when the offset form fails to parse; if this local parse also fails,
            // its DateTimeParseException propagates to the caller.
            return LocalDateTime.parse(temporal, LOCAL_FORMATTER)
                    .atOffset(ZoneOffset.UTC); //Assume UTC for a missing offset.
        }
    }
}
