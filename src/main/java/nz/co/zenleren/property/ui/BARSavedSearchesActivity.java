/*
 * Shows the user's saved searches in a screen started for a result. The hosted fragment calls back
 * either to open an editor for a search or to pick one. Picking a search sends its criteria back
 * to the calling activity under EXTRA_SAVED_SEARCH_RESULT with RESULT_OK and closes the screen.
 * The toolbar title and up arrow follow the application model's agent-mode flag and are recoloured
 * on every start.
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
import nz.co.zenleren.property.databinding.SavedSearchesActivityBinding;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.ui.common.BARActivity;
import nz.co.zenleren.property.ui.user.BARUserSavedSearchesFragment;
import nz.co.zenleren.property.util.BARTrackEvent;

@AndroidEntryPoint
public class BARSavedSearchesActivity extends Hilt_BARSavedSearchesActivity<SavedSearchesActivityBinding> implements BARUserSavedSearchesFragment.FragmentListener {

    /**
     * Key under which the chosen BARSearchCriteria is put in the result Intent; the caller reads
     * it with this same key.
     */
    public static final String EXTRA_SAVED_SEARCH_RESULT = "EXTRA_SAVED_SEARCH_RESULT";

    @Inject
    BARApplicationModel mApplicationModel;

    /**
     * The request code comes back to the caller's onActivityResult with the result. The returned
     * Intent has already been used to launch.
     */
    public static Intent startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, BARSavedSearchesActivity.class);
        activity.startActivityForResult(intent, requestCode);
        return intent;
    }

    @Override
    public SavedSearchesActivityBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return SavedSearchesActivityBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Offsets the toolbar by the system-bar top inset and consumes the insets so children do
        // not add the offset a second time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar, (v, windowInsets) -> {
            Insets innerPadding = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            ViewGroup.MarginLayoutParams lp = ((ViewGroup.MarginLayoutParams) v.getLayoutParams());
            lp.topMargin = innerPadding.top;

            v.setLayoutParams(lp);

            return WindowInsetsCompat.CONSUMED;
        });

        setSupportActionBar(binding.appbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Logged in onCreate, so it fires once per creation, including a re-creation after a
        // configuration change, not on every return to the screen.
        BARTrackEvent.ScreenView.SavedSearches s = new BARTrackEvent.ScreenView.SavedSearches();
        s.log();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Repainted on each start so an agent-mode change made elsewhere is picked up.
        updateToolbarColors();
    }

    /**
     * Unlike the saved-properties screen, this leaves the status bar colour alone and only sets
     * the title and up arrow: agent_yellow when agent mode is on, white title and untinted arrow
     * otherwise.
     */
    public void updateToolbarColors() {
        boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();

        binding.appbar.toolbar.setTitleTextColor(getResources().getColor(isAgentModeOn ? R.color.agent_yellow : android.R.color.white));

        Drawable upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        if (upArrow != null && isAgentModeOn) {
            // mutate keeps the tint on this copy of ic_arrow_back only.
            DrawableCompat.setTint(upArrow.mutate(), getResources().getColor(R.color.agent_yellow));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void goEditSearch(BARSearchCriteria searchCriteria) {
        // Editing opens a separate screen and leaves this one open with no result set.
        BAREditSavedSearchActivity.startActivity(this, searchCriteria);
    }

    @Override
    public void goViewListingsForSavedSearch(BARSearchCriteria searchCriteria) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SAVED_SEARCH_RESULT, searchCriteria);
        // If the user leaves by the home arrow or back instead, no result is set here and the
        // caller gets the default cancelled result.
        setResult(RESULT_OK, intent);
        finish();
    }

}
