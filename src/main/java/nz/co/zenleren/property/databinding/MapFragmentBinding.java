/*
 * Binds the map fragment layout: a RelativeLayout root holding the MapView, a touch-wrapping
 * frame, a popup view, two FrameLayout holders, a button container with three image buttons, and a
 * search-here button. inflate inflates the layout and passes its root to bind. bind looks up all
 * ten views in field order and constructs the binding only if every one is found. Otherwise it
 * throws a NullPointerException naming the first id that could not be found, so callers get either
 * a complete binding or an exception.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.widget.BARMapPopupView;
import nz.co.zenleren.property.widget.BARTouchableWrapperFrameLayout;

public final class MapFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView centerMapButton;

  @NonNull
  public final FrameLayout clusterFragmentHolder;

  @NonNull
  public final LinearLayout mapButtonsContainer;

  @NonNull
  public final ImageView mapLayersButton;

  @NonNull
  public final ImageView mapNavigationButton;

  @NonNull
  public final FrameLayout mapOptionsFragmentHolder;

  @NonNull
  public final BARMapPopupView mapPopupView;

  @NonNull
  public final BARTouchableWrapperFrameLayout mapTouchableWrapper;

  /**
   * The binding only holds the reference to this maps library view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final Button searchHereButton;

  private MapFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView centerMapButton, @NonNull FrameLayout clusterFragmentHolder,
      @NonNull LinearLayout mapButtonsContainer, @NonNull ImageView mapLayersButton,
      @NonNull ImageView mapNavigationButton, @NonNull FrameLayout mapOptionsFragmentHolder,
      @NonNull BARMapPopupView mapPopupView,
      @NonNull BARTouchableWrapperFrameLayout mapTouchableWrapper, @NonNull MapView mapView,
      @NonNull Button searchHereButton) {
    this.rootView = rootView;
    this.centerMapButton = centerMapButton;
    this.clusterFragmentHolder = clusterFragmentHolder;
    this.mapButtonsContainer = mapButtonsContainer;
    this.mapLayersButton = mapLayersButton;
    this.mapNavigationButton = mapNavigationButton;
    this.mapOptionsFragmentHolder = mapOptionsFragmentHolder;
    this.mapPopupView = mapPopupView;
    this.mapTouchableWrapper = mapTouchableWrapper;
    this.mapView = mapView;
    this.searchHereButton = searchHereButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it, so the returned view is
    // the layout's own root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from center_map_button to search_here_button, and the first that returns null
    // ends the block. If map_view is absent while the eight lookups before it succeed, id is
    // R.id.map_view and search_here_button is never searched.
    missingId: {
      ImageView centerMapButton = ViewBindings.findChildViewById(rootView, R.id.center_map_button);
      if (centerMapButton == null) {
        id = R.id.center_map_button;
        break missingId;
      }

      // The two FrameLayout holders are bound as plain containers, and this class puts nothing
      // into them.
      FrameLayout clusterFragmentHolder = ViewBindings.findChildViewById(rootView, R.id.cluster_fragment_holder);
      if (clusterFragmentHolder == null) {
        id = R.id.cluster_fragment_holder;
        break missingId;
      }

      LinearLayout mapButtonsContainer = ViewBindings.findChildViewById(rootView, R.id.map_buttons_container);
      if (mapButtonsContainer == null) {
        id = R.id.map_buttons_container;
        break missingId;
      }

      ImageView mapLayersButton = ViewBindings.findChildViewById(rootView, R.id.map_layers_button);
      if (mapLayersButton == null) {
        id = R.id.map_layers_button;
        break missingId;
      }

      ImageView mapNavigationButton = ViewBindings.findChildViewById(rootView, R.id.map_navigation_button);
      if (mapNavigationButton == null) {
        id = R.id.map_navigation_button;
        break missingId;
      }

      FrameLayout mapOptionsFragmentHolder = ViewBindings.findChildViewById(rootView, R.id.map_options_fragment_holder);
      if (mapOptionsFragmentHolder == null) {
        id = R.id.map_options_fragment_holder;
        break missingId;
      }

      // The custom widget types are checked only by the cast at this assignment, so a view with
      // this id of another class throws ClassCastException instead of the missing-view exception.
      BARMapPopupView mapPopupView = ViewBindings.findChildViewById(rootView, R.id.map_popup_view);
      if (mapPopupView == null) {
        id = R.id.map_popup_view;
        break missingId;
      }

      BARTouchableWrapperFrameLayout mapTouchableWrapper = ViewBindings.findChildViewById(rootView, R.id.map_touchable_wrapper);
      if (mapTouchableWrapper == null) {
        id = R.id.map_touchable_wrapper;
        break missingId;
      }

      MapView mapView = ViewBindings.findChildViewById(rootView, R.id.map_view);
      if (mapView == null) {
        id = R.id.map_view;
        break missingId;
      }

      Button searchHereButton = ViewBindings.findChildViewById(rootView, R.id.search_here_button);
      if (searchHereButton == null) {
        id = R.id.search_here_button;
        break missingId;
      }

      // All ten looked-up views are non-null here, and the root is cast to RelativeLayout, which
      // throws ClassCastException for any other root type.
      return new MapFragmentBinding((RelativeLayout) rootView, centerMapButton,
          clusterFragmentHolder, mapButtonsContainer, mapLayersButton, mapNavigationButton,
          mapOptionsFragmentHolder, mapPopupView, mapTouchableWrapper, mapView, searchHereButton);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
