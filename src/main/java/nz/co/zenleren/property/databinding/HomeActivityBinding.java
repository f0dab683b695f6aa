/*
 * Binds the home screen layout: a CoordinatorLayout root holding a floating action button, a
 * toolbar and a pager view. bind resolves these in that order, stopping at the first absent id and
 * throwing with its resource name. The toolbar view is not kept as it is but handed to
 * HomeActivityToolbarBinding, so callers reach its inner views through a nested binding. The root
 * must be a CoordinatorLayout because it is cast before any lookup.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.util.BARMapPager;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root view; bind fills it by casting rootView, not by searching for an id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton searchFab;

  /**
   * A nested binding, not a view, built from the view that carries the toolbar id; its own root is
   * reached through that binding.
   */
  @NonNull
  public final HomeActivityToolbarBinding toolbar;

  @NonNull
  public final BARMapPager viewpager;

  private HomeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton searchFab,
      @NonNull HomeActivityToolbarBinding toolbar, @NonNull BARMapPager viewpager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.searchFab = searchFab;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a root of another class fails with a ClassCastException before
      // any lookup, unlike bindings that cast only at the end.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.search_fab;
      FloatingActionButton searchFab = ViewBindings.findChildViewById(rootView, id);
      if (searchFab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as plain View because only the nested binding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the viewpager lookup, so if the nested bind throws, that error surfaces ahead
      // of any report of a missing viewpager.
      HomeActivityToolbarBinding binding_toolbar = HomeActivityToolbarBinding.bind(toolbar);

      id = R.id.viewpager;
      // The target type is inferred as BARMapPager, so a view of another class under this id fails
      // with a ClassCastException rather than a null.
      BARMapPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new HomeActivityBinding((CoordinatorLayout) rootView, coordinatorLayout, searchFab,
          binding_toolbar, viewpager);
    }
    // id still holds the value from the lookup that broke out, for example R.id.toolbar when the
    // toolbar view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
