package nz.co.zenleren.property.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.util.BARArrayUtil;

/**
 * {@code BARContactDialogFragment} is a {@link DialogFragment}
 * responsible of displaying a list of contact values ready to contact
 */
public class BARContactDialogFragment extends DialogFragment {

    /**
     * {@link String} tag used to identify our fragment
     */

    public static final String TAG = "BARContactDialogFragment";


    /**
     * Defines intent extra contact types
     */

    private static final String EXTRA_CONTACT_TYPES = "EXTRA_CONTACT_TYPES";

    /**
     * Defines intent extra values
     */

    private static final String EXTRA_VALUES = "EXTRA_VALUES";

    /**
     * Defines intent extra display values
     */

    private static final String EXTRA_DISPLAY_VALUES = "EXTRA_DISPLAY_VALUES";


    /**
     * Set from the host activity in onCreateDialog; the activity must implement
     * ContactDialogFragmentClickListener.
     */
    private ContactDialogFragmentClickListener mFragmentListener;

    // ----------------------------------------------
    // Fragment creation
    // ----------------------------------------------


    /**
     * Creates a {@link BARContactDialogFragment}
     *
     * @param values        to contact with
     * @param displayValues to display
     * @param contactTypes  of values
     * @return new instance of {@link BARContactDialogFragment}
     */
    public static BARContactDialogFragment newInstance(
            final ArrayList<CharSequence> values,
            final ArrayList<CharSequence> displayValues,
            final ArrayList<Integer> contactTypes) {

        // create arguments
        final Bundle arguments = new Bundle();
        // The three lists are parallel: entry i of each describes the same contact. values and
        // contactTypes need at least as many entries as displayValues, because a tap uses its row
        // index into all three.
        arguments.putCharSequenceArrayList(EXTRA_VALUES, values);
        arguments.putCharSequenceArrayList(EXTRA_DISPLAY_VALUES, displayValues);
        arguments.putIntegerArrayList(EXTRA_CONTACT_TYPES, contactTypes);

        // create instance
        final BARContactDialogFragment dialogFragment = new BARContactDialogFragment();
        dialogFragment.setArguments(arguments);

        return dialogFragment;
    }

    // ----------------------------------------------
    // DialogFragment methods
    // ----------------------------------------------

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        // get listener from fragment
        mFragmentListener = (ContactDialogFragmentClickListener) getActivity();

        // A null activity casts to null, so this catches a fragment with no host. A host that
        // doesn't implement the interface fails on the cast instead.
        if (mFragmentListener == null) {
            throw new IllegalStateException();
        }

        // title
        final String title = getString(R.string.contact);

        // get contact information arguments
        final Bundle arguments = getArguments();
        // Arguments exist only when the fragment was made through newInstance.
        if (arguments == null) throw new IllegalStateException("BARContactDialogFragment arguments cannot be null");

        final ArrayList<CharSequence> values = arguments.getCharSequenceArrayList(EXTRA_VALUES);
        final ArrayList<CharSequence> displayValues = arguments.getCharSequenceArrayList(EXTRA_DISPLAY_VALUES);
        final ArrayList<Integer> contactTypes = arguments.getIntegerArrayList(EXTRA_CONTACT_TYPES);

        // Creation stops if any of the three lists has no entries.
        if (BARArrayUtil.isEmpty(values))
            throw new IllegalStateException("cannot contact with out content values");
        if (BARArrayUtil.isEmpty(displayValues)) throw new IllegalStateException("cannot contact with out content");
        if (BARArrayUtil.isEmpty(contactTypes)) throw new IllegalStateException("cannot contact without contact types");

        // convert arguments to usable objects

        final CharSequence[] cs = new CharSequence[displayValues.size()];
        // AlertDialog.Builder.setItems takes an array, so the display values are copied out of the
        // list.
        for (int i = 0; i < displayValues.size(); i++) {
            cs[i] = displayValues.get(i);
        }

        // Build Dialog
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setTitle(title);
        dialogBuilder.setItems(cs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row index; the value is passed on as a String.
                mFragmentListener.onContactTypeClick(contactTypes.get(which), values.get(which).toString());
            }
        });
        dialogBuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Allows state loss so a tap while the activity is saving state does not throw.
                BARContactDialogFragment.this.dismissAllowingStateLoss();
            }
        });

        return dialogBuilder.create();
    }

    // ----------------------------------------------
    // Public methods
    // ----------------------------------------------

    /**
     * Displays an instance of {@link BARContactDialogFragment}
     *
     * @param fragmentManager of the parent activity
     * @param tag             to use for fragment reference
     */
    @Override
    public void show(
            final FragmentManager fragmentManager,
            final String tag) {

        // prevent from displaying if already added
        if (!isAdded()) {
            // Committing with state loss keeps show() from throwing after the activity has saved
            // its state; the dialog may then not be restored.
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    // --------------------------------
    // Interface definition
    // --------------------------------

    /**
     * {@code ContactDialogFragmentClickListener} defines the callback
     * fired by {@link android.content.DialogInterface}
     * when a contact is selected by the user
     */
    public interface ContactDialogFragmentClickListener {

        /**
         * Called when a contact type is selected
         *
         * @param contactType of the action to perform
         * @param contact     to perform the action on
         */
        void onContactTypeClick(int contactType, String contact);
    }
}
