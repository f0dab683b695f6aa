/*
 * Geographic helpers for the map screen. They cover a rough New Zealand box test, one combined
 * bounds over suburb, region and school boundaries, and Intents that open the Google Maps app.
 * They also turn a LatLngBounds into a four-corner BARBasicPolygon search area: exact, tripled in
 * size, or reshaped to the map view's aspect ratio. getLatLngBounds relies on parseGeoJsonPolygon
 * for suburb and region GeoJSON. getScreenSearchAreaPolygonForBounds passes its result to
 * getMinimumSearchAreaPolygonForBounds, so all three search-area builders emit corners in the same
 * nw, sw, se, ne order.
 */
package nz.co.zenleren.property.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.maps.android.data.Geometry;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.google.maps.android.data.geojson.GeoJsonMultiPolygon;
import com.google.maps.android.data.geojson.GeoJsonPolygon;

import java.util.ArrayList;
import java.util.List;

import nz.co.zenleren.property.model.BARPolygon;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.model.BARSchoolDetail;
import nz.co.zenleren.property.model.BARSuburb;
import nz.co.zenleren.property.model.basic.BARBasicPolygon;

import org.json.JSONException;
import org.json.JSONObject;

public final class BARMapUtil {

    /**
     * These are the URI prefixes for geo: and google.navigation: links; the intent builders append
     * the coordinates and an optional label.
     */
    public static final String GOOGLE_MAP_VIEW_LOC_PREFIX = "geo:0,0?q=";
    public static final String GOOGLE_MAP_NAVIGATION_PREFIX = "google.navigation:q=";
    private static final String GOOGLE_MAPS_PACKAGE_ID = "com.google.android.apps.maps";

    //the extreme points of the bounding box demarking NZ
    public static final Pair<Double, Double> NORTHERNMOST_POINT = new Pair<>(-34.127985, 172.166327);
    public static final Pair<Double, Double> EASTERNMOST_POINT = new Pair<>(-37.690631, 178.580335);
    public static final Pair<Double, Double> SOUTHERNMOST_POINT = new Pair<>(-47.296676, 167.523226);
    public static final Pair<Double, Double> WESTERNMOST_POINT = new Pair<>(-45.862236, 166.417312);

    /**
     * Pretty naive NZ check
     *
     * @param location The cameras bound center
     *
     * @return if the user is in bounds
     */
    public static boolean userInNZ(LatLng location) {
        // The box uses one coordinate from each extreme point: latitude must be between -47.296676
        // and -34.127985, and longitude between 166.417312 and 178.580335. Every comparison is
        // strict, so a point exactly on an edge counts as outside.
        double topLat = NORTHERNMOST_POINT.first;
        double bottomLat = SOUTHERNMOST_POINT.first;
        double leftLng = WESTERNMOST_POINT.second;
        double rightLng = EASTERNMOST_POINT.second;

        return ((location.latitude < topLat) && (location.latitude > bottomLat) &&
                (location.longitude < rightLng) && (location.longitude > leftLng));
    }

    /**
     * Takes the northeast and southwest corners of each suburb, region and school boundary and
     * builds one bounds enclosing them all. Entries whose polygon is empty or cannot be parsed are
     * skipped. The map argument is only used to construct GeoJSON layers.
     */
    public static LatLngBounds getLatLngBounds(List<BARSuburb> barSuburbs, List<BARRegion> barRegions,
                                               List<BARSchoolDetail> schoolStops, GoogleMap map) {
        List<LatLng> allPoints = new ArrayList<>();

        //gather points from suburbs
        if (!BARArrayUtil.isEmpty(barSuburbs)) {
            for (BARSuburb suburb : barSuburbs) {
                //parse GeoJSON string to damn GeoJSON objects & damn GeoJSONPolygons
                if (TextUtils.isEmpty(suburb.getPolygon())) {
                    continue;
                }
                LatLngBounds bounds = parseGeoJsonPolygon(map, suburb.getPolygon());
                if (bounds == null) {
                    continue;
                }
                allPoints.add(bounds.northeast);
                allPoints.add(bounds.southwest);
            }
        }

        //gather points from regions
        if (!BARArrayUtil.isEmpty(barRegions)) {
            for (BARRegion region : barRegions) {
                //parse GeoJSON string to damn GeoJSON objects & damn GeoJSONPolygons
                if (TextUtils.isEmpty(region.getPolygon())) {
                    continue;
                }
                LatLngBounds bounds = parseGeoJsonPolygon(map, region.getPolygon());

                if (bounds == null) {
                    continue;
                }

                allPoints.add(bounds.northeast);
                allPoints.add(bounds.southwest);
            }
        }

        //Collect all school points
        if (!BARArrayUtil.isEmpty(schoolStops)) {
            for (BARSchoolDetail schoolDetail : schoolStops) {
                // School boundaries are already LatLng lists, so their corners come from a builder
                // rather than from GeoJSON parsing.
                if (BARArrayUtil.isEmpty(schoolDetail.getGeoPolygon())) {
                    continue;
                }

                List<LatLng> bounds = schoolDetail.getGeoPolygon();
                if (bounds == null) {
                    continue;
                }

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (LatLng latLng : bounds) {
                    builder.include(latLng);
                }
                LatLngBounds schoolBounds = builder.build();

                allPoints.add(schoolBounds.northeast);
                allPoints.add(schoolBounds.southwest);
            }
        }

        // The check must come first because LatLngBounds.Builder.build throws when no point has
        // been included; returning null here covers the case where nothing contributed a corner.
        if (BARArrayUtil.isEmpty(allPoints)) {
            return null;
        }

        //Get pots' bounds
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : allPoints) {
            builder.include(latLng);
        }
        return builder.build();
    }

    /**
     * Parses one GeoJSON string and returns the bounds of the first feature's Polygon or
     * MultiPolygon. Every coordinate ring, holes included, goes into the bounds. Null comes back
     * for any other geometry type, for a MultiPolygon with no polygons, for a layer with no
     * features, or on a JSONException, which is also sent to Crashlytics.
     */
    private static LatLngBounds parseGeoJsonPolygon(GoogleMap map, String geoJsonString) {

        try {
            JSONObject geoJsonObject = new JSONObject(geoJsonString);
            GeoJsonLayer geoJsonLayer = new GeoJsonLayer(map, geoJsonObject);

            // only the first feature is considered
            for (GeoJsonFeature geoJsonFeature : geoJsonLayer.getFeatures()) {
                Geometry suburbGeometry = geoJsonFeature.getGeometry();
                List<List<LatLng>> suburbRegionLatLngs = new ArrayList<>();

                if (suburbGeometry instanceof GeoJsonPolygon) {
                    GeoJsonPolygon geoJsonPolygon = (GeoJsonPolygon)suburbGeometry;

                    //Add main polygon boundary points
                    suburbRegionLatLngs.addAll(geoJsonPolygon.getCoordinates());
                } else if (suburbGeometry instanceof GeoJsonMultiPolygon) {
                    List<GeoJsonPolygon> polygonList = ((GeoJsonMultiPolygon) suburbGeometry).getPolygons();

                    if (polygonList.isEmpty()) {
                        return null;
                    }

                    for (GeoJsonPolygon polygon : polygonList) {
                        //Add main polygon boundary points
                        suburbRegionLatLngs.addAll(polygon.getCoordinates());
                    }
                } else {
                    return null;
                }

                if (BARArrayUtil.isEmpty(suburbRegionLatLngs)) {
                    return null;
                }

                //Get pots' bounds
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (List<LatLng> polygonRegionList : suburbRegionLatLngs) {
                    for (LatLng latLng : polygonRegionList) {
                        builder.include(latLng);
                    }
                }
                return builder.build();

            }
        } catch (JSONException e) {
            e.printStackTrace();

            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }

    /**
     * Turns bounds into a rectangle with corners in the order nw, sw, se, ne. For example, sw
     * (-37, 174) and ne (-36, 175) give (-36, 174), (-37, 174), (-37, 175), (-36, 175).
     */
    public static BARPolygon getMinimumSearchAreaPolygonForBounds(LatLngBounds latLngBounds) {
        LatLng ne = latLngBounds.northeast;
        LatLng sw = latLngBounds.southwest;
        LatLng nw = new LatLng(latLngBounds.northeast.latitude, latLngBounds.southwest.longitude);
        LatLng se = new LatLng(latLngBounds.southwest.latitude, latLngBounds.northeast.longitude);

        List<LatLng> polyPoints = new ArrayList<>();
        polyPoints.add(nw);
        polyPoints.add(sw);
        polyPoints.add(se);
        polyPoints.add(ne);

        return new BARBasicPolygon(polyPoints);
    }

    public static BARPolygon getExpandedSearchAreaPolygonForBounds(LatLngBounds latLngBounds) {
        // The double negation works out to northeast.latitude minus southwest.latitude, which is
        // the positive height of the bounds.
        double longitudeSpan = latLngBounds.northeast.longitude - latLngBounds.southwest.longitude;
        double latitudeSpan = -latLngBounds.southwest.latitude - -latLngBounds.northeast.latitude;
        // Each edge moves out by a full span, giving a rectangle three times as tall and as wide
        // around the same center. For sw (-37, 174) and ne (-36, 175), the result spans -38 to -35
        // in latitude and 173 to 176 in longitude.
        LatLng ne = new LatLng(latLngBounds.northeast.latitude + latitudeSpan, latLngBounds.northeast.longitude + longitudeSpan);
        LatLng sw = new LatLng(latLngBounds.southwest.latitude - latitudeSpan, latLngBounds.southwest.longitude - longitudeSpan);
        LatLng nw = new LatLng(ne.latitude, sw.longitude);
        LatLng se = new LatLng(sw.latitude, ne.longitude);

        List<LatLng> polyPoints = new ArrayList<>();
        polyPoints.add(nw);
        polyPoints.add(sw);
        polyPoints.add(se);
        polyPoints.add(ne);

        return new BARBasicPolygon(polyPoints);
    }

    /**
     * Slightly expand by 10% on each side of the pots bound center. This is so Google can calculate
     * a nice zoom value that accounts for this little neighbourhood
     *
     * @param latLngBounds The pots bounds
     *
     * @return Slightly bigger bounds
     */
    public static LatLngBounds getSlightlyExpandedBoundsForZoomCalculation(LatLngBounds latLngBounds) {
        double longitudeSpan = latLngBounds.northeast.longitude - latLngBounds.southwest.longitude;
        double latitudeSpan = -latLngBounds.southwest.latitude - -latLngBounds.northeast.latitude;

        latitudeSpan = latitudeSpan * 0.1;
        longitudeSpan = longitudeSpan * 0.1;

        LatLng ne = new LatLng(latLngBounds.northeast.latitude + latitudeSpan, latLngBounds.northeast.longitude + longitudeSpan);
        LatLng sw = new LatLng(latLngBounds.southwest.latitude - latitudeSpan, latLngBounds.southwest.longitude - longitudeSpan);
        LatLng nw = new LatLng(ne.latitude, sw.longitude);
        LatLng se = new LatLng(sw.latitude, ne.longitude);

        // Including only nw and se is enough, because those two corners already stretch the box
        // north, west, south and east. A 1° × 1° box therefore grows to 1.2° × 1.2°.
        latLngBounds = latLngBounds.including(nw);
        latLngBounds = latLngBounds.including(se);

        return latLngBounds;
    }

    /**
     * Keeps the center and one axis of the bounds and recomputes the other axis so the
     * height-to-width ratio matches the map view's pixel ratio. The screen dimensions are read and
     * logged but do not change the result. Every intermediate value is logged through
     * BARLogUtil.currentMethod.
     */
    public static BARPolygon getScreenSearchAreaPolygonForBounds(LatLngBounds latLngBounds, Context context, View mapView) {
        double boundsWidth = latLngBounds.northeast.longitude - latLngBounds.southwest.longitude;
        double boundsHeight = -latLngBounds.southwest.latitude - -latLngBounds.northeast.latitude;
        BARLogUtil.currentMethod("boundsWidth: " + boundsWidth);
        BARLogUtil.currentMethod("boundsHeight: " + boundsHeight);

        //Calculate bounding box's ratio
        double boundsRatio = boundsHeight/boundsWidth;
        BARLogUtil.currentMethod("boundsRatio: " + boundsRatio);

        //Get the available display's width and height
        double screenHeight = BARDimensionUtil.getDefaultDisplayHeight(context);
        double screenWidth = BARDimensionUtil.getDefaultDisplayWidth(context);
        BARLogUtil.currentMethod("screenHeight: " + screenHeight);
        BARLogUtil.currentMethod("screenWidth: " + screenWidth);

        //Get the map's width and height
        double mapHeight = mapView.getHeight();
        double mapWidth = mapView.getWidth();
        BARLogUtil.currentMethod("mapHeight: " + mapHeight);
        BARLogUtil.currentMethod("mapWidth: " + mapWidth);

        //Calculate the map's ratio
        double mapViewRatio = mapHeight/mapWidth;
        BARLogUtil.currentMethod("mapViewRatio: " + mapViewRatio);

        //Compare bounding box's ratio and map's ratio to calculate which direction to adjust search area
        boolean useBoundsWidth = boundsRatio < mapViewRatio;
        BARLogUtil.currentMethod("useBoundsWidth: " + useBoundsWidth);

        //Re-calculate new bounds, which should always be smaller than current one, according to either width or height difference
        LatLng northeast, southwest;
        LatLng center = latLngBounds.getCenter();
        if(useBoundsWidth) {
            southwest = new LatLng(center.latitude - boundsWidth/mapWidth * mapHeight/2, latLngBounds.southwest.longitude);
            northeast = new LatLng(center.latitude + boundsWidth/mapWidth * mapHeight/2, latLngBounds.northeast.longitude);
        } else {
            northeast = new LatLng(latLngBounds.northeast.latitude, center.longitude + boundsHeight/mapHeight * mapWidth/2);
            southwest = new LatLng(latLngBounds.southwest.latitude, center.longitude - boundsHeight/mapHeight * mapWidth/2);
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(northeast);
        builder.include(southwest);

        // Going through the builder and getMinimumSearchAreaPolygonForBounds gives the result the
        // same nw, sw, se, ne corner order as the other search-area polygons.
        return getMinimumSearchAreaPolygonForBounds(builder.build());
    }

    /**
     * A polygon with no points leaves the builder empty, so build throws in that case.
     */
    public static LatLngBounds getBoundsForPolygon(BARPolygon barPolygon) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for(LatLng latLng : barPolygon.getPoints()) {
            builder.include(latLng);
        }
        return builder.build();
    }

    /**
     * Builds a "google.navigation:q=lat,lng" URI, for example "google.navigation:q=-36.85,174.76".
     * A null location is rejected with an explicit NullPointerException.
     */
    public static Intent getDrivingDirectionIntent(LatLng latLng) throws NullPointerException {
        if (latLng == null) {
            throw new NullPointerException("The LatLng for driving directions must not be null");
        }

        // Setting the action and data for an external intent.
        String locationData = GOOGLE_MAP_NAVIGATION_PREFIX + latLng.latitude + "," + latLng.longitude;
        Uri uri = Uri.parse(locationData);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // setPackage limits resolution to the Google Maps app, so no activity matches when that
        // app is not installed.
        intent.setPackage(GOOGLE_MAPS_PACKAGE_ID);
        return intent;
    }

    /**
     * The geo URI puts a comma and a space between the coordinates and adds the label in
     * parentheses only when it is non-null, as in "geo:0,0?q=-36.85, 174.76(Home)".
     */
    public static Intent getViewLocationOnMapIntent(LatLng latLng, String label) throws NullPointerException {
        if (latLng == null) {
            throw new NullPointerException("The LatLng for viewing a map must not be null");
        }

        // Setting the action and data for an external intent.
        String locationData = GOOGLE_MAP_VIEW_LOC_PREFIX +
                latLng.latitude + ", " +
                latLng.longitude +
                (label != null ? "(" + label + ")" : "");
        Uri uri = Uri.parse(locationData);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(GOOGLE_MAPS_PACKAGE_ID);
        return intent;
    }
}
