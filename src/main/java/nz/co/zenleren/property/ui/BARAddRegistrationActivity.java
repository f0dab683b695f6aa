/*
 * Activity that hosts the registration screen in add, edit or read-only mode. The three static
 * starters pack a listing or an existing registration, the mode and a line of business into intent
 * extras, and the getters read those extras back for the hosted fragment through its listener
 * interface. While the activity is started it is registered on the event bus, so a background
 * agent-mode timeout closes it. Toolbar colours follow the agent-mode flag and are refreshed on
 * every start. Tapping the agent builds a contact bottom sheet, and the tapped label is matched
 * back to decide whether to dial, send an SMS or send an email.
 */
package nz.co.zenleren.property.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.AddRegistrationActivityBinding;
import nz.co.zenleren.property.event.BARResumedFromBackgroundAgentModeTimeoutEvent;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARCustomerRegistration;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.ui.dialog.BARProgressDialogFragment;
import nz.co.zenleren.property.ui.listing.bottomsheet.BARBottomSheet;
import nz.co.zenleren.property.ui.listing.bottomsheet.BARGenericBottomSheet;
import nz.co.zenleren.property.ui.listing.registration.BARAddRegistrationFragment;
import nz.co.zenleren.property.util.BARTrackEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The toolbar, fragment listener and bottom-sheet listener callbacks here all work on the binding
 * provided by the base class.
 */
@SuppressLint("Registered")
@AndroidEntryPoint
public class BARAddRegistrationActivity extends Hilt_BARAddRegistrationActivity<AddRegistrationActivityBinding>
    implements BARAddRegistrationFragment.FragmentListener, BARBottomSheet.Listener {

    /**
     * The starters and the getters must use these same keys. A key written under one name and read
     * under another gives null.
     */
    private static final String EXTRA_LISTING = "EXTRA_LISTING";
    private static final String EXTRA_REGISTRATION = "EXTRA_REGISTRATION";
    private static final String EXTRA_MODE = "EXTRA_MODE";
    /**
     * Public tag under which the saving dialog is added. showLoadingDialog and hideLoadingDialog
     * both find the dialog by this tag.
     */
    public static final String LOADING_DIALOG_TAG = "LOADING_DIALOG_TAG";
    private static final String EXTRA_LOB = "EXTRA_LOB";

    /**
     * Both fields are set by the members injector and are used from onStart onward.
     */
    @Inject EventBus mEventBus;
    @Inject BARApplicationModel mApplicationModel;

    /**
     * Add mode carries only the listing, so getExistingRegistration returns null for it.
     */
    public static void startActivityForAdd(Activity startingActivity, BARListing listing, BARApplicationHub.LineOfBusiness lob) {
        Intent intent = new Intent(startingActivity, BARAddRegistrationActivity.class);
        intent.putExtra(EXTRA_LISTING, listing);
        intent.putExtra(EXTRA_MODE, Mode.ADD);
        intent.putExtra(EXTRA_LOB, lob);
        startingActivity.startActivity(intent);
    }

    /**
     * Edit and read-only starts carry the same extras and differ only in the mode value.
     * getListing returns null for both.
     */
    public static void startActivityForEdit(Activity startingActivity, BARCustomerRegistration registration, BARApplicationHub.LineOfBusiness lob) {
        Intent intent = new Intent(startingActivity, BARAddRegistrationActivity.class);
        intent.putExtra(EXTRA_REGISTRATION, registration);
        intent.putExtra(EXTRA_MODE, Mode.EDIT);
        intent.putExtra(EXTRA_LOB, lob);
        startingActivity.startActivity(intent);
    }

    public static void startActivityForReadOnly(Activity startingActivity, BARCustomerRegistration registration, BARApplicationHub.LineOfBusiness lob) {
        Intent intent = new Intent(startingActivity, BARAddRegistrationActivity.class);
        intent.putExtra(EXTRA_REGISTRATION, registration);
        intent.putExtra(EXTRA_MODE, Mode.READ_ONLY);
        intent.putExtra(EXTRA_LOB, lob);
        startingActivity.startActivity(intent);
    }

    @Override
    public AddRegistrationActivityBinding inflateViewBinding(LayoutInflater inflater) {
        return AddRegistrationActivityBinding.inflate(inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Offset the toolbar below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar, (v, insets) -> {
            Insets statusInset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = statusInset.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        setSupportActionBar(binding.appbar.toolbar);

        // ADD selects the add title and EDIT selects the edit title. Every other case, including
        // READ_ONLY or a missing mode, gets the generic title.
        Mode mode = getMode();
        setTitle(getString(mode == Mode.ADD ? R.string.add_registration_title : mode == Mode.EDIT ? R.string.edit_registration_title :
                R.string.registration_title));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The screen view is logged on every onCreate, which also includes recreation.
        new BARTrackEvent.ScreenView.AddRegistration().log();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Colours are reapplied on each start, so an agent-mode change made while this screen was
        // hidden shows up when it returns.
        updateToolbarColors();
        // Registration in onStart pairs with unregistration in onStop, so the timeout event only
        // reaches this activity while it is started.
        mEventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mEventBus.unregister(this);
    }

    public void updateToolbarColors() {
        final boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();
        binding.appbar.toolbar.setTitleTextColor(getResources().getColor(isAgentModeOn ? R.color.agent_yellow : android.R.color.white));

        // mutate() lets the tint apply to this drawable only, not to others loaded from the same
        // resource. With agent mode off, the arrow is left untinted.
        Drawable upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        if (upArrow != null && isAgentModeOn) {
            DrawableCompat.setTint(upArrow.mutate(), getResources().getColor(R.color.agent_yellow));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finish() is called, but the result still comes from the superclass.
        if (item.getItemId() == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A background agent mode timeout event has occurred, so finish this activity.
     */
    @SuppressWarnings("EventBusJavaRules")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(BARResumedFromBackgroundAgentModeTimeoutEvent event) {
        finish();
    }

    @Override
    public BARListing getListing() {
        // getParcelableExtra returns null when the extra was never put.
        return getIntent().getParcelableExtra(EXTRA_LISTING);
    }

    @Override
    public BARApplicationHub.LineOfBusiness getLineOfBusiness(){
        // The cast reads back the serializable put by the starter. A missing extra gives null.
        return (BARApplicationHub.LineOfBusiness) getIntent().getSerializableExtra(EXTRA_LOB);
    }

    @Override
    public BARCustomerRegistration getExistingRegistration() {
        return getIntent().getParcelableExtra(EXTRA_REGISTRATION);
    }

    @Override
    public Mode getMode() {
        return (Mode) getIntent().getSerializableExtra(EXTRA_MODE);
    }

    @Override
    public void showLoadingDialog() {
        FragmentManager fm = getSupportFragmentManager();
        // Checking the tag first stops repeated calls from stacking several dialogs.
        Fragment existing = fm.findFragmentByTag(LOADING_DIALOG_TAG);
        if (existing instanceof BARProgressDialogFragment) {
            return;
        }
        BARProgressDialogFragment dialog = BARProgressDialogFragment.create(getString(R.string.saving), null, false);
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialog, LOADING_DIALOG_TAG);
        // Allowing state loss avoids an exception when this runs after the state has been saved,
        // at the cost that the dialog may not be restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void hideLoadingDialog() {
        FragmentManager fm = getSupportFragmentManager();
        // If no dialog with the tag exists, nothing happens.
        Fragment existing = fm.findFragmentByTag(LOADING_DIALOG_TAG);
        if (existing instanceof BARProgressDialogFragment) {
            ((BARProgressDialogFragment)existing).dismissAllowingStateLoss();
        }
    }

    @Override
    public void onFragmentTaskComplete() {
        finish();
    }

    @Override
    public void onRegistrationAgentClick(BARCustomerRegistration mRegistration) {
        // The two lists are kept in step, so each label in items has its raw contact value at the
        // same index in filteredValues.
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> filteredValues = new ArrayList<>();

        // A mobile number adds two entries: one to call it and one to text it.
        if(!TextUtils.isEmpty(mRegistration.getStaffPhoneMobile())){
            items.add(getString(R.string.contact_phone, mRegistration.getStaffPhoneMobile()));
            filteredValues.add(mRegistration.getStaffPhoneMobile());
            items.add(getString(R.string.contact_sms, mRegistration.getStaffPhoneMobile()));
            filteredValues.add(mRegistration.getStaffPhoneMobile());
        }
        // A DDI number is offered when present, and the after-hours number only when no DDI is
        // set.
        if(!TextUtils.isEmpty(mRegistration.getStaffPhoneDDI()) && !mRegistration.getStaffPhoneDDI().isEmpty()){
            items.add(getString(R.string.contact_phone_ddi, mRegistration.getStaffPhoneDDI()));
            filteredValues.add(mRegistration.getStaffPhoneDDI());
        } else if(!TextUtils.isEmpty(mRegistration.getStaffPhoneAH()) && !mRegistration.getStaffPhoneAH().isEmpty()) {
            items.add(getString(R.string.contact_phone_after_hours, mRegistration.getStaffPhoneAH()));
            filteredValues.add(mRegistration.getStaffPhoneAH());
        }
        if(!TextUtils.isEmpty(mRegistration.getStaffEmail()) && !mRegistration.getStaffEmail().isEmpty()) {
            items.add(getString(R.string.contact_email, mRegistration.getStaffEmail()));
            filteredValues.add(mRegistration.getStaffEmail());
        }

        // With no contact details at all, no sheet is shown.
        if(items.isEmpty() || filteredValues.isEmpty()){
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // An existing sheet found by tag is reused as it is, without rebuilding its items.
        BARGenericBottomSheet genericSheet = (BARGenericBottomSheet) fragmentManager.findFragmentByTag("BARGenericBottomSheet");
        if (genericSheet == null) {
            genericSheet = BARGenericBottomSheet.newInstance(R.string.contact, items, filteredValues, null);
        }
        genericSheet.show(fragmentManager, "BARGenericBottomSheet");
    }

    @Override
    public void onBottomSheetItemClick(String key, String value) {
        // The key is the label that was shown. The action is found by formatting each label
        // template with the clicked value and comparing, so labels must be built from the same
        // string resources as in onRegistrationAgentClick.
        String select_phone_label = getString(R.string.contact_phone, value);
        String select_phone_office_label = getString(R.string.contact_phone_office, value);
        String select_phone_after_hours_label = getString(R.string.contact_phone_after_hours, value);
        String select_phone_ddi = getString(R.string.contact_phone_ddi, value);
        String select_phone_home = getString(R.string.contact_phone_home, value);

        if (select_phone_label.equals(key) ||
                select_phone_office_label.equals(key) ||
                select_phone_after_hours_label.equals(key) ||
                select_phone_ddi.equals(key) ||
                select_phone_home.equals(key)) {
            // Keeps digits and the plus sign. For example, "+64 9 123 4567" becomes
            // "+6491234567".
            String phoneNumberCleaned = value.replaceAll("[^0-9+]", "");

            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumberCleaned));
            // If no app can handle the intent, a snackbar is shown instead of starting an
            // activity.
            if(intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }  else {
                Snackbar.make(binding.appbar.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
            }
        } else if (getString(R.string.contact_sms, value).equals(key)) {
            // The number is cleaned the same way as for calls before it goes into the smsto URI.
            String phoneNumberCleaned = value.replaceAll("[^0-9+]", "");

            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("smsto:" + phoneNumberCleaned));
            if(intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }  else {
                Snackbar.make(binding.appbar.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
            }
        } else if (getString(R.string.contact_email, value).equals(key)) {
            // The email address goes into the mailto URI without any cleaning.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + value));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Snackbar.make(binding.appbar.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Add mode -> Add new registration
     * Edit mode -> edit existing registration
     * Read only mode -> View existing rejected registration
     *
     */
    public enum Mode { ADD, EDIT, READ_ONLY}
}
