/*
 * Binds a `CardView` panel holding five `TextView`s, one per open-home time choice. `inflate`
 * builds `R.layout.open_home_time_selection_fragment` detached, adds it to the parent only on
 * request, and hands the root to `bind`. `bind` searches the tree for each text view in a fixed
 * order and keeps them in final public fields, together with the card itself. An absent text view
 * makes `bind` throw a `NullPointerException` naming it, so a returned binding has every field
 * set.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class OpenHomeTimeSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView anyTimeOpenHomeTextview;

  @NonNull
  public final TextView nextHourOpenHomeTextview;

  @NonNull
  public final TextView noneOpenHomeTextview;

  /**
   * `openHomeParent` is the root `CardView` itself, the same object `getRoot` returns, not a child
   * found by id.
   */
  @NonNull
  public final CardView openHomeParent;

  @NonNull
  public final TextView thisWeekOpenHomeTextview;

  @NonNull
  public final TextView todayOpenHomeTextview;

  private OpenHomeTimeSelectionFragmentBinding(@NonNull CardView rootView,
      @NonNull TextView anyTimeOpenHomeTextview, @NonNull TextView nextHourOpenHomeTextview,
      @NonNull TextView noneOpenHomeTextview, @NonNull CardView openHomeParent,
      @NonNull TextView thisWeekOpenHomeTextview, @NonNull TextView todayOpenHomeTextview) {
    this.rootView = rootView;
    this.anyTimeOpenHomeTextview = anyTimeOpenHomeTextview;
    this.nextHourOpenHomeTextview = nextHourOpenHomeTextview;
    this.noneOpenHomeTextview = noneOpenHomeTextview;
    this.openHomeParent = openHomeParent;
    this.thisWeekOpenHomeTextview = thisWeekOpenHomeTextview;
    this.todayOpenHomeTextview = todayOpenHomeTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenHomeTimeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenHomeTimeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for attachment, so the
    // parent serves only for layout params. The `addView` below does the attaching, and a null
    // parent with `attachToParent` true throws there.
    View root = inflater.inflate(R.layout.open_home_time_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenHomeTimeSelectionFragmentBinding bind(@NonNull View rootView) {
    // Each step writes its id before searching, so breaking out leaves the id of the view that
    // failed. With `next_hour_open_home_textview` absent, the first lookup succeeds, `id` becomes
    // `R.id.next_hour_open_home_textview`, the second lookup returns null, and that id is
    // reported.
    int id;
    missingId: {
      id = R.id.any_time_open_home_textview;
      TextView anyTimeOpenHomeTextview = ViewBindings.findChildViewById(rootView, id);
      if (anyTimeOpenHomeTextview == null) {
        break missingId;
      }

      id = R.id.next_hour_open_home_textview;
      TextView nextHourOpenHomeTextview = ViewBindings.findChildViewById(rootView, id);
      if (nextHourOpenHomeTextview == null) {
        break missingId;
      }

      id = R.id.none_open_home_textview;
      TextView noneOpenHomeTextview = ViewBindings.findChildViewById(rootView, id);
      if (noneOpenHomeTextview == null) {
        break missingId;
      }

      // No lookup is needed for the card: the root is cast directly and `id` is left unchanged, so
      // this step never affects which id gets reported. A root that is not a `CardView` throws
      // `ClassCastException` here, after the first three lookups have passed.
      CardView openHomeParent = (CardView) rootView;

      id = R.id.this_week_open_home_textview;
      TextView thisWeekOpenHomeTextview = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekOpenHomeTextview == null) {
        break missingId;
      }

      id = R.id.today_open_home_textview;
      TextView todayOpenHomeTextview = ViewBindings.findChildViewById(rootView, id);
      if (todayOpenHomeTextview == null) {
        break missingId;
      }

      return new OpenHomeTimeSelectionFragmentBinding((CardView) rootView, anyTimeOpenHomeTextview,
          nextHourOpenHomeTextview, noneOpenHomeTextview, openHomeParent, thisWeekOpenHomeTextview,
          todayOpenHomeTextview);
    }
    // Reached only through a break. `getResourceName` gives the readable name of the id, and the
    // failure is reported as a `NullPointerException`, not as an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
