/*
 * Gates app start-up. On each resume it requires Google Play Services, then asks for coarse and
 * fine location unless that was already answered. Next it loads the user's saved properties and
 * searches into the application model when an access or refresh token is stored. Finally it opens
 * either the listing named by a deep link or the home screen. onCreate and onNewIntent record the
 * deep-link listing id first, and the boolean fields carry progress between resumes so that later
 * resumes skip finished steps. Network work is subscribed through getSubscriptionPool, and its
 * callbacks re-enter checkHasUserSavedPropertiesAndSearchesThenGoHome when done.
 */
package nz.co.zenleren.property.ui;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.SplashActivityBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARAuthToken;
import nz.co.zenleren.property.model.BARFavouritedListing;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.model.basic.BARBasicFavouritedListing;
import nz.co.zenleren.property.ui.splash.BARSplashFragment;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARPermissionUtil;
import nz.co.zenleren.property.util.BARUtil;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Responsible for checking Google Play Services, location permissions and deep links before moving on
 */
@AndroidEntryPoint // Used for injecting BARApplicationModel and BARApplicationHub
public class BARSplashActivity extends Hilt_BARSplashActivity<SplashActivityBinding> implements BARSplashFragment.FragmentListener, ActivityCompat.OnRequestPermissionsResultCallback {
  // ==========================================================================
  // Constants
  // ==========================================================================

  public static final int PLAY_SERVICES_REQUEST_CODE = 999;
  /**
   * Tag under which GoogleApiAvailability.showErrorDialogFragment adds its error dialog;
   * checkGooglePlayServices looks it up so a second dialog is never added while one is attached.
   */
  public static final String PLAY_SERVICES_ERROR_DIALOG_TAG = "GooglePlayServicesErrorDialog";
  /**
   * Request code for the location permission request; onRequestPermissionsResult passes any other
   * code on to the superclass.
   */
  public static final int REQUEST_LOCATION_PERMISSIONS = 1;

  private static final String TAG = "BARSplashActivity";
  /**
   * Handler that delays the home launch; onPause removes the pending runnable so the home screen
   * is not opened while this activity is paused.
   */
  private final Handler mHandler = new Handler();

  // ==========================================================================
  // Variables
  // ==========================================================================

  @Inject BARApplicationModel mApplicationModel;
  @Inject BARApplicationHub mApplicationHub;
  /**
   * Pending delayed goHome, kept so onPause can cancel it.
   */
  private Runnable mStartHomeRunnable;
  /**
   * Last path segment of an ACTION_VIEW link with its query removed, or null when the intent is
   * not such a link.
   */
  private String mDeepLinkListingId;
  private AlertDialog mInstallUpdatesAlertDialog;
  private AlertDialog mLocationAlertDialog;
  /**
   * Set once the location request has been answered or declined; from then on
   * checkHasPermissionsThenGoHome stops checking permissions, so a denial does not block start-up.
   */
  private boolean mLocationPermissionRequested = false;
  /**
   * Set when the saved-data step ends, whether it succeeded, failed or had no token to use; it
   * switches the next call of checkHasUserSavedPropertiesAndSearchesThenGoHome from fetching to
   * navigating.
   */
  private boolean mFetchedUserSavedPropertiesAndSearches = false;
  /**
   * True only when the link yielded a non-empty listing id; it chooses listing navigation over
   * home, and its negation is passed to both saved-data hub calls.
   */
  private boolean mAccessedViaDeepLink = false;

  // ==========================================================================
  // Intent
  // ==========================================================================

  public static Intent startActivity(Activity activity) {
    // Starts the splash from the given activity and returns the same intent it launched.
    final Intent intent = new Intent(activity, BARSplashActivity.class);
    activity.startActivity(intent);
    return intent;
  }

  // ==========================================================================
  // Init
  // ==========================================================================

  @Override
  public SplashActivityBinding inflateViewBinding(LayoutInflater layoutInflater) {
    return SplashActivityBinding.inflate(layoutInflater);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Injected fields such as mApplicationModel are set inside super.onCreate, so they are only
    // used after this call.
    super.onCreate(savedInstanceState);

    // Setup listing builder with saved selected filters
    mApplicationModel.getListingsBuilder().setSearchFilters(mApplicationModel.getSelectedSearchFilters());

    // Handle new intent to check for deep link
    onNewIntent(getIntent());
  }

  /**
   * Also called from onCreate, so a cold launch and a link delivered to an existing instance parse
   * the deep link the same way.
   */
  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    checkForDeepLink(intent);
  }

  @Override protected void onResume() {
    super.onResume();

    // A false result means Play Services reported a blocking error or its error dialog is already
    // attached; the permission and data steps then wait for a later resume.
    if (!checkGooglePlayServices()) {
      return;
    }

    checkHasPermissionsThenGoHome();
  }

  @Override protected void onPause() {
    super.onPause();
    // Cancels a delayed goHome; the next onResume posts it again because the saved-data flag is
    // already set.
    mHandler.removeCallbacks(mStartHomeRunnable);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Runs when the Play Services error dialog returns; if the services are still not usable, a
    // dialog whose OK button finishes the activity is shown instead of continuing.
    if (requestCode == PLAY_SERVICES_REQUEST_CODE) {
      final int connectionResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
      if (connectionResult != ConnectionResult.SUCCESS) {

        // Only show if dialog isn't already visible
        final AlertDialog dialog = mInstallUpdatesAlertDialog;
        if (dialog == null || !dialog.isShowing()) {
          final AlertDialog.Builder builder = new AlertDialog.Builder(this);
          builder.setTitle(R.string.sorry);
          builder.setMessage(R.string.you_must_install_or_update_google_play_services_to_use_this_app_);
          builder.setPositiveButton(android.R.string.ok, (dialog1, which) -> {
            // Clearing the reference lets a later result build a fresh dialog.
            mInstallUpdatesAlertDialog = null;
            finish();
          });
          mInstallUpdatesAlertDialog = builder.create();
          mInstallUpdatesAlertDialog.show();
        }
      }
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == REQUEST_LOCATION_PERMISSIONS) {
      // Either outcome sets the flag, so a refusal does not stop start-up; nothing continues from
      // here, and the flow picks up at the next onResume call.
      if (BARPermissionUtil.verifyPermissionResults(grantResults)) {
        // Both permissions granted
        mLocationPermissionRequested = true;
      } else {
        // Either one or both not granted
        mLocationPermissionRequested = true;
      }
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  // ==========================================================================
  // Private
  // ==========================================================================

  private void checkForDeepLink(Intent intent) {

    // Only an ACTION_VIEW intent with data counts as a deep link; any other intent clears both
    // fields, so a later plain launch is not treated as a link.
    final String action = intent.getAction();
    final String uri = intent.getDataString();

    // Check if deep link brought the user here
    if (Intent.ACTION_VIEW.equals(action) && uri != null) {

      // Example: a link ending in /listing/ABC123?ref=mail loses its query and yields ABC123 as
      // the id; a link with no path gives null, so mAccessedViaDeepLink stays false.
      final Uri baseUri = Uri.parse(uri).buildUpon()
          .clearQuery() // Clear query at end of uri
          .build();

      mDeepLinkListingId = baseUri.getLastPathSegment();
      mAccessedViaDeepLink = !TextUtils.isEmpty(mDeepLinkListingId);
    } else {
      mDeepLinkListingId = null;
      mAccessedViaDeepLink = false;
    }
  }

  // ==========================================================================
  // Permissions
  // ==========================================================================

  private void checkHasPermissionsThenGoHome() {
    // Only proceed if not asking for permission again
    if (mLocationPermissionRequested || hasLocationPermissions()) {
      // Reached once both permissions are granted or the request was answered; otherwise
      // hasLocationPermissions has already started a request or a rationale dialog, and this call
      // ends.
      checkHasUserSavedPropertiesAndSearchesThenGoHome();
    }
  }

  // ==========================================================================
  // Saved properties and searches
  // ==========================================================================

  private void checkHasUserSavedPropertiesAndSearchesThenGoHome() {
    /*
      This will check the user's saved properties and searches then go home
     */

    if (!mFetchedUserSavedPropertiesAndSearches) {
      // On the first pass this fetches; each path that ends in getUserSavedProperties sets the
      // flag and calls back into this method to navigate.
      getUserSavedProperties();
    } else {
      if (mAccessedViaDeepLink) {
        final BARApplicationHub.LineOfBusiness lob;
        try {
          // Throws IllegalArgumentException for an id that BARListingUtil cannot map to a line of
          // business. The web id is first resolved to a listing id, and then that listing is
          // fetched for the same line of business.
          lob = BARListingUtil.getLineOfBusinessFromListingId(mDeepLinkListingId);
          final Observable<BARListing> observable = mApplicationHub.getListingIdFromWebId(mDeepLinkListingId).flatMap(listingId -> mApplicationHub.getListing(lob, listingId));
          getSubscriptionPool().subscribe(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new Observer<BARListing>() {
            @Override
            public void onCompleted() {
              // Do nothing
            }

            @Override public void onError(Throwable e) {
              // Any failure while resolving or fetching falls back to the home screen after the
              // error is recorded.
              FirebaseCrashlytics.getInstance().recordException(e);
              goHome(); // Go home instead
            }

            @Override public void onNext(BARListing listing) {
              // Check that a listing was obtained
              if  (listing == null) {
                FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("Failed to fetch listing for deep link id: " + mDeepLinkListingId));
                goHome(); // Go home instead
              } else {
                // Opens the listing and finishes, so the home screen is not shown.
                goToListing(lob, listing);
              }
            }
          });
        } catch (IllegalArgumentException e) {
          // Any IllegalArgumentException raised while building or subscribing the fetch also lands
          // here, and the original link is then handed to a browser.
          Log.e(TAG, "error in BARListingUtil.getLineOfBusinessFromListingId", e);

          // If not a valid listing ID, open the link in a browser
          String uri = getIntent().getDataString();
          Log.i(TAG,"Deep link listing id is not valid, opening in browser instead: " + uri);

          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
          // Chrome is tried first; if no activity matches, clearing the package lets the system
          // pick any handler.
          intent.setPackage("com.android.chrome"); // Try to open with Chrome first
          try {
            startActivity(intent);
          } catch (ActivityNotFoundException ex) {
            // Chrome browser presumably not installed so allow user to choose instead
            intent.setPackage(null);
            startActivity(intent);
          }

          // The splash closes without opening home, which leaves the browser in front.
          finish();
        }
      } else {
        mStartHomeRunnable = this::goHome;
        // Non-deep-link path: home opens after 500 ms unless onPause removes the runnable first.
        mHandler.postDelayed(mStartHomeRunnable, 500); // Go home after a short delay
      }
    }
  }

  // ==========================================================================
  // Google Play Services
  // ==========================================================================

  public boolean checkGooglePlayServices() {

    // Returns true when services are usable or report a status outside the four listed errors;
    // returns false while the error dialog fragment is attached or after one of those errors.
    final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
    final FragmentManager fragmentManager = getSupportFragmentManager();

    // Only show if dialog isn't already visible
    if (fragmentManager.findFragmentByTag(PLAY_SERVICES_ERROR_DIALOG_TAG) == null) {
      final int connectionResult = googleApiAvailability.isGooglePlayServicesAvailable(this);
      switch (connectionResult) {
        case ConnectionResult.SUCCESS: {
          // Success
          return true;
        }

        case ConnectionResult.SERVICE_MISSING:
        case ConnectionResult.SERVICE_DISABLED:
        case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
        case ConnectionResult.SERVICE_INVALID: {

          // Google Play Services error. Attempt to show dialog
          if (!fragmentManager.isStateSaved()) {
            // A fragment cannot be added after the state is saved, so the error dialog is only
            // shown while it is not; either way the method returns false.
            googleApiAvailability.showErrorDialogFragment(this, connectionResult, PLAY_SERVICES_REQUEST_CODE);
          }

          break;
        }

        default: {
          // Other results are not treated as blocking
          return true;
        }
      }
    }

    return false;
  }

  // ==========================================================================
  // Start Activities
  // ==========================================================================

  public void goHome() {
    // The is_tablet boolean resource picks the tablet or phone home screen; finishing keeps the
    // splash out of the back stack.
    if (getResources().getBoolean(R.bool.is_tablet)) {
      BARHomeTabletActivity.start(this);
    } else {
      BARHomeActivity.startActivity(this);
    }
    finish();
  }

  public void goToListing(@NonNull BARApplicationHub.LineOfBusiness lineOfBusiness, @NonNull BARListing listing) {
    BARListingActivity.startActivityForDeepLink(this, lineOfBusiness, listing);
    finish();
  }

  // ==========================================================================
  // Users location
  // ==========================================================================

  private boolean hasLocationPermissions() {
    // Both coarse and fine location must be granted. When either is missing this also starts the
    // request, so a false result means the user is being asked and the caller should wait.
    if (ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      requestLocationPermissions();
      return false;
    } else {
      return true;
    }
  }

  private void requestLocationPermissions() {
    // The rationale dialog appears only when the system says an explanation should be shown;
    // otherwise the system request is made directly.
    if (ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_COARSE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_FINE_LOCATION)) {
      // Check if location alert is still showing. If not, go ahead and show one
      final AlertDialog dialog = mLocationAlertDialog;
      // onResume can call this again while the dialog is up, so a second dialog is not created.
      if (dialog == null || !dialog.isShowing()) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.location_permission);
        builder.setMessage(R.string.permission_locations_rationale);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            mLocationAlertDialog = null;
            ActivityCompat.requestPermissions(BARSplashActivity.this, BARUtil.LOCATION_PERMISSIONS, REQUEST_LOCATION_PERMISSIONS);
          }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            mLocationAlertDialog = null;
            // Declining the rationale counts as answered, so start-up continues without location.
            mLocationPermissionRequested = true;
            checkHasPermissionsThenGoHome();
          }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override public void onCancel(DialogInterface dialog) {
            mLocationAlertDialog = null;
            // Dismissing with back or an outside tap counts as declining, as with cancel.
            mLocationPermissionRequested = true;
            checkHasPermissionsThenGoHome();
          }
        });

        mLocationAlertDialog = builder.create();
        mLocationAlertDialog.show();
      }
    } else {
      ActivityCompat.requestPermissions(this, BARUtil.LOCATION_PERMISSIONS, REQUEST_LOCATION_PERMISSIONS);
    }
  }

  // ==========================================================================
  // Saved Properties
  // ==========================================================================

  private void getUserSavedProperties() {
    // With a stored access token and token type, the saved data is fetched. Otherwise a stored
    // refresh token is exchanged first. With neither, the step is marked done and navigation
    // proceeds.
    final String theAccessToken = mApplicationModel.getAccessToken();
    final String theTokenType = mApplicationModel.getTokenType();
    if (!TextUtils.isEmpty(theAccessToken) && !TextUtils.isEmpty(theTokenType)) {
      getUserSavedData(theAccessToken, theTokenType);
    } else {
      final String theRefreshToken = mApplicationModel.getRefreshToken();
      if (!TextUtils.isEmpty(theRefreshToken)) {
        getAccessTokenForRefreshToken(theRefreshToken);
      } else {
        mFetchedUserSavedPropertiesAndSearches = true;
        checkHasUserSavedPropertiesAndSearchesThenGoHome();
      }
    }
  }

  private void getAccessTokenForRefreshToken(String refreshToken) {

    final Observable<? extends BARAuthToken> observable = mApplicationHub.getAccessTokenForRefreshToken(refreshToken);
    // On success the returned token is not used here; getUserSavedProperties re-reads the tokens
    // from the model. On failure the saved-data step is skipped.
    getSubscriptionPool().subscribe(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), barAuthToken -> {

      // Token result obtained
      getUserSavedProperties();
    }, throwable -> {

      // Token result failure
      FirebaseCrashlytics.getInstance().recordException(throwable);
      mFetchedUserSavedPropertiesAndSearches = true;
      checkHasUserSavedPropertiesAndSearchesThenGoHome();
    });
  }

  private void getUserSavedData(String theAccessToken, String theTokenType) {

    // Both requests are subscribed together through merge, and their doOnNext steps store the
    // results in the model, so the subscriber here only waits for the end.
    final Observable<? extends List<? extends Parcelable>> merged = Observable.merge(getUserSavedProperties(theAccessToken, theTokenType), getUserSavedSearches(theAccessToken, theTokenType));
    getSubscriptionPool().subscribe(merged, new Observer<List<? extends Parcelable>>() {
      @Override
      public void onCompleted() {
        // merge completes only after both sources have completed.
        mFetchedUserSavedPropertiesAndSearches = true;
        checkHasUserSavedPropertiesAndSearchesThenGoHome();
      }

      @Override
      public void onError(Throwable e) {
        e.printStackTrace();
        // merge reports the first error and stops, so one list may already be stored while the
        // other is not; start-up continues anyway.
        FirebaseCrashlytics.getInstance().recordException(e);

        // Move on regardless
        mFetchedUserSavedPropertiesAndSearches = true;
        checkHasUserSavedPropertiesAndSearchesThenGoHome();
      }

      @Override
      public void onNext(List<? extends Parcelable> parcelables) {
        /* Do nothing*/
      }
    });
  }

  private Observable<? extends List<? extends BARListing>> getUserSavedProperties(String theAccessToken, String theTokenType) {
    // The third argument is true unless the launch came from a deep link. Each BARListing is
    // wrapped as a BARBasicFavouritedListing on the main thread, and the resulting list is passed
    // to setFavouriteListings.
    return mApplicationHub.getUsersSavedProperties(theAccessToken, theTokenType, !mAccessedViaDeepLink).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<List<? extends BARListing>>() {
      @Override public void call(List<? extends BARListing> listings) {

        // Map BARListing to BARBasicFavouritedListing
        final ArrayList<BARFavouritedListing> idSavedProperties = BARArrayUtil.map(listings, new BARArrayUtil.MapFunction<BARListing, BARFavouritedListing>() {
          @Override
          public BARFavouritedListing map(BARListing barListing) {
            return new BARBasicFavouritedListing(barListing);
          }
        });

        mApplicationModel.setFavouriteListings(idSavedProperties);
      }
    }).doOnError(new Action1<Throwable>() {
      @Override public void call(Throwable throwable) {
      }
    });
  }

  private Observable<? extends List<? extends BARSearchCriteria>> getUserSavedSearches(String theAccessToken, String theTokenType) {
    // Same shape as the saved-properties request; the criteria list is passed unchanged to
    // setSavedSearches.
    return mApplicationHub.getUsersSavedSearches(theAccessToken, theTokenType, !mAccessedViaDeepLink).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<List<? extends BARSearchCriteria>>() {
      @Override public void call(List<? extends BARSearchCriteria> barSearchCriteria) {
        mApplicationModel.setSavedSearches(barSearchCriteria);
      }
    }).doOnError(new Action1<Throwable>() {
      @Override public void call(Throwable throwable) {
      }
    });
  }
}
