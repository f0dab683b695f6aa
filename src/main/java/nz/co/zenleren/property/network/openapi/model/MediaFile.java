/*
 * Describes one media or document entry of a listing as Gson reads it. Each private field is bound
 * to a capitalised JSON key through its SERIALIZED_NAME constant, and keys missing from the reply
 * leave the field null. Every field can be written three ways (a fluent method that returns this,
 * a plain setter, or reflection during parsing) and has one getter. The nested TypeEnum and its
 * Adapter turn the "Type" string into a constant and back. equals, hashCode and toString all walk
 * the same fourteen fields, so a field added to one must be added to the others.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

/**
 * One document or media file of a listing, as the documents call returns it (capitalised keys).
 */
public class MediaFile {

    /**
     * Because these constants are public, other code can refer to the same keys without repeating
     * the literals. Only the annotation ties a key to its field.
     */
    public static final String SERIALIZED_NAME_FILE_FORMAT = "FileFormat";

    @SerializedName(SERIALIZED_NAME_FILE_FORMAT)
    private String fileFormat;

    public static final String SERIALIZED_NAME_DISPLAY_ORDER = "DisplayOrder";

    /**
     * Integer rather than int, so an absent "DisplayOrder" stays null instead of becoming 0. Code
     * that sorts by it must handle null before unboxing.
     */
    @SerializedName(SERIALIZED_NAME_DISPLAY_ORDER)
    private Integer displayOrder;

    public static final String SERIALIZED_NAME_TYPE = "Type";

    /**
     * Read through TypeEnum.Adapter, so a "Type" string outside the ten listed codes makes the
     * read throw IllegalArgumentException instead of leaving the field null.
     */
    @SerializedName(SERIALIZED_NAME_TYPE)
    private TypeEnum type;

    public static final String SERIALIZED_NAME_FILE_NAME = "FileName";

    @SerializedName(SERIALIZED_NAME_FILE_NAME)
    private String fileName;

    public static final String SERIALIZED_NAME_DOCUMENT_TITLE = "DocumentTitle";

    @SerializedName(SERIALIZED_NAME_DOCUMENT_TITLE)
    private String documentTitle;

    public static final String SERIALIZED_NAME_FLOOR_PLAN_BASE_URL = "FloorPlanBaseURL";

    @SerializedName(SERIALIZED_NAME_FLOOR_PLAN_BASE_URL)
    private String floorPlanBaseURL;

    public static final String SERIALIZED_NAME_LISTING_REF_NO = "Listing_Ref_No";

    @SerializedName(SERIALIZED_NAME_LISTING_REF_NO)
    private Integer listingRefNo;

    public static final String SERIALIZED_NAME_HEIGHT = "Height";

    /**
     * Height and Width are nullable Integers copied as sent. Nothing here checks that they are
     * positive or that both are present.
     */
    @SerializedName(SERIALIZED_NAME_HEIGHT)
    private Integer height;

    public static final String SERIALIZED_NAME_PREVIEW_URL = "PreviewUrl";

    @SerializedName(SERIALIZED_NAME_PREVIEW_URL)
    private String previewUrl;

    public static final String SERIALIZED_NAME_WIDTH = "Width";

    @SerializedName(SERIALIZED_NAME_WIDTH)
    private Integer width;

    public static final String SERIALIZED_NAME_MEDIA_REF_NO = "Media_Ref_No";

    @SerializedName(SERIALIZED_NAME_MEDIA_REF_NO)
    private Integer mediaRefNo;

    public static final String SERIALIZED_NAME_URL = "URL";

    @SerializedName(SERIALIZED_NAME_URL)
    private String URL;

    public static final String SERIALIZED_NAME_IS_SHARED = "IsShared";

    /**
     * A boxed Boolean has three states: true, false, and null when "IsShared" is absent. Unboxing
     * the null case throws NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_IS_SHARED)
    private Boolean isShared;

    public static final String SERIALIZED_NAME_VISIBILITY = "Visibility";

    /**
     * Unlike Type, visibility stays a plain String, so any value the reply sends is kept
     * unchanged.
     */
    @SerializedName(SERIALIZED_NAME_VISIBILITY)
    private String visibility;

    /**
     * Fluent methods like this one change and return the same instance, so an entry can be built
     * in one chain, e.g. new MediaFile().type(TypeEnum.IMG).width(800).height(600).
     */
    public MediaFile fileFormat(String fileFormat) {

        this.fileFormat = fileFormat;
        return this;
    }

    /**
     * Get fileFormat
     *
     * @return fileFormat
     */
    @javax.annotation.Nullable
    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public MediaFile displayOrder(Integer displayOrder) {

        this.displayOrder = displayOrder;
        return this;
    }

    /**
     * Get displayOrder
     *
     * @return displayOrder
     */
    @javax.annotation.Nullable
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public MediaFile type(TypeEnum type) {

        this.type = type;
        return this;
    }

    /**
     * Get type
     *
     * @return type
     */
    @javax.annotation.Nullable
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public MediaFile fileName(String fileName) {

        this.fileName = fileName;
        return this;
    }

    /**
     * Get fileName
     *
     * @return fileName
     */
    @javax.annotation.Nullable
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public MediaFile documentTitle(String documentTitle) {

        this.documentTitle = documentTitle;
        return this;
    }

    /**
     * Get documentTitle
     *
     * @return documentTitle
     */
    @javax.annotation.Nullable
    public String getDocumentTitle() {
        return documentTitle;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    public MediaFile floorPlanBaseURL(String floorPlanBaseURL) {

        this.floorPlanBaseURL = floorPlanBaseURL;
        return this;
    }

    /**
     * Get floorPlanBaseURL
     *
     * @return floorPlanBaseURL
     */
    @javax.annotation.Nullable
    public String getFloorPlanBaseURL() {
        return floorPlanBaseURL;
    }

    public void setFloorPlanBaseURL(String floorPlanBaseURL) {
        this.floorPlanBaseURL = floorPlanBaseURL;
    }

    public MediaFile listingRefNo(Integer listingRefNo) {

        this.listingRefNo = listingRefNo;
        return this;
    }

    /**
     * Get listingRefNo
     *
     * @return listingRefNo
     */
    @javax.annotation.Nullable
    public Integer getListingRefNo() {
        return listingRefNo;
    }

    public void setListingRefNo(Integer listingRefNo) {
        this.listingRefNo = listingRefNo;
    }

    public MediaFile height(Integer height) {

        this.height = height;
        return this;
    }

    /**
     * Get height
     *
     * @return height
     */
    @javax.annotation.Nullable
    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public MediaFile previewUrl(String previewUrl) {

        this.previewUrl = previewUrl;
        return this;
    }

    /**
     * Get previewUrl
     *
     * @return previewUrl
     */
    @javax.annotation.Nullable
    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public MediaFile width(Integer width) {

        this.width = width;
        return this;
    }

    /**
     * Get width
     *
     * @return width
     */
    @javax.annotation.Nullable
    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public MediaFile mediaRefNo(Integer mediaRefNo) {

        this.mediaRefNo = mediaRefNo;
        return this;
    }

    /**
     * Get mediaRefNo
     *
     * @return mediaRefNo
     */
    @javax.annotation.Nullable
    public Integer getMediaRefNo() {
        return mediaRefNo;
    }

    public void setMediaRefNo(Integer mediaRefNo) {
        this.mediaRefNo = mediaRefNo;
    }

    /**
     * Shares the name URL with the field and still returns this, so calls read as
     * mediaFile.URL("...") within a chain.
     */
    public MediaFile URL(String URL) {

        this.URL = URL;
        return this;
    }

    /**
     * Get URL
     *
     * @return URL
     */
    @javax.annotation.Nullable
    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public MediaFile isShared(Boolean isShared) {

        this.isShared = isShared;
        return this;
    }

    /**
     * Get isShared
     *
     * @return isShared
     */
    @javax.annotation.Nullable
    public Boolean getIsShared() {
        return isShared;
    }

    public void setIsShared(Boolean isShared) {
        this.isShared = isShared;
    }

    public MediaFile visibility(String visibility) {

        this.visibility = visibility;
        return this;
    }

    /**
     * Get visibility
     *
     * @return visibility
     */
    @javax.annotation.Nullable
    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    @Override
    public boolean equals(Object o) {
        // Compares every field with Objects.equals, so null matches null and boxed numbers compare
        // by value. getClass is used rather than instanceof, so an instance of a subclass is never
        // equal to a plain MediaFile.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaFile mediaFile = (MediaFile) o;
        return Objects.equals(this.fileFormat, mediaFile.fileFormat)
                && Objects.equals(this.displayOrder, mediaFile.displayOrder)
                && Objects.equals(this.type, mediaFile.type)
                && Objects.equals(this.fileName, mediaFile.fileName)
                && Objects.equals(this.documentTitle, mediaFile.documentTitle)
                && Objects.equals(this.floorPlanBaseURL, mediaFile.floorPlanBaseURL)
                && Objects.equals(this.listingRefNo, mediaFile.listingRefNo)
                && Objects.equals(this.height, mediaFile.height)
                && Objects.equals(this.previewUrl, mediaFile.previewUrl)
                && Objects.equals(this.width, mediaFile.width)
                && Objects.equals(this.mediaRefNo, mediaFile.mediaRefNo)
                && Objects.equals(this.URL, mediaFile.URL)
                && Objects.equals(this.isShared, mediaFile.isShared)
                && Objects.equals(this.visibility, mediaFile.visibility);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals so that equal objects give equal hash codes. Keep both
        // lists in step when fields change.
        return Objects.hash(fileFormat, displayOrder, type, fileName, documentTitle, floorPlanBaseURL, listingRefNo, height, previewUrl, width, mediaRefNo, URL, isShared, visibility);
    }

    @Override
    public String toString() {
        // Writes one "name: value" line per field, with null printed as "null". It is a log form
        // with no escaping, not JSON.
        StringBuilder sb = new StringBuilder();
        sb.append("class MediaFile {\n");
        sb.append("    fileFormat: ").append(toIndentedString(fileFormat)).append("\n");
        sb.append("    displayOrder: ").append(toIndentedString(displayOrder)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
        sb.append("    documentTitle: ").append(toIndentedString(documentTitle)).append("\n");
        sb.append("    floorPlanBaseURL: ").append(toIndentedString(floorPlanBaseURL)).append("\n");
        sb.append("    listingRefNo: ").append(toIndentedString(listingRefNo)).append("\n");
        sb.append("    height: ").append(toIndentedString(height)).append("\n");
        sb.append("    previewUrl: ").append(toIndentedString(previewUrl)).append("\n");
        sb.append("    width: ").append(toIndentedString(width)).append("\n");
        sb.append("    mediaRefNo: ").append(toIndentedString(mediaRefNo)).append("\n");
        sb.append("    URL: ").append(toIndentedString(URL)).append("\n");
        sb.append("    isShared: ").append(toIndentedString(isShared)).append("\n");
        sb.append("    visibility: ").append(toIndentedString(visibility)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Example: a value whose toString is "a\nb" becomes "a\n    b", so its second line sits
        // under the field label. Values without line breaks pass through unchanged.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Kind of media file. Constant names match BARMediaFileDTO.Type, which maps onto them by name;
     * the codes starting with a digit get a leading underscore.
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public static enum TypeEnum {
        /**
         * Each constant stores its exact wire string in value. fromValue scans these in
         * declaration order, so a match costs at most ten string comparisons.
         */
        IMG("IMG"),
        F3D("F3D"),
        FLP("FLP"),
        FUR("FUR"),
        VID("VID"),
        PNR("PNR"),
        /**
         * _3DT.name() is "_3DT", but getValue() and toString() give "3DT". Code that needs the
         * wire form must use getValue or toString, never name().
         */
        _3DT("3DT"),
        _3DS("3DS"),
        STL("STL"),
        DOC("DOC");

        /**
         * Set once by the constructor; the shown code never reassigns it.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Every constant passes a literal, so this always returns that literal, e.g. _3DS
            // prints "3DS".
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive match on the wire value. Anything else, null included, throws
         * IllegalArgumentException.
         */
        public static TypeEnum fromValue(String input) {
            // Example: "FLP" matches FLP on the third comparison. "flp" or " FLP" matches nothing
            // and reaches the throw.
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + input + "'");
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
                // Writes the code from getValue, the exact text read accepts, so a value read and
                // written back comes out unchanged.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(JsonReader jsonReader) throws IOException {
                // nextString also accepts a JSON number and returns its text, e.g. 3 as "3", which
                // then fails the match in fromValue.
                String value = jsonReader.nextString();
                return TypeEnum.fromValue(value);
            }
        }
    }
}
