/*
 * Gson-bound record for one media file of a listing, with fourteen nullable fields, each tied to
 * its JSON key by SerializedName and mirrored by a public SERIALIZED_NAME_ constant. Gson fills
 * the fields by reflection. Code that builds one by hand either chains the fluent setters, each of
 * which stores its argument and returns this, or calls the void setters. Only type has its own
 * conversion: the nested TypeEnum and its Adapter turn short wire codes into constants and back,
 * and a code outside the list makes reading fail. equals, hashCode and toString cover all fourteen
 * fields in the same order.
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
 * One media file inside ListingDetail.mediaFiles (camelCase keys, like ListingDetail).
 */
public class ListingMediaFile {

    public static final String SERIALIZED_NAME_FILE_FORMAT = "fileFormat";

    /**
     * Every field starts null, so a fresh ListingMediaFile has no defaults and equals any other
     * fresh one.
     */
    @SerializedName(SERIALIZED_NAME_FILE_FORMAT)
    private String fileFormat;

    public static final String SERIALIZED_NAME_DISPLAY_ORDER = "displayOrder";

    /**
     * displayOrder is boxed like the other numbers and the flag, so null marks a key missing from
     * the reply, distinct from 0.
     */
    @SerializedName(SERIALIZED_NAME_DISPLAY_ORDER)
    private Integer displayOrder;

    public static final String SERIALIZED_NAME_TYPE = "type";

    /**
     * Gson uses TypeEnum.Adapter for this field through the JsonAdapter annotation on the enum, so
     * the JSON holds codes such as "3DT" rather than constant names.
     */
    @SerializedName(SERIALIZED_NAME_TYPE)
    private TypeEnum type;

    public static final String SERIALIZED_NAME_FILE_NAME = "fileName";

    /**
     * fileName, documentTitle, url, previewUrl and floorPlanBaseUrl are kept as plain strings, and
     * nothing here checks their form.
     */
    @SerializedName(SERIALIZED_NAME_FILE_NAME)
    private String fileName;

    public static final String SERIALIZED_NAME_DOCUMENT_TITLE = "documentTitle";

    @SerializedName(SERIALIZED_NAME_DOCUMENT_TITLE)
    private String documentTitle;

    public static final String SERIALIZED_NAME_FLOOR_PLAN_BASE_URL = "floorPlanBaseUrl";

    @SerializedName(SERIALIZED_NAME_FLOOR_PLAN_BASE_URL)
    private String floorPlanBaseUrl;

    public static final String SERIALIZED_NAME_LISTING_REF_NO = "listingRefNo";

    /**
     * Long rather than Integer, so reference numbers above 2147483647 still fit.
     */
    @SerializedName(SERIALIZED_NAME_LISTING_REF_NO)
    private Long listingRefNo;

    public static final String SERIALIZED_NAME_HEIGHT = "height";

    @SerializedName(SERIALIZED_NAME_HEIGHT)
    private Integer height;

    public static final String SERIALIZED_NAME_PREVIEW_URL = "previewUrl";

    @SerializedName(SERIALIZED_NAME_PREVIEW_URL)
    private String previewUrl;

    public static final String SERIALIZED_NAME_WIDTH = "width";

    /**
     * height and width carry no range check, so a zero or negative value is stored exactly as
     * read.
     */
    @SerializedName(SERIALIZED_NAME_WIDTH)
    private Integer width;

    public static final String SERIALIZED_NAME_MEDIA_REF_NO = "mediaRefNo";

    @SerializedName(SERIALIZED_NAME_MEDIA_REF_NO)
    private Long mediaRefNo;

    public static final String SERIALIZED_NAME_URL = "url";

    @SerializedName(SERIALIZED_NAME_URL)
    private String url;

    public static final String SERIALIZED_NAME_IS_SHARED = "isShared";

    /**
     * A missing key leaves null, which getIsShared returns as is, so callers that unbox it must
     * check for null first.
     */
    @SerializedName(SERIALIZED_NAME_IS_SHARED)
    private Boolean isShared;

    public static final String SERIALIZED_NAME_VISIBILITY = "visibility";

    /**
     * visibility is a free string, unlike type, so a value the server adds later is kept rather
     * than rejected.
     */
    @SerializedName(SERIALIZED_NAME_VISIBILITY)
    private String visibility;

    /**
     * Fluent form of setFileFormat. It returns this so several fields can be set in one
     * expression, e.g. new ListingMediaFile().fileFormat(...).width(800).
     */
    public ListingMediaFile fileFormat(String fileFormat) {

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
        // Getters return the stored references. Strings and boxed numbers are immutable, so a
        // caller cannot change this object through them.
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public ListingMediaFile displayOrder(Integer displayOrder) {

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

    /**
     * Stores the constant as given, and null is accepted and clears the type.
     */
    public ListingMediaFile type(TypeEnum type) {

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

    public ListingMediaFile fileName(String fileName) {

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

    public ListingMediaFile documentTitle(String documentTitle) {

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

    public ListingMediaFile floorPlanBaseUrl(String floorPlanBaseUrl) {

        this.floorPlanBaseUrl = floorPlanBaseUrl;
        return this;
    }

    /**
     * Get floorPlanBaseUrl
     *
     * @return floorPlanBaseUrl
     */
    @javax.annotation.Nullable
    public String getFloorPlanBaseUrl() {
        return floorPlanBaseUrl;
    }

    public void setFloorPlanBaseUrl(String floorPlanBaseUrl) {
        this.floorPlanBaseUrl = floorPlanBaseUrl;
    }

    public ListingMediaFile listingRefNo(Long listingRefNo) {

        this.listingRefNo = listingRefNo;
        return this;
    }

    /**
     * Get listingRefNo
     *
     * @return listingRefNo
     */
    @javax.annotation.Nullable
    public Long getListingRefNo() {
        return listingRefNo;
    }

    public void setListingRefNo(Long listingRefNo) {
        this.listingRefNo = listingRefNo;
    }

    public ListingMediaFile height(Integer height) {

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

    public ListingMediaFile previewUrl(String previewUrl) {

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

    public ListingMediaFile width(Integer width) {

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

    public ListingMediaFile mediaRefNo(Long mediaRefNo) {

        this.mediaRefNo = mediaRefNo;
        return this;
    }

    /**
     * Get mediaRefNo
     *
     * @return mediaRefNo
     */
    @javax.annotation.Nullable
    public Long getMediaRefNo() {
        return mediaRefNo;
    }

    public void setMediaRefNo(Long mediaRefNo) {
        this.mediaRefNo = mediaRefNo;
    }

    public ListingMediaFile url(String url) {

        this.url = url;
        return this;
    }

    /**
     * Get url
     *
     * @return url
     */
    @javax.annotation.Nullable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ListingMediaFile isShared(Boolean isShared) {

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

    public ListingMediaFile visibility(String visibility) {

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
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ListingMediaFile listingMediaFile = (ListingMediaFile) o;
        // Each field is compared with Objects.equals, which treats two nulls as equal, and the &&
        // chain stops at the first field that differs.
        return Objects.equals(this.fileFormat, listingMediaFile.fileFormat)
                && Objects.equals(this.displayOrder, listingMediaFile.displayOrder)
                && Objects.equals(this.type, listingMediaFile.type)
                && Objects.equals(this.fileName, listingMediaFile.fileName)
                && Objects.equals(this.documentTitle, listingMediaFile.documentTitle)
                && Objects.equals(this.floorPlanBaseUrl, listingMediaFile.floorPlanBaseUrl)
                && Objects.equals(this.listingRefNo, listingMediaFile.listingRefNo)
                && Objects.equals(this.height, listingMediaFile.height)
                && Objects.equals(this.previewUrl, listingMediaFile.previewUrl)
                && Objects.equals(this.width, listingMediaFile.width)
                && Objects.equals(this.mediaRefNo, listingMediaFile.mediaRefNo)
                && Objects.equals(this.url, listingMediaFile.url)
                && Objects.equals(this.isShared, listingMediaFile.isShared)
                && Objects.equals(this.visibility, listingMediaFile.visibility);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal objects always get equal
        // hashes. Because TypeEnum hashes by identity, the number can differ between runs of the
        // program.
        return Objects.hash(fileFormat, displayOrder, type, fileName, documentTitle, floorPlanBaseUrl, listingRefNo, height, previewUrl, width, mediaRefNo, url, isShared, visibility);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output spans several lines, one field per line indented four spaces. type prints
        // through TypeEnum.toString, so _3DT shows as 3DT.
        sb.append("class ListingMediaFile {\n");
        sb.append("    fileFormat: ").append(toIndentedString(fileFormat)).append("\n");
        sb.append("    displayOrder: ").append(toIndentedString(displayOrder)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
        sb.append("    documentTitle: ").append(toIndentedString(documentTitle)).append("\n");
        sb.append("    floorPlanBaseUrl: ").append(toIndentedString(floorPlanBaseUrl)).append("\n");
        sb.append("    listingRefNo: ").append(toIndentedString(listingRefNo)).append("\n");
        sb.append("    height: ").append(toIndentedString(height)).append("\n");
        sb.append("    previewUrl: ").append(toIndentedString(previewUrl)).append("\n");
        sb.append("    width: ").append(toIndentedString(width)).append("\n");
        sb.append("    mediaRefNo: ").append(toIndentedString(mediaRefNo)).append("\n");
        sb.append("    url: ").append(toIndentedString(url)).append("\n");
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
        // Indents every line after the first so a multi-line nested value stays under its field,
        // e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Kind of media file. Constant names match BARMediaFileDTO.Type, which maps onto them by name;
     * the codes starting with a digit get a leading underscore.
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public static enum TypeEnum {
        IMG("IMG"),
        F3D("F3D"),
        FLP("FLP"),
        FUR("FUR"),
        VID("VID"),
        PNR("PNR"),
        /**
         * The wire code and the constant name differ here: getValue and toString give "3DT", while
         * name() gives "_3DT".
         */
        _3DT("3DT"),
        _3DS("3DS"),
        STL("STL"),
        DOC("DOC");

        /**
         * Set once by the constructor and only read afterwards. All ten codes are distinct, so
         * fromValue finds at most one match.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        /**
         * Adapter.write sends this string, so changing it changes what goes on the wire.
         */
        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive match on the wire value. Anything else, null included, throws
         * IllegalArgumentException.
         */
        public static TypeEnum fromValue(String input) {
            // Linear scan over the ten constants in declaration order, e.g. fromValue("3DT")
            // returns _3DT, while fromValue("_3DT") finds no match and throws.
            for (TypeEnum b : TypeEnum.values()) {
                // Calling equals on the stored value rather than on input means a null input does
                // not throw NullPointerException here; it simply matches nothing.
                if (b.value.equals(input)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + input + "'");
        }

        /**
         * Must stay a static nested class with a no-argument constructor, because Gson creates it
         * by reflection from the JsonAdapter annotation.
         */
        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
                // Writes the wire code, so a written _3DS is read back as _3DS.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(JsonReader jsonReader) throws IOException {
                // nextString reads the token as text. The IllegalArgumentException from fromValue
                // for an unknown code is not caught here, so it ends the whole read rather than
                // leaving type null.
                String value = jsonReader.nextString();
                return TypeEnum.fromValue(value);
            }
        }
    }
}
