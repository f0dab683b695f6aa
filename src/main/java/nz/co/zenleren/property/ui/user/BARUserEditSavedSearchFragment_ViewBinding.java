/*
 * Connects a BARUserEditSavedSearchFragment to its layout. The constructor finds the name field,
 * the three subscription text views and the open-home row and switch, and stores them in the
 * fragment. It routes taps on the never, daily and weekly text views to onNeverClicked,
 * onDailyClicked and onWeeklyClicked, and switch changes to onOpenHomeChanged. Each view that gets
 * a listener is also kept in a private view field, so that unbind, called once after the
 * constructor, can detach the listener and null the fragment's fields.
 */
package nz.co.zenleren.property.ui.user;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARUserEditSavedSearchFragment_ViewBinding implements Unbinder {
  private BARUserEditSavedSearchFragment target;

  /**
   * Held only so unbind can remove the click listener; the other three view fields play the same
   * role for their views.
   */
  private View view7f090273;

  private View view7f09010f;

  private View view7f090410;

  private View view7f09028b;

  public BARUserEditSavedSearchFragment_ViewBinding(final BARUserEditSavedSearchFragment target,
      View source) {
    this.target = target;

    View view;
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
    // The lookup and the cast are split because the same view both fills the field and receives
    // the listener; a missing view or a non-TextView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.never_subscription_text_view, "field 'mNeverSubscriptionTextView' and method 'onNeverClicked'");
    target.mNeverSubscriptionTextView = Utils.castView(view, R.id.never_subscription_text_view, "field 'mNeverSubscriptionTextView'", TextView.class);
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeverClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_subscription_text_view, "field 'mDailySubscriptionTextView' and method 'onDailyClicked'");
    target.mDailySubscriptionTextView = Utils.castView(view, R.id.daily_subscription_text_view, "field 'mDailySubscriptionTextView'", TextView.class);
    view7f09010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDailyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.weekly_subscription_text_view, "field 'mWeeklySubscriptionTextView' and method 'onWeeklyClicked'");
    target.mWeeklySubscriptionTextView = Utils.castView(view, R.id.weekly_subscription_text_view, "field 'mWeeklySubscriptionTextView'", TextView.class);
    view7f090410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeeklyClicked();
      }
    });
    target.mOpenHomeRow = Utils.findRequiredViewAsType(source, R.id.open_home_row, "field 'mOpenHomeRow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.open_homes_switch, "field 'mOpenHomesSwitch' and method 'onOpenHomeChanged'");
    target.mOpenHomesSwitch = Utils.castView(view, R.id.open_homes_switch, "field 'mOpenHomesSwitch'", Switch.class);
    view7f09028b = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onOpenHomeChanged(p1);
      }
    });
  }

  @Override
  public void unbind() {
    BARUserEditSavedSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call fail at the check above instead of
    // running on already nulled fields.
    this.target = null;

    target.mNameEditText = null;
    target.mNeverSubscriptionTextView = null;
    target.mDailySubscriptionTextView = null;
    target.mWeeklySubscriptionTextView = null;
    target.mOpenHomeRow = null;
    target.mOpenHomesSwitch = null;

    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
    view7f090410.setOnClickListener(null);
    view7f090410 = null;
    ((CompoundButton) view7f09028b).setOnCheckedChangeListener(null);
    view7f09028b = null;
  }
}
