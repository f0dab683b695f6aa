/*
 * Connects the open-homes time-selection fragment to its layout. A parent container and five
 * time-choice text views are each found, stored on the fragment and given a debounced click
 * listener that calls a matching handler. The parent goes to onParentClicked, and each choice goes
 * to its own method such as onTodayClicked. unbind nulls the six fragment fields, removes the six
 * click listeners and throws on a repeat call.
 */
package nz.co.zenleren.property.ui.map;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BAROpenHomesTimeSelectionFragment_ViewBinding implements Unbinder {
  private BAROpenHomesTimeSelectionFragment target;

  private View parentContainerView;

  /**
   * The binder keeps its own reference to every clickable view, including the parent, so unbind
   * can detach each listener after clearing the fragment's fields.
   */
  private View noneTextView;

  private View nextHourTextView;

  private View todayTextView;

  private View thisWeekTextView;

  private View anyTimeTextView;

  public BAROpenHomesTimeSelectionFragment_ViewBinding(
      final BAROpenHomesTimeSelectionFragment target, View source) {
    this.target = target;

    View view;
    // The parent container is stored as a plain View with no cast. Its click is handled apart from
    // the five choice rows inside it.
    view = Utils.findRequiredView(source, R.id.open_home_parent, "field 'mParentContainer' and method 'onParentClicked'");
    target.mParentContainer = view;
    parentContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onParentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.none_open_home_textview, "field 'mNoneTextView' and method 'onNoneClicked'");
    // castView fails at bind time if the view under this id is not a TextView, and names the
    // quoted field in the error.
    target.mNoneTextView = Utils.castView(view, R.id.none_open_home_textview, "field 'mNoneTextView'", TextView.class);
    noneTextView = view;
    // Debouncing drops rapid repeat taps on a choice, so a double tap calls the handler once. The
    // listener holds the final target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_hour_open_home_textview, "field 'mNextHourTextView' and method 'onNextHourClicked'");
    target.mNextHourTextView = Utils.castView(view, R.id.next_hour_open_home_textview, "field 'mNextHourTextView'", TextView.class);
    nextHourTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextHourClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.today_open_home_textview, "field 'mTodayTextView' and method 'onTodayClicked'");
    target.mTodayTextView = Utils.castView(view, R.id.today_open_home_textview, "field 'mTodayTextView'", TextView.class);
    todayTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTodayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.this_week_open_home_textview, "field 'mThisWeekTextView' and method 'onThisWeekClicked'");
    target.mThisWeekTextView = Utils.castView(view, R.id.this_week_open_home_textview, "field 'mThisWeekTextView'", TextView.class);
    thisWeekTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onThisWeekClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.any_time_open_home_textview, "field 'mAnyTimeTextView' and method 'onAnyTimeClicked'");
    target.mAnyTimeTextView = Utils.castView(view, R.id.any_time_open_home_textview, "field 'mAnyTimeTextView'", TextView.class);
    anyTimeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAnyTimeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field lets the rest of unbind clear the
    // fragment's views. Any later unbind then fails on the null check.
    BAROpenHomesTimeSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentContainer = null;
    target.mNoneTextView = null;
    target.mNextHourTextView = null;
    target.mTodayTextView = null;
    target.mThisWeekTextView = null;
    target.mAnyTimeTextView = null;

    // Removing each listener lets the views drop the anonymous classes that capture the fragment,
    // so a view that outlives this binding no longer calls its handlers.
    parentContainerView.setOnClickListener(null);
    parentContainerView = null;
    noneTextView.setOnClickListener(null);
    noneTextView = null;
    nextHourTextView.setOnClickListener(null);
    nextHourTextView = null;
    todayTextView.setOnClickListener(null);
    todayTextView = null;
    thisWeekTextView.setOnClickListener(null);
    thisWeekTextView = null;
    anyTimeTextView.setOnClickListener(null);
    anyTimeTextView = null;
  }
}
