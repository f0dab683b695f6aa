/*
 * Binds the land uses fragment layout: a list plus select all and deselect all buttons, under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind checks the four
 * required children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class LandUsesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deselectAllButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button selectAllButton;

  @NonNull
  public final LinearLayout selectButtons;

  private LandUsesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button deselectAllButton, @NonNull RecyclerView recyclerView,
      @NonNull Button selectAllButton, @NonNull LinearLayout selectButtons) {
    this.rootView = rootView;
    this.deselectAllButton = deselectAllButton;
    this.recyclerView = recyclerView;
    this.selectAllButton = selectAllButton;
    this.selectButtons = selectButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandUsesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandUsesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching is done by addView when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.land_uses_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandUsesFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing view for the error
    // message.
    int id;
    // Lookup order is deselect button, list, select button, button row. If the list and the button
    // row were both missing, only recycler_view would be reported.
    missingId: {
      id = R.id.deselect_all_button;
      Button deselectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (deselectAllButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all_button;
      Button selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.select_buttons;
      LinearLayout selectButtons = ViewBindings.findChildViewById(rootView, id);
      if (selectButtons == null) {
        break missingId;
      }

      // All four views are known to be non-null here, matching the NonNull fields. The root must
      // be a LinearLayout for the cast.
      return new LandUsesFragmentBinding((LinearLayout) rootView, deselectAllButton, recyclerView,
          selectAllButton, selectButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
