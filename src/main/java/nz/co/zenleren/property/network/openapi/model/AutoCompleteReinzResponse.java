/*
 * Gson fills a list of AutoCompleteReinzResponseResultsInner groups from the lowercase "results"
 * key. To build one by hand, chain results(...) or addResultsItem(...), and read it back with
 * getResults. The list is held by reference and never copied, so whoever holds it shares it with
 * this object.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Industry-sales autocomplete reply. Like the other industrysales models its keys are camelCase.
 */
public class AutoCompleteReinzResponse {

    public static final String SERIALIZED_NAME_RESULTS = "results";

    /**
     * Gson matches this key exactly. A reply that sends "Results" leaves the field null here;
     * AutoCompleteResponse is the model that reads that spelling.
     */
    @SerializedName(SERIALIZED_NAME_RESULTS)
    private List<AutoCompleteReinzResponseResultsInner> results;

    public AutoCompleteReinzResponse results(List<AutoCompleteReinzResponseResultsInner> results) {

        this.results = results;
        return this;
    }

    public AutoCompleteReinzResponse addResultsItem(AutoCompleteReinzResponseResultsInner resultsItem) {
        // The list is created on the first add, so a fresh object, or one whose list was set to
        // null, can still be grown. A list passed in through results() is appended to in place,
        // and an unmodifiable one throws UnsupportedOperationException.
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
    public List<AutoCompleteReinzResponseResultsInner> getResults() {
        return results;
    }

    public void setResults(List<AutoCompleteReinzResponseResultsInner> results) {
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
        AutoCompleteReinzResponse autoCompleteReinzResponse = (AutoCompleteReinzResponse) o;
        return Objects.equals(this.results, autoCompleteReinzResponse.results);
    }

    @Override
    public int hashCode() {
        // A null list hashes to 31 and an empty one to 32, which agrees with equals treating null
        // and empty as different.
        return Objects.hash(results);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AutoCompleteReinzResponse {\n");
        sb.append("    results: ").append(toIndentedString(results)).append("\n");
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
