/*
 * Collects the edit_saved_search_fragment views under a FrameLayout root: a name field, three text
 * views for email frequency choices, an open homes row and Switch, an options container and a
 * loading ProgressBar. bind resolves all eight children before any binding exists, so a caller
 * gets either every reference or an exception. Which views show during loading, and how the three
 * frequency views act as a choice, is decided by the code that uses this binding.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

/**
 * Holds R.layout.edit_saved_search_fragment: the name, the email frequency choices, the open homes switch and a loading indicator.
 */
public final class EditSavedSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is one of three TextView options, alongside the never and weekly ones. They are plain
   * text views, not radio buttons, so the views themselves enforce no single selection.
   */
  @NonNull
  public final TextView dailySubscriptionTextView;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView neverSubscriptionTextView;

  /**
   * Exposed separately from openHomesSwitch, so the row container and the Switch can be shown,
   * hidden or clicked independently.
   */
  @NonNull
  public final LinearLayout openHomeRow;

  /**
   * This is the platform android.widget.Switch, not an AppCompat or Material switch, so its look
   * follows the platform theme.
   */
  @NonNull
  public final Switch openHomesSwitch;

  @NonNull
  public final LinearLayout savedSearchOptionsView;

  @NonNull
  public final TextView weeklySubscriptionTextView;

  private EditSavedSearchFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dailySubscriptionTextView, @NonNull ProgressBar loadingProgressbar,
      @NonNull EditText nameEditText, @NonNull TextView neverSubscriptionTextView,
      @NonNull LinearLayout openHomeRow, @NonNull Switch openHomesSwitch,
      @NonNull LinearLayout savedSearchOptionsView, @NonNull TextView weeklySubscriptionTextView) {
    this.rootView = rootView;
    this.dailySubscriptionTextView = dailySubscriptionTextView;
    this.loadingProgressbar = loadingProgressbar;
    this.nameEditText = nameEditText;
    this.neverSubscriptionTextView = neverSubscriptionTextView;
    this.openHomeRow = openHomeRow;
    this.openHomesSwitch = openHomesSwitch;
    this.savedSearchOptionsView = savedSearchOptionsView;
    this.weeklySubscriptionTextView = weeklySubscriptionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSavedSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSavedSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_saved_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSavedSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field-name order. If the layout lacked open_homes_switch, five
    // lookups would succeed and the sixth would break with id still at open_homes_switch. The five
    // views already found are then discarded, since no binding is created.
    missingId: {
      id = R.id.daily_subscription_text_view;
      TextView dailySubscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailySubscriptionTextView == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.never_subscription_text_view;
      TextView neverSubscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (neverSubscriptionTextView == null) {
        break missingId;
      }

      id = R.id.open_home_row;
      LinearLayout openHomeRow = ViewBindings.findChildViewById(rootView, id);
      if (openHomeRow == null) {
        break missingId;
      }

      id = R.id.open_homes_switch;
      Switch openHomesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (openHomesSwitch == null) {
        break missingId;
      }

      id = R.id.saved_search_options_view;
      LinearLayout savedSearchOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchOptionsView == null) {
        break missingId;
      }

      id = R.id.weekly_subscription_text_view;
      TextView weeklySubscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklySubscriptionTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found. A wrong root type
      // therefore surfaces as ClassCastException only when all eight ids are present.
      return new EditSavedSearchFragmentBinding((FrameLayout) rootView, dailySubscriptionTextView,
          loadingProgressbar, nameEditText, neverSubscriptionTextView, openHomeRow, openHomesSwitch,
          savedSearchOptionsView, weeklySubscriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
