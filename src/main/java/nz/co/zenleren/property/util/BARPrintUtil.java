/*
 * Renders a property listing as a printable HTML page. getFormattedHtml copies the listing, its
 * detail record, open homes and staff into a PrintListing snapshot and loads the
 * listing_android.html asset. It then cuts out each fragment whose data is missing, using exact
 * text replacement, and compiles what is left with JMustache. The template is rendered against a
 * map that holds the snapshot under "listing" and the asset base URL under "baseURL". Stripping
 * must run before compiling, and the fragment constants must match the asset text character for
 * character, because they are matched literally.
 */
package nz.co.zenleren.property.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.model.BARListingStaff;
import nz.co.zenleren.property.model.BAROpenHome;
import nz.co.zenleren.property.model.BARReinzListing;

/**
 * Stateless holder of the print template fragments and the static rendering entry point; all
 * per-listing state lives in a PrintListing built for each call.
 */
@SuppressWarnings("TryWithIdenticalCatches, MismatchedReadAndWriteOfArray")
public class BARPrintUtil
{
	/**
	 * Each TEMP_ constant is a literal copy of a fragment in the HTML asset, used only as a search
	 * key for String.replace. If one drifts from the asset by even a space, replace finds nothing
	 * and the fragment stays in the page, rendering with blank or "0" values.
	 */
	private static final String TEMP_HEADER = "<h1>{{ listing.adHeader }}</h1>";
	private static final String TEMP_STREET_SUBURB = "<h2>{{listing.street}}, {{listing.suburb}}</h2>";
	private static final String TEMP_STREET = "<h2>{{listing.street}}</h2>";
	private static final String TEMP_SUBURB = "<h2>{{listing.suburb}}</h2>";

	/**
	 * Icon fragments and the count fragments below read the same fields, so for example a zero or
	 * null bedrooms value strips both the bedroom icon and the Bedrooms row.
	 */
	private static final String TEMP_BEDROOMS_ICON = "<li>{{listing.bedrooms.intValue}} <img src=\"{{baseURL}}/img/listing-bedroom.png\"/></li>";
	private static final String TEMP_BATHROOMS_ICON = "<li>{{listing.bathrooms.intValue}} <img src=\"{{baseURL}}/img/listing-bathroom.png\"/></li>";
	private static final String TEMP_LIVING_AREAS_ICON = "<li>{{listing.livingRoomsTotal.intValue}} <img src=\"{{baseURL}}/img/listing-living.png\"/></li>";
	private static final String TEMP_STUDY_ICON = "<li>{{listing.study.intValue}} <img src=\"{{baseURL}}/img/listing-office.png\"/></li>";
	private static final String TEMP_PARKING_ICON = "<li>{{listing.parking.intValue}} <img src=\"{{baseURL}}/img/listing-garage.png\"/></li>";
	private static final String TEMP_PARKING_CARPORT_ICON = "<li>{{listing.parkingCarport.intValue}} <img src=\"{{baseURL}}/img/listing-carport.png\"/></li>";
	private static final String TEMP_PARKING_OFFSTREET_ICON = "<li>{{listing.parkingOffStreet.intValue}} <img src=\"{{baseURL}}/img/listing-park.png\"/></li>";
	private static final String TEMP_POOL_ICON = "<li>{{listing.swimmingPools.intValue}} <img src=\"{{baseURL}}/img/listing-pool.png\"/></li>";
	private static final String TEMP_TENNIS_ICON = "<li>{{listing.tennisCourts.intValue}} <img src=\"{{baseURL}}/img/listing-tennis.png\"/></li>";

	private static final String TEMP_PRICE = "<h3>{{listing.price}}</h3>";
	private static final String TEMP_IMAGE = "<img src=\"{{listing.firstImageURL}}\"/>";
	private static final String TEMP_LISTING_DESCRIPTION = "<p>{{ listing.adDescription }}</p>";
	private static final String TEMP_MAP = "<img src=\"{{listing.mapImageURL}}\"/>";

	private static final String TEMP_LISTING_NUMBER = "<li><label>Listing ID</label> {{listing.listingNumber}}</li>";
	private static final String TEMP_LAND_AREA = "<li><label>Land area</label> {{listing.landArea}}</li>";
	private static final String TEMP_PROP_TYPE = "<li><label>Property type</label> {{listing.propertyTypeDescription}}</li>";
	private static final String TEMP_PETS = "<li><label>Pets Allowed</label> {{listing.petsAllowed}}</li>";
	private static final String TEMP_FURNISHED = "<li><label>Furnished</label> {{listing.furnished}}</li>";
	/**
	 * Exactly one of these two Available rows is normally stripped, depending on whether a
	 * formatted available date exists; see stripOutMissingInfo.
	 */
	private static final String TEMP_AVAILABLE_DATE = "<li><label>Available</label> {{listing.displayAvailableDate}}</li>";
	private static final String TEMP_AVAILABLE_NOW = "<li><label>Available</label> Now</li>";
	private static final String TEMP_BEDROOMS_COUNT = "<li><label>Bedrooms</label> {{listing.bedrooms.intValue}}</li>";
	private static final String TEMP_BATHROOMS_COUNT = "<li><label>Bathrooms</label> {{listing.bathrooms.intValue}}</li>";
	private static final String TEMP_FAMILY_ROOMS_COUNT = "<li><label>Family rooms</label> {{listing.familyRooms.intValue}}</li>";
	private static final String TEMP_RUMPUS_ROOMS_COUNT = "<li><label>Rumpus rooms</label> {{listing.rumpusRooms.intValue}}</li>";
	private static final String TEMP_LOUNGES_COUNT = "<li><label>Lounges</label> {{listing.separateLounge.intValue}}</li>";
	private static final String TEMP_STUDIES_COUNT = "<li><label>Studies</label> {{listing.study.intValue}}</li>";
	private static final String TEMP_LAUNDRIES_COUNT = "<li><label>Laundries</label> {{listing.separateLaundry.intValue}}</li>";
	private static final String TEMP_SUNROOMS_COUNT = "<li><label>Sunrooms</label> {{listing.sunRooms.intValue}}</li>";
	private static final String TEMP_SLEEPOUTS_COUNT = "<li><label>Sleepouts</label> {{listing.sleepouts.intValue}}</li>";
	private static final String TEMP_CONSERVATORIES_COUNT = "<li><label>Conservatories</label> {{listing.conservatory.intValue}}</li>";
	private static final String TEMP_PARKING_COUNT = "<li><label>Garaging</label> {{listing.parking.intValue}}</li>";
	private static final String TEMP_CARPORT_COUNT = "<li><label>Carports</label> {{listing.parkingCarport.intValue}}</li>";
	private static final String TEMP_OFFSTREET_COUNT = "<li><label>Off street parking</label> {{listing.parkingOffStreet.intValue}}</li>";

	/**
	 * Multi-line fragment whose tabs and newlines must match the asset exactly. Inside the
	 * section, each PrintOpenHome in listing.openHomes renders one row, with an en dash between
	 * its open and close text.
	 */
	private static final String TEMP_OPENHOME_TIME_LIST = "" +
		"\t\t\t<h4>Open Homes</h4>\n" +
		"\t\t\t<ul class=\"feature-list\">\n" +
		"\t\t\t\t{{#listing.openHomes}}\n" +
		"\t\t\t\t<li>{{displayOpenTime}}&ndash;{{displayCloseTime}}</li>\n" +
		"\t\t\t\t{{/listing.openHomes}}\n" +
		"\t\t\t</ul>";

	/**
	 * Auction and tender fragments share the same date, location and addendum fields; only the
	 * heading differs, and the strip step keeps at most one of them.
	 */
	private static final String TEMP_AUCTION = "<h4>Auction Date</h4><p>{{listing.displayAuctionTenderDate}} {{listing.auctionTenderLocation}} {{listing.auctionTimeAddendum}}</p>";
	private static final String TEMP_TENDER = "<h4>Tender Closes</h4><p>{{listing.displayAuctionTenderDate}} {{listing.auctionTenderLocation}} {{listing.auctionTimeAddendum}}</p>";

	/**
	 * Repeated once per PrintStaff entry. Each phone code span is empty when that number is
	 * absent, so the span renders with no text.
	 */
	private static final String TEMP_STAFF_LIST = "" +
			"\t\t\t{{#listing.staff}}\n" +
			"\t\t\t<div class=\"agent\">\n" +
			"\t\t\t\t<img src=\"{{photoURL}}\"/>\n" +
			"\t\t\t\t<p>\n" +
			"\t\t\t\t\t<span class=\"staffheavy\">{{displayName}}</span>\n" +
			"\n" +
			"\t\t\t\t\t<br><span class=\"staffheavy\">{{title}}</span>\n" +
			"\n" +
			"\t\t\t\t\t<br><span class=\"staffheavy\">{{phoneMobileCode}}</span> {{phoneMobile}}\n" +
			"\n" +
			"\t\t\t\t\t<br><span class=\"staffheavy\">{{phoneSecondaryCode}}</span> {{phoneSecondary}}\n" +
			"\t\t\t\t</p>\n" +
			"\t\t\t</div>\n" +
			"\t\t\t{{/listing.staff}}";

	/**
	 * Builds the snapshot before touching the template, because the strip step needs the
	 * snapshot's values to decide which fragments to remove. If the asset cannot be read, the
	 * template text is empty and the result is an empty string.
	 */
	@SuppressWarnings("CharsetObjectCanBeUsed")
	public static String getFormattedHtml(Context context, BARListing listing, BARListingDetail listingDetail, BARApplicationHub.LineOfBusiness lineOfBusiness,
										  ArrayList<BAROpenHome> openHomeList, List<BARListingStaff> staffList)
	{
		PrintListing printListing = new PrintListing(context, listing, listingDetail, lineOfBusiness, openHomeList, staffList);

		String view = loadListingHtmlTemplate(context);
		// Must happen on the raw template text, before compile, since the compiled template no
		// longer contains the literal fragments.
		view = stripOutMissingInfo(view, printListing);

		Mustache.Compiler compiler = Mustache.compiler();
		Template template = compiler.compile(view);

		Map<String, Object> context_data = new HashMap<>();
		// Image fragments prefix {{baseURL}} to paths under /img, so icons resolve against the
		// app's bundled assets.
		context_data.put("baseURL", "file:///android_asset");
		context_data.put("listing", printListing);

		return template.execute(context_data);
	}

	/**
	 * Reads the whole asset into memory using the size reported by available(), decoding with the
	 * platform default charset. On IOException it logs the trace and falls through to return "".
	 */
	private static String loadListingHtmlTemplate(Context context)
	{
		try
		{
			InputStream inputStream = context.getAssets().open("listing_android.html");
			int size = inputStream.available();
			byte[] buffer = new byte[size];
			inputStream.read(buffer);
			inputStream.close();
			return new String(buffer);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Applies one check per optional fragment and returns the reduced template text. Each replace
	 * is a no-op when the fragment is absent, so the order of most checks does not matter. The
	 * exceptions are the street/suburb swap and the two Available rows, which are described below.
	 */
	private static String stripOutMissingInfo(String view, PrintListing listing)
	{
		//Header
		if (TextUtils.isEmpty(listing.adHeader))
		{
			view = view.replace(TEMP_HEADER, "");
		}
		boolean streetEmpty = TextUtils.isEmpty(listing.street);
		boolean suburbEmpty = TextUtils.isEmpty(listing.suburb);
		// The combined street and suburb heading is either dropped or swapped for a single-field
		// heading. For example, if the street is "12 Main Rd" and the suburb is empty, the h2
		// becomes just {{listing.street}}, which Mustache then fills in.
		if (suburbEmpty && streetEmpty)
		{
			view = view.replace(TEMP_STREET_SUBURB, "");
		}
		else if (suburbEmpty)
		{
			view = view.replace(TEMP_STREET_SUBURB, TEMP_STREET);
		}
		else if (streetEmpty)
		{
			view = view.replace(TEMP_STREET_SUBURB, TEMP_SUBURB);
		}

		//Icons
		if (listing.bedrooms == null || listing.bedrooms == 0)
		{
			view = view.replace(TEMP_BEDROOMS_ICON, "");
		}
		if (listing.bathrooms == null || listing.bathrooms == 0)
		{
			view = view.replace(TEMP_BATHROOMS_ICON, "");
		}
		if (listing.livingRoomsTotal == null || listing.livingRoomsTotal == 0)
		{
			view = view.replace(TEMP_LIVING_AREAS_ICON, "");
		}
		if (listing.study == null || listing.study == 0)
		{
			view = view.replace(TEMP_STUDY_ICON, "");
		}
		if (listing.parking == null || listing.parking == 0)
		{
			view = view.replace(TEMP_PARKING_ICON, "");
		}
		if (listing.parkingCarport == null || listing.parkingCarport == 0)
		{
			view = view.replace(TEMP_PARKING_CARPORT_ICON, "");
		}
		if (listing.parkingOffStreet == null || listing.parkingOffStreet == 0)
		{
			view = view.replace(TEMP_PARKING_OFFSTREET_ICON, "");
		}
		if (listing.swimmingPools == null || listing.swimmingPools == 0)
		{
			view = view.replace(TEMP_POOL_ICON, "");
		}
		if (listing.tennisCourts == null || listing.tennisCourts == 0)
		{
			view = view.replace(TEMP_TENNIS_ICON, "");
		}

		//Price & Image
		if (TextUtils.isEmpty(listing.price))
		{
			view = view.replace(TEMP_PRICE, "");
		}
		if (TextUtils.isEmpty(listing.firstImageURL))
		{
			view = view.replace(TEMP_IMAGE, "");
		}

		//Rest
		if (TextUtils.isEmpty(listing.adDescription))
		{
			view = view.replace(TEMP_LISTING_DESCRIPTION, "");
		}
		if (TextUtils.isEmpty(listing.mapImageURL))
		{
			view = view.replace(TEMP_MAP, "");
		}
		if (TextUtils.isEmpty(listing.listingNumber))
		{
			view = view.replace(TEMP_LISTING_NUMBER, "");
		}
		if (TextUtils.isEmpty(listing.landArea))
		{
			view = view.replace(TEMP_LAND_AREA, "");
		}
		if (TextUtils.isEmpty(listing.propertyTypeDescription))
		{
			view = view.replace(TEMP_PROP_TYPE, "");
		}
		// Pets and Furnished rows only survive for rentals with a known yes/no value; the
		// constructor leaves these null when the detail record has no value.
		if (!listing.isRental || listing.petsAllowed == null)
		{
			view = view.replace(TEMP_PETS, "");
		}
		if (!listing.isRental || listing.furnished == null)
		{
			view = view.replace(TEMP_FURNISHED, "");
		}
		// When a formatted date exists, the date row is kept and the "Now" row removed; otherwise
		// the date row goes and "Now" may remain, subject to the next check.
		if (TextUtils.isEmpty(listing.displayAvailableDate))
		{
			view = view.replace(TEMP_AVAILABLE_DATE, "");
		}
		else
		{
			view = view.replace(TEMP_AVAILABLE_NOW, "");
		}
		// Removes "Now" for non-rentals. With the constructor setting propertyManagement and
		// advertised to false, a rental without an available date keeps the "Available Now" row.
		if (!listing.isRental || listing.propertyManagement || listing.advertised)
		{
			view = view.replace(TEMP_AVAILABLE_NOW, "");
		}
		if (listing.bedrooms == null || listing.bedrooms == 0)
		{
			view = view.replace(TEMP_BEDROOMS_COUNT, "");
		}
		if (listing.bathrooms == null || listing.bathrooms == 0)
		{
			view = view.replace(TEMP_BATHROOMS_COUNT, "");
		}
		if (listing.familyRooms == null || listing.familyRooms == 0)
		{
			view = view.replace(TEMP_FAMILY_ROOMS_COUNT, "");
		}
		if (listing.rumpusRooms == null || listing.rumpusRooms == 0)
		{
			view = view.replace(TEMP_RUMPUS_ROOMS_COUNT, "");
		}
		if (listing.separateLounge == null || listing.separateLounge == 0)
		{
			view = view.replace(TEMP_LOUNGES_COUNT, "");
		}
		if (listing.study == null || listing.study == 0)
		{
			view = view.replace(TEMP_STUDIES_COUNT, "");
		}
		if (listing.separateLaundry == null || listing.separateLaundry == 0)
		{
			view = view.replace(TEMP_LAUNDRIES_COUNT, "");
		}
		if (listing.sunRooms == null || listing.sunRooms == 0)
		{
			view = view.replace(TEMP_SUNROOMS_COUNT, "");
		}
		if (listing.sleepouts == null || listing.sleepouts == 0)
		{
			view = view.replace(TEMP_SLEEPOUTS_COUNT, "");
		}
		if (listing.conservatory == null || listing.conservatory == 0)
		{
			view = view.replace(TEMP_CONSERVATORIES_COUNT, "");
		}
		if (listing.parking == null || listing.parking == 0)
		{
			view = view.replace(TEMP_PARKING_COUNT, "");
		}
		if (listing.parkingCarport == null || listing.parkingCarport == 0)
		{
			view = view.replace(TEMP_CARPORT_COUNT, "");
		}
		if (listing.parkingOffStreet == null || listing.parkingOffStreet == 0)
		{
			view = view.replace(TEMP_OFFSTREET_COUNT, "");
		}
		// openHomes can also be empty when every supplied entry failed to parse, since
		// getOpenHomes skips those.
		if (listing.isSold || listing.openHomes.isEmpty())
		{
			view = view.replace(TEMP_OPENHOME_TIME_LIST, "");
		}
		// A failed auction-date parse yields "", which counts as empty here and removes both the
		// auction and tender sections. Otherwise listingForTender keeps exactly one of the two.
		if (TextUtils.isEmpty(listing.displayAuctionTenderDate) || listing.listingForTender)
		{
			view = view.replace(TEMP_AUCTION, "");
		}
		if (TextUtils.isEmpty(listing.displayAuctionTenderDate) || !listing.listingForTender)
		{
			view = view.replace(TEMP_TENDER, "");
		}
		// Staff cards are kept only when there is at least one staff member and propertyManagement
		// is false.
		if (!listing.propertyManagement && !listing.staff.isEmpty())
		{
			return view;
		}
		else
		{
			return view.replace(TEMP_STAFF_LIST, "");
		}
	}

	/**
	 * Flat, read-only view of a listing whose field names are the keys the template uses, for
	 * example listing.price. JMustache looks these fields up by name, so renaming a field means
	 * changing every matching {{listing.x}} in the asset and the constants.
	 */
	@SuppressWarnings("unused")
	private static class PrintListing
	{
		private final String adHeader;
		private final String street;
		private final String suburb;

		private final Integer bedrooms;
		private final Integer bathrooms;
		private final Integer parking;
		private final Integer parkingCarport;
		private final Integer parkingOffStreet;
		private final Integer livingRoomsTotal;
		private final Integer study;
		private final Integer swimmingPools;
		private final Integer tennisCourts;

		private final boolean isSold;
		private final String price;
		private final String adDescription;

		private final String listingNumber;
		private final String landArea;
		private final String propertyTypeDescription;
		private final boolean isRental;
		private final String petsAllowed;
		private final String furnished;
		private final String displayAvailableDate;
		private final boolean propertyManagement;
		private final boolean advertised;
		private final Integer familyRooms;
		private final Integer rumpusRooms;
		private final Integer separateLounge;
		private final Integer separateLaundry;
		private final Integer sunRooms;
		private final Integer sleepouts;
		private final Integer conservatory;

		private final boolean listingForTender;
		private final String displayAuctionTenderDate;
		private final String auctionTenderLocation;
		private final String auctionTimeAddendum;

		private final List<PrintOpenHome> openHomes;
		private final List<PrintStaff> staff;

		private final String firstImageURL;
		private final String mapImageURL;

		/**
		 * These formatters belong to this instance and are used only during construction. Parsing
		 * has no zone in its pattern, so it uses the device's default time zone, and day and month
		 * names follow the default locale.
		 */
		private final SimpleDateFormat openHomesSourceFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
		private final SimpleDateFormat openHomesDateFormatter = new SimpleDateFormat("EEEE d MMM", Locale.getDefault());
		private final SimpleDateFormat openHomesOpenTimeFormatter = new SimpleDateFormat("h:mm", Locale.getDefault());
		private final SimpleDateFormat openHomeCloseTimeFormatter = new SimpleDateFormat("h:mm", Locale.getDefault());
		private final SimpleDateFormat openHomeCloseAMPMFormatter = new SimpleDateFormat("a", Locale.getDefault());

		/**
		 * Copies every value from the detail record, the listing, the open homes and the staff
		 * once, converting raw values into display strings. The null, empty and zero values left
		 * here drive the strip step.
		 */
		PrintListing(Context context, BARListing listing, BARListingDetail listingDetail, BARApplicationHub.LineOfBusiness lineOfBusiness,
					 ArrayList<BAROpenHome> openHomeList, List<BARListingStaff> staffList)
		{
			this.adHeader = listingDetail.getHeadline();

			this.bedrooms = listingDetail.getBedroomsTotal();
			this.street = listingDetail.getAddressNumberStreet();
			this.suburb = listingDetail.getAddressSuburb();

			this.bathrooms = listingDetail.getBathroomsTotal();
			this.study = listingDetail.getRoomsStudyOffice();
			this.parking = listingDetail.getParkingGaraging();
			this.parkingCarport = listingDetail.getParkingCarport();
			this.parkingOffStreet = listingDetail.getParkingOffStreet();
			// The Boolean is turned into a count of 1 or 0, so a listing with a pool shows "1"
			// beside the pool icon, and null is treated as no pool.
			this.swimmingPools = listingDetail.getHasSwimmingPool() != null && listingDetail.getHasSwimmingPool() ? 1 : 0;
			this.tennisCourts = listingDetail.getTennisCourtCount();

			this.isSold = listingDetail.isSold();
			this.price = BARListingUtil.getPriceString(listing, listingDetail, isSold, true, context);
			this.adDescription = listingDetail.getBodyCopy();

			this.listingNumber = String.valueOf(listingDetail.getListingNumber());
			this.landArea = listingDetail.getLandArea();
			this.propertyTypeDescription = listingDetail.getPropertyTypeDesc();
			this.isRental = lineOfBusiness == BARApplicationHub.LineOfBusiness.RENTAL;
			// Nested ternary: null stays null, so the row can be stripped, and true or false
			// become the localized yes or no strings.
			this.petsAllowed = listingDetail.getPetsAllowed() != null ? listingDetail.getPetsAllowed() ? context.getString(R.string.yes) : context.getString(R.string.no) : null;
			this.furnished = listingDetail.getFurnished() != null ? listingDetail.getFurnished() ? context.getString(R.string.yes) : context.getString(R.string.no) : null;
			this.displayAvailableDate = listingDetail.getRentalAvailableDate() != null ? BARUtil.getFormattedListingDateString(listingDetail.getRentalAvailableDate()) : null;
			this.propertyManagement = false;
			this.advertised = false;
			this.familyRooms = listingDetail.getRoomsFamily();
			this.rumpusRooms = listingDetail.getRoomsRumpus();
			this.separateLounge = listingDetail.getRoomsSeparateLounge();
			this.livingRoomsTotal = listingDetail.getLivingRoomsTotal();
			this.separateLaundry = listingDetail.getRoomsSeparateLaundry();
			this.sunRooms = listingDetail.getRoomsSunroom();
			this.sleepouts = listingDetail.getRoomsSleepout();
			this.conservatory = listingDetail.getRoomsConservatory();

			this.listingForTender = BARListingUtil.isListingForTender(listingDetail);
			// Stores "" rather than null when the date is present but unparseable; see
			// formatAuctionTime.
			this.displayAuctionTenderDate = listingDetail.getAucTenDateTime() != null ? formatAuctionTime(listingDetail.getAucTenDateTime()) : null;
			this.auctionTenderLocation = listingDetail.getAucTenLocation() != null ? listingDetail.getAucTenLocation() : "";
			this.auctionTimeAddendum = listingDetail.getAuctionTimeAddendum() != null ? listingDetail.getAuctionTimeAddendum() : "";

			// Open homes and staff are always non-null lists, which the strip step depends on when
			// it calls isEmpty.
			if (openHomeList.isEmpty())
			{
				openHomes = new ArrayList<>();
			}
			else
			{
				openHomes = getOpenHomes(openHomeList);
			}
			staff = new ArrayList<>();
			for (BARListingStaff s : staffList)
			{
				staff.add(new PrintStaff(s));
			}

			// Only the first comma-separated image URL is printed, passed through BARImageUtil
			// with Integer.MAX_VALUE and a flag for BARReinzListing instances.
			String images = listing.getImages();
			if (!TextUtils.isEmpty(images))
			{
				String[] urls = images.split(",");
				// split drops trailing empty strings, so an input such as ",," yields a
				// zero-length array, and that case falls back to "".
				if (urls.length > 0)
				{
					firstImageURL = BARImageUtil.getSizedImageUrl(urls[0], Integer.MAX_VALUE, listing instanceof BARReinzListing);
				}
				else
				{
					firstImageURL = "";
				}
			}
			else
			{
				firstImageURL = "";
			}

			// Without coordinates mapImageURL is "", which makes the strip step remove the map
			// image.
			LatLng latLngObject = BARListingUtil.getBasicListingLatLng(listing);
			if (latLngObject != null)
			{
				// Static map request with placeholders. Both latitude and longitude appear twice,
				// once for the centre and once for the marker, and replace substitutes every
				// occurrence. %7C is the URL-encoded "|" between the marker style and its
				// position. For latitude -36.85 the centre reads "center=-36.85,…". The key is
				// appended after substitution.
				String mapImageString = "https://maps.googleapis.com/maps/api/staticmap?center={latitude},{longitude}&zoom=18&size=600x300&maptype=roadmap&markers=color:0x{color}%7C{latitude},{longitude}";
				mapImageURL = mapImageString.replace("{latitude}", String.valueOf(latLngObject.latitude))
											.replace("{longitude}", String.valueOf(latLngObject.longitude))
											.replace("{color}", getMapPinColor(lineOfBusiness, isSold)) +
											"&key=" + context.getString(R.string.maps_api_key);
			}
			else
			{
				mapImageURL = "";
			}
		}

		/**
		 * Returns six hex digits with no prefix, because the URL template already supplies "0x". A
		 * sold listing takes this colour regardless of line of business.
		 */
		private String getMapPinColor(BARApplicationHub.LineOfBusiness lineOfBusiness, boolean soldListing)
		{
			if (soldListing)
				return "29bd50";
			else
			{
				switch (lineOfBusiness)
				{
					case RURAL:
						return "7aae00";
					case RENTAL:
						return "008eca";
					default:
						return "da1e29";
				}
			}
		}

		/**
		 * Parses the ISO-like source text and returns the day name, day, short month and 12-hour
		 * time, with am/pm lowercased and no space before it; for example, 14:30 gives "2:30pm"
		 * after the date. On ParseException it logs and returns "".
		 */
		private String formatAuctionTime(String string)
		{
			try
			{
				Date date = openHomesSourceFormatter.parse(string);
				return openHomesDateFormatter.format(date) + " " + openHomeCloseTimeFormatter.format(date) + openHomeCloseAMPMFormatter.format(date).toLowerCase(Locale.getDefault());
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}
			return "";
		}

		/**
		 * Builds one display entry per open home. Each open text is the date followed by a 12-hour
		 * time, and each close text is the time only, without am/pm. For example, an open at 13:00
		 * and a close at 13:45 give "<day date> 1:00" and "1:45".
		 */
		private ArrayList<PrintOpenHome> getOpenHomes(ArrayList<BAROpenHome> openHomes)
		{
			ArrayList<PrintOpenHome> returnOpenHomes = new ArrayList<>(openHomes.size());
			for (BAROpenHome openHome: openHomes)
			{
				Date openDate;
				Date closeDate;
				try
				{
					openDate = openHomesSourceFormatter.parse(openHome.getOpenTime());
					closeDate = openHomesSourceFormatter.parse(openHome.getCloseTime());
				}
				catch (ParseException e)
				{
					e.printStackTrace();
					// An entry whose open or close time fails to parse is skipped rather than
					// aborting the whole list, so the result can be shorter than the input.
					continue;
				}
				String dateString = openHomesDateFormatter.format(openDate);
				String openString = openHomesOpenTimeFormatter.format(openDate);
				// The close date is not shown, so a close time on a different day from the open
				// time still prints as a time only.
				String closeString = openHomeCloseTimeFormatter.format(closeDate);

				String openTime = dateString + " " + openString;
				PrintOpenHome newOpenHome = new PrintOpenHome(openTime, closeString);
				returnOpenHomes.add(newOpenHome);
			}
			return returnOpenHomes;
		}

		/**
		 * Template item for one open-home row; the field names match {{displayOpenTime}} and
		 * {{displayCloseTime}} inside the openHomes section.
		 */
		@SuppressWarnings("unused")
		class PrintOpenHome
		{
			private final String displayOpenTime;
			private final String displayCloseTime;

			PrintOpenHome(String open, String close)
			{
				displayOpenTime = open;
				displayCloseTime = close;
			}
		}

		/**
		 * Template item for one staff card. Every string is non-null except the values passed
		 * through from the staff record (name, title and mobile).
		 */
		@SuppressWarnings("unused")
		class PrintStaff
		{
			private final boolean photo;
			private final String photoURL;
			private final String displayName;
			private final String title;
			private final String phoneMobile;
			private final String phoneMobileCode;
			private final String phoneSecondary;
			private final String phoneSecondaryCode;

			/**
			 * A staff photo URL is only built when the record has a non-empty photo value;
			 * otherwise photoURL is "" and the img tag gets an empty src.
			 */
			PrintStaff(BARListingStaff staffMember)
			{
				if (!TextUtils.isEmpty(staffMember.getPhoto()))
				{
					photo = true;
					photoURL = BARImageUtil.getStaffImageUrl(staffMember);
				}
				else
				{
					photo = false;
					photoURL = "";
				}
				displayName = staffMember.getDisplayName();
				title = staffMember.getTitle();

				phoneMobile = staffMember.getPhoneMobile();
				// The code label is tied to the mobile number's presence, so an absent mobile
				// prints neither the "M" nor a number.
				phoneMobileCode = TextUtils.isEmpty(phoneMobile) ? "" : "M";

				// Only one secondary number is shown. The DDI number wins over the after-hours
				// number, labelled "P" and "AH" respectively, and both empty gives blank text and
				// code.
				if (!TextUtils.isEmpty(staffMember.getPhoneDdi()))
				{
					phoneSecondary = staffMember.getPhoneDdi();
					phoneSecondaryCode = "P";
				}
				else if (!TextUtils.isEmpty(staffMember.getPhoneAfterHours()))
				{
					phoneSecondary = staffMember.getPhoneAfterHours();
					phoneSecondaryCode = "AH";
				}
				else
				{
					phoneSecondary = "";
					phoneSecondaryCode = "";
				}
			}
		}
	}
}
