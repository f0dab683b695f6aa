/*
 * Fills a table of rural listing attributes from one listing, hiding each row whose value is
 * missing. Construction inflates the binding into this frame and sets a ready flag. updateView
 * returns without change if that flag is false or the listing is null. Otherwise it adjusts tablet
 * margins, then handles each rural field on its own, so one missing value never affects another
 * row.
 */
package nz.co.zenleren.property.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.LockedListingPropertyRuralDetailsViewBinding;
import nz.co.zenleren.property.model.BARListingDetail;

public class BARLockedListingPropertyRuralDetailsView extends FrameLayout {

    private LockedListingPropertyRuralDetailsViewBinding mBinding;

    /**
     * Set only after the binding is inflated; updateView checks it before touching any bound view.
     */
    private boolean mViewsInitialised;

    public BARLockedListingPropertyRuralDetailsView(Context context) {
        this(context, null);
    }

    public BARLockedListingPropertyRuralDetailsView(Context context,
                                                    AttributeSet attrs) {
        super(context, attrs);

        initialise(context);
    }

    private void initialise(Context context) {
        // attachToRoot true makes the inflated layout this frame's child, so it shows without a
        // separate addView call.
        mBinding = LockedListingPropertyRuralDetailsViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mViewsInitialised = true;
    }

    public void updateView(BARListingDetail listing) {
        if (!mViewsInitialised || listing == null) {
            return;
        }

        // The table's params are cast to LinearLayout.LayoutParams, so the table must sit in a
        // LinearLayout in the inflated layout or the cast throws; the margins are then cleared in
        // place only where is_tablet is true.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            // remove the left/right margins on tablets
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mBinding.tableLayout.getLayoutParams();
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(0);
        }

        // TextUtils.isEmpty treats null and "" alike, so either hides the row; the other branch
        // sets text and leaves the row's visibility as it already is.
        if (TextUtils.isEmpty(listing.getRuralUse())) {
            mBinding.ruralUseRow.setVisibility(View.GONE);
        } else {
            mBinding.ruralUseTextView.setText(listing.getRuralUse());
        }

        if (TextUtils.isEmpty(listing.getRuralContour())) {
            mBinding.ruralContourRow.setVisibility(View.GONE);
        } else {
            mBinding.ruralContourTextView.setText(listing.getRuralContour());
        }

        // The paddock count is checked only for null, so a count of zero still shows as "0"
        // through String.valueOf.
        if (listing.getRuralNoOfPaddocks() == null) {
            mBinding.ruralNoPaddocksRow.setVisibility(View.GONE);
        } else {
            mBinding.ruralNoPaddocksTextView.setText(String.valueOf(listing.getRuralNoOfPaddocks()));
        }

        if (TextUtils.isEmpty(listing.getRuralYards())) {
            mBinding.ruralYardsRow.setVisibility(View.GONE);
        } else {
            mBinding.ruralYardsTextView.setText(listing.getRuralYards());
        }

        if (TextUtils.isEmpty(listing.getRuralFencing())) {
            mBinding.ruralFencingRow.setVisibility(View.GONE);
        } else {
            mBinding.ruralFencingTextView.setText(listing.getRuralFencing());
        }

        if (TextUtils.isEmpty(listing.getRuralLandChattels())) {
            mBinding.ruralChattelsRow.setVisibility(View.GONE);
        } else {
            mBinding.ruralChattelsTextView.setText(listing.getRuralLandChattels());
        }

        if (TextUtils.isEmpty(listing.getRuralPumps())) {
            mBinding.ruralPumpsRow.setVisibility(View.GONE);
        } else {
            mBinding.ruralPumpsTextView.setText(listing.getRuralPumps());
        }

        if (TextUtils.isEmpty(listing.getRuralWaterSupply())) {
            mBinding.ruralWaterSupplyRow.setVisibility(View.GONE);
        } else {
            mBinding.ruralWaterSupplyTextView.setText(listing.getRuralWaterSupply());
        }

        if (TextUtils.isEmpty(listing.getRuralPlantings())) {
            mBinding.ruralPlantingsRow.setVisibility(View.GONE);
        } else {
            mBinding.ruralPlantingsTextView.setText(listing.getRuralPlantings());
        }

        if (TextUtils.isEmpty(listing.getRuralFarmBuildings())) {
            mBinding.ruralFarmBuildingsRow.setVisibility(View.GONE);
        } else {
            mBinding.ruralFarmBuildingsTextView.setText(listing.getRuralFarmBuildings());
        }

        if (TextUtils.isEmpty(listing.getRuralOtherLandChattels())) {
            mBinding.ruralOtherLandChattelsRow.setVisibility(View.GONE);
        } else {
            mBinding.ruralOtherLandChattelsTextView.setText(listing.getRuralOtherLandChattels());
        }
    }
}
