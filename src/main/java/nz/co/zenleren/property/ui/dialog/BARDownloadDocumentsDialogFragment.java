/*
 * Shows a horizontal progress dialog while documents download, with the document count in its
 * title. The hosting activity must implement Listener. When the dialog is built, this fragment
 * hands itself to the host through setDownloadProgressListener. The host then pushes percentages
 * through onDownloadProgress, and the dialog's cancel button calls the host's onCancelClicked.
 * newInstance stores the count in the arguments, which onCreateDialog reads back.
 */
package nz.co.zenleren.property.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import nz.co.zenleren.property.R;

public class BARDownloadDocumentsDialogFragment extends DialogFragment implements BARDownloadProgressListener {

    /**
     * {@link String} tag used to identify our fragment
     */
    public static final String TAG = "BARDownloadDocumentsDialogFragment";
    /**
     * Argument key for the document count that drives the plural title.
     */
    private static final String EXTRA_NUM_DOCUMENTS = "EXTRA_NUM_DOCUMENTS";
    /**
     * Host activity cast in onCreateDialog; the cancel button calls it.
     */
    private Listener mFragmentListener;

    /**
     * onCreateDialog reads the count from the arguments set here, so instances should come from
     * this factory.
     */
    public static BARDownloadDocumentsDialogFragment newInstance(final int numDocuments) {

        final Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_NUM_DOCUMENTS, numDocuments);

        final BARDownloadDocumentsDialogFragment dialogFragment = new BARDownloadDocumentsDialogFragment();
        dialogFragment.setArguments(arguments);

        return dialogFragment;
    }

    // ----------------------------------------------
    // DialogFragment methods
    // ----------------------------------------------

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        // The cast fails if the host does not implement Listener; a null result means no activity
        // is attached.
        mFragmentListener = ((Listener) getActivity());
        if (mFragmentListener == null) {
            throw new IllegalStateException();
        }

        // Gives the host a reference to this fragment so it can push progress into the bar.
        mFragmentListener.setDownloadProgressListener(this);
        final int numDocuments = getArguments().getInt(EXTRA_NUM_DOCUMENTS);
        // The count selects the plural form, e.g. 1 picks the singular string and 3 the plural
        // one.
        final String title = getResources().getQuantityString(R.plurals.downloading_n_documents, numDocuments);

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(title);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A maximum of 100 makes progress values percentages, e.g. 45 fills 45% of the bar.
        progressDialog.setMax(100);
        // The dialog and the fragment are both non-cancelable, so back presses and outside taps
        // are ignored and cancelling goes only through the button to the host.
        progressDialog.setCancelable(false);

        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog, which) -> mFragmentListener.onCancelClicked());

        setCancelable(false);
        return progressDialog;
    }

    // ----------------------------------------------
    // Public methods
    // ----------------------------------------------

    /**
     * Displays an instance of {@link BARDownloadDocumentsDialogFragment}
     */
    @Override
    public void show(
            final FragmentManager fragmentManager,
            final String tag) {

        // prevent from displaying if already added
        if (!isAdded()) {
            // isAdded stops a second add; commitAllowingStateLoss allows showing after state is
            // saved, but then the addition is not restored.
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    // ----------------------------------------------
    // Receivers methods
    // ----------------------------------------------

    /**
     * Implements {@link BARDownloadProgressListener}
     */
    @Override
    public void onDownloadProgress(final int progress) {
        ((ProgressDialog) getDialog()).setProgress(progress);
    }

    // ----------------------------------------------
    // Private Interface definition
    // ----------------------------------------------

    /**
     * {@code Listener} is implemented by the hosting
     * {@link android.app.Activity} to receive the cancel action
     * and to register for download progress updates
     */
    public interface Listener {

        /**
         * Called when the user cancel download progress
         */
        void onCancelClicked();

        /**
         * Called to set a listener for download progress
         */
        void setDownloadProgressListener(BARDownloadProgressListener listener);
    }
}
