/*
 * Binds the tablet home layout: an app bar, a left panel with its wrapper, a map panel, a divider,
 * a right panel and a nested toolbar binding. bind resolves each child by id in the order shown,
 * turns the toolbar view into its own HomeActivityToolbarTabletBinding, and only then builds this
 * object. A missing child stops the chain with a NullPointerException naming that id. The inflate
 * overloads only create the view tree and delegate to bind.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import nz.co.zenleren.property.R;

public final class ActivityHomeTabletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Not a separate child: bind fills it with the root itself, so this field and getRoot return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout leftPanel;

  @NonNull
  public final RelativeLayout leftPanelLayout;

  @NonNull
  public final FrameLayout mapPanel;

  /**
   * Typed only as View, so any widget under middle_divider satisfies the lookup.
   */
  @NonNull
  public final View middleDivider;

  @NonNull
  public final FrameLayout rightPanel;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final HomeActivityToolbarTabletBinding toolbar;

  private ActivityHomeTabletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout leftPanel, @NonNull RelativeLayout leftPanelLayout,
      @NonNull FrameLayout mapPanel, @NonNull View middleDivider, @NonNull FrameLayout rightPanel,
      @NonNull HomeActivityToolbarTabletBinding toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.leftPanel = leftPanel;
    this.leftPanelLayout = leftPanelLayout;
    this.mapPanel = mapPanel;
    this.middleDivider = middleDivider;
    this.rightPanel = rightPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params during inflation. The view is added to the parent
    // only through the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_home_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTabletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step never takes the missing-view path. A root of
      // another type fails here with ClassCastException, after appbar has already been found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.left_panel;
      FrameLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.left_panel_layout;
      RelativeLayout leftPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftPanelLayout == null) {
        break missingId;
      }

      id = R.id.map_panel;
      FrameLayout mapPanel = ViewBindings.findChildViewById(rootView, id);
      if (mapPanel == null) {
        break missingId;
      }

      id = R.id.middle_divider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.right_panel;
      FrameLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the next line wraps it in its own binding instead of
      // storing the widget directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded. Any exception thrown by the nested bind
      // is not caught here and reaches the caller as is.
      HomeActivityToolbarTabletBinding binding_toolbar = HomeActivityToolbarTabletBinding.bind(toolbar);

      return new ActivityHomeTabletBinding((CoordinatorLayout) rootView, appbar, coordinatorLayout,
          leftPanel, leftPanelLayout, mapPanel, middleDivider, rightPanel, binding_toolbar);
    }
    // Example: with left_panel present but left_panel_layout absent, the break leaves id at
    // R.id.left_panel_layout, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
