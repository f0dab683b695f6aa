/*
 * Holds typed references to the views of the tablet home toolbar. Beside the tab strip, this
 * layout has a left panel title area with a done button, a spinner and a divider. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child in a
 * fixed order and uses the root itself as the toolbar. It builds the binding only once every
 * lookup has succeeded.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import nz.co.zenleren.property.R;

public final class HomeActivityToolbarTabletBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button leftPanelDoneButton;

  @NonNull
  public final RelativeLayout leftPanelTitleLayout;

  @NonNull
  public final Spinner lobSpinner;

  @NonNull
  public final View rightPanelToolbarDivider;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarLeftTitleTextView;

  private HomeActivityToolbarTabletBinding(@NonNull Toolbar rootView,
      @NonNull Button leftPanelDoneButton, @NonNull RelativeLayout leftPanelTitleLayout,
      @NonNull Spinner lobSpinner, @NonNull View rightPanelToolbarDivider, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarLeftTitleTextView) {
    this.rootView = rootView;
    this.leftPanelDoneButton = leftPanelDoneButton;
    this.leftPanelTitleLayout = leftPanelTitleLayout;
    this.lobSpinner = lobSpinner;
    this.rightPanelToolbarDivider = rightPanelToolbarDivider;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLeftTitleTextView = toolbarLeftTitleTextView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityToolbarTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityToolbarTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters.
    // The optional addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_toolbar_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityToolbarTabletBinding bind(@NonNull View rootView) {
    // id always holds the most recently looked-up resource id, so when a break leaves the block it
    // names the view that was missing.
    int id;
    // Each lookup breaks out at the first null, so later views are never searched. For example, a
    // layout lacking both the spinner and the divider reports only the spinner's id.
    missingId: {
      id = R.id.left_panel_done_button;
      Button leftPanelDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (leftPanelDoneButton == null) {
        break missingId;
      }

      id = R.id.left_panel_title_layout;
      RelativeLayout leftPanelTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftPanelTitleLayout == null) {
        break missingId;
      }

      id = R.id.lob_spinner;
      Spinner lobSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lobSpinner == null) {
        break missingId;
      }

      id = R.id.right_panel_toolbar_divider;
      View rightPanelToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightPanelToolbarDivider == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // No id is assigned for the toolbar because it is the root itself. The cast throws
      // ClassCastException if the root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_left_title_text_view;
      TextView toolbarLeftTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftTitleTextView == null) {
        break missingId;
      }

      return new HomeActivityToolbarTabletBinding((Toolbar) rootView, leftPanelDoneButton,
          leftPanelTitleLayout, lobSpinner, rightPanelToolbarDivider, tabs, toolbar,
          toolbarLeftTitleTextView);
    }
    // Reached only through a break. The resource name of the failed id is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
