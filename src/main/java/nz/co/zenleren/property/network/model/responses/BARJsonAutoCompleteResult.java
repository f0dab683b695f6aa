/*
 * A single autocomplete hit as parsed by Gson, with nullable fields for listing, branch and staff
 * data, plus a type that is stamped on afterwards. getType throws until setType has been called,
 * which JsonAutoCompleteMatches.getMatches does for every result it returns. isSold also depends
 * on that type. The class is Parcelable: writeToParcel and the Parcel constructor must keep the
 * same field order, and the nested JsonGeoPoint is written as its own parcelable. equals and
 * hashCode cover every field, including the type.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARAutoCompleteResult;
import nz.co.zenleren.property.util.BARListingUtil;

public class BARJsonAutoCompleteResult implements BARAutoCompleteResult {

    /**
     * equals and hashCode call methods on this field and on mDescription without null checks, so
     * both are expected to be present in every result that is compared or hashed.
     */
    @SerializedName("Ref")
    protected String mApiReference;

    @SerializedName("Description")
    protected String mDescription;

    @SerializedName("Image")
    protected String mImage;

    @SerializedName("LinesOfBusiness")
    protected String mLinesOfBusiness;

    @SerializedName("IsForRent")
    protected Boolean mIsForRent;

    @SerializedName("DateSoldLabel")
    protected String mDateSoldLabel;

    @SerializedName("GeoPoint")
    protected JsonGeoPoint mGeoPoint;

    @SerializedName("User")
    protected String mUser;

    @SerializedName("BranchName")
    protected String mBranchName;

    @SerializedName("IsZoned")
    protected Boolean mIsZoned;

    protected BARApplicationHub.AutoCompleteType mType;

    /**
     * Point data as sent by the server. Of its fields, only mWkt is used for location, through
     * getLocation in the outer class.
     */
    @SuppressWarnings("unused")
    public static class JsonGeoPoint implements Parcelable {

        @SerializedName("PointX")
        private Double mPointX;

        @SerializedName("PointY")
        private Double mPointY;

        @SerializedName("Wkt")
        private String mWkt;

        public static final Creator<JsonGeoPoint> CREATOR = new Creator<JsonGeoPoint>() {
            @Override
            public JsonGeoPoint createFromParcel(final Parcel in) {
                return new JsonGeoPoint(in);
            }

            @Override
            public JsonGeoPoint[] newArray(final int size) {
                return new JsonGeoPoint[size];
            }
        };

        /**
         * The Double fields go through writeValue, which records null, so a missing coordinate
         * comes back as null. The order X, Y, Wkt must match the Parcel constructor.
         */
        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeValue(mPointX);
            dest.writeValue(mPointY);
            dest.writeString(mWkt);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public JsonGeoPoint() {
        }

        protected JsonGeoPoint(Parcel in) {
            mPointX = (Double) in.readValue(Double.class.getClassLoader());
            mPointY = (Double) in.readValue(Double.class.getClassLoader());
            mWkt = in.readString();
        }

        /**
         * Compares the fields with nulls allowed. Two points with all three fields null are equal,
         * and both hash to 0, since each step adds 0 to 31 times 0.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final JsonGeoPoint that = (JsonGeoPoint) o;

            if (mPointX != null ? !mPointX.equals(that.mPointX) : that.mPointX != null) return false;
            if (mPointY != null ? !mPointY.equals(that.mPointY) : that.mPointY != null) return false;
            return mWkt != null ? mWkt.equals(that.mWkt) : that.mWkt == null;
        }

        @Override
        public int hashCode() {
            int result = mPointX != null ? mPointX.hashCode() : 0;
            result = 31 * result + (mPointY != null ? mPointY.hashCode() : 0);
            result = 31 * result + (mWkt != null ? mWkt.hashCode() : 0);
            return result;
        }
    }


    @Override
    public BARApplicationHub.ListingType getListingType() {
        // A null lines-of-business string returns null without calling getById. The listing filter
        // in BARJsonAutoCompleteResponse keeps such a result.
        if (mLinesOfBusiness == null) {
            return null;
        }
        return BARApplicationHub.ListingType.getById(mLinesOfBusiness);
    }

    @Override
    public boolean isSold() {
        // True only when a sold date label is present and the type is SOLD_LISTINGS. A label on a
        // LISTINGS result still gives false.
        return mDateSoldLabel != null && mType == BARApplicationHub.AutoCompleteType.SOLD_LISTINGS;
    }

    @Override
    public String getDateSoldLabel() {
        return mDateSoldLabel;
    }

    @Override
    public LatLng getLocation() {
        // Only the Wkt string is passed on; PointX and PointY are not consulted. A result with no
        // geo point gives null.
        if (mGeoPoint == null) {
            return null;
        }

        return BARListingUtil.getLatLngForPoint(mGeoPoint.mWkt);
    }

    @Override
    public String getApiReference() {
        return mApiReference;
    }

    @Override
    public BARApplicationHub.AutoCompleteType getType() {
        // Throws IllegalStateException rather than returning null, so reading the type before
        // setType or a parcel restore has set it fails at once.
        if (mType == null) {
            throw new IllegalStateException("Should not be calling getType before a type is set");
        }
        return mType;
    }

    @Override
    public void setType(final BARApplicationHub.AutoCompleteType type) {
        mType = type;
    }

    @Override
    public String getDescription() {
        return mDescription;
    }

    @Override
    public String getImage() {
        return mImage;
    }

    @Override
    public String getUser() {
        return mUser;
    }

    @Override
    public String getBranchName() {
        return mBranchName;
    }

    @Override
    public Boolean isZoned() {
        return mIsZoned;
    }

    /**
     * The field order here is the format the Parcel constructor reads back, so a new field must be
     * added at the same position in both. The Boolean fields use writeValue to keep null distinct
     * from false.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(mApiReference);
        dest.writeString(mDescription);
        dest.writeString(mImage);
        dest.writeString(mLinesOfBusiness);
        dest.writeValue(mIsForRent);
        dest.writeString(mDateSoldLabel);
        dest.writeParcelable(mGeoPoint, flags);
        dest.writeString(mUser);
        dest.writeString(mBranchName);
        dest.writeValue(mIsZoned);
        // The type is stored as its enum ordinal, with -1 for null. Ordinals follow declaration
        // order, so the enum's constants must keep their order for a written parcel to read back
        // as the same type.
        dest.writeInt(mType == null ? -1 : mType.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BARJsonAutoCompleteResult() {
    }

    protected BARJsonAutoCompleteResult(Parcel in) {
        mApiReference = in.readString();
        mDescription = in.readString();
        mImage = in.readString();
        mLinesOfBusiness = in.readString();
        mIsForRent = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mDateSoldLabel = in.readString();
        // Passes JsonGeoPoint's class loader so that readParcelable can find its CREATOR. A null
        // written by writeParcelable reads back as null.
        mGeoPoint = in.readParcelable(JsonGeoPoint.class.getClassLoader());
        mUser = in.readString();
        mBranchName = in.readString();
        mIsZoned = (Boolean) in.readValue(Boolean.class.getClassLoader());
        final int ordinal = in.readInt();
        // For example, ordinal 2 restores AutoCompleteType.values()[2], while -1 leaves mType
        // null, so getType would then throw.
        mType = ordinal == -1 ? null : BARApplicationHub.AutoCompleteType.values()[ordinal];
    }

    /**
     * Required by the Parcelable contract; it rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BARJsonAutoCompleteResult> CREATOR = new Parcelable.Creator<BARJsonAutoCompleteResult>() {
        @Override
        public BARJsonAutoCompleteResult createFromParcel(final Parcel in) {
            return new BARJsonAutoCompleteResult(in);
        }

        @Override
        public BARJsonAutoCompleteResult[] newArray(final int size) {
            return new BARJsonAutoCompleteResult[size];
        }
    };

    /**
     * mType is compared with ==, which is enough for enum constants. The same hit stamped with two
     * different types is therefore not equal to itself under the other type.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final BARJsonAutoCompleteResult that = (BARJsonAutoCompleteResult) o;

        if (!mApiReference.equals(that.mApiReference)) return false;
        if (!mDescription.equals(that.mDescription)) return false;
        if (mImage != null ? !mImage.equals(that.mImage) : that.mImage != null) return false;
        if (mLinesOfBusiness != null ? !mLinesOfBusiness.equals(that.mLinesOfBusiness) : that.mLinesOfBusiness != null)
            return false;
        if (mIsForRent != null ? !mIsForRent.equals(that.mIsForRent) : that.mIsForRent != null)
            return false;
        if (mDateSoldLabel != null ? !mDateSoldLabel.equals(that.mDateSoldLabel) : that.mDateSoldLabel != null) return false;
        if (mGeoPoint != null ? !mGeoPoint.equals(that.mGeoPoint) : that.mGeoPoint != null)
            return false;
        if (mUser != null ? !mUser.equals(that.mUser) : that.mUser != null) return false;
        if (mBranchName != null ? !mBranchName.equals(that.mBranchName) : that.mBranchName != null)
            return false;
        if (mIsZoned != null ? !mIsZoned.equals(that.mIsZoned) : that.mIsZoned != null)
            return false;
        return mType == that.mType;
    }

    /**
     * Combines the fields in the same order as equals, each step multiplying by 31 and adding the
     * field's hash, or 0 for null. Objects that are equal under equals therefore hash the same.
     */
    @Override
    public int hashCode() {
        int result = mApiReference.hashCode();
        result = 31 * result + mDescription.hashCode();
        result = 31 * result + (mImage != null ? mImage.hashCode() : 0);
        result = 31 * result + (mLinesOfBusiness != null ? mLinesOfBusiness.hashCode() : 0);
        result = 31 * result + (mIsForRent != null ? mIsForRent.hashCode() : 0);
        result = 31 * result + (mDateSoldLabel != null ? mDateSoldLabel.hashCode() : 0);
        result = 31 * result + (mGeoPoint != null ? mGeoPoint.hashCode() : 0);
        result = 31 * result + (mUser != null ? mUser.hashCode() : 0);
        result = 31 * result + (mBranchName != null ? mBranchName.hashCode() : 0);
        result = 31 * result + (mIsZoned != null ? mIsZoned.hashCode() : 0);
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BARJsonAutoCompleteResult{" +
                "mApiReference='" + mApiReference + '\'' +
                ", mDescription='" + mDescription + '\'' +
                ", mImage='" + mImage + '\'' +
                ", mLinesOfBusiness='" + mLinesOfBusiness + '\'' +
                ", mIsForRent=" + mIsForRent +
                ", mDateSoldLabel='" + mDateSoldLabel + '\'' +
                ", mGeoPoint=" + mGeoPoint +
                ", mUser='" + mUser + '\'' +
                ", mBranchName='" + mBranchName + '\'' +
                ", mIsZoned=" + mIsZoned +
                ", mType=" + mType +
                '}';
    }
}
