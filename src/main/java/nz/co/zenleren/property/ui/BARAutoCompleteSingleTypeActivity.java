/*
 * Hosts an auto-complete search limited to one kind of place, chosen by the AutoCompleteType
 * passed in EXTRA_TYPE. A BARAutoCompleteForSingleTypeFragment can read that type through
 * getAutoCompleteType and reports back through FragmentListener. A pick closes this screen, and a
 * region group opens BARBrowseRegionsActivity. onCreate sets up the toolbar and picks the title
 * from the type. onStart recolours the toolbar from the injected model's agent-mode flag.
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
import nz.co.zenleren.property.databinding.AutoCompleteSingleTypeActivityBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARRegionGroup;
import nz.co.zenleren.property.ui.search.BARAutoCompleteForSingleTypeFragment;

@AndroidEntryPoint
public class BARAutoCompleteSingleTypeActivity
        extends Hilt_BARAutoCompleteSingleTypeActivity<AutoCompleteSingleTypeActivityBinding>
        implements BARAutoCompleteForSingleTypeFragment.FragmentListener {

    public static final String EXTRA_TYPE = "extra_type";

    /**
     * The type is stored as a Serializable extra and read back by getAutoCompleteType; the intent
     * is returned after starting.
     */
    public static Intent startActivity(Activity activity, BARApplicationHub.AutoCompleteType type) {
        Intent intent = new Intent(activity, BARAutoCompleteSingleTypeActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
        return intent;
    }

    @Inject
    BARApplicationModel mApplicationModel;

    @Override
    public AutoCompleteSingleTypeActivityBinding inflateViewBinding(LayoutInflater inflater) {
        return AutoCompleteSingleTypeActivityBinding.inflate(inflater);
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
            // CONSUMED stops the insets at the toolbar, so its children do not receive them,
            // whereas BARAutoCompleteActivity passes them on.
            return WindowInsetsCompat.CONSUMED;
        });
        setSupportActionBar(binding.appbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The extra must be SUBURBS, REGIONS or SCHOOLS, and SUBURBS and REGIONS share one title.
        // Any other type throws IllegalStateException, and a missing extra makes the switch throw
        // NullPointerException.
        BARApplicationHub.AutoCompleteType type = getAutoCompleteType();
        switch (type) {
            case SUBURBS:
            case REGIONS:
                setTitle(R.string.regions_and_suburbs);
                break;
            case SCHOOLS:
                setTitle(R.string.school_zones);
                break;
            default:
                throw new IllegalStateException("This activity is not set up to handle the type: " + type);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateToolbarColors();
    }

    public void updateToolbarColors() {
        // With agent mode on, the title and arrow are tinted yellow; otherwise the title is white
        // and the arrow keeps its drawable colour.
        boolean right = mApplicationModel.getIsAgentModeOn();
        binding.appbar.toolbar.setTitleTextColor(getResources().getColor(right ? R.color.agent_yellow : android.R.color.white));

        Drawable upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        if (upArrow != null && right) {
            // mutate() keeps the tint off other users of the same arrow resource.
            DrawableCompat.setTint(upArrow.mutate(), getResources().getColor(R.color.agent_yellow));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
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
    public void onSelectedAutoCompleteResult() {
        finish();
    }

    @Override
    public BARApplicationHub.AutoCompleteType getAutoCompleteType() {
        // Reads the type from the intent on every call, and returns null when the extra is absent.
        return (BARApplicationHub.AutoCompleteType) getIntent().getSerializableExtra(EXTRA_TYPE);
    }

    @Override
    public void onBrowseRegions(BARRegionGroup barRegionGroup) {
        // Hands over only the group's name and its regions, not the group object.
        BARBrowseRegionsActivity.startActivity(this, barRegionGroup.getName(), barRegionGroup.getRegions());
    }
}
