/*
 * A framed block that shows an HTML-formatted title and notes, turns phone numbers in the notes
 * into tel links, and optionally shows warning text and a divider. initialise inflates the bound
 * layout into this frame, sets the frame's own layout parameters and sends clicks on the
 * background view to a listener given through setOnClickListener. updateView fills the views, and
 * configureTheme separately sets the title colour and background for one of three themes.
 */
package nz.co.zenleren.property.widget;

import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.regex.Pattern;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.LockedListingInformationViewBinding;
import nz.co.zenleren.property.util.BARListingUtil;

/**
 * Information view showing a title, notes with linked phone numbers and optional
 * warning notes, styled by an {@link InformationViewTheme}.
 */
public class BARInformationView extends FrameLayout {

    // Pattern matches an optional leading plus sign followed by at least one digit and optional spacing,
    // optional digits in brackets followed by optional spacing, followed by a digit, at least 7 digits,
    // spaces or hyphens and 1 trailing digit
    private static final Pattern PHONE_NUMBER_PATTERN = Pattern.compile("(\\+[0-9]+[\\- ]*)?(\\([0-9]+\\)[\\- ]*)?([0-9][0-9\\- ]{7,}[0-9])");
    /**
     * A pattern match is linked only when it contains at least this many digits.
     */
    private static final int PHONE_NUMBER_MINIMUM_DIGITS = 7;
    private boolean mViewsInitialised;
    /**
     * Typed by this class's own click interface, so setOnClickListener below overloads the View
     * setter rather than overriding it.
     */
    private OnClickListener mListener;
    private LockedListingInformationViewBinding mBinding;

    public BARInformationView(Context context) {
        this(context, null);
    }

    public BARInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise(context);
    }

    private void initialise(Context context) {
        mBinding = LockedListingInformationViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Make sure there is a small gap below this information view
        LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Bottom margin of 1 pixel; updateView later sets the top margin on these same parameters.
        frameLayoutParams.setMargins(0, 0, 0, 1);
        setLayoutParams(frameLayoutParams);

        mViewsInitialised = true;

        // Only the background view forwards clicks; with no listener set, a click is ignored.
        mBinding.informationViewBackground.setOnClickListener(v -> {
            if (mListener != null) mListener.onClick();
        });
    }

    public void updateView(String title, String notes) {
        updateView(title, notes, null, false, 0);
    }

    public void updateView(String title, String notes, String warningNotes, boolean showDivider, int topMargin) {
        // The binding is set before this flag, so passing the check means the views exist.
        if (!mViewsInitialised) return;

        mBinding.informationTitleTextview.setText(BARListingUtil.fromHtml(title));
        // Newlines become HTML line breaks so they survive the HTML conversion; notes must not be
        // null, since replace is called on it.
        mBinding.informationNotesTextview.setText(BARListingUtil.fromHtml(notes.replace("\n", "<br />")));

        Linkify.TransformFilter transformFilter = Linkify.sPhoneNumberTransformFilter;
        // Counts digits across the match and accepts it as soon as the seventh digit is seen.
        // Example: "1-2-3-4-5" fits the pattern but has only 5 digits, so it is not linked.
        Linkify.MatchFilter matchFilter = (s, start, end) -> {
            int digits = 0;
            for (int i = start; i < end; i++) {
                if (Character.isDigit(s.charAt(i))) {
                    digits++;
                    if (digits >= PHONE_NUMBER_MINIMUM_DIGITS) return true;
                }
            }
            return false;
        };

        // The platform phone-number transform filter keeps only the digits and plus sign of each
        // match when it builds the tel URL.
        Linkify.addLinks(mBinding.informationNotesTextview, PHONE_NUMBER_PATTERN, "tel:", matchFilter, transformFilter);

        // Null or empty warning text removes the warning view from layout instead of leaving a
        // blank line.
        if (!TextUtils.isEmpty(warningNotes)) {
            mBinding.informationWarningNotesTextview.setVisibility(VISIBLE);
            mBinding.informationWarningNotesTextview.setText(warningNotes);
        } else {
            mBinding.informationWarningNotesTextview.setVisibility(GONE);
        }

        mBinding.divider.setVisibility(showDivider ? VISIBLE : GONE);
        ((LayoutParams) getLayoutParams()).topMargin = topMargin;
    }

    /**
     * Each theme sets both the title colour and the background, so a later call fully replaces the
     * earlier look; colours and drawables are resolved through the given context.
     */
    public void configureTheme(InformationViewTheme theme, Context context) {
        switch (theme) {
            case NORMAL:
                mBinding.informationTitleTextview.setTextColor(ContextCompat.getColor(context, R.color.grey));
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                break;

            case IMPORTANT:
                mBinding.informationTitleTextview.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                setBackground(ContextCompat.getDrawable(context, R.drawable.listing_important_information_background));
                break;

            case CRITICAL:
                mBinding.informationTitleTextview.setTextColor(ContextCompat.getColor(context, R.color.red));
                setBackground(ContextCompat.getDrawable(context, R.drawable.listing_critical_information_background));
                break;
        }
    }

    private boolean isTablet() {
        return getResources().getBoolean(R.bool.is_tablet);
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public enum InformationViewTheme {
        CRITICAL,
        IMPORTANT,
        NORMAL
    }

    public interface OnClickListener {
        void onClick();
    }
}
