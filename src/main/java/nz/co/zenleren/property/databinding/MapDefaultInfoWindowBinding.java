/*
 * Binds the default info window layout: a LinearLayout root with one required TextView,
 * info_window_text_view. inflate inflates the layout and hands the root to bind, which finds that
 * view and constructs the binding. If the view is absent, bind throws a NullPointerException with
 * the id's resource name.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class MapDefaultInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoWindowTextView;

  private MapDefaultInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoWindowTextView) {
    this.rootView = rootView;
    this.infoWindowTextView = infoWindowTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDefaultInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDefaultInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView on the next lines throws, so callers
    // that attach must pass a parent.
    View root = inflater.inflate(R.layout.map_default_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDefaultInfoWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id has the same name as the one in the branch info window layout, but the search stays
      // inside this root, so the two layouts do not interfere.
      TextView infoWindowTextView = ViewBindings.findChildViewById(rootView, R.id.info_window_text_view);
      if (infoWindowTextView == null) {
        id = R.id.info_window_text_view;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MapDefaultInfoWindowBinding((LinearLayout) rootView, infoWindowTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
