/*
 * Hosts the general auto-complete search screen, acting on the picks that a
 * BARAutoCompleteFragment reports through FragmentListener. A pick either closes this screen or
 * opens a listing, staff or branch screen on top of it. onCreate makes the toolbar the action bar
 * with an up arrow and keeps it below the system bars. onStart then recolours the title and arrow
 * from the injected model's agent-mode flag, so the colours are refreshed each time the screen
 * becomes visible again.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.AutoCompleteActivityBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.ui.search.BARAutoCompleteFragment;

@AndroidEntryPoint
public class BARAutoCompleteActivity
        extends Hilt_BARAutoCompleteActivity<AutoCompleteActivityBinding>
        implements BARAutoCompleteFragment.FragmentListener {

    /**
     * Starts the screen from the given activity and returns the intent it used, which carries no
     * extras.
     */
    public static Intent startActivity(Activity activity) {
        Intent intent = new Intent(activity, BARAutoCompleteActivity.class);
        activity.startActivity(intent);
        return intent;
    }

    @Inject
    BARApplicationModel mApplicationModel;

    @Override
    public AutoCompleteActivityBinding inflateViewBinding(LayoutInflater inflater) {
        return AutoCompleteActivityBinding.inflate(inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Push the toolbar below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar, (v, insets) -> {
            Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = statusBarInsets.top;
            v.setLayoutParams(mlp);
            // Returning the insets unchanged lets them go on to the toolbar's children; the top
            // margin is set again each time new insets arrive, for example after rotation.
            return insets;
        });

        setSupportActionBar(binding.appbar.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    protected void onStart() {
        super.onStart();
        updateToolbarColors();
    }

    public void updateToolbarColors() {
        // When agent mode is on, the title and arrow are yellow; otherwise the title is white and
        // the arrow keeps the drawable's own colour.
        boolean right = mApplicationModel.getIsAgentModeOn();
        binding.appbar.toolbar.setTitleTextColor(getResources().getColor(right ? R.color.agent_yellow : android.R.color.white));

        Drawable upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        if (upArrow != null && right) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of the same ic_arrow_back resource.
            DrawableCompat.setTint(upArrow.mutate(), getResources().getColor(R.color.agent_yellow));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button closes the screen, and super still receives the event afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSelectedAutoCompleteResult() {
        // A chosen result ends the search screen and returns to whatever started it.
        finish();
    }

    @Override
    public void onViewListing(BARApplicationHub.LineOfBusiness lineOfBusiness, BARListing result) {
        // INDUSTRY listings open BARReinzListingActivity with the listing number as a string and
        // the street; every other line of business goes through BARListingActivity's quick-search
        // entry. Unlike onSelectedAutoCompleteResult, this keeps the search screen on the back
        // stack.
        if (lineOfBusiness == BARApplicationHub.LineOfBusiness.INDUSTRY) {
            Intent detailsIntent = BARReinzListingActivity.getStartIntent(
                    this, String.valueOf(result.getListingNumber()), result.getStreet(), false);
            startActivity(detailsIntent);
        } else {
            BARListingActivity.startActivityFromQuickSearch(this, lineOfBusiness, result, 0, true);
        }
    }

    @Override
    public void onViewStaff(String customerTypeId) {
        startActivity(BARStaffActivity.getStartIntent(this, null, customerTypeId));
    }

    @Override
    public void onViewBranch(int branchReference, String branchName) {
        BARBranchActivity.startActivity(this, branchReference, branchName);
    }
}
