/*
 * Shows a Street View panorama at the location of the listing passed in its intent. startActivity
 * puts the listing under EXTRA_LISTING. onCreate sets the toolbar title from that listing's street
 * address and requests the panorama asynchronously, and onStreetViewPanoramaReady reads the same
 * extra to position the view. onStart recolours the title and back arrow according to agent mode.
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

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.StreetViewActivityBinding;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.util.BARListingUtil;

/**
 * Responsible for displaying the street view panorama at a listing's location.
 */
@AndroidEntryPoint
public class BARStreetViewActivity extends Hilt_BARStreetViewActivity<StreetViewActivityBinding> implements OnStreetViewPanoramaReadyCallback {
  // =========================================================================
  // Constants
  // =========================================================================

  private static final String EXTRA_LISTING = "EXTRA_LISTING";

  // ==========================================================================
  // Variables
  // ==========================================================================

  @Inject BARApplicationModel mApplicationModel;

  // ==========================================================================
  // Intent
  // ==========================================================================

  public static Intent startActivity(Activity activity, BARListingDetail listing) {
    final Intent intent = new Intent(activity, BARStreetViewActivity.class);
    // The listing travels as a parcelable extra, so both onCreate and the panorama callback read
    // it back from the intent.
    intent.putExtra(EXTRA_LISTING, listing);
    activity.startActivity(intent);
    return intent;
  }

  // ==========================================================================
  // Init
  // ==========================================================================

  @Override
  public StreetViewActivityBinding inflateViewBinding(LayoutInflater layoutInflater) {
    return StreetViewActivityBinding.inflate(layoutInflater);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar, (v, windowInsets) -> {
      // Add a top margin to the toolbar
      final Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
      final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
      // Pushes the toolbar below the system bars; for example, a 24 px top inset gives a 24 px top
      // margin.
      mlp.topMargin = insets.top;
      v.setLayoutParams(mlp);

      // Return CONSUMED if you don't want the window insets to keep being
      // passed down to descendant views.
      return WindowInsetsCompat.CONSUMED;
    });

    // Setup toolbar
    setSupportActionBar(binding.appbar.toolbar);

    // Setup fragment
    ((StreetViewPanoramaFragment) getFragmentManager().findFragmentById(R.id.streetviewpanorama)).getStreetViewPanoramaAsync(this);

    // Prepare
    final BARListingDetail listing = getIntent().getParcelableExtra(EXTRA_LISTING);
    // The title is the listing's street address; both action bar calls are skipped if no action
    // bar was set.
    if (getSupportActionBar() != null) getSupportActionBar().setTitle(listing.getAddressNumberStreet());
    if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override protected void onStart() {
    super.onStart();
    // Runs on every start, so the colours follow the current agent mode each time the activity
    // becomes visible.
    updateToolbarColors();
  }

  public void updateToolbarColors() {
    // In agent mode the title and back arrow use agent_yellow; otherwise the title is white and
    // the arrow keeps its own drawable colour.
    final boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();
    binding.appbar.toolbar.setTitleTextColor(getResources().getColor(isAgentModeOn ? R.color.agent_yellow : android.R.color.white));
    final Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
    if (drawable != null && isAgentModeOn) {
      // mutate gives this drawable its own state, so the tint does not change other users of
      // ic_arrow_back.
      DrawableCompat.setTint(drawable.mutate(), getResources().getColor(R.color.agent_yellow));
    }
    if (getSupportActionBar() != null) getSupportActionBar().setHomeAsUpIndicator(drawable);
  }

  // ==========================================================================
  // Toolbar
  // ==========================================================================

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Up finishes the activity and returns to whatever started it; the event is still passed on
      // to the superclass.
      case android.R.id.home:
        finish();
        break;
    }

    return super.onOptionsItemSelected(item);
  }

  // =================================================================================================================
  // Street View
  // =================================================================================================================

  @Override
  public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
    final BARListingDetail listing = getIntent().getParcelableExtra(EXTRA_LISTING);
    // Positions the panorama at the coordinates that BARListingUtil.getListingLatLng derives from
    // the listing.
    streetViewPanorama.setPosition(BARListingUtil.getListingLatLng(listing));
  }
}
