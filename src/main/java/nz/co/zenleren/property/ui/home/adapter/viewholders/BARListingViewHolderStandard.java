/*
 * Binds a listing into the standard row, which shows one wide image or, when a listing has more
 * than two image URLs, a grid of a large image beside two smaller ones. updateImageSizes computes
 * the image width from the display width, left panel and column count before the base bind loads
 * the first image. This class's bind then loads the second and third images into the views that
 * are already sized. It keeps its own Coil request handles for those two images and cancels them
 * on each bind, as the base class does for the first. For saved-search listings it also shows
 * pinned and unread markers.
 */
package nz.co.zenleren.property.ui.home.adapter.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import nz.co.zenleren.property.databinding.ListingRowBinding;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARReinzListing;
import nz.co.zenleren.property.model.BARSavedSearchListing;
import nz.co.zenleren.property.ui.home.adapter.sections.BARListingSectionListener;
import nz.co.zenleren.property.util.BARImageUtil;
import nz.co.zenleren.property.util.BARListingUtil;

public class BARListingViewHolderStandard extends BARListingViewHolder {
    /**
     * View binding for the standard row; bind null-checks some of its views before using them.
     */
    private final ListingRowBinding mBinding;

    /**
     * The same listener and loader objects passed to the base constructor, kept here for this
     * class's own calls.
     */
    protected final BARListingSectionListener mSectionListener;

    private final ImageLoader mImageLoader;

    /**
     * Handles of the last queued second and third image requests, null until a grid row is first
     * bound.
     */
    private Disposable mSecondImageRequestDisposable = null;
    private Disposable mThirdImageRequestDisposable = null;

    public BARListingViewHolderStandard(View view,
                                        BARListingSectionListener sectionListener,
                                        ImageLoader imageLoader) {
        super(view, sectionListener, imageLoader);

        mBinding = ListingRowBinding.bind(view);

        mSectionListener = sectionListener;
        mImageLoader = imageLoader;
    }

    /**
     * This determines and sets the layout parameters of each image; it's called before the
     * image is rendered so the size is known and it won't change once the image resource is set.
     *
     * @param imagesCount Determines whether the layout is a single image or a grid of images.
     */
    @Override
    public void updateImageSizes(int imagesCount) {
        // Width available per column: a 1080 px display with a 360 px left panel, not full width,
        // and 2 columns gives (1080 - 360) / 2 = 360 px. The column count must be non-zero or the
        // integer division throws.
        int imageWidth = (mDisplayWidth - (mSectionListener.isListFullWidth() ? 0 : mLeftPanelWidth)) /
                mSectionListener.getColumnCount();

        // Entries used below: 0 and 1 are the large image's width and height, while 3 and 2 are
        // the width and height of each small image.
        float[] sizes = BARImageUtil.getListViewImageSizes(imageWidth, mListPaddingDimension, mImageMarginDimension);

        // More than two URLs selects the grid; the margins separate the large image from the
        // stacked pair and the two small images from each other.
        if (imagesCount > 2) {
            ViewGroup.MarginLayoutParams firstImageParams = (ViewGroup.MarginLayoutParams) mBinding.firstImage.getLayoutParams();

            firstImageParams.width = (int) sizes[0];
            firstImageParams.height = (int) sizes[1];
            firstImageParams.setMargins(0, 0, mImageMarginDimension, 0);
            mBinding.firstImage.setLayoutParams(firstImageParams);

            ViewGroup.MarginLayoutParams secondImageParams = (ViewGroup.MarginLayoutParams) mBinding.secondImage.getLayoutParams();

            secondImageParams.width = (int) sizes[3];
            secondImageParams.height = (int) sizes[2];
            secondImageParams.setMargins(mImageMarginDimension, 0, 0, mImageMarginDimension);
            mBinding.secondImage.setLayoutParams(secondImageParams);

            ViewGroup.MarginLayoutParams thirdImageParams = (ViewGroup.MarginLayoutParams) mBinding.thirdImage.getLayoutParams();

            thirdImageParams.width = (int) sizes[3];
            thirdImageParams.height = (int) sizes[2];
            thirdImageParams.setMargins(mImageMarginDimension, mImageMarginDimension, 0, 0);
            mBinding.thirdImage.setLayoutParams(thirdImageParams);
        } else {
            // One or two URLs give a single image across the full column width, with its height
            // taken from the same size table.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.firstImage.getLayoutParams();

            params.width = imageWidth;
            params.height = (int) sizes[1];

            mBinding.firstImage.setLayoutParams(params);
        }
    }

    @Override
    public void bind(BARListing listing) {
        // Runs first so that updateImageSizes has set the widths the URLs below are sized from.
        super.bind(listing);

        // Cancel previous requests before clearing the views, so an earlier listing's images
        // cannot arrive after the drawables are reset.
        if (mSecondImageRequestDisposable != null) {
            mSecondImageRequestDisposable.dispose();
        }

        if (mThirdImageRequestDisposable != null) {
            mThirdImageRequestDisposable.dispose();
        }

        mBinding.addressTextview.setText(BARListingUtil.getAddressString(listing, false));
        // Cleared on every bind so a recycled row shows no images from a previous listing, even
        // when the new listing has no grid.
        mBinding.secondImage.setImageDrawable(null);
        mBinding.thirdImage.setImageDrawable(null);

        ArrayList<String> images = getImageUrls(listing);
        if (images.size() > 2) {
            // Set the images
            if (mBinding.secondImage != null && mBinding.thirdImage != null && mBinding.videoOverlay != null) {
                // Add the video overlay if present

                String videoUrl = listing.getVideoUrl();
                // The video overlay shows only for a non-empty video URL outside action mode.
                boolean showVideoOverlay = videoUrl != null && !videoUrl.isEmpty() && !mSectionListener.isInActionMode();
                mBinding.videoOverlay.setVisibility(showVideoOverlay ? View.VISIBLE : View.GONE);

                // Second image
                String secondImageUrl = images.get(1);
                // Each URL is sized to the width set in updateImageSizes, and the image crossfades
                // in once loaded.
                String url = BARImageUtil.getSizedImageUrl(secondImageUrl, mBinding.secondImage.getLayoutParams().width, listing instanceof BARReinzListing);
                ImageRequest request = new ImageRequest.Builder(mSectionListener.getContext())
                        .data(url)
                        .crossfade(true)
                        .target(mBinding.secondImage)
                        .build();

                mSecondImageRequestDisposable = mImageLoader.enqueue(request);

                // Third image
                String thirdImageUrl = images.get(2);
                url = BARImageUtil.getSizedImageUrl(thirdImageUrl, mBinding.thirdImage.getLayoutParams().width, listing instanceof BARReinzListing);
                request = new ImageRequest.Builder(mSectionListener.getContext())
                        .data(url)
                        .crossfade(true)
                        .target(mBinding.thirdImage)
                        .build();

                mThirdImageRequestDisposable = mImageLoader.enqueue(request);
            }
        } else if (mBinding.videoOverlay != null) {
            // Without a grid the video overlay is hidden.
            mBinding.videoOverlay.setVisibility(View.GONE);
        }

        // Pinned and new-status markers are set only for saved-search listings, and each view is
        // null-checked before use.
        if (listing instanceof BARSavedSearchListing) {
            if (mBinding.pinnedIcon != null) {
                mBinding.pinnedIcon.setVisibility(getIsPinnedVisible(listing) ? View.VISIBLE : View.GONE);
            }

            if (mBinding.newStatusTextView != null) {
                mBinding.newStatusTextView.setVisibility(getNewStatusVisible(listing) ? View.VISIBLE : View.GONE);
            }
        }
    }

    public ImageView getFirstImage() {
        return mBinding.firstImage;
    }

    public TextView getOverlayTextView() {
        return mBinding.overlayTextview;
    }

    public ImageView getSoldImage() {
        return mBinding.soldImage;
    }

    public TextView getTitleTextView() {
        return mBinding.titleTextview;
    }

    public TextView getBedroomSingleCountTextView() {
        return mBinding.bedroomSingleCountTextview;
    }

    public ImageView getBedroomSingleImageView() {
        return mBinding.bedroomSingleImageview;
    }

    public TextView getBathroomTotalCountTextView() {
        return mBinding.bathroomTotalCountTextview;
    }

    public ImageView getBathroomTotalImageView() {
        return mBinding.bathroomTotalImageview;
    }

    public TextView getParkingTotalCountTextView() {
        return mBinding.parkingTotalCountTextview;
    }

    public ImageView getParkingTotalImageView() {
        return mBinding.parkingTotalImageview;
    }

    public TextView getPriceTextView() {
        return mBinding.priceTextview;
    }

    public ImageView getSelectedImageView() {
        return mBinding.selectedImageview;
    }

    public ImageView getSavedIcon() {
        return mBinding.savedIcon;
    }

    public FrameLayout getVideoOverlayFrameLayout() {
        return mBinding.videoOverlay;
    }

    /**
     * Shown for unread saved-search listings outside action mode.
     */
    private boolean getNewStatusVisible(BARListing listing) {
        return listing instanceof BARSavedSearchListing && !((BARSavedSearchListing) listing).isRead() && !mSectionListener.isInActionMode();
    }

    /**
     * Pinned means the listing's ordinal equals the LIKE status ordinal, and the marker is hidden
     * in action mode.
     */
    private boolean getIsPinnedVisible(@Nonnull BARListing listing) {
        return listing instanceof BARSavedSearchListing
                && ((BARSavedSearchListing) listing).getOrdinal() == BARListingUtil.ListingLikeStatus.LIKE.getStatusOrdinal()
                && !mSectionListener.isInActionMode();
    }

    public FrameLayout getSecondImageFrame() {
        return mBinding.secondImageFrame;
    }

    public FrameLayout getThirdImageFrame() {
        return mBinding.thirdImageFrame;
    }
}
