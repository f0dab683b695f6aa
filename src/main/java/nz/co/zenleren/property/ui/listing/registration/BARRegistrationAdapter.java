/*
 * Shows a list of customer registrations below a fixed header row that holds an add-registration
 * button. Position 0 is always the header, and each later position p shows the submitted item at p
 * minus 1, so getItemCount, onBindViewHolder and the photo click handler all shift by one. Each
 * registration row shows the customer name, staff name and branch, an optional visit date, an
 * estimated price range, a colour-graded interest bar, a round staff photo loaded through Coil,
 * and a notes label. A check map keyed by position is kept for callers, and every tap goes to one
 * RegistrationAdapterListener.
 */
package nz.co.zenleren.property.ui.listing.registration;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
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
import nz.co.zenleren.property.databinding.LockedListingRegistrationRowBinding;
import nz.co.zenleren.property.databinding.RegistrationHeaderRowBinding;
import nz.co.zenleren.property.model.BARCustomerRegistration;
import nz.co.zenleren.property.util.BARImageUtil;
import nz.co.zenleren.property.util.BARUtil;

public class BARRegistrationAdapter extends ListAdapter<BARCustomerRegistration, RecyclerView.ViewHolder> {

    /**
     * Registrations are matched by id, and equals then decides whether a matched row must be
     * rebound.
     */
    private static final DiffUtil.ItemCallback<BARCustomerRegistration> DIFF_CALLBACK = new DiffUtil.ItemCallback<BARCustomerRegistration>() {
        @Override
        public boolean areItemsTheSame(BARCustomerRegistration oldItem, BARCustomerRegistration newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(BARCustomerRegistration oldItem, BARCustomerRegistration newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Holds only checked positions, so an unchecked position has no entry and reads as false.
     */
    private SparseBooleanArray checkStates = new SparseBooleanArray();
    private final RegistrationAdapterListener mListener;

    /**
     * Unlike the listener, this field is package-visible and not final; it is handed to each row
     * holder when the holder is created.
     */
    ImageLoader mImageLoader;
    public BARRegistrationAdapter(RegistrationAdapterListener listener, ImageLoader imageLoader) {
        super(DIFF_CALLBACK);
        mListener = listener;
        mImageLoader = imageLoader;
    }

// Accounts for the header item pushing list contents down.
// Returns one extra row.
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == R.layout.registration_header_row) {
            RegistrationHeaderRowBinding binding =
                    RegistrationHeaderRowBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false);
            return new HeaderViewHolder(binding, mListener);
        } else {
            LockedListingRegistrationRowBinding binding = LockedListingRegistrationRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RegistrationViewHolder(parent.getContext(), binding, mImageLoader, mListener);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BARRegistrationAdapter.RegistrationViewHolder) {
            // Turns the adapter position into a list index: with three registrations, positions 1
            // to 3 map to items 0 to 2.
            int pos = position - 1;
            BARCustomerRegistration item = getItem(pos);
            // With three registrations getItemCount returns 4, so only position 3 counts as last,
            // and that row's divider is hidden.
            final boolean isLastItem = (position == getItemCount() - 1);
            ((RegistrationViewHolder) holder).bind(item, isLastItem);
        }
    }

    public void setChecked(int position, boolean isChecked) {
        if (isChecked) {
            checkStates.put(position, true);
        } else {
            // Deleting the entry instead of storing false keeps the array limited to checked
            // positions.
            checkStates.delete(position);
        }
    }

    public boolean isChecked(int position) {
        return checkStates.get(position, false);
    }

    public void clearChecks() {
        checkStates.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // View types are layout resource ids, so onCreateViewHolder can compare a view type with
        // the header layout directly.
        if (position == 0) {
            return R.layout.registration_header_row;
        }
        return R.layout.locked_listing_registration_row;
    }

    /**
     * Has no bind step; it only forwards add-button taps to the listener.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final RegistrationAdapterListener mListener;

        public HeaderViewHolder(RegistrationHeaderRowBinding binding, RegistrationAdapterListener listener) {
            super(binding.getRoot());
            mListener = listener;

            binding.addRegistrationButton.setOnClickListener(
                    view -> listener.onAddRegistrationClick());
        }
    }

    static class RegistrationViewHolder extends RecyclerView.ViewHolder {
        private final LockedListingRegistrationRowBinding mBinding;
        private final RegistrationAdapterListener mListener;
        private final Context mContext;
        private final ImageLoader mImageLoader;
        /**
         * The item from the latest bind, read by the row click handler; it stays null until the
         * first bind with a non-null item.
         */
        private BARCustomerRegistration mItem;
        private Disposable mRequestDisposable;

        public RegistrationViewHolder(Context context, LockedListingRegistrationRowBinding binding, ImageLoader imageLoader, RegistrationAdapterListener listener) {
            super(binding.getRoot());
            mBinding = binding;
            mListener = listener;
            mContext = context;
            mImageLoader = imageLoader;

            // Passes the whole bound item instead of a position, so the listener needs no index
            // lookup.
            binding.getRoot().setOnClickListener(
                    view -> mListener.onRegistrationItemClick(mItem));
            binding.staffImageview.setOnClickListener(view -> {
                // Subtracts the header row so the listener receives an index into the submitted
                // list.
                int pos = getLayoutPosition() - 1;
                mListener.onAgentImageClick(pos);
            });
        }

        private void bind(BARCustomerRegistration item, final boolean isLastItem) {
            // A null item leaves the row showing whatever was bound to it before.
            if (item == null) return;
            mItem = item;

            // Cancels the previous photo load so that a late result cannot overwrite this row's
            // new photo.
            if (mRequestDisposable != null) mRequestDisposable.dispose();

            mBinding.registrationCustomerNameTextview
                    .setText(item.getCustomerName());

            // Fills the _comma_ string resource with the staff name first and the branch name
            // second.
            String agentNameAndBranch = mContext.getString(
                    R.string._comma_, item.getStaffName(), item.getStaffBranchName());
            mBinding.agentNameAndBranchTextview.setText(agentNameAndBranch);

            // The maximum is fixed at 100, so a progress value equal to the interest level fills
            // that share of the bar out of 100.
            mBinding.registrationInterestLevelBar.setMax(100);

            // A row with no visit date hides the date view instead of showing an empty line.
            if (!TextUtils.isEmpty(item.getDateCustomerVisited())) {
                mBinding.registrationDateTextView.setText(
                        formatDate(item.getDateCustomerVisited()));
                mBinding.registrationDateTextView.setVisibility(View.VISIBLE);
            } else {
                mBinding.registrationDateTextView.setVisibility(View.GONE);
            }

            updatePriceRangeView(item);

            String staffPhotoString = item.getStaffPhoto();

            if (!TextUtils.isEmpty(staffPhotoString)) {
                String url = BARImageUtil.getStaffImageUrlSmall(staffPhotoString);
                // The listener also serves as the request's LifecycleOwner; a listener that is not
                // a LifecycleOwner makes this cast throw ClassCastException.
                ImageRequest request = new ImageRequest.Builder(mContext)
                        .data(url)
                        .crossfade(true)
                        .lifecycle((LifecycleOwner) mListener)
                        .transformations(new CircleCropTransformation())
                        .target(mBinding.staffImageview)
                        .build();

                mRequestDisposable = mImageLoader.enqueue(request);

            } else {
                // Clears a photo left in the row by an item bound earlier.
                mBinding.staffImageview.setImageBitmap(null);
            }

            if (item.getCustomerInterestLevel() != null) {
                configureInterestLevelBar(item.getCustomerInterestLevel());
            } else {
                mBinding.registrationInterestLevelBar.setVisibility(View.GONE);
            }

            mBinding.divider.setVisibility(isLastItem ? View.GONE : View.VISIBLE);

            // Only the label's visibility depends on the comments; the comment text itself is not
            // set here.
            mBinding.registrationNotesLabelTextview.setVisibility(
                    TextUtils.isEmpty(item.getComments()) ? View.GONE : View.VISIBLE);
        }

        /**
         * Parses with the shared server format and writes day, short English month and year with
         * no time. A parse failure or a null result gives an empty string, and the date view stays
         * visible in that case.
         */
        private String formatDate(String dateString) {
            SimpleDateFormat outputFormat = new SimpleDateFormat(
                    "dd MMM yyyy",
                    Locale.ENGLISH);

            try {
                Date date = BARConstants.SERVER_DATE_FORMAT.parse(dateString);
                return date != null ? outputFormat.format(date) : "";

            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        }

        private void configureInterestLevelBar(int interestLevel) {
            mBinding.registrationInterestLevelBar.setProgress(interestLevel);
            mBinding.registrationInterestLevelBar.setVisibility(View.VISIBLE);

            // Linear interpolation of the bar colour from red at 0 to blue at 100.
            double factor = ((double) interestLevel / 100.0);
            // For example, level 50 gives a factor of 0.5, so red is 116.5, green is 79 and blue
            // is 140.5; the int casts truncate these to 116, 79 and 140.
            int red = (int) Math.abs(((217 * (1 - factor)) + (16 * factor)));
            int green = (int) Math.abs(((30 * (1 - factor)) + (128 * factor)));
            int blue = (int) Math.abs(((41 * (1 - factor)) + (240 * factor)));
            // SRC_IN keeps the progress drawable's shape and alpha and replaces its colour with
            // the computed one.
            mBinding.registrationInterestLevelBar.getProgressDrawable().setColorFilter(
                    Color.rgb(red, green, blue), PorterDuff.Mode.SRC_IN
            );
        }

        /**
         * Zero counts as missing for both bounds, which leaves four cases: both set, only the low
         * bound, only the high bound, or neither.
         */
        private void updatePriceRangeView(BARCustomerRegistration item) {
            // No formatted text to display for low, high, both zero or null.
            if ((item.getEstimatedLow() == null || item.getEstimatedLow() == 0) &&
                    (item.getEstimatedHigh() == null || item.getEstimatedHigh() == 0)) {
                mBinding.registrationEstimatedRangeTextView.setVisibility(View.GONE);
                return;
            }

            mBinding.registrationEstimatedRangeTextView.setVisibility(View.VISIBLE);

            // Both low and high range filled.
            if ((item.getEstimatedLow() != null && item.getEstimatedLow() != 0) &&
                    (item.getEstimatedHigh() != null && item.getEstimatedHigh() != 0)) {
                String formattedRangeString = mContext.getString(
                        R.string.price_search_range_format,
                        BARUtil.getFormattedPriceString(item.getEstimatedLow()),
                        BARUtil.getFormattedPriceString(item.getEstimatedHigh())
                );
                mBinding.registrationEstimatedRangeTextView.setText(formattedRangeString);
                return;
            }

            // Low but no high range filled, so we default to minimum.
            if (item.getEstimatedLow() != null && item.getEstimatedLow() != 0) {
                String formattedRangeString = mContext.getString(
                        R.string.price_search_range_minimum_format,
                        BARUtil.getFormattedPriceString(item.getEstimatedLow())
                );
                mBinding.registrationEstimatedRangeTextView.setText(formattedRangeString);
                return;
            }

            // High but not low range filled, so we default to less than.
            String formattedRangeString = mContext.getString(
                    R.string.price_search_range_less_than_format,
                    BARUtil.getFormattedPriceString(item.getEstimatedHigh())
            );
            mBinding.registrationEstimatedRangeTextView.setText(formattedRangeString);
        }
    }

    /**
     * Callbacks for taps on the header and on rows; the row holder also casts the implementation
     * to LifecycleOwner for its photo requests.
     */
    public interface RegistrationAdapterListener {
        void onAddRegistrationClick();

        void onRegistrationItemClick(BARCustomerRegistration registration);

        void onAgentImageClick(int position);
    }
}
