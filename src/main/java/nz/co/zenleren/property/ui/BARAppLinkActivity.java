/*
 * Handles an incoming view link to a listing. It strips any query, takes the last path segment as
 * the listing ID and routes by the ID's length. IDs of six or eight characters are resolved
 * through the application hub and opened in BARListingActivity. Seven-character IDs, and
 * eight-character ones the hub reports as unknown, open in agent mode, which may first need a
 * biometric prompt or the PIN screen. Any other length opens a web page. mDeepLinkListingId
 * carries the ID across the authentication round trip to onAuthenticateSuccess, and most paths end
 * by calling finish().
 */
package nz.co.zenleren.property.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplication;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.ui.common.BARActivity;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BARAppLinkActivity extends BARActivity implements BARUtil.BiometricResult {

    private final static String TAG = "BARAppLinkActivity";

    /**
     * Request code that onActivityResult matches to recognise the PIN screen's result.
     */
    private static final int ENTER_PIN_REQUEST_CODE = 1;

    /**
     * Saved before routing so that onAuthenticateSuccess, reached later from the PIN result or the
     * biometric callback, knows which listing to open.
     */
    private String mDeepLinkListingId;

    @Inject BARApplicationModel mApplicationModel;
    @Inject BARApplicationHub mApplicationHub;

    /**
     * Injection runs before super.onCreate, so these fields and the base class's injected fields
     * are set before any onCreate code reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // inject the dependencies
        BARApplication.instance().getActivityComponent().inject(this);

        // super
        super.onCreate(savedInstanceState);

        // check for a deep link
        checkForDeepLink(getIntent(), false);

    }

    /**
     * A link delivered to an already running instance is routed the same way as the first one,
     * starting with isRetry false.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // check for a deep link
        checkForDeepLink(intent, false);

    }

    /**
     * isRetry is true only when onError re-routes an eight-character ID that was not found as a
     * web ID. It skips the lookup and forces the agent-mode branch. Intents that are not
     * ACTION_VIEW, or that carry no data, are ignored and the activity stays open.
     */
    private void checkForDeepLink(final Intent intent, boolean isRetry) {

        // get the intent action and data
        final String intentAction = intent.getAction();
        final String intentData = intent.getDataString();

        // check for a listing
        if (Intent.ACTION_VIEW.equals(intentAction) && intentData != null) {

            // get the listing link (ignore any query parameters with ? at start)
            String listingLink = intentData.substring(0, intentData.contains("?") ? intentData.indexOf("?") : intentData.length());

            // get listing ID off the end of the URL
            final String listingId = listingLink.substring(listingLink.lastIndexOf("/") + 1);

            // check it's a valid listing ID (should be a number)
            try {
                // Example: a path ending in 12345678?ref=x is cut to 12345678, which parses. The
                // parse only validates, and its result is discarded, so the ID stays a string and
                // keeps any leading zeros. A link ending in "/" yields an empty ID, which fails
                // here.
                Long.parseLong(listingId);
            } catch (NumberFormatException e) {
                // A non-numeric ID is recorded to Crashlytics and closes the activity without any
                // routing.
                Toast.makeText(getApplicationContext(), R.string.cannot_find_listing, Toast.LENGTH_LONG).show();
                FirebaseCrashlytics.getInstance().recordException(e);
                finish();
                return;
            }

            // save for later
            mDeepLinkListingId = listingId;

            // if 6 or 8 character listing, load it from its web ID, unless it has already been retried
            if (!isRetry && (listingId.length() == 6 || listingId.length() == 8)) {
                // getListingIdFromWebId turns the web ID into an internal ID, and flatMap then
                // fetches the listing for the line of business worked out from the web ID. The
                // work runs on the io scheduler and results arrive on the main thread, so the
                // callbacks can show Toasts and start activities. An IllegalArgumentException
                // thrown while setting this up is caught below.
                try {

                    // work out the LOB
                    final BARApplicationHub.LineOfBusiness lineOfBusiness = BARListingUtil.getLineOfBusinessFromListingId(listingId);

                    // subscribe and proceed
                    getSubscriptionPool().subscribe(
                            mApplicationHub
                                    .getListingIdFromWebId(listingId)
                                    .flatMap(barListingId -> mApplicationHub.getListing(lineOfBusiness, barListingId))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()),
                            new Observer<BARListing>() {
                                @Override
                                public void onCompleted() {
                                    // nothing to do
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Only a NoSuchListingNumberException for an eight-character
                                    // ID gets a second attempt. The same intent is routed again
                                    // with isRetry true and treated as an agent-mode listing.
                                    // Six-character IDs and all other errors are reported and end
                                    // the activity.
                                    Log.e(TAG, "error in getListingIdFromWebId", e);

                                    // check if it's a 8 character normal listing that can be re-tried as a normal listing
                                    if (e instanceof BARApplicationHub.NoSuchListingNumberException && listingId.length() == 8) {
                                        checkForDeepLink(intent, true);
                                    } else {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        Toast.makeText(getApplicationContext(), R.string.failed_to_load_listing, Toast.LENGTH_LONG).show();
                                        finish();
                                    }
                                }

                                @Override
                                public void onNext(BARListing listing) {

                                    // check if valid listing
                                    if (listing == null) {
                                        // A null listing shows a message and still falls through
                                        // to finish.
                                        Toast.makeText(getApplicationContext(), R.string.cannot_find_listing, Toast.LENGTH_LONG).show();
                                    } else {
                                        BARListingActivity.startActivityForDeepLink(BARAppLinkActivity.this, lineOfBusiness, listing);
                                    }

                                    // finish the activity
                                    finish();

                                }

                            }
                    );
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "error in BARListingUtil.getLineOfBusinessFromListingId", e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    finish();
                }
            }

            // if 7 character listing or a retry, open it in agent mode, otherwise load the web page
            else if (listingId.length() == 7 || isRetry) {

                // check if agent mode is on
                if (mApplicationModel.getIsAgentModeOn()) {
                    // Agent mode is already on, so the listing opens directly in
                    // BARReinzListingActivity.
                    startActivity(BARReinzListingActivity.getStartIntent(this, listingId, null, true));
                    finish();
                } else if (mApplicationModel.getStaffPin() == null) {
                    // Without a stored staff PIN, agent mode cannot be unlocked, so the link is
                    // refused.
                    Toast.makeText(getApplicationContext(), R.string.must_be_an_agent, Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    // With a PIN stored, the user must authenticate first. The activity stays open
                    // until onSuccess, onEnterPin or onActivityResult continues the flow.
                    if (mApplicationModel.getUseBiometricScanner()) {
                        BARUtil.startBiometricPrompt(this, this, getString(R.string.unlock_agent_mode));
                    } else {
                        BAREnterPinActivity.startActivityForResult(this, ENTER_PIN_REQUEST_CODE);
                    }
                }

            } else {

                // try launching Chrome directly, falling back to any browser
                final Intent chromeIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.property-agency.example/" + listingId)
                );

                // Pinning the package targets Chrome. If Chrome is not installed, startActivity
                // throws ActivityNotFoundException and the intent is sent again with no package,
                // so any browser can take it.
                chromeIntent.setPackage("com.android.chrome");

                try {
                    startActivity(chromeIntent);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "cannot find com.android.chrome, starting intent for web link", e);
                    chromeIntent.setPackage(null);
                    startActivity(chromeIntent);
                }

                finish();

            }

        }

    }

    /**
     * Shared end point of both authentication routes. Agent mode is switched on in the application
     * model before the listing opens, so while the model keeps that setting, later seven-character
     * links take the direct branch.
     */
    private void onAuthenticateSuccess() {

        // turn agent mode on
        mApplicationModel.setIsAgentModeOn(true);

        // start the activity
        startActivity(BARReinzListingActivity.getStartIntent(
                this,
                mDeepLinkListingId,
                null,
                true)
        );

        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the PIN request counts. Cancelling or any other code leaves the
        // activity open with nothing done.
        if (requestCode == ENTER_PIN_REQUEST_CODE && resultCode != RESULT_CANCELED) {
            if (resultCode == RESULT_OK) {
                onAuthenticateSuccess();
            }
        }

    }

    @Override
    public void onSuccess() {
        // runOnUiThread moves the success handling onto the UI thread, whichever thread the
        // biometric callback arrives on.
        runOnUiThread(this::onAuthenticateSuccess);
    }

    @Override
    public void onEnterPin() {
        // Falls back to the PIN screen with the same request code, so its result flows through
        // onActivityResult just like the non-biometric path.
        BAREnterPinActivity.startActivityForResult(this, ENTER_PIN_REQUEST_CODE);
    }

}
