/*
 * Binds the listing_location_fragment layout: a FrameLayout root holding a MapView from the Google
 * Maps library, a FrameLayout holder for map options, a nav button container and three ImageViews
 * for map layers, viewing the map and starting driving directions. inflate creates the tree and
 * bind looks up all six children in a fixed order, returning one binding that holds them with the
 * root. The code here only looks views up; it never calls any MapView method.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import nz.co.zenleren.property.R;

public final class ListingLocationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mapLayersButton;

  /**
   * This is held as a plain FrameLayout; the binding keeps no reference to any content later
   * placed in it.
   */
  @NonNull
  public final FrameLayout mapOptionsFragmentHolder;

  /**
   * The map view is found like any other child; bind neither creates nor starts the map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout navButtonContainer;

  @NonNull
  public final ImageView startDrivingDirectionsButton;

  @NonNull
  public final ImageView viewMapButton;

  private ListingLocationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mapLayersButton, @NonNull FrameLayout mapOptionsFragmentHolder,
      @NonNull MapView mapView, @NonNull LinearLayout navButtonContainer,
      @NonNull ImageView startDrivingDirectionsButton, @NonNull ImageView viewMapButton) {
    this.rootView = rootView;
    this.mapLayersButton = mapLayersButton;
    this.mapOptionsFragmentHolder = mapOptionsFragmentHolder;
    this.mapView = mapView;
    this.navButtonContainer = navButtonContainer;
    this.startDrivingDirectionsButton = startDrivingDirectionsButton;
    this.viewMapButton = viewMapButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the inflated root is what bind
    // receives. With attachToParent true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.listing_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingLocationFragmentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    // The six lookups run in this order, and the first one missing is the one reported. For
    // example, if both map_view and view_map_button are absent, id still equals R.id.map_view when
    // the block is left.
    missingId: {
      id = R.id.map_layers_button;
      ImageView mapLayersButton = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersButton == null) {
        break missingId;
      }

      id = R.id.map_options_fragment_holder;
      FrameLayout mapOptionsFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsFragmentHolder == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nav_button_container;
      LinearLayout navButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (navButtonContainer == null) {
        break missingId;
      }

      id = R.id.start_driving_directions_button;
      ImageView startDrivingDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (startDrivingDirectionsButton == null) {
        break missingId;
      }

      id = R.id.view_map_button;
      ImageView viewMapButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMapButton == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after every lookup has succeeded; a root of
      // another type throws ClassCastException.
      return new ListingLocationFragmentBinding((FrameLayout) rootView, mapLayersButton,
          mapOptionsFragmentHolder, mapView, navButtonContainer, startDrivingDirectionsButton,
          viewMapButton);
    }
    // getResourceName turns the int id into its package:id/name form, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
