/*
 * Shows one vendor's name and contact details in a row that reports clicks. updateView rebuilds
 * the whole layout through initialise, then configureView empties the details container, and
 * addVendorView inflates a detail row, fills the fields that have data and appends it. The
 * listener is looked up when a row is clicked, so it may be set before or after updateView.
 */
package nz.co.zenleren.property.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.LockedVendorDetailsViewBinding;
import nz.co.zenleren.property.databinding.LockedVendorViewBinding;
import nz.co.zenleren.property.model.confidential.BARContactDetailsEntryDTO;
import nz.co.zenleren.property.model.confidential.BARVendorsEntry;

public class BARVendorView extends LinearLayout {
    private LockedVendorViewBinding mBinding;
    /**
     * Becomes true once the layout has been inflated; initialise is the only place that sets it.
     */
    private boolean mViewsInitialised;
    private Listener mListener;

    public void setListener(final Listener listener) {
        mListener = listener;
    }

    public BARVendorView(Context context) {
        this(context, null);
    }

    public BARVendorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BARVendorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialise();
    }

    private void initialise() {
        // Cleared first because initialise runs again on each update, and inflating with attach
        // would otherwise stack a second copy of the layout under this view.
        removeAllViewsInLayout();
        mBinding = LockedVendorViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mViewsInitialised = true;
    }

    public void updateView(@Nullable BARVendorsEntry vendorsEntry) {
        initialise();
        // initialise has just set the flag, so in practice only a null entry stops here, leaving
        // the freshly inflated layout empty.
        if (!mViewsInitialised || vendorsEntry == null) {
            return;
        }

        configureView(vendorsEntry);
    }

    private void configureView(@NonNull BARVendorsEntry vendorsEntry) {
        // We clear the views as they will be re-added whenever configure is called.
        mBinding.vendorDetailsContainer.removeAllViews();
        addVendorView(vendorsEntry);
    }

    private void addVendorView(@NonNull BARVendorsEntry vendorsEntry) {
        final Context context = getContext();

        // Inflated with no parent and added to the container at the end, once every field is
        // filled.
        LockedVendorDetailsViewBinding binding = LockedVendorDetailsViewBinding.inflate(
                LayoutInflater.from(context),
                null,
                false);

        View parentView = binding.getRoot();
        parentView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onVendorClick(vendorsEntry);
            }
        });

        final String vendorName = vendorsEntry.getDisplayName();
        // A null or empty name leaves the name view as the layout declares it.
        if (vendorName != null && !vendorName.isEmpty()) {
            binding.vendorNameTextview.setText(vendorName);
            binding.vendorNameTextview.setVisibility(View.VISIBLE);
        }

        // Show each contact detail in its matching field
        Iterable<BARContactDetailsEntryDTO> contacts = vendorsEntry.getContactDetails();
        for (BARContactDetailsEntryDTO contact : contacts) {
            // Types are matched exactly and case-sensitively; any other type, for example "Fax",
            // is skipped. If two contacts share a type, the later one's value overwrites the
            // earlier.
            switch (contact.getType()) {
                case "Email":
                    binding.vendorEmailAddress.setText(contact.getValue());
                    binding.vendorEmailAddress.setVisibility(View.VISIBLE);
                    break;
                case "Home":
                    // Home and work numbers pass through format strings, while email and mobile
                    // show the raw value.
                    binding.vendorHomeNumber.setText(context.getString(
                            R.string.home_phone_format,
                            contact.getValue()));
                    binding.vendorHomeNumber.setVisibility(View.VISIBLE);
                    break;
                case "Work":
                    binding.vendorWorkNumber.setText(context.getString(
                            R.string.office_phone_format,
                            contact.getValue()));
                    binding.vendorWorkNumber.setVisibility(View.VISIBLE);
                    break;
                case "Mobile":
                    binding.vendorMobileNumber.setText(contact.getValue());
                    binding.vendorMobileNumber.setVisibility(View.VISIBLE);
                    break;
            }
        }

        mBinding.vendorDetailsContainer.addView(parentView);
    }

    public interface Listener {
        void onVendorClick(@NonNull BARVendorsEntry vendorsEntry);
    }
}
