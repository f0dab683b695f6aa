/*
 * Shows one staff member's photo, name and contact rows in one of three layouts chosen at
 * construction, and reports taps to a Listener. The constructor inflates exactly one view binding
 * and wires its click and long-click handlers. updateView then stores the staff member, and
 * configureViews fills the views from it. Every view lookup goes through getter helpers that pick
 * whichever binding is set and return null when that layout lacks the view, so the configure
 * methods null-check the optional rows. Photos load asynchronously through the injected Coil
 * ImageLoader, and each update disposes the previous request first.
 */
package nz.co.zenleren.property.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.StaffViewBasicBinding;
import nz.co.zenleren.property.databinding.StaffViewDetailedBinding;
import nz.co.zenleren.property.databinding.StaffViewRegularBinding;
import nz.co.zenleren.property.model.BARListingStaff;
import nz.co.zenleren.property.model.BARStaff;
import nz.co.zenleren.property.util.BARImageUtil;
import nz.co.zenleren.property.util.BARTopCropTransformation;

@AndroidEntryPoint
public class BARStaffView extends Hilt_BARStaffView {

    /**
     * After construction exactly one of these three bindings is non-null, matching the view mode,
     * and every getter below tests them in regular, basic, detailed order.
     */
    private StaffViewBasicBinding mStaffViewBasicBinding;
    private StaffViewRegularBinding mStaffViewRegularBinding;
    private StaffViewDetailedBinding mStaffViewDetailedBinding;
    /**
     * The staff member last passed to updateView; both click handlers and the long press do
     * nothing while it is still null.
     */
    private BARStaff mAgent;
    /**
     * Set at the end of initialise, after a binding has been inflated; updateView does nothing
     * until it is true.
     */
    private boolean mViewsInitialised;
    /**
     * Handle for the most recent photo request, disposed before the next load so an earlier staff
     * member's photo cannot arrive after a later one's.
     */
    private Disposable mRequestDisposable;

    /**
     * Supplied by Hilt injection and used only in configureViews to enqueue photo requests.
     */
    @Inject
    ImageLoader mImageLoader;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * May stay null; every callback checks it first. configureViews also casts it to
     * LifecycleOwner to tie the photo request to that lifecycle.
     */
    private Listener mListener;

    /**
     * Callbacks raised from taps on this view, always with the staff member last given to
     * updateView.
     */
    public interface Listener {

        void onStaffViewClick(BARStaff agent);

        /**
         * Raised only when the stored staff member is a BARListingStaff, and only the regular
         * layout wires the row that triggers it.
         */
        void onMorePropertiesClick(BARListingStaff agent);
    }

    /**
     * Selects which layout initialise inflates; a null mode falls back to BASIC.
     */
    public enum ViewMode {
        REGULAR,
        BASIC, DETAILED
    }

    /**
     * Passes a null view mode, so this instance uses the basic layout.
     */
    public BARStaffView(Context context) {
        this(context, null, 0, null);
    }


    /**
     * Programmatic creation with an explicit layout; a null mode still gives the basic layout.
     */
    public BARStaffView(Context context, ViewMode viewMode) {
        this(context, null, 0, viewMode);
    }


    /**
     * The constructor used when inflating from XML; it passes a null view mode, so instances
     * declared in XML always get the basic layout.
     */
    public BARStaffView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, null);
    }


    public BARStaffView(Context context, @Nullable AttributeSet attrs, int defStyle, ViewMode viewMode) {
        super(context, attrs, defStyle);
        initialise(context, viewMode);
    }

    /**
     * Inflates the chosen layout and attaches it to this LinearLayout, then wires the handlers; it
     * runs once per instance, from the constructor.
     */
    private void initialise(Context context, ViewMode viewMode) {
        ViewMode currentViewMode = viewMode == null ? ViewMode.BASIC : viewMode;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (currentViewMode) {
            case REGULAR:
                mStaffViewRegularBinding = StaffViewRegularBinding.inflate(inflater, this, true);
                break;
            case DETAILED:
                mStaffViewDetailedBinding = StaffViewDetailedBinding.inflate(inflater, this, true);
                break;
            case BASIC:
            default:
                mStaffViewBasicBinding = StaffViewBasicBinding.inflate(inflater, this, true);
        }
        mViewsInitialised = true;

        // The handler setup must follow inflation because each setup method looks for a non-null
        // binding; called earlier it would find none and wire nothing.
        staffViewBackGroundOnClick();
        morePropertiesRowOnClick();
        staffProfileImageViewOnClick();
        staffProfileImageViewOnLongClick();
    }

    /**
     * Ignores taps that arrive before updateView has stored a staff member or while no listener is
     * set.
     */
    private void onStaffViewClick() {
        if (mAgent != null && mListener != null) {
            mListener.onStaffViewClick(mAgent);
        }
    }

    /**
     * The instanceof test also fails when mAgent is null, so no separate null check is needed.
     */
    private void onMorePropertiesClick() {
        if (mAgent instanceof BARListingStaff && mListener != null) {
            mListener.onMorePropertiesClick((BARListingStaff) mAgent);
        }
    }

    /*
        Easter egg:
        Long press the staff member photo to turn their photo into B&W and display a cheeky face.
        Only available in the detailed view and for staff whose user id passes the check below.
     */
    private boolean onImageViewLongPress() {
        // Returning false leaves the long press unconsumed.
        if (mAgent == null) return false;

        // The two overlay image views exist only in the detailed layout, so in the regular and
        // basic layouts this returns false, and Android then treats the release as an ordinary
        // click on the photo, which calls onStaffViewClick.
        if (getStaffProfileImageView() != null && getThugLifeImageView() != null && getThugLifeNeckImageView() != null) {
            // Only staff whose user id contains the fixed substring get the effect; everyone else
            // returns false as above.
            if (!mAgent.getUserId().contains("zenleren")) return false;

            getThugLifeImageView().setVisibility(View.VISIBLE);
            Animation sunglassesAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_down);
            getThugLifeImageView().startAnimation(sunglassesAnimation);

            getThugLifeNeckImageView().setVisibility(View.VISIBLE);
            Animation neckmustacheAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_up);
            getThugLifeNeckImageView().startAnimation(neckmustacheAnimation);
            // Saturation 1 is full colour and 0 is greyscale; under the default interpolator the
            // value is 0.5 at the 500 ms midpoint, giving half-faded colour.
            ValueAnimator colourAnimator = ValueAnimator.ofFloat(1f, 0f); // Start with saturation value of 1 and end with 0
            colourAnimator.setDuration(1000);
            colourAnimator.addUpdateListener(animation -> {
                float saturation = (float) animation.getAnimatedValue();
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(saturation);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
                // A new filter is built on every animation frame. The final zero-saturation filter
                // stays on the photo because nothing here removes it.
                getStaffProfileImageView().setColorFilter(filter);
            });
            colourAnimator.start();
            // Reports a non-fatal exception to Crashlytics each time the effect plays; nothing is
            // thrown to the caller.
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Jordan Easter Egg Activated"));

        } else {
            return false;
        }
        // Returning true consumes the long press, so no click follows it on release.
        return true;
    }

    // region --- setup click listeners ---

    private void staffViewBackGroundOnClick() {
        // All three layouts have the background view, so one of these branches always runs.
        if (mStaffViewRegularBinding != null) {
            mStaffViewRegularBinding.staffViewBackground.setOnClickListener(view -> onStaffViewClick());
        } else if (mStaffViewBasicBinding != null) {
            mStaffViewBasicBinding.staffViewBackground.setOnClickListener(view -> onStaffViewClick());
        } else if (mStaffViewDetailedBinding != null) {
            mStaffViewDetailedBinding.staffViewBackground.setOnClickListener(view -> onStaffViewClick());
        }
    }

    /**
     * Only the regular layout has the more-properties row; in the other modes the row does not
     * exist and nothing is wired.
     */
    private void morePropertiesRowOnClick() {
        if (mStaffViewRegularBinding != null) {
            mStaffViewRegularBinding.morePropertiesRow.setOnClickListener(view -> onMorePropertiesClick());
        }
    }

    private void staffProfileImageViewOnClick() {
        if (mStaffViewRegularBinding != null) {
            mStaffViewRegularBinding.staffProfileImageview.setOnClickListener(view -> onStaffViewClick());
        } else if (mStaffViewBasicBinding != null) {
            mStaffViewBasicBinding.staffProfileImageview.setOnClickListener(view -> onStaffViewClick());
        } else if (mStaffViewDetailedBinding != null) {
            mStaffViewDetailedBinding.staffProfileImageview.setOnClickListener(view -> onStaffViewClick());
        }
    }

    /**
     * Wires the long press in every layout, but onImageViewLongPress acts only in the detailed
     * one.
     */
    private void staffProfileImageViewOnLongClick() {
        if (mStaffViewRegularBinding != null) {
            mStaffViewRegularBinding.staffProfileImageview.setOnLongClickListener(view -> onImageViewLongPress());
        } else if (mStaffViewBasicBinding != null) {
            mStaffViewBasicBinding.staffProfileImageview.setOnLongClickListener(view -> onImageViewLongPress());
        } else if (mStaffViewDetailedBinding != null) {
            mStaffViewDetailedBinding.staffProfileImageview.setOnLongClickListener(view -> onImageViewLongPress());
        }
    }
    // endregion

    // region --- public api ---
    public void updateView(BARStaff staff) {
        // A null staff member is ignored, so the view keeps whatever it showed before.
        if (mViewsInitialised && staff != null) {
            mAgent = staff;
            configureViews(staff);
        }
    }
// endregion

    // region --- Configure View ---
    private void configureViews(BARStaff staff) {
        // Cancels an earlier load still in flight so it cannot overwrite the photo set below.
        if (mRequestDisposable != null) {
            mRequestDisposable.dispose();
        }
        // With no photo the bitmap is cleared, so a view that is updated again does not keep the
        // previous staff member's image.
        if (!TextUtils.isEmpty(staff.getPhoto())) {
            // The top crop runs before the circle crop. The lifecycle cast requires the listener
            // to be a LifecycleOwner or null, or it throws ClassCastException.
            ImageRequest request = new ImageRequest.Builder(getContext())
                    .data(BARImageUtil.getStaffImageUrl(staff))
                    .crossfade(true)
                    .lifecycle((LifecycleOwner) mListener)
                    .target(getStaffProfileImageView())
                    .transformations(new BARTopCropTransformation(), new CircleCropTransformation())
                    .build();
            mRequestDisposable = mImageLoader.enqueue(request);
        } else getStaffProfileImageView().setImageBitmap(null);

        // The name view exists in all three layouts, so it is used without a null check.
        if (TextUtils.isEmpty(staff.getDisplayName())) {
            getStaffNameTextView().setVisibility(View.GONE);
        } else {
            getStaffNameTextView().setVisibility(View.VISIBLE);
            getStaffNameTextView().setText(staff.getDisplayName());
        }

        // The regular layout has no position view, so there the title is never shown.
        if (TextUtils.isEmpty(staff.getTitle())) {
            if (getStaffPositionTextView() != null)
                getStaffPositionTextView().setVisibility(View.GONE);
        } else if (getStaffPositionTextView() != null) {
            getStaffPositionTextView().setVisibility(View.VISIBLE);
            getStaffPositionTextView().setText(staff.getTitle());
        }

        // Order matters: configureDdiNumberRow runs after configurePhoneNumberViews and sets the
        // DDI row's visibility again, so its result is the one that stands.
        configurePhoneNumberViews(staff);
        configureEmailRow(staff);
        configureDdiNumberRow(staff);

        // The branch views are shown when either value is present. For example, a branch name with
        // an empty office phone shows both views, with the phone text empty. Only the detailed
        // layout has these views.
        if (TextUtils.isEmpty(staff.getBranchName()) && TextUtils.isEmpty(staff.getPhoneOffice())) {
            if (getPrefixBranchNameTextView() != null)
                getPrefixBranchNameTextView().setVisibility(View.GONE);
            if (getBranchPhoneNumberTextView() != null)
                getBranchPhoneNumberTextView().setVisibility(View.GONE);
        } else {
            if (getPrefixBranchNameTextView() != null) {
                getPrefixBranchNameTextView().setVisibility(View.VISIBLE);
                getPrefixBranchNameTextView().setText(staff.getBranchName());
            }
            if (getBranchPhoneNumberTextView() != null) {
                getBranchPhoneNumberTextView().setVisibility(View.VISIBLE);
                getBranchPhoneNumberTextView().setText(staff.getPhoneOffice());
            }
        }

        // The office number row is always hidden in the basic and detailed layouts, whatever the
        // staff data.
        if (getStaffOfficeNumberRow() != null) {
            getStaffOfficeNumberRow().setVisibility(View.GONE);
        }
    }

    // --- Email ---
    private void configureEmailRow(BARStaff staff) {
        // An empty email hides the whole row; a non-empty one shows the row and fills its text.
        if (!TextUtils.isEmpty(staff.getEmail())) {
            if (getStaffEmailRow() != null)
                getStaffEmailRow().setVisibility(View.VISIBLE);
            if (getStaffEmailTextView() != null)
                getStaffEmailTextView().setText(staff.getEmail());
        } else if (getStaffEmailRow() != null)
            getStaffEmailRow().setVisibility(View.GONE);
    }

    // --- DDI ---
    private void configureDdiNumberRow(BARStaff staff) {
        // Repeats the DDI handling from configurePhoneNumberViews and also shows the row when a
        // DDI is present; the basic layout has no DDI views.
        if (!TextUtils.isEmpty(staff.getPhoneDdi())) {
            if (getStaffDDINumberRow() != null)
                getStaffDDINumberRow().setVisibility(View.VISIBLE);
            if (getStaffDDINumberTextView() != null)
                getStaffDDINumberTextView().setText(staff.getPhoneDdi());
        } else if (getStaffDDINumberRow() != null)
            getStaffDDINumberRow().setVisibility(View.GONE);
    }

    // -- PhoneNumbers ---
    private void configurePhoneNumberViews(BARStaff staff) {
        // The mobile row exists in every layout, so it needs no null check here.
        if (TextUtils.isEmpty(staff.getPhoneMobile()))
            getStaffMobileNumberRow().setVisibility(View.GONE);
        else {
            getStaffMobileNumberRow().setVisibility(View.VISIBLE);
            getStaffMobileNumberTextView().setText(staff.getPhoneMobile());
        }

        // DDI and after-hours numbers are mutually exclusive. With a DDI present the after-hours
        // row is hidden even if an after-hours number exists. With no DDI, the after-hours row
        // shows only when that number is non-empty.
        if (TextUtils.isEmpty(staff.getPhoneDdi())) {

            if (getStaffDDINumberRow() != null)
                getStaffDDINumberRow().setVisibility(View.GONE);

            if (!TextUtils.isEmpty(staff.getPhoneAfterHours())) {
                if (getStaffStaffAfterHoursNumberRow() != null)
                    getStaffStaffAfterHoursNumberRow().setVisibility(View.VISIBLE);
                if (getStaffStaffAfterHoursNumberTextView() != null)
                    getStaffStaffAfterHoursNumberTextView().setText(staff.getPhoneAfterHours());
            } else if (getStaffStaffAfterHoursNumberRow() != null)
                getStaffStaffAfterHoursNumberRow().setVisibility(View.GONE);
        } else {

            if (getStaffStaffAfterHoursNumberRow() != null)
                getStaffStaffAfterHoursNumberRow().setVisibility(View.GONE);

            // Only the text is set here; configureDdiNumberRow, which runs next, makes the DDI row
            // visible.
            if (getStaffDDINumberTextView() != null)
                getStaffDDINumberTextView().setText(staff.getPhoneDdi());

        }
    }
    // endregion

    // region --- Find view helpers ---
    private ImageView getStaffProfileImageView() {
        // Each getter in this region follows this pattern: the view from whichever binding is set,
        // null when that layout lacks the view, and an IllegalStateException only if no binding
        // exists, which the constructor rules out.
        if (mStaffViewRegularBinding != null) {
            return mStaffViewRegularBinding.staffProfileImageview;
        } else if (mStaffViewBasicBinding != null) {
            return mStaffViewBasicBinding.staffProfileImageview;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.staffProfileImageview;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    private TextView getStaffNameTextView() {
        if (mStaffViewRegularBinding != null) {
            return mStaffViewRegularBinding.staffNameTextview;
        } else if (mStaffViewBasicBinding != null) {
            return mStaffViewBasicBinding.staffNameTextview;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.staffNameTextview;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    private LinearLayout getStaffMobileNumberRow() {
        if (mStaffViewRegularBinding != null) {
            return mStaffViewRegularBinding.staffMobileNumberRow;
        } else if (mStaffViewBasicBinding != null) {
            return mStaffViewBasicBinding.staffMobileNumberRow;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.staffMobileNumberRow;
        } else {
            throw new IllegalStateException("No view binding available");
        }

    }

    private TextView getStaffMobileNumberTextView() {
        if (mStaffViewRegularBinding != null) {
            return mStaffViewRegularBinding.staffMobileNumberTextview;
        } else if (mStaffViewBasicBinding != null) {
            return mStaffViewBasicBinding.staffMobileNumberTextview;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.staffMobileNumberTextview;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    private LinearLayout getStaffEmailRow() {
        if (mStaffViewRegularBinding != null) {
            return mStaffViewRegularBinding.staffEmailRow;
        } else if (mStaffViewBasicBinding != null) {
            return mStaffViewBasicBinding.staffEmailRow;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.staffEmailRow;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    private TextView getStaffEmailTextView() {
        if (mStaffViewRegularBinding != null) {
            return mStaffViewRegularBinding.staffEmailTextview;
        } else if (mStaffViewBasicBinding != null) {
            return mStaffViewBasicBinding.staffEmailTextview;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.staffEmailTextview;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    /**
     * The regular layout has no position view, so callers must null-check.
     */
    private TextView getStaffPositionTextView() {
        if (mStaffViewRegularBinding != null) {
            return null;
        } else if (mStaffViewBasicBinding != null) {
            return mStaffViewBasicBinding.staffPositionTextview;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.staffPositionTextview;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    /**
     * Null in the regular layout; the basic and detailed layouts both have an office number row.
     */
    private LinearLayout getStaffOfficeNumberRow() {
        if (mStaffViewRegularBinding != null) {
            return null;
        } else if (mStaffViewBasicBinding != null) {
            return mStaffViewBasicBinding.staffOfficeNumberRow;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.staffOfficeNumberRow;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    /**
     * Null in the regular layout; configureViews hides the office row and never sets this text.
     */
    private TextView getStaffOfficeNumberTextView() {
        if (mStaffViewRegularBinding != null) {
            return null;
        } else if (mStaffViewBasicBinding != null) {
            return mStaffViewBasicBinding.staffOfficeNumberTextview;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.staffOfficeNumberTextview;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    /**
     * The basic layout has no after-hours views, so in that mode the after-hours number is never
     * shown.
     */
    private LinearLayout getStaffStaffAfterHoursNumberRow() {
        if (mStaffViewRegularBinding != null) {
            return mStaffViewRegularBinding.staffAfterHoursNumberRow;
        } else if (mStaffViewBasicBinding != null) {
            return null;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.staffAfterHoursNumberRow;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    private TextView getStaffStaffAfterHoursNumberTextView() {
        if (mStaffViewRegularBinding != null) {
            return mStaffViewRegularBinding.staffAfterHoursNumberTextview;
        } else if (mStaffViewBasicBinding != null) {
            return null;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.staffAfterHoursNumberTextview;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    /**
     * Null in the basic layout, which has no DDI row; the regular and detailed layouts have one.
     */
    private LinearLayout getStaffDDINumberRow() {
        if (mStaffViewRegularBinding != null) {
            return mStaffViewRegularBinding.staffDdiNumberRow;
        } else if (mStaffViewBasicBinding != null) {
            return null;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.staffDdiNumberRow;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    private TextView getStaffDDINumberTextView() {
        if (mStaffViewRegularBinding != null) {
            return mStaffViewRegularBinding.staffDdiNumberTextview;
        } else if (mStaffViewBasicBinding != null) {
            return null;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.staffDdiNumberTextview;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    /**
     * Only the detailed layout has the branch details container.
     */
    private View getStaffBranchDetails() {
        if (mStaffViewRegularBinding != null) {
            return null;
        } else if (mStaffViewBasicBinding != null) {
            return null;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.staffBranchDetails;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    /**
     * Detailed layout only; configureViews puts the branch name here.
     */
    private TextView getPrefixBranchNameTextView() {
        if (mStaffViewRegularBinding != null) {
            return null;
        } else if (mStaffViewBasicBinding != null) {
            return null;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.prefixBranchNameTextview;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    /**
     * Detailed layout only; configureViews puts the office phone number here.
     */
    private TextView getBranchPhoneNumberTextView() {
        if (mStaffViewRegularBinding != null) {
            return null;
        } else if (mStaffViewBasicBinding != null) {
            return null;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.branchPhoneNumberTextview;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    /**
     * Detailed-only overlay views; a null here makes onImageViewLongPress return false without any
     * effect.
     */
    private ImageView getThugLifeImageView() {
        if (mStaffViewRegularBinding != null) {
            return null;
        } else if (mStaffViewBasicBinding != null) {
            return null;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.thugLifeImageview;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }

    private ImageView getThugLifeNeckImageView() {
        if (mStaffViewRegularBinding != null) {
            return null;
        } else if (mStaffViewBasicBinding != null) {
            return null;
        } else if (mStaffViewDetailedBinding != null) {
            return mStaffViewDetailedBinding.thugLifeNeckImageview;
        } else {
            throw new IllegalStateException("No view binding available");
        }
    }
    // endregion
}
