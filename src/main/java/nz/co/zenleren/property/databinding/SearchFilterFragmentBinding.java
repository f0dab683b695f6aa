/*
 * Binds the search_filter_fragment layout: a LinearLayout root holding a RecyclerView, a
 * select-all button, a deselect-all button and a LinearLayout named selectButtons. Both inflate
 * overloads feed bind, which searches for the four children in a fixed order. It returns them as
 * final fields, or throws on the first one that is absent.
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

public final class SearchFilterFragmentBinding implements ViewBinding {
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

  private SearchFilterFragmentBinding(@NonNull LinearLayout rootView,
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
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true, addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is deselect_all_button, recycler_view, select_all_button, select_buttons, and each
    // id is stored before its search. So if, say, the RecyclerView and both buttons are absent,
    // the message names deselect_all_button.
    missingId: {
      id = R.id.deselect_all_button;
      Button deselectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (deselectAllButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById returns the match through a generic cast to the declared type. A view of
      // another type under this id therefore fails with ClassCastException here rather than giving
      // null.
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

      // All four found views and the root are passed on. The root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new SearchFilterFragmentBinding((LinearLayout) rootView, deselectAllButton,
          recyclerView, selectAllButton, selectButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
