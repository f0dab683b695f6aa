/*
 * Activity that hosts a save-search fragment and returns RESULT_OK to its caller once a search has
 * been saved. Callers start it with startActivityForResult, passing a request code and a line of
 * business that the fragment reads back through the FragmentListener getters. onCreate sets up an
 * inset-aware toolbar and logs a screen view. onStart recolours the toolbar from the injected
 * model's agent mode flag on every start.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.SaveSearchActivityBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.ui.user.BARUserSaveSearchFragment;
import nz.co.zenleren.property.util.BARTrackEvent;

public class BARSaveSearchActivity
        extends Hilt_BARSaveSearchActivity<SaveSearchActivityBinding>
        implements BARUserSaveSearchFragment.FragmentListener {

    private static final String EXTRA_LISTING_PARAMS = "EXTRA_LISTING_PARAMS";
    private static final String EXTRA_LINE_OF_BUSINESS = "EXTRA_LINE_OF_BUSINESS";

    @Inject
    BARApplicationModel mApplicationModel;

    /**
     * The line of business enum is stored as a Serializable extra, and getLineOfBusiness casts it
     * back. The returned intent is the same one already used for the launch.
     */
    public static Intent startActivityForResult(Activity activity, BARListingsParams listingParams, int requestCode, BARApplicationHub.LineOfBusiness lineOfBusiness) {
        final var intent = new Intent(activity, BARSaveSearchActivity.class);
        intent.putExtra(EXTRA_LINE_OF_BUSINESS, lineOfBusiness);
        activity.startActivityForResult(intent, requestCode);
        return intent;
    }

    @Override
    public SaveSearchActivityBinding inflateViewBinding(LayoutInflater inflater) {
        return SaveSearchActivityBinding.inflate(inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar, (toolbar, insets) -> {
            final var systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            final var marginLayoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            marginLayoutParams.topMargin = systemBarInsets.top;
            toolbar.setLayoutParams(marginLayoutParams);
            return WindowInsetsCompat.CONSUMED;
        });

        setSupportActionBar(binding.appbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Logged on each creation, so the event is logged again if the activity is recreated, for
        // example by a configuration change that recreates it.
        new BARTrackEvent.ScreenView.CreateSavedSearch().log();
    }

    @Override
    protected void onStart() {
        super.onStart();

        updateToolbarColors();
    }

    public void updateToolbarColors() {
        final boolean agentMode = mApplicationModel.getIsAgentModeOn();

        binding.appbar.toolbar.setTitleTextColor(getResources().getColor(agentMode ? R.color.agent_yellow : android.R.color.white));

        final var arrowBack = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        // Only agent mode applies a tint, and it does so on a mutated drawable so other uses of
        // the arrow keep their colour. Otherwise the untinted arrow is used.
        if (arrowBack != null && agentMode) {
            DrawableCompat.setTint(arrowBack.mutate(), getResources().getColor(R.color.agent_yellow));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(arrowBack);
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
    public BARListingsParams getListingParams() {
        return (BARListingsParams) getIntent().getSerializableExtra(EXTRA_LISTING_PARAMS);
    }

    @Override
    public BARApplicationHub.LineOfBusiness getLineOfBusiness() {
        // Returns null when the extra is absent, because casting a null extra succeeds.
        return (BARApplicationHub.LineOfBusiness) getIntent().getSerializableExtra(EXTRA_LINE_OF_BUSINESS);
    }

    @Override
    public void onSavedSearch() {
        // RESULT_OK is set only here. Leaving by up or back keeps the default RESULT_CANCELED, so
        // the caller can tell whether a search was saved.
        setResult(RESULT_OK);
        finish();
    }

}
