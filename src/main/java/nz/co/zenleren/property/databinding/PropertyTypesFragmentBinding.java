/*
 * Binds a `FrameLayout` screen with a loading spinner, an error area with message and retry
 * button, a `RecyclerView`, and a row of select-all and deselect-all buttons. `inflate` builds
 * `R.layout.property_types_fragment` and passes the root to `bind`. `bind` resolves eight child
 * views by id and hands them all to the private constructor; callers read them through public
 * final fields and reach the `FrameLayout` through `getRoot`. Any one absent view aborts the whole
 * binding with a `NullPointerException` that names it, so no partial binding is returned.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class PropertyTypesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button deselectAllButton;

  /**
   * `errorGroup` is found by its own id. `errorTextview` and `retryButton` are searched for from
   * the root, not inside this group.
   */
  @NonNull
  public final LinearLayout errorGroup;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button selectAllButton;

  /**
   * Found from the root like every other field; `bind` does not check that the two select buttons
   * sit inside it.
   */
  @NonNull
  public final LinearLayout selectButtons;

  private PropertyTypesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button deselectAllButton, @NonNull LinearLayout errorGroup,
      @NonNull TextView errorTextview, @NonNull ProgressBar loadingProgressbar,
      @NonNull RecyclerView recyclerView, @NonNull Button retryButton,
      @NonNull Button selectAllButton, @NonNull LinearLayout selectButtons) {
    this.rootView = rootView;
    this.deselectAllButton = deselectAllButton;
    this.errorGroup = errorGroup;
    this.errorTextview = errorTextview;
    this.loadingProgressbar = loadingProgressbar;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.selectAllButton = selectAllButton;
    this.selectButtons = selectButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyTypesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyTypesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when `attachToParent` is true the root is added
    // below, and a null parent then throws there.
    View root = inflater.inflate(R.layout.property_types_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyTypesFragmentBinding bind(@NonNull View rootView) {
    // Lookups follow a fixed order, `deselect_all_button` first and `select_buttons` last, and
    // `id` is overwritten at each step. For example, if `error_textview` and `retry_button` are
    // both absent, the first two lookups pass and the third returns null with `id` set to
    // `R.id.error_textview`. Only that id is reported.
    int id;
    missingId: {
      id = R.id.deselect_all_button;
      Button deselectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (deselectAllButton == null) {
        break missingId;
      }

      id = R.id.error_group;
      LinearLayout errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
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

      // Every argument is known to be non-null here, since each null result left the block early.
      // The root cast to `FrameLayout` is the one step that can still fail.
      return new PropertyTypesFragmentBinding((FrameLayout) rootView, deselectAllButton, errorGroup,
          errorTextview, loadingProgressbar, recyclerView, retryButton, selectAllButton,
          selectButtons);
    }
    // Only reached via a break; the message carries the resource name of the first view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
