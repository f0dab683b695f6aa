/*
 * Base section for a sectioned RecyclerView list of listings. It reports the row count from the
 * listing list it holds and binds a header showing either a fixed string or the first listing's
 * suburb. It also builds an empty-state row whose button reports back to the section listener.
 * Subclasses pass their own layouts through the constructor and find the header TextView and the
 * show-hidden button in their own bindings. They route row taps through onListingClick, which
 * drops taps from rows that have no position before calling the listener.
 */
package nz.co.zenleren.property.ui.home.adapter.sections;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.ui.home.adapter.viewholders.BARListingHeaderViewHolder;
import nz.co.zenleren.property.ui.home.adapter.viewholders.BARListingHiddenViewHolder;

public abstract class BARListingSection extends Section {

    /**
     * Sentinel meaning no fixed header text; passing it as headerStringRes makes the header use
     * the first listing's suburb.
     */
    public static final int NO_HEADER_STRING_RES = -1;

    protected final BARListingSectionListener mSectionListener;

    protected final ImageLoader mImageLoader;

    /**
     * The constructor stores the caller's list itself, so the row count and bound rows follow
     * whatever the list holds when asked.
     */
    protected final List<BARListing> mListings;

    private final int mHeaderStringRes;

    public BARListingSection(@LayoutRes int headerResourceId, @LayoutRes int contentItemResourceId, @LayoutRes int emptyResourceId, BARListingSectionListener listingSectionListener, ImageLoader imageLoader, List<BARListing> listings, boolean hasHeader, @StringRes int headerStringRes) {
        // The header, row and empty layouts are fixed per subclass; the library inflates them and
        // hands each view to the matching get*ViewHolder method.
        super(SectionParameters.builder().headerResourceId(headerResourceId).itemResourceId(contentItemResourceId).emptyResourceId(emptyResourceId).build());
        mSectionListener = listingSectionListener;
        mImageLoader = imageLoader;
        mListings = listings;
        mHeaderStringRes = headerStringRes;
        // Header visibility is set once here; even with a header, nothing is bound into it while
        // the list is empty.
        setHasHeader(hasHeader);
    }

    @Override
    public int getContentItemsTotal() {
        return mListings.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new BARListingHeaderViewHolder(view, getHeaderTextView(view));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof BARListingHeaderViewHolder && !mListings.isEmpty()) {
            // The header shows the given string resource, or else the suburb of the first listing
            BARListing listing = mListings.get(0);
            // Example: with NO_HEADER_STRING_RES and a first listing in one suburb, the header
            // reads that suburb; any other value is resolved as a string through the listener's
            // context.
            String suburb = mHeaderStringRes != NO_HEADER_STRING_RES ? mSectionListener.getContext().getString(mHeaderStringRes) : listing.getSuburb();
            ((BARListingHeaderViewHolder) holder).bind(suburb);
        }
    }

    @Override
    public RecyclerView.ViewHolder getEmptyViewHolder(View view) {
        BARListingHiddenViewHolder emptyHolder = new BARListingHiddenViewHolder(view, getShowHiddenListingsButton(view));
        // The click listener is attached once when the holder is created, because the button's
        // action does not depend on any listing.
        emptyHolder.getShowHiddenListingsButton().setOnClickListener(viewClick -> mSectionListener.onShowHiddenListingsClick());
        return emptyHolder;
    }

    public List<BARListing> getListings() {
        return mListings;
    }

    protected void onListingClick(BARListing listing, int recyclerViewBindingAdapterPosition, int index) {
        // Ignore clicks on rows that are no longer bound to a position
        if (recyclerViewBindingAdapterPosition == RecyclerView.NO_POSITION) {
            return;
        }

        // The position belongs to the whole adapter, so it counts rows and headers of earlier
        // sections; it is not an index into mListings.
        mSectionListener.onListingClick(listing, recyclerViewBindingAdapterPosition, index);
    }

    /**
     * Receives the inflated header view; the returned TextView is what the header holder binds the
     * text into.
     */
    public abstract TextView getHeaderTextView(View view);

    public abstract Button getShowHiddenListingsButton(View view);

}
