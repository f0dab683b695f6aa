/*
 * Binds the virtual tour screen layout: a RelativeLayout root with a required FloatingActionButton
 * and an included app bar. inflate loads the layout and calls bind. bind finds the button, then
 * finds the include's root by R.id.toolbar and hands it to AppbarLayoutBinding.bind. The nested
 * binding is stored in toolbar, so app bar views are reached through it rather than through this
 * class.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.zenleren.property.R;

/**
 * Binding class for the listing_virtual_tour_activity.xml layout file.
 * It inflates the layout and holds references to its views.
 */
public final class ListingVirtualTourActivityBinding implements ViewBinding {
  /**
   * The root view of the layout, serving as the main container for UI elements.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FloatingActionButton (FAB) of the virtual tour screen.
   */
  @NonNull
  public final FloatingActionButton fab;

  /**
   * Binding of the included app bar layout.
   */
  @NonNull
  public final AppbarLayoutBinding toolbar;

  private ListingVirtualTourActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull AppbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVirtualTourActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVirtualTourActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_virtual_tour_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVirtualTourActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so if both it and the toolbar are missing, the message names
      // fab.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, because the included layout is wrapped by its own binding class
      // below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This call comes after the last break, so any exception it throws propagates directly and
      // does not pass through the missingId message below.
      AppbarLayoutBinding binding_toolbar = AppbarLayoutBinding.bind(toolbar);

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new ListingVirtualTourActivityBinding((RelativeLayout) rootView, fab, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
