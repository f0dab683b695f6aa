/*
 * Fills a table of confidential listing rows from a listing, its confidential detail and its
 * staff, hiding each row whose source value is missing. Construction inflates the binding into
 * this frame and sets a ready flag. updateView checks that flag and its inputs, adjusts tablet
 * margins, and hands off to configureView. configureView reads the status to choose which
 * status-specific rows show. Salesperson refs and names from the sale detail are matched against
 * the listing staff to choose between a combined "sold and marketed" label and separate sold-by
 * and marketed-by rows.
 */
package nz.co.zenleren.property.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.LockedListingPropertyDetailsViewBinding;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.model.BARListingStaff;
import nz.co.zenleren.property.model.BARStaff;
import nz.co.zenleren.property.model.confidential.BARConfidentialListingDetail;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARUtil;

public class BARLockedListingPropertyDetailsView extends FrameLayout {

    private LockedListingPropertyDetailsViewBinding mBinding;

    /**
     * Set only after the binding has been inflated; updateView does nothing while it is false, so
     * no binding field is read before it exists.
     */
    private boolean mViewsInitialised;

    public BARLockedListingPropertyDetailsView(Context context) {
        this(context, null);
    }

    public BARLockedListingPropertyDetailsView(Context context,
                                               AttributeSet attrs) {
        super(context, attrs);

        initialise(context);
    }

    private void initialise(Context context) {
        // Passing this as parent with attachToRoot true adds the inflated layout as this frame's
        // child, so no separate addView call is needed.
        mBinding = LockedListingPropertyDetailsViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mViewsInitialised = true;
    }

    public void updateView(BARListingDetail listing,
                           BARConfidentialListingDetail confidentialListingDetail,
                           List<BARListingStaff> listingStaff) {
        // listingStaff is not checked here, yet configureView streams it, so callers must pass a
        // non-null list; an empty list is accepted.
        if (!mViewsInitialised || listing == null || confidentialListingDetail == null) {
            return;
        }

        // is_tablet is a boolean resource, so the margin change applies only where it resolves to
        // true; the existing params object is changed in place rather than replaced.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            // remove the left/right margins on tablets
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.lockedListingDetailsTableLayout.getLayoutParams();
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(0);
        }

        configureView(listing, confidentialListingDetail, listingStaff);
    }

    private void configureView(BARListingDetail listing, BARConfidentialListingDetail confidentialDetail, List<BARListingStaff> listingStaff) {
        mBinding.listingIdTextview.setText(String.valueOf(listing.getListingNumber()));

        BARListingUtil.ListingStatus listingStatus = null;

        // A null or empty status leaves listingStatus null; the null check below then covers both
        // that case and any null from getById, skipping the status text and sending every
        // status-specific block into its hiding branch.
        if (!TextUtils.isEmpty(listing.getStatus())) {
            listingStatus = BARListingUtil.ListingStatus.getById(listing.getStatus());
        }

        if (listingStatus != null) {
            mBinding.listingStatusTextview.setText(getContext().getString(listingStatus.getTitleRes()));
            mBinding.listingStatusTextview.setTextColor(ContextCompat.getColor(getContext(), listingStatus.getTextColorRes()));
        }

        // The withdrawn-on row shows only for status W with a non-empty withdrawal date; every
        // other path sets it to GONE.
        if (listingStatus != null && listingStatus.equals(BARListingUtil.ListingStatus.W)) {
            //If available, show "Withdrawn" on date.
            String dateWithdrawn = listing.getDateWithdrawn();
            if (dateWithdrawn != null && !dateWithdrawn.isEmpty()) {
                mBinding.listingWithdrawnOnRow.setVisibility(View.VISIBLE);
                mBinding.withdrawnOnValueTextview.setText(BARUtil.getFormattedListingDateString(dateWithdrawn));
            } else {
                mBinding.listingWithdrawnOnRow.setVisibility(View.GONE);
            }
        } else {
            mBinding.listingWithdrawnOnRow.setVisibility(View.GONE);
        }

        // For status C both conditional rows come from the sale detail, which must be non-null
        // because getSaleDetail() is dereferenced without a check here and below; each row is
        // hidden on its own when its value is empty.
        if (listingStatus != null && listingStatus.equals(BARListingUtil.ListingStatus.C)) {
            // If available, show the conditional to
            String conditionalTo = confidentialDetail.getSaleDetail().getConditionalDate();
            if (!TextUtils.isEmpty(conditionalTo)) {
                mBinding.listingConditionalToRow.setVisibility(View.VISIBLE);
                mBinding.conditionalToValueTextview.setText(BARUtil.getFormattedListingDateString(conditionalTo));
            } else {
                // We have no details
                mBinding.listingConditionalToRow.setVisibility(View.GONE);
            }
            // If available, show the conditions
            String conditions = confidentialDetail.getSaleDetail().getConditions();
            if (!TextUtils.isEmpty(conditions)) {
                mBinding.conditionsValueTextview.setText(conditions);
                mBinding.listingConditionsRow.setVisibility(View.VISIBLE);
            } else {
                // We have no details
                mBinding.listingConditionsRow.setVisibility(View.GONE);
            }
        } else {
            // We're not Conditional status
            mBinding.listingConditionsRow.setVisibility(View.GONE);
            mBinding.listingConditionalToRow.setVisibility(View.GONE);
            // The sold-by and marketed-by rows hidden here are decided again by the staff logic
            // further down, which sets each one to VISIBLE or GONE whatever the status.
            mBinding.listingSoldByRow.setVisibility(View.GONE);
            mBinding.listingMarketedByRow.setVisibility(View.GONE);
        }

        // Status U shows sale date and price; a zero price is still shown because only null hides
        // the row, and doubleValue keeps cents for the decimal currency format.
        if (listingStatus != null && listingStatus.equals(BARListingUtil.ListingStatus.U)) {
            // We're Sold status
            if (!TextUtils.isEmpty(confidentialDetail.getSaleDetail().getSaleDate())) {
                mBinding.listingSaleDateRow.setVisibility(View.VISIBLE);
                mBinding.saleDateTextview.setText(BARUtil.getFormattedListingDateString(confidentialDetail.getSaleDetail().getSaleDate()));
            } else {
                mBinding.listingSaleDateRow.setVisibility(View.GONE);
            }

            if (confidentialDetail.getSaleDetail().getSalePrice() != null) {
                mBinding.listingSalePriceRow.setVisibility(View.VISIBLE);
                mBinding.salePriceTextview.setText(BARUtil.getCurrencyFormattedStringWithDecimals(confidentialDetail.getSaleDetail().getSalePrice().doubleValue()));
            } else {
                mBinding.listingSalePriceRow.setVisibility(View.GONE);
            }

        } else {
            // We're not Sold status
            mBinding.listingSaleDateRow.setVisibility(View.GONE);
            mBinding.listingSalePriceRow.setVisibility(View.GONE);
        }


// We have the staff details returned as part of the listing
// but we need the salesperson ids to work out if they're marketing the property
// or were the ones who sold it.
        String ref1 = confidentialDetail.getSaleDetail().getSalesperson1Ref();
        String ref2 = confidentialDetail.getSaleDetail().getSalesperson2Ref();

        List<String> salespersonRefs = new ArrayList<>();
        // Each ref is added only when non-null, so the list holds zero, one or two ids.
        if (ref1 != null) salespersonRefs.add(ref1);
        if (ref2 != null) salespersonRefs.add(ref2);

// True when every listing staff id is one of the salesperson refs
        boolean marketingIsSales = listingStaff.stream().map(BARListingStaff::getStaffId).allMatch(id -> salespersonRefs.contains(id));

        String salesperson1Name = confidentialDetail.getSaleDetail().getSalesperson1Name();
        String salesperson2Name = confidentialDetail.getSaleDetail().getSalesperson2Name();

        List<String> salespersonNames = new ArrayList<>();
        if (salesperson1Name != null) salespersonNames.add(salesperson1Name);
        if (salesperson2Name != null) salespersonNames.add(salesperson2Name);

        // The sold-by row depends only on at least one salesperson name being present, not on
        // status; its label switches to the combined wording when marketingIsSales is true.
        if (!salespersonNames.isEmpty()) {
            String soldByLabelText = getContext().getString(marketingIsSales ? R.string.sold_and_marketed_by : R.string.sold_by);
            mBinding.soldByLabelTextview.setText(soldByLabelText);
            mBinding.soldByTextview.setText(getFormattedAgentsText(salespersonNames));
            mBinding.listingSoldByRow.setVisibility(View.VISIBLE);
        } else {
            mBinding.listingSoldByRow.setVisibility(View.GONE);
        }

// Only if there are staff names and someone other than the salespeople is marketing
        List<String> staffNames = listingStaff.stream().map(BARStaff::getDisplayName).collect(Collectors.toList());
        // The marketed-by row lists every staff display name and shows only when some staff id is
        // not a salesperson ref; a false marketingIsSales already means the staff list is
        // non-empty.
        if (!staffNames.isEmpty() && !marketingIsSales) {
            mBinding.marketedByTextview.setText(getFormattedAgentsText(staffNames));
            mBinding.listingMarketedByRow.setVisibility(View.VISIBLE);
        } else {
            mBinding.listingMarketedByRow.setVisibility(View.GONE);
        }

        // From here on, each row is only hidden when its value is missing; the other branch sets
        // text and leaves the row's visibility as it already is.
        if (TextUtils.isEmpty(confidentialDetail.getListedDate())) {
            mBinding.listingDateRow.setVisibility(View.GONE);
        } else {
            mBinding.listingDateTextview.setText(BARUtil.getFormattedListingDateString(confidentialDetail.getListedDate()));
        }

        if (TextUtils.isEmpty(confidentialDetail.getPropertyDescription())) {
            mBinding.listingPropertyDescriptionRow.setVisibility(View.GONE);
        } else {
            mBinding.propertyDescriptionTextview.setText(confidentialDetail.getPropertyDescription());
        }

        if (TextUtils.isEmpty(confidentialDetail.getHouseArea())) {
            mBinding.listingFloorAreaRow.setVisibility(View.GONE);
        } else {
            mBinding.floorAreaTextview.setText(confidentialDetail.getHouseArea());
        }

        // CV shows only when positive, and intValue drops any fraction before currency formatting;
        // when a year is present it fills the second slot of current_value_and_year_format after
        // the formatted amount.
        if (confidentialDetail.getCv() != null && confidentialDetail.getCv().intValue() > 0) {
            if (TextUtils.isEmpty(confidentialDetail.getCvYear())) {
                mBinding.currentValueTextview.setText(BARUtil.getCurrencyFormattedString(confidentialDetail.getCv().intValue()));
            } else {
                mBinding.currentValueTextview.setText(getContext().getString(R.string.current_value_and_year_format,
                        BARUtil.getCurrencyFormattedString(confidentialDetail.getCv().intValue()),
                        confidentialDetail.getCvYear()));
            }
        } else {
            mBinding.listingCurrentValueRow.setVisibility(View.GONE);
        }

        // Only null hides rates, so a zero amount is shown; doubleValue keeps cents for the
        // decimal currency format.
        if (confidentialDetail.getLocalBodyRates() == null) {
            mBinding.listingRatesRow.setVisibility(View.GONE);
        } else {
            mBinding.ratesTextview.setText(BARUtil.getCurrencyFormattedStringWithDecimals(confidentialDetail.getLocalBodyRates().doubleValue()));
        }


        // The price range needs both bounds; if either is null the whole row is hidden, and
        // intValue drops any fraction from each bound.
        if (confidentialDetail.getPriceDetail().getPriceFrom() != null && confidentialDetail.getPriceDetail().getPriceTo() != null) {
            mBinding.priceSearchTextview.setText(getContext().getString(R.string.price_search_range_format,
                    BARUtil.getFormattedPriceString(confidentialDetail.getPriceDetail().getPriceFrom().intValue()),
                    BARUtil.getFormattedPriceString(confidentialDetail.getPriceDetail().getPriceTo().intValue())));
        } else {
            mBinding.listingPriceSearchRow.setVisibility(View.GONE);
        }

        // The four construction rows are hidden only on null, so an empty string leaves a row
        // showing with blank text, unlike the TextUtils.isEmpty checks above.
        if (confidentialDetail.getConstructionBase() == null) {
            mBinding.listingConstructionBaseRow.setVisibility(View.GONE);
        } else {
            mBinding.constructionBaseTextview.setText(confidentialDetail.getConstructionBase());
        }

        if (confidentialDetail.getConstructionJoinery() == null) {
            mBinding.listingConstructionJoineryRow.setVisibility(View.GONE);
        } else {
            mBinding.constructionJoineryTextview.setText(confidentialDetail.getConstructionJoinery());
        }

        if (confidentialDetail.getConstructionRoof() == null) {
            mBinding.listingConstructionRoofRow.setVisibility(View.GONE);
        } else {
            mBinding.constructionRoofTextview.setText(confidentialDetail.getConstructionRoof());
        }

        if (confidentialDetail.getConstructionWalls() == null) {
            mBinding.listingConstructionWallsRow.setVisibility(View.GONE);
        } else {
            mBinding.constructionWallsTextview.setText(confidentialDetail.getConstructionWalls());
        }
    }

    /**
     * Joins names one per line, and trim drops the trailing newline. Example: ["Ann","Bob"] builds
     * "Ann\nBob\n" and returns "Ann\nBob". An empty list returns "". trim also strips leading
     * whitespace from the first name and trailing whitespace from the last.
     */
    @NonNull
    private String getFormattedAgentsText(List<String> names) {
        StringBuilder sb = new StringBuilder();

        for (String name : names) {
            sb.append(name);
            sb.append("\n");
        }
        return sb.toString().trim();
    }

}
