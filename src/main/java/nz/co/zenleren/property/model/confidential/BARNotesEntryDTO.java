/*
 * Wraps one note from a generated NotesEntry. The note text is returned as received, and the
 * IsReadingCritical and IsConfidential flags are read as plain booleans, where a missing value
 * counts as false.
 */
package nz.co.zenleren.property.model.confidential;

import nz.co.zenleren.property.network.openapi.model.NotesEntry;

public class BARNotesEntryDTO {
    private final Boolean IsReadingCritical;

    private final String Note;
    private final Boolean IsConfidential;

    public BARNotesEntryDTO(NotesEntry entry) {
        IsReadingCritical = entry.getIsReadingCritical();
        Note = entry.getNote();
        IsConfidential = entry.getIsConfidential();
    }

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
