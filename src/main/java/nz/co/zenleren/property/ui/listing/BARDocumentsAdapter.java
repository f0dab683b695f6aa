/*
 * Shows a listing's media files as documents in a RecyclerView, with one header row at local
 * position 0 ahead of the files. A tap either opens a document or, in multi-select mode, picks it
 * for sharing. The adapter is one part of a ConcatAdapter, so row clicks arrive with positions in
 * the combined list and are mapped back to local positions through getLocalPosition. Selection
 * lives in a set of files plus a mode flag. The header's button toggles the mode and its checkbox
 * selects or clears all files, and each change is reported to the listener. Leaving the mode
 * clears the selection.
 */
package nz.co.zenleren.property.ui.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Locale;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.DocumentHeaderRowBinding;
import nz.co.zenleren.property.databinding.DocumentRowBinding;
import nz.co.zenleren.property.model.BARMediaFile;
import nz.co.zenleren.property.util.BAROnListItemClickListener;

public class BARDocumentsAdapter extends ListAdapter<BARMediaFile, RecyclerView.ViewHolder> {

    /**
     * Callbacks to the host: open a document, each file added to or removed from the share set,
     * and each switch of multi-select mode.
     */
    public interface OnDocumentClickedListener {
        void goViewDocument(BARMediaFile mediaFile, boolean showShare);
        void onDocumentAddedToShareList(BARMediaFile mediaFile);
        void onDocumentRemovedFromShareList(BARMediaFile mediaFile);
        void onMultiModeChanged(boolean multiSelectModeOn);
    }

    /**
     * The combined adapter this one sits in. onListItemClick does nothing while it is null.
     */
    private final ConcatAdapter mMergeRecyclerAdapter;
    private final OnDocumentClickedListener mListener;
    private final boolean mShareEnabled;
    private final int mHeaderStringRes;

    /**
     * Files picked for sharing. Membership relies on BARMediaFile's equals and hashCode, because
     * this is a HashSet.
     */
    private final HashSet<BARMediaFile> mSelectedItems;
    private boolean mMultiSelectModeOn;

    /**
     * Two items count as the same when their URLs are equal. An old item with a null URL never
     * matches, so it is treated as removed and re-added. Contents are compared with equals.
     */
    private static final DiffUtil.ItemCallback<BARMediaFile> DIFF_CALLBACK = new DiffUtil.ItemCallback<BARMediaFile>() {

        @Override
        public boolean areItemsTheSame(@NonNull BARMediaFile oldItem, @NonNull BARMediaFile newItem) {
            return oldItem.getUrl() != null ? oldItem.getUrl().equals(newItem.getUrl()) : false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull BARMediaFile oldItem, @NonNull BARMediaFile newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * headerString is a string resource id used as the header title. shareEnabled controls whether
     * the header's share button is shown, and it is passed on to goViewDocument.
     */
    public BARDocumentsAdapter(ConcatAdapter mergeRecyclerAdapter, int headerString, boolean shareEnabled,
                               OnDocumentClickedListener listener) {
        super(DIFF_CALLBACK);
        mMergeRecyclerAdapter = mergeRecyclerAdapter;
        // getItemCount here returns 1, because no list has been submitted yet and only the header
        // is counted. This is just the set's initial capacity, and the set grows as needed.
        mSelectedItems = new HashSet<>(getItemCount());
        mHeaderStringRes = headerString;
        mShareEnabled = shareEnabled;
        mListener = listener;
    }

    /**
     * Defaults to the documents title with sharing enabled.
     */
    public BARDocumentsAdapter(ConcatAdapter concatAdapter, OnDocumentClickedListener listener) {
        this(concatAdapter, R.string.documents, true, listener);
    }


    public void onListItemClick(int position) {
        if (mMergeRecyclerAdapter != null) {
            // this is to adjust the position if this adapter is merged with other recycler views
            int localPosition = getLocalPosition(position);
            BARMediaFile mediaFile = getItem(localPosition - 1);
            // In multi-select mode a tap toggles the file in the share set and tells the listener
            // which way it went. Outside that mode the tap opens the document.
            if (mMultiSelectModeOn) {
                if (mSelectedItems.contains(mediaFile)) {
                    mSelectedItems.remove(mediaFile);
                    mListener.onDocumentRemovedFromShareList(mediaFile);
                } else {
                    mSelectedItems.add(mediaFile);
                    mListener.onDocumentAddedToShareList(mediaFile);
                }
                // Notifications use local positions, because the ConcatAdapter maps each part's
                // own positions into the combined list.
                notifyItemChanged(localPosition);
                // Local position 0 is this adapter's header row. It is
                // refreshed so the select-all checkbox follows the selection. Example: header at 5
                // and tap at 8 give local position 3, document index 2, and a refresh at local 0.
                notifyItemChanged(0);
            } else {
                mListener.goViewDocument(mediaFile, mShareEnabled);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == R.layout.document_header_row) {
            DocumentHeaderRowBinding headerBinding = DocumentHeaderRowBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);

            return new HeaderViewHolder(headerBinding, v -> selectAll(), v -> setMultiSelectMode(!mMultiSelectModeOn));
        } else {
            DocumentRowBinding binding = DocumentRowBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            // itemPosition is the holder's layout position in the combined list, not a local one.
            // onListItemClick converts it.
            return new NormalViewHolder(binding, (item, itemPosition) -> onListItemClick(itemPosition));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.bind(mMultiSelectModeOn, mHeaderStringRes, mShareEnabled, isAllItemsSelected());
        } else if (holder instanceof NormalViewHolder) {
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            BARMediaFile mediaFile = getItem(position - 1);
            normalViewHolder.bind(mediaFile, mMultiSelectModeOn, mSelectedItems.contains(mediaFile));
        }
    }

    /**
     * The header is counted even when the list is empty, so the header row always shows.
     */
    @Override
    public int getItemCount() {
        // account for header item
        return super.getItemCount() + 1;
    }

    /**
     * Returns early when the mode is unchanged, so the listener hears only real switches. When the
     * mode is turned off the selection is cleared without any onDocumentRemovedFromShareList
     * calls; the host learns of it only through onMultiModeChanged.
     */
    private void setMultiSelectMode(boolean multiSelectModeOn) {

        if (mMultiSelectModeOn == multiSelectModeOn) {
            return;
        }

        mMultiSelectModeOn = multiSelectModeOn;

        if (!mMultiSelectModeOn) {
            mSelectedItems.clear();
        }

        // A full refresh is needed because every row's checkbox visibility and the header's button
        // text depend on the mode.
        notifyDataSetChanged();
        mListener.onMultiModeChanged(mMultiSelectModeOn);
    }

    /**
     * If every file is already selected, this deselects them all; otherwise it adds the files
     * still missing. A callback fires only for a file whose membership actually changed, because
     * add and remove return whether the set changed. Example: with three files and one selected,
     * two files are added and two added callbacks fire.
     */
    private void selectAll() {
        boolean isAllItemsSelected = isAllItemsSelected();
        int allItemsSize = super.getItemCount();

        for (int i = 0; i < allItemsSize; i++) {
            BARMediaFile mediaFile = getItem(i);
            if (!isAllItemsSelected) {
                if (mSelectedItems.add(mediaFile)) {
                    mListener.onDocumentAddedToShareList(mediaFile);
                }
            } else {
                if (mSelectedItems.remove(mediaFile)) {
                    mListener.onDocumentRemovedFromShareList(mediaFile);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Compares the selection size with the file count, which excludes the header. An empty list
     * with nothing selected counts as all selected (0 == 0).
     */
    private boolean isAllItemsSelected() {
        int allItemsSize = super.getItemCount();
        return mSelectedItems.size() == allItemsSize;
    }

    /**
     * Row holder. It keeps the last bound file so that a click can report which file was tapped.
     */
    static class NormalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final DocumentRowBinding mBinding;
        private BARMediaFile mItem;
        private final BAROnListItemClickListener<BARMediaFile> mOnListItemClickListener;

        public NormalViewHolder(DocumentRowBinding binding,
                                BAROnListItemClickListener<BARMediaFile> onListItemClickListener) {
            super(binding.getRoot());
            mBinding = binding;
            mOnListItemClickListener = onListItemClickListener;
            binding.getRoot().setOnClickListener(this);
        }

        /**
         * A null file leaves the view as it was. The file type is the text after the first dot,
         * upper-cased: "plan.v2.pdf" becomes "V2.PDF". A name without a dot does not change the
         * type text.
         */
        private void bind(@Nullable BARMediaFile mediaFile, boolean multiSelectModeOn, boolean selected) {
            if (mediaFile == null) {
                return;
            }

            mItem = mediaFile;
            mBinding.titleTextView.setText(mediaFile.getDocumentTitle());

            if (mediaFile.getFileName() != null && mediaFile.getFileName().contains(".")) {
                String fileType = mediaFile.getFileName().
                        substring(mediaFile.getFileName().indexOf(".") + 1)
                        .toUpperCase(Locale.getDefault());
                mBinding.fileTypeTextView.setText(fileType);
            }

            mBinding.checkbox.setVisibility(multiSelectModeOn ? View.VISIBLE : View.GONE);
            // The selection is shown through the checkbox's activated state, not its checked
            // state.
            mBinding.checkbox.setActivated(selected);
        }

        /**
         * Clicks are ignored while the holder has no layout position or before any file has been
         * bound.
         */
        @Override
        public void onClick(View v) {
            int position = getLayoutPosition();
            BARMediaFile item = mItem;

            if (position != RecyclerView.NO_POSITION && item != null) {
                mOnListItemClickListener.onListItemClick(item, position);
            }
        }
    }

    /**
     * Header holder. Its checkbox runs select-all and its share button toggles multi-select mode.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final DocumentHeaderRowBinding mBinding;
        private boolean mMultiSelectModeOn;

        public HeaderViewHolder(DocumentHeaderRowBinding binding, View.OnClickListener selectAllListener,
                                View.OnClickListener shareClickListener) {
            super(binding.getRoot());
            mBinding = binding;
            mBinding.shareButton.setOnClickListener(shareClickListener);
            mBinding.checkbox.setOnClickListener(selectAllListener);
            mBinding.titleTextView.setOnClickListener(mMultiSelectModeOn ? selectAllListener : null);
        }

        /**
         * The share button reads cancel while in multi-select mode and share otherwise, and it is
         * hidden when sharing is disabled. The checkbox shows only in multi-select mode and is
         * activated when every file is selected.
         */
        private void bind(boolean multiSelectModeOn, int headerString, boolean shareEnabled, boolean allItemsSelected) {

            mMultiSelectModeOn = multiSelectModeOn;

            mBinding.titleTextView.setText(headerString);

            mBinding.shareButton.setVisibility(shareEnabled ? View.VISIBLE : View.GONE);
            mBinding.shareButton.setText(mMultiSelectModeOn ? R.string.cancel : R.string.share);

            mBinding.checkbox.setVisibility(mMultiSelectModeOn ? View.VISIBLE : View.GONE);
            mBinding.checkbox.setActivated(allItemsSelected);
        }
    }

    /**
     * Lets the host leave multi-select mode, which clears the selection and notifies the listener.
     */
    void finishActionMode() {
        setMultiSelectMode(false);
    }

    /**
     * Walks the ConcatAdapter's parts in order and adds up their item counts until the position
     * falls inside one part, then returns the offset within that part. Example: with parts of 5
     * and 4 items, position 7 lies in the second part (positions 5 to 8) and gives 2. The result
     * is relative to whichever part holds the position. It returns null when there is no
     * ConcatAdapter or when the position is past the end.
     */
    public Integer getLocalPosition(int adapterPosition) {
        if (mMergeRecyclerAdapter != null) {
            int adaptersCount = mMergeRecyclerAdapter.getAdapters().size();
            int currentPos = 0;
            int previousPos = 0;
            for (int i = 0; i < adaptersCount; i++) {
                RecyclerView.Adapter<?> adapter = mMergeRecyclerAdapter.getAdapters().get(i);
                previousPos = currentPos;
                currentPos += adapter.getItemCount();
                if (adapterPosition < currentPos) {
                    return adapterPosition - previousPos;
                }
            }
        }
        return null;
    }


    /**
     * The layout id doubles as the view type. Local position 0 is the header and every other
     * position is a document row.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? R.layout.document_header_row : R.layout.document_row;
    }
}
