/*
 * Binds the spinner's closed, selected-item layout: a FrameLayout holding a single label. bind
 * finds that label by id. It then either returns a holder whose textview is non-null, or throws
 * naming the missing id.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

/**
 * Holds R.layout.spinner_appbar_dropdown_item_selected: the closed app bar spinner: its text.
 */
public final class SpinnerAppbarDropdownItemSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Has the same id as the label in the drop-down row layout, but it is resolved under this
   * binding's own root only.
   */
  @NonNull
  public final TextView textview;

  private SpinnerAppbarDropdownItemSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerAppbarDropdownItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerAppbarDropdownItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated FrameLayout rather than parent; the manual attach needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.spinner_appbar_dropdown_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerAppbarDropdownItemSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, the block is left and id still names textview.
      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new SpinnerAppbarDropdownItemSelectedBinding((FrameLayout) rootView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
