/*
 * Gson fills a list of AutoCompleteResponseResultsInner groups from the capitalised key, and
 * callers chain results(...) or addResultsItem(...) to build one by hand. It has the same shape as
 * AutoCompleteReinzResponse but a different key spelling and inner type. The two are not
 * interchangeable, and equals is always false between them because getClass differs.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Autocomplete reply: one group of matches per object type, under capitalised keys ("Results").
 */
public class AutoCompleteResponse {

    public static final String SERIALIZED_NAME_RESULTS = "Results";

    @SerializedName(SERIALIZED_NAME_RESULTS)
    private List<AutoCompleteResponseResultsInner> results;

    public AutoCompleteResponse results(List<AutoCompleteResponseResultsInner> results) {

        this.results = results;
        return this;
    }

    public AutoCompleteResponse addResultsItem(AutoCompleteResponseResultsInner resultsItem) {
        // A null list is replaced by a new ArrayList before the add, so the first call on a fresh
        // object works. The list is never copied, so additions also show through any reference the
        // caller kept.
        if (this.results == null) {
            this.results = new ArrayList<>();
        }
        this.results.add(resultsItem);
        return this;
    }

    /**
     * Get results
     *
     * @return results
     */
    @javax.annotation.Nullable
    public List<AutoCompleteResponseResultsInner> getResults() {
        return results;
    }

    public void setResults(List<AutoCompleteResponseResultsInner> results) {
        this.results = results;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AutoCompleteResponse autoCompleteResponse = (AutoCompleteResponse) o;
        return Objects.equals(this.results, autoCompleteResponse.results);
    }

    @Override
    public int hashCode() {
        return Objects.hash(results);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AutoCompleteResponse {\n");
        sb.append("    results: ").append(toIndentedString(results)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Example: a list that prints as "[class X {\n    a: 1\n}]" comes out as "[class X {\n
        // a: 1\n    }]", which nests it one level under the results label.
        return o.toString().replace("\n", "\n    ");
    }
}
