/*
 * Maps agency type codes used in JSON to enum constants, each holding its own wire string. The
 * Gson adapter writes a constant as that string and reads a string back through fromValue.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(AgencyType.Adapter.class)
public enum AgencyType
{
	A("A"),
	T("T"),
	P("P"),
	S("S"),
	J("J"),
	G("G"),
	O("O"),
	JT("JT"),
	PJ("PJ"),
	JA("JA"),
	JP("JP"),
	GP("GP"),
	M("M");

	private String value;

	AgencyType(String value) { this.value = value; }

	public String getValue() { return value; }

	@Override
	public String toString() { return String.valueOf(value); }

	/**
	 * Scans every constant and compares exact, case-sensitive strings, so "jt" or null matches
	 * none and throws IllegalArgumentException.
	 */
	public static AgencyType fromValue(String value)
	{
		for (AgencyType b : AgencyType.values())
		{
			if (b.value.equals(value)) { return b; }
		}
		throw new IllegalArgumentException("Unexpected value '" + value + "'");
	}

	public static class Adapter extends TypeAdapter<AgencyType>
	{
		@Override
		public void write(final JsonWriter jsonWriter, final AgencyType enumeration) throws IOException
		{
			jsonWriter.value(enumeration.getValue());
		}

		@Override
		public AgencyType read(final JsonReader jsonReader) throws IOException
		{
			String value = jsonReader.nextString();
			return AgencyType.fromValue(value);
		}
	}
}
