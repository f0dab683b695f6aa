/*
 * Connects the map fragment to its inflated layout. The constructor looks up each required view,
 * stores it on the fragment's fields and sends clicks on four buttons to the fragment's handler
 * methods. unbind reverses this: it nulls the fragment fields, removes the four click listeners
 * and drops this binder's own references. Construct it once with the fragment and the inflated
 * root, then call unbind once when the views are torn down; a second unbind throws.
 */
package nz.co.zenleren.property.ui.map;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.widget.BARMapPopupView;
import nz.co.zenleren.property.widget.BARTouchableWrapperFrameLayout;

public class BARMapFragment_ViewBinding implements Unbinder {
  private BARMapFragment target;

  /**
   * Each button view is kept here, apart from the fragment's field, so that unbind can still reach
   * it to remove its click listener after the fragment fields have been cleared.
   */
  private View centerMapButtonView;

  private View mapNavigationButtonView;

  private View mapLayersButtonView;

  private View searchHereButtonView;

  public BARMapFragment_ViewBinding(final BARMapFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source, and names the quoted
    // description in its error. A layout change that removes any of these ids therefore breaks
    // binding right away instead of leaving a null field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mPopupView = Utils.findRequiredViewAsType(source, R.id.map_popup_view, "field 'mPopupView'", BARMapPopupView.class);
    target.mClusterFragmentHolder = Utils.findRequiredViewAsType(source, R.id.cluster_fragment_holder, "field 'mClusterFragmentHolder'", FrameLayout.class);
    target.mMapTouchableWrapper = Utils.findRequiredViewAsType(source, R.id.map_touchable_wrapper, "field 'mMapTouchableWrapper'", BARTouchableWrapperFrameLayout.class);
    // mMapButtonsContainer is stored as a plain View with no cast, so any view type with this id
    // will bind.
    target.mMapButtonsContainer = Utils.findRequiredView(source, R.id.map_buttons_container, "field 'mMapButtonsContainer'");
    // The view is found once and then cast, so the same instance serves both the typed fragment
    // field and the click listener below.
    view = Utils.findRequiredView(source, R.id.center_map_button, "field 'mCenterMapButton' and method 'onCenterMapButtonClicked'");
    target.mCenterMapButton = Utils.castView(view, R.id.center_map_button, "field 'mCenterMapButton'", ImageView.class);
    centerMapButtonView = view;
    // The debouncing listener drops quick repeat taps, so the handler runs only once for a double
    // tap. The anonymous class captures the final target, so the fragment stays reachable from the
    // view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCenterMapButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_navigation_button, "field 'mMapNavigationButton' and method 'onMapNavigationButtonClicked'");
    target.mMapNavigationButton = Utils.castView(view, R.id.map_navigation_button, "field 'mMapNavigationButton'", ImageView.class);
    mapNavigationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMapNavigationButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_layers_button, "field 'mMapLayersButton' and method 'onMapLayersButtonClicked'");
    target.mMapLayersButton = Utils.castView(view, R.id.map_layers_button, "field 'mMapLayersButton'", ImageView.class);
    mapLayersButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMapLayersButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_here_button, "field 'mSearchHereButton' and method 'onSearchHereClicked'");
    target.mSearchHereButton = Utils.castView(view, R.id.search_here_button, "field 'mSearchHereButton'", Button.class);
    searchHereButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchHereClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BARMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed. Both must happen, because a listener
    // left in place would still call into a fragment whose view fields are now null.
    target.mMapView = null;
    target.mPopupView = null;
    target.mClusterFragmentHolder = null;
    target.mMapTouchableWrapper = null;
    target.mMapButtonsContainer = null;
    target.mCenterMapButton = null;
    target.mMapNavigationButton = null;
    target.mMapLayersButton = null;
    target.mSearchHereButton = null;

    centerMapButtonView.setOnClickListener(null);
    centerMapButtonView = null;
    mapNavigationButtonView.setOnClickListener(null);
    mapNavigationButtonView = null;
    mapLayersButtonView.setOnClickListener(null);
    mapLayersButtonView = null;
    searchHereButtonView.setOnClickListener(null);
    searchHereButtonView = null;
  }
}
