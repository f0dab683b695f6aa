// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.Section (sectionedrecyclerviewadapter
// 2.x, not served): a block of rows in a SectionedRecyclerViewAdapter, an optional header then
// either its items (state LOADED) or one row for its state (EMPTY, LOADING, FAILED).
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {

    public enum State { LOADING, LOADED, FAILED, EMPTY }

    private final SectionParameters mParameters;
    private State mState = State.LOADED;
    private boolean mHasHeader;

    public Section(SectionParameters sectionParameters) {
        mParameters = sectionParameters;
        mHasHeader = sectionParameters.headerResourceId != SectionParameters.NO_RESOURCE;
    }

    public final State getState() {
        return mState;
    }

    public final void setState(State state) {
        mState = state;
    }

    public final boolean hasHeader() {
        return mHasHeader;
    }

    public final void setHasHeader(boolean hasHeader) {
        mHasHeader = hasHeader;
    }

    /** No section here is built with a footer layout, so none has a footer row. */
    public final boolean hasFooter() {
        return false;
    }

    public final int getHeaderResourceId() {
        return mParameters.headerResourceId;
    }

    public final int getItemResourceId() {
        return mParameters.itemResourceId;
    }

    public final int getEmptyResourceId() {
        return mParameters.emptyResourceId;
    }

    /** The rows this section shows: its header, if any, and its items or its one state row. */
    public final int getSectionItemsTotal() {
        // LOADING, FAILED and EMPTY all show one row built from the empty layout and view holder,
        // while the library gives the loading and failed rows their own layouts and view holders.
        int contentRows = mState == State.LOADED ? getContentItemsTotal() : 1;
        return (mHasHeader ? 1 : 0) + contentRows;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    public RecyclerView.ViewHolder getEmptyViewHolder(View view) {
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }

    public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder) {
    }
}
