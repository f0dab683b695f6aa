/*
 * Holds one note entry that Gson fills from the JSON keys named in the annotations. The two
 * boolean getters read a missing or null flag as false, so callers never unbox null.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import com.google.gson.annotations.SerializedName;

public class BARJsonNotesEntry {

    @SerializedName("IsReadingCritical")
    private Boolean IsReadingCritical;

    @SerializedName("Note")
    private String Note;

    @SerializedName("IsConfidential")
    private Boolean IsConfidential;

    public boolean getReadingCritical() {
        return IsReadingCritical != null && IsReadingCritical;
    }

    public String getNote() {
        return Note;
    }

    public boolean getConfidential() {
        return IsConfidential != null && IsConfidential;
    }

}
