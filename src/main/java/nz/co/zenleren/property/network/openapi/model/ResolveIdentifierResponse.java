/*
 * Wraps the list of ResolveIdentifier entries that Gson reads from a reply's "value" key; the list
 * stays null when the key is absent. value(...) and setValue replace the list reference, while
 * addValueItem appends and creates an ArrayList on the first call. equals, hashCode and toString
 * all delegate to the list.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * OData collection reply: the items arrive in the "value" array, e.g. {"value":[{...}]}.
 */
public class ResolveIdentifierResponse {

    public static final String SERIALIZED_NAME_VALUE = "value";

    @SerializedName(SERIALIZED_NAME_VALUE)
    private List<ResolveIdentifier> value;

    public ResolveIdentifierResponse value(List<ResolveIdentifier> value) {

        this.value = value;
        return this;
    }

    /**
     * Example: on a fresh instance the first call creates the list and adds one item, and a second
     * call appends, giving size 2. After value(someList), items go into that caller's list object.
     */
    public ResolveIdentifierResponse addValueItem(ResolveIdentifier valueItem) {
        if (this.value == null) {
            this.value = new ArrayList<>();
        }
        this.value.add(valueItem);
        return this;
    }

    /**
     * Get value
     *
     * @return value
     */
    @javax.annotation.Nullable
    public List<ResolveIdentifier> getValue() {
        // Returns the held list itself, so changes a caller makes to it show up in this object and
        // in its equals and hashCode.
        return value;
    }

    public void setValue(List<ResolveIdentifier> value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResolveIdentifierResponse resolveIdentifierResponse = (ResolveIdentifierResponse) o;
        return Objects.equals(this.value, resolveIdentifierResponse.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ResolveIdentifierResponse {\n");
        sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
