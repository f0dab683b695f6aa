/*
 * Connects the map-options fragment to its layout. A background container, an open-home row, two
 * switches and three map-type radio buttons are each found, stored on the fragment and wired to a
 * handler. Clicks pass through debouncing click listeners. The switches and radios pass their new
 * checked state to the fragment. A value text view is bound with no listener. unbind nulls every
 * fragment field, detaches each listener by the same kind it was set with, and throws if it is
 * called twice.
 */
package nz.co.zenleren.property.ui.map;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARMapOptionsFragment_ViewBinding implements Unbinder {
  private BARMapOptionsFragment target;

  /**
   * These fields mirror the views that have listeners, so unbind can detach them. The value text
   * view has no listener and so has no matching field.
   */
  private View mapOptionsParentView;

  private View openHomeRowView;

  private View showBranchesSwitchView;

  private View showSchoolsSwitchView;

  private View radioStandardView;

  private View radioHybridView;

  private View radioSatelliteView;

  public BARMapOptionsFragment_ViewBinding(final BARMapOptionsFragment target, View source) {
    this.target = target;

    View view;
    // The background container is bound as a plain View with no cast. Its click is routed to
    // onParentClicked, separate from the row click below.
    view = Utils.findRequiredView(source, R.id.map_options_parent, "field 'mMapOptionsParent' and method 'onParentClicked'");
    target.mMapOptionsParent = view;
    mapOptionsParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onParentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_home_row, "field 'mOpenHomeRowContainer' and method 'onOpenHomeClicked'");
    target.mOpenHomeRowContainer = Utils.castView(view, R.id.open_home_row, "field 'mOpenHomeRowContainer'", LinearLayout.class);
    openHomeRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOpenHomeClicked();
      }
    });
    // This view is only looked up and stored, so unbind just nulls the fragment field.
    target.mOpenHomeValueTextView = Utils.findRequiredViewAsType(source, R.id.open_home_value_textview, "field 'mOpenHomeValueTextView'", TextView.class);
    // Switches get a checked-change listener rather than a click listener, so the handler also
    // runs when the checked state is set in code, not only when the user taps. It receives the new
    // state.
    view = Utils.findRequiredView(source, R.id.show_branches_switch, "field 'mShowBranchesSwitch' and method 'onShowBranchesChanged'");
    target.mShowBranchesSwitch = Utils.castView(view, R.id.show_branches_switch, "field 'mShowBranchesSwitch'", Switch.class);
    showBranchesSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton switchView, boolean checked) {
        target.onShowBranchesChanged(checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_schools_switch, "field 'mShowSchoolsSwitch' and method 'onShowSchoolsChanged'");
    target.mShowSchoolsSwitch = Utils.castView(view, R.id.show_schools_switch, "field 'mShowSchoolsSwitch'", Switch.class);
    showSchoolsSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton switchView, boolean checked) {
        target.onShowSchoolsChanged(checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_standard, "field 'mRadioStandard' and method 'onRadioStandardChanged'");
    target.mRadioStandard = Utils.castView(view, R.id.radio_standard, "field 'mRadioStandard'", RadioButton.class);
    radioStandardView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton checkboxView, boolean checked) {
        target.onRadioStandardChanged(checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_hybrid, "field 'mRadioHybrid' and method 'onRadioHybridChanged'");
    target.mRadioHybrid = Utils.castView(view, R.id.radio_hybrid, "field 'mRadioHybrid'", RadioButton.class);
    radioHybridView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton checkboxView, boolean checked) {
        target.onRadioHybridChanged(checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_satellite, "field 'mRadioSatellite' and method 'onRadioSatelliteChanged'");
    target.mRadioSatellite = Utils.castView(view, R.id.radio_satellite, "field 'mRadioSatellite'", RadioButton.class);
    radioSatelliteView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton checkboxView, boolean checked) {
        target.onRadioSatelliteChanged(checked);
      }
    });
  }

  @Override
  public void unbind() {
    BARMapOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapOptionsParent = null;
    target.mOpenHomeRowContainer = null;
    target.mOpenHomeValueTextView = null;
    target.mShowBranchesSwitch = null;
    target.mShowSchoolsSwitch = null;
    target.mRadioStandard = null;
    target.mRadioHybrid = null;
    target.mRadioSatellite = null;

    // Each listener is removed with the same setter that installed it. The compound buttons need
    // the CompoundButton cast, because setOnCheckedChangeListener is not defined on View.
    mapOptionsParentView.setOnClickListener(null);
    mapOptionsParentView = null;
    openHomeRowView.setOnClickListener(null);
    openHomeRowView = null;
    ((CompoundButton) showBranchesSwitchView).setOnCheckedChangeListener(null);
    showBranchesSwitchView = null;
    ((CompoundButton) showSchoolsSwitchView).setOnCheckedChangeListener(null);
    showSchoolsSwitchView = null;
    ((CompoundButton) radioStandardView).setOnCheckedChangeListener(null);
    radioStandardView = null;
    ((CompoundButton) radioHybridView).setOnCheckedChangeListener(null);
    radioHybridView = null;
    ((CompoundButton) radioSatelliteView).setOnCheckedChangeListener(null);
    radioSatelliteView = null;
  }
}
