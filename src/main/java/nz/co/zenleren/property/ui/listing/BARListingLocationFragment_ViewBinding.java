/*
 * Connects a BARListingLocationFragment to its map view, its navigation button container and three
 * image buttons. Each button's debounced click is routed to its own handler on the fragment. The
 * constructor throws if any of the five views is missing or has the wrong type. unbind nulls the
 * fragment's fields, removes the three listeners, and throws if called again.
 */
package nz.co.zenleren.property.ui.listing;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import nz.co.zenleren.property.R;

public class BARListingLocationFragment_ViewBinding implements Unbinder {
  private BARListingLocationFragment target;

  /**
   * Button views kept here so unbind can clear their listeners after the fragment's fields are
   * nulled.
   */
  private View startDrivingDirectionsButtonView;

  private View viewMapButtonView;

  private View mapLayersButtonView;

  public BARListingLocationFragment_ViewBinding(final BARListingLocationFragment target,
      View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mNavButtonContainer = Utils.findRequiredView(source, R.id.nav_button_container, "field 'mNavButtonContainer'");
    // Uses the same direction_button and view_on_map_button ids as the full listing binding, but
    // here they call onStartDrivingDirectionsButtonClick and onViewMapButtonClick.
    view = Utils.findRequiredView(source, R.id.direction_button, "field 'mStartDrivingDirectionsButton' and method 'onStartDrivingDirectionsButtonClick'");
    target.mStartDrivingDirectionsButton = Utils.castView(view, R.id.direction_button, "field 'mStartDrivingDirectionsButton'", ImageView.class);
    startDrivingDirectionsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDrivingDirectionsButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_on_map_button, "field 'mViewMapButton' and method 'onViewMapButtonClick'");
    target.mViewMapButton = Utils.castView(view, R.id.view_on_map_button, "field 'mViewMapButton'", ImageView.class);
    viewMapButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMapButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_layers_button, "field 'mMapLayersButton' and method 'onMapLayersButtonClick'");
    target.mMapLayersButton = Utils.castView(view, R.id.map_layers_button, "field 'mMapLayersButton'", ImageView.class);
    mapLayersButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapLayersButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first is what makes a second unbind throw.
    BARListingLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mNavButtonContainer = null;
    target.mStartDrivingDirectionsButton = null;
    target.mViewMapButton = null;
    target.mMapLayersButton = null;

    startDrivingDirectionsButtonView.setOnClickListener(null);
    startDrivingDirectionsButtonView = null;
    viewMapButtonView.setOnClickListener(null);
    viewMapButtonView = null;
    mapLayersButtonView.setOnClickListener(null);
    mapLayersButtonView = null;
  }
}
