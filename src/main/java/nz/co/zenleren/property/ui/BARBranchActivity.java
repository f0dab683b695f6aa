/*
 * Shows one branch in a BARBranchFragment and carries out the contact, map and directions actions
 * it requests through FragmentListener. The fragment is added once, built from the branch
 * reference and name extras, and hands its toolbar over via setToolbar; that toolbar also anchors
 * the "no app" snackbars. goContactBranch and goContactBranchRental store the branch in mBranch
 * and open a BARGenericBottomSheet of phone and email options. The chosen option returns in
 * onBottomSheetItemClick, which dials or opens email and logs a ContactBranch tracking event.
 * mBranch is saved across recreation so a pick made afterwards can still be tracked.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.BranchActivityBinding;
import nz.co.zenleren.property.model.BARBranchDetail;
import nz.co.zenleren.property.ui.branch.BARBranchFragment;
import nz.co.zenleren.property.ui.listing.bottomsheet.BARBottomSheet;
import nz.co.zenleren.property.ui.listing.bottomsheet.BARGenericBottomSheet;
import nz.co.zenleren.property.util.BARMapUtil;
import nz.co.zenleren.property.util.BARTrackEvent;
import nz.co.zenleren.property.util.BARTrackEvent.Companion.ContactMethod;

@AndroidEntryPoint
public class BARBranchActivity
        extends Hilt_BARBranchActivity<BranchActivityBinding>
        implements BARBranchFragment.FragmentListener,
        BARBottomSheet.Listener {

    /**
     * Bundle key under which mBranch survives recreation.
     */
    private static final String CURRENT_BRANCH = "currentBranch";
    public static final String EXTRA_BRANCH_API_REFERENCE = "EXTRA_BRANCH_REFERENCE";
    public static final String EXTRA_BRANCH_NAME = "EXTRA_BRANCH_NAME";

    /**
     * Set only by setToolbar; until then the snackbars shown when no app handles an action are
     * skipped.
     */
    private Toolbar mToolbar;
    /**
     * The branch whose contact sheet was opened last, read by onBottomSheetItemClick for the
     * tracking reference number; it is null until a contact method runs.
     */
    private BARBranchDetail mBranch;

    /**
     * Both extras are read back in onCreate; the intent is returned after starting.
     */
    public static Intent startActivity(Activity activity, int branchReference, String branchName) {
        Intent intent = new Intent(activity, BARBranchActivity.class);
        intent.putExtra(EXTRA_BRANCH_API_REFERENCE, branchReference);
        intent.putExtra(EXTRA_BRANCH_NAME, branchName);
        activity.startActivity(intent);
        return intent;
    }

    @Inject
    BARApplicationModel mApplicationModel;

    @Override
    public BranchActivityBinding inflateViewBinding(LayoutInflater inflater) {
        return BranchActivityBinding.inflate(inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the branch, so a sheet pick after recreation can still be tracked.
        if (savedInstanceState != null && savedInstanceState.keySet().contains(CURRENT_BRANCH)) {
            mBranch = savedInstanceState.getParcelable(CURRENT_BRANCH);
        }

        // A missing reference extra becomes 0 and a missing name becomes null; both go straight to
        // the fragment.
        int branchReferenceNumber = getIntent().getIntExtra(EXTRA_BRANCH_API_REFERENCE, 0);
        String branchName = getIntent().getStringExtra(EXTRA_BRANCH_NAME);

        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding again would put a second copy in the container.
        if (savedInstanceState == null) {
            navigateTo(
                    R.id.fragment_container,
                    BARBranchFragment.newInstance(branchReferenceNumber, branchName),
                    "BARBranchFragment",
                    true
            );
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // mBranch may still be null here, and that null is stored and restored as it is.
        outState.putParcelable(CURRENT_BRANCH, mBranch);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button finishes the screen; super still receives the event.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void goContactBranch(BARBranchDetail branch) {
        mBranch = branch;
        // Two parallel lists: optionList holds the raw phone or email and optionListName the label
        // shown at the same index. The sheet hands both back to onBottomSheetItemClick.
        ArrayList<String> optionList = new ArrayList<>();
        ArrayList<String> optionListName = new ArrayList<>();
        // Null details are left out, so a branch with only an email gets a one-item sheet.
        if (branch.getBranchPhone() != null) {
            optionList.add(branch.getBranchPhone());
            optionListName.add(getString(R.string.contact_phone, branch.getBranchPhone()));
        }

        if (branch.getBranchEmail() != null) {
            optionList.add(branch.getBranchEmail());
            optionListName.add(getString(R.string.contact_email, branch.getBranchEmail()));
        }

        // Both lists grow together, so this returns only when both phone and email are null, and
        // then no sheet appears.
        if (optionListName.isEmpty() || optionList.isEmpty()) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // An already attached sheet under this tag is shown again as it is; only when none exists
        // is a new one built from these lists.
        BARGenericBottomSheet contactBottomSheet = (BARGenericBottomSheet) fragmentManager.findFragmentByTag("BARGenericBottomSheet");

        if (contactBottomSheet == null) {
            contactBottomSheet = BARGenericBottomSheet.newInstance(R.string.contact, optionListName, optionList, null);
        }

        contactBottomSheet.show(fragmentManager, "BARGenericBottomSheet");
    }

    @Override
    public void goContactBranchRental(BARBranchDetail branch) {
        // Same flow as goContactBranch, but using the rental phone and email.
        mBranch = branch;
        ArrayList<String> optionList = new ArrayList<>();
        ArrayList<String> optionListName = new ArrayList<>();
        if (branch.getRentalPhone() != null) {
            optionList.add(branch.getRentalPhone());
            optionListName.add(getString(R.string.contact_phone, branch.getRentalPhone()));
        }

        if (branch.getRentalEmail() != null) {
            optionList.add(branch.getRentalEmail());
            optionListName.add(getString(R.string.contact_email, branch.getRentalEmail()));
        }

        if (optionListName.isEmpty() || optionList.isEmpty()) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        BARGenericBottomSheet contactBottomSheet = (BARGenericBottomSheet) fragmentManager.findFragmentByTag("BARGenericBottomSheet");

        if (contactBottomSheet == null) {
            contactBottomSheet = BARGenericBottomSheet.newInstance(R.string.contact, optionListName, optionList, null);
        }

        contactBottomSheet.show(fragmentManager, "BARGenericBottomSheet");
    }

    @Override
    public void goStartDrivingDirections(LatLng latLng) {
        Intent intent = BARMapUtil.getDrivingDirectionIntent(latLng);
        // Checks for a handling app first, since starting an unresolved intent throws
        // ActivityNotFoundException; otherwise a snackbar appears if the toolbar is known.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            if (mToolbar != null) {
                Snackbar.make(mToolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
        // Receives the fragment's toolbar, which becomes the action bar with an up arrow and the
        // snackbar anchor.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void goViewMap(LatLng latLng, String label) {
        Intent intent = BARMapUtil.getViewLocationOnMapIntent(latLng, label);
        // Same resolve check as the driving-directions intent.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            if (mToolbar != null) {
                Snackbar.make(mToolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBottomSheetItemClick(@NonNull String label, @NonNull String value) {
        Intent launchIntent;

        BARTrackEvent.Companion.ContactMethod contactMethod = null;
        // The option is recognised by rebuilding each label format from the value and comparing it
        // with label. Labels must therefore come from the same contact_phone and contact_email
        // strings used in the contact methods, and a label matching neither does nothing.
        if (getString(R.string.contact_phone, value).equals(label)) {
            contactMethod = ContactMethod.CALL_BRANCH;

            // Keeps digits only, for example "(01) 234-5678" becomes "012345678", and a leading +
            // is dropped as well. ACTION_DIAL fills in the dialler without placing the call.
            String phoneNumber = value.replaceAll("[^0-9]", "");
            launchIntent = new Intent(Intent.ACTION_DIAL);
            launchIntent.setData(Uri.parse("tel:" + phoneNumber));
            if (launchIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(launchIntent);
            } else {
                if (mToolbar != null) {
                    Snackbar.make(mToolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
                }
            }

        } else if (getString(R.string.contact_email, value).equals(label)) {
            contactMethod = ContactMethod.EMAIL_BRANCH;
            // A mailto URI with the raw value opens an email app addressed to the branch.
            launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + value));
            if (launchIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(launchIntent);
            } else {
                if (mToolbar != null) {
                    Snackbar.make(mToolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
                }
            }

        }

        // The event is logged whenever the branch is known and an option matched, whether or not
        // an app was found to handle the intent.
        if (mBranch != null && contactMethod != null) {
            String refNo = String.valueOf(mBranch.getReferenceNumber());

            new BARTrackEvent.Content.ContactBranch(contactMethod, "Branch", refNo, null).log();
        }
    }
}
