/*
 * Lets the user rename one saved search, choose its email alert schedule (never, daily or weekly)
 * and toggle open-home alerts, then save those settings to the server or delete the search there.
 * The criteria object comes from the fragment arguments or, failing that, from the host listener,
 * and the view handlers change it in place until Save sends its name, folio id and both alert
 * settings through the application hub. Saving and deleting set a FragmentState and call
 * updateView, which redraws the ticks and switch and asks the host to show or hide a loading
 * dialog. Server calls run on the io scheduler and deliver results on the main thread.
 */
package nz.co.zenleren.property.ui.user;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.EditSavedSearchFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.util.BARUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@AndroidEntryPoint
public class BARUserEditSavedSearchFragment extends Hilt_BARUserEditSavedSearchFragment<EditSavedSearchFragmentBinding> {

    /**
     * Bundle key under which newInstance stores the criteria and onCreate reads them back.
     */
    private static final String EXTRA_SAVED_SEARCH = "EXTRA_SAVED_SEARCH";
    public static final String TAG = "BARUserEditSavedSearchFragment";

    @Inject
    BARApplicationModel mApplicationModel;
    @Inject
    BARApplicationHub mApplicationHub;

    /**
     * Resolved in onActivityCreated; every later callback relies on it being set.
     */
    private FragmentListener mFragmentListener;

    /**
     * The criteria being edited; click handlers and the switch write into this object directly,
     * and save reads from it.
     */
    private BARSearchCriteria mSavedSearch;

    /**
     * Guards updateView, which does nothing until onActivityCreated has wired the views.
     */
    private boolean mViewsInitialised;

    /**
     * Drives the loading dialog in updateView; starts IDLE and changes only as a save or delete
     * runs.
     */
    private BARUserEditSavedSearchFragment.FragmentState mFragmentState = BARUserEditSavedSearchFragment.FragmentState.IDLE;

    public BARUserEditSavedSearchFragment() {

    }

    /**
     * Passes the criteria as a parcelable argument rather than through a setter.
     */
    public static BARUserEditSavedSearchFragment newInstance(BARSearchCriteria savedSearch) {
        BARUserEditSavedSearchFragment fragment = new BARUserEditSavedSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_SAVED_SEARCH, savedSearch);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the field stays null here and is filled from the listener in
        // onActivityCreated.
        if (getArguments() != null) {
            mSavedSearch = getArguments().getParcelable(EXTRA_SAVED_SEARCH);
        }
    }

    @NonNull
    @Override
    public EditSavedSearchFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return EditSavedSearchFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must implement FragmentListener, checked on the activity first and then on the
        // parent fragment; if neither does, the fragment fails at once.
        if (getActivity() instanceof BARUserEditSavedSearchFragment.FragmentListener) {
            mFragmentListener = (BARUserEditSavedSearchFragment.FragmentListener) getActivity();
        } else if (getParentFragment() instanceof BARUserEditSavedSearchFragment.FragmentListener) {
            mFragmentListener = (BARUserEditSavedSearchFragment.FragmentListener) getParentFragment();
        } else {
            throw new IllegalStateException("Cannot find FragmentListener");
        }

        // Reached only when the arguments carried no criteria; everything below assumes a non-null
        // search.
        if (mSavedSearch == null) {
            mSavedSearch = mFragmentListener.getSavedSearch();
        }

        mBinding.nameEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter (on key down) commits the typed name into the criteria.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    onEnteredNewName();
                }

                // Returning false leaves the key event to the text field's normal handling.
                return false;
            }
        });

        // Only show 'open home' option on non-sold residential listings
        if (mSavedSearch.getListingType().equals(BARApplicationHub.ListingType.RESIDENTIAL) && !mSavedSearch.getStatusList().contains(BARApplicationHub.SalesStatus.SOLD)) {
            mBinding.openHomeRow.setVisibility(View.VISIBLE);
        } else {
            mBinding.openHomeRow.setVisibility(View.GONE);
        }

        // Set before any updateView call so redraws can use the bindings from here on.
        mViewsInitialised = true;

        final String searchName = mSavedSearch.getName();
        mBinding.nameEditText.setText(searchName);

        // Needed for onCreateOptionsMenu to supply the save and delete actions.
        setHasOptionsMenu(true);

        // Each subscription option writes its schedule into the criteria and redraws, which moves
        // the tick onto that option.
        mBinding.neverSubscriptionTextView.setOnClickListener(view -> {
            mSavedSearch.setPropertyNotificationSchedule(BARUtil.EmailSubscription.NEVER);
            updateView();
        });

        mBinding.dailySubscriptionTextView.setOnClickListener(view -> {
            mSavedSearch.setPropertyNotificationSchedule(BARUtil.EmailSubscription.DAILY);
            updateView();
        });

        mBinding.weeklySubscriptionTextView.setOnClickListener(view -> {
            mSavedSearch.setPropertyNotificationSchedule(BARUtil.EmailSubscription.WEEKLY);
            updateView();
        });

        // The switch writes straight into the criteria; updateView only copies the value back when
        // the two differ.
        mBinding.openHomesSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> mSavedSearch.setIsSendOpenHomeNotifications(isChecked));

    }

    @Override
    public void onStart() {
        super.onStart();
        // Redraws each time the fragment starts, so the view matches the criteria and the current
        // state.
        updateView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_delete);
        // The delete action is forced visible in this menu.
        item.setVisible(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        // Save and delete each start a server call and consume the event; other items fall through
        // to the default handling.
        if (itemId == R.id.action_save) {
            onEditSearch();
            return true;
        }

        if (itemId == R.id.action_delete) {
            deleteSavedSearchOnServer();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void updateView() {
        if (isAdded() && mViewsInitialised) {
            // A single accent-tinted tick drawable is made per redraw and placed on exactly one of
            // the three options.
            Drawable tickDrawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.ic_done_black_24dp));
            DrawableCompat.setTintList(tickDrawable, ColorStateList.valueOf(getResources().getColor(R.color.accent)));

            // Tick the selected subscription option
            BARUtil.EmailSubscription subscriptionType = mSavedSearch.getPropertyNotificationSchedule();
            // A search with no schedule is drawn as Never.
            if (subscriptionType == null) {
                subscriptionType = BARUtil.EmailSubscription.NEVER;
            }
            // Each case places the tick on its own option and clears the other two, so only one
            // option ever shows it.
            switch (subscriptionType) {
                case NEVER:
                    mBinding.neverSubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, tickDrawable, null);
                    mBinding.dailySubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mBinding.weeklySubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
                case DAILY:
                    mBinding.neverSubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mBinding.dailySubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, tickDrawable, null);
                    mBinding.weeklySubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
                case WEEKLY:
                    mBinding.neverSubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mBinding.dailySubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mBinding.weeklySubscriptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, tickDrawable, null);
                    break;
            }

            boolean openHomeNotification = mSavedSearch.isSendOpenHomeNotifications();
            // Compared first so the switch is touched only when the criteria disagree with it.
            if (mBinding.openHomesSwitch.isChecked() != openHomeNotification) {
                mBinding.openHomesSwitch.setChecked(openHomeNotification);
            }

            // IDLE has no case, so the dialog is left untouched before any save or delete starts.
            switch (mFragmentState) {

                case SAVING:
                    mFragmentListener.showLoadingDialog(getString(R.string.saving));
                    break;

                case DELETING:
                    mFragmentListener.showLoadingDialog(getString(R.string.deleting));
                    break;

                case ERROR:
                case LOADED:
                    mFragmentListener.hideLoadingDialog();
                    break;
            }
        }
    }

    /**
     * Copies the field's text into the criteria; the same copy also happens at save time.
     */
    private void onEnteredNewName() {
        Editable text = mBinding.nameEditText.getText();
        mSavedSearch.setName(text.toString());
    }

    private void onEditSearch() {

        // Enters SAVING before the token check, so the loading dialog also covers a token refresh.
        mFragmentState = BARUserEditSavedSearchFragment.FragmentState.SAVING;
        updateView();

        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        // Both an access token and a token type are needed; if either is empty a refresh token is
        // exchanged first, and with no refresh token either the call throws.
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(tokenType)) {
            String refreshToken = mApplicationModel.getRefreshToken();
            if (!TextUtils.isEmpty(refreshToken)) {
                getAccessTokenForRefreshToken(refreshToken);
            } else {
                throw new IllegalStateException("No refresh token available to request an access token");
            }
        } else {
            addSavedSearchOnServer(accessToken, tokenType);
        }
    }

    /**
     * Exchanges the refresh token on the io scheduler and continues the save on the main thread
     * with the returned token pair; a failure is recorded, sets ERROR and hides the dialog without
     * showing a message.
     */
    private void getAccessTokenForRefreshToken(String refreshToken) {
        getSubscriptionPool().subscribe(
                mApplicationHub.getAccessTokenForRefreshToken(refreshToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                authToken -> {
                    addSavedSearchOnServer(authToken.getAccessToken(), authToken.getTokenType());
                },
                throwable -> {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    mFragmentState = BARUserEditSavedSearchFragment.FragmentState.ERROR;
                    updateView();
                });
    }

    private void addSavedSearchOnServer(String accessToken, String tokenType) {

        // The name is read from the field at save time, so text typed without pressing Enter is
        // still saved.
        String name = mBinding.nameEditText.getText().toString();
        mSavedSearch.setName(name);

        String folioId = mSavedSearch.getFolioId();
        // Editing needs the folio id to identify the search; an empty one throws before any
        // request is sent.
        if (TextUtils.isEmpty(folioId)) {
            throw new IllegalArgumentException("FolioId is required to edit a saved search");
        }

        BARUtil.EmailSubscription notificationSetting = mSavedSearch.getPropertyNotificationSchedule();
        boolean sendOpenHomeNotifications = mSavedSearch.isSendOpenHomeNotifications();

        getSubscriptionPool().subscribe(
                mApplicationHub.editSavedSearch(accessToken, tokenType, folioId, name, notificationSetting, sendOpenHomeNotifications)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                result -> {
                    // A true result means the server accepted the edit: the dialog is hidden
                    // first, then the host is told through onSavedSearch.
                    if (result) {
                        // Success
                        mFragmentState = BARUserEditSavedSearchFragment.FragmentState.LOADED;
                        updateView();
                        mFragmentListener.onSavedSearch();
                    } else {
                        // Failed
                        mFragmentState = BARUserEditSavedSearchFragment.FragmentState.ERROR;
                        updateView();

                        // The fragment's view may be gone by the time the response arrives, in
                        // which case the message is skipped.
                        View rootView = getView();
                        if (rootView != null) {
                            Snackbar.make(rootView, R.string.generic_error_message, Snackbar.LENGTH_SHORT).show();
                        }
                    }
                },
                throwable -> {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    mFragmentState = BARUserEditSavedSearchFragment.FragmentState.ERROR;
                    updateView();

                    // An IOException picks the network error message; any other error keeps the
                    // generic one.
                    int msg = R.string.generic_error_message;
                    if (throwable instanceof IOException) {
                        msg = R.string.generic_network_error_message;
                    }

                    View rootView = getView();
                    if (rootView != null) {
                        Snackbar.make(rootView, msg, Snackbar.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Unlike saving, deleting has no refresh path: missing tokens throw before the state changes
     * or the dialog shows.
     */
    private void deleteSavedSearchOnServer() {

        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(tokenType)) {
            throw new IllegalStateException("Should not be able to call DeleteSavedSearchOnServer without access token");
        }

        mFragmentState = BARUserEditSavedSearchFragment.FragmentState.DELETING;
        updateView();

        String folioId = mSavedSearch.getFolioId();

        getSubscriptionPool().subscribe(
                mApplicationHub.deleteSavedSearch(accessToken, tokenType, folioId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                result -> {
                    // A null result counts as failure, the same as false.
                    if (result != null && result) {
                        // Success
                        mFragmentState = BARUserEditSavedSearchFragment.FragmentState.LOADED;
                        updateView();
                        // Called after the dialog is hidden, so the host can leave this screen on
                        // success.
                        mFragmentListener.onDeletedSearch();
                    } else {
                        // Failed
                        mFragmentState = BARUserEditSavedSearchFragment.FragmentState.ERROR;
                        updateView();

                        View rootView = getView();
                        if (rootView != null) {
                            Snackbar.make(rootView, R.string.generic_error_message, Snackbar.LENGTH_SHORT).show();
                        }
                    }
                },
                throwable -> {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    mFragmentState = BARUserEditSavedSearchFragment.FragmentState.ERROR;
                    updateView();

                    int msg = R.string.generic_error_message;
                    if (throwable instanceof IOException) {
                        msg = R.string.generic_network_error_message;
                    }

                    View rootView = getView();
                    if (rootView != null) {
                        Snackbar.make(rootView, msg, Snackbar.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Implemented by the host activity or parent fragment: it supplies fallback criteria, shows
     * and hides the loading dialog, and learns when a save or delete succeeded.
     */
    public interface FragmentListener {

        BARSearchCriteria getSavedSearch();

        void showLoadingDialog(String title);

        void hideLoadingDialog();

        void onSavedSearch();

        void onDeletedSearch();
    }

    /**
     * SAVING and DELETING show the loading dialog with their own text, LOADED and ERROR hide it,
     * and IDLE leaves it as it is.
     */
    private enum FragmentState {
        IDLE,
        SAVING,
        LOADED,
        ERROR,
        DELETING
    }
}
