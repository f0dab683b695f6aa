/*
 * Pages full screen through a listing's media files and hands back the position it opened at and
 * the last one shown. startActivity packs the listing, files and start position into the intent.
 * onCreate turns the files into a URL list, then binds the pager and logs a floor plan or
 * slideshow view. The adapter loads each page with the injected image loader, and finish() writes
 * both positions into the result.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.PagerAdapter;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.FullScreenPagerItemLayoutBinding;
import nz.co.zenleren.property.databinding.PhotosActivityBinding;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARMediaFile;
import nz.co.zenleren.property.model.BARMediaFileDTO;
import nz.co.zenleren.property.model.BARReinzListing;
import nz.co.zenleren.property.util.BARDimensionUtil;
import nz.co.zenleren.property.util.BARImageUtil;
import nz.co.zenleren.property.util.BARTrackEvent;

/**
 * BARViewPhotosActivity pages full screen through the media files (photos or floor plans)
 * ({@link BARMediaFile}) of a listing. Opened from the listing, it returns the position it
 * started at and the one last shown.
 */
@AndroidEntryPoint
public class BARViewPhotosActivity extends Hilt_BARViewPhotosActivity<PhotosActivityBinding> {

    /**
     * The listing screen reads the two positions under this request code.
     */
    public static final int RESULT_REQUEST_CODE = 100;

    /**
     * Argument keys are private, so callers must go through startActivity to fill them.
     */
    private static final String EXTRA_LISTING = "EXTRA_LISTING";

    private static final String EXTRA_MEDIAFILES = "EXTRA_MEDIAFILES";

    private static final String EXTRA_POSITION = "EXTRA_POSITION";

    /**
     * The result keys are package-private, so only a caller in this package can read them from the
     * result intent.
     */
    static final String EXTRA_CURRENT_ITEM_POSITION = "extra_current_item_position";

    static final String EXTRA_STARTING_ITEM_POSITION = "extra_starting_item_position";

    /**
     * Set by this activity's own injector, in a step separate from the base class's model.
     * updateToolbarColors reads agent mode from it.
     */
    @Inject
    BARApplicationModel mApplicationModel;

    @Inject
    ImageLoader mImageLoader;

    /**
     * Read from the intent in onCreate. Its street becomes the title and its number tags the
     * tracking event.
     */
    private BARListing mListing;

    /**
     * One entry per page, in media file order with empty URLs left out. getCount and every pager
     * position index this list.
     */
    private final ArrayList<String> mImageUrls = new ArrayList<>();

    /**
     * Defaults to 0 when the intent has no position. finish() reports it unchanged.
     */
    private int mStartingPosition;

    /**
     * Starts BARViewPhotosActivity
     *
     * @param activity         the current activity
     * @param listing          a {@link BARListing} object
     * @param startingPosition the position shown first
     * @param mediaFiles       the media files to page through
     * @param fromGrid         whether the photo grid opens it; the grid takes no result, so then
     *                         the activity is started without one
     * @return the {@link Intent} used to start the activity
     */
    public static Intent startActivity(Activity activity, BARListing listing, int startingPosition,
                                       List<BARMediaFile> mediaFiles, boolean fromGrid) {

        Intent intent = new Intent(activity, BARViewPhotosActivity.class);
        intent.putExtra(EXTRA_LISTING, listing);
        intent.putExtra(EXTRA_POSITION, startingPosition);
        // Copied into an ArrayList because this extra takes that type, so any List implementation
        // can be passed in.
        intent.putParcelableArrayListExtra(EXTRA_MEDIAFILES, new ArrayList<>(mediaFiles));

        if (fromGrid) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, RESULT_REQUEST_CODE);
        }

        return intent;
    }

    @Override
    public PhotosActivityBinding inflateViewBinding(LayoutInflater inflater) {
        return PhotosActivityBinding.inflate(inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: the injected fields are set during the super chain's onCreate, and the
        // adapter built below reads mImageLoader.
        super.onCreate(savedInstanceState);

        // Moves the toolbar below the status bar. Consuming the insets stops other views from
        // applying them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Assumes the toolbar's parent gives it margin layout params. With a 24 px status bar,
            // the top margin becomes 24 px.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        // The toolbar must be installed first, so that getSupportActionBar below returns it.
        setSupportActionBar(binding.appbar.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // startActivity always puts both the listing and the list. The loop needs the list
        // non-null, and the title needs the listing.
        mListing = getIntent().getParcelableExtra(EXTRA_LISTING);
        ArrayList<BARMediaFile> mediaFiles = getIntent().getParcelableArrayListExtra(EXTRA_MEDIAFILES);
        mStartingPosition = getIntent().getIntExtra(EXTRA_POSITION, 0);

        // Photo URLs are sized to this width, so a 1080 px wide display asks for 1080 px wide
        // images.
        int screenWidth = BARDimensionUtil.getDefaultDisplayWidth(this);
        // Turns true if any kept file is FLP or F3D, which selects the floor plan tracking event
        // over the slideshow one.
        boolean isFloorPlans = false;

        // Floor plans keep their original URL; photos are requested at the screen width. Files
        // with an empty URL get no page, as in the photo grid.
        for (BARMediaFile mediaFile : mediaFiles) {
            String url = mediaFile.getUrl();
            if (TextUtils.isEmpty(url)) {
                continue;
            }

            BARMediaFileDTO.Type type = mediaFile.getType();
            if (type == BARMediaFileDTO.Type.FLP || type == BARMediaFileDTO.Type.F3D) {
                mImageUrls.add(url);
                isFloorPlans = true;
            } else {
                // The last argument tells the util whether the listing is a BARReinzListing.
                mImageUrls.add(BARImageUtil.getSizedImageUrl(url, screenWidth, mListing instanceof BARReinzListing));
            }
        }

        if (actionBar != null) {
            actionBar.setTitle(mListing.getStreet());
        }

        binding.pager.setAdapter(new PhotosPagerAdapter());
        // After recreation the pager restores its own position.
        if (savedInstanceState == null) {
            // Passing false jumps straight to the page without a scroll animation. The position
            // indexes mImageUrls.
            binding.pager.setCurrentItem(mStartingPosition, false);
        }

        // getListingNumber() must be non-null; its string form tags whichever event is logged.
        String listingNumber = mListing.getListingNumber().toString();
        if (isFloorPlans) {
            new BARTrackEvent.ScreenView.Floorplan(listingNumber).log();
        } else {
            new BARTrackEvent.ScreenView.Slideshow(listingNumber).log();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so an agent mode change made elsewhere shows when the user returns.
        updateToolbarColors();
    }

    /**
     * Title and up arrow turn agent_yellow in agent mode.
     */
    public void updateToolbarColors() {
        // Read on every call, so the colours follow the mode as it is at that moment.
        boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();

        binding.appbar.toolbar.setTitleTextColor(ContextCompat.getColor(this, isAgentModeOn ? R.color.agent_yellow : android.R.color.white));

        // A fresh drawable is loaded on each call. mutate() gives it its own state, so the tint
        // does not spread to other users of the resource. Outside agent mode it stays untinted.
        Drawable upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        if (upArrow != null && isAgentModeOn) {
            DrawableCompat.setTint(upArrow.mutate(), ContextCompat.getColor(this, R.color.agent_yellow));
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Set in both modes, so turning agent mode off replaces a yellow arrow with the plain
            // one.
            actionBar.setHomeAsUpIndicator(upArrow);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Goes through the overridden finish(), so the up arrow also returns both positions.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The result always carries both positions, so the caller can move to the image last shown.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_STARTING_ITEM_POSITION, mStartingPosition);
        // Example: opened at 2 and swiped to 5, the result holds starting 2 and current 5.
        intent.putExtra(EXTRA_CURRENT_ITEM_POSITION, binding.pager.getCurrentItem());
        // setResult must come before super.finish(), or the result is not delivered. When the grid
        // opened the activity, no caller receives it.
        setResult(Activity.RESULT_OK, intent);

        super.finish();
    }

    /**
     * One full screen PhotoView per URL. Each page's load is cancelled when the page is
     * removed.
     */
    private class PhotosPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageUrls.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching, because the adapter adds the root to the container
            // itself below.
            FullScreenPagerItemLayoutBinding itemBinding = FullScreenPagerItemLayoutBinding.inflate(
                    LayoutInflater.from(container.getContext()), container, false);

            // Tying the request to the activity's lifecycle makes the load wait while the activity
            // is stopped and cancels it when the activity is destroyed.
            ImageRequest request = new ImageRequest.Builder(container.getContext())
                    .data(mImageUrls.get(position))
                    .crossfade(true)
                    .lifecycle(BARViewPhotosActivity.this)
                    .target(itemBinding.imageview)
                    .build();
            // The Disposable from enqueue is stored on the page root, so that destroyItem can
            // cancel this load.
            itemBinding.getRoot().setTag(mImageLoader.enqueue(request));

            container.addView(itemBinding.getRoot());
            // The root view serves as the page's key object, which isViewFromObject matches by
            // identity.
            return itemBinding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            // The instanceof check also covers a page without a tag, where getTag() returns null.
            if (view.getTag() instanceof Disposable) {
                ((Disposable) view.getTag()).dispose();
            }
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
