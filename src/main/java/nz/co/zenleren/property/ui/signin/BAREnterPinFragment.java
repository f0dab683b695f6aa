/*
 * Checks a four-digit staff PIN entered on a keypad against the PIN held by the application model.
 * Each key press appends one digit to mPin, and the fourth digit triggers verification. A mismatch
 * clears the entry, switches to the ERROR title and adds to a counter; when the counter reaches
 * three, the host is told the check failed. Delete removes the last digit, and on an empty PIN it
 * cancels instead. The host activity becomes the listener in onActivityCreated, which also marks
 * the views ready; updateView does nothing until then.
 */
package nz.co.zenleren.property.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.EnterPinFragmentBinding;
import nz.co.zenleren.property.util.BARTrackEvent;

public class BAREnterPinFragment extends Hilt_BAREnterPinFragment<EnterPinFragmentBinding> {

    /**
     * Filled in by BAREnterPinFragment_MembersInjector through injectMApplicationModel.
     */
    @Inject
    BARApplicationModel mApplicationModel;

    @NonNull
    private String mPin = "";
    @NonNull
    private FragmentState mFragmentState = FragmentState.ENTER;
    /**
     * Number of wrong PINs allowed before onFailed is called.
     */
    private static final int MAX_INCORRECT_PIN_ALLOWED = 3;
    /**
     * Only ever incremented, so wrong attempts add up over the life of this fragment instance.
     */
    private int mIncorrectPinCount;
    /**
     * Stays null when the host activity does not implement FragmentListener.
     */
    @Nullable
    private FragmentListener mFragmentListener;
    /**
     * Set in onActivityCreated; until then updateView skips all view work.
     */
    private boolean mViewsInitialised;

    @NonNull
    public static BAREnterPinFragment newInstance() {
        Bundle arguments = new Bundle();
        BAREnterPinFragment fragment = new BAREnterPinFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public EnterPinFragmentBinding inflateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return EnterPinFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) getActivity();
        }

        // Views have been inflated.
        mViewsInitialised = true;

        new BARTrackEvent.ScreenView.EnterPin().log();

        mBinding.buttonOne.setOnClickListener(view -> onNumberEntry(1));
        mBinding.buttonTwo.setOnClickListener(view -> onNumberEntry(2));
        mBinding.buttonThree.setOnClickListener(view -> onNumberEntry(3));
        mBinding.buttonFour.setOnClickListener(view -> onNumberEntry(4));
        mBinding.buttonFive.setOnClickListener(view -> onNumberEntry(5));
        mBinding.buttonSix.setOnClickListener(view -> onNumberEntry(6));
        mBinding.buttonSeven.setOnClickListener(view -> onNumberEntry(7));
        mBinding.buttonEight.setOnClickListener(view -> onNumberEntry(8));
        mBinding.buttonNine.setOnClickListener(view -> onNumberEntry(9));
        mBinding.buttonZero.setOnClickListener(view -> onNumberEntry(0));
        mBinding.buttonDelete.setOnClickListener(view -> {
            // With nothing entered the button reads Cancel, so a press leaves the screen rather
            // than deleting.
            if (mPin.length() == 0) {
                mFragmentListener.onCancelled();
            } else {
                mPin = mPin.substring(0, mPin.length() - 1);
                updateView();
            }
        });
        mBinding.buttonForgot.setOnClickListener(view -> mFragmentListener.onForgot());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start redraws the title, dots and delete label from the current state.
        updateView();
    }

    private void updateView() {
        if (isAdded() && mViewsInitialised) {
            switch (mFragmentState) {
                case ENTER:
                    mBinding.titleTextView.setText(R.string.enter_pin_for_access);
                    mBinding.titleTextView.setTextColor(getResources().getColor(R.color.grey));
                    break;
                case ERROR:
                    mBinding.titleTextView.setText(R.string.incorrect_pin_try_again);
                    mBinding.titleTextView.setTextColor(getResources().getColor(R.color.red));
                    break;
                default:
                    // Ignore.
                    break;
            }
            // Each dot is checked once the PIN has passed its index. For example, "47" checks the
            // first two dots.
            mBinding.radioOne.setChecked(mPin.length() > 0);
            mBinding.radioTwo.setChecked(mPin.length() > 1);
            mBinding.radioThree.setChecked(mPin.length() > 2);
            mBinding.radioFour.setChecked(mPin.length() > 3);
            // The label follows what the next press will do: cancel on an empty PIN, delete
            // otherwise.
            mBinding.buttonDelete.setText(mPin.length() == 0
                    ? R.string.cancel : R.string.delete);
        }
    }

    private void onNumberEntry(int number) {
        switch (mFragmentState) {
            case ENTER:
            case ERROR:
                // String concatenation appends the digit, so "12" followed by 3 becomes "123".
                mPin += number;
                // At four digits the PIN is verified instead of redrawn; the mismatch branch of
                // verifyPinMatches redraws the view itself.
                if (mPin.length() == 4) {
                    verifyPinMatches();
                } else {
                    updateView();
                }
                break;
            default:
                // Ignore.
                break;
        }
    }

    private void verifyPinMatches() {
        String pin = mApplicationModel.getStaffPin();
        // A missing stored PIN is recorded to Crashlytics and reported as a failure, and no wrong
        // attempt is counted.
        if (pin == null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Staff PIN should not be null on application model"));
            mFragmentListener.onFailed();
        } else if (mPin.equals(pin)) {
            mFragmentListener.onSuccess();
        } else {
            // The view is updated first, so the error title and cleared dots show. For example,
            // the first and second wrong PINs only show the error; the third also calls onFailed.
            mFragmentState = FragmentState.ERROR;
            mPin = "";
            mIncorrectPinCount++;
            updateView();
            if (mIncorrectPinCount >= MAX_INCORRECT_PIN_ALLOWED) {
                mFragmentListener.onFailed();
            }
        }
    }

    /**
     * ERROR changes only the title text and colour; digits are still accepted in both states.
     */
    private enum FragmentState {
        ENTER,
        ERROR
    }

    /**
     * The host activity implements this to receive the result: success, a forgotten PIN,
     * cancellation or failure.
     */
    public interface FragmentListener {
        void onSuccess();
        void onForgot();
        void onCancelled();
        void onFailed();
    }
}
