// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
// (sectionedrecyclerviewadapter 2.x, not served): a RecyclerView adapter over keyed sections, in
// the order they were added. It maps each adapter position to its section and to the position in
// that section (-1 for a header), and makes each row's view holder through its section.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_EMPTY = 2;
    private static final int VIEW_TYPE_QTY = 3;

    private final LinkedHashMap<String, Section> mSections = new LinkedHashMap<>();
    private final Map<String, Integer> mViewTypeBases = new HashMap<>();
    private int mNextViewTypeBase;

    public String addSection(Section section) {
        String key = UUID.randomUUID().toString();
        addSection(key, section);
        return key;
    }

    public void addSection(String key, Section section) {
        mSections.put(key, section);
        mViewTypeBases.put(key, mNextViewTypeBase);
        mNextViewTypeBase += VIEW_TYPE_QTY;
    }

    public Section getSection(String key) {
        return mSections.get(key);
    }

    public void removeSection(String key) {
        mSections.remove(key);
        mViewTypeBases.remove(key);
    }

    public void removeAllSections() {
        mSections.clear();
        mViewTypeBases.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Every added section counts here, because sections cannot be hidden, while the library
        // skips any section whose visibility is switched off.
        for (Section section : mSections.values()) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    public Section getSectionForPosition(int position) {
        int start = 0;
        for (Section section : mSections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                return section;
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    /** The position among the section's content rows; -1 for the section's header. */
    public int getPositionInSection(int position) {
        int start = 0;
        for (Section section : mSections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                return position - start - (section.hasHeader() ? 1 : 0);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (Map.Entry<String, Section> entry : mSections.entrySet()) {
            Section section = entry.getValue();
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                int base = mViewTypeBases.get(entry.getKey());
                if (section.hasHeader() && position == start) {
                    return base + VIEW_TYPE_HEADER;
                }
                // Any state other than LOADED gets the empty view type here, while the library has
                // separate view types for loading and failed rows.
                return base + (section.getState() == Section.State.LOADED ? VIEW_TYPE_ITEM : VIEW_TYPE_EMPTY);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (Map.Entry<String, Integer> entry : mViewTypeBases.entrySet()) {
            int base = entry.getValue();
            if (viewType < base || viewType >= base + VIEW_TYPE_QTY) {
                continue;
            }
            Section section = mSections.get(entry.getKey());
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType - base) {
                case VIEW_TYPE_HEADER:
                    return section.getHeaderViewHolder(inflater.inflate(section.getHeaderResourceId(), parent, false));
                case VIEW_TYPE_ITEM:
                    return section.getItemViewHolder(inflater.inflate(section.getItemResourceId(), parent, false));
                default:
                    return section.getEmptyViewHolder(inflater.inflate(section.getEmptyResourceId(), parent, false));
            }
        }
        throw new IllegalArgumentException("Invalid viewType " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Section section = getSectionForPosition(position);
        int positionInSection = getPositionInSection(position);
        if (positionInSection == -1) {
            section.onBindHeaderViewHolder(holder);
        } else if (section.getState() == Section.State.LOADED) {
            section.onBindItemViewHolder(holder, positionInSection);
        } else {
            section.onBindEmptyViewHolder(holder);
        }
    }

    /** The holder for rows whose section makes no holder of its own. */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
