/*
 * Spaces out listing rows in a grid when standard rows are shown, using margins read from
 * resources once at construction. For each child view, getItemOffsets finds the view's section
 * through the adapter. Only rows of listing sections get offsets: full horizontal margins at the
 * grid's outer edges, half margins between columns, and a bottom margin.
 */
package nz.co.zenleren.property.ui.home.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import javax.annotation.Nonnull;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.ui.home.adapter.sections.BARListingSection;

/**
 * Adds horizontal/vertical padding to the listing items if the current mode is standard.
 *
 */
public final class BARListingAdapterItemDecoration extends RecyclerView.ItemDecoration {
    @Nonnull
    private final BARListingAdapter mAdapter;

    private final int mMarginHorizontal;
    private final int mMarginVertical;

    public BARListingAdapterItemDecoration(@Nonnull BARListingAdapter adapter) {
        super();

        mAdapter = adapter;

        // Resources come from the adapter's context, which the adapter takes from its listener.
        Resources res = mAdapter.getContext().getResources();
        mMarginHorizontal =
            res.getDimensionPixelSize(R.dimen.listing_results_margin_horizontal);
        mMarginVertical = res.getDimensionPixelSize(R.dimen.listing_results_margin_vertical);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (mAdapter.displayCompactRow()) {
            return;
        }

        int itemPosition = parent.getChildLayoutPosition(view);
        Section section = mAdapter.getSectionForPosition(itemPosition);

        if (!(section instanceof BARListingSection)) {
            return;
        }

        // The column is the position within the section modulo the column count. For example, with
        // 2 columns item 3 is column 1, the last, so it gets half the margin on the left and the
        // full margin on the right. Headers (-1) and empty sections get no offsets.
        int columnCount = mAdapter.getColumnCount();
        int itemPositionInSection = mAdapter.getPositionInSection(itemPosition);
        boolean noPadding = itemPositionInSection == -1 || section.getState() == Section.State.EMPTY;

        if (!noPadding) {
            int column = itemPositionInSection % columnCount;

            outRect.set(column == 0
                    ? mMarginHorizontal
                    : mMarginHorizontal / 2, 0, column == columnCount - 1
                    ? mMarginHorizontal
                    : mMarginHorizontal / 2, mMarginVertical);
        }
    }
}
