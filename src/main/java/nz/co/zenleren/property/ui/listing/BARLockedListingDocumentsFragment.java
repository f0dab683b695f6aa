/*
 * Shows the documents of the listing supplied by the host activity in a list of two sections, and
 * lets the user select several of them to share. Loading runs through a small state machine that
 * updateView renders into the progress bar, the list, the error view and the empty text. A missing
 * access token first triggers a refresh-token exchange and then a retry. Sharing downloads each
 * selected document not yet in the download cache, reports combined progress to a listener, and
 * then hands the whole selection back to the host. The host must implement FragmentListener,
 * because onViewCreated and the load paths call it without a null check.
 */
package nz.co.zenleren.property.ui.listing;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.LockedListingDocumentsFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARAuthToken;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.model.BARMediaFile;
import nz.co.zenleren.property.ui.dialog.BARDownloadProgressListener;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARTrackEvent;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as both the adapters' click callback and the ActionMode.Callback, so selection events and
 * the contextual menu both come back here.
 */
@AndroidEntryPoint
public class BARLockedListingDocumentsFragment extends Hilt_BARLockedListingDocumentsFragment<LockedListingDocumentsFragmentBinding> implements BARDocumentsAdapter.OnDocumentClickedListener, ActionMode.Callback
{

    /**
     * onResume starts a load in every state except LOADED, so IDLE marks "load needed" as well as
     * "not started".
     */
    private enum State
    {
        IDLE, LOADING, LOADED, ERROR
    }

    public static final String TAG = "BARLockedListingDocumentsFragment";
    private FragmentListener mFragmentListener;
    private ConcatAdapter mAdapter;
    private BARDocumentsAdapter mDocumentsAdapter;
    /**
     * This second section has the R.string._3ys_title heading and holds the documents whose titles
     * match mDocuments3YsNames.
     */
    private BARDocumentsAdapter mDocuments3YsAdapter;
    /**
     * These lists are given to submitList once and are never replaced. Each load clears and
     * refills them in place, which is why updateRecyclerView must notify the adapter.
     */
    private final List<BARMediaFile> mDocuments = new ArrayList<>();
    private final List<BARMediaFile> mDocuments3Ys = new ArrayList<>();
    /**
     * Set at the end of onViewCreated. Until then updateView returns early, so a state change
     * arriving before the views are bound does not touch them.
     */
    private boolean mViewsInitialised;
    /**
     * Titles are lower-cased and must match an entry exactly. "BUDGET" goes to the second section,
     * but "Budget 2020" does not.
     */
    private final List<String> mDocuments3YsNames = Arrays.asList("agency agreement", "budget", "receipt");
    /**
     * A set, so adding the same document twice counts once in the "N selected" title and downloads
     * once.
     */
    private final HashSet<BARMediaFile> mDocumentsSelectedToShare = new HashSet<>();
    private State mState = State.IDLE;
    /**
     * Non-null while selection mode is active. It is kept across view recreation so onViewCreated
     * can restart the mode.
     */
    private ActionMode mActionMode;
    @Inject
    BARApplicationHub mApplicationHub;
    @Inject
    BARApplicationModel mApplicationModel;
    private Subscription mDownloadDocumentsSubscription;
    private BARDownloadProgressListener mDownloadProgressListener;

    public static BARLockedListingDocumentsFragment newInstance()
    {
        final Bundle args = new Bundle();

        BARLockedListingDocumentsFragment fragment = new BARLockedListingDocumentsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);

        // If the host does not implement the interface, mFragmentListener stays null and
        // onViewCreated fails when it asks for the listing.
        if(context instanceof FragmentListener)
        {
            mFragmentListener = (FragmentListener)context;
        }
    }

    @Override
    public LockedListingDocumentsFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container)
    {
        return LockedListingDocumentsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        new BARTrackEvent.ScreenView.LockedListingDocuments().log();

        // Moves the toolbar below the system bars by using the top inset as its top margin. It
        // consumes the insets so child views do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.toolbar, (v, insets) -> {
            Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = systemBarInsets.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        Context context = requireContext();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The adapters outlive the view. Reusing them after the view is recreated keeps the loaded
        // items without a new submitList.
        if(mAdapter == null)
        {
            mAdapter = new ConcatAdapter();
        }

        if(mDocumentsAdapter == null)
        {
            mDocumentsAdapter = new BARDocumentsAdapter(mAdapter, this);
            mDocumentsAdapter.submitList(mDocuments);
        }

        if(mDocuments3YsAdapter == null)
        {
            mDocuments3YsAdapter = new BARDocumentsAdapter(mAdapter, R.string._3ys_title, false, this);
            mDocuments3YsAdapter.submitList(mDocuments3Ys);
        }

        mBinding.recyclerView.setAdapter(mAdapter);

        // A stored action mode means selection mode was still active when the previous view went
        // away, so it is started again through the host.
        if(mActionMode != null)
        {
            startActionMode();
        }

        BARListing listing = mFragmentListener.getListing();

        mBinding.titleTextView.setText(listing.getStreet());

        mViewsInitialised = true;

        mBinding.retryButton.setOnClickListener(v -> loadDocuments());
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Only a completed load is kept. IDLE and ERROR load again, and re-entering LOADED just
        // redraws the current lists.
        if(mState != State.LOADED)
        {
            loadDocuments();
        }
        else
        {
            updateView();
        }
    }

    @Override
    public void onDestroyView()
    {
        onCancelDownloadingDocuments();

        super.onDestroyView();
    }

    @Override
    public void onNewIntent()
    {
        super.onNewIntent();

        // Forces a fresh load on the next onResume.
        mState = State.IDLE;
    }

    private void setState(State state)
    {
        mState = state;

        updateView();
    }

    private void updateView()
    {
        // Async callbacks can arrive after the fragment is detached or before its views exist.
        // Rendering is skipped in both cases.
        if(!isAdded() || !mViewsInitialised)
        {
            return;
        }

        switch(mState)
        {
            case IDLE:
                break;

            case LOADING:
                mBinding.loadingProgressbar.setVisibility(View.VISIBLE);
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.recyclerViewErrorView.setVisibility(View.GONE);
                mBinding.emptyTextView.setVisibility(View.GONE);
                break;

            case LOADED:
                mBinding.loadingProgressbar.setVisibility(View.GONE);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.recyclerViewErrorView.setVisibility(View.GONE);
                updateRecyclerView();
                // Checked after updateRecyclerView so the count includes any section added just
                // now. The empty text shows when the combined adapter reports no items.
                mBinding.emptyTextView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                break;

            case ERROR:
                mBinding.loadingProgressbar.setVisibility(View.GONE);
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.recyclerViewErrorView.setVisibility(View.VISIBLE);
                mBinding.emptyTextView.setVisibility(View.GONE);
                break;
        }
    }

    private void updateRecyclerView()
    {
        // A section is added only when it has items, so an empty list shows no section.
        // ConcatAdapter.addAdapter leaves an adapter that is already present unchanged, so
        // repeated loads do not duplicate sections.
        if(!mDocuments.isEmpty())
        {
            mAdapter.addAdapter(mDocumentsAdapter);
        }

        if(!mDocuments3Ys.isEmpty())
        {
            mAdapter.addAdapter(mDocuments3YsAdapter);
        }

        // The backing lists were changed in place, so the adapter is told that all data may have
        // changed.
        mAdapter.notifyDataSetChanged();
    }

    private void startActionMode()
    {
        // The host creates the mode with this fragment as callback. The count title then replaces
        // the initial title set in onCreateActionMode.
        mActionMode = mFragmentListener.startActionMode(this);

        updateActionModeTitle();
    }

    public void finishActionMode()
    {
        // The selection is cleared before finishing. mActionMode.finish then leads to
        // onDestroyActionMode, which resets mActionMode and the adapter.
        mDocumentsSelectedToShare.clear();

        if(mActionMode != null)
        {
            mActionMode.finish();
        }
    }

    private void updateActionModeTitle()
    {
        if(mActionMode != null)
        {
            // For example, three selected documents give "3 " followed by the selected string.
            mActionMode.setTitle(mDocumentsSelectedToShare.size() + " " + getString(R.string.selected));
        }
    }

    @Override
    public void goViewDocument(@NonNull BARMediaFile document, boolean pdfAvailable)
    {
        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        // Unlike loadDocuments, this path does not try a token refresh. Missing tokens are treated
        // as an impossible state here.
        if(accessToken == null || tokenType == null)
        {
            throw new IllegalStateException("Access token should be available if in locked section of app");
        }

        mFragmentListener.viewDocument(document, accessToken, tokenType, pdfAvailable);
    }

    @Override
    public void onMultiModeChanged(boolean multiMode)
    {
        if(multiMode)
        {
            startActionMode();
        }
        else
        {
            finishActionMode();
        }
    }

    @Override
    public void onDocumentAddedToShareList(BARMediaFile document)
    {
        mDocumentsSelectedToShare.add(document);
        updateActionModeTitle();
    }

    @Override
    public void onDocumentRemovedFromShareList(BARMediaFile document)
    {
        mDocumentsSelectedToShare.remove(document);
        updateActionModeTitle();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu)
    {
        requireActivity().getMenuInflater().inflate(R.menu.locked_listing_documents_context_menu, menu);

        // Shown only until startActionMode replaces it with the selection count.
        mode.setTitle(R.string.select_listings);

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu)
    {

        // Nothing in the menu changes after creation.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem)
    {
        if(menuItem.getItemId() == R.id.action_share)
        {
            if(!mDocumentsSelectedToShare.isEmpty())
            {
                // A copy is passed so that later selection changes do not alter the list being
                // downloaded.
                startDownloadingPDF(new ArrayList<>(mDocumentsSelectedToShare));
            }

            // A share tap is consumed even when nothing is selected.
            return true;
        }

        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode)
    {
        // Clearing the reference first makes updateActionModeTitle and onViewCreated treat
        // selection mode as over. The adapter and host are then told to leave selection state.
        if(mActionMode != null)
        {
            mActionMode = null;
            mDocumentsAdapter.finishActionMode();
            mFragmentListener.onActionModeFinished();
        }
    }

    private void loadDocuments()
    {
        // onResume and both retry actions can call this method, so a load already in flight is not
        // started twice.
        if(mState == State.LOADING)
        {
            return;
        }

        setState(State.LOADING);

        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();
        BARListingDetail listingDetail = mFragmentListener.getListingDetail();

        // If a token is missing, a refresh token leads to an exchange that calls this method
        // again. Without a refresh token the state becomes ERROR and the host is told.
        if((accessToken == null || accessToken.isEmpty()) || (tokenType == null || tokenType.isEmpty()))
        {
            String refreshToken = mApplicationModel.getRefreshToken();

            if(!TextUtils.isEmpty(refreshToken))
            {
                getAccessTokenForRefreshToken(refreshToken);
            }
            else
            {
                setState(State.ERROR);
                mFragmentListener.onRefreshTokenEmpty();
            }

            return;
        }

        // The fetch runs on the io scheduler and delivers on the main thread, so the callbacks
        // below may update views.
        Observable<? extends List<? extends BARMediaFile>> observable = mApplicationHub.getListingsDocuments(accessToken, tokenType, listingDetail.getListingNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        getSubscriptionPool().subscribe(observable,
                documents -> {
                    // The result is split into two lists before either backing list is cleared, so
                    // the lists are never left half updated.
                    Pair<List<BARMediaFile>, List<BARMediaFile>> result = documentsFilter3Ys(documents);
                    mDocuments.clear();
                    mDocuments3Ys.clear();
                    mDocuments.addAll(result.first);
                    mDocuments3Ys.addAll(result.second);
                    setState(State.LOADED);
                },
                exception -> {
                exception.printStackTrace();

                FirebaseCrashlytics.getInstance().recordException(exception);

                setState(State.ERROR);

                // Network failures (IOException) get the network message, and any other failure
                // gets the generic one.
                int textResourceId = exception instanceof IOException ? R.string.generic_network_error_message : R.string.generic_error_message;
                View view = getView();
                if(view != null)
                {
                    Snackbar.make(view, textResourceId, Snackbar.LENGTH_LONG)
                            .setAction(R.string.retry, v -> loadDocuments()).show();
                }
        });
    }

    /**
     * Makes two passes over the same list. The first keeps null entries and titles not in
     * mDocuments3YsNames, and the second keeps titles in it. A document with a null title fails
     * both predicates. For example, with titles "Budget", "LIM Report" and null, the first list
     * gets "LIM Report" and the second gets "Budget".
     */
    private Pair<List<BARMediaFile>, List<BARMediaFile>> documentsFilter3Ys(@NonNull List<? extends BARMediaFile> photos)
    {
        return new Pair<>(BARArrayUtil.filter(photos, new BARArrayUtil.FilterFunction<BARMediaFile>()
        {
            @Override
            public boolean filter(BARMediaFile photo)
            {
                if(photo == null)
                {
                    return true;
                }

                String name = photo.getDocumentTitle();

                return name != null && !mDocuments3YsNames.contains(name.toLowerCase());
            }
        }), BARArrayUtil.filter(photos, photo -> {
            if(photo == null)
            {
                return false;
            }

            String name = photo.getDocumentTitle();

            return name != null && mDocuments3YsNames.contains(name.toLowerCase());
        }));
    }

    private void getAccessTokenForRefreshToken(String refreshToken)
    {
        Observable<? extends BARAuthToken> observable = mApplicationHub.getAccessTokenForRefreshToken(refreshToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        getSubscriptionPool().subscribe(observable,
                authToken -> {
                    // access token has been updated - try again
                    mState = State.IDLE;

                    loadDocuments();
                },
                exception -> {
                    exception.printStackTrace();

                    FirebaseCrashlytics.getInstance().recordException(exception);

                    setState(State.ERROR);

                    int textResourceId = exception instanceof IOException ? R.string.generic_network_error_message : R.string.generic_error_message;
                    View view = getView();
                    if(view != null)
                    {
                        Snackbar.make(view, textResourceId, Snackbar.LENGTH_LONG)
                                .setAction(R.string.retry, v -> loadDocuments()).show();
                    }
                });
    }

    private void startDownloadingPDF(List<BARMediaFile> documents)
    {
        // only documents not yet in the download cache need to be fetched
        List<BARMediaFile> documentsToProcess = new ArrayList<>(documents.size());
        for(BARMediaFile document : documents)
        {
            // A document whose file already exists at its download cache path needs no download.
            File documentFile = new File(document.getDownloadCacheFilePath(getContext()));

            if(!documentFile.exists())
            {
                documentsToProcess.add(document);
            }
        }

        // If everything is cached, the documents are shared at once and no dialog is shown.
        if(documentsToProcess.isEmpty())
        {
            mFragmentListener.shareDocuments(documents);

            return;
        }

        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();
        final int size = documentsToProcess.size();
        final List<Observable<? extends BARApplicationHub.DocumentResult>> observables = new ArrayList<>(size);
        // last reported progress of each download, summed up for the overall progress
        final int[] percentages = new int[size];
        final int maxPercentage = size * 100;

        for(final BARMediaFile document : documentsToProcess)
        {
            // Read before the add below, so it equals this download's position in both observables
            // and percentages.
            final int index = observables.size();

            Observable<? extends BARApplicationHub.DocumentResult> observable = mApplicationHub.getListingDocument(document, requireContext().getApplicationContext(), accessToken, tokenType)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(result -> {
                        if(result.getPercentage() != null)
                        {
                            percentages[index] = result.getPercentage();
                        }
                    });

            observables.add(observable);
        }

        // The dialog is given the number of documents still to download, not the full selection.
        mFragmentListener.showDownloadDocumentsDialog(size);

        // At most 10 downloads run at once. While the main thread is busy, only the latest
        // progress result is kept.
        mDownloadDocumentsSubscription = Observable.merge(observables, 10)
                .onBackpressureLatest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BARApplicationHub.DocumentResult>()
                {
                    @Override
                    public void onCompleted()
                    {
                        // Runs after every download has completed. The full selection is shared,
                        // including documents that were already cached.
                        mFragmentListener.hideDownloadDocumentsDialog();
                        mFragmentListener.shareDocuments(documents);
                    }

                    @Override
                    public void onError(Throwable exception)
                    {
                        exception.printStackTrace();

                        FirebaseCrashlytics.getInstance().recordException(exception);

                        View view = getView();
                        if(view != null)
                        {
                            Snackbar.make(view, R.string.download_unsuccessful, Snackbar.LENGTH_LONG).show();
                        }

                        mFragmentListener.hideDownloadDocumentsDialog();
                    }

                    @Override
                    public void onNext(BARApplicationHub.DocumentResult result)
                    {
                        // Results without a percentage do not change the reported progress.
                        if(result.getPercentage() != null)
                        {
                            int totalProgress = 0;
                            for(int percentage : percentages)
                            {
                                totalProgress += percentage;
                            }
                            // Cast to float before dividing to avoid integer division. The result
                            // is then truncated, so 199 out of 300 reports 66.
                            float progress = (float)totalProgress / maxPercentage * 100;
                            int progressPercentage = (int)progress;
                            if(mDownloadProgressListener != null)
                            {
                                mDownloadProgressListener.onDownloadProgress(progressPercentage);
                            }
                        }
                    }
                });
    }

    public void onCancelDownloadingDocuments()
    {
        // Also called from onDestroyView, so that no download callback runs against a view that is
        // gone.
        if(mDownloadDocumentsSubscription != null && !mDownloadDocumentsSubscription.isUnsubscribed())
        {
            mDownloadDocumentsSubscription.unsubscribe();
        }
    }

    public void setDownloadProgressListener(@Nullable BARDownloadProgressListener downloadProgressListener)
    {
        // Passing null stops progress reports. The downloads themselves continue.
        mDownloadProgressListener = downloadProgressListener;
    }

    /**
     * Implemented by the host activity. It supplies the listing, runs the action mode and the
     * download dialog, and performs viewing and sharing.
     */
    public interface FragmentListener
    {
        BARListingDetail getListingDetail();

        BARListing getListing();

        ActionMode startActionMode(ActionMode.Callback callback);

        void onActionModeFinished();

        int getStatusBarHeight();

        void viewDocument(BARMediaFile document, String accessToken, String tokenType, boolean pdfAvailable);

        void onRefreshTokenEmpty();

        void showDownloadDocumentsDialog(int size);

        void hideDownloadDocumentsDialog();

        void shareDocuments(List<BARMediaFile> documents);
    }
}
