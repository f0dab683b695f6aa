/*
 * Binds the map options card: a CardView root holding an open-home row with its value text, a
 * radio group with three radio buttons, and two switches. inflate inflates the layout and passes
 * its root to bind. bind takes the root itself as mapOptionsParent, then looks up the eight
 * remaining views in field order and builds the binding. If any lookup fails, it throws a
 * NullPointerException naming the first id it could not find.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class MapOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the view returned by getRoot, since bind fills both from rootView.
   */
  @NonNull
  public final CardView mapOptionsParent;

  @NonNull
  public final LinearLayout openHomeRow;

  @NonNull
  public final TextView openHomeValueTextview;

  /**
   * The three radio buttons are looked up separately from radioGroup, and the binding does not
   * check that they are its children.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHybrid;

  @NonNull
  public final RadioButton radioSatellite;

  @NonNull
  public final RadioButton radioStandard;

  @NonNull
  public final Switch showBranchesSwitch;

  @NonNull
  public final Switch showSchoolsSwitch;

  private MapOptionsFragmentBinding(@NonNull CardView rootView,
      @NonNull CardView mapOptionsParent, @NonNull LinearLayout openHomeRow,
      @NonNull TextView openHomeValueTextview, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioHybrid, @NonNull RadioButton radioSatellite,
      @NonNull RadioButton radioStandard, @NonNull Switch showBranchesSwitch,
      @NonNull Switch showSchoolsSwitch) {
    this.rootView = rootView;
    this.mapOptionsParent = mapOptionsParent;
    this.openHomeRow = openHomeRow;
    this.openHomeValueTextview = openHomeValueTextview;
    this.radioGroup = radioGroup;
    this.radioHybrid = radioHybrid;
    this.radioSatellite = radioSatellite;
    this.radioStandard = radioStandard;
    this.showBranchesSwitch = showBranchesSwitch;
    this.showSchoolsSwitch = showSchoolsSwitch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attaching happens through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapOptionsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken by a cast, not a lookup, so it needs no id, and a root that is not a
      // CardView throws ClassCastException before any child is searched.
      CardView mapOptionsParent = (CardView) rootView;

      // If open_home_row exists but open_home_value_textview does not, the block breaks with id
      // set to R.id.open_home_value_textview, and none of the radio or switch views are looked up.
      LinearLayout openHomeRow = ViewBindings.findChildViewById(rootView, R.id.open_home_row);
      if (openHomeRow == null) {
        id = R.id.open_home_row;
        break missingId;
      }

      TextView openHomeValueTextview = ViewBindings.findChildViewById(rootView, R.id.open_home_value_textview);
      if (openHomeValueTextview == null) {
        id = R.id.open_home_value_textview;
        break missingId;
      }

      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radio_group);
      if (radioGroup == null) {
        id = R.id.radio_group;
        break missingId;
      }

      RadioButton radioHybrid = ViewBindings.findChildViewById(rootView, R.id.radio_hybrid);
      if (radioHybrid == null) {
        id = R.id.radio_hybrid;
        break missingId;
      }

      RadioButton radioSatellite = ViewBindings.findChildViewById(rootView, R.id.radio_satellite);
      if (radioSatellite == null) {
        id = R.id.radio_satellite;
        break missingId;
      }

      RadioButton radioStandard = ViewBindings.findChildViewById(rootView, R.id.radio_standard);
      if (radioStandard == null) {
        id = R.id.radio_standard;
        break missingId;
      }

      // The field type is android.widget.Switch, so a view of an unrelated switch class under this
      // id fails the cast at this assignment.
      Switch showBranchesSwitch = ViewBindings.findChildViewById(rootView, R.id.show_branches_switch);
      if (showBranchesSwitch == null) {
        id = R.id.show_branches_switch;
        break missingId;
      }

      Switch showSchoolsSwitch = ViewBindings.findChildViewById(rootView, R.id.show_schools_switch);
      if (showSchoolsSwitch == null) {
        id = R.id.show_schools_switch;
        break missingId;
      }

      // This second cast of rootView repeats the one done for mapOptionsParent and cannot fail at
      // this point.
      return new MapOptionsFragmentBinding((CardView) rootView, mapOptionsParent, openHomeRow,
          openHomeValueTextview, radioGroup, radioHybrid, radioSatellite, radioStandard,
          showBranchesSwitch, showSchoolsSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
