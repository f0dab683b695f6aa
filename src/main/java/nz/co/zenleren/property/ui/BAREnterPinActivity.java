/*
 * Hosts the PIN entry fragment and turns its outcomes into an activity result for the caller that
 * used startActivityForResult. Success returns RESULT_OK, failure returns RESULT_FIRST_USER, and
 * cancel returns RESULT_CANCELED, each followed by finish. Forgot is reported as a failure.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import nz.co.zenleren.property.databinding.EnterPinActivityBinding;
import nz.co.zenleren.property.ui.signin.BAREnterPinFragment;

public class BAREnterPinActivity extends Hilt_BAREnterPinActivity<EnterPinActivityBinding>
        implements BAREnterPinFragment.FragmentListener {

    public static Intent startActivityForResult(@NonNull Activity activity, int requestCode) {
        Intent intent = new Intent(activity, BAREnterPinActivity.class);
        activity.startActivityForResult(intent, requestCode);
        return intent;
    }

    @NonNull
    @Override
    public EnterPinActivityBinding inflateViewBinding(@NonNull LayoutInflater layoutInflater) {
        return EnterPinActivityBinding.inflate(layoutInflater);
    }

    @Override
    public void onSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailed() {
        // RESULT_FIRST_USER lets the caller tell a failed PIN apart from a cancel.
        setResult(RESULT_FIRST_USER);
        finish();
    }

    @Override
    public void onCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onForgot() {
        // The caller receives the same RESULT_FIRST_USER code for a forgotten PIN as for a failed
        // one.
        onFailed();
    }
}
