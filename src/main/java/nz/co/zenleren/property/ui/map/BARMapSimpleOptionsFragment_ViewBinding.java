/*
 * Connects the simple map-options fragment to its layout. Three map-type radio buttons are stored
 * on the fragment and send their checked state to its handlers, and a background container sends
 * debounced clicks to onParentClicked. unbind nulls the three radio fields, removes all four
 * listeners and throws if bindings were already cleared.
 */
package nz.co.zenleren.property.ui.map;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARMapSimpleOptionsFragment_ViewBinding implements Unbinder {
  private BARMapSimpleOptionsFragment target;

  /**
   * Radio views are kept here so that unbind can remove their checked-change listeners after the
   * fragment fields are nulled.
   */
  private View radioStandardView;

  private View radioHybridView;

  private View radioSatelliteView;

  private View mapOptionsParentView;

  public BARMapSimpleOptionsFragment_ViewBinding(final BARMapSimpleOptionsFragment target,
      View source) {
    this.target = target;

    View view;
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
    // The container is bound only for its click, with no fragment field. It is stored just in this
    // binder, so unbind has no fragment field to null for it and only removes the listener.
    view = Utils.findRequiredView(source, R.id.map_options_parent, "method 'onParentClicked'");
    mapOptionsParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onParentClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BARMapSimpleOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three radio fields exist on the fragment. The container appears again below just to
    // have its click listener removed.
    target.mRadioStandard = null;
    target.mRadioHybrid = null;
    target.mRadioSatellite = null;

    ((CompoundButton) radioStandardView).setOnCheckedChangeListener(null);
    radioStandardView = null;
    ((CompoundButton) radioHybridView).setOnCheckedChangeListener(null);
    radioHybridView = null;
    ((CompoundButton) radioSatelliteView).setOnCheckedChangeListener(null);
    radioSatelliteView = null;
    mapOptionsParentView.setOnClickListener(null);
    mapOptionsParentView = null;
  }
}
