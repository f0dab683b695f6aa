/*
 * Shows a form for a customer registration on a property listing, in one of three modes (add,
 * edit, read-only) chosen by the host activity through FragmentListener. In onActivityCreated the
 * fragment reads mode, listing and line of business from the host, then fills the form from the
 * existing registration or seeds defaults for a new one. Field values are kept partly in the views
 * and partly in fields such as mPriceFrom, mPriceTo, mDateVisited and mCustomerInterestLevel;
 * updateRegistration copies both into a params builder just before a network call. Save and delete
 * first check the stored access token, refresh it if empty, and then call the hub on an io thread
 * with results delivered on the main thread. Each result moves mFragmentState, and updateView
 * turns that state into the host's loading dialog or an error snackbar.
 */
package nz.co.zenleren.property.ui.listing.registration;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.databinding.AddRegistrationFragmentBinding;
import nz.co.zenleren.property.databinding.StaffViewBasicBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.request.BARRegistrationParams;
import nz.co.zenleren.property.model.BARCustomerRegistration;
import nz.co.zenleren.property.model.BARCustomerRegistrationDTO;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.ui.BARAddRegistrationActivity;
import nz.co.zenleren.property.util.BARImageUtil;
import nz.co.zenleren.property.util.BARTrackEvent;
import nz.co.zenleren.property.util.BARTrackEvent.Companion.FormName;
import nz.co.zenleren.property.util.BARUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BARAddRegistrationFragment extends Hilt_BARAddRegistrationFragment<AddRegistrationFragmentBinding> implements DatePickerDialog.OnDateSetListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Contract the host activity must implement: it supplies the mode, listing, line of business
     * and existing registration, owns the loading dialog, and is told when a save or delete
     * finishes or the agent card is tapped.
     */
    public interface FragmentListener {
        BARAddRegistrationActivity.Mode getMode();
        BARListing getListing();
        BARApplicationHub.LineOfBusiness getLineOfBusiness();
        BARCustomerRegistration getExistingRegistration();
        void onFragmentTaskComplete();
        void onRegistrationAgentClick(BARCustomerRegistration registration);
        void showLoadingDialog();
        void hideLoadingDialog();
    }

    /**
     * Raw digit limit while a price field is focused; nine digits top out at 999,999,999, which
     * still fits in an int for Integer.parseInt.
     */
    private static final int PRICE_RANGE_MAX_NUMBER_LENGTH = 9;
    /**
     * Wider limit used while a price field shows its currency-formatted text, leaving room for the
     * characters the formatter adds.
     */
    private static final int PRICE_RANGE_MAX_STRING_LENGTH = 12;

    @Inject
    BARApplicationModel mApplicationModel;

    @Inject
    BARApplicationHub mApplicationHub;

    @Inject
    ImageLoader mImageLoader;

    /**
     * Binding for the staff card included inside agentLayout, created in inflateViewBinding so it
     * exists before the READ_ONLY branch fills it.
     */
    private StaffViewBasicBinding staffBinding;

    /**
     * Handle for the pending staff photo load; a previous one is disposed before a new request is
     * enqueued.
     */
    private Disposable mRequestDisposable;

    /**
     * Listener
     */
    private FragmentListener mFragmentListener;

    /**
     * Display format for the visit date, for example 05 March 2024 in an English locale; server
     * dates use BARConstants.SERVER_DATE_FORMAT instead.
     */
    private SimpleDateFormat mAddRegistrationDateFormat;

    /**
     * State variables for the fragment
     */
    private enum FragmentState {IDLE, LOADING, LOADED, ERROR}

    /**
     * Drives updateView: LOADING shows the host's loading dialog, LOADED hides it, ERROR hides it
     * and shows a snackbar, and IDLE does nothing.
     */
    private FragmentState mFragmentState = FragmentState.IDLE;
    /**
     * Guards updateView so it does nothing until onActivityCreated has read the host data and set
     * up the views.
     */
    private boolean mViewsInitialised;

    /**
     * UX Mode and line of business variables for this fragment
     */
    private BARAddRegistrationActivity.Mode mMode;
    /**
     * Passed unchanged to every hub call that adds, edits or deletes a registration.
     */
    private BARApplicationHub.LineOfBusiness mLineOfBusiness;

    /**
     * Customer Registration variables
     */
    private BARRegistrationParams.BARRegistrationParamsBuilder mRegistrationParamsBuilder;
    /**
     * In ADD mode a new DTO, otherwise the host's existing registration; delete and the agent
     * click read it.
     */
    private BARCustomerRegistration mRegistration;
    private BARListing mListing;
    /**
     * Raw integer behind the formatted price text; null when the field was left empty, and 0 is
     * treated as unset by the validators.
     */
    private Integer mPriceFrom;
    /**
     * Same rules as mPriceFrom, for the upper bound of the estimate.
     */
    private Integer mPriceTo;
    /**
     * Seek bar value from 0 to 100; it changes only when the user lifts off the bar or an existing
     * registration is loaded.
     */
    private Integer mCustomerInterestLevel = 0;
    /**
     * Date the customer visited; set to now by default so the date row and date picker always have
     * a value to show.
     */
    private Date mDateVisited;

    public static BARAddRegistrationFragment newInstance() {
        return new BARAddRegistrationFragment();
    }

    @Override
    public AddRegistrationFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        AddRegistrationFragmentBinding addRegistrationFragmentBinding = AddRegistrationFragmentBinding.inflate(inflater, parent, false);
        // The staff card is bound from the inflated root rather than through a nested binding, so
        // staffBinding must be kept alongside mBinding.
        staffBinding = StaffViewBasicBinding.bind(addRegistrationFragmentBinding.agentLayout.staffViewBackground);
        return addRegistrationFragmentBinding;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host is expected to implement FragmentListener; every later step in this method
        // reads from it.
        if (getActivity() instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) getActivity();
        }

        mRegistrationParamsBuilder = new BARRegistrationParams.BARRegistrationParamsBuilder();

        mMode = mFragmentListener.getMode();
        mListing = mFragmentListener.getListing();
        mLineOfBusiness = mFragmentListener.getLineOfBusiness();

        // Uses the device locale, so month names follow the user's language.
        mAddRegistrationDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

        // A maximum of 100 matches the divisor in getColourForProgressLevel, so progress maps
        // straight to a 0..1 colour blend.
        mBinding.levelOfInterestSeekbar.setMax(100);
        mBinding.levelOfInterestSeekbar.setOnSeekBarChangeListener(this);

        setHasOptionsMenu(true);

        // Set before the mode switch so the updateView call at the end of this method is not
        // skipped.
        mViewsInitialised = true;

        /**
         * Set screen to the appropriate mode we are in
         */
        switch (mMode) {
            // A new registration starts empty except for the listing reference, with no delete
            // button and no agent card.
            case ADD:
                mBinding.deleteRegistrationButton.setVisibility(View.GONE);
                mRegistration = new BARCustomerRegistrationDTO();
                mRegistration.setListingRefNo(mListing.getApiRef());
                // Default date visited
                mDateVisited = new Date();
                mBinding.agentLayout.getRoot().setVisibility(View.GONE);

                break;
            // Editing keeps the agent card hidden and fills the form from the host's registration.
            case EDIT:
                // Load existing registration and pre-populate fields
                mBinding.deleteRegistrationButton.setVisibility(View.VISIBLE);
                mBinding.agentLayout.getRoot().setVisibility(View.GONE);
                loadExistingRegistration();
                break;
            // onViewCreated has already run, so clearing the date row listener here is not undone
            // later; loadExistingRegistration runs first because the staff fields below read
            // mRegistration.
            case READ_ONLY:
                // Disable editing, load in provided registration and remove delete option
                loadExistingRegistration();
                mBinding.deleteRegistrationButton.setVisibility(View.GONE);
                mBinding.clientNameEditText.setEnabled(false);
                mBinding.inspectedPropertySwitch.setClickable(false);
                // Disables the price-from input layout and the price-to edit text, so neither
                // price can be typed into.
                mBinding.priceFromTextInputLayout.setEnabled(false);
                mBinding.priceToEditText.setEnabled(false);
                mBinding.levelOfInterestSeekbar.setEnabled(false);
                mBinding.commentsEditText.setEnabled(false);
                mBinding.emailEditText.setEnabled(false);
                mBinding.phoneEditText.setEnabled(false);
                mBinding.inspectedDateRow.setOnClickListener(null);

                mBinding.agentLayout.getRoot().setVisibility(View.VISIBLE);
                staffBinding.staffNameTextview.setText(mRegistration.getStaffName());
                staffBinding.staffEmailTextview.setText(mRegistration.getStaffEmail());
                if (TextUtils.isEmpty(mRegistration.getStaffTitle())) {
                    staffBinding.staffPositionTextview.setVisibility(View.GONE);
                } else {
                    staffBinding.staffPositionTextview.setText(mRegistration.getStaffTitle());
                }

                // Mobile and office rows are hidden when their number is an empty string, so the
                // card shows only the numbers that exist.
                staffBinding.staffMobileNumberRow.setVisibility(mRegistration.getStaffPhoneMobile().isEmpty() ? View.GONE : View.VISIBLE);
                staffBinding.staffMobileNumberTextview.setText(mRegistration.getStaffPhoneMobile());

                staffBinding.staffOfficeNumberRow.setVisibility(mRegistration.getStaffPhoneOffice().isEmpty() ? View.GONE : View.VISIBLE);
                staffBinding.staffOfficeNumberTextview.setText(mRegistration.getStaffPhoneOffice());

                // Cancels any earlier photo load so an older request cannot draw into the image
                // view after this one.
                if (mRequestDisposable != null) {
                    mRequestDisposable.dispose();
                }

                String imageUrl = mRegistration.getStaffPhoto();
                if (!TextUtils.isEmpty(imageUrl)) {
                    // The stored photo value is turned into a small-size image URL before loading.
                    imageUrl = BARImageUtil.getStaffImageUrlSmall(imageUrl);
                    // The request is tied to this fragment's lifecycle and crops the photo into a
                    // circle before placing it in the staff image view.
                    ImageRequest imageRequest = new ImageRequest.Builder(requireContext())
                        .data(imageUrl)
                        .crossfade(true)
                        .lifecycle(this)
                        .transformations(new CircleCropTransformation())
                        .target(staffBinding.staffProfileImageview)
                        .build();

                    mRequestDisposable = mImageLoader.enqueue(imageRequest);
                } else {
                    // With no photo the image is cleared so no earlier picture is left showing.
                    staffBinding.staffProfileImageview.setImageBitmap(null);
                }

                break;
        }

        // Applies the date, interest level and switch state gathered above to the views.
        updateView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Listeners are attached here, before onActivityCreated, which lets the READ_ONLY branch
        // remove the date row listener afterwards.
        mBinding.agentLayout.getRoot().setOnClickListener(v -> onAgentClick());
        mBinding.inspectedDateRow.setOnClickListener(v -> onDateRowTapped());
        mBinding.deleteRegistrationButton.setOnClickListener(v -> onDeleteRegistrationButtonTapped());
        mBinding.inspectedPropertySwitch.setOnCheckedChangeListener((view1, isChecked) -> onPropertyInspectedSwitchToggled());
        mBinding.priceFromEditText.setOnFocusChangeListener((view1, hasFocus) -> onPriceFromFocusChanged(hasFocus));
        mBinding.priceToEditText.setOnFocusChangeListener((view1, hasFocus) -> onPriceToFocusChanged(hasFocus));
        // Hands comment field touches to onTouch so a long comment can scroll inside the form's
        // scroll view.
        mBinding.commentsEditText.setOnTouchListener(this::onTouch);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // In agent mode the save title is drawn in the agent yellow colour, otherwise in white.
        boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();
        inflater.inflate(R.menu.save_registrations_menu, menu);
        MenuItem item = menu.findItem(R.id.action_save_registration);
        // Save is offered only in ADD and EDIT; READ_ONLY shows the menu without it.
        item.setVisible(mMode == BARAddRegistrationActivity.Mode.EDIT || mMode == BARAddRegistrationActivity.Mode.ADD);

        SpannableString spannableString = new SpannableString(item.getTitle());
        // The span covers the whole title, from 0 to its length.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(isAgentModeOn ? R.color.agent_yellow : android.R.color.white)), 0, spannableString.length(), 0);
        item.setTitle(spannableString);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save_registration) {
            // Consumes the tap so the click is not passed to the activity.
            saveCustomerRegistration();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Updates the view to ensure that views are in correct state
     */
    private void updateView() {
        // Runs only while attached and after setup, since it reaches into the host listener and
        // the bound views.
        if (isAdded() && mViewsInitialised) {

            //Default registration model
            if (mBinding.inspectedPropertySwitch.isChecked()) {
                mBinding.inspectedDateRow.setVisibility(View.VISIBLE);
            } else {
                mBinding.inspectedDateRow.setVisibility(View.GONE);
            }

            if (mDateVisited != null) {
                mBinding.inspectedDateTextview.setText(mAddRegistrationDateFormat.format(mDateVisited));
            }

            if (mCustomerInterestLevel != null) {
                // Setting progress also fires onProgressChanged, which recolours the bar to match
                // the stored level.
                mBinding.levelOfInterestSeekbar.setProgress(mCustomerInterestLevel);
            }

            //Set View States
            switch (mFragmentState) {
                // The loading dialog belongs to the host activity, so the fragment only asks it to
                // show or hide.
                case LOADING:
                    mFragmentListener.showLoadingDialog();
                    break;
                case LOADED:
                    mFragmentListener.hideLoadingDialog();
                    break;
                case ERROR:
                    mFragmentListener.hideLoadingDialog();
                    // The snackbar needs the fragment's view; if it is gone only the dialog is
                    // hidden.
                    View view = getView();
                    if (view != null) {
                        Snackbar.make(view, R.string.generic_error_message, Snackbar.LENGTH_LONG).show();
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Fills both the form views and the backing fields from the host's existing registration, used
     * in EDIT and READ_ONLY.
     */
    private void loadExistingRegistration() {
        // Pre-populate the fragment variables
        mRegistration = mFragmentListener.getExistingRegistration();

        if (!TextUtils.isEmpty(mRegistration.getCustomerName())) {
            mBinding.clientNameEditText.setText(mRegistration.getCustomerName());
        }

        // A visited registration gets a parsed visit date; a date that fails to parse, or is
        // missing, falls back to now.
        if (mRegistration.customerHasVisited()) {
            if (mRegistration.getDateCustomerVisited() != null) {
                // The text shown here uses the listing date formatter, not
                // mAddRegistrationDateFormat; a later updateView call rewrites it with the form's
                // own format.
                mBinding.inspectedDateTextview.setText(BARUtil.getFormattedListingDateString(mRegistration.getDateCustomerVisited()));
                try {
                    mDateVisited = BARConstants.SERVER_DATE_FORMAT.parse(mRegistration.getDateCustomerVisited());
                } catch (ParseException e) {
                    mDateVisited = new Date();
                    e.printStackTrace();
                }
                // Checking the switch fires onPropertyInspectedSwitchToggled, which formats
                // mDateVisited, so the date is set first; a second call with the same value fires
                // nothing.
                mBinding.inspectedPropertySwitch.setChecked(true);
            }
            if (mDateVisited == null) {
                mDateVisited = new Date();
            }
            mBinding.inspectedPropertySwitch.setChecked(true);
        } else {
            // Not visited: the date row is hidden, but a default date of now is kept in case the
            // user turns the switch on.
            mBinding.inspectedDateRow.setVisibility(View.GONE);
            mDateVisited = new Date();
        }

        if (mRegistration.getEstimatedLow() != null) {
            mPriceFrom = mRegistration.getEstimatedLow();
            // Shown as formatted currency while mPriceFrom keeps the raw value for editing and
            // validation.
            mBinding.priceFromEditText.setText(BARUtil.getCurrencyFormattedString(mPriceFrom));
        }

        if (mRegistration.getEstimatedHigh() != null) {
            mPriceTo = mRegistration.getEstimatedHigh();
            mBinding.priceToEditText.setText(BARUtil.getCurrencyFormattedString(mPriceTo));
        }

        if (mRegistration.getCustomerInterestLevel() != null) {
            mCustomerInterestLevel = mRegistration.getCustomerInterestLevel();
            // The colour filter is also applied directly here so the bar shows the loaded level's
            // colour.
            mBinding.levelOfInterestSeekbar.setProgress(mCustomerInterestLevel);
            ((LayerDrawable) mBinding.levelOfInterestSeekbar.getProgressDrawable().getCurrent())
                    .setColorFilter(getColourForProgressLevel(mCustomerInterestLevel), PorterDuff.Mode.SRC_IN);
        }

        if (!TextUtils.isEmpty(mRegistration.getComments())) {
            mBinding.commentsEditText.setText(mRegistration.getComments());
        }

        if (!TextUtils.isEmpty(mRegistration.getCustomerEmail())) {
            mBinding.emailEditText.setText(mRegistration.getCustomerEmail());
        }

        if (!TextUtils.isEmpty(mRegistration.getCustomerPhone())) {
            mBinding.phoneEditText.setText(mRegistration.getCustomerPhone());
        }
    }

    /**
     * deleteCustomerRegistration
     * <p>
     * Delete customer registration and then notify fragment listener when the work is complete
     */
    private void deleteCustomerRegistration() {
        // Shows the host's loading dialog before any network work starts.
        mFragmentState = FragmentState.LOADING;
        updateView();

        //Update the params builder with the values from the form
        updateRegistration();

        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        // A missing or empty access token or token type starts a refresh first; the delete is then
        // run again from getAccessTokenForRefreshToken.
        if (accessToken == null || accessToken.isEmpty() || tokenType == null || tokenType.isEmpty()) {
            /**
             * Call for a new access token, then delete after getting new token
             */
            String refreshToken = mApplicationModel.getRefreshToken();
            if (!TextUtils.isEmpty(refreshToken)) {
                getAccessTokenForRefreshToken(refreshToken, true);
            } else {
                // With no refresh token there is nothing to retry with, so the problem is recorded
                // to Crashlytics rather than thrown.
                Exception exception = new IllegalStateException("Accessed registration screen without login credentials");
                exception.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        } else {
            // Runs the call on an io thread and delivers the result on the main thread, so the
            // callbacks may touch views and the host.
            getSubscriptionPool().subscribe(
                    mApplicationHub.deleteCustomerRegistration(accessToken, tokenType, mLineOfBusiness, mRegistration.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()),
                    isDeleteSuccessful -> {
                        // Only a Boolean true counts as deleted; false or null both show the error
                        // snackbar.
                        if (isDeleteSuccessful != null && isDeleteSuccessful) {
                            mFragmentState = FragmentState.LOADED;
                            updateView();
                            // Hides the dialog before telling the host the task is done.
                            mFragmentListener.onFragmentTaskComplete();
                        } else {
                            mFragmentState = FragmentState.ERROR;
                            updateView();
                        }
                    },
                    e -> {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        mFragmentState = FragmentState.ERROR;
                        updateView();
                    });
        }
    }

    /**
     * saveCustomerRegistration
     * <p>
     * Edit an existing customer registration or add a new one depending on the mode
     * the fragment is currently in
     */
    private void saveCustomerRegistration() {

        // A client name is required; the form scrolls to the top so the error on that field is
        // visible.
        if (TextUtils.isEmpty(mBinding.clientNameEditText.getText())) {
            mBinding.registrationScrollView.fullScroll(View.FOCUS_UP);
            mBinding.clientNameTextInputLayout.setError(getString(R.string.client_name_must_be_entered));
            return;
        }

        //Validate price fields
        mBinding.priceFromEditText.clearFocus();
        mBinding.priceToEditText.clearFocus();
        // If the price-to check fails, the price-from check is not run, so only one of the two
        // errors is refreshed.
        if (!validatePriceToField() || !validatePriceFromField()) {
            return;
        }

        // Validation passed, so the host's loading dialog is shown for the network call.
        mFragmentState = FragmentState.LOADING;
        updateView();

        //Update the params builder with the values from the form
        updateRegistration();

        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        // Same token check as delete; after a refresh the whole save runs again, including
        // validation.
        if (accessToken == null || accessToken.isEmpty() || tokenType == null || tokenType.isEmpty()) {
            /**
             * Call for a new access token, then save after getting new token
             */
            String refreshToken = mApplicationModel.getRefreshToken();
            if (!TextUtils.isEmpty(refreshToken)) {
                getAccessTokenForRefreshToken(refreshToken, false);
            } else {
                // Unlike delete, a save with no refresh token throws.
                throw new IllegalStateException("Cannot save registration without refresh token");
            }
        } else {
            if (mMode == BARAddRegistrationActivity.Mode.EDIT) {
                // EDIT sends the id of the host's existing registration with the params built from
                // the form.
                getSubscriptionPool().subscribe(
                        mApplicationHub.editCustomerRegistration(accessToken, tokenType, mLineOfBusiness, mFragmentListener.getExistingRegistration().getId(), mRegistrationParamsBuilder.build())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()),
                        isEditSuccessful -> {
                            // Only a Boolean true counts as saved; false or null shows the error
                            // snackbar.
                            if (isEditSuccessful != null && isEditSuccessful) {
                                mFragmentState = FragmentState.LOADED;
                                updateView();

                                // The edit analytics event carries no listing, while the add event
                                // below carries mListing.
                                new BARTrackEvent.Content.SubmitForm(FormName.REGISTRATION, null).log();
                                mFragmentListener.onFragmentTaskComplete();
                            } else {
                                mFragmentState = FragmentState.ERROR;
                                updateView();
                            }
                        },
                        e -> {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            mFragmentState = FragmentState.ERROR;
                            updateView();
                        });

            } else if (mMode == BARAddRegistrationActivity.Mode.ADD) {
                // ADD sends the form params; any emitted registration is treated as success.
                getSubscriptionPool().subscribe(
                        mApplicationHub.addCustomerRegistration(accessToken, tokenType, mLineOfBusiness, mRegistrationParamsBuilder.build())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()),
                        customerRegistration -> {
                            mFragmentState = FragmentState.LOADED;
                            updateView();

                            new BARTrackEvent.Content.SubmitForm(FormName.REGISTRATION, mListing).log();
                            mFragmentListener.onFragmentTaskComplete();
                        },
                        e -> {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            mFragmentState = FragmentState.ERROR;
                            updateView();
                        });
            }
        }
    }

    /**
     * Copies every form value into the params builder; called by both save and delete after the
     * loading state is set.
     */
    private void updateRegistration() {
        // Clearing focus first makes a price still being typed get parsed into the backing field
        // before it is read below.
        mBinding.priceFromEditText.clearFocus();
        mBinding.priceToEditText.clearFocus();

        mRegistrationParamsBuilder.customerName(mBinding.clientNameEditText.getText().toString());
        // dateCreated is stamped with the current time on every call.
        mRegistrationParamsBuilder.dateCreated(BARConstants.SERVER_DATE_FORMAT.format(new Date()));
        if (mDateVisited != null) {
            mRegistrationParamsBuilder.dateCustomerVisited(BARConstants.SERVER_DATE_FORMAT.format(mDateVisited));
        }
        mRegistrationParamsBuilder.customerHasVisited(mBinding.inspectedPropertySwitch.isChecked());
        // An empty price field is sent as 0, the same value the validators treat as unset.
        if (mBinding.priceFromEditText.length() > 0) {
            mRegistrationParamsBuilder.estimatedLow(mPriceFrom);
        } else {
            mRegistrationParamsBuilder.estimatedLow(0);
        }
        if (mBinding.priceToEditText.length() > 0) {
            mRegistrationParamsBuilder.estimatedHigh(mPriceTo);
        } else {
            mRegistrationParamsBuilder.estimatedHigh(0);
        }
        mRegistrationParamsBuilder.comments(mBinding.commentsEditText.getText().toString());
        mRegistrationParamsBuilder.customerInterestLevel(mCustomerInterestLevel);
        mRegistrationParamsBuilder.customerEmail(mBinding.emailEditText.getText().toString());
        mRegistrationParamsBuilder.customerPhone(mBinding.phoneEditText.getText().toString());

        // Only a new registration carries the listing reference.
        if (mMode == BARAddRegistrationActivity.Mode.ADD) {
            mRegistrationParamsBuilder.listingRefNo(mListing.getApiRef());
        }
        mRegistrationParamsBuilder.sourceSystem("Android");
    }

    /**
     * getAccessTokenForRefreshToken
     * <p>
     * Method to call for a new access token based on the refresh token provided
     * When this is completed, the registration is automatically saved or deleted
     *
     * @param refreshToken the current refresh token to use to obtain a new access token
     */
    private void getAccessTokenForRefreshToken(String refreshToken, final boolean deleteRegistration) {

        // The new token in authToken is not used directly. The callback reruns the whole save or
        // delete, which re-reads the stored token from mApplicationModel and repeats this refresh
        // if it is still empty. A refresh error is recorded and the state is set to ERROR.
        getSubscriptionPool().subscribe(
                mApplicationHub.getAccessTokenForRefreshToken(refreshToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                authToken -> {
                    // The flag picks which operation to run again once a new token has arrived.
                    if (deleteRegistration) {
                        deleteCustomerRegistration();
                    } else {
                        saveCustomerRegistration();
                    }
                },
                e -> {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    mFragmentState = FragmentState.ERROR;
                    updateView();
                });
    }

    /**
     * UI Callback methods
     */
    public void onAgentClick() {
        // Passes the current registration to the host, which decides what the agent card tap does.
        this.mFragmentListener.onRegistrationAgentClick(mRegistration);
    }

    /**
     * Turning the switch on shows the date row with mDateVisited, which must already be set, and
     * turning it off hides it.
     */
    public void onPropertyInspectedSwitchToggled() {
        if (mBinding.inspectedPropertySwitch.isChecked()) {
            mBinding.inspectedDateRow.setVisibility(View.VISIBLE);
            mBinding.inspectedDateTextview.setText(mAddRegistrationDateFormat.format(mDateVisited));
        } else {
            mBinding.inspectedDateRow.setVisibility(View.GONE);
        }
    }

    public void onDateRowTapped() {
        // The picker opens on the stored visit date, or on today if none is set.
        Calendar calendar = Calendar.getInstance();
        if (mDateVisited != null) {
            calendar.setTime(mDateVisited);
        }

        // Create the DatePickerDialog instance
        DatePickerDialog datePicker = new DatePickerDialog(requireContext(),
                this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // Future dates cannot be picked; onDateSet checks again for any date that is still later
        // than now.
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());

        datePicker.show();
    }

    /**
     * Asks for confirmation first; cancel closes the dialog and changes nothing.
     */
    public void onDeleteRegistrationButtonTapped() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage(getString(R.string.delete_registration))
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> deleteCustomerRegistration())
                .setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> {
                });
        builder.create().show();
    }

    /**
     * Click handlers for price fields
     * <p>
     * Pulls editable value out of formatted text to allow editing
     * <p>
     * Swaps out strings for editable numbers
     * <p>
     * Updates stored int values for future formatting
     *
     * @param hasFocus the focus state of the price fields (Focused or losing focus)
     */
    public void onPriceFromFocusChanged(boolean hasFocus) {
        // On focus the formatted text is swapped for plain digits and the length limit drops to
        // nine; an empty field keeps its current text and filter.
        if (hasFocus) {
            if (mPriceFrom != null) {

                // The filter is set before setText because TextView filters also apply to text set
                // from code.
                mBinding.priceFromEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PRICE_RANGE_MAX_NUMBER_LENGTH)});
                mBinding.priceFromTextInputLayout.setError(null);
                mBinding.priceFromEditText.setText(String.valueOf(mPriceFrom));
            }
        } else {
            //Lose focus
            String priceFromString = mBinding.priceFromEditText.getText().toString();
            // An empty field clears the stored price, so it counts as unset in validation and goes
            // out as 0.
            if (TextUtils.isEmpty(priceFromString)) {
                mPriceFrom = null;
                mBinding.priceFromEditText.setText("");
                return;
            }

            mPriceFrom = Integer.parseInt(priceFromString);
            // The limit widens to twelve before the formatted text is set, so the formatter's
            // extra characters are not cut off.
            mBinding.priceFromEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PRICE_RANGE_MAX_STRING_LENGTH)});
            mBinding.priceFromEditText.setText(BARUtil.getCurrencyFormattedString(mPriceFrom));

            //Validate within price 'From' value is less than price 'To' value
            if (validatePriceFromField()) {
                validatePriceToField();
            }

        }
    }

    /**
     * Mirrors onPriceFromFocusChanged for the price-to field, using mPriceTo and its own input
     * layout.
     */
    public void onPriceToFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            if (mPriceTo != null) {
                mBinding.priceToEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PRICE_RANGE_MAX_NUMBER_LENGTH)});
                mBinding.priceToEditTextInputLayout.setError(null);
                mBinding.priceToEditText.setText(String.valueOf(mPriceTo));
            }
        } else {
            //Lose focus
            String priceToString = mBinding.priceToEditText.getText().toString();
            if (TextUtils.isEmpty(priceToString)) {
                mPriceTo = null;
                mBinding.priceToEditText.setText("");
                return;
            }

            // The nine-digit filter keeps typed input within int range for parseInt.
            mPriceTo = Integer.parseInt(priceToString);
            mBinding.priceToEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PRICE_RANGE_MAX_STRING_LENGTH)});
            mBinding.priceToEditText.setText(BARUtil.getCurrencyFormattedString(mPriceTo));

            //Validate within price 'From' value is less than price 'To' value
            if (validatePriceToField()) {
                validatePriceFromField();
            }
        }
    }

    /**
     * Once the comments run past four lines, the parent is told not to steal the touch so the
     * field can scroll its own text; the hold is released on ACTION_UP.
     */
    public boolean onTouch(View view, MotionEvent event) {
        if (mBinding.commentsEditText.getLineCount() > 4) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        // Returning false lets the EditText handle the touch normally as well.
        return false;
    }

    /**
     * DatePicker Listeners implementation
     */
    @Override
    /**
     * Date picker events
     * <p>
     * Updates variables and listeners with the date picked by the user
     *
     * @param datePicker returns the date picker widget tapped by the user
     * @param year the year picked from the dialog
     * @param monthOfYear the month picked from the dialog
     * @param dayOfMonth the day picked from the dialog
     *
     */
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // clear() zeroes the time, so the picked day sits at midnight; today therefore passes the
        // after-now check below.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DATE, dayOfMonth);

        // A future day is rejected with a snackbar and the stored date is kept.
        if (calendar.getTime().after(new Date())) {
            View view = getView();
            if (view != null) {
                Snackbar.make(view, R.string.invalid_date_value, Snackbar.LENGTH_SHORT).show();
            }

            // invalid date selected
        } else {
            // updateView rewrites the date row text from the new value.
            mDateVisited = calendar.getTime();
            updateView();
        }
    }

    /**
     * OnSeekBarChanged methods
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ((LayerDrawable) seekBar.getProgressDrawable().getCurrent())
                .setColorFilter(getColourForProgressLevel(progress), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onStartTrackingTouch(SeekBar yourSeekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar yourSeekBar) {
        // The level is stored only when the user lifts off the bar, not on each step of the drag.
        mCustomerInterestLevel = yourSeekBar.getProgress();
    }

    /**
     * Fetches appropriate colour for progress provided
     *
     * @param progress the current progress of the seek bar
     * @return the int value for the appropriate colour of the progress level
     */
    private int getColourForProgressLevel(int progress) {
        // Zero means no interest level was set and is shown in gray rather than as the red end of
        // the blend.
        if (progress == 0) {
            return Color.GRAY;
        }
        double normalizedProgress = (double) progress / 100;

        double red = 217 * (1 - normalizedProgress) + 16 * normalizedProgress;
        double green = 30 * (1 - normalizedProgress) + 128 * normalizedProgress;
        double blue = 41 * (1 - normalizedProgress) + 240 * normalizedProgress;

        // Casting to int truncates each channel; with progress between 1 and 100 every channel
        // stays inside 0 to 255.
        return Color.rgb((int) Math.abs(red), (int) Math.abs(green), (int) Math.abs(blue));
    }

    /**
     * Validation methods
     */
    private boolean validatePriceToField() {
        if (mPriceFrom != null && mPriceFrom != 0 && mPriceTo != null && mPriceTo != 0 && mPriceTo < mPriceFrom) {
            mBinding.priceToEditTextInputLayout.setError(getString(R.string.invalid_price_range_value));
            return false;
        }

        mBinding.priceToEditTextInputLayout.setError(null);
        return true;
    }

    /**
     * Same rule as validatePriceToField but puts the error on the price-from field; each check
     * clears its own error when it passes.
     */
    private boolean validatePriceFromField() {
        if (mPriceFrom != null && mPriceFrom != 0 && mPriceTo != null && mPriceTo != 0 && mPriceFrom > mPriceTo) {
            mBinding.priceFromTextInputLayout.setError(getString(R.string.invalid_price_range_value));
            return false;
        }

        mBinding.priceFromTextInputLayout.setError(null);
        return true;
    }
}
