/*
 * Holds one autocomplete suggestion and exposes it through BARAutoCompleteResult; it is filled
 * from JSON via Gson field mapping, from an AutoCompleteMatch API model, or from a Parcel. Its
 * category, mType, is not part of the source data: callers assign it with setType, and getType and
 * isSold depend on that having happened first. The location is kept as a nested JsonGeoPoint and
 * turned into a LatLng only when asked for, using its WKT text. writeToParcel and the Parcel
 * constructor must walk the fields in the same order. equals, hashCode and toString cover the same
 * fields, leaving out the listing count.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.network.openapi.model.AutoCompleteMatch;
import nz.co.zenleren.property.network.openapi.model.GeoPoint;
import nz.co.zenleren.property.util.BARListingUtil;

public class BARJsonAutoCompleteResult implements BARAutoCompleteResult {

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

    @SerializedName("ListingCount")
    protected Integer mListingCount;

    /**
     * Has no JSON key mapping; it stays null until setType is called or a parcel restores it, and
     * it takes part in equals and hashCode.
     */
    protected BARApplicationHub.AutoCompleteType mType;

    /**
     * Copies each field from the API match. The geo point is wrapped in a JsonGeoPoint only when
     * present and otherwise stays null, and mType is left unset.
     */
    public BARJsonAutoCompleteResult(AutoCompleteMatch autoCompleteMatch) {
        mApiReference = autoCompleteMatch.getRef();
        mDescription = autoCompleteMatch.getDescription();
        mImage = autoCompleteMatch.getImage();
        mLinesOfBusiness = autoCompleteMatch.getLinesOfBusiness();
        mIsForRent = autoCompleteMatch.getIsForRent();
        mDateSoldLabel = autoCompleteMatch.getDateSoldLabel();
        mListingCount = autoCompleteMatch.getListingCount();
        mGeoPoint = autoCompleteMatch.getGeoPoint() != null ? new JsonGeoPoint(autoCompleteMatch.getGeoPoint()) : null;
        mUser = autoCompleteMatch.getUser();
        mBranchName = autoCompleteMatch.getBranchName();
        mIsZoned = autoCompleteMatch.getIsZoned();
    }

    @Override
    public BARApplicationHub.ListingType getListingType() {
        // With no lines-of-business value there is no listing type, so null is returned instead of
        // passing null to the id lookup.
        if(mLinesOfBusiness == null) {
            return null;
        }
        return BARApplicationHub.ListingType.getById(mLinesOfBusiness);
    }

    @Override
    public boolean isSold() {
        // Both conditions are required. A result with a sold label still reports false unless its
        // type was set to SOLD_LISTINGS, and before setType is called mType is null, so this is
        // false.
        return mDateSoldLabel != null && mType == BARApplicationHub.AutoCompleteType.SOLD_LISTINGS;
    }

    @Override
    public String getDateSoldLabel() {
        return mDateSoldLabel;
    }

    @Override
    public Integer getListingCount() {
        return mListingCount;
    }

    @Override
    public LatLng getLocation() {
        // Only the WKT text of the point is used here; the separate X and Y values are ignored.
        if(mGeoPoint == null) {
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
        // The type must be assigned with setType before this is read; an unset type raises
        // IllegalStateException rather than returning null.
        if (mType != null) {
            return mType;
        }
        throw new IllegalStateException("Should not be calling getType before a type is set");
    }

    @Override
    public void setType(BARApplicationHub.AutoCompleteType type) {
        this.mType = type;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly. The Boolean and Integer
        // wrappers go through writeValue so that null survives the round trip.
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
        dest.writeValue(mListingCount);
        // A null type is encoded as -1 and any other as its ordinal; for example, the third
        // declared constant becomes 2.
        dest.writeInt(mType == null ? -1 : mType.ordinal());
    }

    /**
     * Leaves every field null, including mType.
     */
    public BARJsonAutoCompleteResult() {
    }

    protected BARJsonAutoCompleteResult(Parcel in) {
        this.mApiReference = in.readString();
        this.mDescription = in.readString();
        this.mImage = in.readString();
        this.mLinesOfBusiness = in.readString();
        this.mIsForRent = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mDateSoldLabel = in.readString();
        this.mGeoPoint = in.readParcelable(JsonGeoPoint.class.getClassLoader());
        this.mUser = in.readString();
        this.mBranchName = in.readString();
        this.mIsZoned = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mListingCount = (Integer) in.readValue(Integer.class.getClassLoader());
        int tmpMType = in.readInt();
        // The ordinal is decoded by indexing values(), so writer and reader must share the same
        // enum constant order; -1 restores null.
        this.mType = tmpMType == -1 ? null : BARApplicationHub.AutoCompleteType.values()[tmpMType];
    }

    /**
     * Used by the Android framework to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<BARJsonAutoCompleteResult> CREATOR = new Parcelable.Creator<BARJsonAutoCompleteResult>() {
        @Override
        public BARJsonAutoCompleteResult createFromParcel(Parcel source) {
            return new BARJsonAutoCompleteResult(source);
        }

        @Override
        public BARJsonAutoCompleteResult[] newArray(int size) {
            return new BARJsonAutoCompleteResult[size];
        }
    };

    /**
     * A point with X, Y and a WKT string, parcelled and compared field by field.
     */
    public static class JsonGeoPoint implements Parcelable {

        @SerializedName("PointX")
        private Double mPointX;

        @SerializedName("PointY")
        private Double mPointY;

        @SerializedName("Wkt")
        private String mWkt;

        /**
         * Copies the three values from the API GeoPoint. The argument must be non-null, which the
         * outer constructor checks before calling.
         */
        public JsonGeoPoint(GeoPoint geoPoint) {
            this.mPointX = geoPoint.getPointX();
            this.mPointY = geoPoint.getPointY();
            this.mWkt = geoPoint.getWkt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order X, Y, WKT must match the Parcel constructor; writeValue keeps null Doubles
            // intact.
            dest.writeValue(this.mPointX);
            dest.writeValue(this.mPointY);
            dest.writeString(this.mWkt);
        }

        public JsonGeoPoint() {
        }

        protected JsonGeoPoint(Parcel in) {
            this.mPointX = (Double) in.readValue(Double.class.getClassLoader());
            this.mPointY = (Double) in.readValue(Double.class.getClassLoader());
            this.mWkt = in.readString();
        }

        public static final Parcelable.Creator<JsonGeoPoint> CREATOR = new Parcelable.Creator<JsonGeoPoint>() {
            @Override
            public JsonGeoPoint createFromParcel(Parcel source) {
                return new JsonGeoPoint(source);
            }

            @Override
            public JsonGeoPoint[] newArray(int size) {
                return new JsonGeoPoint[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            JsonGeoPoint geoPoint = (JsonGeoPoint) o;

            // Each pair of fields counts as equal when both are null or both are equal by value.
            if (mPointX != null ? !mPointX.equals(geoPoint.mPointX) : geoPoint.mPointX != null)
                return false;
            if (mPointY != null ? !mPointY.equals(geoPoint.mPointY) : geoPoint.mPointY != null)
                return false;
            return mWkt != null ? mWkt.equals(geoPoint.mWkt) : geoPoint.mWkt == null;

        }

        @Override
        public int hashCode() {
            // Combines the fields with the usual multiplier of 31, a null field contributing 0,
            // over the same fields that equals compares.
            int result = mPointX != null ? mPointX.hashCode() : 0;
            result = 31 * result + (mPointY != null ? mPointY.hashCode() : 0);
            result = 31 * result + (mWkt != null ? mWkt.hashCode() : 0);
            return result;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BARJsonAutoCompleteResult that = (BARJsonAutoCompleteResult) o;

        // Reference and description are dereferenced without a null check, so both must be set
        // before equality or hashing is used.
        if (!mApiReference.equals(that.mApiReference)) return false;
        if (!mDescription.equals(that.mDescription)) return false;
        if (mImage != null ? !mImage.equals(that.mImage) : that.mImage != null) return false;
        if (mLinesOfBusiness != null ? !mLinesOfBusiness.equals(that.mLinesOfBusiness) : that.mLinesOfBusiness != null)
            return false;
        if (mIsForRent != null ? !mIsForRent.equals(that.mIsForRent) : that.mIsForRent != null)
            return false;
        if (mDateSoldLabel != null ? !mDateSoldLabel.equals(that.mDateSoldLabel) : that.mDateSoldLabel != null)
            return false;
        if (mGeoPoint != null ? !mGeoPoint.equals(that.mGeoPoint) : that.mGeoPoint != null)
            return false;
        if (mUser != null ? !mUser.equals(that.mUser) : that.mUser != null) return false;
        if (mBranchName != null ? !mBranchName.equals(that.mBranchName) : that.mBranchName != null)
            return false;
        if (mIsZoned != null ? !mIsZoned.equals(that.mIsZoned) : that.mIsZoned != null)
            return false;
        // Enum constants are compared by identity, so two results differ even if only their
        // assigned type differs.
        return mType == that.mType;
    }

    @Override
    public int hashCode() {
        // Fields are combined in the same order as in equals, and the listing count is left out
        // here as it is there.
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
