/*
 * Binds a listing into the compact row layout, which shows one fixed-size image. It reuses the
 * base bind, then replaces the suburb-only title with street plus suburb. For BARReinzListingDTO
 * listings it also shows the organisation line. The image size comes from a row-height dimension
 * rather than the screen width, and every view getter returns a view from the compact layout
 * binding.
 */
package nz.co.zenleren.property.ui.home.adapter.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import coil.ImageLoader;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.ListingRowCompactBinding;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARReinzListingDTO;
import nz.co.zenleren.property.ui.home.adapter.sections.BARListingSectionListener;

public class BARListingViewHolderCompact extends BARListingViewHolder {
    /**
     * View binding for the compact row; the getters below return its fields.
     */
    private final ListingRowCompactBinding mBinding;
    /**
     * Row height in pixels from resources, used as the image height and as the base for its width.
     */
    private final int mImageMinHeightDimension;

    public BARListingViewHolderCompact(@NonNull View view,
                                       @NonNull BARListingSectionListener sectionListener,
                                       @NonNull ImageLoader imageLoader) {

        super(view, sectionListener, imageLoader);

        mBinding = ListingRowCompactBinding.bind(view);
        mImageMinHeightDimension = view
                .getResources()
                .getDimensionPixelSize(R.dimen.listing_results_compact_row_height);
    }

    @Override
    public void updateImageSizes(int imagesCount) {
        // Example: a 100 px row height gives a 150 by 100 px image; the width is cast down to
        // whole pixels, so a 101 px height gives 151.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.firstImage.getLayoutParams();

        // Set the image to 3:2 ratio (width is 1.5 times the minimum height)
        params.width = (int) (1.5f * mImageMinHeightDimension);
        params.height = mImageMinHeightDimension;

        // Setting the params back applies the new size; the base bind then reads this width to
        // size the image URL.
        mBinding.firstImage.setLayoutParams(params);
    }

    @Override
    public void bind(BARListing listing) {
        // The base bind sets the title to the suburb alone; the address set below overwrites it.
        super.bind(listing);

        boolean isReinzListing = listing instanceof BARReinzListingDTO;

        String suburb = TextUtils.isEmpty(listing.getSuburb()) ? "" : listing.getSuburb();

        // The comma goes in only when the suburb is present: "12 Main St" and "Ponsonby" give "12
        // Main St, Ponsonby", and an empty suburb leaves just the street.
        String address = (TextUtils.isEmpty(listing.getStreet()) ? "" : listing.getStreet()) +
                (TextUtils.isEmpty(suburb) ? "" : ", " + suburb);

        mBinding.titleTextview.setText(address);

        if (isReinzListing) {
            BARReinzListingDTO reinzListing = (BARReinzListingDTO) listing;
            String organisation = reinzListing.getOrganisation();

            // An empty organisation keeps the line's space with INVISIBLE, while non-DTO listings
            // remove the line entirely with GONE.
            mBinding.organisationTextview.setVisibility(TextUtils.isEmpty(organisation)
                ? View.INVISIBLE
                : View.VISIBLE);
            mBinding.organisationTextview.setText(organisation);
        } else {
            mBinding.organisationTextview.setVisibility(View.GONE);
        }
    }

    @Override
    public ImageView getFirstImage() {
        return mBinding.firstImage;
    }

    @Override
    public TextView getOverlayTextView() {
        return mBinding.overlayTextview;
    }

    @Override
    public ImageView getSoldImage() {
        return mBinding.soldImage;
    }

    @Override
    public TextView getTitleTextView() {
        return mBinding.titleTextview;
    }

    @Override
    public TextView getBedroomSingleCountTextView() {
        return mBinding.bedroomSingleCountTextview;
    }

    @Override
    public ImageView getBedroomSingleImageView() {
        return mBinding.bedroomSingleImageview;
    }

    @Override
    public TextView getBathroomTotalCountTextView() {
        return mBinding.bathroomTotalCountTextview;
    }

    @Override
    public ImageView getBathroomTotalImageView() {
        return mBinding.bathroomTotalImageview;
    }

    @Override
    public TextView getParkingTotalCountTextView() {
        return mBinding.parkingTotalCountTextview;
    }

    @Override
    public ImageView getParkingTotalImageView() {
        return mBinding.parkingTotalImageview;
    }

    @Override
    public TextView getPriceTextView() {
        return mBinding.priceTextview;
    }

    @Override
    public ImageView getSelectedImageView() {
        return mBinding.selectedImageview;
    }

    @Override
    public ImageView getSavedIcon() {
        return mBinding.savedIcon;
    }
}
