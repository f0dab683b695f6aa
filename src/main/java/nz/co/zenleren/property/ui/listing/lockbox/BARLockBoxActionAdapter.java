/*
 * Shows lockbox actions as rows, each with an activity label, a date and time, a staff name, an
 * optional branch and a round staff photo. The ListAdapter compares submitted lists with
 * DIFF_CALLBACK. onCreateViewHolder inflates a row binding for each holder, and onBindViewHolder
 * passes the item at a position to that holder's bind. Holders load photos through the shared Coil
 * ImageLoader, tied to the listener's lifecycle, and report contact taps to the listener by row
 * position.
 */
package nz.co.zenleren.property.ui.listing.lockbox;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.databinding.LockedListingLockboxRowBinding;
import nz.co.zenleren.property.model.BARLockBoxAction;
import nz.co.zenleren.property.util.BARImageUtil;

public class BARLockBoxActionAdapter extends ListAdapter<BARLockBoxAction, BARLockBoxActionAdapter.LockBoxActionViewHolder> {

    /**
     * Rows are matched by listing reference number, so two actions with the same number count as
     * the same row; equals then decides whether the row is rebound.
     */
    private static final DiffUtil.ItemCallback<BARLockBoxAction> DIFF_CALLBACK = new DiffUtil.ItemCallback<BARLockBoxAction>() {
        @Override
        public boolean areItemsTheSame(BARLockBoxAction oldItem, BARLockBoxAction newItem) {
            return oldItem.getListingRefNo().equals(newItem.getListingRefNo());
        }

        @Override
        public boolean areContentsTheSame(BARLockBoxAction oldItem, BARLockBoxAction newItem) {
            return oldItem.equals(newItem);
        }
    };

    private final Listener mListener;
    private final ImageLoader mImageLoader;

    public BARLockBoxActionAdapter(Listener listener, ImageLoader imageLoader) {
        super(DIFF_CALLBACK);
        mListener = listener;
        mImageLoader = imageLoader;
    }

    @NonNull
    @Override
    public LockBoxActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LockedListingLockboxRowBinding binding = LockedListingLockboxRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LockBoxActionViewHolder(parent.getContext(), binding, mImageLoader, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull LockBoxActionViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    static class LockBoxActionViewHolder extends RecyclerView.ViewHolder {
        private final LockedListingLockboxRowBinding mBinding;
        private final ImageLoader mImageLoader;
        private final Listener mListener;
        private final Context mContext;

        /**
         * Handle of the photo request this holder last started, kept so that a rebind can cancel
         * it before showing a new item.
         */
        private Disposable mRequestDisposable;

        public LockBoxActionViewHolder(Context context, LockedListingLockboxRowBinding binding, ImageLoader imageLoader, Listener listener) {
            super(binding.getRoot());

            mBinding = binding;
            mImageLoader = imageLoader;
            mListener = listener;
            mContext = context;

            // The position is read when the tap happens, not when the holder is built, so a
            // recycled holder reports the row it shows now.
            binding.staffContactButton.setOnClickListener(view -> listener.onContactClick(getLayoutPosition()));
        }

        private void bind(BARLockBoxAction lockBoxAction) {
            mBinding.lockBoxActionTextview.setText(lockBoxAction.getActivityType());
            mBinding.lockBoxActionDateTimeTextview.setText(formatDate(lockBoxAction.getDate()));
            mBinding.staffNameTextview.setText(lockBoxAction.getName());

            // The position text is hidden on every bind, and nothing here makes it visible.
            mBinding.staffPositionTextview.setVisibility(View.GONE);

            // Cancels the previous item's photo load so that a late result cannot land in this
            // recycled row.
            if (mRequestDisposable != null) mRequestDisposable.dispose();

            String branchName = lockBoxAction.getBranch();

            // getBranch must not return null, since isEmpty is called on it directly; an empty
            // string hides the branch view.
            boolean branchButtonVisible = !branchName.isEmpty();
            mBinding.branchNameTextview.setVisibility(branchButtonVisible ? View.VISIBLE : View.GONE);
            mBinding.branchNameTextview.setText(branchName);

            mBinding.staffContactButton.setText(R.string.contact);

            String staffPhotoString = lockBoxAction.getPhoto();

            if (!TextUtils.isEmpty(staffPhotoString)) {
                String url = BARImageUtil.getStaffImageUrlSmall(staffPhotoString);

                // The listener is cast to LifecycleOwner so the request follows its lifecycle; a
                // listener that is not a LifecycleOwner makes this cast throw ClassCastException.
                ImageRequest imageRequest = new ImageRequest.Builder(mContext)
                        .data(url)
                        .crossfade(true)
                        .lifecycle((LifecycleOwner) mListener)
                        .target(mBinding.staffImageview)
                        .transformations(new CircleCropTransformation())
                        .build();

                mRequestDisposable = mImageLoader.enqueue(imageRequest);

            } else {
                // Clears any photo left from an earlier item when this item has none.
                mBinding.staffImageview.setImageBitmap(null);
            }
        }

        /**
         * Parses with the shared server format, then writes day, short English month, year and
         * 24-hour time. A parse failure or a null result gives an empty string instead of an
         * exception.
         */
        private String formatDate(String dateString) {
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.ENGLISH);

            try {
                Date date = BARConstants.SERVER_DATE_FORMAT.parse(dateString);
                return date != null ? outputFormat.format(date) : "";

            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * Receives contact taps with the tapped row's layout position, so the caller looks up the item
     * itself.
     */
    public interface Listener {
        void onContactClick(int position);
    }
}
