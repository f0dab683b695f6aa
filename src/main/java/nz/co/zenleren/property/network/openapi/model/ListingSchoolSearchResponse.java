/*
 * Empty Gson target for the listing-schools reply: any JSON object parses into it, and Gson skips
 * all its keys because no field matches.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Reply of the listing-schools call on SchoolApi. No field of it is read.
 */
public class ListingSchoolSearchResponse {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // With no fields, any two instances are equal. hashCode agrees, since Objects.hash() with
        // no arguments always returns 1.
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ListingSchoolSearchResponse {\n");
        // toString always gives the same two lines: the class header and a closing brace.
        sb.append("}");
        return sb.toString();
    }

    /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
