package nz.co.zenleren.property.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * {@code BARProgressDialogFragment} displays a {@link ProgressDialog}
 * with an optional title and message
 */
public class BARProgressDialogFragment extends DialogFragment {

    /**
     * Argument keys. Only the create methods set the arguments, and onCreateDialog expects them.
     */
    protected static final String ARGUMENT_TITLE = "title";
    private static final String TEXT = "text";

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        final Bundle arguments = getArguments();
        // create(title) stores null text, so that dialog shows only a title.
        final String title = arguments.getString(ARGUMENT_TITLE);
        final String text = arguments.getString(TEXT);

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(title);
        progressDialog.setMessage(text);

        return progressDialog;
    }

    /**
     * Creates a {@link BARProgressDialogFragment}
     *
     * @param title for the fragment
     * @return new instance of {@link BARProgressDialogFragment}
     */
    public static BARProgressDialogFragment create(
            final String title) {
        return create(title, null);
    }

    /**
     * Creates a {@link BARProgressDialogFragment}
     *
     * @param context     for resources
     * @param titleId     title for the fragment
     * @param descriptionId for the fragment
     * @return new instance of {@link BARProgressDialogFragment}
     */
    public static BARProgressDialogFragment create(
            final Context context,
            final int titleId,
            final int descriptionId) {
        // Resource ids are resolved to strings here, so the arguments hold plain text.
        return create(
                context.getString(titleId),
                context.getString(descriptionId));
    }

    /**
     * Creates a {@link BARProgressDialogFragment}
     *
     * @param title for the fragment
     * @return new instance of {@link BARProgressDialogFragment}
     */
    public static BARProgressDialogFragment create(
            final String title,
            final String text) {
        // Dialogs built without the flag are cancelable.
        return create(title, text, true);
    }

    /**
     * Creates a {@link BARProgressDialogFragment}
     *
     * @param context     for resources
     * @param titleId     title for the fragment
     * @param descriptionId for the fragment
     * @return new instance of {@link BARProgressDialogFragment}
     */
    public static BARProgressDialogFragment create(
            final Context context,
            final int titleId,
            final int descriptionId,
            boolean cancelable) {
        return create(
                context.getString(titleId),
                context.getString(descriptionId),
                cancelable);
    }

    /**
     * Creates a {@link BARProgressDialogFragment}
     *
     * @param title for the fragment
     * @return new instance of {@link BARProgressDialogFragment}
     */
    public static BARProgressDialogFragment create(
            final String title,
            final String text,
            boolean clickable) {

        final BARProgressDialogFragment progressDialog = new BARProgressDialogFragment();
        // clickable decides whether back presses and outside taps dismiss the dialog.
        progressDialog.setCancelable(clickable);
        final Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_TITLE, title);
        arguments.putString(TEXT, text);
        progressDialog.setArguments(arguments);

        return progressDialog;
    }


}
