/*
 * Wraps a `RelativeLayout` row with a heading `TextView` and a `SwitchMaterial` from
 * `R.layout.pets_allowed_search_row`. `inflate` creates the row and passes its root to `bind`,
 * which locates both children by id. `bind` either returns a binding with every field set or
 * throws a `NullPointerException` naming the id it failed to find.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import nz.co.zenleren.property.R;

public final class PetsAllowedSearchRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by `R.id.heading_text_view`, the same id the mortgagee sales row uses for its
   * heading.
   */
  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final SwitchMaterial petsAllowedSwitch;

  private PetsAllowedSearchRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headingTextView, @NonNull SwitchMaterial petsAllowedSwitch) {
    this.rootView = rootView;
    this.headingTextView = headingTextView;
    this.petsAllowedSwitch = petsAllowedSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetsAllowedSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetsAllowedSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when `attachToParent` is true the row is added
    // below, so a null parent is only allowed when it is false.
    View root = inflater.inflate(R.layout.pets_allowed_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetsAllowedSearchRowBinding bind(@NonNull View rootView) {
    // If the heading is found but `pets_allowed_switch` is not, `id` has already advanced to
    // `R.id.pets_allowed_switch`, so that is the name in the message.
    int id;
    missingId: {
      id = R.id.heading_text_view;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.pets_allowed_switch;
      SwitchMaterial petsAllowedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (petsAllowedSwitch == null) {
        break missingId;
      }

      return new PetsAllowedSearchRowBinding((RelativeLayout) rootView, headingTextView,
          petsAllowedSwitch);
    }
    // The numeric id is turned into its resource name so the exception text shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
