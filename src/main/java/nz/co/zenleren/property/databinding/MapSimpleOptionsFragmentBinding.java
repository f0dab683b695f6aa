/*
 * Binds the map options card: `inflate` builds `R.layout.map_simple_options_fragment` and hands
 * its root to `bind`. `bind` finds the radio group and its three radio buttons by id and stores
 * them in final public fields. Callers either inflate a fresh tree or call `bind` on a root they
 * already have, and both paths end in the same lookups. If any view is absent, `bind` throws
 * instead of returning a partial binding.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class MapSimpleOptionsFragmentBinding implements ViewBinding {
  /**
   * `rootView` and `mapOptionsParent` hold the same `CardView`, because `bind` casts the one root
   * for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView mapOptionsParent;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHybrid;

  @NonNull
  public final RadioButton radioSatellite;

  @NonNull
  public final RadioButton radioStandard;

  private MapSimpleOptionsFragmentBinding(@NonNull CardView rootView,
      @NonNull CardView mapOptionsParent, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioHybrid, @NonNull RadioButton radioSatellite,
      @NonNull RadioButton radioStandard) {
    this.rootView = rootView;
    this.mapOptionsParent = mapOptionsParent;
    this.radioGroup = radioGroup;
    this.radioHybrid = radioHybrid;
    this.radioSatellite = radioSatellite;
    this.radioStandard = radioStandard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSimpleOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSimpleOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. So `attachToParent` true with a null parent ends in a
    // `NullPointerException` at `addView`.
    View root = inflater.inflate(R.layout.map_simple_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSimpleOptionsFragmentBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a `CardView` fails with
    // `ClassCastException` rather than with the absent-view message.
    CardView mapOptionsParent = (CardView) rootView;

    // `id` is set before each lookup, so when the labeled block is left early it still names the
    // view that was not found. For example, with `radio_hybrid` absent, the first lookup succeeds,
    // `id` becomes `R.id.radio_hybrid`, the second returns null, and the block breaks with that
    // id.
    int id;
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_hybrid;
      RadioButton radioHybrid = ViewBindings.findChildViewById(rootView, id);
      if (radioHybrid == null) {
        break missingId;
      }

      id = R.id.radio_satellite;
      RadioButton radioSatellite = ViewBindings.findChildViewById(rootView, id);
      if (radioSatellite == null) {
        break missingId;
      }

      id = R.id.radio_standard;
      RadioButton radioStandard = ViewBindings.findChildViewById(rootView, id);
      if (radioStandard == null) {
        break missingId;
      }

      return new MapSimpleOptionsFragmentBinding((CardView) rootView, mapOptionsParent, radioGroup,
          radioHybrid, radioSatellite, radioStandard);
    }
    // `getResourceName` turns the numeric id into its readable package:id/name text, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
