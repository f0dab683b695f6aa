/*
 * Holds the parsed body of a collection reply: Gson fills the one list field from the JSON key
 * "value", and callers read it back through getValue. The fluent value and addValueItem methods
 * build the same state in code and return this, so calls can be chained. Equality, hashing and
 * toString all derive from that single list.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * OData collection reply: the items arrive in the "value" array, e.g. {"value":[{...}]}.
 */
public class BranchStaffResponse {

    /**
     * The annotation below reads its key from this constant, so changing the constant changes the
     * key Gson matches.
     */
    public static final String SERIALIZED_NAME_VALUE = "value";

    @SerializedName(SERIALIZED_NAME_VALUE)
    private List<BranchStaff> value;

    public BranchStaffResponse value(List<BranchStaff> value) {

        this.value = value;
        return this;
    }

    public BranchStaffResponse addValueItem(BranchStaff valueItem) {
        // Creates the list on first add, so adding to an instance whose list was never set, or was
        // set to null, starts a new list instead of throwing; a list handed in through value or
        // setValue is stored as given, so later adds change that caller's list.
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
    public List<BranchStaff> getValue() {
        // Null when the parsed JSON had no "value" key.
        return value;
    }

    public void setValue(List<BranchStaff> value) {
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
        BranchStaffResponse branchStaffResponse = (BranchStaffResponse) o;
        // Equal when both lists hold equal elements in the same order, or both are null.
        return Objects.equals(this.value, branchStaffResponse.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BranchStaffResponse {\n");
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
