/*
 * Holds the code, name and line of business of a property type and exposes them through the
 * BARPropertyType getters. Values are copied from the network PropertyType model or read back from
 * a Parcel. Instances can move between Android components as a Parcelable or go through Java
 * serialization. The parcel constructor reads the three strings in the same order that
 * writeToParcel writes them. Equality and hashing use all three fields, and two nulls count as
 * equal.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import nz.co.zenleren.property.network.openapi.model.PropertyType;

public class BARPropertyTypeDTO implements BARPropertyType, Parcelable, Serializable
{
    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor and
     * to allocate typed arrays.
     */
    public static final Parcelable.Creator<BARPropertyTypeDTO> CREATOR = new Parcelable.Creator<BARPropertyTypeDTO>()
    {
        @Override
        public BARPropertyTypeDTO createFromParcel(final Parcel parcel)
        {
            return new BARPropertyTypeDTO(parcel);
        }

        @Override
        public BARPropertyTypeDTO[] newArray(final int size)
        {
            return new BARPropertyTypeDTO[size];
        }
    };
    /**
     * A fixed serial id keeps serialized instances readable as long as the field set stays the
     * same.
     */
    private static final long serialVersionUID = 4089402846741980478L;
    private String mCode;
    private String mName;
    private String mLineOfBusiness;

    /**
     * Leaves all three fields null.
     */
    public BARPropertyTypeDTO()
    {
        super();
    }

    /**
     * The values are copied once at construction, and type must be non-null.
     */
    public BARPropertyTypeDTO(final PropertyType type)
    {
        mCode = type.getCode();
        mName = type.getName();
        mLineOfBusiness = type.getLineOfBusiness();
    }

    @Override
    public String getCode()
    {
        return mCode;
    }

    @Override
    public String getName()
    {
        return mName;
    }

    @Override
    public String getLineOfBusiness()
    {
        return mLineOfBusiness;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        BARPropertyTypeDTO that = (BARPropertyTypeDTO) o;

        // Null-aware comparison: two null codes are equal, but a null code is not equal to a
        // non-null one.
        if (mCode != null ? !mCode.equals(that.mCode) : that.mCode != null)
        {
            return false;
        }
        if (mName != null ? !mName.equals(that.mName) : that.mName != null)
        {
            return false;
        }
        return mLineOfBusiness != null ? mLineOfBusiness.equals(that.mLineOfBusiness) : that.mLineOfBusiness == null;
    }

    @Override
    public int hashCode()
    {
        // Combines the fields with the usual 31 multiplier, and each null field adds 0, so an
        // instance whose fields are all null hashes to 0.
        int result = mCode != null ? mCode.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mLineOfBusiness != null ? mLineOfBusiness.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        // Write order must match the reads in the parcel constructor: code, name, then line of
        // business.
        dest.writeString(mCode);
        dest.writeString(mName);
        dest.writeString(mLineOfBusiness);
    }

    /**
     * Reads the strings in write order; changing the order on only one side would put values in
     * the wrong fields.
     */
    protected BARPropertyTypeDTO(final Parcel in)
    {
        mCode = in.readString();
        mName = in.readString();
        mLineOfBusiness = in.readString();
    }
}
