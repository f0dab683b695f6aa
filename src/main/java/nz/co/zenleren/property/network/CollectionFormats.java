/*
 * Groups query-parameter formats. Its only member, CSVParams, stores a list of strings and
 * produces the comma-joined form when turned into a string.
 */
package nz.co.zenleren.property.network;

import java.util.Arrays;
import java.util.List;

/**
 * Collection formats for query parameters. Retrofit sends a parameter object through its
 * toString, so a CSVParams goes out as one comma-separated value, e.g. "MediaFiles,OpenHomes".
 */
public class CollectionFormats {

    public static class CSVParams {

        protected List<String> params;

        public CSVParams(List<String> params) {
            this.params = params;
        }

        public CSVParams(String... params) {
            // Arrays.asList gives a fixed-size list backed by the varargs array.
            this.params = Arrays.asList(params);
        }

        @Override
        public String toString() {
            // Joins in list order with no spaces or quoting.
            return String.join(",", params);
        }
    }
}
