/*
 * Hosts the saved-properties fragment under a toolbar whose colours follow two things: the
 * application model's agent-mode flag and whether an action mode is running. The fragment calls
 * back through FragmentListener to open a listing or to start and finish action mode. Each of
 * those calls flips mIsInActionMode and repaints the toolbar through updateToolbarColors.
 * Bottom-sheet clicks are passed on to the fragment found in onCreate.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.SavedPropertiesActivityBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.ui.common.BARActivity;
import nz.co.zenleren.property.ui.listing.bottomsheet.BARBottomSheet;
import nz.co.zenleren.property.ui.user.BARUserSavedPropertiesFragment;
import nz.co.zenleren.property.util.BARTrackEvent;

/**
 * Activity to hold the {@link BARUserSavedPropertiesFragment}.
 */
@AndroidEntryPoint
public class BARSavedPropertiesActivity extends Hilt_BARSavedPropertiesActivity<SavedPropertiesActivityBinding> implements BARUserSavedPropertiesFragment.FragmentListener, BARBottomSheet.Listener {

    @Inject
    BARApplicationModel mApplicationModel;

    /**
     * Looked up from the layout in onCreate and may be null if no fragment with that id is
     * attached, which is why it is null-checked before use.
     */
    private BARUserSavedPropertiesFragment fragment;
    /**
     * Read by updateToolbarColors to pick the status bar colour, so it must be set before that
     * method is called.
     */
    private boolean mIsInActionMode;

    /**
     * Launches the screen straight away and returns the Intent that was already used, so changing
     * the returned Intent does not affect the launch.
     */
    public static Intent startActivity(Activity activity) {
        Intent intent = new Intent(activity, BARSavedPropertiesActivity.class);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    public SavedPropertiesActivityBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return SavedPropertiesActivityBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pushes the toolbar down by the system-bar top inset so it is not drawn under the status
        // bar. The cast assumes the toolbar's parent gives it margin layout params.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar, (v, windowInsets) -> {
            Insets innerPadding = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            ViewGroup.MarginLayoutParams lp = ((ViewGroup.MarginLayoutParams) v.getLayoutParams());
            lp.topMargin = innerPadding.top;

            v.setLayoutParams(lp);

            // Consuming the insets stops them from also being applied to child views, which would
            // double the offset.
            return WindowInsetsCompat.CONSUMED;
        });

        setSupportActionBar(binding.appbar.toolbar);
        // Safe to dereference here because setSupportActionBar has just installed the toolbar as
        // the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fragment = (BARUserSavedPropertiesFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so a change to agent mode made on another screen shows on return,
        // and a screen view is logged each time.
        updateToolbarColors();
        BARTrackEvent.ScreenView.SavedProperties s = new BARTrackEvent.ScreenView.SavedProperties();
        s.log();
    }

    /**
     * Builds the toolbar look from current state. In agent mode the title and up arrow are
     * agent_yellow, otherwise the title is white and the arrow keeps its own colour. The status
     * bar is primary_action_mode while in action mode and primary_dark otherwise.
     */
    public void updateToolbarColors() {
        boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();

        binding.appbar.toolbar.setTitleTextColor(ContextCompat.getColor(this, isAgentModeOn ? R.color.agent_yellow : android.R.color.white));

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, mIsInActionMode ? R.color.primary_action_mode : R.color.primary_dark));

        Drawable upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        if (upArrow != null && isAgentModeOn) {
            // mutate gives this drawable its own state, so the tint does not spread to other
            // places that load ic_arrow_back.
            DrawableCompat.setTint(upArrow.mutate(), getResources().getColor(R.color.agent_yellow));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow closes the screen, but the item is still handed to super, so its
            // return value decides whether the event counts as handled.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * View a specific listing
     *
     * @param listing to view
     */
    @Override
    public void viewListing(BARApplicationHub.LineOfBusiness lineOfBusiness, BARListing listing) {
        BARListingActivity.startActivity(this, lineOfBusiness, listing, 0);
    }

    /**
     * Finish the action mode
     */
    @Override
    public void finishActionMode() {
        // The flag is cleared before repainting so the status bar returns to primary_dark.
        mIsInActionMode = false;
        updateToolbarColors();
    }

    /**
     * Start the action mode
     *
     * @param actionModeCallback callback
     */
    @Override
    public ActionMode startActionMode(ActionMode.Callback actionModeCallback) {
        // The flag is set before repainting so the status bar switches to primary_action_mode
        // before the toolbar starts the mode.
        mIsInActionMode = true;
        updateToolbarColors();
        return binding.appbar.toolbar.startActionMode(actionModeCallback);
    }

    @Override
    public void onBottomSheetItemClick(String key, String value) {
        // Only the key is forwarded; the value argument is dropped.
        if (fragment != null) {
            fragment.onBottomSheetItemClick(key);
        }
    }
}
