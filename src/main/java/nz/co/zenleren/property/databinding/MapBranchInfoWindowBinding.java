/*
 * Binds the branch info window layout: a LinearLayout root holding one required TextView with the
 * id info_window_text_view. inflate inflates the layout and passes its root to bind, which looks
 * up that view and constructs the binding. If the view is absent, bind throws a
 * NullPointerException naming the id.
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

public final class MapBranchInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoWindowTextView;

  private MapBranchInfoWindowBinding(@NonNull LinearLayout rootView,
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
  public static MapBranchInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBranchInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, and addView attaches the root afterwards
    // when asked.
    View root = inflater.inflate(R.layout.map_branch_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBranchInfoWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only message this block can produce names info_window_text_view.
    missingId: {
      TextView infoWindowTextView = ViewBindings.findChildViewById(rootView, R.id.info_window_text_view);
      if (infoWindowTextView == null) {
        id = R.id.info_window_text_view;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MapBranchInfoWindowBinding((LinearLayout) rootView, infoWindowTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
