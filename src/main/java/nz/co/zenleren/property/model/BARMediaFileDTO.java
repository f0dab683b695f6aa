/*
 * Converts media file records from two API models, MediaFile and ListingMediaFile, into one
 * parcelable value object. Both constructors map the API type enum onto the local Type by constant
 * name, and the MediaFile path also converts its reference numbers to Long. The URL getters pass
 * values through BARImageUtil.validateUrl, while parcelling, equals, hashCode and toString use the
 * raw fields. getDownloadCacheFilePath derives a local cache location from the file name.
 */
package nz.co.zenleren.property.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Objects;

import nz.co.zenleren.property.network.openapi.model.ListingMediaFile;
import nz.co.zenleren.property.network.openapi.model.MediaFile;
import nz.co.zenleren.property.util.BARImageUtil;

public class BARMediaFileDTO implements BARMediaFile {

    /**
     * Constant names must match the API type enums exactly, because the constructors convert with
     * Type.valueOf(name()), which throws IllegalArgumentException for an unknown name.
     * writeToParcel also stores the type by name.
     */
    public enum Type {
        IMG, F3D, FLP, FUR, VID, PNR, _3DT, _3DS, STL, DOC
    }

    private String fileFormat;
    private Integer displayOrder;
    private Type type;
    private String fileName;
    private String documentTitle;
    private String floorPlanBaseURL;
    private Long listingRefNo;
    private Integer height;
    private String previewUrl;
    private Integer width;
    private Long mediaRefNo;
    private String url;
    private Boolean mIsShared;
    private String mVisibility;

    /**
     * Expects non-null listing and media reference numbers: each is read with intValue and widened
     * to long, so a null number throws NullPointerException.
     */
    public BARMediaFileDTO(MediaFile mediaFile) {

        fileFormat = mediaFile.getFileFormat();
        displayOrder = mediaFile.getDisplayOrder();
        // A null API type stays null; otherwise the local constant with the same name is chosen,
        // so an API IMG becomes Type.IMG.
        type = mediaFile.getType() != null ? Type.valueOf(mediaFile.getType().name()) : null;
        fileName = mediaFile.getFileName();
        documentTitle = mediaFile.getDocumentTitle();
        floorPlanBaseURL = mediaFile.getFloorPlanBaseURL();
        listingRefNo = (long) mediaFile.getListingRefNo().intValue();
        height = mediaFile.getHeight();
        previewUrl = mediaFile.getPreviewUrl();
        width = mediaFile.getWidth();
        mediaRefNo = (long) mediaFile.getMediaRefNo().intValue();
        url = mediaFile.getURL();
        mIsShared = mediaFile.getIsShared();
        mVisibility = mediaFile.getVisibility();

    }

    /**
     * Assigns the reference numbers directly, with no intValue conversion on this path.
     */
    public BARMediaFileDTO(ListingMediaFile mediaFile) {

        fileFormat = mediaFile.getFileFormat();
        displayOrder = mediaFile.getDisplayOrder();
        type = mediaFile.getType() != null ? Type.valueOf(mediaFile.getType().name()) : null;
        fileName = mediaFile.getFileName();
        documentTitle = mediaFile.getDocumentTitle();
        floorPlanBaseURL = mediaFile.getFloorPlanBaseUrl();
        listingRefNo = mediaFile.getListingRefNo();
        height = mediaFile.getHeight();
        previewUrl = mediaFile.getPreviewUrl();
        width = mediaFile.getWidth();
        mediaRefNo = mediaFile.getMediaRefNo();
        url = mediaFile.getUrl();
        mIsShared = mediaFile.getIsShared();
        mVisibility = mediaFile.getVisibility();
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public Type getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public String getFloorPlanBaseURL() {
        return floorPlanBaseURL;
    }

    public Long getListingRefNo() {
        return listingRefNo;
    }

    public Integer getHeight() {
        return height;
    }

    /**
     * Returns the preview URL after BARImageUtil.validateUrl; the raw value is what gets parcelled
     * and compared.
     */
    public String getPreviewUrl() {
        return BARImageUtil.validateUrl(previewUrl);
    }

    public Integer getWidth() {
        return width;
    }

    public Long getMediaRefNo() {
        return mediaRefNo;
    }

    /**
     * Validated the same way as getPreviewUrl, while the raw url field is what gets stored and
     * compared.
     */
    public String getUrl() {
        return BARImageUtil.validateUrl(url);
    }

    /**
     * Replaces every "/" in the file name with a space so the name stays a single path segment, so
     * "plans/level1.pdf" becomes "<cache dir>/plans level1.pdf". A null file name throws
     * NullPointerException.
     */
    @Override
    public String getDownloadCacheFilePath(Context context) {

        // kind of hacky, check for other characters than "/" when needed
        final String filename = getFileName().replaceAll("/", " ");

        // Prefers the app's external cache directory and falls back to the internal cache when
        // getExternalCacheDir returns null, as it does when shared storage is unavailable.
        if (context.getExternalCacheDir() != null) {
            return context.getExternalCacheDir() + File.separator + filename;
        } else {
            return context.getCacheDir() + File.separator + filename;
        }
    }

    @Override
    public Boolean getShared() {
        return mIsShared;
    }

    @Override
    public String getVisibility() {
        return mVisibility;
    }

    @Override
    public String toString() {
        return "BARJsonMediaFile{" +
                "fileFormat='" + fileFormat + '\'' +
                ", displayOrder=" + displayOrder +
                ", type='" + type + '\'' +
                ", fileName='" + fileName + '\'' +
                ", documentTitle='" + documentTitle + '\'' +
                ", floorPlanBaseURL='" + floorPlanBaseURL + '\'' +
                ", listingRefNo=" + listingRefNo +
                ", height=" + height +
                ", previewUrl='" + previewUrl + '\'' +
                ", width=" + width +
                ", mediaRefNo=" + mediaRefNo +
                ", url='" + url + '\'' +
                ", mIsShared=" + mIsShared +
                ", mVisibility='" + mVisibility + '\'' +
                '}';
    }

    /**
     * Leaves every field null.
     */
    public BARMediaFileDTO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileFormat);
        dest.writeValue(this.displayOrder);
        dest.writeString(this.type != null ? this.type.name() : null);
        dest.writeString(this.fileName);
        dest.writeString(this.documentTitle);
        dest.writeString(this.floorPlanBaseURL);
        dest.writeValue(this.listingRefNo);
        dest.writeValue(this.height);
        dest.writeString(this.previewUrl);
        dest.writeValue(this.width);
        dest.writeValue(this.mediaRefNo);
        dest.writeString(this.url);
        dest.writeValue(this.mIsShared);
        dest.writeString(this.mVisibility);
    }

    protected BARMediaFileDTO(Parcel in) {
        this.fileFormat = in.readString();
        this.displayOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        String tmpType = in.readString();
        // Rebuilds the enum from its stored name; a null name gives a null type, and a name not in
        // Type throws IllegalArgumentException.
        this.type = tmpType == null ? null : Type.valueOf(tmpType);
        this.fileName = in.readString();
        this.documentTitle = in.readString();
        this.floorPlanBaseURL = in.readString();
        this.listingRefNo = (Long) in.readValue(Long.class.getClassLoader());
        this.height = (Integer) in.readValue(Integer.class.getClassLoader());
        this.previewUrl = in.readString();
        this.width = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mediaRefNo = (Long) in.readValue(Long.class.getClassLoader());
        this.url = in.readString();
        this.mIsShared = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mVisibility = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BARMediaFileDTO> CREATOR = new Parcelable.Creator<BARMediaFileDTO>() {
        @Override
        public BARMediaFileDTO createFromParcel(Parcel source) {
            return new BARMediaFileDTO(source);
        }

        @Override
        public BARMediaFileDTO[] newArray(int size) {
            return new BARMediaFileDTO[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BARMediaFileDTO that = (BARMediaFileDTO) o;
        return Objects.equals(fileFormat, that.fileFormat) &&
                Objects.equals(displayOrder, that.displayOrder) &&
                type == that.type &&
                Objects.equals(fileName, that.fileName) &&
                Objects.equals(documentTitle, that.documentTitle) &&
                Objects.equals(floorPlanBaseURL, that.floorPlanBaseURL) &&
                Objects.equals(listingRefNo, that.listingRefNo) &&
                Objects.equals(height, that.height) &&
                Objects.equals(previewUrl, that.previewUrl) &&
                Objects.equals(width, that.width) &&
                Objects.equals(mediaRefNo, that.mediaRefNo) &&
                Objects.equals(url, that.url) &&
                Objects.equals(mIsShared, that.mIsShared) &&
                Objects.equals(mVisibility, that.mVisibility);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fileFormat, displayOrder, type, fileName, documentTitle, floorPlanBaseURL, listingRefNo, height, previewUrl, width, mediaRefNo, url, mIsShared, mVisibility);
    }
}
