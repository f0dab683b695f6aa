/*
 * Binds the listing screen layout: a CoordinatorLayout root with two toolbars, a fragment
 * container, a bottom navigation bar, three floating action buttons and eight image views. The
 * inflate overloads build the layout and hand its root to bind. bind looks up fifteen required
 * children one by one and builds the binding only when every lookup succeeds. A missing view stops
 * the lookups and raises a NullPointerException carrying that view's resource name, so the first
 * absent view in lookup order is the one reported.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.zenleren.property.R;

public final class ListingActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton agentModeFab;

  @NonNull
  public final ImageView bookSecondToolbarButton;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FloatingActionButton closeFab;

  @NonNull
  public final FloatingActionButton closeFabSecondToolbar;

  @NonNull
  public final ImageView enquireSecondToolbarButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView gallerySecondToolbarButton;

  @NonNull
  public final ImageView hideSecondToolbarButton;

  @NonNull
  public final ImageView pinSecondToolbarButton;

  @NonNull
  public final ImageView rentSecondToolbarButton;

  @NonNull
  public final ImageView saveSecondToolbarButton;

  @NonNull
  public final ImageView shareSecondToolbarButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarListingActions;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found. It
   * stores the references without further checks.
   */
  private ListingActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton agentModeFab, @NonNull ImageView bookSecondToolbarButton,
      @NonNull BottomNavigationView bottomNav, @NonNull FloatingActionButton closeFab,
      @NonNull FloatingActionButton closeFabSecondToolbar,
      @NonNull ImageView enquireSecondToolbarButton, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView gallerySecondToolbarButton, @NonNull ImageView hideSecondToolbarButton,
      @NonNull ImageView pinSecondToolbarButton, @NonNull ImageView rentSecondToolbarButton,
      @NonNull ImageView saveSecondToolbarButton, @NonNull ImageView shareSecondToolbarButton,
      @NonNull Toolbar toolbar, @NonNull Toolbar toolbarListingActions) {
    this.rootView = rootView;
    this.agentModeFab = agentModeFab;
    this.bookSecondToolbarButton = bookSecondToolbarButton;
    this.bottomNav = bottomNav;
    this.closeFab = closeFab;
    this.closeFabSecondToolbar = closeFabSecondToolbar;
    this.enquireSecondToolbarButton = enquireSecondToolbarButton;
    this.fragmentContainer = fragmentContainer;
    this.gallerySecondToolbarButton = gallerySecondToolbarButton;
    this.hideSecondToolbarButton = hideSecondToolbarButton;
    this.pinSecondToolbarButton = pinSecondToolbarButton;
    this.rentSecondToolbarButton = rentSecondToolbarButton;
    this.saveSecondToolbarButton = saveSecondToolbarButton;
    this.shareSecondToolbarButton = shareSecondToolbarButton;
    this.toolbar = toolbar;
    this.toolbarListingActions = toolbarListingActions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that returns a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters and returns the root itself, which bind needs. Calling with attachToParent true
    // and a null parent throws at addView.
    View root = inflater.inflate(R.layout.listing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. Every lookup assigns it first, so the exception after
    // the block names exactly the view whose lookup failed.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path with one
    // break instead of repeating the throw fifteen times.
    missingId: {
      // Lookups follow alphabetical field order. For example, if both bottom_nav and toolbar are
      // missing, bottom_nav is reported because it is searched third.
      id = R.id.agent_mode_fab;
      FloatingActionButton agentModeFab = ViewBindings.findChildViewById(rootView, id);
      if (agentModeFab == null) {
        break missingId;
      }

      id = R.id.book_second_toolbar_button;
      ImageView bookSecondToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (bookSecondToolbarButton == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      // The declared type decides the cast of the generic lookup. A view of another class under
      // bottom_nav throws ClassCastException rather than the missing-view error.
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.close_fab;
      FloatingActionButton closeFab = ViewBindings.findChildViewById(rootView, id);
      if (closeFab == null) {
        break missingId;
      }

      id = R.id.close_fab_second_toolbar;
      FloatingActionButton closeFabSecondToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeFabSecondToolbar == null) {
        break missingId;
      }

      id = R.id.enquire_second_toolbar_button;
      ImageView enquireSecondToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (enquireSecondToolbarButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.gallery_second_toolbar_button;
      ImageView gallerySecondToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (gallerySecondToolbarButton == null) {
        break missingId;
      }

      id = R.id.hide_second_toolbar_button;
      ImageView hideSecondToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (hideSecondToolbarButton == null) {
        break missingId;
      }

      id = R.id.pin_second_toolbar_button;
      ImageView pinSecondToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (pinSecondToolbarButton == null) {
        break missingId;
      }

      id = R.id.rent_second_toolbar_button;
      ImageView rentSecondToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (rentSecondToolbarButton == null) {
        break missingId;
      }

      id = R.id.save_second_toolbar_button;
      ImageView saveSecondToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSecondToolbarButton == null) {
        break missingId;
      }

      id = R.id.share_second_toolbar_button;
      ImageView shareSecondToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (shareSecondToolbarButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Unlike the toolbar bindings whose root is the toolbar, both toolbars here are ordinary
      // children found by id.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_listing_actions;
      Toolbar toolbarListingActions = ViewBindings.findChildViewById(rootView, id);
      if (toolbarListingActions == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root must be a
      // CoordinatorLayout for the cast.
      return new ListingActivityBinding((CoordinatorLayout) rootView, agentModeFab,
          bookSecondToolbarButton, bottomNav, closeFab, closeFabSecondToolbar,
          enquireSecondToolbarButton, fragmentContainer, gallerySecondToolbarButton,
          hideSecondToolbarButton, pinSecondToolbarButton, rentSecondToolbarButton,
          saveSecondToolbarButton, shareSecondToolbarButton, toolbar, toolbarListingActions);
    }
    // getResourceName turns the numeric id into its package-qualified name, for example
    // nz.co.zenleren.property:id/close_fab, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a resource error, so a layout missing a
    // required view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
