/*
 * Shows the regions of one group and sends the user on to the suburbs or search screens.
 * startActivity packs the group name and regions into intent extras, which getRegionGroupName and
 * getRegions (the fragment listener's data source) read back. onCreate sets up the toolbar below
 * the system bars with the group name as its title. onStart recolours the title and up arrow for
 * agent mode each time the screen becomes visible. onShowSuburbs and
 * onFinishedSelectingRegionFilters turn fragment callbacks into launches of other activities.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.BrowseRegionsActivityBinding;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.ui.search.BARBrowseRegionsFragment;

public class BARBrowseRegionsActivity extends Hilt_BARBrowseRegionsActivity<BrowseRegionsActivityBinding>
        implements BARBrowseRegionsFragment.FragmentListener {

    /**
     * Extra keys shared by startActivity and the getters; the writer and the reader must use the
     * same constant or the getters return null.
     */
    private static final String EXTRA_REGION_GROUP_NAME = "EXTRA_REGION_GROUP_NAME";
    private static final String EXTRA_REGIONS = "EXTRA_REGIONS";

    /**
     * Launches the activity and also returns the intent it built. The regions are copied into a
     * new ArrayList because putParcelableArrayListExtra only accepts an ArrayList, and the caller
     * may pass any List.
     */
    @NonNull
    public static Intent startActivity(@NonNull Activity activity,
                                       @NonNull String regionGroupName,
                                       @NonNull List<? extends BARRegion> regions) {
        Intent intent = new Intent(activity, BARBrowseRegionsActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_REGIONS, new ArrayList<>(regions));
        intent.putExtra(EXTRA_REGION_GROUP_NAME, regionGroupName);
        activity.startActivity(intent);
        return intent;
    }

    /**
     * Set by Hilt before onCreate runs; updateToolbarColors reads it.
     */
    @Inject
    BARApplicationModel mApplicationModel;

    @NonNull
    @Override
    public BrowseRegionsActivityBinding inflateViewBinding(@NonNull LayoutInflater layoutInflater) {
        return BrowseRegionsActivityBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the toolbar a top margin equal to the system bar inset so it sits below the status
        // bar, for example a 24px top inset gives topMargin 24. Returning CONSUMED stops the
        // insets from being dispatched further down the toolbar's view tree.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar, (v, insets) -> {
            Insets in = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = in.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
        // Must run before any getSupportActionBar call, which returns the action bar built from
        // this toolbar.
        setSupportActionBar(binding.appbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getRegionGroupName());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so an agent mode change made on another
        // screen shows when the user returns here.
        updateToolbarColors();
    }

    public void updateToolbarColors() {
        boolean isInAgentMode = mApplicationModel.getIsAgentModeOn();

        binding.appbar.toolbar.setTitleTextColor(getResources().getColor(isInAgentMode ? R.color.agent_yellow : android.R.color.white));
        // A fresh drawable is loaded on every call. When agent mode is off the untinted arrow is
        // set, which clears a tint left by an earlier call.
        Drawable upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);

        if (upArrow != null && isInAgentMode) {
            // mutate() gives this drawable its own state, so the yellow tint does not spread to
            // other users of the same resource.
            DrawableCompat.setTint(upArrow.mutate(), getResources().getColor(R.color.agent_yellow));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up closes this activity and returns to whatever launched it. Control still falls through
        // to super for every item.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @NonNull
    public String getRegionGroupName() {
        return getIntent().getStringExtra(EXTRA_REGION_GROUP_NAME);
    }

    @NonNull
    @Override
    public List<BARRegion> getRegions() {
        // Returns null if the activity was started without the EXTRA_REGIONS extra.
        return getIntent().getParcelableArrayListExtra(EXTRA_REGIONS);
    }

    @Override
    public void onShowSuburbs(@NonNull BARRegion region) {
        // Picking a region opens the suburbs screen for that region on top of this one.
        BARBrowseSuburbsActivity.startActivity(this, region);
    }

    @Override
    public void onFinishedSelectingRegionFilters() {
        BARSearchActivity.startActivity(this, true);
    }
}
