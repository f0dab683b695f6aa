/*
 * Models one property listing as Gson decodes it from server JSON. Gson fills the private fields
 * through their SerializedName keys, and some fields also accept an alternate key. The fields are
 * exposed through the BARListing getters. Most getters return a raw field, but a few derive
 * values: the next open home is parsed from text, the listing type and line of business are looked
 * up from codes, and sold status, location match and filter membership are computed from the
 * status and type fields. All fields round-trip through an Android Parcel in one fixed order, and
 * equals and hashCode rest on the listing number alone.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;
import java.util.Objects;

import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARBranch;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARStaff;
import nz.co.zenleren.property.util.BARImageUtil;

public class BARJsonListing implements BARListing {
	@SerializedName("ApiRef")
	private String apiRef;
	@SerializedName("ListingNo")
	private Long listingNo;
	@SerializedName("Stat")
	private String stat;
	@SerializedName("PropType")
	private String propType;
	@SerializedName(value = "GeoCode", alternate = "Geocode")
	private String geoCode;
	@SerializedName("Street")
	private String street;
	@SerializedName("Suburb")
	private String suburb;
	@SerializedName("Region")
	private String region;
	@SerializedName("ImgUrlLst")
	private String imageList;
	/**
	 * Gson maps both ImgCnt and ImgCount here. The field stays null when the JSON has neither key,
	 * and getImageCount turns that null into 0.
	 */
	@SerializedName(value = "ImgCnt", alternate = "ImgCount")
	private Integer imageCount;
	@SerializedName("Video")
	private Boolean video;
	@SerializedName("SalePrice")
	private Double salePrice;
	@SerializedName("SaleDate")
	private String saleDate;
	@SerializedName("Beds")
	private Integer beds;
	@SerializedName("Baths")
	private Integer baths;
	@SerializedName("Parking")
	private Integer parking;
	@SerializedName(value = "AdHdr", alternate = "AdvertHdr")
	private String adHdr;
	@SerializedName(value = "AdTxt", alternate = "AdvertTxt")
	private String adTxt;
	@SerializedName(value = "NextOH", alternate = "NextOpenHome")
	private String nextOH;
	@SerializedName("MarketingAgent1ApiRef")
	private String marketingAgent1ApiRef;
	@SerializedName("MarketingAgent2ApiRef")
	private String marketingAgent2ApiRef;
	@SerializedName("SellingAgent1ApiRef")
	private String sellingAgent1ApiRef;
	@SerializedName("SellingAgent2ApiRef")
	private String sellingAgent2ApiRef;
	@SerializedName("MarketingBranch1ApiRef")
	private String marketingBranch1ApiRef;
	@SerializedName("MarketingBranch2ApiRef")
	private String marketingBranch2ApiRef;
	@SerializedName("SellingBranch1ApiRef")
	private String sellingBranch1ApiRef;
	@SerializedName("SellingBranch2ApiRef")
	private String sellingBranch2ApiRef;
	@SerializedName("Overlay")
	private String overlay;
	@SerializedName("RowTtl")
	private Integer mTotalItemCount;
	/**
	 * Integer flag in which only the value 1 means a match; it is read by getLocationMatch and
	 * reset by clearLocationMatch.
	 */
	@SerializedName("LocationMatch")
	private Integer locationMatch;
	@SerializedName("Price")
	private String price;
	@SerializedName("LineOfBusiness")
	private String lineOfBusiness;
	@SerializedName("Created")
	private String created;
	@SerializedName("Modified")
	private String modified;

	@SerializedName("MarketingBranch1")
	private BARJsonBranch marketingBranch1;
	@SerializedName("MarketingBranch2")
	private BARJsonBranch marketingBranch2;
	@SerializedName("SellingBranch1")
	private BARJsonBranch sellingBranch1;
	@SerializedName("SellingBranch2")
	private BARJsonBranch sellingBranch2;
	@SerializedName("MarketingAgent2")
	private BARJsonListingStaff marketingAgent2;
	@SerializedName("MarketingAgent1")
	private BARJsonListingStaff marketingAgent1;
	@SerializedName("SellingAgent1")
	private BARJsonListingStaff sellingAgent1;
	@SerializedName("SellingAgent2")
	private BARJsonListingStaff sellingAgent2;

	@SerializedName("VideoUrl")
	private String videoUrl;
	/**
	 * Raw listing-type code. getListingType, getFilterType, getLineOfBusiness and
	 * shouldShowUnderFilterType each resolve it through ListingType.getById.
	 */
	@SerializedName("ListingType")
	private String listingType;
	@SerializedName("AvailableDate")
	private String availableDate;
	@SerializedName("SettlementDate")
	private String settlementDate;

	@Override
	public String getApiRef() {
		return apiRef;
	}

	@Override
	public void setApiRef(String apiRef) {
		this.apiRef = apiRef;
	}

	@Override
	public Long getListingNumber() {
		return listingNo;
	}

	@Override
	public String getStatus() {
		return stat;
	}

	@Override
	public String getPropertyType() {
		return propType;
	}

	@Override
	public String getGeoCode() {
		return geoCode;
	}

	@Override
	public String getStreet() {
		return street;
	}

	@Override
	public String getSuburb() {
		return suburb;
	}

	@Override
	public String getRegion() {
		return region;
	}

	@Override
	public String getImages() {
		return imageList;
	}

	/**
	 * A missing count becomes 0, so callers get a primitive without a null check.
	 */
	@Override
	public int getImageCount() {
		return imageCount == null ? 0 : imageCount;
	}

	@Override
	public Boolean getVideo() {
		return video;
	}

	@Override
	public Double getSoldPrice() {
		return salePrice;
	}

	@Override
	public String getSoldDate() {
		return saleDate;
	}

	@Override
	public Integer getBedroomCount() {
		return beds;
	}

	@Override
	public Integer getBathroomCount() {
		return baths;
	}

	@Override
	public Integer getParkingCount() {
		return parking;
	}

	@Override
	public String getAdHeadline() {
		return adHdr;
	}

	@Override
	public String getAdSummary() {
		return adTxt;
	}

	/**
	 * Empty or missing text returns null without parsing. Text the shared server date format
	 * cannot parse also returns null after its stack trace is printed, so callers cannot tell an
	 * absent date from a malformed one.
	 */
	@Override
	public Date getNextOpenHome() {
		if (TextUtils.isEmpty(nextOH)) {
			return null;
		} else {
			try {
				return BARConstants.SERVER_DATE_FORMAT.parse(nextOH);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public String getMarketingAgent1ApiRef() {
		return marketingAgent1ApiRef;
	}

	@Override
	public String getMarketingAgent2ApiRef() {
		return marketingAgent2ApiRef;
	}

	@Override
	public String getSellingAgent1ApiRef() {
		return sellingAgent1ApiRef;
	}

	@Override
	public String getSellingAgent2ApiRef() {
		return sellingAgent2ApiRef;
	}

	@Override
	public String getMarketingBranch1ApiRef() {
		return marketingBranch1ApiRef;
	}

	@Override
	public String getMarketingBranch2ApiRef() {
		return marketingBranch2ApiRef;
	}

	@Override
	public String getSellingBranch1ApiRef() {
		return sellingBranch1ApiRef;
	}

	@Override
	public String getSellingBranch2ApiRef() {
		return sellingBranch2ApiRef;
	}

	@Override
	public String getOverlay() {
		return overlay;
	}

	@Override
	public Integer getTotalItemCount() {
		return mTotalItemCount;
	}

	/**
	 * After this, getLocationMatch returns false, and the stored 0 survives a parcel round trip.
	 */
	@Override
	public void clearLocationMatch() {
		locationMatch = 0;
	}

	@Override
	public String getAvailableDate() {
		return availableDate;
	}

	/**
	 * The type lookup runs first, so a sold listing whose type code does not resolve returns null
	 * rather than SOLD. Otherwise sold status wins over type: a RESIDENTIAL listing with SOLD
	 * status maps to SOLD. A resolved type outside the three handled ones is recorded in
	 * Crashlytics and returns null.
	 */
	@Override
	public BARApplicationHub.ListingFilterType getFilterType() {
		BARApplicationHub.ListingType listingType = getListingType();
		if (listingType == null) {
			return null;
		}

		if (isSold()) {
			return BARApplicationHub.ListingFilterType.SOLD;
		} else if (listingType.equals(BARApplicationHub.ListingType.RESIDENTIAL)) {
			return BARApplicationHub.ListingFilterType.RESIDENTIAL;
		} else if (listingType.equals(BARApplicationHub.ListingType.RENTAL)) {
			return BARApplicationHub.ListingFilterType.RENTAL;
		} else if (listingType.equals(BARApplicationHub.ListingType.RURAL)) {
			return BARApplicationHub.ListingFilterType.RURAL;
		} else {
			final IllegalStateException exception = new IllegalStateException("Unsupported listing type: " + listingType.getId() + " " + listingType.getDescription());
			exception.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(exception);
			return null;
		}
	}

	/**
	 * Only the value 1 counts as a match; null, 0 or any other number gives false.
	 */
	@Override
	public Boolean getLocationMatch() {
		return locationMatch != null && locationMatch == 1;
	}

	/**
	 * No field in this class backs auction or tender times, so both getters return null.
	 */
	@Override
	public String getAuctionDateTime() {
		return null;
	}

	@Override
	public String getTenderDateTime() {
		return null;
	}

	@Override
	public String getPrice() {
		return price;
	}

	@Override
	public BARBranch getMarketingBranch1() {
		return marketingBranch1;
	}

	@Override
	public BARBranch getMarketingBranch2() {
		return marketingBranch2;
	}

	@Override
	public BARBranch getSellingBranch1() {
		return sellingBranch1;
	}

	@Override
	public BARBranch getSellingBranch2() {
		return sellingBranch2;
	}

	@Override
	public BARStaff getMarketingAgent2() {
		return marketingAgent2;
	}

	@Override
	public BARStaff getMarketingAgent1() {
		return marketingAgent1;
	}

	@Override
	public BARStaff getSellingAgent1() {
		return sellingAgent1;
	}

	@Override
	public BARStaff getSellingAgent2() {
		return sellingAgent2;
	}

	public String getCreated() {
		return created;
	}

	public String getModified() {
		return modified;
	}

	/**
	 * The raw field is never returned directly; it always passes through BARImageUtil.validateUrl
	 * first.
	 */
	@Override
	public String getVideoUrl() {
		return BARImageUtil.validateUrl(videoUrl);
	}

	/**
	 * An IllegalArgumentException from the lookup becomes null, so callers must handle a null
	 * type.
	 */
	@Override
	public BARApplicationHub.ListingType getListingType() {
		try {
			return BARApplicationHub.ListingType.getById(listingType);
		} catch (IllegalArgumentException ignored) {
			return null;
		}
	}

	/**
	 * Prefers the explicit LineOfBusiness key. Only when that key is null does it map from the
	 * listing type, and if both are null it throws IllegalStateException. Unlike getListingType,
	 * this fallback does not catch exceptions from getById.
	 */
	@Override
	public BARApplicationHub.LineOfBusiness getLineOfBusiness() {
		String key = lineOfBusiness;
		if(key != null) {
			return BARApplicationHub.LineOfBusiness.getByKey(key);
		}

		key = listingType;
		if(key == null) {
			throw new IllegalStateException("Cannot determine LineOfBusiness");
		}

		return BARApplicationHub.LineOfBusiness.getByListingType(BARApplicationHub.ListingType.getById(key));
	}

	/**
	 * A sold listing shows only under SOLD: a sold RENTAL listing returns false for RENTAL and
	 * true for SOLD. An IllegalArgumentException raised while resolving the type code gives false.
	 */
	@Override
	public boolean shouldShowUnderFilterType(BARApplicationHub.ListingFilterType type) {
		if (!type.equals(BARApplicationHub.ListingFilterType.SOLD) && isSold()) {
			return false;
		}
		try {
			switch (type) {
				case SOLD:
					return isSold();
				case RESIDENTIAL:
					return BARApplicationHub.ListingType.getById(listingType).equals(BARApplicationHub.ListingType.RESIDENTIAL);
				case RENTAL:
					return BARApplicationHub.ListingType.getById(listingType).equals(BARApplicationHub.ListingType.RENTAL);
				case RURAL:
					// Rural matches either on property type RU or RUL, or on a RURAL listing type,
					// so a residential listing with propType RU still shows under RURAL. When
					// propType matches, the short-circuit skips getById, so an unresolvable type
					// code does not matter in that case.
					return (propType != null && (propType.equals("RU") || propType.equals("RUL"))) || BARApplicationHub.ListingType.getById(listingType).equals(BARApplicationHub.ListingType.RURAL);
				default:
					return false;
			}
		} catch (IllegalArgumentException iex) {
			return false;
		}
	}

	@Override
	public boolean isNewListing() {
		// Exact, case-sensitive match on the overlay text; the emptiness check also covers null.
		return !TextUtils.isEmpty(overlay) && overlay.equals("NEW LISTING");
	}

	@Override
	public String getSettlementDate() {
		return settlementDate;
	}

	@Override
	public boolean isSold() {
		// True only when the status equals the SOLD sales-status id; a null or empty status counts
		// as not sold.
		return !TextUtils.isEmpty(getStatus()) && getStatus().equals(BARApplicationHub.SalesStatus.SOLD.getId());
	}

	/**
	 * Prints only identifying and location fields, not the whole listing.
	 */
	@Override
	public String toString() {
		return "BARJsonListing{" +
				"apiRef='" + apiRef + '\'' +
				", listingNo=" + listingNo +
				", propType='" + propType + '\'' +
				", street='" + street + '\'' +
				", suburb='" + suburb + '\'' +
				", region='" + region + '\'' +
				", lineOfBusiness='" + lineOfBusiness + '\'' +
				", listingType='" + listingType + '\'' +
				'}';
	}

	/**
	 * Android uses this to rebuild instances from a Parcel through the protected constructor.
	 */
	public static final Parcelable.Creator<BARJsonListing> CREATOR = new Parcelable.Creator<BARJsonListing>() {
		@Override
		public BARJsonListing createFromParcel(Parcel source) {
			return new BARJsonListing(source);
		}

		@Override
		public BARJsonListing[] newArray(int size) {
			return new BARJsonListing[size];
		}
	};

	/**
	 * No-argument constructor that Gson can use to create an instance before it fills the fields.
	 */
	public BARJsonListing() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The field order here is the wire format. The Parcel constructor reads fields in exactly this
	 * sequence, so any field that is added, removed or moved must change in both places together.
	 * Boxed numbers and booleans go through writeValue so that a null survives the round trip,
	 * which writeInt could not carry.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(apiRef);
		dest.writeValue(listingNo);
		dest.writeString(stat);
		dest.writeString(propType);
		dest.writeString(geoCode);
		dest.writeString(street);
		dest.writeString(suburb);
		dest.writeString(region);
		dest.writeString(imageList);
		dest.writeValue(imageCount);
		dest.writeValue(video);
		dest.writeValue(salePrice);
		dest.writeString(saleDate);
		dest.writeValue(beds);
		dest.writeValue(baths);
		dest.writeValue(parking);
		dest.writeString(adHdr);
		dest.writeString(adTxt);
		dest.writeString(nextOH);
		dest.writeString(marketingAgent1ApiRef);
		dest.writeString(marketingAgent2ApiRef);
		dest.writeString(sellingAgent1ApiRef);
		dest.writeString(sellingAgent2ApiRef);
		dest.writeString(marketingBranch1ApiRef);
		dest.writeString(marketingBranch2ApiRef);
		dest.writeString(sellingBranch1ApiRef);
		dest.writeString(sellingBranch2ApiRef);
		dest.writeString(overlay);
		dest.writeValue(mTotalItemCount);
		dest.writeValue(locationMatch);
		dest.writeString(price);
		dest.writeString(lineOfBusiness);
		dest.writeString(created);
		dest.writeString(modified);
		dest.writeParcelable(marketingBranch1, flags);
		dest.writeParcelable(marketingBranch2, flags);
		dest.writeParcelable(sellingBranch1, flags);
		dest.writeParcelable(sellingBranch2, flags);
		// Marketing agent 2 is written before agent 1, and the reader mirrors that order.
		dest.writeParcelable(marketingAgent2, flags);
		dest.writeParcelable(marketingAgent1, flags);
		dest.writeParcelable(sellingAgent1, flags);
		dest.writeParcelable(sellingAgent2, flags);
		dest.writeString(videoUrl);
		dest.writeString(listingType);
		dest.writeString(availableDate);
		dest.writeString(settlementDate);
	}

	/**
	 * Reads fields back in the order writeToParcel wrote them; nested branches and staff are
	 * loaded through their own class loaders.
	 */
	protected BARJsonListing(Parcel in) {
		this.apiRef = in.readString();
		this.listingNo = (Long) in.readValue(Long.class.getClassLoader());
		this.stat = in.readString();
		this.propType = in.readString();
		this.geoCode = in.readString();
		this.street = in.readString();
		this.suburb = in.readString();
		this.region = in.readString();
		this.imageList = in.readString();
		this.imageCount = (Integer) in.readValue(Integer.class.getClassLoader());
		this.video = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.salePrice = (Double) in.readValue(Double.class.getClassLoader());
		this.saleDate = in.readString();
		this.beds = (Integer) in.readValue(Integer.class.getClassLoader());
		this.baths = (Integer) in.readValue(Integer.class.getClassLoader());
		this.parking = (Integer) in.readValue(Integer.class.getClassLoader());
		this.adHdr = in.readString();
		this.adTxt = in.readString();
		this.nextOH = in.readString();
		this.marketingAgent1ApiRef = in.readString();
		this.marketingAgent2ApiRef = in.readString();
		this.sellingAgent1ApiRef = in.readString();
		this.sellingAgent2ApiRef = in.readString();
		this.marketingBranch1ApiRef = in.readString();
		this.marketingBranch2ApiRef = in.readString();
		this.sellingBranch1ApiRef = in.readString();
		this.sellingBranch2ApiRef = in.readString();
		this.overlay = in.readString();
		this.mTotalItemCount = (Integer) in.readValue(Integer.class.getClassLoader());
		this.locationMatch = (Integer) in.readValue(Integer.class.getClassLoader());
		this.price = in.readString();
		this.lineOfBusiness = in.readString();
		this.created = in.readString();
		this.modified = in.readString();
		this.marketingBranch1 = in.readParcelable(BARJsonBranch.class.getClassLoader());
		this.marketingBranch2 = in.readParcelable(BARJsonBranch.class.getClassLoader());
		this.sellingBranch1 = in.readParcelable(BARJsonBranch.class.getClassLoader());
		this.sellingBranch2 = in.readParcelable(BARJsonBranch.class.getClassLoader());
		this.marketingAgent2 = in.readParcelable(BARJsonListingStaff.class.getClassLoader());
		this.marketingAgent1 = in.readParcelable(BARJsonListingStaff.class.getClassLoader());
		this.sellingAgent1 = in.readParcelable(BARJsonListingStaff.class.getClassLoader());
		this.sellingAgent2 = in.readParcelable(BARJsonListingStaff.class.getClassLoader());
		this.videoUrl = in.readString();
		this.listingType = in.readString();
		this.availableDate = in.readString();
		this.settlementDate = in.readString();
	}

	/**
	 * Equality uses only listingNo. Two listings with the same number are equal even if other
	 * fields differ, and two listings with null numbers are also equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o == null || getClass() != o.getClass()) {
			return false;
		} else {
			BARJsonListing that = (BARJsonListing) o;
			return Objects.equals(listingNo, that.listingNo);
		}
	}

	/**
	 * Matches equals: the same listingNo gives the same hash, and a null listingNo gives 0.
	 */
	@Override
	public int hashCode() {
		return listingNo != null ? listingNo.hashCode() : 0;
	}
}
