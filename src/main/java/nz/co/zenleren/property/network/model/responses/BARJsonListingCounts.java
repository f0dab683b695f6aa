/*
 * Holds the listing counts per category (residential, rural, commercial and rental) as Gson
 * decodes them from the matching JSON keys, and carries them through an Android Parcel. A key
 * missing from the JSON leaves its count at the default 0.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BARJsonListingCounts implements BARListingCounts {
	private static final long serialVersionUID = -477098242891309497L;

	@SerializedName("Residential")
	private int residential;
	@SerializedName("Rural")
	private int rural;
	@SerializedName("Commercial")
	private int commercial;
	@SerializedName("Rental")
	private int rental;

	@Override
	public int getResidential() {
		return residential;
	}

	@Override
	public int getRural() {
		return rural;
	}

	@Override
	public int getCommercial() {
		return commercial;
	}

	@Override
	public int getRental() {
		return rental;
	}

	public static final Parcelable.Creator<BARJsonListingCounts> CREATOR = new Parcelable.Creator<BARJsonListingCounts>() {
		@Override
		public BARJsonListingCounts createFromParcel(Parcel source) {
			return new BARJsonListingCounts(source);
		}

		@Override
		public BARJsonListingCounts[] newArray(int size) {
			return new BARJsonListingCounts[size];
		}
	};

	public BARJsonListingCounts() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes four ints in a fixed order that the Parcel constructor reads back, so both must
	 * change together.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(residential);
		dest.writeInt(rural);
		dest.writeInt(commercial);
		dest.writeInt(rental);

	}

	protected BARJsonListingCounts(Parcel in) {
		this.residential = in.readInt();
		this.rural = in.readInt();
		this.commercial = in.readInt();
		this.rental = in.readInt();
	}

	/**
	 * Two instances are equal only when all four counts match, checked one by one with an early
	 * return on the first difference.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o == null || getClass() != o.getClass()) {
			return false;
		} else {
			BARJsonListingCounts that = (BARJsonListingCounts) o;
			if (residential != that.residential) {
				return false;
			} else if (rural != that.rural) {
				return false;
			} else if (commercial != that.commercial) {
				return false;
			} else {
				return rental == that.rental;
			}
		}
	}
}
