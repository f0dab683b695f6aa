/*
 * Confirmation dialog that asks the user to confirm sharing by email with a listing's agents,
 * names those agents in its message, and on confirmation posts the request for the listing number.
 * The AlertDialog is built in onCreateDialog, but its buttons are rewired only in onStart, once
 * they exist, so that Continue starts the request instead of closing the dialog. While the request
 * runs, a loading flag disables both buttons and cancelling, and swaps the message for a progress
 * bar. The outcome goes to an optional listener, and the dialog then dismisses itself. Detaching
 * clears the listener and unsubscribes any pending request.
 */
package nz.co.zenleren.property.ui.listing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.FragmentDialogShareEmailConfirmationBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARListingStaff;
import nz.co.zenleren.property.model.BARMediaFile;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARSubscriptionPool;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@AndroidEntryPoint
public class BARShareEmailConfirmationDialog extends Hilt_BARShareEmailConfirmationDialog {
    public static final String TAG = "BARShareEmailConfirmationDialog";

    /**
     * Argument keys; the document is only handed back to the listener on success, while the
     * request itself sends just the listing number.
     */
    private static final String EXTRA_DOCUMENT = "EXTRA_DOCUMENT";
    private static final String EXTRA_LISTING_NUMBER = "EXTRA_LISTING_NUMBER";
    private static final String EXTRA_LISTING_AGENTS = "EXTRA_LISTING_AGENTS";

    @Inject BARApplicationHub mApplicationHub;
    @Inject BARApplicationModel mApplicationModel;

    /**
     * Inflated in onCreateDialog and used as the dialog's content view; setMessage and updateViews
     * depend on it.
     */
    private FragmentDialogShareEmailConfirmationBinding mBinding;
    /**
     * Set through setListener rather than at attach, so it is not restored when the system
     * recreates the dialog.
     */
    private @Nullable Listener mListener;

    /**
     * Taken from the AlertDialog in onStart; updateViews must not run before bindButtons has set
     * them.
     */
    private Button mPositiveButton;
    private Button mNegativeButton;

    /**
     * True while the share request is in flight; drives what updateViews shows.
     */
    private boolean mIsLoading;

    /**
     * Holds the request subscription so onDetach can cancel it.
     */
    private BARSubscriptionPool mSubscriptionPool = new BARSubscriptionPool();

    public interface Listener {
        void onShareEmailWithAgentsSuccess(@NonNull BARMediaFile document);
        void onShareEmailWithAgentsFailure();
    }

    /**
     * The agents supply the names in the message, and the listing number is what the request
     * sends.
     */
    public static BARShareEmailConfirmationDialog newInstance(@NonNull BARMediaFile document, @NonNull Long listingNumber, @NonNull ArrayList<BARListingStaff> listingAgents) {
        BARShareEmailConfirmationDialog dialog = new BARShareEmailConfirmationDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_DOCUMENT, document);
        arguments.putLong(EXTRA_LISTING_NUMBER, listingNumber);
        arguments.putParcelableArrayList(EXTRA_LISTING_AGENTS, listingAgents);
        dialog.setArguments(arguments);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        mBinding = FragmentDialogShareEmailConfirmationBinding.inflate(getLayoutInflater(), null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(mBinding.getRoot());
        // Null listeners still close the dialog on click by default; bindButtons replaces the
        // button handlers after the dialog is shown, which keeps it open during the request.
        builder.setPositiveButton(R.string.continue_, null);
        builder.setNegativeButton(R.string.no_thanks, null);

        // Runs after mBinding is inflated, because it writes the agent list into the message view.
        setMessage();

        return builder.create();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Unlike the bottom sheets, this has no pending flag, so only an instance that is already
        // added is skipped.
        if (isAdded()) {
            return;
        }

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Buttons exist only once the dialog is shown, which is why they are fetched here and not
        // in onCreateDialog; updateViews then reapplies the loading state, for example when the
        // dialog comes back mid-request.
        bindButtons();
        updateViews();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Unsubscribing drops any result still in flight, so the callbacks below do not run
        // against a detached fragment.
        mSubscriptionPool.unsubscribe();
    }

    private void bindButtons() {
        // The cast holds because onCreateDialog returns an AlertDialog.
        AlertDialog dialog = (AlertDialog) getDialog();
        mPositiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        mPositiveButton.setOnClickListener(view -> performShareEmailWithAgentsRequest());
        mNegativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        mNegativeButton.setOnClickListener(view -> dismissAllowingStateLoss());
    }

    private void setLoading(boolean loading) {
        mIsLoading = loading;
        updateViews();
    }

    private void updateViews() {
        // Blocking cancel while loading means back presses and outside taps cannot close the
        // dialog mid-request.
        setCancelable(!mIsLoading);
        mPositiveButton.setEnabled(!mIsLoading);
        mNegativeButton.setEnabled(!mIsLoading);
        // INVISIBLE rather than GONE keeps the dialog the same size as the views swap.
        mBinding.progressBar.setVisibility(mIsLoading ? View.VISIBLE : View.INVISIBLE);
        mBinding.message.setVisibility(mIsLoading ? View.INVISIBLE : View.VISIBLE);
    }

    private void performShareEmailWithAgentsRequest() {
        // Set before the arguments are read, so both buttons are disabled at once and a second tap
        // cannot start another request.
        setLoading(true);

        Bundle arguments = getArguments();
        // -1 marks a missing number; it is both the start value and the getLong default.
        long listingNumber = -1;

        if (arguments != null) {
            listingNumber = arguments.getLong(EXTRA_LISTING_NUMBER, -1);
        }

        if (listingNumber == -1) {
            throw new IllegalStateException("invalid listingNumber");
        }

        // The request runs on the io scheduler and its result arrives on the main thread, where
        // views and the listener may be touched.
        Observable<? extends Boolean> observable = mApplicationHub.postShareEmailWithAgents(listingNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        mSubscriptionPool.subscribe(observable, new Observer<Boolean>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                // Errors are recorded to Crashlytics and reported as a failure; the dialog closes
                // in this case too.
                FirebaseCrashlytics.getInstance().recordException(e);
                if (mListener != null) {
                    mListener.onShareEmailWithAgentsFailure();
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onNext(Boolean success) {
                Bundle arguments = getArguments();
                BARMediaFile document = null;

                if (arguments != null) {
                    document = arguments.getParcelable(EXTRA_DOCUMENT);
                }

                // A success needs both a true result and the document from the arguments; a false
                // result or a missing document counts as failure.
                if (mListener == null) {
                    // No listener is set, for example after the system recreates the dialog.
                } else if (success && document != null) {
                    mListener.onShareEmailWithAgentsSuccess(document);
                } else {
                    mListener.onShareEmailWithAgentsFailure();
                }

                // Closes the dialog whatever the outcome.
                dismissAllowingStateLoss();
            }
        });
    }

    private void setMessage() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalArgumentException("arguments cannot be null");
        }

        ArrayList<BARListingStaff> listingAgents = arguments.getParcelableArrayList(EXTRA_LISTING_AGENTS);
        if (listingAgents == null) {
            throw new IllegalStateException("listingAgents cannot be null");
        }

        // Null entries become empty names rather than failing.
        List<String> displayNames = BARArrayUtil.map(listingAgents, barListingStaff -> (barListingStaff != null) ? barListingStaff.getDisplayName() : "");

        // Join with commas & 'and'
        StringBuilder list = new StringBuilder();

        // Each name is followed by " and " when exactly one name remains and by ", " when more
        // remain; names A, B, C give "A, B and C", two give "A and B", one gives just "A", and an
        // empty list gives an empty string.
        for (int i = 0; i < displayNames.size(); i++) {
            list.append(displayNames.get(i));

            if (i + 1 == (displayNames.size() - 1)) {
                list.append(" and ");
            } else if (i < displayNames.size() - 1) {
                list.append(", ");
            }
        }

        // The joined names fill the placeholder in the share_email_message string resource.
        mBinding.message.setText(getString(R.string.share_email_message, list.toString()));
    }

    /**
     * Called by the host after creating the dialog; without a listener, the outcome of the request
     * is not reported.
     */
    public void setListener(@Nullable Listener listener) {
        mListener = listener;
    }
}
