/*
 * Holds a property type as a code, a name and a line of business read from JSON, and it can be
 * moved either as a Parcel or through Java serialization. Two instances are equal when all three
 * strings match. hashCode mixes the same three fields, so equal objects hash alike and can serve
 * as map keys or set members.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import nz.co.zenleren.property.model.BARPropertyType;

public class BARJsonPropertyType implements BARPropertyType, Parcelable, Serializable {

    /**
     * Declared explicitly so that Java serialization does not compute an id from the class shape,
     * which would change with unrelated edits to the class.
     */
    private static final long serialVersionUID = 4089402846741980478L;

    @SerializedName("Code")
    private String mCode;

    @SerializedName("Name")
    private String mName;

    @SerializedName("LineOfBusiness")
    private String mLineOfBusiness;

    @Override
    public String getCode() {
        return mCode;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getLineOfBusiness() {
        return mLineOfBusiness;
    }

    /* Overriden methods */

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This compares exact classes, so an instance of a subclass never equals a
        // BARJsonPropertyType, even when all its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        BARJsonPropertyType that = (BARJsonPropertyType) o;

        if (!mCode.equals(that.mCode)) return false;
        if (!mName.equals(that.mName)) return false;
        return mLineOfBusiness.equals(that.mLineOfBusiness);

    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the multiplier 31: result = (31 * code hash + name hash)
        // * 31 + line-of-business hash.
        int result = mCode.hashCode();
        result = 31 * result + mName.hashCode();
        result = 31 * result + mLineOfBusiness.hashCode();
        return result;
    }

    /* Parcelable implementation */

    public static final Parcelable.Creator<BARJsonPropertyType> CREATOR = new Parcelable.Creator<BARJsonPropertyType>() {
        public BARJsonPropertyType createFromParcel(Parcel source) {
            return new BARJsonPropertyType(source);
        }

        public BARJsonPropertyType[] newArray(int size) {
            return new BARJsonPropertyType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings are written in the order code, name, line of business, and the Parcel
        // constructor reads them back in that order.
        dest.writeString(this.mCode);
        dest.writeString(this.mName);
        dest.writeString(this.mLineOfBusiness);
    }

    public BARJsonPropertyType() {
    }

    protected BARJsonPropertyType(Parcel in) {
        this.mCode = in.readString();
        this.mName = in.readString();
        this.mLineOfBusiness = in.readString();
    }
}
