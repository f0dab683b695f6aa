/*
 * Supplies the map items and the three renderers that put listings, schools and branches on a
 * Google Map through the android-maps-utils clustering library. Each item wraps one model object
 * with its position and bases equality on that object's number, so the cluster manager can match
 * items built for the same object. The branch and school renderers draw every item as its own pin,
 * with a title and a tag in the snippet, and pass clicks to a shared listener. The listing
 * renderer merges two or more listings into one marker. At zoom 13 or below that marker is a
 * coloured circle with a bucketed count, and above 13 it is a flag pin with the exact count.
 * Single listings get a flag chosen by new and open-home state, and the line of business and sold
 * toggle are read from a ListingClusterListener on every render.
 */
package nz.co.zenleren.property.ui.map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARBranch;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARReinzListing;
import nz.co.zenleren.property.model.BARSchool;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARImageUtil;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARUtil;

/**
 * Holds only nested types and has no members of its own.
 */
public class BARMapFragmentUtils {

    /**
     * Base for all three kinds of map item: it stores the given position and returns null for
     * title and snippet, so marker titles and snippets come only from the renderers'
     * onBeforeClusterItemRendered.
     */
    protected abstract static class BARMapItem implements ClusterItem {
        private final LatLng mLatLng;

        BARMapItem(LatLng _latLng) {
            mLatLng = _latLng;
        }

        @Override
        public LatLng getPosition() {
            return mLatLng;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getSnippet() {
            return null;
        }
    }

    protected static class BARListingMapItem extends BARMapItem {

        private final BARListing mListing;
        private final long mListingNumber;

        /**
         * The position comes from the listing's geocode via BARListingUtil. The listing number is
         * copied into a final field, so equals and hashCode stay fixed for the item's life.
         */
        public BARListingMapItem(BARListing _listing) {
            super(BARListingUtil.getLatLngForPoint(_listing.getGeoCode()));
            mListing = _listing;
            mListingNumber = mListing.getListingNumber();
        }

        /**
         * Returns the listing number as decimal text, which the renderer uses to build the LISTING
         * snippet tag.
         */
        public String getID() {
            return String.valueOf(mListingNumber);
        }

        public BARListing getListing() {
            return mListing;
        }

        /**
         * Both delegate to the listing on each call; the renderer uses them to pick the flag slot
         * and the icon width.
         */
        public boolean isNew() { return mListing.isNewListing(); }
        public Date getNextOH() { return mListing.getNextOpenHome(); }

        /**
         * Two items are equal when their listing numbers match, whatever listing objects they
         * wrap, so a rebuilt item for the same listing matches the old one in hash-based sets.
         */
        @Override
        public boolean equals(Object obj) {
            if(this == obj) {
                return true;
            }
            if(!(obj instanceof BARListingMapItem)) {
                return false;
            }
            return ((BARListingMapItem) obj).mListingNumber == mListingNumber;
        }

        @Override
        public int hashCode() {
            // Folds the upper 32 bits into the lower ones, the same mixing Long.hashCode uses;
            // listing number 5 hashes to 5, and equal numbers always give equal hashes.
            return (int)(mListingNumber ^ (mListingNumber >>> 32));
        }
    }

    protected static class BARSchoolMapItem extends BARMapItem {

        private final BARSchool mSchool;
        private final int mSchoolReferenceNumber;
        private boolean mIsPolygonSchool;

        /**
         * isPolygonSchool only chooses which pin drawable the renderer uses and takes no part in
         * equality.
         */
        BARSchoolMapItem(BARSchool _school, boolean isPolygonSchool) {
            super(_school.getLocation());
            mSchool = _school;
            mIsPolygonSchool = isPolygonSchool;
            mSchoolReferenceNumber = mSchool.getSchoolReferenceNumber();
        }

        public BARSchool getSchool() {
            return mSchool;
        }

        boolean isPolygonSchool() {
            return mIsPolygonSchool;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            // Uses an exact class check rather than instanceof and compares only the school
            // reference number.
            if (obj == null || getClass() != obj.getClass()) return false;
            BARSchoolMapItem that = (BARSchoolMapItem) obj;
            return mSchoolReferenceNumber == that.mSchoolReferenceNumber;
        }

        @Override
        public int hashCode() {
            // Objects.hash of one int gives 31 plus that int, so reference number 7 hashes to 38.
            return Objects.hash(mSchoolReferenceNumber);
        }
    }

    protected static class BARBranchMapItem extends BARMapItem {

        private final BARBranch mBranch;
        private final int mReferenceNumber;

        public BARBranchMapItem(BARBranch _branch) {
            super(_branch.getLocation());
            mBranch = _branch;
            mReferenceNumber = mBranch.getReferenceNumber();
        }

        public BARBranch getBranch() {
            return mBranch;
        }

        @Override
        public boolean equals(Object obj) {
            if(this == obj) {
                return true;
            }
            if(!(obj instanceof BARBranchMapItem)) {
                return false;
            }
            // Equality and hash use only the branch reference number, so two items for reference
            // 12 are equal and both hash to 12.
            return ((BARBranchMapItem) obj).mReferenceNumber == mReferenceNumber;
        }

        @Override
        public int hashCode() {
            return mReferenceNumber;
        }
    }

    /**
     * Draws each branch as its own pin and forwards item clicks to the listener given at
     * construction.
     */
    public static class BranchClusterRenderer extends DefaultClusterRenderer<BARBranchMapItem>
            implements ClusterManager.OnClusterItemClickListener<BARBranchMapItem> {

        private final ClusterManager.OnClusterItemClickListener<BARMapItem> mClickListener;

        BranchClusterRenderer(Context context, GoogleMap map, ClusterManager<BARBranchMapItem> clusterManager, ClusterManager.OnClusterItemClickListener<BARMapItem> clickListener) {
            super(context, map, clusterManager);
            mClickListener = clickListener;
        }

        @Override
        protected void onBeforeClusterItemRendered(BARBranchMapItem item, MarkerOptions markerOptions) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_branch));
            markerOptions.title(item.getBranch().getName());
            // The anchor puts the bottom edge of the image on the branch position at the same
            // horizontal fraction the school pins use, and the info window opens from the top edge
            // at that fraction.
            markerOptions.anchor(0.335365854f, 1);
            markerOptions.infoWindowAnchor(0.335365854f, 0);
            // The tag is BRANCH plus the reference number, e.g. BRANCH12.
            markerOptions.snippet("BRANCH" + item.getBranch().getReferenceNumber());
        }

        @Override
        public boolean onClusterItemClick(BARBranchMapItem item) {
            // Returns the shared listener's answer unchanged; that listener takes the base item
            // type, so one listener can serve all three renderers.
            return mClickListener.onClusterItemClick(item);
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster cluster) {
            // Always false, so branches never merge into a cluster marker, however close together
            // they are.
            return false;
        }
    }

    public static class SchoolClusterRenderer extends DefaultClusterRenderer<BARSchoolMapItem>
            implements ClusterManager.OnClusterItemClickListener<BARSchoolMapItem> {

        private final ClusterManager.OnClusterItemClickListener<BARMapItem> mClickListener;
        /**
         * Kept by reference, not copied: ids added to or removed from the caller's set change the
         * tags of schools rendered afterwards, and getSelectedSchoolIds hands back this same set.
         */
        private final HashSet<Integer> mSelectedSchoolIds;

        SchoolClusterRenderer(Context context, GoogleMap map, ClusterManager<BARSchoolMapItem> clusterManager, HashSet<Integer> selectedSchoolIds, ClusterManager.OnClusterItemClickListener<BARMapItem> clickListener) {
            super(context, map, clusterManager);
            mSelectedSchoolIds = selectedSchoolIds;
            mClickListener = clickListener;
        }

        @Override
        protected void onBeforeClusterItemRendered(BARSchoolMapItem item, MarkerOptions markerOptions) {
            // Polygon schools get the filter pin, and all other schools get the plain school pin.
            markerOptions.icon(BitmapDescriptorFactory.fromResource(item.isPolygonSchool()
                    ? R.drawable.school_pin_filter_xxxhdpi : R.drawable.school_pin_xxxhdpi));
            markerOptions.title(item.getSchool().getName());
            markerOptions.anchor(0.335365854f, 1);
            markerOptions.infoWindowAnchor(0.335365854f, 0);
            String SchoolTag = "SCHOOL" + item.getSchool().getSchoolReferenceNumber();
            // The _ZONED suffix is added when the school reports a zone or its number is in the
            // selected set, so school 7 in the set gives SCHOOL7_ZONED.
            markerOptions.snippet(((item.getSchool().getHasZone() ||
                    mSelectedSchoolIds.contains(item.getSchool().getSchoolReferenceNumber())) ?
                    SchoolTag + "_ZONED" : SchoolTag));
        }

        @Override
        public boolean onClusterItemClick(BARSchoolMapItem item) {
            return mClickListener.onClusterItemClick(item);
        }

        public HashSet<Integer> getSelectedSchoolIds() {
            return mSelectedSchoolIds;
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster cluster) {
            // As with branches, every school is drawn as a separate pin.
            return false;
        }
    }

    public static class ListingClusterRenderer extends DefaultClusterRenderer<BARListingMapItem>
            implements ClusterManager.OnClusterClickListener<BARListingMapItem>,
            ClusterManager.OnClusterItemClickListener<BARListingMapItem> {

        /**
         * Read on every render for the sold toggle and the line of business, and notified after
         * clusters change in coloured mode.
         */
        public interface ListingClusterListener {
            boolean isShowingSoldListings();
            void onClustersChanged();
            BARApplicationHub.LineOfBusiness getLineOfBusiness();
        }

        private final Context mContext;
        private final GoogleMap mMap;
        /**
         * Not final: setSelectedOpenHomeTime replaces it, and the new value decides the open-home
         * flags of markers rendered afterwards.
         */
        private BARUtil.OpenHomeTime mSelectedOpenHomeTime;
        private final ClusterManager.OnClusterItemClickListener<BARMapItem> mClickListener;
        private final ClusterManager.OnClusterClickListener<BARListingMapItem> mClusterClickListener;
        private final float mDensity;
        private final ListingClusterListener mListener;
        private final boolean mIsColored;
        private final IconGenerator mIconGenerator;
        /**
         * The one filled oval inside the shared cluster background; its paint colour is changed
         * just before each circle icon is generated.
         */
        private ShapeDrawable mColoredCircleBackground;
        /**
         * Circle cluster icons for each line of business, keyed by the size bucket that getBucket
         * returns.
         */
        private SparseArray<BitmapDescriptor> mResidentialIcons = new SparseArray<>();
        private SparseArray<BitmapDescriptor> mResidentialSoldIcons = new SparseArray<>();
        private SparseArray<BitmapDescriptor> mRentalIcons = new SparseArray<>();
        private SparseArray<BitmapDescriptor> mRuralIcons = new SparseArray<>();
        private SparseArray<BitmapDescriptor> mWithdrawnIcons = new SparseArray<>();
        private SparseArray<BitmapDescriptor> mIndustryIcons = new SparseArray<>();
        private SparseArray<BitmapDescriptor> mIndustrySoldIcons = new SparseArray<>();
        private SparseArray<BitmapDescriptor> mDefaultIcons = new SparseArray<>();
        private final int mResidentialColor;
        private final int mResidentialSoldColor;
        private final int mRentalColor;
        private final int mRuralColor;
        private final int mWithdrawnColor;
        private final int mIndustryColor;
        private final int mDefaultColor;
        /**
         * One text view, inflated with no parent and reused for every flag-shaped cluster icon
         * above zoom 13. Its background, text and padding are set before each draw to a bitmap.
         */
        private final TextView mClusterTextView;
        private final int mPadding3Digits;
        private final int mPadding2Digits;
        private final int mPadding1Digits;
        private final int mPaddingTop;
        /**
         * Single-listing pin caches for each line of business, each with four slots: 0 new and
         * open home, 1 new, 2 open home, 3 neither.
         */
        private SparseArray<BitmapDescriptor> mResidentialSinglePinIcons = new SparseArray<>();
        private SparseArray<BitmapDescriptor> mResidentialSoldSinglePinIcons = new SparseArray<>();
        private SparseArray<BitmapDescriptor> mRentalSinglePinIcons = new SparseArray<>();
        private SparseArray<BitmapDescriptor> mRuralSinglePinIcons = new SparseArray<>();
        private SparseArray<BitmapDescriptor> mWithdrawnSinglePinIcons = new SparseArray<>();
        private SparseArray<BitmapDescriptor> mIndustrySinglePinIcons = new SparseArray<>();
        private SparseArray<BitmapDescriptor> mIndustryZenlerenSinglePinIcons = new SparseArray<>();
        private SparseArray<BitmapDescriptor> mDefaultSinglePinIcons = new SparseArray<>();

        ListingClusterRenderer(Context context, GoogleMap map, ClusterManager<BARListingMapItem> clusterManager,
                               BARUtil.OpenHomeTime selectedOpenHomeTime,
                               boolean isColored,
                               ClusterManager.OnClusterItemClickListener<BARMapItem> clickListener,
                               ClusterManager.OnClusterClickListener<BARListingMapItem> clusterClickListener,
                               ListingClusterListener listener) {
            super(context, map, clusterManager);
            mContext = context;
            mMap = map;
            mIsColored = isColored;
            mSelectedOpenHomeTime = selectedOpenHomeTime;
            // Screen density, used to turn dp sizes into pixels for the outline width and the text
            // padding.
            mDensity = context.getResources().getDisplayMetrics().density;
            mClickListener = clickListener;
            mClusterClickListener = clusterClickListener;
            mListener = listener;
            mIconGenerator = new IconGenerator(context);
            mIconGenerator.setTextAppearance(R.style.amu_ClusterIcon_TextAppearance);
            // The view carries id amu_text, which IconGenerator looks up in its content view to
            // place the text passed to makeIcon.
            mIconGenerator.setContentView(makeSquareTextView(context));
            // makeClusterBackground also assigns mColoredCircleBackground, which
            // onBeforeClusterRendered later recolours, so the constructor is where that field
            // first gets a value.
            mIconGenerator.setBackground(makeClusterBackground());
            mResidentialColor = mContext.getResources().getColor(R.color.map_cluster_residential);
            mResidentialSoldColor = mContext.getResources().getColor(R.color.map_cluster_sold);
            mRentalColor = mContext.getResources().getColor(R.color.map_cluster_rental);
            mRuralColor = mContext.getResources().getColor(R.color.map_cluster_rural);
            mWithdrawnColor = mContext.getResources().getColor(R.color.map_cluster_withdrawn);
            mIndustryColor = mContext.getResources().getColor(R.color.map_cluster_industry);
            mDefaultColor = mContext.getResources().getColor(R.color.map_cluster_default);
            mClusterTextView = (TextView)LayoutInflater.from(mContext).inflate(R.layout.map_pin_cluster_text_view, null);
            mPadding3Digits = mContext.getResources().getDimensionPixelSize(R.dimen.map_pin_cluster_padding_3_digit);
            mPadding2Digits = mContext.getResources().getDimensionPixelSize(R.dimen.map_pin_cluster_padding_2_digit);
            mPadding1Digits = mContext.getResources().getDimensionPixelSize(R.dimen.map_pin_cluster_padding_1_digit);
            mPaddingTop = mContext.getResources().getDimensionPixelSize(R.dimen.map_pin_cluster_padding_top);
        }

        /**
         * Gives the colour for both the circle fill and the text of flag-shaped clusters.
         */
        private int getTextColor(BARApplicationHub.LineOfBusiness lineOfBusiness, boolean isSoldByZenleren) {
            if (!mIsColored) {
                return mDefaultColor;
            } else {
                switch (lineOfBusiness) {
                    case RESIDENTIAL:
                        // In residential mode the sold colour follows the listener's sold-listings
                        // toggle. For industry, a cluster with a listing sold by Zenleren also uses
                        // the sold colour. Without colouring, every line uses the default colour.
                        return mListener.isShowingSoldListings() ? mResidentialSoldColor
                                : mResidentialColor;
                    case RENTAL:
                        return mRentalColor;
                    case RURAL:
                        return mRuralColor;
                    case WITHDRAWN:
                        return mWithdrawnColor;
                    case INDUSTRY:
                        return isSoldByZenleren ? mResidentialSoldColor
                                : mIndustryColor;
                    default:
                        return mDefaultColor;
                }
            }
        }

        /**
         * Picks the cache array for a circle icon, following the same line-of-business switch as
         * getTextColor; its default case falls back to the residential array.
         */
        private SparseArray<BitmapDescriptor> getIconCluster(BARApplicationHub.LineOfBusiness lineOfBusiness) {
            if (!mIsColored) {
                return mDefaultIcons;
            } else {
                switch (lineOfBusiness) {
                    case RESIDENTIAL:
                        return mListener.isShowingSoldListings() ? mResidentialSoldIcons
                                : mResidentialIcons;
                    case RENTAL:
                        return mRentalIcons;
                    case RURAL:
                        return mRuralIcons;
                    case WITHDRAWN:
                        return mWithdrawnIcons;
                    case INDUSTRY:
                        return mIndustryIcons;
                    default:
                        return mResidentialIcons;
                }
            }
        }

        /**
         * Cached pins need no clearing here, because the time only affects which slot is picked,
         * not what each slot holds.
         */
        public void setSelectedOpenHomeTime(BARUtil.OpenHomeTime selectedOpenHomeTime) {
            mSelectedOpenHomeTime = selectedOpenHomeTime;
        }

        @Override
        protected void onBeforeClusterItemRendered(BARListingMapItem item, MarkerOptions markerOptions) {
            markerOptions.icon(getMapPinForSingleListing(mIsColored, item));
            // Only tablets get a snippet, a LISTING tag with the listing number such as
            // LISTING1234.
            if (mContext.getResources().getBoolean(R.bool.is_tablet)) {
                markerOptions.snippet("LISTING" + item.getID());
            }
            final float width = getIconWidth(item);
            final float imageWidth = 27;
            // Anchor x is 27 over the icon width: for a plain pin 27 / 108 = 0.25, and for a new
            // pin 27 / 183 ≈ 0.148. A y of 1 puts the bottom edge on the listing position.
            final float anchorX = imageWidth / width;
            markerOptions.anchor(anchorX, 1);
            markerOptions.infoWindowAnchor(anchorX, 0);
        }

        @Override
        protected void onBeforeClusterRendered(Cluster<BARListingMapItem> cluster, MarkerOptions markerOptions) {

            // The zoom is read at render time, so the same cluster changes icon style once the
            // camera crosses level 13.
            final float currentZoom = mMap.getCameraPosition().zoom;

            BitmapDescriptor icon;
            final Collection<BARListingMapItem> items = cluster.getItems();
            // At zoom 13 and below (e.g. 12.5) a cached circle with a bucket count is used. Above
            // it (e.g. 13.2) a flag pin with the exact count is drawn fresh each time, without
            // caching.
            if (currentZoom <= 13) {
                final int bucket = getBucket(cluster);

                final BARApplicationHub.LineOfBusiness lineOfBusiness = mListener.getLineOfBusiness();
                // True when at least one listing in the cluster is a BARReinzListing sold by
                // Zenleren. A null item throws rather than being skipped.
                final boolean isSoldByZenleren = !BARArrayUtil.filter(items, barListingMapItem -> {
                    if (barListingMapItem == null) {
                        throw new IllegalStateException("BARListingMapItem cannot be null");
                    }
                    return barListingMapItem.getListing() instanceof BARReinzListing
                            && (((BARReinzListing) barListingMapItem.getListing()).isSoldByZenleren());
                }).isEmpty();
                // In coloured mode, industry clusters holding a Zenleren sale use their own cache,
                // so their sold-coloured circles are not mixed with plain industry circles of the
                // same bucket.
                final SparseArray<BitmapDescriptor> iconCluster = (mIsColored && isSoldByZenleren
                        && lineOfBusiness == BARApplicationHub.LineOfBusiness.INDUSTRY)
                        ? mIndustrySoldIcons : getIconCluster(lineOfBusiness);
                // A miss builds the bitmap once for that bucket; later clusters in the same bucket
                // and array reuse it even when their exact sizes differ.
                icon = iconCluster.get(bucket);
                if (icon == null) {
                    // The colour has to be set before makeIcon because the background drawable is
                    // shared; for example, an industry cluster with a Zenleren sale is painted in
                    // the residential sold colour.
                    mColoredCircleBackground.getPaint().setColor(getTextColor(lineOfBusiness, isSoldByZenleren));
                    icon = BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon(getClusterText(bucket)));
                    iconCluster.put(bucket, icon);
                }
            } else {
                icon = getMapPinForCluster(mIsColored, items);
                final float width = getIconWidth(items);
                final float imageWidth = 27;
                // Only the anchor is set in this branch, using the width that matches the flag
                // chosen from the items' new and open-home state.
                markerOptions.anchor(imageWidth / width, 1);
            }

            markerOptions.icon(icon);
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster cluster) {
            // A lone listing goes through onBeforeClusterItemRendered as a single pin, while two
            // or more share one cluster marker.
            return cluster.getSize() >= 2;
        }

        /**
         * Layers a white oval beneath the coloured oval and insets the coloured one, so the white
         * shows as a ring; at density 3 the inset is 6 pixels on each side.
         */
        private LayerDrawable makeClusterBackground() {
            mColoredCircleBackground = new ShapeDrawable(new OvalShape());
            ShapeDrawable outline = new ShapeDrawable(new OvalShape());
            outline.getPaint().setColor(mContext.getResources().getColor(android.R.color.white));
            LayerDrawable background = new LayerDrawable(new Drawable[]{outline, mColoredCircleBackground});
            int strokeWidth = (int) (mDensity * 2);
            background.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);
            return background;
        }

        private SquareTextView makeSquareTextView(Context context) {
            SquareTextView squareTextView = new SquareTextView(context);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            squareTextView.setLayoutParams(layoutParams);
            squareTextView.setId(R.id.amu_text);
            CalligraphyUtils.applyFontToTextView(context, squareTextView, "fonts/nexa/Nexa-Heavy.ttf");
            squareTextView.setTextColor(mContext.getResources().getColor(R.color.white));
            // 12 dp of padding on every side, e.g. 24 pixels at density 2.
            int twelveDpi = (int) (12 * mDensity);
            squareTextView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);
            return squareTextView;
        }

        /**
         * Picks the cache array from the line of business, the sold toggle and the Zenleren sale,
         * then picks the slot from new and open-home state, loading the drawable on the first
         * miss. In coloured mode an unexpected line of business throws.
         */
        private BitmapDescriptor getMapPinForSingleListing(boolean isColored, BARListingMapItem item) {
            final BARApplicationHub.LineOfBusiness lineOfBusiness = mListener.getLineOfBusiness();
            final boolean isSoldByZenleren = item.getListing() instanceof BARReinzListing
                    && (((BARReinzListing) item.getListing()).isSoldByZenleren());

            SparseArray<BitmapDescriptor> sparseArray;
            if (!isColored) {
                sparseArray = mDefaultSinglePinIcons;
            } else if (lineOfBusiness.equals(BARApplicationHub.LineOfBusiness.RESIDENTIAL)) {
                sparseArray = mListener.isShowingSoldListings() ? mResidentialSoldSinglePinIcons
                        : mResidentialSinglePinIcons;
            } else if (lineOfBusiness.equals(BARApplicationHub.LineOfBusiness.RENTAL)) {
                sparseArray = mRentalSinglePinIcons;
            } else if (lineOfBusiness.equals(BARApplicationHub.LineOfBusiness.RURAL)) {
                sparseArray = mRuralSinglePinIcons;
            } else if (lineOfBusiness.equals(BARApplicationHub.LineOfBusiness.WITHDRAWN)) {
                sparseArray = mWithdrawnSinglePinIcons;
            } else if (lineOfBusiness.equals(BARApplicationHub.LineOfBusiness.INDUSTRY)) {
                // Industry keeps a separate array for listings sold by Zenleren, because the normal
                // pin differs for them and slot 3 would otherwise be shared.
                sparseArray = isSoldByZenleren ? mIndustryZenlerenSinglePinIcons
                        : mIndustrySinglePinIcons;
            } else {
                throw new IllegalStateException("Unexpected state " + lineOfBusiness);
            }

            boolean showAsOpenHome = BARListingUtil.shouldShowAsOpenHome(item.getNextOH(), mSelectedOpenHomeTime);

            // New and open home is checked first, so a listing that is both gets the combined flag
            // in slot 0 rather than slot 1.
            if (showAsOpenHome && item.isNew()) {
                BitmapDescriptor descriptor = sparseArray.get(0);
                if (descriptor == null) {
                    descriptor = BitmapDescriptorFactory.fromResource(getNewOpenFlag(
                            isColored, lineOfBusiness, false));
                    sparseArray.put(0, descriptor);
                }
                return descriptor;
            } else if (item.isNew()) {
                BitmapDescriptor descriptor = sparseArray.get(1);
                if (descriptor == null) {
                    descriptor = BitmapDescriptorFactory.fromResource(getNewFlag(
                            isColored, lineOfBusiness, false));
                    sparseArray.put(1, descriptor);
                }
                return descriptor;
            } else if (showAsOpenHome) {
                BitmapDescriptor descriptor = sparseArray.get(2);
                if (descriptor == null) {
                    descriptor = BitmapDescriptorFactory.fromResource(getOpenFlag(
                            isColored, lineOfBusiness, false));
                    sparseArray.put(2, descriptor);
                }
                return descriptor;
            } else {
                BitmapDescriptor descriptor = sparseArray.get(3);
                if (descriptor == null) {
                    // Only the normal pin depends on the sold toggle and the Zenleren sale; for
                    // residential the toggle has already picked the array.
                    descriptor = BitmapDescriptorFactory.fromResource(getNormalPin(
                            isColored, lineOfBusiness, false,
                            mListener.isShowingSoldListings(), isSoldByZenleren));
                    sparseArray.put(3, descriptor);
                }
                return descriptor;
            }
        }

        /**
         * The widths follow the same order as the slots in getMapPinForSingleListing, so the
         * anchor matches the drawable chosen for the same item.
         */
        private float getIconWidth(BARListingMapItem item) {
            boolean showAsOpenHome = BARListingUtil.shouldShowAsOpenHome(item.getNextOH(), mSelectedOpenHomeTime);

            if (showAsOpenHome && item.isNew()) {
                return 157;
            } else if (item.isNew()) {
                return 183;
            } else if (showAsOpenHome) {
                return 195;
            } else {
                return 108;
            }
        }

        private float getIconWidth(Collection<BARListingMapItem> items) {
            boolean isNew = false;
            boolean showAsOpenHome = false;
            // ORs each flag across the items and stops once both are true; an empty collection
            // leaves both false and gives 108.
            for (BARListingMapItem item : items) {
                isNew |= item.isNew();
                showAsOpenHome |= BARListingUtil.shouldShowAsOpenHome(item.getNextOH(), mSelectedOpenHomeTime);
                if (isNew && showAsOpenHome) break;
            }
            if (showAsOpenHome && isNew) {
                return 157;
            } else if (isNew) {
                return 183;
            } else if (showAsOpenHome) {
                return 195;
            } else {
                return 108;
            }
        }

        /**
         * Uses the same new-before-open order as single pins, but with cluster drawables and the
         * flags ORed over all items; one new listing plus one open-home listing gives the
         * new-and-open flag.
         */
        private BitmapDescriptor getMapPinForCluster(boolean isColored, Collection<BARListingMapItem> items) {
            final BARApplicationHub.LineOfBusiness lineOfBusiness = mListener.getLineOfBusiness();

            boolean isNew = false;
            boolean showAsOpenHome = false;
            for (BARListingMapItem item : items) {
                isNew |= item.isNew();
                showAsOpenHome |= BARListingUtil.shouldShowAsOpenHome(item.getNextOH(), mSelectedOpenHomeTime);
                if (isNew && showAsOpenHome) break;
            }
            final boolean isSoldByZenleren = !BARArrayUtil.filter(items, barListingMapItem -> {
                if (barListingMapItem == null) {
                    throw new IllegalStateException("BARListingMapItem cannot be null");
                }
                return barListingMapItem.getListing() instanceof BARReinzListing
                        && (((BARReinzListing) barListingMapItem.getListing()).isSoldByZenleren());
            }).isEmpty();

            final int resourceID;
            if (showAsOpenHome && isNew) {
                resourceID = getNewOpenFlag(isColored, lineOfBusiness, true);
            } else if (isNew) {
                resourceID = getNewFlag(isColored, lineOfBusiness, true);
            } else if (showAsOpenHome) {
                resourceID = getOpenFlag(isColored, lineOfBusiness, true);
            } else {
                resourceID = getNormalPin(isColored, lineOfBusiness, true,
                        mListener.isShowingSoldListings(), isSoldByZenleren);
            }

            // With a context, the chosen drawable, text colour and font are applied; without one,
            // only the background is cleared.
            if (mContext != null) {
                Drawable resource = mContext.getResources().getDrawable(resourceID);
                mClusterTextView.setBackground(resource);
                mClusterTextView.setTextColor(getTextColor(lineOfBusiness, isSoldByZenleren));
                CalligraphyUtils.applyFontToTextView(mContext, mClusterTextView, "fonts/nexa/Nexa-Bold.ttf");
            } else {
                mClusterTextView.setBackground(null);
            }

            final int size = items.size();
            mClusterTextView.setText(String.valueOf(size));

            int horizontalPadding;
            // Padding grows with the digit count: 150 items use the 3-digit padding, 42 the
            // 2-digit one and 7 the 1-digit one. Only left and top padding are set, and right and
            // bottom stay 0.
            if (size > 99) {
                horizontalPadding = mPadding3Digits;
            } else if (size > 9) {
                horizontalPadding = mPadding2Digits;
            } else {
                horizontalPadding = mPadding1Digits;
            }
            mClusterTextView.setPadding(horizontalPadding, mPaddingTop, 0, 0);

            // Draws the shared view into a new bitmap on each call, so the result reflects the
            // state set just above.
            return BitmapDescriptorFactory.fromBitmap(BARImageUtil.loadUnparentedBitmapFromView(mClusterTextView));
        }

        @Override
        public boolean onClusterClick(Cluster<BARListingMapItem> cluster) {
            // Cluster clicks go to their own listener, while item clicks go to the shared one
            // below.
            return mClusterClickListener.onClusterClick(cluster);
        }

        @Override
        public boolean onClusterItemClick(BARListingMapItem item) {
            return mClickListener.onClusterItemClick(item);
        }

        @Override
        public void onClustersChanged(Set<? extends Cluster<BARListingMapItem>> clusters) {
            // The library's handling runs first, and the listener is told only in coloured mode.
            super.onClustersChanged(clusters);

            if (!mIsColored) return;

            mListener.onClustersChanged();
        }

        /**
         * Each of these four helpers returns a fixed default drawable, the cluster or single
         * version, when colouring is off, and otherwise asks LineOfBusiness for the drawable.
         */
        private static int getNewFlag(boolean isColored, BARApplicationHub.LineOfBusiness lineOfBusiness, boolean forCluster) {
            if (!isColored) {
                return forCluster
                        ? R.drawable.map_pin_flag_default_cluster_new
                        : R.drawable.map_pin_flag_default_new;
            } else {
                return BARApplicationHub.LineOfBusiness.getNewFlagDrawable(lineOfBusiness, forCluster);
            }
        }

        private static int getNewOpenFlag(boolean isColored, BARApplicationHub.LineOfBusiness lineOfBusiness, boolean forCluster) {
            if (!isColored) {
                return forCluster
                        ? R.drawable.map_pin_flag_default_cluster_new_open
                        : R.drawable.map_pin_flag_default_new_open;
            } else {
                return BARApplicationHub.LineOfBusiness.getNewOpenFlagDrawable(lineOfBusiness, forCluster);
            }
        }

        private static int getOpenFlag(boolean isColored, BARApplicationHub.LineOfBusiness lineOfBusiness, boolean forCluster) {
            if (!isColored) {
                return forCluster
                        ? R.drawable.map_pin_flag_default_cluster_open
                        : R.drawable.map_pin_flag_default_open;
            } else {
                return BARApplicationHub.LineOfBusiness.getOpenFlagDrawable(lineOfBusiness, forCluster);
            }
        }
        
        /**
         * The only helper that passes the sold toggle and the Zenleren sale on; in default mode
         * both are ignored.
         */
        private static int getNormalPin(boolean isColored, BARApplicationHub.LineOfBusiness lineOfBusiness, boolean forCluster,
                                        boolean isShowingSoldListings, boolean isSoldByZenleren) {
            if (!isColored) {
                return forCluster
                        ? R.drawable.map_pin_flag_default_cluster
                        : R.drawable.map_pin_flag_default;
            } else {
                return BARApplicationHub.LineOfBusiness.getNormalFlagDrawable(
                        lineOfBusiness, forCluster, isShowingSoldListings, isSoldByZenleren);
            }
        }
    }
}
