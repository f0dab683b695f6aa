/*
 * Lets staff choose a four-digit PIN by typing it twice. Digits go into mPinSet while in SET, and
 * the fourth digit moves to CONFIRM, which collects mPinConfirm. When the fourth confirm digit
 * arrives, the two entries are compared. A match stores the PIN in the application model and calls
 * onPinSet; a mismatch clears both entries and switches to MISMATCH, where entry restarts in
 * mPinSet. The host activity becomes the listener in onActivityCreated, which also marks the views
 * ready for updateView.
 */
package nz.co.zenleren.property.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.SetPinFragmentBinding;
import nz.co.zenleren.property.util.BARTrackEvent;

public class BARSetPinFragment extends Hilt_BARSetPinFragment<SetPinFragmentBinding> {

    @Inject
    BARApplicationModel mApplicationModel;

    /**
     * The first entry of the new PIN, built one digit at a time.
     */
    @NonNull
    private String mPinSet = "";
    /**
     * The second entry, compared with mPinSet once it reaches four digits.
     */
    @NonNull
    private String mPinConfirm = "";
    @NonNull
    private FragmentState mFragmentState = FragmentState.SET;
    @Nullable
    private FragmentListener mFragmentListener;
    /**
     * Until onActivityCreated sets this, updateView does nothing.
     */
    private boolean mViewsInitialised;

    @NonNull
    public static BARSetPinFragment newInstance() {
        Bundle arguments = new Bundle();
        BARSetPinFragment fragment = new BARSetPinFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public SetPinFragmentBinding inflateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return SetPinFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) getActivity();
        }

        // Views have been inflated.
        mViewsInitialised = true;

        new BARTrackEvent.ScreenView.SetPin().log();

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
            switch (mFragmentState) {
                case SET:
                case MISMATCH:
                    // An empty entry returns early, so delete does nothing and no redraw happens.
                    if (mPinSet.length() == 0) {
                        return;
                    }
                    mPinSet = mPinSet.substring(0, mPinSet.length() - 1);
                    break;
                // In CONFIRM, delete edits only the confirmation; the first entry cannot be
                // changed from here.
                case CONFIRM:
                    if (mPinConfirm.length() == 0) {
                        return;
                    }
                    mPinConfirm = mPinConfirm.substring(0, mPinConfirm.length() - 1);
                    break;
                default:
                    // Ignore.
                    break;
            }
            updateView();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        updateView();
    }

    private void updateView() {
        if (isAdded() && mViewsInitialised) {
            // Each state chooses which entry drives the dots. MISMATCH shows progress of the
            // re-entered first PIN under a red title.
            switch (mFragmentState) {
                case SET:
                    mBinding.titleTextView.setText(R.string.set_pin_for_access);
                    mBinding.titleTextView.setTextColor(getResources().getColor(R.color.grey));
                    mBinding.radioOne.setChecked(mPinSet.length() > 0);
                    mBinding.radioTwo.setChecked(mPinSet.length() > 1);
                    mBinding.radioThree.setChecked(mPinSet.length() > 2);
                    mBinding.radioFour.setChecked(mPinSet.length() > 3);
                    break;
                case CONFIRM:
                    mBinding.titleTextView.setText(R.string.confirm_pin);
                    mBinding.titleTextView.setTextColor(getResources().getColor(R.color.grey));
                    mBinding.radioOne.setChecked(mPinConfirm.length() > 0);
                    mBinding.radioTwo.setChecked(mPinConfirm.length() > 1);
                    mBinding.radioThree.setChecked(mPinConfirm.length() > 2);
                    mBinding.radioFour.setChecked(mPinConfirm.length() > 3);
                    break;
                case MISMATCH:
                    mBinding.titleTextView.setText(R.string.pin_doesnt_match_try_again);
                    mBinding.titleTextView.setTextColor(getResources().getColor(R.color.red));
                    mBinding.radioOne.setChecked(mPinSet.length() > 0);
                    mBinding.radioTwo.setChecked(mPinSet.length() > 1);
                    mBinding.radioThree.setChecked(mPinSet.length() > 2);
                    mBinding.radioFour.setChecked(mPinSet.length() > 3);
                    break;
                default:
                    // Ignore.
                    break;
            }
        }
    }

    private void onNumberEntry(int number) {
        switch (mFragmentState) {
            case SET:
            case MISMATCH:
                mPinSet += number;
                // The fourth digit switches to CONFIRM, and the updateView call below then shows
                // the confirm title with empty dots.
                if (mPinSet.length() == 4) {
                    mFragmentState = FragmentState.CONFIRM;
                }
                break;
            case CONFIRM:
                mPinConfirm += number;
                if (mPinConfirm.length() == 4) {
                    // For example, set "1234" and confirm "1235": the fourth confirm digit
                    // triggers a mismatch, which clears both entries.
                    verifyPinMatches();
                    // verifyPinMatches either redraws the view itself or hands off to the
                    // listener, so the redraw below is skipped.
                    return;
                }
                break;
            default:
                // Ignore.
                break;
        }

        updateView();
    }

    private void verifyPinMatches() {
        if (mPinSet.equals(mPinConfirm)) {
            // The PIN is saved before the host is notified.
            mApplicationModel.setStaffPin(mPinConfirm);
            mFragmentListener.onPinSet();
        } else {
            // MISMATCH takes digits into mPinSet just as SET does, and shows the red message until
            // four digits move the flow on to CONFIRM.
            mFragmentState = FragmentState.MISMATCH;
            mPinSet = "";
            mPinConfirm = "";
            updateView();
        }
    }

    private enum FragmentState {
        SET,
        CONFIRM,
        MISMATCH
    }

    /**
     * The host activity implements this to learn when a PIN has been confirmed and saved.
     */
    public interface FragmentListener {
        void onPinSet();
    }
}
