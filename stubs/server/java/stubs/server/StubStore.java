// Stand-in for the app's backend REST API and sign-in service, which can't be had here: the data
// set (stubs/server/data/dataset.json), the in-memory state the API keeps (favourites, saved
// searches, registrations, deleted accounts) and the JSON views the app's models read.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class StubStore {

    private static final Pattern NUMBER = Pattern.compile("-?\\d+(?:\\.\\d+)?");
    private static final DateTimeFormatter SOLD_LABEL = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    final Path dataDir;
    private final String mediaBaseUrl;
    private final String documentBaseUrl;

    final JsonArray users;
    final JsonArray regionGroups;
    final JsonArray propertyTypes;
    final JsonObject agent;
    final Map<Integer, JsonObject> suburbs = new LinkedHashMap<>();
    final Map<Integer, JsonObject> regions = new LinkedHashMap<>();
    final Map<Integer, JsonObject> branches = new LinkedHashMap<>();
    final Map<String, JsonObject> staff = new LinkedHashMap<>();
    final Map<Integer, JsonObject> schools = new LinkedHashMap<>();
    final Map<String, JsonObject> listings = new LinkedHashMap<>();
    final Map<Integer, JsonObject> reinz = new LinkedHashMap<>();
    private final Map<Integer, Integer> regionOfSuburb = new HashMap<>();

    // in-memory state, keyed by the user's sub
    final Map<String, LinkedHashSet<String>> favourites = new HashMap<>();
    final Map<String, List<JsonObject>> savedSearches = new HashMap<>();
    final Map<String, Map<String, JsonObject>> folioListingState = new HashMap<>();
    final List<JsonObject> registrations = new ArrayList<>();
    final Set<String> deletedUsers = new HashSet<>();
    final List<String> shares = new ArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(9000);

    StubStore(Path dataDir, String documentBaseUrl, String mediaBaseUrl) throws IOException {
        this.dataDir = dataDir;
        this.documentBaseUrl = documentBaseUrl;
        this.mediaBaseUrl = mediaBaseUrl;
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataDir.resolve("dataset.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        users = data.getAsJsonArray("users");
        regionGroups = data.getAsJsonArray("regionGroups");
        propertyTypes = data.getAsJsonArray("propertyTypes");
        agent = data.getAsJsonObject("agent");
        for (JsonElement g : regionGroups) {
            for (JsonElement r : g.getAsJsonObject().getAsJsonArray("regions")) {
                JsonObject region = r.getAsJsonObject();
                region.addProperty("groupName", str(g.getAsJsonObject(), "name"));
                regions.put(integer(region, "id"), region);
                for (JsonElement s : region.getAsJsonArray("suburbs")) {
                    suburbs.put(integer(s.getAsJsonObject(), "id"), s.getAsJsonObject());
                    regionOfSuburb.put(integer(s.getAsJsonObject(), "id"), integer(region, "id"));
                }
            }
        }
        for (JsonElement e : data.getAsJsonArray("branches")) branches.put(integer(e.getAsJsonObject(), "ApiRef"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("staff")) staff.put(str(e.getAsJsonObject(), "StaffApiRef"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("schools")) schools.put(integer(e.getAsJsonObject(), "ApiRef"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("listings")) listings.put(str(e.getAsJsonObject(), "listingNumber"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("reinz")) reinz.put(integer(e.getAsJsonObject(), "reinzSaleId"), e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("favourites").entrySet()) {
            LinkedHashSet<String> refs = new LinkedHashSet<>();
            e.getValue().getAsJsonArray().forEach(ref -> refs.add(ref.getAsString()));
            favourites.put(e.getKey(), refs);
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("savedSearches").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(s -> list.add(s.getAsJsonObject()));
            savedSearches.put(e.getKey(), list);
        }
        String agentListing = apiRefOf(str(agent, "listingNumber"));
        for (JsonElement e : agent.getAsJsonArray("registrations")) {
            JsonObject registration = e.getAsJsonObject();
            registration.addProperty("Listing_Ref_No", agentListing);
            registrations.add(registration);
        }
    }

    // ---------------------------------------------------------------- small helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Integer integer(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    static Double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static String point(double lng, double lat) {
        return "POINT(" + lng + " " + lat + ")";
    }

    /** The first two numbers of a WKT point ("lng lat"), quotes and spacing ignored. */
    static double[] parsePoint(String wkt) {
        List<double[]> pts = parseCoordinates(wkt);
        return pts.isEmpty() ? null : pts.get(0);
    }

    /** Every "lng lat" pair in WKT text. */
    static List<double[]> parseCoordinates(String wkt) {
        List<double[]> pts = new ArrayList<>();
        if (wkt == null) return pts;
        Matcher m = NUMBER.matcher(wkt);
        List<Double> nums = new ArrayList<>();
        while (m.find()) nums.add(Double.parseDouble(m.group()));
        // Every number is taken in turn and paired with the next, so the separate rings of a WKT
        // polygon with holes, or of a MULTIPOLYGON, run together into one list, unlike WKT, where
        // each parenthesised ring stands on its own; a Z or M value would also shift every later
        // pair.
        for (int i = 0; i + 1 < nums.size(); i += 2) pts.add(new double[]{nums.get(i), nums.get(i + 1)});
        return pts;
    }

    static boolean inPolygon(double lng, double lat, List<double[]> ring) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            double[] a = ring.get(i), b = ring.get(j);
            if ((a[1] > lat) != (b[1] > lat) && lng < (b[0] - a[0]) * (lat - a[1]) / (b[1] - a[1]) + a[0]) inside = !inside;
        }
        return inside;
    }

    static double metres(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // This is the great-circle (haversine) distance on a sphere of radius 6371 km, not the
        // distance on the WGS 84 ellipsoid that the coordinates are given in, so results can
        // differ from an ellipsoidal measure by up to about 0.5%.
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** GeoJSON geometry text for a WKT polygon, for geoFormat=GeoJson. */
    static String geoJson(String wkt) {
        // All pairs are written as one outer ring, so a WKT polygon with holes comes out as a
        // single ring, unlike GeoJSON, where each ring of a polygon is its own array.
        String ring = parseCoordinates(wkt).stream().map(p -> "[" + p[0] + "," + p[1] + "]").collect(Collectors.joining(","));
        return "{\"type\":\"Polygon\",\"coordinates\":[[" + ring + "]]}";
    }

    static List<String> csv(String value) {
        if (value == null || value.isBlank()) return new ArrayList<>();
        return Arrays.stream(unquote(value).split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    static String unquote(String value) {
        if (value == null) return null;
        String v = value.trim();
        return v.length() >= 2 && v.startsWith("'") && v.endsWith("'") ? v.substring(1, v.length() - 1) : v;
    }

    static LocalDateTime date(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? null : LocalDateTime.parse(s.length() > 19 ? s.substring(0, 19) : s);
    }

    /** Local date-time text with seconds, the form both the app's Gson adapter and its SimpleDateFormat read. */
    static String iso(LocalDateTime t) {
        return t.format(ISO);
    }

    String media(String file) {
        return file == null ? null : mediaBaseUrl + "media/" + file;
    }

    String nextId() {
        return String.valueOf(nextId.incrementAndGet());
    }

    String suburbName(JsonObject l) {
        return str(suburbs.get(integer(l, "suburbId")), "name");
    }

    String regionName(JsonObject l) {
        Integer region = regionOfSuburb.get(integer(l, "suburbId"));
        return str(regions.get(region), "name");
    }

    Integer regionId(JsonObject l) {
        return regionOfSuburb.get(integer(l, "suburbId"));
    }

    String apiRefOf(String listingNumber) {
        return str(listings.get(listingNumber), "apiRef");
    }

    JsonObject listingByApiRef(String apiRef) {
        String ref = unquote(apiRef);
        for (JsonObject l : listings.values()) {
            if (ref.equals(str(l, "apiRef"))) return l;
        }
        return null;
    }

    /** A listing number, an ApiRef, or a web id such as "BT1100001" or a listing URL ending in the number. */
    JsonObject resolveListing(String identifier) {
        String id = unquote(identifier).trim();
        Matcher m = Pattern.compile("(\\d+)\\D*$").matcher(id);
        String digits = m.find() ? m.group(1) : id;
        JsonObject l = listings.get(digits);
        return l != null ? l : listingByApiRef(digits);
    }

    static String lobName(String lob) {
        switch (lob) {
            case "U": return "Rural";
            case "P": return "Rental";
            case "C": return "Commercial";
            default: return "Residential";
        }
    }

    String propertyTypeName(String lob, String code) {
        for (JsonElement e : propertyTypes) {
            JsonObject t = e.getAsJsonObject();
            if (code.equals(str(t, "Code")) && lob.equals(str(t, "LineOfBusiness"))) return str(t, "Name");
        }
        return code;
    }

    List<LocalDateTime[]> openHomes(JsonObject l) {
        List<LocalDateTime[]> out = new ArrayList<>();
        JsonArray a = l.getAsJsonArray("openHomes");
        if (a != null) a.forEach(e -> out.add(new LocalDateTime[]{
                LocalDateTime.parse(e.getAsJsonArray().get(0).getAsString()), LocalDateTime.parse(e.getAsJsonArray().get(1).getAsString())}));
        return out;
    }

    String nextOpenHome(JsonObject l) {
        LocalDateTime now = LocalDateTime.now();
        return openHomes(l).stream().filter(o -> o[1].isAfter(now)).map(o -> iso(o[0])).findFirst().orElse(null);
    }

    List<String> agentRefs(JsonObject l) {
        List<String> out = new ArrayList<>();
        l.getAsJsonArray("agents").forEach(e -> out.add(e.getAsString()));
        return out;
    }

    List<String> images(JsonObject l) {
        List<String> out = new ArrayList<>();
        l.getAsJsonArray("images").forEach(e -> out.add(media(e.getAsString())));
        return out;
    }

    // ---------------------------------------------------------------- views of staff and branches

    JsonObject branchStaff(JsonObject s) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"StaffApiRef", "UserId", "FirstName", "LastName", "Title", "Email", "PhoneMobile", "PhoneOffice",
                "PhoneDdi", "PhoneAfterHours", "DepartmentApiRef", "EmployingSpid"}) {
            o.addProperty(k, str(s, k));
        }
        o.addProperty("DisplayName", str(s, "FirstName") + " " + str(s, "LastName"));
        o.addProperty("Photo", media(str(s, "Photo")));
        o.addProperty("Fax", str(branches.get(integer(s, "BranchApiRef")), "Fax"));
        o.addProperty("Homepage", "https://www.realty-agency.example/staff/" + str(s, "UserId"));
        o.addProperty("BranchName", str(branches.get(integer(s, "BranchApiRef")), "Name"));
        o.addProperty("BranchApiRef", integer(s, "BranchApiRef"));
        return o;
    }

    JsonObject listingStaff(String staffRef, int ordinal, String role) {
        JsonObject s = staff.get(staffRef);
        if (s == null) return null;
        JsonObject o = branchStaff(s);
        o.addProperty("StaffRole", role);
        o.addProperty("StaffOrdinal", String.valueOf(ordinal));
        o.addProperty("StaffId", staffRef);
        return o;
    }

    JsonObject staffProfile(JsonObject s) {
        JsonObject o = branchStaff(s);
        JsonObject b = branches.get(integer(s, "BranchApiRef"));
        o.addProperty("BranchAddressNumberStreet", str(b, "Street"));
        o.addProperty("BranchAddressSuburb", str(suburbs.get(integer(b, "SuburbId")), "name"));
        o.addProperty("BranchAddressRegion", str(regions.get(regionOfSuburb.get(integer(b, "SuburbId"))), "name"));
        o.addProperty("BranchAddressPostcode", str(b, "Postcode"));
        o.addProperty("OnlineProfile", str(s, "OnlineProfile"));
        o.addProperty("OnlineTestimonials", str(s, "OnlineTestimonials"));
        String ref = str(s, "StaffApiRef");
        List<JsonObject> own = listings.values().stream().filter(l -> agentRefs(l).contains(ref)).collect(Collectors.toList());
        o.addProperty("ListingsCount", own.stream().filter(l -> isCurrent(l) && !"P".equals(str(l, "lob"))).count());
        o.addProperty("RentallListingsCount", own.stream().filter(l -> isCurrent(l) && "P".equals(str(l, "lob"))).count());
        o.addProperty("SoldListingsCount", own.stream().filter(l -> "U".equals(str(l, "status"))).count());
        o.addProperty("OpenHomeCount", own.stream().filter(l -> isCurrent(l) && nextOpenHome(l) != null).count());
        return o;
    }

    static boolean isCurrent(JsonObject l) {
        String st = str(l, "status");
        return "A".equals(st) || "C".equals(st) || "P".equals(st);
    }

    JsonObject branch(JsonObject b, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", str(b, "Name"));
        o.addProperty("ApiRef", integer(b, "ApiRef"));
        o.addProperty("GeoCode", point(dbl(b, "lng"), dbl(b, "lat")));
        o.addProperty("Street", str(b, "Street"));
        o.addProperty("Suburb", str(suburbs.get(integer(b, "SuburbId")), "name"));
        o.addProperty("Region", str(regions.get(regionOfSuburb.get(integer(b, "SuburbId"))), "name"));
        o.addProperty("RowTtl", total);
        return o;
    }

    JsonObject branchDetail(JsonObject b) {
        JsonObject o = new JsonObject();
        int ref = integer(b, "ApiRef");
        String suburb = str(suburbs.get(integer(b, "SuburbId"))  , "name");
        o.addProperty("Name", str(b, "Name"));
        o.addProperty("Branch_Ref_No", ref);
        o.addProperty("GeoPoint", point(dbl(b, "lng"), dbl(b, "lat")));
        o.addProperty("AddressNumberStreet", str(b, "Street"));
        o.addProperty("AddressSuburb", suburb);
        o.addProperty("AddressPostcode", str(b, "Postcode"));
        o.addProperty("AddressRegion", str(regions.get(regionOfSuburb.get(integer(b, "SuburbId"))), "name"));
        o.addProperty("PostalAddressDelivery", "PO Box " + ref);
        o.addProperty("PostalAddressSuburb", suburb);
        o.addProperty("PostalAddressPostcode", str(b, "Postcode"));
        for (String prefix : new String[]{"Branch", ""}) {
            o.addProperty(prefix + "Phone", str(b, "Phone"));
            o.addProperty(prefix + "Fax", str(b, "Fax"));
            o.addProperty(prefix + "Email", str(b, "Email"));
        }
        o.addProperty("HomepageURL", "https://www.realty-agency.example/branches/" + ref);
        JsonObject manager = staff.get(str(b, "Manager"));
        o.addProperty("BranchManagerID", str(manager, "StaffApiRef"));
        o.addProperty("BranchManagerLogin", str(manager, "UserId"));
        o.addProperty("BranchManagerName", manager == null ? null : str(manager, "FirstName") + " " + str(manager, "LastName"));
        List<JsonObject> own = listings.values().stream().filter(l -> ref == integer(l, "branch")).collect(Collectors.toList());
        o.addProperty("ResidentialRuralListingsCount", own.stream().filter(l -> isCurrent(l) && !"P".equals(str(l, "lob")) && !"C".equals(str(l, "lob"))).count());
        o.addProperty("CommercialListingsCount", own.stream().filter(l -> isCurrent(l) && "C".equals(str(l, "lob"))).count());
        o.addProperty("RentallListingsCount", own.stream().filter(l -> isCurrent(l) && "P".equals(str(l, "lob"))).count());
        o.addProperty("OpenHomeCount", own.stream().filter(l -> isCurrent(l) && nextOpenHome(l) != null).count());
        o.addProperty("SoldListingsCount", own.stream().filter(l -> "U".equals(str(l, "status"))).count());
        JsonArray departments = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("Departments")) {
            JsonArray d = e.getAsJsonArray();
            for (String prefix : new String[]{"Residential", "Rural", "Rental", "Commercial"}) {
                if (d.get(0).getAsString().startsWith(prefix)) {
                    o.addProperty(prefix + "Phone", d.get(3).getAsString());
                    o.addProperty(prefix + "Email", d.get(2).getAsString());
                }
            }
            JsonObject dep = new JsonObject();
            dep.addProperty("Name", d.get(0).getAsString());
            dep.addProperty("Branch_Ref_No", ref);
            dep.addProperty("Department_Ref_No", d.get(1).getAsString());
            dep.addProperty("Email", d.get(2).getAsString());
            dep.addProperty("PhoneNumber", d.get(3).getAsString());
            departments.add(dep);
        }
        o.add("BranchDepartments", departments);
        o.addProperty("RowTtl", 1);
        return o;
    }

    // ---------------------------------------------------------------- views of schools

    JsonObject school(JsonObject s, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("ApiRef", integer(s, "ApiRef"));
        o.addProperty("HasZone", str(s, "zone") != null);
        o.addProperty("Name", str(s, "Name"));
        o.addProperty("Street", str(s, "Street"));
        o.addProperty("Suburb", str(suburbs.get(integer(s, "SuburbId")), "name"));
        o.addProperty("Region", str(regions.get(regionOfSuburb.get(integer(s, "SuburbId"))), "name"));
        o.addProperty("GeoCode", point(dbl(s, "lng"), dbl(s, "lat")));
        o.addProperty("RowTtl", total);
        return o;
    }

    /** SchoolDetail; with a listing, whether it is in the zone and how far away the school is. */
    JsonObject schoolDetail(JsonObject s, JsonObject listing) {
        JsonObject o = new JsonObject();
        String suburb = str(suburbs.get(integer(s, "SuburbId")), "name");
        if (listing != null) {
            o.addProperty("Listing_Ref_No", Integer.parseInt(str(listing, "apiRef")));
            o.addProperty("In_Zone", str(s, "zone") != null && inPolygon(dbl(listing, "lng"), dbl(listing, "lat"), parseCoordinates(str(s, "zone"))));
            o.addProperty("DistanceToSchoolInMetres", (int) metres(dbl(listing, "lng"), dbl(listing, "lat"), dbl(s, "lng"), dbl(s, "lat")));
        }
        o.addProperty("School_Ref_No", integer(s, "ApiRef"));
        o.addProperty("Name", str(s, "Name"));
        o.addProperty("Address", str(s, "Street") + ", " + suburb);
        o.addProperty("Suburb", suburb);
        o.addProperty("Region", str(regions.get(regionOfSuburb.get(integer(s, "SuburbId"))), "name"));
        o.addProperty("GeoPoint", point(dbl(s, "lng"), dbl(s, "lat")));
        o.addProperty("GeoPolygon", str(s, "zone"));
        return o;
    }

    /** Schools within 10 km of a listing, nearest first. */
    List<JsonObject> listingSchools(JsonObject listing) {
        return schools.values().stream()
                .filter(s -> metres(dbl(listing, "lng"), dbl(listing, "lat"), dbl(s, "lng"), dbl(s, "lat")) <= 10000)
                .map(s -> schoolDetail(s, listing))
                .sorted(Comparator.comparingInt(o -> o.get("DistanceToSchoolInMetres").getAsInt()))
                .collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- views of listings

    private void addAgents(JsonObject o, JsonObject l, String[] marketingKeys, String[] sellingKeys, String[] branchKeys) {
        List<String> agents = agentRefs(l);
        for (int i = 0; i < agents.size() && i < 2; i++) {
            o.add(marketingKeys[i], listingStaff(agents.get(i), i + 1, "M"));
            if ("U".equals(str(l, "status"))) o.add(sellingKeys[i], listingStaff(agents.get(i), i + 1, "S"));
        }
        JsonObject branch = branchDetail(branches.get(integer(l, "branch")));
        o.add(branchKeys[0], branch);
        if ("U".equals(str(l, "status"))) o.add(branchKeys[1], branch);
    }

    /** SearchListing (camelCase), used by listings/search. */
    JsonObject searchListing(JsonObject l, double[] myLocation) {
        JsonObject o = new JsonObject();
        String lob = str(l, "lob");
        o.addProperty("listingNumber", Integer.parseInt(str(l, "listingNumber")));
        o.addProperty("apiRef", str(l, "apiRef"));
        o.addProperty("lineOfBusiness", lob);
        o.addProperty("status", str(l, "status"));
        o.addProperty("propertyType", str(l, "propertyType"));
        o.addProperty("geoCodeWgs", point(dbl(l, "lng"), dbl(l, "lat")));
        o.addProperty("street", str(l, "street"));
        o.addProperty("suburb", suburbName(l));
        o.addProperty("region", regionName(l));
        JsonArray imgs = new JsonArray();
        images(l).forEach(imgs::add);
        o.add("images", imgs);
        o.addProperty("imageCount", imgs.size());
        o.addProperty("price", str(l, "price"));
        o.addProperty("soldPrice", dbl(l, "soldPrice"));
        o.addProperty("soldDate", str(l, "soldDate"));
        o.addProperty("settlementDate", str(l, "settlementDate"));
        o.addProperty("bedroomCount", integer(l, "beds"));
        o.addProperty("bathroomCount", integer(l, "baths"));
        o.addProperty("parkingCount", integer(l, "parking"));
        o.addProperty("floorArea", integer(l, "floorArea"));
        o.addProperty("landArea", integer(l, "landArea"));
        o.addProperty("adHeadline", str(l, "headline"));
        o.addProperty("adSummary", str(l, "summary"));
        o.addProperty("nextOpenHome", nextOpenHome(l));
        o.addProperty("availableDate", str(l, "available"));
        o.addProperty("auctionDateTime", str(l, "auction"));
        o.addProperty("locationMatch", myLocation != null);
        if (str(l, "landUse") != null) {
            JsonArray landUse = new JsonArray();
            landUse.add(str(l, "landUse"));
            o.add("landUse", landUse);
        }
        addAgents(o, l, new String[]{"marketingAgent1", "marketingAgent2"}, new String[]{"sellingAgent1", "sellingAgent2"},
                new String[]{"marketingBranch1", "sellingBranch1"});
        return o;
    }

    /** Listing (PascalCase), used by ListingsIndex and by the staff track record. */
    JsonObject listing(JsonObject l, int total) {
        JsonObject o = new JsonObject();
        List<String> agents = agentRefs(l);
        o.addProperty("ApiRef", str(l, "apiRef"));
        o.addProperty("ListingNo", Integer.parseInt(str(l, "listingNumber")));
        o.addProperty("Stat", str(l, "status"));
        o.addProperty("PropType", str(l, "propertyType"));
        o.addProperty("GeoCode", point(dbl(l, "lng"), dbl(l, "lat")));
        o.addProperty("Street", str(l, "street"));
        o.addProperty("Suburb", suburbName(l));
        o.addProperty("Region", regionName(l));
        o.addProperty("ImgUrlLst", String.join(",", images(l)));
        o.addProperty("ImgCnt", images(l).size());
        o.addProperty("Video", false);
        o.addProperty("SalePrice", dbl(l, "soldPrice"));
        o.addProperty("SaleDate", str(l, "soldDate"));
        o.addProperty("SettlementDate", str(l, "settlementDate"));
        o.addProperty("Beds", integer(l, "beds"));
        o.addProperty("Baths", integer(l, "baths"));
        o.addProperty("Parking", integer(l, "parking"));
        o.addProperty("AdHdr", str(l, "headline"));
        o.addProperty("AdTxt", str(l, "summary"));
        o.addProperty("NextOH", nextOpenHome(l));
        o.addProperty("Price", str(l, "price"));
        o.addProperty("LineOfBusiness", str(l, "lob"));
        o.addProperty("Created", str(l, "listed"));
        o.addProperty("Modified", str(l, "listed"));
        o.addProperty("AvailableDate", str(l, "available"));
        o.addProperty("RowTtl", total);
        o.addProperty("MarketingAgent1ApiRef", agents.get(0));
        o.addProperty("MarketingAgent2ApiRef", agents.size() > 1 ? agents.get(1) : null);
        o.addProperty("MarketingBranch1ApiRef", String.valueOf(integer(l, "branch")));
        if ("U".equals(str(l, "status"))) {
            o.addProperty("SellingAgent1ApiRef", agents.get(0));
            o.addProperty("SellingBranch1ApiRef", String.valueOf(integer(l, "branch")));
        }
        addAgents(o, l, new String[]{"MarketingAgent1", "MarketingAgent2"}, new String[]{"SellingAgent1", "SellingAgent2"},
                new String[]{"MarketingBranch1", "SellingBranch1"});
        return o;
    }

    JsonObject userFavourite(JsonObject l) {
        JsonObject o = new JsonObject();
        o.addProperty("ApiRef", str(l, "apiRef"));
        o.addProperty("ListingNo", Integer.parseInt(str(l, "listingNumber")));
        o.addProperty("Stat", str(l, "status"));
        o.addProperty("PropType", str(l, "propertyType"));
        o.addProperty("Geocode", point(dbl(l, "lng"), dbl(l, "lat")));
        o.addProperty("Street", str(l, "street"));
        o.addProperty("Suburb", suburbName(l));
        o.addProperty("Region", regionName(l));
        o.addProperty("ImgLst", String.join(",", l.getAsJsonArray("images").asList().stream().map(JsonElement::getAsString).collect(Collectors.toList())));
        o.addProperty("ImgUrlLst", String.join(",", images(l)));
        o.addProperty("ImgCount", images(l).size());
        o.addProperty("Video", false);
        o.addProperty("Price", str(l, "price"));
        o.addProperty("Beds", integer(l, "beds"));
        o.addProperty("Baths", integer(l, "baths"));
        o.addProperty("Parking", integer(l, "parking"));
        o.addProperty("AdvertHdr", str(l, "headline"));
        o.addProperty("AdvertText", str(l, "summary"));
        o.addProperty("NextOpenHome", nextOpenHome(l));
        o.addProperty("Created", str(l, "listed"));
        o.addProperty("Modified", str(l, "listed"));
        o.addProperty("ListingType", str(l, "lob"));
        return o;
    }

    JsonObject savedSearchListing(JsonObject l, int total, JsonObject state) {
        JsonObject o = listing(l, total);
        o.remove("MarketingAgent1");
        o.remove("MarketingAgent2");
        o.remove("SellingAgent1");
        o.remove("SellingAgent2");
        o.remove("MarketingBranch1");
        o.remove("SellingBranch1");
        o.addProperty("ImgLst", o.get("ImgUrlLst").getAsString());
        o.addProperty("LandUse", str(l, "landUse"));
        o.addProperty("Ordinal", state != null && state.has("ordinal") ? state.get("ordinal").getAsInt() : 0);
        o.addProperty("NotificationType", LocalDateTime.parse(str(l, "listed")).isAfter(LocalDateTime.now().minusDays(14)) ? "New" : "Updated");
        o.addProperty("IsRead", state != null && bool(state, "read"));
        return o;
    }

    /** ListingDetail (camelCase); include holds MediaFiles, OpenHomes or AllOpenHomes. */
    JsonObject listingDetail(JsonObject l, Set<String> include) {
        JsonObject o = new JsonObject();
        String lob = str(l, "lob");
        String number = str(l, "listingNumber");
        List<String> agents = agentRefs(l);
        JsonObject branch = branches.get(integer(l, "branch"));
        o.addProperty("listingNumber", number);
        o.addProperty("reference", str(l, "apiRef"));
        o.addProperty("marketingBranch1Id", integer(l, "branch"));
        o.addProperty("marketingBranch1Name", str(branch, "Name"));
        JsonObject address = new JsonObject();
        String street = str(l, "street");
        int space = street.indexOf(' ');
        address.addProperty("addressNumberStreet", street);
        address.addProperty("streetNumber", space > 0 ? street.substring(0, space) : null);
        address.addProperty("street", space > 0 ? street.substring(space + 1) : street);
        address.addProperty("suburb", suburbName(l));
        address.addProperty("region", regionName(l));
        address.addProperty("city", str(regions.get(regionId(l)), "groupName"));
        address.addProperty("country", "New Zealand");
        address.addProperty("addressGeoLatitude", dbl(l, "lat"));
        address.addProperty("addressGeoLongitude", dbl(l, "lng"));
        address.addProperty("geoCodeWgs", point(dbl(l, "lng"), dbl(l, "lat")));
        o.add("address", address);
        o.addProperty("status", str(l, "status"));
        o.addProperty("lineOfBusiness", lob);
        o.addProperty("createdDate", str(l, "listed"));
        o.addProperty("dateListed", str(l, "listed"));
        o.addProperty("liveDate", str(l, "listed"));
        o.addProperty("propertyType", str(l, "propertyType"));
        o.addProperty("propertyTypeDescription", propertyTypeName(lob, str(l, "propertyType")));
        o.addProperty("headline", str(l, "headline"));
        o.addProperty("summary", str(l, "summary"));
        o.addProperty("bodyCopy", str(l, "summary") + "\n\nFeatures: " + str(l, "features"));
        o.addProperty("isPublished", !"W".equals(str(l, "status")));
        o.addProperty("price", str(l, "price"));
        o.addProperty("soldPrice", dbl(l, "soldPrice"));
        o.addProperty("soldDate", str(l, "soldDate"));
        o.addProperty("dateWithdrawn", str(l, "withdrawn"));
        o.addProperty("withdrawnReason", str(l, "withdrawnReason"));
        o.addProperty("nextOpenHome", nextOpenHome(l));
        if ("P".equals(lob)) {
            o.addProperty("rentAmount", dbl(l, "rentAmount"));
            o.addProperty("rentFrequency", "Weekly");
            o.addProperty("available", str(l, "available"));
            o.addProperty("publicAvailableDate", str(l, "available"));
        }
        JsonArray imgs = new JsonArray();
        images(l).forEach(imgs::add);
        o.add("images", imgs);
        o.addProperty("imageCount", imgs.size());
        JsonObject features = new JsonObject();
        features.addProperty("bedroomsTotal", integer(l, "beds"));
        features.addProperty("bathroomsTotal", integer(l, "baths"));
        features.addProperty("parkingTotal", integer(l, "parking"));
        features.addProperty("floorAreaTotal", integer(l, "floorArea"));
        features.addProperty("summaryOfFeatures", str(l, "features"));
        features.addProperty("landUse", str(l, "landUse"));
        features.addProperty("isFurnished", bool(l, "furnished"));
        features.addProperty("hasPets", bool(l, "pets"));
        o.add("features", features);
        JsonObject legal = new JsonObject();
        legal.addProperty("order", 1);
        legal.addProperty("landArea", String.valueOf(integer(l, "landArea")));
        legal.addProperty("landAreaType", "m2");
        JsonArray legalDetails = new JsonArray();
        legalDetails.add(legal);
        o.add("legalDetails", legalDetails);
        JsonObject marketing = new JsonObject();
        marketing.addProperty("marketingBranch1Id", integer(l, "branch"));
        marketing.addProperty("marketingSalesperson1Ref", agents.get(0));
        marketing.add("marketingSalesperson1", staffBranchName(agents.get(0)));
        if (agents.size() > 1) {
            marketing.addProperty("marketingSalesperson2Ref", agents.get(1));
            marketing.add("marketingSalesperson2", staffBranchName(agents.get(1)));
        }
        o.add("marketingDetail", marketing);
        JsonObject priceDetail = new JsonObject();
        priceDetail.addProperty("price", dbl(l, "priceValue"));
        o.add("priceDetail", priceDetail);
        if (str(l, "auction") != null) {
            JsonObject auction = new JsonObject();
            auction.addProperty("auctionDateTime", str(l, "auction"));
            auction.addProperty("auctionLocation", str(branch, "Name") + " branch, " + str(branch, "Street"));
            auction.addProperty("auctionShortLocation", str(branch, "Name") + " branch");
            o.add("auctionDetail", auction);
        }
        if ("U".equals(str(l, "status"))) {
            JsonObject sale = new JsonObject();
            sale.addProperty("saleDate", str(l, "soldDate"));
            sale.addProperty("salePrice", dbl(l, "soldPrice"));
            sale.addProperty("settlementDate", str(l, "settlementDate"));
            sale.addProperty("isShowSale", true);
            sale.add("salesperson1", staffBranchName(agents.get(0)));
            o.add("saleDetail", sale);
        }
        if (include.contains("MediaFiles")) {
            JsonArray mediaFiles = new JsonArray();
            int order = 0;
            for (JsonElement e : l.getAsJsonArray("images")) mediaFiles.add(listingMediaFile(l, "IMG", e.getAsString(), ++order));
            JsonArray plans = l.getAsJsonArray("floorPlans");
            if (plans != null) for (JsonElement e : plans) mediaFiles.add(listingMediaFile(l, "FLP", e.getAsString(), ++order));
            // Videos and virtual tours (type -> page) are pages elsewhere, named by their full URL.
            JsonArray videos = l.getAsJsonArray("videos");
            if (videos != null) for (JsonElement e : videos) mediaFiles.add(listingMediaFile(l, "VID", e.getAsString(), ++order));
            JsonObject tours = l.getAsJsonObject("tours");
            if (tours != null) for (String type : tours.keySet()) mediaFiles.add(listingMediaFile(l, type, str(tours, type), ++order));
            o.add("mediaFiles", mediaFiles);
        }
        if (include.contains("OpenHomes") || include.contains("AllOpenHomes")) {
            JsonArray openHomes = new JsonArray();
            LocalDateTime now = LocalDateTime.now();
            for (LocalDateTime[] oh : openHomes(l)) {
                if (!include.contains("AllOpenHomes") && oh[1].isBefore(now)) continue;
                JsonObject openHome = new JsonObject();
                openHome.addProperty("openTime", iso(oh[0]));
                openHome.addProperty("closeTime", iso(oh[1]));
                openHome.addProperty("listingRefNo", Long.parseLong(number));
                openHome.addProperty("qualifier", 0);
                openHome.addProperty("openText", "Open home");
                openHomes.add(openHome);
            }
            o.add("openHomes", openHomes);
        }
        return o;
    }

    private JsonObject staffBranchName(String staffRef) {
        JsonObject o = new JsonObject();
        o.addProperty("branchName", str(branches.get(integer(staff.get(staffRef), "BranchApiRef")), "Name"));
        return o;
    }

    private JsonObject listingMediaFile(JsonObject l, String type, String file, int order) {
        JsonObject o = new JsonObject();
        o.addProperty("fileFormat", "png");
        o.addProperty("displayOrder", order);
        o.addProperty("type", type);
        o.addProperty("fileName", file);
        o.addProperty("listingRefNo", Long.parseLong(str(l, "listingNumber")));
        o.addProperty("mediaRefNo", Long.parseLong(str(l, "listingNumber")) * 100 + order);
        o.addProperty("width", 64);
        o.addProperty("height", 48);
        String url = file.contains("://") ? file : media(file);
        o.addProperty("url", url);
        o.addProperty("previewUrl", url);
        if ("FLP".equals(type)) o.addProperty("floorPlanBaseUrl", media(file));
        o.addProperty("isShared", true);
        o.addProperty("visibility", "Public");
        return o;
    }

    /** Whether a listing names this document file as private (signed-in users only). */
    boolean isPrivateDocument(String file) {
        for (JsonObject l : listings.values()) {
            JsonArray docs = l.getAsJsonArray("documents");
            if (docs == null) continue;
            for (JsonElement e : docs) {
                JsonArray doc = e.getAsJsonArray();
                if (doc.get(0).getAsString().equals(file) && doc.size() > 2 && "private".equals(doc.get(2).getAsString())) return true;
            }
        }
        return false;
    }

    /** MediaFile documents of a listing (r3/listings/documents). */
    JsonArray documents(JsonObject l) {
        JsonArray out = new JsonArray();
        JsonArray docs = l.getAsJsonArray("documents");
        if (docs == null) return out;
        int order = 0;
        for (JsonElement e : docs) {
            String file = e.getAsJsonArray().get(0).getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("FileFormat", "pdf");
            o.addProperty("DisplayOrder", ++order);
            o.addProperty("Type", "DOC");
            o.addProperty("FileName", file);
            o.addProperty("DocumentTitle", e.getAsJsonArray().get(1).getAsString());
            o.addProperty("Listing_Ref_No", Integer.parseInt(str(l, "listingNumber")));
            o.addProperty("Media_Ref_No", Integer.parseInt(str(l, "apiRef")) * 10 + order);
            o.addProperty("URL", documentBaseUrl + "documents/" + file);
            // A third element "private" marks a document shown only to signed-in users.
            boolean shared = e.getAsJsonArray().size() < 3 || !"private".equals(e.getAsJsonArray().get(2).getAsString());
            o.addProperty("IsShared", shared);
            o.addProperty("Visibility", shared ? "Public" : "Private");
            out.add(o);
        }
        return out;
    }

    JsonObject reinzListing(JsonObject r, boolean detail) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"reinzSaleId", "lineOfBusiness", "propertyType", "street", "price", "soldPrice", "soldDate", "settlementDate",
                "listDate", "bedroomCount", "bathroomCount", "parkingCount", "floorArea", "landArea", "organisationCode", "organisation", "valuation"}) {
            o.add(k, r.get(k));
        }
        o.addProperty("geoCodeWgs", point(dbl(r, "lng"), dbl(r, "lat")));
        o.addProperty("suburb", str(suburbs.get(integer(r, "suburbId")), "name"));
        o.addProperty("region", str(regions.get(regionOfSuburb.get(integer(r, "suburbId"))), "name"));
        JsonArray imgs = new JsonArray();
        r.getAsJsonArray("images").forEach(e -> imgs.add(media(e.getAsString())));
        o.add("images", imgs);
        o.addProperty("imageCount", imgs.size());
        if (detail) {
            o.addProperty("streetAddress", str(r, "street"));
            o.addProperty("suburbRef", integer(r, "suburbId"));
            o.addProperty("regionId", regionOfSuburb.get(integer(r, "suburbId")));
            o.addProperty("valuationDate", str(r, "valuationDate"));
        } else {
            o.addProperty("locationMatch", false);
        }
        return o;
    }

    // ---------------------------------------------------------------- searching

    /** Lines of business a LinesOfBusiness list stands for; G (global) is every one. */
    static Set<String> lobs(String value) {
        Set<String> set = new HashSet<>(csv(value));
        if (set.isEmpty() || set.contains("G")) set.addAll(Arrays.asList("R", "U", "P", "C"));
        return set;
    }

    private static Integer intParam(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isBlank()) return null;
        return (int) Double.parseDouble(unquote(v));
    }

    private static boolean within(Number value, Integer from, Integer to) {
        if (from == null && to == null) return true;
        if (value == null) return false;
        return (from == null || value.doubleValue() >= from) && (to == null || value.doubleValue() <= to);
    }

    /**
     * The listing filter for the search query keys the app sends (BARListingsSearchParams).
     * defaultStatuses applies when no Statuses key is sent.
     */
    Predicate<JsonObject> listingFilter(Map<String, String> q, Set<String> allowedStatuses, Set<String> defaultStatuses) {
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        Set<String> lobs = lobs(q.get("LinesOfBusiness"));
        tests.add(l -> lobs.contains(str(l, "lob")));
        Set<String> statuses = q.containsKey("Statuses") ? new HashSet<>(csv(q.get("Statuses"))) : defaultStatuses;
        tests.add(l -> statuses.contains(str(l, "status")) && allowedStatuses.contains(str(l, "status")));
        List<String> numbers = csv(q.get("ListingNumbers"));
        if (!numbers.isEmpty()) tests.add(l -> numbers.contains(str(l, "listingNumber")));
        boolean sold = statuses.contains("U") && statuses.size() == 1;
        Integer priceFrom = intParam(q, "PriceFrom"), priceTo = intParam(q, "PriceTo");
        tests.add(l -> within(sold ? dbl(l, "soldPrice") : dbl(l, "priceValue"), priceFrom, priceTo));
        List<String> types = csv(q.get("PropertyTypes"));
        if (!types.isEmpty()) tests.add(l -> types.contains(str(l, "propertyType")));
        tests.add(l -> within(integer(l, "beds"), intParam(q, "BedroomCountFrom"), intParam(q, "BedroomCountTo")));
        tests.add(l -> within(integer(l, "baths"), intParam(q, "BathroomCountFrom"), intParam(q, "BathroomCountTo")));
        tests.add(l -> within(integer(l, "parking"), intParam(q, "ParkingCountFrom"), intParam(q, "ParkingCountTo")));
        tests.add(l -> within(integer(l, "floorArea"), intParam(q, "FloorAreaFrom"), intParam(q, "FloorAreaTo")));
        tests.add(l -> within(integer(l, "landArea"), intParam(q, "LandAreaFrom"), intParam(q, "LandAreaTo")));
        addPlaceTests(tests, q);
        List<String> streets = csv(q.get("Streets")).stream().map(s -> s.toLowerCase(Locale.ROOT)).collect(Collectors.toList());
        if (!streets.isEmpty()) tests.add(l -> streets.stream().anyMatch(s -> str(l, "street").toLowerCase(Locale.ROOT).contains(s)));
        List<String> zones = csv(q.get("SchoolZones"));
        if (!zones.isEmpty()) {
            boolean all = "all".equalsIgnoreCase(q.get("SchoolZonesMatch"));
            Predicate<JsonObject> noZone = l -> false;
            List<Predicate<JsonObject>> zoneTests = zones.stream().map(z -> {
                JsonObject school = schools.get(Integer.parseInt(z));
                if (school == null || str(school, "zone") == null) return noZone;
                List<double[]> ring = parseCoordinates(str(school, "zone"));
                return (Predicate<JsonObject>) l -> inPolygon(dbl(l, "lng"), dbl(l, "lat"), ring);
            }).collect(Collectors.toList());
            tests.add(l -> all ? zoneTests.stream().allMatch(t -> t.test(l)) : zoneTests.stream().anyMatch(t -> t.test(l)));
        }
        List<String> staffRefs = csv(q.get("StaffRefs"));
        if (!staffRefs.isEmpty()) tests.add(l -> agentRefs(l).stream().anyMatch(staffRefs::contains));
        List<String> branchRefs = csv(q.get("BranchRefs"));
        if (!branchRefs.isEmpty()) tests.add(l -> branchRefs.contains(String.valueOf(integer(l, "branch"))));
        LocalDateTime now = LocalDateTime.now();
        Integer openHomeWithin = intParam(q, "OpenHomeWithin");
        if (openHomeWithin != null) tests.add(l -> openHomes(l).stream().anyMatch(o -> o[1].isAfter(now) && o[0].isBefore(now.plusDays(openHomeWithin))));
        if ("true".equalsIgnoreCase(q.get("MortgageSaleOnly"))) tests.add(l -> bool(l, "mortgageeSale"));
        if ("true".equalsIgnoreCase(q.get("IsFurnished"))) tests.add(l -> bool(l, "furnished"));
        if ("true".equalsIgnoreCase(q.get("PetsAllowed"))) tests.add(l -> bool(l, "pets"));
        if ("true".equalsIgnoreCase(q.get("IsBusiness"))) tests.add(l -> bool(l, "business"));
        Integer availableWithin = intParam(q, "AvailableWithinDays");
        if (availableWithin != null) tests.add(l -> date(l, "available") != null && date(l, "available").isBefore(now.plusDays(availableWithin)));
        Integer soldWithin = intParam(q, "SoldWithin");
        if (soldWithin != null) tests.add(l -> date(l, "soldDate") != null && date(l, "soldDate").isAfter(now.minusDays(soldWithin)));
        Integer listedFrom = intParam(q, "DaysListedFrom"), listedTo = intParam(q, "DaysListedTo");
        tests.add(l -> within(ChronoUnit.DAYS.between(date(l, "listed"), now), listedFrom, listedTo));
        String saleFrom = unquote(q.get("SaleDateFrom")), saleTo = unquote(q.get("SaleDateTo"));
        if (saleFrom != null) tests.add(l -> str(l, "soldDate") != null && str(l, "soldDate").compareTo(saleFrom) >= 0);
        if (saleTo != null) tests.add(l -> str(l, "soldDate") != null && str(l, "soldDate").substring(0, 10).compareTo(saleTo.substring(0, Math.min(10, saleTo.length()))) <= 0);
        // the app sends land-use codes; the listings keep their titles
        List<String> landUse = csv(q.get("LandUse")).stream().map(s -> LAND_USE_TITLES.getOrDefault(s, s).toLowerCase(Locale.ROOT)).collect(Collectors.toList());
        if (!landUse.isEmpty()) tests.add(l -> str(l, "landUse") != null && landUse.contains(str(l, "landUse").toLowerCase(Locale.ROOT)));
        String keyWords = q.get("KeyWords");
        if (keyWords != null && !keyWords.isBlank()) {
            List<String> words = Arrays.asList(keyWords.toLowerCase(Locale.ROOT).split("[\\s,]+"));
            tests.add(l -> {
                String text = (str(l, "headline") + " " + str(l, "summary") + " " + str(l, "features") + " " + str(l, "street")).toLowerCase(Locale.ROOT);
                return words.stream().allMatch(text::contains);
            });
        }
        return l -> tests.stream().allMatch(t -> t.test(l));
    }

    static final Map<String, String> LAND_USE_TITLES = Map.of("UB", "Beef", "UC", "Crop", "UD", "Dairy", "UG", "Grazing",
            "UGH", "Green house", "UHO", "Horses", "UH", "Horticulture", "UL", "Lifestyle", "US", "Sheep");

    /** RegionIds, SuburbIds, Regions, Suburbs, DistanceFrom + DistanceMeters and Polygon, on records with lng, lat and suburbId. */
    private void addPlaceTests(List<Predicate<JsonObject>> tests, Map<String, String> q) {
        List<String> regionIds = csv(q.get("RegionIds"));
        List<String> suburbIds = csv(q.get("SuburbIds"));
        List<String> regionNames = csv(q.get("Regions")).stream().map(s -> s.toLowerCase(Locale.ROOT)).collect(Collectors.toList());
        List<String> suburbNames = csv(q.get("Suburbs")).stream().map(s -> s.toLowerCase(Locale.ROOT)).collect(Collectors.toList());
        if (!regionIds.isEmpty() || !suburbIds.isEmpty() || !regionNames.isEmpty() || !suburbNames.isEmpty()) {
            // a place matches when it lies in any of the chosen regions or suburbs
            tests.add(l -> {
                Integer suburb = integer(l, "suburbId");
                Integer region = regionOfSuburb.get(suburb);
                return regionIds.contains(String.valueOf(region)) || suburbIds.contains(String.valueOf(suburb))
                        || regionNames.contains(str(regions.get(region), "name").toLowerCase(Locale.ROOT))
                        || suburbNames.contains(str(suburbs.get(suburb), "name").toLowerCase(Locale.ROOT));
            });
        }
        double[] centre = parsePoint(q.get("DistanceFrom"));
        Integer distance = intParam(q, "DistanceMeters");
        if (centre != null && distance != null) tests.add(l -> metres(centre[0], centre[1], dbl(l, "lng"), dbl(l, "lat")) <= distance);
        String polygon = q.get("Polygon");
        if (polygon != null && !polygon.isBlank()) {
            List<double[]> ring = parseCoordinates(polygon);
            tests.add(l -> inPolygon(dbl(l, "lng"), dbl(l, "lat"), ring));
        }
        if ("true".equalsIgnoreCase(q.get("ExcludeNoLocation"))) tests.add(l -> dbl(l, "lng") != null);
    }

    /** The order for an OrderBy value ("price desc", "proximity", ...). */
    Comparator<JsonObject> listingOrder(String orderBy, double[] myLocation) {
        String order = orderBy == null ? "featured" : unquote(orderBy).toLowerCase(Locale.ROOT).trim();
        boolean desc = order.endsWith(" desc");
        String key = order.split(" ")[0];
        Comparator<JsonObject> c;
        switch (key) {
            case "price":
                c = Comparator.comparing(l -> dbl(l, "priceValue"));
                break;
            case "soldprice":
                c = Comparator.comparing(l -> dbl(l, "soldPrice") == null ? 0 : dbl(l, "soldPrice"));
                break;
            case "date":
                c = Comparator.comparing(l -> str(l, "soldDate") != null ? str(l, "soldDate") : str(l, "listed"));
                break;
            case "availability":
                c = Comparator.comparing(l -> str(l, "available") == null ? "9999" : str(l, "available"));
                break;
            case "address":
            case "alpha":
                c = Comparator.comparing(l -> suburbName(l) + " " + str(l, "street"));
                break;
            case "proximity":
                c = myLocation == null ? Comparator.comparing(l -> str(l, "listingNumber"))
                        : Comparator.comparing(l -> metres(myLocation[0], myLocation[1], dbl(l, "lng"), dbl(l, "lat")));
                break;
            default:
                // featured: newest listings first, the same order saved searches use
                c = Comparator.comparing((JsonObject l) -> str(l, "listed")).reversed();
        }
        return desc ? c.reversed() : c;
    }

    static <T> List<T> page(List<T> all, Integer pageNumber, Integer pageSize) {
        int size = pageSize == null || pageSize < 1 ? all.size() : pageSize;
        int number = pageNumber == null || pageNumber < 1 ? 1 : pageNumber;
        int from = Math.min(all.size(), (number - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** listings/search and its variants: {pagination, results}. */
    JsonObject searchListings(Map<String, String> q, Set<String> allowedStatuses, Set<String> defaultStatuses, boolean withListingKeys) {
        double[] myLocation = parsePoint(q.get("MyLocation"));
        List<JsonObject> all = listings.values().stream().filter(listingFilter(q, allowedStatuses, defaultStatuses))
                .sorted(listingOrder(q.get("OrderBy"), myLocation)).collect(Collectors.toList());
        JsonObject out = new JsonObject();
        JsonObject pagination = new JsonObject();
        Integer pageNumber = intParam(q, "PageNumber"), pageSize = intParam(q, "PageSize");
        pagination.addProperty("pageNumber", pageNumber == null ? 1 : pageNumber);
        pagination.addProperty("pageSize", pageSize == null ? all.size() : pageSize);
        pagination.addProperty("resultCount", all.size());
        out.add("pagination", pagination);
        JsonArray results = new JsonArray();
        if (!"true".equalsIgnoreCase(q.get("ResultCountOnly"))) {
            for (JsonObject l : page(all, pageNumber, pageSize)) {
                JsonObject item = searchListing(l, myLocation);
                if (withListingKeys) listing(l, all.size()).entrySet().forEach(e -> item.add(e.getKey(), e.getValue()));
                results.add(item);
            }
        }
        out.add("results", results);
        return out;
    }

    JsonObject searchReinz(Map<String, String> q) {
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        Set<String> lobs = lobs(q.get("LinesOfBusiness"));
        tests.add(r -> lobs.contains(str(r, "lineOfBusiness")));
        List<String> ids = csv(q.get("ReinzSaleIds"));
        if (!ids.isEmpty()) tests.add(r -> ids.contains(String.valueOf(integer(r, "reinzSaleId"))));
        tests.add(r -> within(integer(r, "soldPrice"), intParam(q, "PriceFrom"), intParam(q, "PriceTo")));
        List<String> types = csv(q.get("PropertyTypes"));
        if (!types.isEmpty()) tests.add(r -> types.contains(str(r, "propertyType")));
        tests.add(r -> within(integer(r, "bedroomCount"), intParam(q, "BedroomCountFrom"), intParam(q, "BedroomCountTo")));
        tests.add(r -> within(integer(r, "bathroomCount"), intParam(q, "BathroomCountFrom"), intParam(q, "BathroomCountTo")));
        tests.add(r -> within(integer(r, "floorArea"), intParam(q, "FloorAreaFrom"), intParam(q, "FloorAreaTo")));
        tests.add(r -> within(integer(r, "landArea"), intParam(q, "LandAreaFrom"), intParam(q, "LandAreaTo")));
        List<String> streets = csv(q.get("Streets")).stream().map(s -> s.toLowerCase(Locale.ROOT)).collect(Collectors.toList());
        if (!streets.isEmpty()) tests.add(r -> streets.stream().anyMatch(s -> str(r, "street").toLowerCase(Locale.ROOT).contains(s)));
        Integer soldWithin = intParam(q, "SoldWithin");
        if (soldWithin != null) tests.add(r -> date(r, "soldDate").isAfter(LocalDateTime.now().minusDays(soldWithin)));
        addPlaceTests(tests, q);
        String order = q.get("OrderBy") == null ? "date desc" : unquote(q.get("OrderBy")).toLowerCase(Locale.ROOT);
        Comparator<JsonObject> c = order.startsWith("price") || order.startsWith("soldprice")
                ? Comparator.comparing(r -> integer(r, "soldPrice")) : Comparator.comparing(r -> str(r, "soldDate"));
        if (order.endsWith("desc")) c = c.reversed();
        List<JsonObject> all = reinz.values().stream().filter(r -> tests.stream().allMatch(t -> t.test(r))).sorted(c).collect(Collectors.toList());
        JsonObject out = new JsonObject();
        JsonObject pagination = new JsonObject();
        pagination.addProperty("resultCount", all.size());
        out.add("pagination", pagination);
        JsonArray results = new JsonArray();
        if (!"true".equalsIgnoreCase(q.get("ResultCountOnly"))) {
            page(all, intParam(q, "PageNumber"), intParam(q, "PageSize")).forEach(r -> results.add(reinzListing(r, false)));
        }
        out.add("results", results);
        return out;
    }

    /** The search query keys a saved search stands for, so its listings come from the same filter. */
    static Map<String, String> savedSearchQuery(JsonObject s) {
        Map<String, String> q = new HashMap<>();
        String types = str(s, "typeList");
        if (types != null && !types.isEmpty()) q.put("LinesOfBusiness", String.join(",", types.split("")));
        String statuses = str(s, "statusList");
        if (statuses != null && !statuses.isEmpty()) q.put("Statuses", String.join(",", statuses.split("")));
        String[][] keys = {{"regionList", "Regions"}, {"suburbList", "Suburbs"}, {"streetList", "Streets"}, {"schoolZoneList", "SchoolZones"},
                {"staffIdList", "StaffRefs"}, {"branchIdList", "BranchRefs"}, {"propTypeList", "PropertyTypes"}, {"priceMin", "PriceFrom"},
                {"priceMax", "PriceTo"}, {"bedsMin", "BedroomCountFrom"}, {"bedsMax", "BedroomCountTo"}, {"bathsMin", "BathroomCountFrom"},
                {"bathsMax", "BathroomCountTo"}, {"parkingMin", "ParkingCountFrom"}, {"parkingMax", "ParkingCountTo"},
                {"floorAreaSqmmin", "FloorAreaFrom"}, {"floorAreaSqmmax", "FloorAreaTo"}, {"landAreaSqmmin", "LandAreaFrom"},
                {"landAreaSqmmax", "LandAreaTo"}, {"polygon", "Polygon"}, {"distanceFrom", "DistanceFrom"}, {"distanceMeters", "DistanceMeters"},
                {"adCopyText", "KeyWords"}, {"mrtgSaleOnly", "MortgageSaleOnly"}, {"isFurnished", "IsFurnished"}, {"petsAllowed", "PetsAllowed"},
                {"isBusiness", "IsBusiness"}, {"soldWithIn", "SoldWithin"}, {"daysListedFrom", "DaysListedFrom"}, {"daysListedTo", "DaysListedTo"},
                {"landUse", "LandUse"}, {"openHomeWithin", "OpenHomeWithin"}, {"availableWithinOption", "AvailableWithinDays"},
                {"saleDateFrom", "SaleDateFrom"}, {"saleDateTo", "SaleDateTo"}};
        for (String[] k : keys) {
            String v = str(s, k[0]);
            if (v != null && !v.isEmpty() && !"false".equals(v)) q.put(k[1], v);
        }
        if (bool(s, "schoolZonesMatchAll")) q.put("SchoolZonesMatch", "all");
        return q;
    }

    // ---------------------------------------------------------------- autocomplete

    private static boolean matches(String name, String text) {
        if (name == null) return false;
        // a match starts a word of the name
        String n = name.toLowerCase(Locale.ROOT);
        return n.startsWith(text) || n.contains(" " + text) || n.contains("-" + text);
    }

    private JsonObject match(String ref, String description, String image, String lob) {
        JsonObject o = new JsonObject();
        o.addProperty("Ref", ref);
        o.addProperty("Description", description);
        o.addProperty("Image", image);
        o.addProperty("LinesOfBusiness", lob);
        return o;
    }

    private static JsonObject geoPoint(double lng, double lat) {
        JsonObject o = new JsonObject();
        o.addProperty("PointX", lng);
        o.addProperty("PointY", lat);
        o.addProperty("Wkt", point(lng, lat));
        return o;
    }

    /** Names in the data that match the search text, grouped by object type. statuses picks the listings offered. */
    JsonObject autoComplete(String searchText, Set<String> lobs, List<String> types, Set<String> statuses) {
        String text = searchText == null ? "" : searchText.trim().toLowerCase(Locale.ROOT);
        JsonArray results = new JsonArray();
        for (String type : types) {
            JsonArray matches = new JsonArray();
            switch (type) {
                case "Suburbs":
                    for (JsonObject s : suburbs.values()) {
                        if (!matches(str(s, "name"), text)) continue;
                        int id = integer(s, "id");
                        JsonObject m = match(String.valueOf(id), str(s, "name") + ", " + str(regions.get(regionOfSuburb.get(id)), "name"), null, null);
                        m.addProperty("ListingCount", listings.values().stream().filter(l -> integer(l, "suburbId") == id && isCurrent(l) && lobs.contains(str(l, "lob"))).count());
                        double[] c = centroid(str(s, "polygon"));
                        m.add("GeoPoint", geoPoint(c[0], c[1]));
                        matches.add(m);
                    }
                    break;
                case "Regions":
                    for (JsonObject r : regions.values()) {
                        if (!matches(str(r, "name"), text)) continue;
                        int id = integer(r, "id");
                        JsonObject m = match(String.valueOf(id), str(r, "name"), null, null);
                        m.addProperty("ListingCount", listings.values().stream().filter(l -> id == regionId(l) && isCurrent(l) && lobs.contains(str(l, "lob"))).count());
                        double[] c = centroid(str(r, "polygon"));
                        m.add("GeoPoint", geoPoint(c[0], c[1]));
                        matches.add(m);
                    }
                    break;
                case "Listings":
                case "SoldListings":
                    for (JsonObject l : listings.values()) {
                        boolean sold = "U".equals(str(l, "status"));
                        if (!lobs.contains(str(l, "lob")) || sold != type.equals("SoldListings") || !statuses.contains(str(l, "status"))) continue;
                        String description = str(l, "street") + ", " + suburbName(l);
                        if (!str(l, "listingNumber").startsWith(text) && !matches(description, text)) continue;
                        JsonObject m = match(str(l, "listingNumber"), description, images(l).get(0), str(l, "lob"));
                        m.addProperty("IsForRent", "P".equals(str(l, "lob")));
                        if (sold) m.addProperty("DateSoldLabel", "Sold " + date(l, "soldDate").format(SOLD_LABEL));
                        m.add("GeoPoint", geoPoint(dbl(l, "lng"), dbl(l, "lat")));
                        matches.add(m);
                    }
                    break;
                case "Staff":
                    for (JsonObject s : staff.values()) {
                        String name = str(s, "FirstName") + " " + str(s, "LastName");
                        if (!matches(name, text)) continue;
                        JsonObject m = match(str(s, "StaffApiRef"), name, media(str(s, "Photo")), null);
                        m.addProperty("User", str(s, "UserId"));
                        m.addProperty("BranchName", str(branches.get(integer(s, "BranchApiRef")), "Name"));
                        matches.add(m);
                    }
                    break;
                case "Branches":
                    for (JsonObject b : branches.values()) {
                        if (!matches(str(b, "Name"), text)) continue;
                        JsonObject m = match(String.valueOf(integer(b, "ApiRef")), str(b, "Name"), null, null);
                        m.addProperty("BranchName", str(b, "Name"));
                        m.add("GeoPoint", geoPoint(dbl(b, "lng"), dbl(b, "lat")));
                        matches.add(m);
                    }
                    break;
                case "Schools":
                    for (JsonObject s : schools.values()) {
                        if (!matches(str(s, "Name"), text)) continue;
                        JsonObject m = match(String.valueOf(integer(s, "ApiRef")), str(s, "Name"), null, null);
                        m.addProperty("IsZoned", str(s, "zone") != null);
                        m.add("GeoPoint", geoPoint(dbl(s, "lng"), dbl(s, "lat")));
                        matches.add(m);
                    }
                    break;
                case "Streets":
                    Set<String> seen = new LinkedHashSet<>();
                    for (JsonObject l : listings.values()) {
                        if (!lobs.contains(str(l, "lob"))) continue;
                        String street = str(l, "street").replaceFirst("^[\\d/]+\\s+", "").replaceFirst("^Lot \\d+\\s+", "");
                        if (matches(street, text) && seen.add(street + ", " + suburbName(l))) {
                            matches.add(match(street, street + ", " + suburbName(l), null, null));
                        }
                    }
                    break;
                case "SuggestedWords":
                    Set<String> words = new java.util.TreeSet<>();
                    for (JsonObject l : listings.values()) {
                        for (String w : (str(l, "headline") + " " + str(l, "summary") + " " + str(l, "features")).toLowerCase(Locale.ROOT).split("[^a-z]+")) {
                            if (w.length() > 3 && !text.isEmpty() && w.startsWith(text)) words.add(w);
                        }
                    }
                    words.forEach(w -> matches.add(match(w, w, null, null)));
                    break;
                default:
                    continue;
            }
            JsonObject result = new JsonObject();
            result.addProperty("Type", type);
            result.add("Matches", matches);
            results.add(result);
        }
        JsonObject out = new JsonObject();
        out.add("Results", results);
        return out;
    }

    /** industrysales/autocomplete: suburbs, regions and sales, in the camelCase family (both casings sent). */
    JsonObject autoCompleteReinz(String searchText, List<String> types) {
        String text = searchText == null ? "" : searchText.trim().toLowerCase(Locale.ROOT);
        JsonArray results = new JsonArray();
        for (String type : types) {
            List<String[]> found = new ArrayList<>();
            if (type.equals("Suburbs")) {
                suburbs.values().stream().filter(s -> matches(str(s, "name"), text))
                        .forEach(s -> found.add(new String[]{String.valueOf(integer(s, "id")), str(s, "name") + ", " + str(regions.get(regionOfSuburb.get(integer(s, "id"))), "name"), null, null, null}));
            } else if (type.equals("Regions")) {
                regions.values().stream().filter(r -> matches(str(r, "name"), text))
                        .forEach(r -> found.add(new String[]{String.valueOf(integer(r, "id")), str(r, "name"), null, null, null}));
            } else if (type.equals("Listings")) {
                for (JsonObject r : reinz.values()) {
                    String description = str(r, "street") + ", " + str(suburbs.get(integer(r, "suburbId")), "name");
                    if (String.valueOf(integer(r, "reinzSaleId")).startsWith(text) || matches(description, text)) {
                        found.add(new String[]{String.valueOf(integer(r, "reinzSaleId")), description, media(r.getAsJsonArray("images").get(0).getAsString()),
                                str(r, "lineOfBusiness"), iso(date(r, "soldDate"))});
                    }
                }
            } else {
                continue;
            }
            JsonArray matches = new JsonArray();
            for (String[] f : found) {
                JsonObject m = new JsonObject();
                String[] names = {"ref", "description", "image", "linesOfBusiness", "dateSoldLabel"};
                for (int i = 0; i < names.length; i++) {
                    m.addProperty(names[i], f[i]);
                    m.addProperty(Character.toUpperCase(names[i].charAt(0)) + names[i].substring(1), f[i]);
                }
                matches.add(m);
            }
            JsonObject result = new JsonObject();
            result.addProperty("type", type);
            result.addProperty("Type", type);
            result.add("matches", matches);
            result.add("Matches", matches);
            results.add(result);
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        out.add("Results", results);
        return out;
    }

    static double[] centroid(String wkt) {
        List<double[]> pts = parseCoordinates(wkt);
        double x = 0, y = 0;
        for (double[] p : pts) {
            x += p[0];
            y += p[1];
        }
        // This is the mean of the listed vertices, not the area centroid of the shape. A closed
        // WKT ring repeats its first vertex at the end, so that vertex counts twice: for example,
        // the square ring (0 0, 2 0, 2 2, 0 2, 0 0) gives (0.8, 0.8) rather than (1, 1). Text with
        // no numbers gives NaN for both coordinates.
        return new double[]{x / pts.size(), y / pts.size()};
    }

    // ---------------------------------------------------------------- geography

    JsonObject listingCounts(java.util.function.IntPredicate suburbTest, Set<String> lobs) {
        JsonObject o = new JsonObject();
        String[][] names = {{"R", "Residential"}, {"U", "Rural"}, {"C", "Commercial"}, {"P", "Rental"}};
        for (String[] n : names) {
            o.addProperty(n[1], lobs.contains(n[0]) ? listings.values().stream()
                    .filter(l -> isCurrent(l) && n[0].equals(str(l, "lob")) && suburbTest.test(integer(l, "suburbId"))).count() : 0);
        }
        return o;
    }

    static int total(JsonObject counts) {
        return counts.entrySet().stream().mapToInt(e -> e.getValue().getAsInt()).sum();
    }

    JsonObject suburb(JsonObject s, Set<String> lobs, String geoFormat) {
        JsonObject o = new JsonObject();
        int id = integer(s, "id");
        o.addProperty("SuburbId", id);
        o.addProperty("SuburbName", str(s, "name"));
        o.add("ListingCounts", listingCounts(sub -> sub == id, lobs));
        if (geoFormat != null) o.addProperty("PolygonWgs", "GeoJson".equalsIgnoreCase(geoFormat) ? geoJson(str(s, "polygon")) : str(s, "polygon"));
        return o;
    }

    JsonObject region(JsonObject r, Set<String> lobs, String geoFormat, boolean includeChildren, boolean includeEmpty) {
        JsonObject o = new JsonObject();
        int id = integer(r, "id");
        o.addProperty("RegionId", id);
        o.addProperty("RegionName", str(r, "name"));
        o.add("ListingCounts", listingCounts(sub -> Integer.valueOf(id).equals(regionOfSuburb.get(sub)), lobs));
        if (geoFormat != null) o.addProperty("PolygonWgs", "GeoJson".equalsIgnoreCase(geoFormat) ? geoJson(str(r, "polygon")) : str(r, "polygon"));
        if (includeChildren) {
            JsonArray subs = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("suburbs")) {
                JsonObject s = suburb(e.getAsJsonObject(), lobs, null);
                if (includeEmpty || total(s.getAsJsonObject("ListingCounts")) > 0) subs.add(s);
            }
            o.add("Suburbs", subs);
        }
        return o;
    }

    JsonArray regionGroups(Set<String> lobs, boolean includeChildren, boolean includeEmpty, boolean includeCounts) {
        JsonArray out = new JsonArray();
        for (JsonElement g : regionGroups) {
            JsonObject group = g.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("RegionGroupId", integer(group, "id"));
            o.addProperty("RegionGroupName", str(group, "name"));
            Set<Integer> regionIds = new HashSet<>();
            JsonArray regionArray = new JsonArray();
            for (JsonElement r : group.getAsJsonArray("regions")) {
                regionIds.add(integer(r.getAsJsonObject(), "id"));
                JsonObject region = region(r.getAsJsonObject(), lobs, null, includeChildren, includeEmpty);
                if (!includeCounts) region.remove("ListingCounts");
                if (includeEmpty || total(region(r.getAsJsonObject(), lobs, null, false, true).getAsJsonObject("ListingCounts")) > 0) regionArray.add(region);
            }
            JsonObject counts = listingCounts(sub -> regionIds.contains(regionOfSuburb.get(sub)), lobs);
            if (!includeEmpty && total(counts) == 0) continue;
            if (includeCounts) o.add("ListingCounts", counts);
            if (includeChildren) o.add("Regions", regionArray);
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- agent tabs

    JsonObject confidential(JsonObject l) {
        JsonObject o = agent.getAsJsonObject("confidential").deepCopy();
        o.addProperty("ListingNumber", str(l, "listingNumber"));
        o.addProperty("LineOfBusiness", str(l, "lob"));
        o.addProperty("Status", str(l, "status"));
        o.addProperty("ListedDate", str(l, "listed"));
        o.addProperty("PropertyType", str(l, "propertyType"));
        o.addProperty("PropertyTypeDescription", propertyTypeName(str(l, "lob"), str(l, "propertyType")));
        return o;
    }

    JsonObject keyBoxActivity(JsonObject a, JsonObject l) {
        JsonObject o = a.deepCopy();
        o.addProperty("Listing_Ref_No", str(l, "apiRef"));
        o.addProperty("Photo", media(str(a, "Photo")));
        o.addProperty("ListingAddress1", str(l, "street"));
        o.addProperty("ListingAddress2", suburbName(l));
        o.addProperty("ListingCity", str(regions.get(regionId(l)), "groupName"));
        return o;
    }

    JsonObject registration(JsonObject r) {
        JsonObject o = r.deepCopy();
        JsonObject s = staff.get(str(r, "Staff_Ref_No"));
        if (s != null) {
            o.addProperty("StaffName", str(s, "FirstName") + " " + str(s, "LastName"));
            o.addProperty("StaffTitle", str(s, "Title"));
            o.addProperty("StaffPhoto", media(str(s, "Photo")));
            o.addProperty("StaffEmail", str(s, "Email"));
            o.addProperty("StaffPhoneOffice", str(s, "PhoneOffice"));
            o.addProperty("StaffPhoneMobile", str(s, "PhoneMobile"));
            o.addProperty("StaffPhoneAH", str(s, "PhoneAfterHours"));
            o.addProperty("StaffPhoneDDI", str(s, "PhoneDdi"));
            o.addProperty("StaffBranchName", str(branches.get(integer(s, "BranchApiRef")), "Name"));
        }
        return o;
    }

    JsonObject staffByUserId(String userId) {
        for (JsonObject s : staff.values()) {
            if (userId.equalsIgnoreCase(str(s, "UserId"))) return s;
        }
        return null;
    }

    JsonObject user(String key) {
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            String email = str(u, "email");
            if (key.equalsIgnoreCase(str(u, "sub")) || key.equalsIgnoreCase(email) || key.equalsIgnoreCase(email.substring(0, email.indexOf('@')))
                    || key.equalsIgnoreCase(str(u, "identityType"))) {
                return u;
            }
        }
        return null;
    }

    static String toJson(JsonElement e) {
        return new Gson().toJson(e);
    }
}
