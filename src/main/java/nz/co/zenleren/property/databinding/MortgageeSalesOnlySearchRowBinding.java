/*
 * Wraps a row whose `RelativeLayout` root holds a heading `TextView` and a `SwitchMaterial`. The
 * two `inflate` overloads build `R.layout.mortgagee_sales_only_search_row` and pass its root to
 * `bind`. `bind` finds both children by id and fails fast with a `NullPointerException` naming the
 * first id it could not find.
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

public final class MortgageeSalesOnlySearchRowBinding implements ViewBinding {
  /**
   * This is what `getRoot` returns: the inflated root itself, cast to `RelativeLayout` in `bind`,
   * not a view looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final SwitchMaterial mortgageeSalesOnlySwitch;

  private MortgageeSalesOnlySearchRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headingTextView, @NonNull SwitchMaterial mortgageeSalesOnlySwitch) {
    this.rootView = rootView;
    this.headingTextView = headingTextView;
    this.mortgageeSalesOnlySwitch = mortgageeSalesOnlySwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageeSalesOnlySearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Without a parent the inflater cannot turn the
    // root's layout attributes into layout params, so the container that later adds the view
    // decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MortgageeSalesOnlySearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mortgagee_sales_only_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortgageeSalesOnlySearchRowBinding bind(@NonNull View rootView) {
    // Lookups run heading first, then switch, and the value left in `id` at the break is the one
    // reported. So if both are absent, only `heading_text_view` is named.
    int id;
    missingId: {
      id = R.id.heading_text_view;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.mortgagee_sales_only_switch;
      SwitchMaterial mortgageeSalesOnlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mortgageeSalesOnlySwitch == null) {
        break missingId;
      }

      // The cast to `RelativeLayout` is made only after both children are found, so a wrong root
      // type surfaces here as `ClassCastException`.
      return new MortgageeSalesOnlySearchRowBinding((RelativeLayout) rootView, headingTextView,
          mortgageeSalesOnlySwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
