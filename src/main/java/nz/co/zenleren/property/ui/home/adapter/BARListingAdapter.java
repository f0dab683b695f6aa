/*
 * Arranges listings into sections of a sectioned recycler view adapter and tracks which rows are
 * checked during action mode. setListings groups the listings by key into mListingSections and
 * builds one compact or standard section per non-empty group. A sort-by section can come before
 * the groups, and a loading section follows them when another page exists. After a rebuild,
 * setListings restores checks by listing. Checks are stored by adapter position, so every rebuild
 * must clear and remap them. Section callbacks arrive through the BARListingSectionListener
 * methods. These either toggle checks in action mode or pass events on to the
 * BARListingAdapterListener, and they read login, agent and favourite state from the application
 * model.
 */
package nz.co.zenleren.property.ui.home.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;

import androidx.fragment.app.Fragment;

import coil.ImageLoader;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARSavedSearchListing;
import nz.co.zenleren.property.model.basic.BARBasicFavouritedListing;
import nz.co.zenleren.property.ui.home.adapter.sections.BARListingSection;
import nz.co.zenleren.property.ui.home.adapter.sections.BARListingSectionCompact;
import nz.co.zenleren.property.ui.home.adapter.sections.BARListingSectionListener;
import nz.co.zenleren.property.ui.home.adapter.sections.BARListingSectionStandard;
import nz.co.zenleren.property.ui.home.adapter.sections.BARLoadingSection;
import nz.co.zenleren.property.ui.home.adapter.sections.BARSortBySection;
import nz.co.zenleren.property.util.BARListingUtil;

/**
 * A {@link SectionedRecyclerViewAdapter} for listings.
 *
 */
public class BARListingAdapter extends SectionedRecyclerViewAdapter implements BARChoiceMode,
    BARListingSectionListener {
    /**
     * Keys naming the sections in the adapter. Pinned, hidden and other group saved-search
     * listings by like status; all-listings holds every other listing when headers are off;
     * loading marks the next-page row.
     */
    private static final String SECTION_KEY_HIDDEN_LISTINGS = "SECTION_KEY_HIDDEN_LISTINGS";
    private static final String SECTION_KEY_LOADING = "SECTION_KEY_LOADING";
    private static final String SECTION_KEY_OTHER_LISTINGS = "SECTION_KEY_OTHER_LISTINGS";
    private static final String SECTION_KEY_PINNED_LISTINGS = "SECTION_KEY_PINNED_LISTINGS";
    private static final String SECTION_KEY_ALL_LISTINGS = "SECTION_KEY_ALL_LISTINGS";

    BARApplicationModel mApplicationModel;
    ImageLoader mImageLoader;

    private final BARListingAdapterListener mListener;

    private final List<BARListing> mListings = new ArrayList<>();
    /**
     * A LinkedHashMap, so sections are added in the order their keys are first met while walking
     * the listings.
     */
    private final HashMap<String, List<BARListing>> mListingSections = new LinkedHashMap<>();
    private final boolean mSortBySpinnerEnabled;
    /**
     * Holds checked adapter positions, not listings, so entries go stale whenever sections are
     * added, removed or reordered.
     */
    private final SparseBooleanArray mCheckedListings = new SparseBooleanArray();

    private boolean mHasNextPage;
    private boolean mIsInActionMode;
    private boolean mShowHeaders;

    public BARListingAdapter(BARListingAdapterListener listener,
        BARApplicationModel applicationModel, ImageLoader imageLoader) {
        this(listener, false, applicationModel, imageLoader);
    }

    public BARListingAdapter(BARListingAdapterListener listener,
        boolean sortBySpinnerEnabled, BARApplicationModel applicationModel,
        ImageLoader imageLoader) {
        mListener = listener;
        mApplicationModel = applicationModel;
        mImageLoader = imageLoader;
        mSortBySpinnerEnabled = sortBySpinnerEnabled;
        // Stable ids let the RecyclerView match rows across notifyDataSetChanged; getItemId
        // supplies them.
        setHasStableIds(true);
    }


    /**
     * A header row gets its header resource id plus the adapter position, and an empty section
     * gets its empty resource id. A listing row gets the hash of its listing number, so a listing
     * keeps its id when it moves. Rows of other section types use their item resource id.
     */
    @Override
    public long getItemId(int position) {
        if (!hasStableIds()) {
            return super.getItemId(position);
        } else {
            Section section = getSectionForPosition(position);
            if (section instanceof BARListingSection) {
                int positionInSection = getPositionInSection(position);
                if (section.hasHeader() && positionInSection == -1) {
                    return section.getHeaderResourceId() + position;
                } else if (section.getState() == Section.State.EMPTY) {
                    return section.getEmptyResourceId();
                } else {
                    return ((BARListingSection) section).getListings().get(positionInSection).getListingNumber().hashCode();
                }
            } else {
                return section.getItemResourceId();
            }
        }
    }

    /**
     * Reuses the current next-page flag, for callers that only replace the listings.
     */
    public void setListings(List<? extends BARListing> listings, boolean doNotCheckEquality) {
        setListings(listings, mHasNextPage, doNotCheckEquality);
    }

    @SuppressWarnings("deprecation")
    public void setListings(List<? extends BARListing> listings, boolean hasNextPage,
        boolean doNotCheckEquality) {
        // The sections are only rebuilt when the listings have changed or a rebuild is forced.
        boolean equalTypes = Arrays.deepEquals(listings.toArray(), mListings.toArray());
        // Alias of the field, so clearing and filling listingMap changes mListingSections itself.
        HashMap<String, List<BARListing>> listingMap = mListingSections;
        mHasNextPage = hasNextPage;

        if (!equalTypes || doNotCheckEquality) {
            // Checks are keyed by adapter position, so they are carried over by listing once rows
            // are rebuilt.
            List<BARListing> checkedListings = getCheckedListings();
            // The argument must not be mListings itself, since clearing mListings first would
            // leave nothing to add.
            mListings.clear();
            mListings.addAll(listings);
            listingMap.clear();
            // Cleared only after getCheckedListings has read the old positions, which mean nothing
            // once the sections are rebuilt.
            clearChecks();
            removeAllSections();

            // The sort-by row is added before any listing section, so it always sits at the top.
            if (mSortBySpinnerEnabled) {
                addSection(new BARSortBySection(mListener));
            }
            
            String key;
            for (BARListing listing : mListings) {
                // Saved-search listings are grouped by like status: an ordinal equal to LIKE goes
                // to pinned, one equal to DISLIKE goes to hidden, and any other goes to other.
                if (listing instanceof BARSavedSearchListing) {
                    boolean isLiked = ((BARSavedSearchListing) listing).getOrdinal() ==
                            BARListingUtil.ListingLikeStatus.LIKE.getStatusOrdinal();
                    boolean isDisliked = ((BARSavedSearchListing) listing).getOrdinal() ==
                            BARListingUtil.ListingLikeStatus.DISLIKE.getStatusOrdinal();

                     if(isLiked) {
                        key = SECTION_KEY_PINNED_LISTINGS;
                    } else if(isDisliked) {
                        key = SECTION_KEY_HIDDEN_LISTINGS;
                    } else {
                        key = SECTION_KEY_OTHER_LISTINGS;
                    }
                } else {
                    // Suburb and region are joined with no separator. For example, suburb "A" and
                    // region "B" give the key "AB", and every listing from that place shares one
                    // section.
                    key = mShowHeaders
                        ? listing.getSuburb() + listing.getRegion()
                        : SECTION_KEY_ALL_LISTINGS;
                }

                List<BARListing> sectionListings;
                // The first listing for a key creates its list, and later ones append to it, so
                // listing order is kept within each section.
                if (!listingMap.containsKey(key)) {
                    sectionListings = new ArrayList<>();
                    sectionListings.add(listing);
                    listingMap.put(key, sectionListings);
                } else {
                    sectionListings = listingMap.get(key);
                    if (sectionListings != null) {
                        sectionListings.add(listing);
                    }
                    listingMap.put(key, sectionListings);
                }
            }

            boolean isSavedSearch = mListener.isSavedSearch();

            // The keys are copied into a list so iteration follows insertion order while sections
            // are added.
            ArrayList<String> keyList = new ArrayList<>(listingMap.keySet());

            List<BARListing> pinnedListings = listingMap.get(SECTION_KEY_PINNED_LISTINGS);
            List<BARListing> hiddenListings = listingMap.get(SECTION_KEY_HIDDEN_LISTINGS);

            for (String keyString : keyList) {
                List<BARListing> sectionListings = listingMap.get(keyString);
                if (sectionListings != null && !sectionListings.isEmpty()) {

                    boolean hasHeader;
                    // In a saved search, every section gets a header only when a pinned or hidden
                    // group exists. A search whose listings are all in other shows no headers.
                    if (isSavedSearch) {

                        boolean containsPinnedOrHiddenListings =
                                (pinnedListings != null && !pinnedListings.isEmpty()) ||
                                    (hiddenListings != null && !hiddenListings.isEmpty());

                        hasHeader = containsPinnedOrHiddenListings;
                    } else {
                        hasHeader = mShowHeaders;
                    }

                    // -1 stands for no header string.
                    int headerRes = hasHeader ? getSavedSearchHeaderStringRes(keyString) : -1;

                    Section section;

                    // The row style is fixed when the section is built, so a change in
                    // displayCompactRow needs a forced rebuild to show.
                    if (mListener.displayCompactRow()) {
                        section =
                            new BARListingSectionCompact(this, mImageLoader, sectionListings, hasHeader, headerRes);
                    } else {
                        section =
                            new BARListingSectionStandard(this, mImageLoader, sectionListings, hasHeader, headerRes);
                    }

                    addSection(keyString, section);
                    // The hidden section starts collapsed, with an empty state and no header,
                    // until onShowHiddenListingsClick expands it.
                    if (keyString.equals(SECTION_KEY_HIDDEN_LISTINGS)) {
                        section.setState(Section.State.EMPTY);
                        section.setHasHeader(false);
                    }
                }
            }

            // Re-checks each new row whose listing was checked before, matching with BARListing
            // equality. Headers (position -1) and empty sections are skipped.
            for (int lp = 0; lp < getItemCount(); lp++) {
                Section section = getSectionForPosition(lp);
                int positionInSection = getPositionInSection(lp);
                if (section instanceof BARListingSection && section.getState() != Section.State.EMPTY && positionInSection >= 0
                    && checkedListings.contains(((BARListingSection) section).getListings().get(positionInSection))) {
                    mCheckedListings.put(lp, true);
                }
            }
            // One notification after restoring, because put bypasses setChecked and its callback.
            mListener.onItemChecked();
        }

        // The loading section is removed and re-added on every call, so it stays last after a
        // rebuild and disappears once there is no next page.
        removeSection(SECTION_KEY_LOADING);
        if (hasNextPage) {
            addSection(SECTION_KEY_LOADING, new BARLoadingSection(mListener));
        }

        notifyDataSetChanged();
    }

    /**
     * Maps a saved-search section key to its header string; any other key gives -1.
     */
    private int getSavedSearchHeaderStringRes(String sectionKey) {
        switch (sectionKey) {
            case SECTION_KEY_PINNED_LISTINGS: {
                return R.string.pinned_listings;
            }
            case SECTION_KEY_HIDDEN_LISTINGS: {
                return R.string.hidden_listings;
            }

            case SECTION_KEY_OTHER_LISTINGS: {
                return R.string.other_listings;
            }
            default: {
                return -1;
            }
        }
    }

    /**
     * A rebuild is forced only on a real change, because the grouping key depends on this flag.
     */
    public void setShowHeaders(boolean showHeaders) {
        if (mShowHeaders != showHeaders) {
            mShowHeaders = showHeaders;
            // A copy is passed because setListings clears mListings before refilling it.
            setListings(new ArrayList<>(mListings), true);
        }
    }

    /**
     * Toggles all rows. If every visible listing is already checked it unchecks them; otherwise it
     * checks them. Listings in a collapsed hidden section are left out of the target. For example,
     * with 10 listings, 3 hidden and 7 checked, 10 - 3 equals 7, so everything is unchecked.
     */
    public void setAllChecked() {
        Section hiddenSection = getSection(SECTION_KEY_HIDDEN_LISTINGS);
        int hiddenCount = hiddenSection != null && hiddenSection.getState() == Section.State.EMPTY
            ? ((BARListingSection) hiddenSection).getListings().size() : 0;
        boolean selectAll = mListings.size() - hiddenCount != getCheckedCount();

        for (int lp = 0; lp < getItemCount(); lp++) {
            Section section = getSectionForPosition(lp);

            if (!(section instanceof BARListingSection)) {
                continue;
            }

            int itemPositionInSection = getPositionInSection(lp);
            // Only listing rows are changed; headers, footers and empty sections are skipped.
            boolean isHeader = section.hasHeader() && itemPositionInSection == -1;
            boolean isFooter = section.hasFooter() && itemPositionInSection ==
                section.getContentItemsTotal() + 1;
            if (!isHeader && !isFooter && section.getState() != Section.State.EMPTY) {
                // setChecked notifies the listener once per row.
                setChecked(lp, selectAll);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Unchecked positions are deleted rather than stored as false, so the array size is the
     * checked count.
     */
    @Override
    public void setChecked(int position, boolean value) {
        if (value) {
            mCheckedListings.put(position, true);
        } else {
            mCheckedListings.delete(position);
        }

        mListener.onItemChecked();
    }

    @Override
    public boolean isChecked(int position) {
        return mCheckedListings.get(position, false);
    }

    @Override
    public int getCheckedCount() {
        return mCheckedListings.size();
    }

    @Override
    public void clearChecks() {
        mCheckedListings.clear();
    }

    public void startActionMode() {
        mIsInActionMode = true;
        notifyDataSetChanged();
    }

    /**
     * Leaving action mode drops every check and redraws all rows.
     */
    public void finishActionMode() {
        mIsInActionMode = false;
        clearChecks();
        notifyDataSetChanged();
    }

    /**
     * Maps each checked position back to its listing through its section, in ascending position
     * order. Positions must match the current sections, which is why setListings calls this before
     * rebuilding.
     */
    public List<BARListing> getCheckedListings() {
        List<BARListing> result = new ArrayList<>(getCheckedCount());
        for (int lp = 0; lp < mCheckedListings.size(); lp++) {
            int position = mCheckedListings.keyAt(lp);

            BARListingSection section = (BARListingSection) getSectionForPosition(position);
            int positionInSection = getPositionInSection(position);
            result.add(section.getListings().get(positionInSection));
        }

        return result;
    }

    @Override
    public Context getContext() {
        return mListener.requireContext();
    }

    @Override
    public Fragment getFragment() {
        // Casts the listener, so the listener must be a Fragment.
        return (Fragment) mListener;
    }

    /**
     * In action mode a click toggles the row's check and redraws just that row. Otherwise the
     * listener gets the listing with its position inside the section.
     */
    @Override
    public void onListingClick(BARListing listing, int position, int positionInSection) {
        if (mIsInActionMode) {
            setChecked(position, !isChecked(position));
            notifyItemChanged(position);
        } else {
            mListener.onListingClick(listing, positionInSection);
        }
    }

    @Override
    public void onVideoClick(BARListing listing) {
        mListener.onVideoClick(listing);
    }

    /**
     * Outside action mode, a long press checks the row, asks the listener to start action mode and
     * returns true. Inside action mode it does nothing and returns false.
     */
    @Override
    public boolean startActionMode(int position) {
        if (mIsInActionMode) {
            return false;
        }

        setChecked(position, !isChecked(position));
        mListener.startActionMode();
        return true;
    }

    @Override
    public boolean getIsLoggedIn() {
        return mApplicationModel.getIsLoggedIn();
    }

    @Override
    public boolean isAgentModeEnabled() {
        return mApplicationModel.getIsAgentModeOn();
    }

    /**
     * Tests membership with a BARBasicFavouritedListing built from the listing number, so the
     * result depends on that type's equality.
     */
    @Override
    public boolean isListingFavourited(BARListing listing) {
        return mApplicationModel.getFavouriteListings().contains(new BARBasicFavouritedListing(listing.getListingNumber()));
    }

    @Override
    public boolean isInActionMode() {
        return mIsInActionMode;
    }

    @Override
    public boolean actionModeEnabled() {
        return mListener.actionModeEnabled();
    }

    @Override
    public void onCompactRowHeightMeasured(int actualHeight) {
        mListener.onCompactRowHeightMeasured(actualHeight);
    }

    @Override
    public boolean displayCompactRow() {
        return mListener.displayCompactRow();
    }

    @Override
    public boolean isListFullWidth() {
        return mListener.isListFullWidth();
    }

    @Override
    public int getColumnCount() {
        return mListener.getColumnCount();
    }

    /**
     * Expands the hidden section in place. Any later rebuild of the sections collapses it again.
     */
    @Override
    public void onShowHiddenListingsClick() {
        Section section = getSection(SECTION_KEY_HIDDEN_LISTINGS);
        if(section != null) {
            section.setState(Section.State.LOADED);
            section.setHasHeader(true);

            notifyDataSetChanged();
        }
    }
}
