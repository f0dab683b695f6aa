package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.util.BARTrackEvent;
import nz.co.zenleren.property.util.BARWebUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Signs the user in with the OAuth authorization code flow and PKCE. The authorize page opens in
 * a Custom Tab or a browser; its redirect comes back to this activity (single task), whose code is
 * exchanged for the tokens, which the application model stores. The activity has no layout of its
 * own and finishes with RESULT_OK once signed in, or RESULT_CANCELED otherwise.
 */
@AndroidEntryPoint
public class BARSigninActivity extends Hilt_BARSigninActivity<ViewBinding> {

    private static final String CLIENT_ID = "YOUR_OAUTH_CLIENT_ID";
    private static final String REDIRECT_URI = "exampleapp://oauth.example/callback";

    /**
     * The verifier and state must survive the trip through the browser, including a recreation
     * of this activity, because the redirect is checked and exchanged with them.
     */
    private static final String SAVED_STATE_CODE_VERIFIER = "SAVED_STATE_CODE_VERIFIER";
    private static final String SAVED_STATE_STATE = "SAVED_STATE_STATE";
    private static final String SAVED_STATE_AUTHORIZATION_STARTED = "SAVED_STATE_AUTHORIZATION_STARTED";

    @Inject
    BARApplicationHub mApplicationHub;

    @Inject
    BARApplicationModel mApplicationModel;

    private String mCodeVerifier;
    private String mState;
    private boolean mAuthorizationStarted;
    private boolean mExchangeInProgress;

    public static Intent startActivity(Activity activity) {
        Intent intent = new Intent(activity, BARSigninActivity.class);
        activity.startActivity(intent);
        return intent;
    }

    public static Intent startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, BARSigninActivity.class);
        activity.startActivityForResult(intent, requestCode);
        return intent;
    }

    /**
     * No content view: the browser shows the sign-in page.
     */
    @Override
    public ViewBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            mCodeVerifier = savedInstanceState.getString(SAVED_STATE_CODE_VERIFIER);
            mState = savedInstanceState.getString(SAVED_STATE_STATE);
            mAuthorizationStarted = savedInstanceState.getBoolean(SAVED_STATE_AUTHORIZATION_STARTED);
        } else {
            new BARTrackEvent.ScreenView.Login().log();
        }

        // Started by the redirect itself, for example after the app was closed.
        if (isRedirect(getIntent())) {
            onRedirect(getIntent().getData());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        if (isRedirect(intent)) {
            onRedirect(intent.getData());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mExchangeInProgress) {
            return;
        }

        if (!mAuthorizationStarted) {
            startAuthorization();
        } else {
            // Back from the browser without a redirect: the user left the sign-in page.
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(SAVED_STATE_CODE_VERIFIER, mCodeVerifier);
        outState.putString(SAVED_STATE_STATE, mState);
        outState.putBoolean(SAVED_STATE_AUTHORIZATION_STARTED, mAuthorizationStarted);
    }

    // ==========================================================================
    // Private
    // ==========================================================================

    /**
     * Opens the authorize page with a new verifier's S256 challenge and a new state.
     */
    private void startAuthorization() {
        mCodeVerifier = createRandomString(32);
        mState = createRandomString(16);
        mAuthorizationStarted = true;

        String authorizeUrl = Uri.parse(BARConstants.OAUTH_BASE_URL + "authorize").buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", CLIENT_ID)
                .appendQueryParameter("redirect_uri", REDIRECT_URI)
                .appendQueryParameter("code_challenge", createCodeChallenge(mCodeVerifier))
                .appendQueryParameter("code_challenge_method", "S256")
                .appendQueryParameter("state", mState)
                .build()
                .toString();

        // The in-app web view can't hand the redirect back, so without a Custom Tabs browser any
        // browser opens the page.
        if (!BARWebUtil.launchWebPage(this, authorizeUrl, false)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(authorizeUrl)));
            } catch (ActivityNotFoundException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                Toast.makeText(getApplicationContext(), R.string.no_app_installed_to_handle_action, Toast.LENGTH_LONG).show();
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }

    private boolean isRedirect(Intent intent) {
        Uri data = intent.getData();
        return Intent.ACTION_VIEW.equals(intent.getAction()) && data != null && data.toString().startsWith(REDIRECT_URI);
    }

    /**
     * Exchanges the redirect's code when its state matches the one sent; anything else ends the
     * sign-in.
     */
    private void onRedirect(Uri redirect) {
        String code = redirect.getQueryParameter("code");
        String state = redirect.getQueryParameter("state");

        if (TextUtils.isEmpty(code) || mCodeVerifier == null || !TextUtils.equals(state, mState)) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        mExchangeInProgress = true;

        getSubscriptionPool().subscribe(
                mApplicationHub.getAccessTokenForAuthCode(code, mCodeVerifier)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                authToken -> {
                    mApplicationModel.setAuthToken(authToken);
                    // Staff set the PIN that unlocks agent mode; signing out clears it.
                    if (mApplicationModel.getIsStaff()) {
                        BARSetPinActivity.startActivity(this);
                    }
                    setResult(Activity.RESULT_OK);
                    finish();
                },
                throwable -> {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    Toast.makeText(getApplicationContext(), R.string.generic_error_message, Toast.LENGTH_LONG).show();
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                });
    }

    /**
     * URL-safe base64 of random bytes, without padding; 32 bytes give a 43 character verifier.
     */
    private static String createRandomString(int byteCount) {
        byte[] bytes = new byte[byteCount];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * The S256 challenge: URL-safe base64 of the verifier's SHA-256, without padding.
     */
    private static String createCodeChallenge(String codeVerifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 is not available", e);
        }
    }
}
