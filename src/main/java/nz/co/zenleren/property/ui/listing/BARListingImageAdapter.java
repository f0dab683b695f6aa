/*
 * Supplies the pages of a ViewPager image gallery for one listing, each page an inflated layout
 * whose ImageView is filled by a Coil request. Image addresses come from the given URL list when
 * it has entries. Otherwise a single page is built from the first entry of the listing's
 * comma-separated image string, sized to the pager width. Page taps and the pager width go through
 * the Listener, and requests are tracked by URL so that a repeated address cancels its earlier
 * load.
 */
package nz.co.zenleren.property.ui.listing;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARReinzListing;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARImageUtil;

public class BARListingImageAdapter extends PagerAdapter {

    @Nullable
    private final ArrayList<String> mImageUrls;
    @Nullable
    private BARListing mListing;
    private final Listener mListener;
    /**
     * Holds the last request enqueued for each image URL. Entries are replaced, not removed, so a
     * URL seen again disposes its previous request before a new one starts.
     */
    private final Map<String, Disposable> mRequestDisposables = new HashMap<>();
    ImageLoader mImageLoader;


    /**
     * The listener passed here must also be a LifecycleOwner, because instantiateItem casts it to
     * one to bind each request's lifecycle.
     */
    BARListingImageAdapter(@Nullable ArrayList<String> imageUrls,
                           @Nullable BARListing listing,
                           Listener listener,
                           ImageLoader imageLoader) {
        mImageUrls = imageUrls;
        mListing = listing;
        mListener = listener;
        mImageLoader = imageLoader;
    }

    /**
     * The listing is read on demand by getCount and instantiateItem, so only calls made after this
     * see the new value.
     */
    public void setListing(@Nullable BARListing listing) {
        mListing = listing;
    }

    @Override
    public int getCount() {
        // With no URL list, the gallery falls back to the listing's image string: one page when
        // that string is non-empty and none otherwise. A list of three URLs gives three pages.
        if (BARArrayUtil.isEmpty(mImageUrls)) {
            return !TextUtils.isEmpty(mListing.getImages()) ? 1 : 0;
        }
        return mImageUrls.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(ViewGroup container, int position) {
        View layout = LayoutInflater.from(container.getContext()).inflate(R.layout.pager_item_layout, container, false);
        ImageView imageView = (ImageView) layout.findViewById(R.id.imageview);

        String imageUrl;
        // In the fallback case every position resolves to the same first image; for example, "a,b"
        // yields a sized URL built from "a".
        if (BARArrayUtil.isEmpty(mImageUrls)) {
            String imageUrlsString = mListing.getImages();
            final ArrayList<String> images = new ArrayList<>();
            if (imageUrlsString != null && !imageUrlsString.isEmpty()) {
                Collections.addAll(images, imageUrlsString.split(","));
            }
            // The sized URL depends on the pager width reported by the listener and on whether the
            // listing is a BARReinzListing.
            imageUrl = BARImageUtil.getSizedImageUrl(images.get(0), mListener.getImageViewPagerWidth(), mListing instanceof BARReinzListing);
        } else {
            imageUrl = mImageUrls.get(position);
        }

        // Set click listener
        imageView.setOnClickListener(v -> mListener.onImageSelected(position));

        // Check to see if there is already a request on the image, if so, dispose of it.
        Disposable disposable = mRequestDisposables.get(imageUrl);
        if (disposable != null) {
            disposable.dispose();
        }

        // crossfade(250) sets the fade duration after crossfade(true) turns fading on. The request
        // is tied to the listener's lifecycle, so Coil manages it with that owner.
        ImageRequest imageRequest = new ImageRequest.Builder(container.getContext())
                .data(imageUrl)
                .crossfade(true)
                .crossfade(250) // duration millis
                .lifecycle((LifecycleOwner) mListener)
                .target(imageView).build();

        // The returned Disposable is stored under the URL, so a later instantiation of the same
        // address can cancel this load.
        disposable = mImageLoader.enqueue(imageRequest);
        mRequestDisposables.put(imageUrl, disposable);


        // The pager keeps the returned object as the page key, and isViewFromObject matches it to
        // the added view by identity.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((ImageView) object);
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Implemented by the gallery's host: getImageViewPagerWidth feeds image sizing, and
     * onImageSelected receives the tapped page position.
     */
    interface Listener {
        int getImageViewPagerWidth();

        void onImageSelected(int position);
    }
}
