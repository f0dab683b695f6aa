/*
 * Base activity that inflates a subclass's view binding and resets agent mode when the app returns
 * after the agent mode timeout. onCreate notes whether the activity was recreated from saved
 * state, so the next onStart skips the timeout check once. onStart reads the timeout and
 * background state from the shared application model; if they qualify, it turns agent mode off,
 * resets the listing type and posts two sticky events. onStop writes a timestamp to the same
 * model. The injected event bus and model must be set before onStart runs.
 */
package nz.co.zenleren.property.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Date;

import javax.inject.Inject;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.event.BARAgentModeChangedEvent;
import nz.co.zenleren.property.event.BARResumedFromBackgroundAgentModeTimeoutEvent;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.ui.BARSplashActivity;
import nz.co.zenleren.property.util.BARSubscriptionPool;

import org.greenrobot.eventbus.EventBus;

/**
 * {@code BARActivity} is the base class for Activities.
 *
 * Inflates the activity's view binding and, when the app returns after the
 * agent mode timeout has passed, switches agent mode off and posts the
 * matching sticky events.
 */
public abstract class BARActivity<VB extends ViewBinding> extends AppCompatActivity {

    /**
     * Defines pool of event subscriptions
     */
    private final BARSubscriptionPool mSubscriptionPool = new BARSubscriptionPool();


    /**
     * Reference to base event bus used for transmitting events
     */
    @Inject
    EventBus mEventBus;
    @Inject
    BARApplicationModel mApplicationModel;

    /**
     * Set only when inflateViewBinding returns non-null; otherwise it stays null and no content
     * view is set here.
     */
    protected VB binding;
    /**
     *  Signal to bypass
     *  BARResumedFromBackgroundAgentModeTimeoutEvent
     *  check on config change.
     */
    public boolean mBypassAgentModeCheck;

    public abstract VB inflateViewBinding(LayoutInflater layoutInflater);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VB viewbinding = inflateViewBinding(getLayoutInflater());
        if (viewbinding != null) {
            binding = viewbinding;
            setContentView(viewbinding.getRoot());
        }
        // Non-null saved state means the activity was recreated, e.g. after rotation, so the
        // following onStart skips the agent mode check.
        mBypassAgentModeCheck = savedInstanceState != null;
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onStart() {

        boolean resumedFromBackgroundAgentModeTimeoutPassed = mApplicationModel.getHasAgentModeTimeoutPassed();

        // A nonzero masked result means the activity was started from the recents list, which
        // counts as returning from background even if the model says otherwise.
        boolean isRelaunched = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) > 0;
        boolean appResumedFromBackground = isRelaunched || mApplicationModel.isActivityResumedFromBackground(this);

        // The splash screen qualifies even without a return from background, so the check also
        // runs on that entry screen.
        boolean isRootMainScreen = this instanceof BARSplashActivity;

        // All three must hold: a timeout that has passed on a return from background is still
        // ignored when the activity was just recreated.
        if (!mBypassAgentModeCheck
                && resumedFromBackgroundAgentModeTimeoutPassed
                && (appResumedFromBackground || isRootMainScreen)
        ) {
            mApplicationModel.getIsAgentModeOn();

            // The model and listing type are updated before the events are posted, so subscribers
            // reading the model see agent mode off; sticky posting lets fragments that register
            // later in their onStart still receive them.
            mApplicationModel.setIsAgentModeOn(false);
            resetAgentModeLobListingParams();
            mEventBus.postSticky(new BARAgentModeChangedEvent());
            mEventBus.postSticky(new BARResumedFromBackgroundAgentModeTimeoutEvent());
        }
        // Cleared on every start, so only the first start after recreation is bypassed.
        mBypassAgentModeCheck = false;

        mApplicationModel.setCurrentActivity(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Stores, in epoch milliseconds, the moment this activity stopped being visible.
        mApplicationModel.setLastBackgroundedTimeStamp(new Date().getTime());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSubscriptionPool.unsubscribe();
    }

    protected BARSubscriptionPool getSubscriptionPool() {
        return mSubscriptionPool;
    }


    /**
     * Detaches whatever fragment holds the container, then adds the new fragment under the tag
     * when update is true, or reattaches a fragment that was detached earlier when false; tag is
     * used only on the add path.
     */
    protected void navigateTo(int container, Fragment fragment, String tag, boolean update) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment existingFragment = fragmentManager.findFragmentById(container);
        if (existingFragment != null) {
            detachFragment(existingFragment);
        }
        if (update) {
            addFragment(container, fragment, tag);
        } else {
            attachFragment(fragment);
        }
    }


    /**
     * Each helper commits with commitNow, so a later findFragmentById in navigateTo already sees
     * the change.
     */
    private void addFragment(int container, Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(container, fragment, tag);
        transaction.commitNow();
    }

    private void attachFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.attach(fragment);
        transaction.commitNow();
    }


    private void detachFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.detach(fragment);
        transaction.commitNow();
    }

    protected void resetAgentModeLobListingParams() {
        // reset listing type applied on agent mode back to DEFAULT_LISTING_TYPE

        BARListingsParamsBuilder listingParamsBuilder = mApplicationModel.getListingsBuilder();
        // Builds a params object only to read the current type; the builder itself is then changed
        // in place.
        nz.co.zenleren.property.hub.BARApplicationHub.ListingType listingType = listingParamsBuilder.build().getListingType();

        boolean isIndustry = listingType.equals(BARApplicationHub.ListingType.INDUSTRY);
        boolean isWithdrawn = listingType.equals(BARApplicationHub.ListingType.WITHDRAWN);
        // Only INDUSTRY and WITHDRAWN are reset, e.g. WITHDRAWN becomes DEFAULT_LISTING_TYPE; any
        // other type is kept.
        if (isIndustry || isWithdrawn) {


            listingParamsBuilder.setListingType(BARConstants.DEFAULT_LISTING_TYPE);
        }

    }


    /*
     * helper to show the keyboard for the focused view
     */
    protected void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            boolean isKeyboardUp = imm.isAcceptingText();
            View currentFocus = getCurrentFocus();
            // The keyboard is shown only when an input connection is already accepting text.
            if (isKeyboardUp) {
                imm.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /*
     * helper to hide the keyboard of the focused view
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        // The focused view supplies the window token, so nothing is hidden when no view has focus.
        if (imm != null && currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }
}
