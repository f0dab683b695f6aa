/*
 * Binds the school info window layout: a LinearLayout root holding one required Switch,
 * info_window_switch. inflate inflates the layout and passes its root to bind, which finds that
 * view and constructs the binding. If the switch is absent, bind throws a NullPointerException
 * naming its id.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class MapSchoolInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch infoWindowSwitch;

  private MapSchoolInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull Switch infoWindowSwitch) {
    this.rootView = rootView;
    this.infoWindowSwitch = infoWindowSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSchoolInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSchoolInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and addView attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_school_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSchoolInfoWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A view with this id that is not an android.widget.Switch throws ClassCastException at this
      // assignment instead of reaching the missing-view path.
      Switch infoWindowSwitch = ViewBindings.findChildViewById(rootView, R.id.info_window_switch);
      if (infoWindowSwitch == null) {
        id = R.id.info_window_switch;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MapSchoolInfoWindowBinding((LinearLayout) rootView, infoWindowSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
