/*
 * Carries a note's text and two flags, which Gson reads from the "Note", "IsConfidential" and
 * "IsReadingCritical" keys; absent keys leave the fields null. The flags are boxed Booleans, so
 * each has three states and a reader must treat null apart from false. Fluent methods return this
 * for chaining, setters replace values in place, and equals, hashCode and toString cover the same
 * three fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One note of the confidential listing detail.
 */
public class NotesEntry {

    public static final String SERIALIZED_NAME_NOTE = "Note";

    @SerializedName(SERIALIZED_NAME_NOTE)
    private String note;

    public static final String SERIALIZED_NAME_IS_CONFIDENTIAL = "IsConfidential";

    /**
     * Unboxing a null flag, as in if (entry.getIsConfidential()), throws NullPointerException.
     * Comparing with Boolean.TRUE.equals(...) avoids that.
     */
    @SerializedName(SERIALIZED_NAME_IS_CONFIDENTIAL)
    private Boolean isConfidential;

    public static final String SERIALIZED_NAME_IS_READING_CRITICAL = "IsReadingCritical";

    @SerializedName(SERIALIZED_NAME_IS_READING_CRITICAL)
    private Boolean isReadingCritical;

    /**
     * Example: new NotesEntry().note("Gate code").isConfidential(true) leaves isReadingCritical
     * null. Fluent methods and setters both change this same instance.
     */
    public NotesEntry note(String note) {

        this.note = note;
        return this;
    }

    /**
     * Get note
     *
     * @return note
     */
    @javax.annotation.Nullable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public NotesEntry isConfidential(Boolean isConfidential) {

        this.isConfidential = isConfidential;
        return this;
    }

    /**
     * Get isConfidential
     *
     * @return isConfidential
     */
    @javax.annotation.Nullable
    public Boolean getIsConfidential() {
        return isConfidential;
    }

    public void setIsConfidential(Boolean isConfidential) {
        this.isConfidential = isConfidential;
    }

    public NotesEntry isReadingCritical(Boolean isReadingCritical) {

        this.isReadingCritical = isReadingCritical;
        return this;
    }

    /**
     * Get isReadingCritical
     *
     * @return isReadingCritical
     */
    @javax.annotation.Nullable
    public Boolean getIsReadingCritical() {
        return isReadingCritical;
    }

    public void setIsReadingCritical(Boolean isReadingCritical) {
        this.isReadingCritical = isReadingCritical;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NotesEntry notesEntry = (NotesEntry) o;
        // Objects.equals makes a null flag equal only to another null, so an entry whose
        // isConfidential is null differs from one with false.
        return Objects.equals(this.note, notesEntry.note)
                && Objects.equals(this.isConfidential, notesEntry.isConfidential)
                && Objects.equals(this.isReadingCritical, notesEntry.isReadingCritical);
    }

    @Override
    public int hashCode() {
        return Objects.hash(note, isConfidential, isReadingCritical);
    }

    @Override
    public String toString() {
        // The note text is printed in full. Multi-line notes get their continuation lines indented
        // by toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class NotesEntry {\n");
        sb.append("    note: ").append(toIndentedString(note)).append("\n");
        sb.append("    isConfidential: ").append(toIndentedString(isConfidential)).append("\n");
        sb.append("    isReadingCritical: ").append(toIndentedString(isReadingCritical)).append("\n");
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
