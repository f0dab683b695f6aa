/*
 * Shows the sale and purchase agreement section of a confidential listing as a stack of text views
 * inside a bound container. Both constructors run initialise, which inflates the binding into this
 * FrameLayout, sets margins and background, and then marks the view ready. updateView clears the
 * container and refills it from a BARConfidentialListingDetail. The order of its addView calls
 * sets the display order: registered owner, one combined legal details block, chattels included,
 * chattels excluded, then vendor solicitor. Empty sections add no views.
 */
package nz.co.zenleren.property.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Comparator;
import java.util.List;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.LockedListingSalePurchaseViewBinding;
import nz.co.zenleren.property.model.confidential.BARConfidentialListingDetail;
import nz.co.zenleren.property.model.confidential.BARLegalDetailsEntryDTO;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARUtil;

public class BARSalePurchaseAgreementView extends FrameLayout {

    /**
     * Used as the line break inside the legal details text; two in a row leave a blank line
     * between parts or entries.
     */
    private static final String LINE_SEPARATOR_SYSTEM = System.lineSeparator();

    /**
     * Set only as the last step of initialise; updateView does nothing while it is false.
     */
    private boolean mViewsInitialised;
    /**
     * Holds salePurchaseAgreementContainer, the layout that updateView empties and rebuilds on
     * each call.
     */
    private LockedListingSalePurchaseViewBinding mBinding;

    public BARSalePurchaseAgreementView(Context context) {
        // Delegates so that code-created and XML-inflated instances both go through initialise.
        this(context, null);
    }

    public BARSalePurchaseAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise(context);
    }

    private void initialise(final Context context) {
        // Inflating with this as parent and attachToParent true makes the layout's views children
        // of this FrameLayout.
        mBinding = LockedListingSalePurchaseViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Margin params
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT);

        // Tablets get a top margin of margin_12dp; both cases keep a 1 pixel bottom margin.
        if (isTablet()) {
            layoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.margin_12dp), 0, 1);
        } else {
            layoutParams.setMargins(0, 0, 0, 1);
        }

        setLayoutParams(layoutParams);

        setBackground(ContextCompat.getDrawable(context, R.drawable.listing_important_information_background));

        mViewsInitialised = true;
    }

    private boolean isTablet() {
        // Reads a boolean resource, so the tablet choice follows whichever value resolves for the
        // current configuration.
        return getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * Needs a non-null detail whose getLegalDetails list is non-null and modifiable, because that
     * list is sorted in place. Calling it again replaces the previous content rather than adding
     * to it.
     */
    public void updateView(final BARConfidentialListingDetail confidentialListingDetail) {
        if (mViewsInitialised) {
            final Context context = getContext();
            final LayoutInflater inflater = LayoutInflater.from(context);

            // Clearing first is what stops repeated calls from stacking duplicate sections.
            mBinding.salePurchaseAgreementContainer.removeAllViews();

            // Registered Owner
            final String registeredOwner = confidentialListingDetail.getRegisteredOwnerFromTitle();

            if (!TextUtils.isEmpty(registeredOwner)) {
                // Inflated with a null root, so the layout root's own layout attributes are
                // ignored and addView gives it the container's default params.
                final TextView salePurchaseRegisteredOwnerText = (TextView) inflater.inflate(
                    R.layout.locked_listing_sale_purchase_body_view, null);

                salePurchaseRegisteredOwnerText.setText(registeredOwner);
                mBinding.salePurchaseAgreementContainer.addView(salePurchaseRegisteredOwnerText);
            }

            final StringBuilder sortedLegalDetailsStringBuilder = new StringBuilder();
            // The sort that follows uses nullsLast, which puts null entries after all others and
            // orders the rest by ascending getOrder. List.sort is stable, so entries with equal
            // order keep their relative order.
            final List<BARLegalDetailsEntryDTO> legalDetailsEntryDTOList = confidentialListingDetail.getLegalDetails();

            // Sort entries
            legalDetailsEntryDTOList.sort(Comparator.nullsLast(Comparator.comparingInt(BARLegalDetailsEntryDTO::getOrder)));

            // Read after sorting; the separator check at the end of the loop compares against this
            // count.
            final int legalDetailsEntryDTOListSize = legalDetailsEntryDTOList.size();

            BARLegalDetailsEntryDTO barLegalDetailsEntryDTO;

            // Each entry reads as estate, then ", " and the legal description, then ". CT " and
            // the CT value. With estate E, description D and CT C this gives "E, D. CT C". Notes
            // and leasehold lines follow below that.
            for (int i = 0; i < legalDetailsEntryDTOListSize; i++) {
                barLegalDetailsEntryDTO = legalDetailsEntryDTOList.get(i);

                if (barLegalDetailsEntryDTO != null && !TextUtils.isEmpty(barLegalDetailsEntryDTO.getEstate())) {
                    sortedLegalDetailsStringBuilder.append(barLegalDetailsEntryDTO.getEstate());
                }

                if (barLegalDetailsEntryDTO != null && !TextUtils.isEmpty(barLegalDetailsEntryDTO.getLegalDescription())) {
                    // The comma is added only when an estate was written before it, so a
                    // description on its own has no leading ", ".
                    if (!TextUtils.isEmpty(barLegalDetailsEntryDTO.getEstate())) {
                        sortedLegalDetailsStringBuilder.append(", ");
                    }

                    sortedLegalDetailsStringBuilder.append(barLegalDetailsEntryDTO.getLegalDescription());
                }

                if (barLegalDetailsEntryDTO != null && !TextUtils.isEmpty(barLegalDetailsEntryDTO.getCT())) {
                    // Added whenever CT is present, even when estate and description are both
                    // empty.
                    sortedLegalDetailsStringBuilder.append(". CT ");
                    sortedLegalDetailsStringBuilder.append(barLegalDetailsEntryDTO.getCT());
                }

                // Notes
                if (barLegalDetailsEntryDTO != null && !TextUtils.isEmpty(barLegalDetailsEntryDTO.getDescriptionNotes())) {
                    // Two separators put a blank line between the title text and its notes.
                    sortedLegalDetailsStringBuilder.append(LINE_SEPARATOR_SYSTEM);
                    sortedLegalDetailsStringBuilder.append(LINE_SEPARATOR_SYSTEM);

                    sortedLegalDetailsStringBuilder.append(barLegalDetailsEntryDTO.getDescriptionNotes());
                }

                // Leasehold
                if (barLegalDetailsEntryDTO != null && barLegalDetailsEntryDTO.getLandTypeValue() != null
                    && barLegalDetailsEntryDTO.getLandTypeValue().equals(BARListingUtil.LandType.LEASEHOLD)) {
                    // The lease lines below are only written for entries whose land type equals
                    // LEASEHOLD. Each non-empty field starts on a new line.
                    if (!TextUtils.isEmpty(barLegalDetailsEntryDTO.getLandTypeDescription())) {
                        sortedLegalDetailsStringBuilder.append(LINE_SEPARATOR_SYSTEM)
                                                       .append(barLegalDetailsEntryDTO.getLandTypeDescription());
                    }

                    if (!TextUtils.isEmpty(barLegalDetailsEntryDTO.getLandLessor())) {
                        // The lessor line ends with a trailing space.
                        sortedLegalDetailsStringBuilder.append(LINE_SEPARATOR_SYSTEM)
                                                       .append(barLegalDetailsEntryDTO.getLandLessor())
                                                       .append(' ');
                    }

                    // The amount is formatted from its longValue. The line reads the "at" string,
                    // a space, the formatted amount, a space, then the "per annum" string.
                    if (barLegalDetailsEntryDTO.getLandLeaseAmount() != null) {
                        sortedLegalDetailsStringBuilder.append(LINE_SEPARATOR_SYSTEM)
                                                       .append(context.getString(R.string.at))
                                                       .append(' ')
                                                       .append(BARUtil.getCurrencyFormattedString(barLegalDetailsEntryDTO.getLandLeaseAmount().longValue()))
                                                       .append(' ')
                                                       .append(context.getString(R.string.per_annum));
                    }

                    // The expiry date is added exactly as the string is returned; it is not parsed
                    // or reformatted.
                    if (!TextUtils.isEmpty(barLegalDetailsEntryDTO.getLandLeaseExpiryDate())) {
                        sortedLegalDetailsStringBuilder.append(LINE_SEPARATOR_SYSTEM)
                                                       .append(context.getString(R.string.expiring))
                                                       .append(' ')
                                                       .append(barLegalDetailsEntryDTO.getLandLeaseExpiryDate());
                    }
                }

                // Set line spacing between entries
                if (i < legalDetailsEntryDTOListSize - 1) {
                    // Only written between entries, so three entries get two blank-line gaps and
                    // nothing trails the last one.
                    sortedLegalDetailsStringBuilder.append(LINE_SEPARATOR_SYSTEM)
                                                   .append(LINE_SEPARATOR_SYSTEM);
                }
            }

            final String legalDetailsText = sortedLegalDetailsStringBuilder.toString();

            // All legal entries share a single body view. An empty list, or entries with no text
            // fields, add no view here.
            if (!legalDetailsText.isEmpty()) {
                final TextView salePurchaseAgreementLegalDetailsText = (TextView) inflater.inflate(
                    R.layout.locked_listing_sale_purchase_body_view, null);

                salePurchaseAgreementLegalDetailsText.setText(legalDetailsText);
                mBinding.salePurchaseAgreementContainer.addView(salePurchaseAgreementLegalDetailsText);
            }

            // Chattels included
            final String chattelsIncluded = confidentialListingDetail.getChattelsIncluded();

            // The title and body views are added as a pair, and only when the text is non-empty.
            if (!TextUtils.isEmpty(chattelsIncluded)) {
                final TextView salePurchaseAgreementChattelsIncludedTitle = (TextView) inflater.inflate(
                    R.layout.locked_listing_sale_purchase_title_view, null);

                salePurchaseAgreementChattelsIncludedTitle.setText(R.string.chattels_included);
                mBinding.salePurchaseAgreementContainer.addView(salePurchaseAgreementChattelsIncludedTitle);

                final TextView salePurchaseAgreementChattelsIncludedText = (TextView) inflater.inflate(
                    R.layout.locked_listing_sale_purchase_body_view, null);

                salePurchaseAgreementChattelsIncludedText.setText(chattelsIncluded);
                mBinding.salePurchaseAgreementContainer.addView(salePurchaseAgreementChattelsIncludedText);
            }

            // Chattels excluded
            final String chattelsExcluded = confidentialListingDetail.getChattelsExcluded();

            // Follows the same title-plus-body pattern as chattels included, in its own section.
            if (!TextUtils.isEmpty(chattelsExcluded)) {
                final TextView salePurchaseAgreementChattelsExcludedTitle = (TextView) inflater.inflate(
                    R.layout.locked_listing_sale_purchase_title_view, null);

                salePurchaseAgreementChattelsExcludedTitle.setText(R.string.chattels_excluded);
                mBinding.salePurchaseAgreementContainer.addView(salePurchaseAgreementChattelsExcludedTitle);

                final TextView salePurchaseAgreementChattelsExcludedText = (TextView) inflater.inflate(
                    R.layout.locked_listing_sale_purchase_body_view, null);

                salePurchaseAgreementChattelsExcludedText.setText(chattelsExcluded);
                mBinding.salePurchaseAgreementContainer.addView(salePurchaseAgreementChattelsExcludedText);
            }

            // Vendor solicitor
            if (confidentialListingDetail.getVendorSolicitor() != null
                && !TextUtils.isEmpty(confidentialListingDetail.getVendorSolicitor().getDisplayName())) {
                // The section appears only when a solicitor exists and has a non-empty display
                // name. The company name alone is not enough to show it.
                final TextView salePurchaseAgreementVendorSolicitorTitle = (TextView) inflater.inflate(
                    R.layout.locked_listing_sale_purchase_title_view, null);

                salePurchaseAgreementVendorSolicitorTitle.setText(R.string.vendor_solicitor);
                mBinding.salePurchaseAgreementContainer.addView(salePurchaseAgreementVendorSolicitorTitle);

                final StringBuilder vendorSolicitorStringBuilder = new StringBuilder();

                vendorSolicitorStringBuilder.append(confidentialListingDetail.getVendorSolicitor()
                                                                             .getDisplayName());

                if (!TextUtils.isEmpty(confidentialListingDetail.getVendorSolicitor()
                                                                .getCompanyName())) {
                    // Makes "Name of Company" using the localised "of" string. When the company is
                    // empty, only the display name is shown.
                    vendorSolicitorStringBuilder.append(' ');
                    vendorSolicitorStringBuilder.append(context.getString(R.string.of));
                    vendorSolicitorStringBuilder.append(' ');
                    vendorSolicitorStringBuilder.append(confidentialListingDetail.getVendorSolicitor()
                                                                                 .getCompanyName());
                }

                final TextView salePurchaseAgreementVendorSolicitorBody = (TextView) inflater.inflate(
                    R.layout.locked_listing_sale_purchase_body_view, null);

                // Added last, so the solicitor is always the final section in the container.
                salePurchaseAgreementVendorSolicitorBody.setText(vendorSolicitorStringBuilder.toString());
                mBinding.salePurchaseAgreementContainer.addView(salePurchaseAgreementVendorSolicitorBody);
            }
        }
    }
}
