/*
 * Adapts a RecyclerView so that each position shows one whole View instead of bound data. Each
 * position is its own view type, so onCreateViewHolder knows which stored View to wrap. When a
 * slot is null, newView builds the View and the slot caches it. Subclasses must override newView
 * if any slot can be null.
 */
package nz.co.zenleren.property.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BARViewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * One entry per adapter position; a null entry means the view is not built yet.
     */
    private final List<View> views;

    public static class ViewsViewHolder extends RecyclerView.ViewHolder {
        public ViewsViewHolder(View v) {
            super(v);
        }
    }

    public BARViewsAdapter(Context context, int itemCount) {
        setHasStableIds(true);

        this.context = context;

        // Slots start as null so that getItemCount equals itemCount. onCreateViewHolder fills
        // them from newView.
        views = new ArrayList<>(itemCount);

        for (int i = 0; i < itemCount; i++) {
            views.add(null);
        }
    }

    public BARViewsAdapter(Context context, View view) {
        setHasStableIds(true);

        this.context = context;

        views = new ArrayList<>();

        views.add(view);
    }

    public BARViewsAdapter(Context context, List<? extends View> views) {
        setHasStableIds(true);

        this.context = context;

        this.views = new ArrayList<>(views);
    }

    @Override
    public int getItemCount() {
        return views.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it stays stable only while no view is removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type makes RecyclerView ask for a separate holder per
        // position, so viewType 2 maps straight to views.get(2).
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = views.get(viewType);

        // Build a missing view once and store it, so any later holder for this position reuses the
        // same View.
        if (view == null) {
            view = newView(viewType, parent);
            views.set(viewType, view);
        }

        return new ViewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public boolean hasView(View view) {
        return views.contains(view);
    }

    public boolean removeView(View view) {
        boolean removed;

        // Only the first equal entry is removed, and the views after it shift down by one
        // position.
        if (views.contains(view)) {
            views.remove(view);

            removed = true;
        } else {
            removed = false;
        }

        return removed;
    }

    /**
     * The default throws, so with the count constructor any position that is shown needs this
     * overridden.
     */
    protected View newView(int position, ViewGroup parent) {
        throw new RuntimeException("You must override newView()!");
    }
}
