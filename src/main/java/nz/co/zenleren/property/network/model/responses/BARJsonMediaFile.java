/*
 * Represents one media entry of a listing: format, display order, type, file name, title,
 * dimensions, several URLs, a shared flag and a visibility string, all as read from JSON by Gson.
 * The preview and main URLs pass through BARImageUtil.validateUrl on every read.
 * getDownloadCacheFilePath builds a local cache path from the file name using the given Context.
 * toString prints the raw fields, and the Parcel pair writes and reads all fourteen fields in one
 * fixed order.
 */
package nz.co.zenleren.property.network.model.responses;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.File;

import nz.co.zenleren.property.model.BARMediaFile;
import nz.co.zenleren.property.util.BARImageUtil;

public class BARJsonMediaFile implements BARMediaFile {

    @SerializedName("FileFormat")
    private String fileFormat;

    @SerializedName("DisplayOrder")
    private Integer displayOrder;

    @SerializedName("Type")
    private String type;

    @SerializedName("FileName")
    private String fileName;

    @SerializedName("DocumentTitle")
    private String documentTitle;

    @SerializedName("FloorPlanBaseURL")
    private String floorPlanBaseURL;

    @SerializedName("Listing_Ref_No")
    private Integer listingRefNo;

    @SerializedName("Height")
    private Integer height;

    @SerializedName("PreviewUrl")
    private String previewUrl;

    @SerializedName("Width")
    private Integer width;

    @SerializedName("Media_Ref_No")
    private Integer mediaRefNo;

    @SerializedName("URL")
    private String url;

    /**
     * This is a boxed Boolean, so JSON without an IsShared key leaves it null rather than false,
     * and getShared returns that null unchanged.
     */
    @SerializedName("IsShared")
    private Boolean mIsShared;

    @SerializedName("Visibility")
    private String mVisibility;

    @Override
    public String getFileFormat() {
        return fileFormat;
    }

    @Override
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public String getDocumentTitle() { return documentTitle; }

    @Override
    public String getFloorPlanBaseURL(){ return floorPlanBaseURL; }

    @Override
    public Integer getListingRefNo() {
        return listingRefNo;
    }

    @Override
    public Integer getHeight() {
        return height;
    }

    /**
     * The value is validated on each read. The stored previewUrl keeps its received form, and that
     * raw form is what toString and writeToParcel use.
     */
    @Override
    public String getPreviewUrl() {
        return BARImageUtil.validateUrl(previewUrl);
    }

    @Override
    public Integer getWidth() {
        return width;
    }

    @Override
    public Integer getMediaRefNo() {
        return mediaRefNo;
    }

    /**
     * Like the preview URL, the main URL is validated only when read; the field itself keeps its
     * raw value.
     */
    @Override
    public String getUrl() {
        return BARImageUtil.validateUrl(url);
    }

    /**
     * Builds the path of a local copy of this file: the external cache directory when there is
     * one, otherwise the internal cache directory, then a separator and the cleaned-up file name.
     */
    @Override
    public String getDownloadCacheFilePath(Context context) {
        // A slash would add a directory level to the path, so each slash becomes a space; for
        // example "plans/level1.pdf" becomes "plans level1.pdf". getFileName must not return null
        // here, because replaceAll is called on the result.
        String filenameWithoutBadCharacters = getFileName().replaceAll("/", " ");
        // getExternalCacheDir can return null when external storage is unavailable, which is why
        // the code falls back to getCacheDir. The chosen File turns into its path string through
        // concatenation, giving for example "<external cache>/plans level1.pdf".
        return (context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir()) + File.separator + filenameWithoutBadCharacters;
    }

    @Override
    public Boolean getShared() {
        return mIsShared;
    }

    @Override
    public String getVisibility() {
        return mVisibility;
    }

    /**
     * Prints the raw field values, including the unvalidated URLs, not the values the getters
     * return.
     */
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

    /* Parcelable implementation */

    public static final Parcelable.Creator<BARJsonMediaFile> CREATOR = new Parcelable.Creator<BARJsonMediaFile>() {
        public BARJsonMediaFile createFromParcel(Parcel source) {
            return new BARJsonMediaFile(source);
        }

        public BARJsonMediaFile[] newArray(int size) {
            return new BARJsonMediaFile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileFormat);
        // The Integer and Boolean fields use writeValue so that nulls survive; the constructor
        // casts the readValue results back to the same boxed types at the same positions.
        dest.writeValue(this.displayOrder);
        dest.writeString(this.type);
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

    public BARJsonMediaFile() {
    }

    /**
     * Protected constructor creates a new {@link BARMediaFile} from parcel
     * @param in Parcel object containing a {@link BARMediaFile} object
     */
    protected BARJsonMediaFile(Parcel in) {
        this.fileFormat = in.readString();
        this.displayOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        this.fileName = in.readString();
        this.documentTitle = in.readString();
        this.floorPlanBaseURL = in.readString();
        this.listingRefNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.height = (Integer) in.readValue(Integer.class.getClassLoader());
        this.previewUrl = in.readString();
        this.width = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mediaRefNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.url = in.readString();
        // A value written from a Boolean comes back from readValue as a Boolean, so this cast
        // matches writeToParcel; a null written there comes back as null.
        this.mIsShared = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mVisibility = in.readString();
    }
}
