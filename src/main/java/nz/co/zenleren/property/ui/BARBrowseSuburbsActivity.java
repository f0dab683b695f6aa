/*
 * Shows the suburbs of one region and opens search when the user has finished choosing.
 * startActivity stores the region as a Parcelable extra, and getRegion reads it back both for the
 * fragment listener and for the toolbar title. onCreate places the toolbar below the system bars.
 * onStart reapplies the agent mode colours to the title and up arrow on every start.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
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

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.BrowseSuburbsActivityBinding;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.ui.search.BARBrowseSuburbsFragment;

public class BARBrowseSuburbsActivity extends Hilt_BARBrowseSuburbsActivity<BrowseSuburbsActivityBinding>
        implements BARBrowseSuburbsFragment.FragmentListener {

    /**
     * Key used both to write and to read the region extra.
     */
    private static final String EXTRA_REGION = "EXTRA_REGION";

    @Inject
    BARApplicationModel mApplicationModel;

    /**
     * The cast picks the putExtra(String, Parcelable) overload. It throws ClassCastException if
     * the region object is not Parcelable.
     */
    public static Intent startActivity(@NonNull Activity activity,
                                       @NonNull BARRegion region) {
        Intent intent = new Intent(activity, BARBrowseSuburbsActivity.class);
        intent.putExtra(EXTRA_REGION, (Parcelable) region);
        activity.startActivity(intent);
        return intent;
    }

    @NonNull
    @Override
    public BrowseSuburbsActivityBinding inflateViewBinding(
            @NonNull LayoutInflater layoutInflater) {
        return BrowseSuburbsActivityBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the toolbar's top margin to the system bar inset, for example 24px, and consumes
        // the insets so views below the toolbar do not receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar, (v, insets) -> {
            Insets in = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = in.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
        setSupportActionBar(binding.appbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getSupportActionBar() != null) {
            // Throws NullPointerException if the activity was launched without the region extra,
            // because getRegion then returns null.
            getSupportActionBar().setTitle(getRegion().getName());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recoloured on every start, so an agent mode change made elsewhere shows when the user
        // comes back.
        updateToolbarColors();
    }

    public void updateToolbarColors() {
        boolean isInAgentMode = mApplicationModel.getIsAgentModeOn();

        binding.appbar.toolbar.setTitleTextColor(getResources().getColor(isInAgentMode ? R.color.agent_yellow : android.R.color.white));
        // Reloaded on every call, so when agent mode is off the arrow goes back to untinted.
        Drawable upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);

        if (upArrow != null && isInAgentMode) {
            // mutate() keeps the yellow tint local to this drawable and out of the shared resource
            // state.
            DrawableCompat.setTint(upArrow.mutate(), getResources().getColor(R.color.agent_yellow));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up finishes the activity, and the item is still passed to super.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @NonNull
    @Override
    public BARRegion getRegion() {
        return getIntent().getParcelableExtra(EXTRA_REGION);
    }

    @Override
    public void onFinishedSelectingSuburbFilters() {
        // Starts the search screen with true, the same call the regions screen makes when its
        // filters are finished.
        BARSearchActivity.startActivity(this, true);
    }
}
