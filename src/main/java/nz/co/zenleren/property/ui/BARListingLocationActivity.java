/*
 * Full-screen activity that shows where a listing is and passes the listing details and nearby
 * schools to a location fragment through the FragmentListener methods, which read them back from
 * the launch intent. Callers start it with startActivity, which packs both into extras and removes
 * the school polygons when the packed size passes a byte limit. onCreate sets up an inset-aware
 * toolbar, the title and screen tracking. onStart recolours the toolbar each time the screen
 * becomes visible, based on the injected model's agent mode flag.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.ListingLocationActivityBinding;
import nz.co.zenleren.property.model.BARSchoolDetail;
import nz.co.zenleren.property.ui.listing.BARListingLocationFragment;
import nz.co.zenleren.property.util.BARTrackEvent;

public class BARListingLocationActivity
        extends Hilt_BARListingLocationActivity<ListingLocationActivityBinding>
        implements BARListingLocationFragment.FragmentListener {

    private static final String EXTRA_LISTING_DETAILS = "EXTRA_LISTING_DETAILS";
    private static final String EXTRA_SCHOOL_LIST = "EXTRA_SCHOOL_LIST";
    /**
     * Byte threshold checked against the parcelled size of all the extras together, not the school
     * list alone.
     */
    private static final int BUNDLE_SIZE_BYTE_LIMIT = 500000;

    @Inject
    BARApplicationModel mApplicationModel;

    public static Intent startActivity(Activity activity, BARListingLocationFragment.ListingLocationDetails listingLocationDetails, ArrayList<BARSchoolDetail> schoolList) {
        final var intent = new Intent(activity, BARListingLocationActivity.class);
        intent.putExtra(EXTRA_LISTING_DETAILS, listingLocationDetails);
        intent.putParcelableArrayListExtra(EXTRA_SCHOOL_LIST, schoolList);
        final var bundle = intent.getExtras();
        // The whole extras bundle is written into a pooled Parcel only to read its size. recycle
        // returns the parcel to the pool, so it must come after dataSize has been read.
        final var parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        final var bundleSize = parcel.dataSize();
        parcel.recycle();
        // Drop the school polygons when the extras grow too large to pass along
        if (bundleSize > BUNDLE_SIZE_BYTE_LIMIT) {
            // The list is changed in place after it has been put into the intent, so the caller's
            // own school objects also lose their polygons. The smaller payload reaches the new
            // screen only if the intent still refers to these objects when it is sent. For
            // example, a size of 600000 triggers the clearing, while exactly 500000 does not.
            if (schoolList != null) {
                for (var blankSchool : schoolList) {
                    blankSchool.clearGeoPolygon();
                }
            }
        }
        activity.startActivity(intent);
        return intent;
    }

    @Override
    public ListingLocationActivityBinding inflateViewBinding(LayoutInflater inflater) {
        return ListingLocationActivityBinding.inflate(inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Moves the toolbar down by the system bars' top inset and consumes the insets, so views
        // below do not apply them a second time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar, (toolbar, insets) -> {
            final var systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            final var marginLayoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            marginLayoutParams.topMargin = systemBarInsets.top;
            toolbar.setLayoutParams(marginLayoutParams);
            return WindowInsetsCompat.CONSUMED;
        });

        setSupportActionBar(binding.appbar.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setTitle(getListingLocationDetails().getStreet());

        final var listingId = getListingLocationDetails().getListingId();
        // A screen view is logged only when the details carry a listing id.
        if (listingId != null) {
            new BARTrackEvent.ScreenView.Map(listingId).log();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, not only on creation, so an agent mode change made on another
        // screen shows when the user returns.
        updateToolbarColors();
    }

    public void updateToolbarColors() {
        final boolean agentMode = mApplicationModel.getIsAgentModeOn();

        binding.appbar.toolbar.setTitleTextColor(getResources().getColor(agentMode ? R.color.agent_yellow : android.R.color.white));

        final var arrowBack = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        if (arrowBack != null && agentMode) {
            // mutate gives this drawable its own state, so the yellow tint does not spread to
            // other uses of the arrow resource. With agent mode off, the arrow is set untinted.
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
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public BARListingLocationFragment.ListingLocationDetails getListingLocationDetails() {
        return getIntent().getParcelableExtra(EXTRA_LISTING_DETAILS);
    }

    @Override
    public List<BARSchoolDetail> getSchools() {
        final ArrayList<BARSchoolDetail> list = getIntent().getParcelableArrayListExtra(EXTRA_SCHOOL_LIST);
        // A missing extra yields a new empty list, so the fragment never receives null.
        return list != null ? list : new ArrayList<>();
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

}
