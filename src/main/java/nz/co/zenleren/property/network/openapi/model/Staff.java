package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Salesperson of a listing detail (marketing or sale).
 */
public class Staff {

    public static final String SERIALIZED_NAME_BRANCH_NAME = "branchName";

    @SerializedName(SERIALIZED_NAME_BRANCH_NAME)
    private String branchName;

    public Staff branchName(String branchName) {

        this.branchName = branchName;
        return this;
    }

    /**
     * Get branchName
     *
     * @return branchName
     */
    @javax.annotation.Nullable
    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Staff staff = (Staff) o;
        return Objects.equals(this.branchName, staff.branchName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(branchName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Staff {\n");
        sb.append("    branchName: ").append(toIndentedString(branchName)).append("\n");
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
