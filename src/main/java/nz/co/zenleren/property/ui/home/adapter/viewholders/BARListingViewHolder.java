/*
 * Binds one property listing into a list row shared by the compact and standard layouts.
 * Subclasses supply the row's views through abstract getters and size the images in
 * updateImageSizes. bind then fills the suburb, room counts, overlay badge, sold stamp, price,
 * first photo, selection marker and saved icon from the listing and the section listener. The
 * listener provides the context and state such as agent mode, action mode, checked positions and
 * favourites. Images load through a Coil ImageLoader, and the first-image request is kept so the
 * next bind can cancel it when the row is recycled.
 */
package nz.co.zenleren.property.ui.home.adapter.viewholders;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ErrorResult;
import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.Collections;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARReinzListing;
import nz.co.zenleren.property.model.BARReinzListingDTO;
import nz.co.zenleren.property.ui.home.adapter.sections.BARListingSectionListener;
import nz.co.zenleren.property.util.BARDimensionUtil;
import nz.co.zenleren.property.util.BARImageUtil;
import nz.co.zenleren.property.util.BARListingUtil;

public abstract class BARListingViewHolder extends RecyclerView.ViewHolder {
    protected final BARListingSectionListener mSectionListener;

    /**
     * Loader that queues the first-image request; subclasses are handed the same instance through
     * their constructors.
     */
    private final ImageLoader mImageLoader;

    /**
     * Pixel sizes read once in the constructor; subclasses use them to size images for the current
     * layout.
     */
    protected final int mImageMarginDimension;
    protected final int mListPaddingDimension;
    protected final int mLeftPanelWidth;
    protected final int mDisplayWidth;

    /**
     * Handle of the last queued first-image request, null until the first load; bind disposes it
     * before starting a new one.
     */
    private Disposable mFirstImageRequestDisposable = null;

    public BARListingViewHolder(View view, BARListingSectionListener sectionListener, ImageLoader imageLoader) {
        super(view);
        mSectionListener = sectionListener;
        mImageLoader = imageLoader;

        // sectionListener must not be null, because its context is read straight away to resolve
        // the dimensions.
        Context context = mSectionListener.getContext();
        mImageMarginDimension = context.getResources().getDimensionPixelSize(R.dimen.list_image_margin);
        mListPaddingDimension = context.getResources().getDimensionPixelSize(R.dimen.listing_content_margin);
        mLeftPanelWidth = context.getResources().getDimensionPixelSize(R.dimen.home_left_panel_width);
        mDisplayWidth = BARDimensionUtil.getDefaultDisplayWidth(context);
    }

    public void bind(BARListing listing) {
        // Cancel the request from a previous bind so a slow load for an earlier listing cannot
        // land in this recycled row.
        if (mFirstImageRequestDisposable != null) {
            mFirstImageRequestDisposable.dispose();
        }

        Context context = mSectionListener.getContext();

        boolean isReinzListing = listing instanceof BARReinzListingDTO;
        // The listing's comma-separated image field split into URLs; its size decides which layout
        // the subclass chooses.
        ArrayList<String> images = getImageUrls(listing);

        // Sizes must be set before the URL is built below, because getSizedImageUrl reads the
        // first image's layout width.
        updateImageSizes(images.size());

        String suburb = TextUtils.isEmpty(listing.getSuburb()) ? "" : listing.getSuburb();

        getTitleTextView().setText(suburb);

        // Counts that are null or not positive become null text, which hides both the number and
        // its icon; for example 3 bedrooms shows "3", while 0 hides the bedroom pair.
        String bathroomCount = (listing.getBathroomCount() != null && listing.getBathroomCount() > 0)
                ? listing.getBathroomCount().toString() : null;
        String bedroomCount = (listing.getBedroomCount() != null && listing.getBedroomCount() > 0)
                ? listing.getBedroomCount().toString() : null;
        String parkingCount = (listing.getParkingCount() != null && listing.getParkingCount() > 0)
                ? listing.getParkingCount().toString() : null;

        getBathroomTotalCountTextView().setText(bathroomCount);
        getBedroomSingleCountTextView().setText(bedroomCount);
        getParkingTotalCountTextView().setText(parkingCount);

        boolean isBathroomVisible = bathroomCount != null;
        boolean isBedroomVisible = bedroomCount != null;
        boolean isParkingVisible = parkingCount != null;

        getBathroomTotalCountTextView().setVisibility(isBathroomVisible ? View.VISIBLE : View.GONE);

        getBedroomSingleCountTextView().setVisibility(isBedroomVisible ? View.VISIBLE : View.GONE);

        getParkingTotalCountTextView().setVisibility(View.VISIBLE);

        getBathroomTotalImageView().setVisibility(isBathroomVisible ? View.VISIBLE : View.GONE);
        getBedroomSingleImageView().setVisibility(isBedroomVisible ? View.VISIBLE : View.GONE);
        getParkingTotalImageView().setVisibility(isParkingVisible ? View.VISIBLE : View.GONE);

        boolean agentModeEnabled = mSectionListener.isAgentModeEnabled();

        // mutate gives this row its own drawable state, so the colour filter for one listing does
        // not tint other rows that loaded the same resource; a null drawable leaves the background
        // unchanged.
        Drawable overlayBackground = ContextCompat.getDrawable(context, R.drawable.overlay_background);
        if (overlayBackground != null) {
            overlayBackground.mutate().setColorFilter(BARListingUtil.getOverlayBackgroundColor(context, listing, null, agentModeEnabled), PorterDuff.Mode.SRC_IN);
            getOverlayTextView().setBackground(overlayBackground);
        }

        getOverlayTextView().setText(BARListingUtil.getOverlayText(context, listing, null, agentModeEnabled));
        getOverlayTextView().setVisibility(BARListingUtil.getOverlayVisible(listing, null, agentModeEnabled) ? View.VISIBLE : View.GONE);

        boolean isListingSold = listing.isSold();

        getSoldImage().setImageDrawable(getSoldDrawable(listing));
        getSoldImage().setVisibility(isListingSold ? View.VISIBLE : View.GONE);

        getPriceTextView().setText(BARListingUtil.getPriceStringListing(context, isListingSold, listing, listing.getLineOfBusiness(), agentModeEnabled));
        getPriceTextView().setTextColor(getPriceTextColor(listing, isListingSold));

        // Clear the old bitmap and reset the scale type, since a previous bind may have left a
        // photo or the CENTER_INSIDE placeholder in this recycled view.
        getFirstImage().setImageBitmap(null);
        getFirstImage().setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Only the first URL is loaded here; an empty list gives a null image.
        String image = !images.isEmpty() ? images.get(0) : null;

        String url = BARImageUtil.getSizedImageUrl(image, getFirstImage().getLayoutParams().width, listing instanceof BARReinzListing);

        // With no sized URL, only BARReinzListingDTO rows get the broken-camera placeholder; other
        // rows keep the cleared image.
        if (url != null) {
            ImageRequest request = new ImageRequest.Builder(context)
                    .data(url)
                    .crossfade(true)
                    .target(getFirstImage())
                    .listener(new ImageRequest.Listener() {
                        @Override
                        public void onError(ImageRequest request, ErrorResult result) {
                            // A failed load shows the same placeholder as the no-URL branch, and
                            // again only for BARReinzListingDTO rows.
                            if (isReinzListing) {
                                getFirstImage().setImageResource(R.drawable.ic_broken_camera);
                                getFirstImage().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            }
                        }
                    })
                    .build();

            mFirstImageRequestDisposable = mImageLoader.enqueue(request);
        } else if (isReinzListing) {
            getFirstImage().setImageResource(R.drawable.ic_broken_camera);
            getFirstImage().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        // The selection marker shows only in action mode, and its activated state follows the
        // listener's checked flag for this adapter position.
        getSelectedImageView().setVisibility(mSectionListener.isInActionMode() ? View.VISIBLE : View.GONE);
        getSelectedImageView().setActivated(mSectionListener.isChecked(getAdapterPosition()));
        getSavedIcon().setVisibility(getSavedImageVisible(listing) ? View.VISIBLE : View.GONE);
    }

    private boolean getSavedImageVisible(BARListing listing) {
        return mSectionListener.isListingFavourited(listing);
    }

    /**
     * A BARReinzListing whose isSoldByZenleren() is false gets the industry stamp. Every other
     * listing gets the default stamp.
     */
    private Drawable getSoldDrawable(BARListing listing) {
        @DrawableRes
        int soldResId = R.drawable.ic_sold_stamp;

        if (listing instanceof BARReinzListing) {
            BARReinzListing reinzListing = (BARReinzListing) listing;

            if (!reinzListing.isSoldByZenleren()) {
                soldResId = R.drawable.ic_sold_stamp_industry;
            }
        }

        return ResourcesCompat.getDrawable(
                mSectionListener.getContext().getResources(),
                soldResId,
                null);
    }

    /**
     * Blue when unsold and the sold colour when sold. A sold BARReinzListing whose
     * isSoldByZenleren() is false uses the industry colour instead.
     */
    private int getPriceTextColor(BARListing listing, boolean isSold) {
        @ColorRes
        int priceTextRes = isSold ? R.color.sold : R.color.blue;

        if (isSold && listing instanceof BARReinzListing) {
            BARReinzListing reinzListing = (BARReinzListing) listing;
            if (!reinzListing.isSoldByZenleren()) {
                priceTextRes = R.color.map_cluster_industry;
            }
        }

        return ContextCompat.getColor(mSectionListener.getContext(), priceTextRes);
    }

    /**
     * Splits on commas without trimming: "a.jpg,b.jpg" gives two entries, null or empty input
     * gives an empty list, and String.split drops trailing empty pieces.
     */
    protected ArrayList<String> getImageUrls(BARListing listing) {
        String images = listing.getImages();
        ArrayList<String> imageList = new ArrayList<>();
        if (!TextUtils.isEmpty(images)) {
            Collections.addAll(imageList, images.split(","));
        }

        return imageList;
    }

    /**
     * Subclasses return views from their own layout binding; bind calls these getters on every
     * bind.
     */
    public abstract ImageView getFirstImage();

    public abstract TextView getOverlayTextView();

    public abstract ImageView getSoldImage();

    public abstract TextView getTitleTextView();

    public abstract TextView getBedroomSingleCountTextView();

    public abstract ImageView getBedroomSingleImageView();

    public abstract TextView getBathroomTotalCountTextView();

    public abstract ImageView getBathroomTotalImageView();

    public abstract TextView getParkingTotalCountTextView();

    public abstract ImageView getParkingTotalImageView();

    public abstract TextView getPriceTextView();

    public abstract ImageView getSelectedImageView();

    public abstract ImageView getSavedIcon();

    /**
     * Called by bind with the number of image URLs, before any image URL is sized; subclasses set
     * the image layout params here.
     */
    abstract void updateImageSizes(int imagesCount);
}
