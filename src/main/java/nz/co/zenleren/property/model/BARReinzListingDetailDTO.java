/*
 * Adapts a ReinzListingDetail network model into the app's BARReinzListingDetail shape by copying
 * its fields once in the constructor and serving them through overridden getters. Some values are
 * converted on the way in: the sale id becomes both a string reference and a Long listing number,
 * the price becomes text, and the sold price loses any fraction. Others are converted on the way
 * out: the image list is joined into one comma-separated string, and missing counts or areas are
 * reported as 0. Listing members with no counterpart in the source return null or false. Instances
 * move between Android components as a Parcel, so writeToParcel and the Parcel constructor must
 * handle the same fields in the same order.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.network.openapi.model.ReinzListingDetail;

public class BARReinzListingDetailDTO extends BARReinzListingDetail {

	/**
	 * Only this field and mLocationMatch are non-final, because setApiRef and clearLocationMatch
	 * can change them after construction.
	 */
	private String mApiRef;
	private final Long mListingNumber;
	private final String mLineOfBusiness;
	private final String mPropertyType;
	private final String mGeoCode;
	private final String mStreet;
	private final String mSuburb;
	private final String mRegion;
	private final List<String> mImages;
	private final Integer mImageCount;
	private final String mPrice;
	private final Double mSoldPrice;
	private final String mSoldDate;
	private final String mSettlementDate;
	private final Integer mBedroomCount;
	private final Integer mBathroomCount;
	private final Integer mParkingCount;
	/**
	 * Set to false by the JSON constructor and again by clearLocationMatch; no code in this class
	 * sets it to true, so a true value can only arrive through a parcel.
	 */
	private Boolean mLocationMatch;
	private final String mStreetAddress;
	private final String mListDate;
	private final String mOrganisationCode;
	private final String mOrganisation;
	private final Integer mValuation;
	private final Integer mFloorArea;
	private final Integer mLandArea;
	private final String mValuationDate;
	private final Integer mSuburbRef;
	private final Integer mRegionId;

	public BARReinzListingDetailDTO (ReinzListingDetail json) {
		// The sale id must be non-null: the next line calls intValue on it, so a missing id makes
		// construction fail with a NullPointerException.
		mApiRef = String.valueOf(json.getReinzSaleId());
		// The id is read as an int and then widened, so a sale id of 12345 gives listing number
		// 12345L.
		mListingNumber = (long) json.getReinzSaleId().intValue();
		mLineOfBusiness = json.getLineOfBusiness();
		mPropertyType = json.getPropertyType();
		mGeoCode = json.getGeoCodeWgs();
		mStreet = json.getStreet();
		mSuburb = json.getSuburb();
		mRegion = json.getRegion();
		mImages = json.getImages();
		mImageCount = json.getImageCount();
		// The null check keeps a missing price as null, rather than the text "null" that
		// String.valueOf would produce.
		mPrice = json.getPrice() != null ? String.valueOf(json.getPrice()) : null;
		// intValue drops any fraction before boxing, so a sold price of 512345.75 is stored as
		// 512345.0; a missing price stays null.
		mSoldPrice = json.getSoldPrice() != null ? Double.valueOf(json.getSoldPrice().intValue()) : null;
		mSoldDate = json.getSoldDate();
		mSettlementDate = json.getSettlementDate();
		mBedroomCount = json.getBedroomCount();
		mBathroomCount = json.getBathroomCount();
		mParkingCount = json.getParkingCount();
		// The match flag is not taken from the network model and always starts false for freshly
		// built data.
		mLocationMatch = false;
		mListDate = json.getListDate();
		mFloorArea = json.getFloorArea();
		mLandArea = json.getLandArea();
		mOrganisationCode = json.getOrganisationCode();
		mOrganisation = json.getOrganisation();
		mValuation = json.getValuation();
		mValuationDate = json.getValuationDate();
		mSuburbRef = json.getSuburbRef();
		mRegionId = json.getRegionId();
		mStreetAddress = json.getStreetAddress();
	}

	@Override
	public String getApiRef() {
		return mApiRef;
	}

	@Override
	public void setApiRef(String apiRef) {
		mApiRef = apiRef;
	}

	@Override
	public Long getListingNumber() {
		return mListingNumber;
	}

	@Override
	public String getPropertyType() {
		return mPropertyType;
	}

	@Override
	public String getGeoCode() {
		return mGeoCode;
	}

	@Override
	public String getStreet() {
		return mStreet;
	}

	@Override
	public String getSuburb() {
		return mSuburb;
	}

	@Override
	public String getRegion() {
		return mRegion;
	}

	@Override
	public String getImages() {
		// A null list gives null, an empty list gives "", and ["a.jpg","b.jpg"] gives
		// "a.jpg,b.jpg".
		if (mImages != null) {
			return TextUtils.join(",", mImages);
		}
		return null;
	}

	@Override
	public int getImageCount() {
		// The return type is a primitive, so a missing count must map to 0 here to avoid an
		// unboxing NullPointerException.
		return mImageCount == null ? 0 : mImageCount;
	}

	@Override
	public Double getSoldPrice() {
		return mSoldPrice;
	}

	@Override
	public String getSoldDate() {
		return mSoldDate;
	}

	@Override
	public Integer getBedroomCount() {
		return mBedroomCount;
	}

	@Override
	public Integer getBathroomCount() {
		return mBathroomCount;
	}

	@Override
	public Integer getParkingCount() {
		return mParkingCount;
	}

	@Override
	public void clearLocationMatch() {
		// Clears the flag in place; the cleared value is also what writeToParcel sends.
		mLocationMatch = false;
	}

	@Override
	public Boolean getLocationMatch() {
		return mLocationMatch;
	}

	@Override
	public String getPrice() {
		return mPrice;
	}

	@Override
	public BARApplicationHub.LineOfBusiness getLineOfBusiness() {
		// Returns INDUSTRY whatever the stored mLineOfBusiness text is; that stored text is used
		// only by toString and the parcel.
		return BARApplicationHub.LineOfBusiness.INDUSTRY;
	}

	@Override
	public String getSettlementDate() {
		return mSettlementDate;
	}

	@Override
	public String getListDate() {
		return mListDate;
	}

	@Override
	public String getOrganisationCode() {
		return mOrganisationCode;
	}

	@Override
	public String getOrganisation() {
		return mOrganisation;
	}

	@Override
	public int getValuation() {
		// Same null-to-0 rule as getImageCount, so a caller cannot tell a missing valuation from a
		// valuation of zero; floor area and land area behave the same way.
		return mValuation == null ? 0 : mValuation;
	}

	@Override
	public int getFloorArea() {
		return mFloorArea == null ? 0 : mFloorArea;
	}

	@Override
	public int getLandArea() {
		return mLandArea == null ? 0 : mLandArea;
	}

	@Override
	public String getValuationDate() {
		return mValuationDate;
	}

	@Override
	public Integer getSuburbRef() {
		return mSuburbRef;
	}

	@Override
	public Integer getRegionId() {
		return mRegionId;
	}

	@Override
	public String getStreetAddress() {
		return mStreetAddress;
	}

	@Override
	public String getAdHeadline() {
		// This and the getters after it cover listing members that ReinzListingDetail does not
		// supply, so callers of the shared listing interface must handle null here.
		return null;
	}

	@Override
	public String getAdSummary() {
		return null;
	}

	@Override
	public Integer getTotalItemCount() {
		return null;
	}

	@Override
	public BARApplicationHub.ListingType getListingType() {
		return null;
	}

	@Override
	public String getTenderDateTime() {
		return null;
	}

	@Override
	public OffsetDateTime getDeadlineSaleDateTime() {
		return null;
	}

	@Override
	public String getAuctionDateTime() {
		return null;
	}

	@Override
	public String getAvailableDate() {
		return null;
	}

	@Override
	public Boolean getVideo() {
		// getVideo returns false rather than null, so callers that unbox it do not fail.
		return false;
	}

	@Override
	public String getVideoUrl() {
		return null;
	}

	@Override
	public Date getNextOpenHome() {
		return null;
	}

	@Override
	public BARApplicationHub.ListingFilterType getFilterType() {
		return null;
	}

	@Override
	public boolean shouldShowUnderFilterType(BARApplicationHub.ListingFilterType listingFilterType) {
		// Every filter type gets false, so the listing is never shown under any filter type by
		// this test.
		return false;
	}

	@Override
	public String getOverlay() {
		return null;
	}

	@Override
	public BARStaff getMarketingAgent1() {
		return null;
	}

	@Override
	public String getMarketingAgent1ApiRef() {
		return null;
	}

	@Override
	public BARStaff getMarketingAgent2() {
		return null;
	}

	@Override
	public String getMarketingAgent2ApiRef() {
		return null;
	}

	@Override
	public BARStaff getSellingAgent1() {
		return null;
	}

	@Override
	public String getSellingAgent1ApiRef() {
		return null;
	}

	@Override
	public BARStaff getSellingAgent2() {
		return null;
	}

	@Override
	public String getSellingAgent2ApiRef() {
		return null;
	}

	@Override
	public String getSellingBranch1ApiRef() {
		return null;
	}

	@Override
	public String getSellingBranch2ApiRef() {
		return null;
	}

	@Override
	public String getMarketingBranch1ApiRef() {
		return null;
	}

	@Override
	public String getMarketingBranch2ApiRef() {
		return null;
	}

	@Override
	public String getStatus() {
		return null;
	}

	@Override
	public boolean isNewListing() {
		return false;
	}

	@Override
	public BARBranchDetail getMarketingBranch1() {
		return null;
	}

	@Override
	public BARBranchDetail getMarketingBranch2() {
		return null;
	}

	@Override
	public BARBranchDetail getSellingBranch1() {
		return null;
	}

	@Override
	public BARBranchDetail getSellingBranch2() {
		return null;
	}

	@Override
	public String toString() {
		// The label text differs from the class name. Every stored field is listed, including the
		// line-of-business text that the getter ignores.
		return "BARJsonReinzListingDetail{" +
				"mApiRef='" + mApiRef + '\'' +
				", mListingNumber=" + mListingNumber +
				", mLineOfBusiness='" + mLineOfBusiness + '\'' +
				", mPropertyType='" + mPropertyType + '\'' +
				", mGeoCode='" + mGeoCode + '\'' +
				", mStreet='" + mStreet + '\'' +
				", mSuburb='" + mSuburb + '\'' +
				", mRegion='" + mRegion + '\'' +
				", mImages=" + mImages +
				", mImageCount=" + mImageCount +
				", mPrice='" + mPrice + '\'' +
				", mSoldPrice=" + mSoldPrice +
				", mSoldDate='" + mSoldDate + '\'' +
				", mSettlementDate='" + mSettlementDate + '\'' +
				", mBedroomCount=" + mBedroomCount +
				", mBathroomCount=" + mBathroomCount +
				", mParkingCount=" + mParkingCount +
				", mLocationMatch=" + mLocationMatch +
				", mStreetAddress='" + mStreetAddress + '\'' +
				", mListDate='" + mListDate + '\'' +
				", mOrganisationCode='" + mOrganisationCode + '\'' +
				", mOrganisation='" + mOrganisation + '\'' +
				", mValuation=" + mValuation +
				", mFloorArea=" + mFloorArea +
				", mLandArea=" + mLandArea +
				", mValuationDate='" + mValuationDate + '\'' +
				", mSuburbRef=" + mSuburbRef +
				", mRegionId=" + mRegionId +
				'}';
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written into the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in the Parcel constructor field for
		// field; inserting, removing or reordering one side shifts every later value.
		dest.writeString(this.mApiRef);
		// Boxed numbers and booleans go through writeValue, which records the type and keeps null;
		// writeString handles null strings itself.
		dest.writeValue(this.mListingNumber);
		dest.writeString(this.mLineOfBusiness);
		dest.writeString(this.mPropertyType);
		dest.writeString(this.mGeoCode);
		dest.writeString(this.mStreet);
		dest.writeString(this.mSuburb);
		dest.writeString(this.mRegion);
		// writeStringList writes the list so that createStringArrayList can rebuild it on the
		// reading side, including a null list.
		dest.writeStringList(this.mImages);
		dest.writeValue(this.mImageCount);
		dest.writeString(this.mPrice);
		dest.writeValue(this.mSoldPrice);
		dest.writeString(this.mSoldDate);
		dest.writeString(this.mSettlementDate);
		dest.writeValue(this.mBedroomCount);
		dest.writeValue(this.mBathroomCount);
		dest.writeValue(this.mParkingCount);
		// The flag is parcelled so that a cleared state carries over to the rebuilt copy.
		dest.writeValue(this.mLocationMatch);
		dest.writeString(this.mStreetAddress);
		dest.writeString(this.mListDate);
		dest.writeString(this.mOrganisationCode);
		dest.writeString(this.mOrganisation);
		dest.writeValue(this.mValuation);
		dest.writeValue(this.mFloorArea);
		dest.writeValue(this.mLandArea);
		dest.writeString(this.mValuationDate);
		dest.writeValue(this.mSuburbRef);
		dest.writeValue(this.mRegionId);
	}

	/**
	 * Rebuilds an instance from a parcel written by writeToParcel. It reads in exactly the same
	 * sequence and casts each readValue result back to its boxed type.
	 */
	protected BARReinzListingDetailDTO(Parcel in) {
		this.mApiRef = in.readString();
		this.mListingNumber = (Long) in.readValue(Long.class.getClassLoader());
		this.mLineOfBusiness = in.readString();
		this.mPropertyType = in.readString();
		this.mGeoCode = in.readString();
		this.mStreet = in.readString();
		this.mSuburb = in.readString();
		this.mRegion = in.readString();
		// createStringArrayList returns null when a null list was written, which keeps getImages
		// returning null for that case.
		this.mImages = in.createStringArrayList();
		this.mImageCount = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mPrice = in.readString();
		this.mSoldPrice = (Double) in.readValue(Double.class.getClassLoader());
		this.mSoldDate = in.readString();
		this.mSettlementDate = in.readString();
		this.mBedroomCount = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mBathroomCount = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mParkingCount = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mLocationMatch = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.mStreetAddress = in.readString();
		this.mListDate = in.readString();
		this.mOrganisationCode = in.readString();
		this.mOrganisation = in.readString();
		this.mValuation = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mFloorArea = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mLandArea = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mValuationDate = in.readString();
		this.mSuburbRef = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mRegionId = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	/**
	 * Android locates this factory through the public static field named CREATOR, so the name and
	 * modifiers must stay as they are.
	 */
	public static final Parcelable.Creator<BARReinzListingDetailDTO> CREATOR = new Parcelable.Creator<BARReinzListingDetailDTO>() {
		@Override
		public BARReinzListingDetailDTO createFromParcel(Parcel source) {
			return new BARReinzListingDetailDTO(source);
		}

		@Override
		public BARReinzListingDetailDTO[] newArray(int size) {
			return new BARReinzListingDetailDTO[size];
		}
	};
}
