package nz.co.zenleren.property.ui.map;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import coil.ImageLoader;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.ListingsClusterFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.ui.home.adapter.BARListingAdapter;
import nz.co.zenleren.property.ui.home.adapter.BARListingAdapterListener;
import nz.co.zenleren.property.util.BARUtil;

/**
 * A fragment displaying a cluster of listings.
 */
@AndroidEntryPoint
public class BARListingsClusterFragment extends Hilt_BARListingsClusterFragment implements BARListingAdapterListener {
    public static final String TAG = "BARListingsClusterFragment";
    private static final String EXTRA_LISTINGS = "extra_listings";
    private static final String EXTRA_NUM_ROWS = "extra_num_rows";
    @Inject
    ImageLoader mImageLoader;
    @Inject
    BARApplicationModel mApplicationModel;
    /**
     * The adapter is handed this same list, so it is refilled in place rather than replaced.
     */
    private final List<BARListing> mListings = new ArrayList<>(); // Listings of the cluster
    private FragmentListener mFragmentListener;
    private ListingsClusterFragmentBinding mBinding;
    private BARListingAdapter mAdapter;

    public BARListingsClusterFragment() {
    }

    /**
     * Creates an instance of the BARListingsClusterFragment with the specified parameters.
     *
     * @param listings The listings of the cluster.
     * @return An instance of BARListingsClusterFragment.
     */
    public static BARListingsClusterFragment newInstance(ArrayList<BARListing> listings) {
        // Passes -1 as the row count, which is also the default read back in
        // onCompactRowHeightMeasured.
        return BARListingsClusterFragment.newInstance(listings, -1);
    }

    /**
     * Creates an instance of the BARListingsClusterFragment with the specified parameters.
     *
     * @param listings The listings of the cluster.
     * @param numRows  Number of rows of visible content for mobile view. Has no effect on tablet views.
     * @return An instance of BARListingsClusterFragment.
     */
    public static BARListingsClusterFragment newInstance(ArrayList<BARListing> listings, double numRows) {
        final Bundle bundle = new Bundle();
        final BARListingsClusterFragment fragment = new BARListingsClusterFragment();

        bundle.putParcelableArrayList(EXTRA_LISTINGS, listings);
        // A fractional row count is allowed. For example, 2.5 rows of 100 px gives a 250 px
        // container.
        bundle.putDouble(EXTRA_NUM_ROWS, numRows);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The parent fragment must implement FragmentListener, or this cast throws
        // ClassCastException. With no parent fragment the listener is null.
        mFragmentListener = (FragmentListener) getParentFragment();
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ListingsClusterFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window background is made transparent, so only the inflated layout's own
            // background shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getResources().getBoolean(R.bool.is_tablet)) {
            // Remove card elevation and add a bottom margin
            mBinding.rootView.setCardElevation(0);
            ((ViewGroup.MarginLayoutParams) mBinding.rootView.getLayoutParams()).bottomMargin =
                getResources().getDimensionPixelSize(R.dimen.listing_content_margin);
        }

        final Bundle args = getArguments();
        // Arguments are required, so the fragment must be built through newInstance.
        if (args == null) {
            throw new IllegalArgumentException("arguments cannot be null");
        }

        final ArrayList<BARListing> listings = args.getParcelableArrayList(EXTRA_LISTINGS);
        if (listings == null) {
            throw new IllegalArgumentException("listings cannot be null");
        }

        mListings.clear();
        mListings.addAll(listings);

        // If the view is recreated, the existing adapter is reused. It still points at mListings,
        // which was refilled above.
        if (mAdapter == null) {
            mAdapter = new BARListingAdapter(this, mApplicationModel, mImageLoader);
            mAdapter.setListings(mListings, false);
        }

        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());

        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mBinding = null;
    }

    @Override
    public void onListingClick(final BARListing listing, final int position) {
        mFragmentListener.viewListing(listing, position);
    }

    @Override
    public void onVideoClick(BARListing listing) {

    }

    @Override
    public boolean getIsLoggedIn() {
        return mApplicationModel.getIsLoggedIn();
    }

    @Override
    public void onSortBySelected(BARUtil.ListingSort sortBy) {

    }

    /**
     * Action mode, sorting and paging stay off, because the cluster shows a fixed, single-column
     * list.
     */
    @Override
    public boolean actionModeEnabled() {
        return false;
    }

    @Override
    public void onItemChecked() {

    }

    @Override
    public boolean isListFullWidth() {
        return true;
    }

    @Override
    public boolean isSavedSearch() {
        return false;
    }

    @Override
    public BARSearchCriteria getSavedSearch() {
        return null;
    }

    @Override
    public BARUtil.ListingSort getListingSort() {
        return null;
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public boolean isSold() {
        return false;
    }

    @Override
    public BARApplicationHub.ListingType getListingType() {
        return null;
    }

    @Override
    public void onLoadNextPage() {

    }

    @Override
    public boolean displayCompactRow() {
        return true;
    }

    @Override
    public void startActionMode() {

    }

    /**
     * Called to determine the row height of content on initial measurement. Used to calculate the desired custom height
     * of the main container.
     *
     * @param rowHeight The calculated height of content in a single row.
     */
    @Override
    public void onCompactRowHeightMeasured(int rowHeight) {
        // Only resize when arguments exist and not on tablet
        final Bundle args = getArguments();
        if (args == null || getResources().getBoolean(R.bool.is_tablet)) {
            return;
        }

        // The -1 default matches newInstance called without a row count.
        final double numRows = args.getDouble(EXTRA_NUM_ROWS, -1);
        if (numRows < 0) {
            // No row count was given, so the container keeps its own height.
            return;
        }
        // The product is truncated toward zero. For example, 2.5 rows of 75 px gives 187 px, not
        // 187.5.
        final int newHeight = (int) (rowHeight * numRows);

        // mBinding is null after onDestroyView, so this must not run once the view is gone.
        mBinding.rootView.getLayoutParams().height = newHeight;

        // The parent listener receives the same pixel height that was applied here.
        mFragmentListener.onHeightChanged(newHeight);
    }

    /**
     * An interface that handles calls from the fragment.
     */
    public interface FragmentListener {
        void viewListing(BARListing listing, int position);

        void onHeightChanged(int newHeight);
    }
}
