/*
 * Shows a listing card that slides up from below its laid-out position over a map, as a full-width
 * popup or as a narrower cluster popup with an anchor tooth. The popup is built once in
 * initialise: it inflates the binding, records its starting Y after the first layout and reads its
 * size dimensions. updateView then fills the card from a BARListing and starts up to three Coil
 * image loads. Each finished load, whether it succeeds or fails, reports back through
 * MapPopupViewListener. showAnimation and hideAnimation move the view by animating translationY
 * around mOriginalY. setEventListener must be called before updateView, showAnimation or any
 * click, because mEventListener is used without a null check.
 */
package nz.co.zenleren.property.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import coil.transform.RoundedCornersTransformation;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.MapPopupViewBinding;
import nz.co.zenleren.property.model.BARFavouritedListing;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARReinzListing;
import nz.co.zenleren.property.model.basic.BARBasicFavouritedListing;
import nz.co.zenleren.property.util.BARDeviceUtil;
import nz.co.zenleren.property.util.BARDimensionUtil;
import nz.co.zenleren.property.util.BARImageUtil;
import nz.co.zenleren.property.util.BARListingUtil;

@AndroidEntryPoint
public class BARMapPopupView extends Hilt_BARMapPopupView implements ImageRequest.Listener {

    // Constants
    public static final int ANIMATION_DURATION = 200;

    // UI
    private MapPopupViewBinding mBinding;

    // Listeners
    public interface MapPopupViewListener {
        /**
         * imagePosition is 0 for the card body and the view-property button, 1 for the second
         * thumbnail frame and 2 for the third.
         */
        void onPopupClicked(BARListing listing, int imagePosition);

        void onVideoClicked(BARListing listing);

        /**
         * Called once for every image request that finishes, success or error, so a single
         * updateView with three or more images can call it up to three times.
         */
        void showInfoWindow();

        /**
         * Fired straight after the show animation is started, without waiting the
         * ANIMATION_DURATION of 200 ms.
         */
        void onPopupShownAnimationFinish();

        /**
         * The returned fragment is the lifecycle for every image request, so loads follow that
         * fragment's lifecycle.
         */
        Fragment getFragment();
    }

    /**
     * Set only through setEventListener; it is dereferenced without a null check in the click
     * handlers, the Coil callbacks, updateView and showAnimation.
     */
    private MapPopupViewListener mEventListener;

    // Dependencies
    @Inject
    ImageLoader mImageLoader;

    @Inject
    BARApplicationModel mApplicationModel;

    // The current values to show on the listing
    private BARListing mListing;

    // Used to determine whether the views have been initialised correctly
    private boolean mViewsInitialised;

    // Width available to the popup content
    private int mWidth;

    // The original Y location of the view before it is shown
    private float mOriginalY;

    /**
     * Changed only by showAnimation and hideAnimation, so it tracks the last animation requested,
     * not the view's actual visibility or position.
     */
    private boolean mIsVisible = false;

    // Dimensions (used for scaling)
    private int mCornerRadiusDimension;
    private int mListPaddingDimension;
    private int mImageMarginDimension;

    /**
     * Handles for the current image loads; updateView disposes them before enqueueing new ones.
     */
    private Disposable mFirstImageDisposable;
    private Disposable mSecondImageDisposable;
    private Disposable mThirdImageDisposable;

    /**
     * Layout-inflated popups always take the non-cluster path.
     */
    public BARMapPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialise(context, false);
    }

    /**
     * Only this constructor can build a cluster popup; a cluster popup is set up even in
     * landscape.
     */
    public BARMapPopupView(Context context, boolean clusterPopup) {
        super(context, null, 0);

        initialise(context, clusterPopup);
    }

    /**
     * Chains through the AttributeSet constructor with a null set and style 0, so it ends in
     * initialise(context, false).
     */
    public BARMapPopupView(Context context) {
        this(context, null);
    }

    public BARMapPopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initialise(Context context, boolean clusterPopup) {

        // A non-cluster popup in landscape skips all setup: mBinding stays null and
        // mViewsInitialised stays false, so updateView does nothing.
        if (clusterPopup || !BARDeviceUtil.isOrientationLandscape(context)) {
            // we need to do this so the pop up can surprass it's parent
            setClipChildren(false);

            // Inflate the view
            mBinding = MapPopupViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

            // Hide the footer
            mBinding.anchorToothImageView.setVisibility(clusterPopup ? VISIBLE : GONE);
            mBinding.viewPropertyButton.setVisibility(!clusterPopup ? VISIBLE : GONE);

            // Wait until the view is laid out
            addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Layout passes that report zero height are ignored, because the offset below
                    // depends on a measured height.
                    if (view.getHeight() > 0) {
                        // Remove this listener so we don't accidentally run multiple times
                        removeOnLayoutChangeListener(this);

                        // After this, translationY is set to the same value hideAnimation targets,
                        // so the popup starts in its hidden position.
                        mOriginalY = getY();

                        // Set the initial Y position based on measured height. We do this because it is tricky
                        // to animate the view if the visiblity is set to GONE (though we still want to do this).
                        // We can't do this in showAnimation() because getY() comes back as 0.
                        setTranslationY(mOriginalY + getHeightNoMargins());
                    }
                }
            });

            // Load dimensions
            final Resources resources = getResources();
            mImageMarginDimension = resources.getDimensionPixelSize(R.dimen.list_image_margin);
            mListPaddingDimension = resources.getDimensionPixelSize(R.dimen.listing_content_margin);
            mCornerRadiusDimension = resources.getDimensionPixelSize(
                    R.dimen.listing_results_card_corner_radius);

            // Cluster popups take half the display width, others the full width
            if (clusterPopup) {
                // Half the display width minus padding on both sides; for example a 1080 px
                // display with 16 px padding gives 540 - 32 = 508 px.
                mWidth = BARDimensionUtil.getDefaultDisplayWidth(context) / 2 -
                        (mListPaddingDimension * 2);

                // Set width based on mWidth although we could just set it to take the whole width
                mBinding.rootView.setLayoutParams(new RelativeLayout.LayoutParams(mWidth,
                        RelativeLayout.LayoutParams.WRAP_CONTENT));
            } else {
                mWidth = BARDimensionUtil.getDefaultDisplayWidth(context);
            }

            // Starts with the single-image layout; updateView sets the layout again once the real
            // image count is known.
            adjustImageViewSizes(1);

            // Set only after the binding and dimensions exist, since updateView reads both.
            mViewsInitialised = true;

            // Each click handler ignores taps until updateView has stored a listing.
            mBinding.listingRow.parentContainer.setOnClickListener(v -> {
                if(mListing != null) {
                    mEventListener.onPopupClicked(mListing, 0);
                }
            });

            mBinding.listingRow.secondImageFrame.setOnClickListener(v -> {
                if (mListing != null) {
                    mEventListener.onPopupClicked(mListing, 1);
                }
            });

            mBinding.listingRow.thirdImageFrame.setOnClickListener(v -> {
                if (mListing != null) {
                    mEventListener.onPopupClicked(mListing, 2);
                }
            });

            mBinding.listingRow.videoOverlay.setOnClickListener(v -> {
                if (mListing != null) {
                    mEventListener.onVideoClicked(mListing);
                }
            });

            mBinding.viewPropertyButton.setOnClickListener(v -> {
                if (mListing != null) {
                    mEventListener.onPopupClicked(mListing, 0);
                }
            });
        } else {
            // No views are inflated here, so the only methods that still do anything are
            // setEventListener, isVisible and the two animation methods.
            setVisibility(View.GONE);
        }
    }

    public void setEventListener(MapPopupViewListener eventListener) {
        mEventListener = eventListener;
    }

    // Coil image request listener methods
    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        // An error is reported the same way as a success, so the listener learns that a load
        // finished whatever its outcome.
        mEventListener.showInfoWindow();
    }

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
        mEventListener.showInfoWindow();
    }

    /**
     * Does nothing unless initialise inflated the views. The listing is stored first so that click
     * handlers use the new value. Empty text fields become "", and each count shows its text and
     * icon only when it is non-null and at least 1.
     */
    public void updateView(BARListing listing) {
        if (mViewsInitialised) {
            final Context context = getContext();
            mListing = listing;

            final boolean isReinz = mListing instanceof BARReinzListing;

            // Cancels loads from the previous listing so they cannot land in the reused image
            // views after the new listing is shown.
            if (mFirstImageDisposable != null) {
                mFirstImageDisposable.dispose();
            }

            if (mSecondImageDisposable != null) {
                mSecondImageDisposable.dispose();
            }

            if (mThirdImageDisposable != null) {
                mThirdImageDisposable.dispose();
            }

            mBinding.listingRow.titleTextview.setText(TextUtils.isEmpty(listing.getSuburb()) ? "" : listing.getSuburb());

            mBinding.listingRow.addressTextview.setText(TextUtils.isEmpty(listing.getStreet())
                    ? "" :
                    listing.getStreet());

            mBinding.listingRow.bathroomTotalCountTextview.setText((listing.getBathroomCount() != null) && (listing.getBathroomCount() >= 1)
                    ? listing.getBathroomCount().toString()
                    : "");

            mBinding.listingRow.bedroomSingleCountTextview.setText((listing.getBedroomCount() != null) && (listing.getBedroomCount() >= 1)
                    ? listing.getBedroomCount().toString()
                    : "");

            mBinding.listingRow.parkingTotalCountTextview.setText((listing.getParkingCount() != null) && (listing.getParkingCount() >= 1)
                    ? listing.getParkingCount().toString()
                    : "");

            mBinding.listingRow.bathroomTotalCountTextview.setVisibility( (listing.getBathroomCount() != null) && (listing.getBathroomCount() >= 1)
                    ? VISIBLE
                    : GONE);

            mBinding.listingRow.bedroomSingleCountTextview.setVisibility( (listing.getBedroomCount() != null) && (listing.getBedroomCount() >= 1)
                    ? VISIBLE
                    : GONE);

            mBinding.listingRow.parkingTotalCountTextview.setVisibility( (listing.getParkingCount() != null) && (listing.getParkingCount() >= 1)
                    ? VISIBLE
                    : GONE);

            mBinding.listingRow.bathroomTotalImageview.setVisibility( (listing.getBathroomCount() != null) && (listing.getBathroomCount() >= 1)
                    ? VISIBLE
                    : GONE);

            mBinding.listingRow.bedroomSingleImageview.setVisibility( (listing.getBedroomCount() != null) && (listing.getBedroomCount() >= 1)
                    ? VISIBLE
                    : GONE);

            mBinding.listingRow.parkingTotalImageview.setVisibility( (listing.getParkingCount() != null) && (listing.getParkingCount() >= 1)
                    ? VISIBLE
                    : GONE);

            boolean isAgentMode = mApplicationModel.getIsAgentModeOn();

            Drawable overlayBG = ContextCompat.getDrawable(context, R.drawable.overlay_background);
            if (overlayBG != null) {
            // Mutating gives this view its own drawable state, so the colour filter does not tint
            // other users of overlay_background.
            Drawable overlayDrawable = overlayBG.mutate();
                overlayDrawable.setColorFilter(BARListingUtil.getOverlayBackgroundColor(context, listing, null, isAgentMode), PorterDuff.Mode.SRC_IN);
                mBinding.listingRow.overlayTextview.setBackground(overlayDrawable);
            }

            mBinding.listingRow.overlayTextview.setText(BARListingUtil.getOverlayText(context, listing, null, isAgentMode));
            mBinding.listingRow.overlayTextview.setVisibility(BARListingUtil.getOverlayVisible(listing, null, isAgentMode) ? VISIBLE : GONE);

            // The sold flag controls the stamp's visibility, the price text and the price colour.
            boolean sold = listing.isSold();

            mBinding.listingRow.soldImage.setImageDrawable(getSoldDrawable(listing));
            mBinding.listingRow.soldImage.setVisibility(sold ? VISIBLE : GONE);

            mBinding.listingRow.priceTextview.setText(BARListingUtil.getPriceStringListing(context, sold, listing, listing.getLineOfBusiness(), isAgentMode));
            mBinding.listingRow.priceTextview.setTextColor(getPriceTextColor(listing, sold));

            // Clears the previous listing's pictures so they do not show while the new loads run,
            // or stay on screen when the new listing has fewer images.
            mBinding.listingRow.firstImage.setImageBitmap(null);
            mBinding.listingRow.secondImage.setImageBitmap(null);
            mBinding.listingRow.thirdImage.setImageBitmap(null);

            String imagesString = listing.getImages();
            List<String> images = new ArrayList<>();

            // The images string is comma-separated. For example, "a,b" gives two entries and so
            // the single-image layout, while null or "" gives none and no load starts. Entries
            // after the third are never loaded.
            if ((imagesString != null) && !imagesString.isEmpty()) {
                Collections.addAll(images, imagesString.split(","));
            }

            int numImages = images.size();

            // If we have more than one image, adjust the dimensions of the image views because the
            // first image may have been set to the same dimensions
            adjustImageViewSizes(numImages);

            // The same sizes as in adjustImageViewSizes: [0] is the main image width, [1] its
            // height, [2] the thumbnail height and [3] the thumbnail width.
            float[] dimensions = BARImageUtil.getListViewImageSizes(mWidth, mListPaddingDimension,
                    mImageMarginDimension);
            boolean moreThanTwoImages = (numImages > 2);

            if (numImages > 0) {
                mBinding.listingRow.firstImage.setBackground(null);

                // Coil's corner order is top-left, top-right, bottom-left, bottom-right. With
                // three or more images only the top-left corner of the main image is rounded,
                // because the second thumbnail rounds the top-right corner. Otherwise both top
                // corners are rounded.
                RoundedCornersTransformation transformation = new RoundedCornersTransformation(mCornerRadiusDimension,
                        (moreThanTwoImages) ? 0 : mCornerRadiusDimension, 0, 0);

                // The URL is sized to the main image width when there are thumbnails, and to the
                // full mWidth when the first image fills the row.
                String imageUrl = BARImageUtil.getSizedImageUrl(images.get(0),
                        (moreThanTwoImages) ? (int) dimensions[0] : mWidth, isReinz);

                ImageRequest firstRequest = new ImageRequest.Builder(getContext())
                        .data(imageUrl)
                        .lifecycle(mEventListener.getFragment())
                        .listener(this)
                        .allowHardware(false)
                        .transformations(transformation)
                        .target(mBinding.listingRow.firstImage)
                        .build();

                // Up to three loads are enqueued, and each calls back onSuccess or onError on this
                // view.
                mFirstImageDisposable = mImageLoader.enqueue(firstRequest);
            }

            String videoURL = listing.getVideoUrl();
            boolean hasVideo = videoURL != null && !videoURL.isEmpty();

            if(mBinding.listingRow.videoOverlay != null) {
                mBinding.listingRow.videoOverlay.setVisibility(hasVideo ?
                        View.VISIBLE :
                        View.GONE);
            }

            // The third thumbnail gets no corner transformation, so its corners stay square.
            if (moreThanTwoImages) {
                mBinding.listingRow.secondImage.setBackground(null);
                mBinding.listingRow.thirdImage.setBackground(null);

                String secondImageUrl = BARImageUtil.getSizedImageUrl(images.get(1),
                        (int) dimensions[3], isReinz);
                RoundedCornersTransformation secondTransformation =
                        new RoundedCornersTransformation(0, mCornerRadiusDimension, 0, 0);

                ImageRequest secondRequest = new ImageRequest.Builder(getContext())
                        .data(secondImageUrl)
                        .lifecycle(mEventListener.getFragment())
                        .listener(this)
                        .allowHardware(false)
                        .transformations(secondTransformation)
                        .target(mBinding.listingRow.secondImage)
                        .build();
                mSecondImageDisposable = mImageLoader.enqueue(secondRequest);

                mBinding.listingRow.secondImageFrame.setVisibility(View.VISIBLE);

                String thirdImageUrl = BARImageUtil.getSizedImageUrl(images.get(2),
                        (int) dimensions[3], isReinz);

                ImageRequest thirdRequest = new ImageRequest.Builder(getContext())
                        .data(thirdImageUrl)
                        .lifecycle(mEventListener.getFragment())
                        .listener(this)
                        .allowHardware(false)
                        .target(mBinding.listingRow.thirdImage)
                        .build();
                mThirdImageDisposable = mImageLoader.enqueue(thirdRequest);

                mBinding.listingRow.thirdImageFrame.setVisibility(View.VISIBLE);
            } else {
                // With fewer than three images the thumbnail frames are hidden, so a two-image
                // listing shows only its first image.
                mBinding.listingRow.secondImageFrame.setVisibility(View.GONE);
                mBinding.listingRow.thirdImageFrame.setVisibility(View.GONE);
            }

            // Check if the favourit text view is hidden because of layout space.
            List<BARFavouritedListing> savedListings = mApplicationModel.getFavouriteListings();
            if(mBinding.listingRow.savedIcon != null) {
                // Membership is checked with contains on a new BARBasicFavouritedListing built
                // from the listing number, so the result depends on that type's equality.
                mBinding.listingRow.savedIcon.setVisibility(savedListings.contains(new BARBasicFavouritedListing(listing.getListingNumber())) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * With more than two images, lays out a large first image plus two stacked thumbnails.
     * Otherwise the first image fills the row.
     */
    private void adjustImageViewSizes(int numImages) {
        // Always recomputed from mWidth, which stays fixed after initialise, so repeated calls
        // give the same sizes.
        final float[] dimensions = BARImageUtil.getListViewImageSizes(mWidth, mListPaddingDimension,
                mImageMarginDimension);

        if (numImages > 2) {
            RelativeLayout.LayoutParams firstParams = ((RelativeLayout.LayoutParams)
                    mBinding.listingRow.firstImage.getLayoutParams());
            firstParams.width = (int) dimensions[0];
            firstParams.height = (int) dimensions[1];
            firstParams.setMargins(0, 0, mImageMarginDimension, 0);

            mBinding.listingRow.firstImage.setLayoutParams(firstParams);

            FrameLayout.LayoutParams secondParams = ((FrameLayout.LayoutParams)
                    mBinding.listingRow.secondImage.getLayoutParams());
            secondParams.width = (int) dimensions[3];
            secondParams.height = (int) dimensions[2];
            secondParams.setMargins(mImageMarginDimension, 0, 0, mImageMarginDimension);

            mBinding.listingRow.secondImage.setLayoutParams(secondParams);

            FrameLayout.LayoutParams thirdParams = ((FrameLayout.LayoutParams)
                    mBinding.listingRow.thirdImage.getLayoutParams());
            thirdParams.width = (int) dimensions[3];
            thirdParams.height = (int) dimensions[2];
            thirdParams.setMargins(mImageMarginDimension, mImageMarginDimension, 0, 0);

            mBinding.listingRow.thirdImage.setLayoutParams(thirdParams);
        } else {
            RelativeLayout.LayoutParams firstParams = ((RelativeLayout.LayoutParams)
                    mBinding.listingRow.firstImage.getLayoutParams());
            // The single image spans the main image width, the thumbnail width and two margins,
            // matching the row width of the three-image layout.
            firstParams.width = (int) dimensions[0] + (int) dimensions[3] + (mImageMarginDimension * 2);
            firstParams.height = (int) dimensions[1];
            firstParams.setMargins(0, 0, 0, 0);

            mBinding.listingRow.firstImage.setLayoutParams(firstParams);
        }
    }

    /**
     * The industry stamp is used only for a REINZ listing whose isSoldByZenleren() is false.
     */
    private Drawable getSoldDrawable(BARListing listing) {
        final boolean useIndustryIcon =
                (listing instanceof BARReinzListing) &&
                        !((BARReinzListing) listing).isSoldByZenleren();

        return ResourcesCompat.getDrawable(getContext().getResources(),
                useIndustryIcon ? R.drawable.ic_sold_stamp_industry : R.drawable.ic_sold_stamp,
                null);
    }

    /**
     * An unsold listing is always blue. A sold listing uses the industry colour when it is a
     * BARReinzListing whose isSoldByZenleren() is false, and the sold colour otherwise.
     */
    private int getPriceTextColor(BARListing listing, boolean sold) {
        final boolean useIndustryColor =
                (listing instanceof BARReinzListing) &&
                        !((BARReinzListing) listing).isSoldByZenleren();

        return ContextCompat.getColor(getContext(),
                sold ?
                    (useIndustryColor ? R.color.map_cluster_industry : R.color.sold) :
                    R.color.blue);
    }

    /**
     * Reports the last animation requested, not whether the view is on screen.
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * Algebraically this equals mOriginalY. For example, with height 300 and mOriginalY 1000,
     * translationY is -700 and the result is 300 - (-700) = 1000.
     */
    private float getHeightNoMargins() {
        float heightNoTranslation = getHeight();
        // the part of the height below the original Y position
        float translationY = (heightNoTranslation - mOriginalY);
        return heightNoTranslation - translationY;
    }

    /**
     * Slides the view to mOriginalY minus the offset over 200 ms. Calling it before the first
     * layout uses an mOriginalY of 0.
     */
    public void showAnimation() {
        mIsVisible = true;

        float targetY = mOriginalY - getHeightNoMargins();

        animate().translationY(targetY).setDuration(ANIMATION_DURATION).start();
        mEventListener.onPopupShownAnimationFinish();
    }

    /**
     * Slides back to the same translation the first layout set, which puts the popup in its
     * starting hidden position.
     */
    public void hideAnimation() {
        mIsVisible = false;

        float targetY = mOriginalY + getHeightNoMargins();

        animate().translationY(targetY).setDuration(ANIMATION_DURATION).start();
    }
}
