/*
 * Holds one count from a search reply's paging block, which Gson reads from the "resultCount" key
 * and leaves null when the key is missing. The fluent resultCount method and setResultCount both
 * overwrite the same field, and equality, hashing and printing rest on that field alone.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Paging block of a search reply. resultCount is the total number of matches.
 */
public class Pagination {

    public static final String SERIALIZED_NAME_RESULT_COUNT = "resultCount";

    /**
     * A boxed Integer, so a missing key stays null rather than 0. That keeps "no count sent" apart
     * from zero matches, but unboxing the null case throws NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_RESULT_COUNT)
    private Integer resultCount;

    public Pagination resultCount(Integer resultCount) {

        this.resultCount = resultCount;
        return this;
    }

    /**
     * Get resultCount
     *
     * @return resultCount
     */
    @javax.annotation.Nullable
    public Integer getResultCount() {
        return resultCount;
    }

    public void setResultCount(Integer resultCount) {
        this.resultCount = resultCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Pagination pagination = (Pagination) o;
        return Objects.equals(this.resultCount, pagination.resultCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resultCount);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Pagination {\n");
        sb.append("    resultCount: ").append(toIndentedString(resultCount)).append("\n");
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
