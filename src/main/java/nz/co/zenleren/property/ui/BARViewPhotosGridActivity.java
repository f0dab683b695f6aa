/*
 * Shows a listing's media files as a grid of thumbnails and reports the tapped cell back when it
 * was opened from the image gallery. onCreate reads the listing, media files, start position and
 * gallery flag that startActivity put in the intent. It turns each file into a URL, keeping floor
 * plans as they are and resizing photos to the computed cell width, and hands the list to
 * PhotosGridRecyclerAdapter. The adapter's view holders load each URL through the injected image
 * loader. A tap either opens the full photo viewer or stores the position and finishes, and finish
 * then returns the starting and tapped positions as the result, while BARItemDecoration spaces the
 * cells evenly.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.PhotosGridActivityBinding;
import nz.co.zenleren.property.databinding.PhotosGridItemBinding;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARMediaFile;
import nz.co.zenleren.property.model.BARMediaFileDTO;
import nz.co.zenleren.property.model.BARReinzListing;
import nz.co.zenleren.property.util.BARDimensionUtil;
import nz.co.zenleren.property.util.BARImageUtil;
import nz.co.zenleren.property.util.BARInsetDecoration;
import nz.co.zenleren.property.util.BAROnListItemClickListener;
import nz.co.zenleren.property.util.BARTrackEvent;

/**
 * BARViewPhotosGridActivity displays the media files (images/floor plans) ({@link BARMediaFile})
 * of a listing as a grid.
 */
@AndroidEntryPoint
public class BARViewPhotosGridActivity extends Hilt_BARViewPhotosGridActivity<PhotosGridActivityBinding> {


    /**
     * Request code startActivity launches with, so callers can pick this screen's result out in
     * their result handling.
     */
    public static final int RESULT_REQUEST_CODE = 101;


    private static final String EXTRA_LISTING = "EXTRA_LISTING";

    private static final String EXTRA_MEDIAFILES = "EXTRA_MEDIAFILES";

    private static final String EXTRA_POSITION = "EXTRA_POSITION";

    private static final String EXTRA_COMING_FROM_IMAGE_GALLERY = "EXTRA_COMING_FROM_IMAGE_GALLERY";

    /**
     * Result extra keys the caller reads back; setResult fills them only when the grid was opened
     * from the image gallery.
     */
    static final String EXTRA_CURRENT_ALBUM_POSITION = "extra_current_item_position";

    static final String EXTRA_STARTING_ALBUM_POSITION = "extra_starting_item_position";

    @Inject
    BARApplicationModel mApplicationModel;

    @Inject
    ImageLoader mImageLoader;

    private PhotosGridRecyclerAdapter mAdapter;

    private BARListing mListing;

    private ArrayList<BARMediaFile> mMediaFiles;

    private boolean mIsFloorPlans;

    private boolean mCameFromImageGallery;

    private final ArrayList<String> mImageUrls = new ArrayList<>();

    private int mSelectedInitialIndex;

    /**
     * Sentinel for "no cell tapped"; if the user leaves via up or back, the result still carries
     * this value as the current position.
     */
    public static final int NO_SELECTED_IMAGE_POSITION = -1;

    private int mSelectedImagePosition = NO_SELECTED_IMAGE_POSITION;

    /**
     * Starts BARViewPhotosGridActivity
     *
     * @param activity               the current activity
     * @param imageArrayList         the media files to show
     * @param listing                a {@link BARListing} object
     * @param startingListingPos     the initially selected position
     * @param comingFromImageGallery whether the grid was opened from the image gallery
     * @return the {@link Intent} to start the activity
     */
    public static Intent startActivity(Activity activity, ArrayList<BARMediaFile> imageArrayList,
                                       BARListing listing, int startingListingPos, boolean comingFromImageGallery) {

        // The intent is launched for a result here; the returned intent has already been used and
        // needs no second start.
        Intent intent = new Intent(activity, BARViewPhotosGridActivity.class);
        intent.putExtra(EXTRA_LISTING, listing);
        intent.putExtra(EXTRA_POSITION, startingListingPos);
        intent.putParcelableArrayListExtra(EXTRA_MEDIAFILES, imageArrayList);
        intent.putExtra(EXTRA_COMING_FROM_IMAGE_GALLERY, comingFromImageGallery);
        activity.startActivityForResult(intent, RESULT_REQUEST_CODE);

        return intent;

    }

    @Override
    public PhotosGridActivityBinding inflateViewBinding(LayoutInflater inflater) {
        return PhotosGridActivityBinding.inflate(inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pushes the toolbar down by the system bar height through its top margin; returning
        // CONSUMED stops the insets from being passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        setSupportActionBar(binding.appbar.toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Both extras must be present, because the loop below iterates the list and the title and
        // tracking calls dereference the listing.
        mMediaFiles = getIntent().getParcelableArrayListExtra(EXTRA_MEDIAFILES);
        mListing = getIntent().getParcelableExtra(EXTRA_LISTING);

        // Defaults to 0, the first cell, when the caller gave no position.
        mSelectedInitialIndex = getIntent().getIntExtra(EXTRA_POSITION, 0);

        mCameFromImageGallery = getIntent().getBooleanExtra(EXTRA_COMING_FROM_IMAGE_GALLERY,
                false);

        int screenWidth = BARDimensionUtil.getDefaultDisplayWidth(this);

        final int space = getResources().getDimensionPixelSize(R.dimen.photo_grid_space);
        final int columnCount = getResources().getInteger(R.integer.photos_grid_column_count);

        // Cell width leaves one gap per column plus one at the far edge, e.g. 1080 px wide, 16 px
        // space and 3 columns gives (1080 - 64) / 3 = 338, with integer division dropping the
        // leftover 2 px.
        int photoWidth = (screenWidth - space * (columnCount + 1)) / columnCount;

        // Files with an empty URL are skipped, so mImageUrls can be shorter than mMediaFiles.
        for (BARMediaFile mediaFile : mMediaFiles) {

            String url = mediaFile.getUrl();

            if (TextUtils.isEmpty(url)) {

                continue;

            }

            BARMediaFileDTO.Type type = mediaFile.getType();

            // Floor plans keep their URL unsized; a single floor plan sets mIsFloorPlans, which
            // makes every cell use fit-center scaling.
            if (type == BARMediaFileDTO.Type.FLP || type == BARMediaFileDTO.Type.F3D) {

                mImageUrls.add(url);
                mIsFloorPlans = true;

            } else if (type == BARMediaFileDTO.Type.IMG) {

                // Photos are requested at the cell width; the last argument tells the helper
                // whether the listing is a BARReinzListing.
                String urlSized = BARImageUtil.getSizedImageUrl(
                        url,
                        photoWidth,
                        mListing instanceof BARReinzListing
                );

                mImageUrls.add(urlSized);

            } else {

                // Any other media type stops onCreate with an exception instead of showing an
                // empty cell.
                throw new IllegalArgumentException(
                        "Unsupported media file type " + type
                );

            }

        }

        if (actionBar != null) {

            actionBar.setTitle(mListing.getStreet());

        }

        binding.recyclerview.setHasFixedSize(true);
        // One span per column, so each cell takes one grid slot of photoWidth plus its insets.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, columnCount));

        // Per-position insets come from BARItemDecoration, using the same space and column count
        // as the width calculation above.
        binding.recyclerview.addItemDecoration(new BARInsetDecoration(new BARItemDecoration(
                space,
                columnCount
        )));

        mAdapter = new PhotosGridRecyclerAdapter(
                photoWidth,
                mIsFloorPlans,
                mImageLoader,
                (item, position) -> {

                    // Opened from the gallery: store the tapped position and close, letting the
                    // overridden finish put it into the result.
                    if (mCameFromImageGallery) {
                        mSelectedImagePosition = position;
                        finish();
                    } else {
                        // Otherwise open the full photo viewer at the tapped position, leaving
                        // this grid underneath it.
                        BARViewPhotosActivity.startActivity(this, mListing, position, mMediaFiles, true);
                    }

                }
        );

        mAdapter.submitList(mImageUrls);
        binding.recyclerview.setAdapter(mAdapter);
        // Scroll only on first creation; after recreation RecyclerView restores its own scroll
        // position, which this would overwrite.
        if (savedInstanceState == null) {
            binding.recyclerview.scrollToPosition(mSelectedInitialIndex);
        }

        // Logs a gallery screen view keyed by the listing number.
        new BARTrackEvent.ScreenView.Gallery(mListing.getListingNumber().toString()).log();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs in onStart so the colours are re-applied each time the screen becomes visible,
        // picking up the current agent-mode value.
        updateToolbarColors();
    }

    /**
     * Updates the toolbar colors based on the app state
     */
    @SuppressWarnings("deprecation")
    public void updateToolbarColors() {

        boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();

        // Agent mode shows a yellow title; otherwise the title is white.
        binding.appbar.toolbar.setTitleTextColor(
                getResources().getColor(isAgentModeOn
                        ? R.color.agent_yellow
                        : android.R.color.white)
        );

        // Loaded fresh on each call, so the arrow is untinted unless agent mode is on.
        Drawable upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);

        if (upArrow != null && isAgentModeOn) {

            // mutate gives this drawable its own state, so the tint does not spread to other users
            // of the same arrow resource.
            DrawableCompat.setTint(
                    upArrow.mutate(),
                    getResources().getColor(R.color.agent_yellow)
            );

        }

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            actionBar.setHomeAsUpIndicator(upArrow);

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up goes through finish so the gallery result is set; the item still passes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {

            finish();

        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void finish() {

        // Only a gallery caller gets a result; for other callers nothing is set before closing.
        if (mCameFromImageGallery) {

            setResult();

        }

        super.finish();

    }

    private void setResult() {

        final Intent intent = new Intent();

        // Returns both the position the grid opened at and the tapped one, which is -1 when
        // nothing was tapped.
        intent.putExtra(EXTRA_STARTING_ALBUM_POSITION, mSelectedInitialIndex);
        intent.putExtra(EXTRA_CURRENT_ALBUM_POSITION, mSelectedImagePosition);

        setResult(Activity.RESULT_OK, intent);

    }

    /**
     * Holds one grid cell, sizes its image view once when created, and rebinds it to a URL on each
     * bind.
     */
    static class PhotoGridViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        private final PhotosGridItemBinding mBinding;

        private final Context mContext;
        private final boolean mIsFloorPlans;
        private final ImageLoader mImageLoader;

        private final BAROnListItemClickListener<String> mOnListItemClickListener;

        private Disposable mRequestDisposable;
        private String mItem;

        protected PhotoGridViewHolder(
                Context context,
                PhotosGridItemBinding binding,
                int photoWidth,
                boolean isFloorPlans,
                ImageLoader imageLoader,
                BAROnListItemClickListener<String> onListItemClickListener
        ) {

            super(binding.getRoot());

            mBinding = binding;
            mContext = context;
            mIsFloorPlans = isFloorPlans;
            mImageLoader = imageLoader;
            mOnListItemClickListener = onListItemClickListener;

            // The whole cell is the tap target, not just the image.
            binding.getRoot().setOnClickListener(this);

            GridLayoutManager.LayoutParams layoutParams
                    = (GridLayoutManager.LayoutParams) binding.photoImageview.getLayoutParams();
            layoutParams.width = photoWidth;
            // Cells use a 3:2 aspect ratio, e.g. a width of 338 gives a height of 225 (225.33
            // truncated).
            layoutParams.height = (int) (photoWidth / 1.5f);
            binding.photoImageview.setLayoutParams(layoutParams);

        }

        @Override
        public void onClick(View view) {

            // NO_POSITION can occur while the adapter is updating, and mItem is null before the
            // first bind; either case ignores the tap.
            int position = getLayoutPosition();
            String item = mItem;

            if (position != RecyclerView.NO_POSITION && item != null) {

                mOnListItemClickListener.onListItemClick(item, position);

            }

        }

        private void bind(String url) {

            if (url == null) { // this should actually never happen.

                return;

            }

            mItem = url;

            // Photos whose URL asks for a cropped image fill the cell with center-crop; other
            // photos, and every cell on a floor-plan screen, fit inside it.
            boolean showCropped = url.contains("mode=crop");

            if (!mIsFloorPlans) {

                if (showCropped) {

                    mBinding.photoImageview.setScaleType(ImageView.ScaleType.CENTER_CROP);

                } else {

                    mBinding.photoImageview.setScaleType(ImageView.ScaleType.FIT_CENTER);

                }

            } else {

                mBinding.photoImageview.setScaleType(ImageView.ScaleType.FIT_CENTER);

            }

            // Cancels the load for the previous URL so a recycled cell cannot show an image that
            // arrives late.
            if (mRequestDisposable != null) {

                mRequestDisposable.dispose();

            }

            // The context is cast to LifecycleOwner, so the cell must be inflated under a
            // lifecycle-aware activity; the request follows that lifecycle and cross-fades in.
            ImageRequest request = new ImageRequest.Builder(mContext)
                    .data(url)
                    .crossfade(true)
                    .lifecycle((LifecycleOwner) mContext)
                    .target(mBinding.photoImageview)
                    .build();

            mRequestDisposable = mImageLoader.enqueue(request);

        }

    }

    /**
     * List adapter keyed by URL strings; each cell's size, scale mode and click handling are fixed
     * by the activity when the adapter is built.
     */
    static class PhotosGridRecyclerAdapter extends ListAdapter<String, PhotoGridViewHolder> {

        private final int mPhotoWidth;
        private final boolean mIsFloorPlans;
        private final ImageLoader mImageLoader;
        private final BAROnListItemClickListener<String> mOnListItemClickListener;
        /**
         * A URL is both the item's identity and its content, so a URL that is in both the old and
         * new lists counts as unchanged.
         */
        private static final DiffUtil.ItemCallback<String> DIFF_CALLBACK
                = new DiffUtil.ItemCallback<String>() {

            @Override
            public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);

            }

            @Override
            public boolean areContentsTheSame(
                    @NonNull String oldItem, @NonNull String newItem
            ) {

                return oldItem.equals(newItem);

            }

        };

        PhotosGridRecyclerAdapter(
                int photoWidth,
                boolean isFloorPlans,
                ImageLoader imageLoader,
                BAROnListItemClickListener<String> onListItemClickListener
        ) {

            super(DIFF_CALLBACK);

            mPhotoWidth = photoWidth;
            mIsFloorPlans = isFloorPlans;
            mOnListItemClickListener = onListItemClickListener;
            mImageLoader = imageLoader;

        }

        @NonNull
        @Override
        public PhotoGridViewHolder onCreateViewHolder(
                @NonNull ViewGroup parent, int viewType
        ) {

            PhotosGridItemBinding binding = PhotosGridItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );

            return new PhotoGridViewHolder(
                    parent.getContext(),
                    binding,
                    mPhotoWidth,
                    mIsFloorPlans,
                    mImageLoader,
                    mOnListItemClickListener
            );

        }

        @Override
        public void onBindViewHolder(
                @NonNull PhotoGridViewHolder holder, int position
        ) {

            // Delegates to the holder, which cancels any earlier load and starts the new one.
            holder.bind(getItem(position));

        }

        @Override
        public void onViewRecycled(@NonNull PhotoGridViewHolder holder) {

            super.onViewRecycled(holder);

            // Clears any background colour so a reused cell starts transparent.
            holder.mBinding.photoImageview.setBackgroundColor(Color.TRANSPARENT);

        }

    }

    /**
     * Supplies insets so outer edges get a full gap and neighbouring cells share one, e.g. with 3
     * columns and 16 px, positions 0, 1 and 2 get left/right of 16/8, 8/8 and 8/16.
     */
    public static class BARItemDecoration implements BARInsetDecoration.InsetLookup {

        private final int mSpace;

        private final int mColumnCount;

        BARItemDecoration(int space, int columnCount) {

            mSpace = space;
            mColumnCount = columnCount;

        }

        @Override
        public Rect getInsets(int itemPosition) {

            int top;
            int left;
            int right;
            int bottom;

            // Only the first row gets a top gap; lower rows rely on the bottom gap of the row
            // above.
            if (itemPosition < mColumnCount) {

                top = mSpace;

            } else {

                top = 0;

            }

            // First column gets the full left gap; inner sides get half, so two adjacent halves
            // add up to one full gap.
            if (itemPosition % mColumnCount == 0) {

                left = mSpace;

            } else {

                left = mSpace / 2;

            }

            // Last column gets the full right gap; with one column, position 0 matches both this
            // and the left check and gets full gaps on both sides.
            if (itemPosition % mColumnCount == mColumnCount - 1) {

                right = mSpace;

            } else {

                right = mSpace / 2;

            }

            bottom = mSpace;

            return new Rect(left, top, right, bottom);

        }

    }

}
