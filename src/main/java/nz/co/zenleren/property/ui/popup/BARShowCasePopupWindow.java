/*
 * A full-screen popup that points a small tooth image at an anchor view below a toolbar and shows
 * a text bubble beside it, closed by a dismiss button. Callers use the two-argument constructor,
 * which supplies the context and model that showAsDropDown and the dismiss button read. They then
 * chain setContentText, setDismissButtonText and optionally singleUse, and call showAsDropDown.
 * With a pref key set, dismissing records the key in BARApplicationModel, and later showAsDropDown
 * calls return without showing. All showing is gated on getShowcaseViewEnabled.
 */
package nz.co.zenleren.property.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.ShowcaseContentBinding;
import nz.co.zenleren.property.util.BARDimensionUtil;

public class BARShowCasePopupWindow extends PopupWindow {

    private final ShowcaseContentBinding mBinding;

    private String mPrefKey;
    private Context mContext;
    private BARApplicationModel mApplicationModel;

    public BARShowCasePopupWindow(Context context, BARApplicationModel applicationModel) {
        this(ShowcaseContentBinding.inflate(LayoutInflater.from(context), null, false));
        mApplicationModel = applicationModel;
        mContext = context;
    }

    public BARShowCasePopupWindow(ShowcaseContentBinding binding) {
        // Focusable and sized to match parent, so the popup covers the screen and takes touches
        // until it is dismissed.
        super(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        setAttachedInDecor(false);

        // Bind views
        mBinding = binding;

        // Set dismiss listener
        mBinding.dismissButton.setOnClickListener(v -> {
            // The shown flag is written only from this button, so a single-use popup is recorded
            // as seen only when the user taps dismiss.
            if (mPrefKey != null) {
                mApplicationModel.setShowcaseViewShown(mPrefKey, true);
            }
            dismiss();
        });
    }

    public BARShowCasePopupWindow setContentText(int res) {
        mBinding.contentTextView.setText(res);

        return this;
    }

    public BARShowCasePopupWindow setDismissButtonText(@StringRes int res) {
        mBinding.dismissButton.setText(res);

        return this;
    }

    public BARShowCasePopupWindow singleUse(String prefKey) {
        mPrefKey = prefKey;

        return this;
    }

    public void showAsDropDown(Toolbar toolbar, View anchor) {
        if (mApplicationModel.getShowcaseViewEnabled()) {
            if (mPrefKey != null && mApplicationModel.getShowcaseViewShown(mPrefKey)) {
                // If we've already shown this once then don't show it again
                return;
            }

            // Get locations
            final int[] anchorLocation = new int[2];
            anchor.getLocationOnScreen(anchorLocation);
            final int[] toolbarLocation = new int[2];
            toolbar.getLocationOnScreen(toolbarLocation);

            // Get dimensions
            final int TOOTH_SIZE = mContext.getResources().getDimensionPixelSize(R.dimen.margin_4dp);
            final int PADDING = mContext.getResources().getDimensionPixelSize(R.dimen.margin_24dp);
            final int SHOWCASE_WIDTH = mContext.getResources().getDimensionPixelSize(R.dimen.showcase_content_width);

            // Get positions
            int toothXPosition = anchorLocation[0] + (anchor.getMeasuredWidth() / 2) - (PADDING / 2 + PADDING);
            // Centres the bubble, plus PADDING on each side, across the display. With display
            // width 1080 and SHOWCASE_WIDTH 600, this gives (1080 − 600 − 144) / 2 = 168.
            int contentLeft = (BARDimensionUtil.getDefaultDisplayWidth(mContext) - SHOWCASE_WIDTH - (PADDING * 2)) / 2;

            // The point toothX + 2·PADDING must fall within the bubble's text span, from
            // contentLeft + PADDING to that plus SHOWCASE_WIDTH. With the numbers above, 986 is
            // past 240 + 600 = 840, so the bubble must move.
            boolean needsAdjustment = toothXPosition + (PADDING * 2) < contentLeft + PADDING || toothXPosition + (PADDING * 2) > contentLeft + PADDING + SHOWCASE_WIDTH;
            if (needsAdjustment) {
                if (toothXPosition + (PADDING * 2) < contentLeft + PADDING) {
                    contentLeft = contentLeft - ((contentLeft + PADDING) - (toothXPosition + (PADDING * 2))) - TOOTH_SIZE;
                } else {
                    // Shifts the bubble right by the overshoot plus TOOTH_SIZE. With TOOTH_SIZE 12
                    // this gives 168 + (986 − 840) + 12 = 326; the branch above mirrors this and
                    // shifts left.
                    contentLeft = contentLeft + ((toothXPosition + (PADDING * 2)) - (contentLeft + PADDING + SHOWCASE_WIDTH)) + TOOTH_SIZE;
                }
            }

            // The toolbar's bottom on screen less PADDING; the tooth and the bubble share this Y
            // translation so they stay level.
            float toothYPosition = toolbar.getHeight() - PADDING + toolbarLocation[1];

            mBinding.anchorToothImageView.setTranslationX(toothXPosition);
            mBinding.anchorToothImageView.setTranslationY(toothYPosition);

            mBinding.showcaseContentLayout.setTranslationX(contentLeft);
            mBinding.showcaseContentLayout.setTranslationY(toothYPosition);

            // showAtLocation needs the toolbar to be attached to a window. Without a token the
            // popup is not shown for this call, and single-use state is left unchanged.
            if (toolbar.getWindowToken() != null) {
                showAtLocation(toolbar, Gravity.NO_GRAVITY, 0, toolbarLocation[1]);
            }
        }
    }
}
