/*
 * Hosts the fragment that edits or deletes a saved search, and gives it the search criteria and a
 * loading dialog. Either launcher puts the criteria into the intent, and getSavedSearch reads them
 * back for the fragment. Saving and deleting both set RESULT_OK and finish, so a caller that used
 * startActivityForResult learns only that something changed, not which action it was. The loading
 * dialog is found by LOADING_DIALOG_TAG, which lets showLoadingDialog skip a second dialog and
 * lets hideLoadingDialog find the one already shown.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import nz.co.zenleren.property.databinding.EditSavedSearchActivityBinding;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.ui.dialog.BARProgressDialogFragment;
import nz.co.zenleren.property.ui.user.BARUserEditSavedSearchFragment;
import nz.co.zenleren.property.util.BARTrackEvent;

public class BAREditSavedSearchActivity extends Hilt_BAREditSavedSearchActivity<EditSavedSearchActivityBinding>
        implements BARUserEditSavedSearchFragment.FragmentListener{

    /**
     * Fragment tag that identifies the single loading dialog, used by showLoadingDialog and
     * hideLoadingDialog.
     */
    public static final String LOADING_DIALOG_TAG = "LOADING_DIALOG_TAG";

    private static final String EXTRA_SAVED_SEARCH = "EXTRA_SAVED_SEARCH";

    /**
     * Use this variant when the caller needs onActivityResult to fire with requestCode after a
     * save or delete.
     */
    @NonNull
    public static Intent startActivityForResult(@NonNull Activity activity,
                                                @NonNull BARSearchCriteria savedSearch,
                                                int requestCode) {
        Intent intent = new Intent(activity, BAREditSavedSearchActivity.class);
        intent.putExtra(EXTRA_SAVED_SEARCH, savedSearch);
        activity.startActivityForResult(intent, requestCode);
        return intent;
    }

    /**
     * Starts without a result, so the caller is not told about a save or delete.
     */
    public static Intent startActivity(@NonNull Activity activity,
                                       @NonNull BARSearchCriteria savedSearch) {
        Intent intent = new Intent(activity, BAREditSavedSearchActivity.class);
        intent.putExtra(EXTRA_SAVED_SEARCH, savedSearch);
        activity.startActivity(intent);
        return intent;
    }

    @NonNull
    @Override
    public EditSavedSearchActivityBinding inflateViewBinding(
            @NonNull LayoutInflater layoutInflater) {
        return EditSavedSearchActivityBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Moves the toolbar below the system bars by setting its top margin to the top inset, then
        // consumes the insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar, (v, insets) -> {
            Insets in = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = in.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
        setSupportActionBar(binding.appbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Logged in onCreate, so a new screen view event is also sent whenever the activity is
        // recreated.
        new BARTrackEvent.ScreenView.EditSavedSearch().log();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    @NonNull
    public BARSearchCriteria getSavedSearch() {
        // Read with getParcelableExtra, so the object stored by either launcher must come back as
        // a Parcelable. It returns null if the extra is missing.
        return getIntent().getParcelableExtra(EXTRA_SAVED_SEARCH);
    }

    @Override
    public void onSavedSearch() {
        // Save and delete report the same code.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeletedSearch() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoadingDialog(@NonNull String message) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // If a loading dialog is already attached, the call returns early and the new message is
        // not shown.
        Fragment progressDialog = fragmentManager.findFragmentByTag(LOADING_DIALOG_TAG);

        if (progressDialog instanceof BARProgressDialogFragment) {
            return;
        }

        progressDialog = BARProgressDialogFragment.create(message, null, false);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(progressDialog, LOADING_DIALOG_TAG);

        // This avoid crashing when calling commit() after onSaveInstanceState().
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no loading dialog is attached. The dismiss allows state loss to match
        // the commit in showLoadingDialog, so hiding after onSaveInstanceState does not throw.
        Fragment progressDialog = getSupportFragmentManager().
                findFragmentByTag(LOADING_DIALOG_TAG);

        if (progressDialog instanceof BARProgressDialogFragment) {
            ((BARProgressDialogFragment) progressDialog).dismissAllowingStateLoss();
        }
    }
}
