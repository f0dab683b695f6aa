/*
 * Pairs one AutoCompleteType with the AutoCompleteMatchReinz items the industry-sales autocomplete
 * returned for it, read by Gson from the lowercase "type" and "matches" keys.
 * AutoCompleteReinzResponse holds a list of these. The type string is decoded through
 * AutoCompleteType's adapter, and matches through Gson's normal list handling. Each field stays
 * null when its key is absent.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One group of industry-sales autocomplete matches, all of the same object type.
 */
public class AutoCompleteReinzResponseResultsInner {

    public static final String SERIALIZED_NAME_TYPE = "type";

    /**
     * AutoCompleteType.Adapter throws IllegalArgumentException for any string that is not one of
     * the enum's wire values, so an unknown type ends the read with that exception instead of
     * leaving this field null.
     */
    @SerializedName(SERIALIZED_NAME_TYPE)
    private AutoCompleteType type;

    public static final String SERIALIZED_NAME_MATCHES = "matches";

    @SerializedName(SERIALIZED_NAME_MATCHES)
    private List<AutoCompleteMatchReinz> matches;

    public AutoCompleteReinzResponseResultsInner type(AutoCompleteType type) {

        this.type = type;
        return this;
    }

    /**
     * Get type
     *
     * @return type
     */
    @javax.annotation.Nullable
    public AutoCompleteType getType() {
        return type;
    }

    public void setType(AutoCompleteType type) {
        this.type = type;
    }

    public AutoCompleteReinzResponseResultsInner matches(List<AutoCompleteMatchReinz> matches) {

        this.matches = matches;
        return this;
    }

    public AutoCompleteReinzResponseResultsInner addMatchesItem(AutoCompleteMatchReinz matchesItem) {
        // Lazily creates the list. Items are appended in call order, and null items are kept
        // because ArrayList allows them.
        if (this.matches == null) {
            this.matches = new ArrayList<>();
        }
        this.matches.add(matchesItem);
        return this;
    }

    /**
     * Get matches
     *
     * @return matches
     */
    @javax.annotation.Nullable
    public List<AutoCompleteMatchReinz> getMatches() {
        return matches;
    }

    public void setMatches(List<AutoCompleteMatchReinz> matches) {
        this.matches = matches;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AutoCompleteReinzResponseResultsInner autoCompleteReinzResponseResultsInner = (AutoCompleteReinzResponseResultsInner) o;
        // Both fields must match. A null matches list differs from an empty one, so a group grown
        // with addMatchesItem never equals one whose list was never set.
        return Objects.equals(this.type, autoCompleteReinzResponseResultsInner.type)
                && Objects.equals(this.matches, autoCompleteReinzResponseResultsInner.matches);
    }

    @Override
    public int hashCode() {
        // With both fields null this is 31 * 31 = 961. The type adds its enum hash, which is an
        // identity hash: stable within one run but not across runs.
        return Objects.hash(type, matches);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AutoCompleteReinzResponseResultsInner {\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    matches: ").append(toIndentedString(matches)).append("\n");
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
