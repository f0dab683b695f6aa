/*
 * Lets the user name the current property search, pick an email alert frequency (never, daily or
 * weekly) and, for some searches, open home notifications, then saves the search to the server.
 * Tapping save checks for a stored access token; without one, it first swaps the refresh token for
 * a new token, then posts the search. A successful post reloads the user's saved searches into the
 * application model and tells the host through FragmentListener. mFragmentState,
 * mEmailSubscription and mSendOpenHomeNotifications hold the screen's state, and updateView
 * redraws the rows, spinner and menu from them.
 */
package nz.co.zenleren.property.ui.user;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.EditSavedSearchFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.util.BARUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BARUserSaveSearchFragment extends Hilt_BARUserSaveSearchFragment<EditSavedSearchFragmentBinding> {
    public static final String TAG = "BARUserSaveSearchFragment";

    /**
     * Bundle key that onCreate reads to get the serialized listing parameters.
     */
    private static final String EXTRA_LISTING_PARAMS = "EXTRA_LISTING_PARAMS";

    @Inject
    BARApplicationHub mApplicationHub;

    @Inject
    BARApplicationModel mApplicationModel;

    /**
     * The search to be saved. It is null until onCreate reads the arguments, and if they carried
     * none, onActivityCreated fills it by building the model's current listings builder.
     */
    private BARListingsParams mListingParams;

    private BARApplicationHub.LineOfBusiness mLineOfBusiness;

    /**
     * Selected alert frequency, starting at NEVER. Only the three row clicks change it, and it is
     * sent with the save request.
     */
    private BARUtil.EmailSubscription mEmailSubscription = BARUtil.EmailSubscription.NEVER;

    /**
     * Open home notification choice, mirrored by openHomesSwitch and sent with the save request.
     */
    private boolean mSendOpenHomeNotifications = false;

    /**
     * Set in onActivityCreated once row visibility is decided; updateView does nothing until this
     * is true.
     */
    private boolean mViewsInitialised;

    private FragmentListener mFragmentListener;

    /**
     * Decides whether the spinner or the options are shown and whether the save menu item is
     * enabled. It is LOADING only while the add request is pending.
     */
    private FragmentState mFragmentState = FragmentState.IDLE;

    public static BARUserSaveSearchFragment newInstance(BARListingsParams listingParams) {
        BARUserSaveSearchFragment fragment = new BARUserSaveSearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments may be missing, which leaves mListingParams null for the fallback in
        // onActivityCreated.
        if (getArguments() != null) {
            mListingParams = (BARListingsParams) getArguments().getSerializable(EXTRA_LISTING_PARAMS);
        }
    }

    @Override
    public EditSavedSearchFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return EditSavedSearchFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host activity is checked before the parent fragment, so an activity that implements
        // the listener takes precedence. With neither, the fragment fails here at once rather than
        // later on a null listener.
        if (getActivity() instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) getActivity();
        } else if (getParentFragment() instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) getParentFragment();
        } else {
            throw new IllegalStateException("Cannot find FragmentListener");
        }

        if (mListingParams == null) {
            mListingParams = mApplicationModel.getListingsBuilder().build();
        }

        mLineOfBusiness = mFragmentListener.getLineOfBusiness();

        mBinding.nameEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false leaves the key event unconsumed, so the text field still handles
                // Enter itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onEnteredNewName();
                }
                return false;
            }
        });

        // Open home notifications only apply to residential searches that don't include sold listings.
        if (mLineOfBusiness.equals(BARApplicationHub.LineOfBusiness.RESIDENTIAL) &&
                !mListingParams.getStatusList().contains(BARApplicationHub.SalesStatus.SOLD)) {
            mBinding.openHomeRow.setVisibility(View.VISIBLE);
        } else {
            mBinding.openHomeRow.setVisibility(View.GONE);
        }

        mViewsInitialised = true;

        // Without this, onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true);

        mBinding.neverSubscriptionTextView.setOnClickListener(v -> {
            mEmailSubscription = BARUtil.EmailSubscription.NEVER;
            updateView();
        });

        mBinding.dailySubscriptionTextView.setOnClickListener(v -> {
            mEmailSubscription = BARUtil.EmailSubscription.DAILY;
            updateView();
        });

        mBinding.weeklySubscriptionTextView.setOnClickListener(v -> {
            mEmailSubscription = BARUtil.EmailSubscription.WEEKLY;
            updateView();
        });

        mBinding.openHomesSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Returns early when the value already matches, so the setChecked call inside
            // updateView does not trigger another redraw.
            if (mSendOpenHomeNotifications == isChecked) {
                return;
            }

            mSendOpenHomeNotifications = isChecked;
            updateView();
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Redraws whenever the fragment starts again, so the ticks, switch and spinner match the
        // stored state.
        updateView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();
        inflater.inflate(R.menu.save_search_menu, menu);

        MenuItem saveMenuItem = menu.findItem(R.id.action_save);
        // Disabling the item while LOADING stops a second save request from being sent during the
        // first.
        saveMenuItem.setEnabled(!mFragmentState.equals(FragmentState.LOADING));

        // Set the color of the menu item title based on current mode.
        SpannableString s = new SpannableString(mFragmentState.equals(FragmentState.LOADING) ? getResources().getString(R.string.saving) : getResources().getString(R.string.save));
        // Agent mode uses agent_yellow and otherwise white. Every updateView re-runs this method
        // through supportInvalidateOptionsMenu.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(isAgentModeOn ? R.color.agent_yellow : android.R.color.white)), 0, s.length(), 0);

        saveMenuItem.setTitle(s);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_save) {
            onSaveSearch();

            // Returning true marks the tap as handled, so it is not passed to other handlers.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void updateView() {
        if (!isAdded() || !mViewsInitialised) {
            // View not created, so we don't want to update this fragment.
            return;
        }

        // A wrapped tick icon, tinted with the accent colour, goes at the end of one subscription
        // row chosen by mEmailSubscription, and the other two rows are cleared.
        Drawable tickDrawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.ic_done_black_24dp));
        DrawableCompat.setTintList(tickDrawable, ColorStateList.valueOf(getResources().getColor(R.color.accent)));

        switch (mEmailSubscription) {
            case NEVER:
                mBinding.neverSubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, tickDrawable, null);
                mBinding.dailySubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mBinding.weeklySubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case DAILY:
                mBinding.dailySubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, tickDrawable, null);
                mBinding.neverSubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mBinding.weeklySubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case WEEKLY:
                mBinding.weeklySubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, tickDrawable, null);
                mBinding.neverSubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mBinding.dailySubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
        }

        mBinding.openHomesSwitch.setChecked(mSendOpenHomeNotifications);

        // IDLE, LOADED and ERROR all show the options; only LOADING swaps them for the progress
        // bar.
        switch (mFragmentState) {
            case IDLE:
            case LOADED:
            case ERROR:
                mBinding.loadingProgressbar.setVisibility(View.GONE);
                mBinding.savedSearchOptionsView.setVisibility(View.VISIBLE);
                break;

            case LOADING:
                mBinding.loadingProgressbar.setVisibility(View.VISIBLE);
                mBinding.savedSearchOptionsView.setVisibility(View.GONE);
        }

        // isAdded passed above, so getActivity is non-null here. Rebuilding the menu makes the
        // save item's enabled flag and its Save or Saving title follow mFragmentState.
        getActivity().supportInvalidateOptionsMenu();
    }

    private void onEnteredNewName() {
        mBinding.nameEditText.getText();
    }

    private void onSaveSearch() {
        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        // An empty token or token type means there is no usable session, so the refresh token is
        // exchanged first. An empty refresh token ends in IllegalStateException on the menu tap.
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(tokenType)) {
            String refreshToken = mApplicationModel.getRefreshToken();

            if (TextUtils.isEmpty(refreshToken)) {
                throw new IllegalStateException("No refresh token available to request an access token");
            }

            getAccessTokenForRefreshToken(refreshToken);
        } else {
            addSavedSearchOnServer(accessToken, tokenType);
        }
    }

    /**
     * Exchanges the refresh token on an IO thread and handles the result on the main thread.
     * Success goes straight on to addSavedSearchOnServer with the new token; failure is only
     * recorded in Crashlytics, leaving mFragmentState and the screen unchanged.
     */
    private void getAccessTokenForRefreshToken(String refreshToken) {
        getSubscriptionPool().subscribe(
                mApplicationHub.getAccessTokenForRefreshToken(refreshToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),

                accessToken -> addSavedSearchOnServer(accessToken.getAccessToken(), accessToken.getTokenType()),

                error -> {
                    FirebaseCrashlytics.getInstance().recordException(error);
                });
    }

    /**
     * Reloads the saved searches with the stored token, or calls getAccessTokenForRefreshToken
     * when that token is missing. When the refresh token is empty too, it returns without
     * notifying the listener.
     */
    private void getUserSavedSearchesAndFinish() {
        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(tokenType)) {
            String refreshToken = mApplicationModel.getRefreshToken();

            if (!TextUtils.isEmpty(refreshToken)) {
                getAccessTokenForRefreshToken(refreshToken);
            }
        } else {
            getUserSavedSearchesAndFinish(accessToken, tokenType);
        }
    }

    private void getUserSavedSearchesAndFinish(String accessToken, String tokenType) {
        getSubscriptionPool().subscribe(
                mApplicationHub.getUsersSavedSearches(accessToken, tokenType, true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),

                new Action1<List<? extends BARSearchCriteria>>() {
                    @Override
                    public void call(List<? extends BARSearchCriteria> savedSearches) {
                        // The model holds the new list before onSavedSearch runs.
                        mApplicationModel.setSavedSearches(savedSearches);
                        mFragmentListener.onSavedSearch();
                    }
                },

                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        FirebaseCrashlytics.getInstance().recordException(error);
                        // An IOException, such as a dropped connection, picks the network message;
                        // any other error picks the generic one.
                        final int messageResource = error instanceof IOException ? R.string.generic_network_error_message : R.string.generic_error_message;
                        final View view = getView();
                        if (view != null) {
                            Snackbar.make(view, messageResource, Snackbar.LENGTH_SHORT).show();
                        }
                        updateView();
                        // The host is notified even when the reload fails, because this path runs
                        // only after the server confirmed the add.
                        mFragmentListener.onSavedSearch();
                    }
                });
    }

    private void addSavedSearchOnServer(String accessToken, String tokenType) {
        // Read before the request starts; an empty field is sent as an empty name.
        String name = mBinding.nameEditText.getText().toString();

        //Update loading state.
        mFragmentState = FragmentState.LOADING;
        // This redraw shows the spinner and, through the menu refresh, disables save before the
        // request goes out.
        updateView();

        getSubscriptionPool().subscribe(
                mApplicationHub.addSavedSearch(accessToken, tokenType, name, mListingParams, mEmailSubscription, mSendOpenHomeNotifications)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),

                isSuccess -> {
                    // LOADED is set before branching, so a false result redraws with the options
                    // visible again. On true no redraw happens here, and the spinner stays up
                    // while the saved searches reload.
                    mFragmentState = FragmentState.LOADED;
                    if (isSuccess) {
                        getUserSavedSearchesAndFinish();
                    } else {
                        View view = getView();
                        if (view != null) {
                            Snackbar.make(view, R.string.generic_error_message, Snackbar.LENGTH_SHORT).show();
                        }
                        updateView();
                    }
                },

                error -> {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    final int messageResource = error instanceof IOException ? R.string.generic_network_error_message : R.string.generic_error_message;
                    final View view = getView();
                    if (view != null) {
                        Snackbar.make(view, messageResource, Snackbar.LENGTH_SHORT).show();
                    }
                    // ERROR shows the options again, and the save item is enabled because the
                    // state is no longer LOADING.
                    mFragmentState = FragmentState.ERROR;
                    updateView();
                });
    }

    /**
     * IDLE before any save, LOADING while addSavedSearch is pending, LOADED after a response, and
     * ERROR after a failed add request.
     */
    private enum FragmentState {
        IDLE,
        LOADING,
        LOADED,
        ERROR
    }

    /**
     * Implemented by the host activity or parent fragment. onSavedSearch fires once the
     * saved-search reload after a save ends, and getLineOfBusiness is read once in
     * onActivityCreated to decide whether the open home row is shown.
     */
    public interface FragmentListener {

        void onSavedSearch();

        BARListingsParams getListingParams();

        BARApplicationHub.LineOfBusiness getLineOfBusiness();
    }
}
