/*
 * Shows one listing document as a PDF, reusing the copy at the media file's cache path when one
 * exists and otherwise downloading it through BARApplicationHub before opening it in the pdf view.
 * mLoadingState (idle, downloading, loaded, error) decides whether the progress bar, the error
 * text and the share action show, and it is saved across recreation so a rotated activity resumes
 * rather than restarts. Tapping the document toggles immersive full screen. In agent mode the
 * title and icons turn yellow. Between onStart and onStop the activity listens on the event bus
 * and closes on an agent mode timeout when it holds an access token.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.rajat.pdfviewer.util.CacheStrategy;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.ViewDocumentActivityBinding;
import nz.co.zenleren.property.event.BARResumedFromBackgroundAgentModeTimeoutEvent;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARMediaFile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@AndroidEntryPoint
public class BARViewDocumentActivity extends Hilt_BARViewDocumentActivity<ViewDocumentActivityBinding> {

    /**
     * Intent extra keys, written by startActivity and read back in onCreate.
     */
    private static final String EXTRA_MEDIAFILE = "EXTRA_MEDIAFILE";
    private static final String EXTRA_ACCESS_TOKEN = "EXTRA_ACCESS_TOKEN";
    private static final String EXTRA_TOKEN_TYPE = "EXTRA_TOKEN_TYPE";
    private static final String EXTRA_LISTING_STREET = "EXTRA_LISTING_STREET";
    private static final String EXTRA_LISTING_SUBURB = "EXTRA_LISTING_SUBURB";
    private static final String EXTRA_SHARE_ENABLED = "EXTRA_SHARE_ENABLED";
    /**
     * Bundle keys used by onSaveInstanceState and read in onCreate.
     */
    private static final String LOADING_STATE = "LOADING_STATE";
    private static final String CURRENT_PAGE = "CURRENT_PAGE";
    /**
     * A new activity that has no saved state keeps the int default 0, which is STATE_IDLE, so it
     * begins with a cache check.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_LOADED = 2;
    private static final int STATE_ERROR = 3;

    @Inject
    EventBus mEventBus;
    @Inject
    BARApplicationModel mApplicationModel;
    @Inject
    BARApplicationHub mApplicationHub;

    private BARMediaFile mMediaFile;
    private String mAccessToken;
    private String mTokenType;
    private String mListingStreet;
    private String mListingSuburb;
    private boolean mShareEnabled;
    private int mLoadingState;
    private int mCurrentPage;

    /**
     * Starts true because the activity opens with the toolbar and system bars showing; the pdf
     * view click handler reads it to pick hide or show.
     */
    private boolean mSystemUiVisible = true;

    /**
     * Same as the longer overload with sharing allowed; the share item still needs staff status
     * and a loaded document.
     */
    public static Intent startActivity(Activity activity, BARMediaFile mediaFile, String accessToken, String tokenType, String listingStreet, String listingSuburb) {
        return startActivity(activity, mediaFile, accessToken, tokenType, listingStreet, listingSuburb, true);
    }

    /**
     * Launches the viewer at once and also returns the intent it used. The media file travels as a
     * Parcelable extra and is read back with getParcelableExtra.
     */
    public static Intent startActivity(Activity activity, BARMediaFile mediaFile, String accessToken, String tokenType, String listingStreet, String listingSuburb, boolean shareEnabled) {
        Intent intent = new Intent(activity, BARViewDocumentActivity.class);

        intent.putExtra(EXTRA_MEDIAFILE, mediaFile);
        intent.putExtra(EXTRA_ACCESS_TOKEN, accessToken);
        intent.putExtra(EXTRA_TOKEN_TYPE, tokenType);
        intent.putExtra(EXTRA_LISTING_STREET, listingStreet);
        intent.putExtra(EXTRA_LISTING_SUBURB, listingSuburb);
        intent.putExtra(EXTRA_SHARE_ENABLED, shareEnabled);

        activity.startActivity(intent);
        return intent;
    }

    @Override
    public ViewDocumentActivityBinding inflateViewBinding(LayoutInflater inflater) {
        return ViewDocumentActivityBinding.inflate(inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate relies on this extra being present, because the title and the cache file path
        // both come from mMediaFile.
        mMediaFile = getIntent().getParcelableExtra(EXTRA_MEDIAFILE);
        mAccessToken = getIntent().getStringExtra(EXTRA_ACCESS_TOKEN);
        mTokenType = getIntent().getStringExtra(EXTRA_TOKEN_TYPE);
        mListingStreet = getIntent().getStringExtra(EXTRA_LISTING_STREET);
        mListingSuburb = getIntent().getStringExtra(EXTRA_LISTING_SUBURB);
        // The default of true matches the shorter startActivity overload.
        mShareEnabled = getIntent().getBooleanExtra(EXTRA_SHARE_ENABLED, true);

        // Moves the toolbar down by the status bar height, applied as a top margin. Returning
        // CONSUMED stops these insets from reaching other views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar, (v, windowInsets) -> {

            Insets systemBar = windowInsets
                    .getInsets(WindowInsetsCompat.Type.systemBars());

            ViewGroup.MarginLayoutParams marginLayoutParamsToolbar = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            marginLayoutParamsToolbar.topMargin = systemBar.top;
            v.setLayoutParams(marginLayoutParamsToolbar);


            return WindowInsetsCompat.CONSUMED;
        });

        setSupportActionBar(binding.appbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        String documentTitle = mMediaFile.getDocumentTitle();
        // For example, street "1 High St" and document title "Title" give "1 High St - Title". A
        // null street is joined as the text "null".
        setTitle(mListingStreet + " - " + documentTitle);

        binding.pdfview.setOnClickListener(view -> {
            if (mSystemUiVisible) {
                hideSystemUI();
            } else {
                showSystemUI();
            }
        });

        // The key check keeps the field default (idle) when the bundle lacks the key, instead of
        // relying on getInt's fallback.
        if (savedInstanceState != null && savedInstanceState.keySet().contains(LOADING_STATE))
            mLoadingState = savedInstanceState.getInt(LOADING_STATE);

        if (savedInstanceState != null && savedInstanceState.keySet().contains(CURRENT_PAGE))
            mCurrentPage = savedInstanceState.getInt(CURRENT_PAGE);

        // Idle or error goes back through the cache check, so a retry after an error may open an
        // existing file without downloading.
        if (mLoadingState == STATE_ERROR || mLoadingState == STATE_IDLE) {
            startDownloadingPDF();
        } else if (mLoadingState == STATE_DOWNLOADING) {
            // A download cut short by recreation may have left a partial file, so it is not taken
            // as the cached document: the hub hands back the download still running, or starts it
            // again.
            downloadPDF();
        }

        if (mLoadingState == STATE_LOADED) {
            loadPdf();
        }

        // Tapping the error text retries in the same way, starting with the cache check.
        binding.errorTextview.setOnClickListener(v -> startDownloadingPDF());

        // Shows the views for the state chosen above and rebuilds the menu so the share item
        // matches it.
        updateView();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Agent mode is read again on every start, so a change made while the activity was stopped
        // shows when it comes back.
        updateToolbarColors();
        // The activity is only subscribed while started; each register here is matched by the
        // unregister in onStop.
        mEventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mEventBus.unregister(this);
    }

    /**
     * Colours the title yellow in agent mode and white otherwise. The up arrow is tinted only in
     * agent mode; mutate() keeps the tint off other users of the same drawable.
     */
    public void updateToolbarColors() {
        boolean agentMode = mApplicationModel.getIsAgentModeOn();
        binding.appbar.toolbar.setTitleTextColor(getResources().getColor(agentMode ? R.color.agent_yellow : android.R.color.white));

        Drawable upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        if (upArrow != null && agentMode) {
            DrawableCompat.setTint(upArrow.mutate(), getResources().getColor(R.color.agent_yellow));
        }


        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the loading state so that onCreate, after recreation, skips finished work or picks
        // up a download in progress.
        outState.putInt(LOADING_STATE, mLoadingState);
        outState.putInt(CURRENT_PAGE, mCurrentPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        boolean agentMode = mApplicationModel.getIsAgentModeOn();

        getMenuInflater().inflate(R.menu.documents_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_share);

        // Share shows only when all three conditions hold. For example, a staff user sees it once
        // the state is STATE_LOADED, but not while it is STATE_DOWNLOADING.
        searchItem.setVisible(mShareEnabled && mApplicationModel.getIsStaff() && mLoadingState == STATE_LOADED);
        // mutate() stops the tint from changing the shared icon drawable used elsewhere.
        searchItem.getIcon().mutate().setTint(ContextCompat.getColor(this, agentMode ? R.color.agent_yellow : android.R.color.white));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //Respond to arrow click
        if (id == android.R.id.home) {
            // Up closes the viewer. Both branches still pass the item to the superclass.
            finish();
        } else if (id == R.id.action_share) {
            shareDocument();
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(BARResumedFromBackgroundAgentModeTimeoutEvent event) {

        // A viewer opened with an access token and token type closes when agent mode times out.
        // Otherwise it stays open, and the event's sticky copy is removed from the bus so it is
        // not delivered again.
        if (mAccessToken != null && mTokenType != null) {
            finish();
        } else {
            mEventBus.removeStickyEvent(event);
        }

    }

    private void hideSystemUI() {

        // mSystemUiVisible changes only when the pdf view exists, so the toggle state always
        // matches the flags last applied.
        if (binding.pdfview != null) {
            mSystemUiVisible = false;
            // IMMERSIVE keeps the bars hidden through ordinary interaction until the next tap on
            // the document calls showSystemUI.
            binding.pdfview.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

    }

    private void showSystemUI() {

        if (binding.pdfview != null) {
            mSystemUiVisible = true;
            // Keeps the three layout flags and drops the hide flags, so the bars come back while
            // content stays laid out full screen and does not jump.
            binding.pdfview.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }

    }

    private void updateView() {

        // Without a media file no views are changed and the menu is not rebuilt.
        if (mMediaFile == null) {
            return;
        }

        // Error shows only the error text, downloading shows only the progress bar, and idle or
        // loaded hides both.
        boolean error = mLoadingState == STATE_ERROR;
        boolean downloading = mLoadingState == STATE_DOWNLOADING;

        binding.errorTextview.setVisibility(error ? View.VISIBLE : View.GONE);
        binding.downloadingProgressbar.setVisibility(downloading ? View.VISIBLE : View.GONE);

        invalidateOptionsMenu();

    }

    /**
     * The cache file path is what marks a document as downloaded. An existing file is opened at
     * once, and only a missing one starts a download with the progress bar shown.
     */
    private void startDownloadingPDF() {

        // Use the cached file if the document was downloaded already
        if (getFileForMediaFile().exists()) {
            mLoadingState = STATE_LOADED;
            updateView();
            loadPdf();
            return;
        } else {
            mLoadingState = STATE_DOWNLOADING;
            updateView();
        }

        downloadPDF();
    }

    private void downloadPDF() {
        // The hub call runs on the io scheduler and its results come back on the main thread, so
        // the callbacks below can touch views directly.
        getSubscriptionPool().subscribe(mApplicationHub
                        .getListingDocument(mMediaFile, getApplicationContext(), mAccessToken, mTokenType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                , downloadResponse -> {

                    // A response that carries a percentage is a progress update. One that carries
                    // an existing file ends the download. A response with neither is ignored.
                    if (downloadResponse.getPercentage() != null) {
                        //Show downloading progress indicator
                        binding.downloadingProgressbar.setProgress(downloadResponse.getPercentage().intValue(), true);

                    } else if (downloadResponse.getFile() != null && downloadResponse.getFile().exists()) {
                        mLoadingState = STATE_LOADED;
                        updateView();
                        loadPdf();
                    }
                }, error -> {
                    error.printStackTrace();

                    FirebaseCrashlytics.getInstance().recordException(error);

                    // The error text and the snackbar both offer a retry through
                    // startDownloadingPDF.
                    mLoadingState = STATE_ERROR;
                    updateView();
                    if (binding.errorTextview != null) {
                        Snackbar.make(binding.errorTextview, R.string.download_unsuccessful,
                                        Snackbar.LENGTH_LONG)
                                .setAction(R.string.retry, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startDownloadingPDF();
                                    }
                                })
                                .show();
                    }

                    // Whatever was written to the cache path is removed, so the next cache check
                    // does not open a partial document.
                    if (getFileForMediaFile().exists()) //Delete file
                        getFileForMediaFile().delete();
                });

    }

    private void loadPdf() {
        try {

            // MAXIMIZE_PERFORMANCE is the pdf viewer library's cache strategy. Any exception from
            // opening the file ends in the error state below.
            binding.pdfview.initWithFile(getFileForMediaFile(), CacheStrategy.MAXIMIZE_PERFORMANCE);

        } catch (Exception e) {
            e.printStackTrace();

            FirebaseCrashlytics.getInstance().recordException(e);

            // Deleting the file that failed to open makes a retry download the document again
            // instead of reopening the same file.
            if (getFileForMediaFile().exists()) //Delete file
                getFileForMediaFile().delete();


            mLoadingState = STATE_ERROR;
            updateView();
            if (binding.errorTextview != null) {
                Snackbar.make(binding.errorTextview, R.string.error_while_loading_document,
                                Snackbar.LENGTH_LONG)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startDownloadingPDF();
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * The path comes from the media file, so the same document maps to the same file on every
     * launch. This is the key used by the cache check and by sharing.
     */
    public File getFileForMediaFile() {
        return new File(mMediaFile.getDownloadCacheFilePath(BARViewDocumentActivity.this));
    }

    private void shareDocument() {

        // Information about the PDF file
        File pdf = getFileForMediaFile();
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared in the manifest whose paths cover the cache file, or getUriForFile throws.
        Uri pdfUri = FileProvider.getUriForFile(BARViewDocumentActivity.this, getApplicationContext().getPackageName() + ".provider", pdf);

        // For example, street "1 High St" with suburb "Northside" gives "1 High St, Northside"; an
        // empty or null suburb leaves the street alone.
        String subject = mListingStreet;
        if (!TextUtils.isEmpty(mListingSuburb)) {
            subject += ", " + mListingSuburb;
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        // When the subject is null, the subject extra is left out entirely.
        if (subject != null) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
        // Lets the receiving app read the content URI, which it could not open otherwise.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        PackageManager packageManager = getPackageManager();
        // Checking for a handler first avoids the exception thrown when no activity can take
        // ACTION_SEND; the user sees a snackbar instead.
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(shareIntent);
        } else {
            if (binding.appbar.toolbar != null) {
                Snackbar.make(binding.appbar.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
