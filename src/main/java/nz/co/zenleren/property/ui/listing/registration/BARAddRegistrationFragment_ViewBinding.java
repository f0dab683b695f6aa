/*
 * Wires the add-registration form to its layout: client, phone, email and price fields, an
 * inspected-date row and switch, an interest seek bar, comments, a delete button and an agent
 * contact block. Seven views carry listeners that call back into the fragment through click,
 * checked-change, focus and touch events. Each of those views is also kept in a private field, so
 * unbind can detach the exact listener it set after nulling every fragment field. Binding happens
 * once in the constructor, and unbind may run only once.
 */
package nz.co.zenleren.property.ui.listing.registration;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import nz.co.zenleren.property.R;

public class BARAddRegistrationFragment_ViewBinding implements Unbinder {
  private BARAddRegistrationFragment target;

  /**
   * This is the first of seven private fields, each holding a view that carries a listener. They
   * let unbind reach those views after the fragment's own fields have been nulled.
   */
  private View inspectedDateRowView;

  private View inspectedPropertySwitchView;

  private View priceFromEditTextView;

  private View priceToEditTextView;

  private View commentsEditTextView;

  private View deleteRegistrationButtonView;

  private View agentLayoutView;

  public BARAddRegistrationFragment_ViewBinding(final BARAddRegistrationFragment target,
      View source) {
    this.target = target;

    View view;
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'mPhoneEditText'", EditText.class);
    // The view is bound both as a field and as a click target. findRequiredView fetches the plain
    // view, castView checks that it is a LinearLayout, and the same object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.inspected_date_row, "field 'mInspectedDateRow' and method 'onDateRowTapped'");
    target.mInspectedDateRow = Utils.castView(view, R.id.inspected_date_row, "field 'mInspectedDateRow'", LinearLayout.class);
    inspectedDateRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateRowTapped();
      }
    });
    // Plain field lookups like this one attach nothing, so unbind only needs to null them.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.registration_scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mClientNameEditText = Utils.findRequiredViewAsType(source, R.id.client_name_edit_text, "field 'mClientNameEditText'", EditText.class);
    target.mClientNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.client_name_text_input_layout, "field 'mClientNameTextInputLayout'", TextInputLayout.class);
    // The message names both the field and the handler method, so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.inspected_property_switch, "field 'mInspectedPropertySwitch' and method 'onPropertyInspectedSwitchToggled'");
    target.mInspectedPropertySwitch = Utils.castView(view, R.id.inspected_property_switch, "field 'mInspectedPropertySwitch'", Switch.class);
    inspectedPropertySwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // isChecked is not forwarded, so the handler learns only that the state changed; Android
        // also fires this listener for changes made by setChecked in code.
        target.onPropertyInspectedSwitchToggled();
      }
    });
    view = Utils.findRequiredView(source, R.id.price_from_edit_text, "field 'mPriceFromEditText' and method 'onPriceFromFocusChanged'");
    target.mPriceFromEditText = Utils.castView(view, R.id.price_from_edit_text, "field 'mPriceFromEditText'", EditText.class);
    priceFromEditTextView = view;
    // hasFocus is passed through, so the handler runs both when the field gains focus and when it
    // loses it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPriceFromFocusChanged(hasFocus);
      }
    });
    target.mPriceFromTextInputLayout = Utils.findRequiredViewAsType(source, R.id.price_from_text_input_layout, "field 'mPriceFromTextInputLayout'", TextInputLayout.class);
    // The price-to field follows the same pattern as price-from, with its own focus handler and
    // its own retained view.
    view = Utils.findRequiredView(source, R.id.price_to_edit_text, "field 'mPriceToEditText' and method 'onPriceToFocusChanged'");
    target.mPriceToEditText = Utils.castView(view, R.id.price_to_edit_text, "field 'mPriceToEditText'", EditText.class);
    priceToEditTextView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPriceToFocusChanged(hasFocus);
      }
    });
    target.mPriceToTextInputLayout = Utils.findRequiredViewAsType(source, R.id.price_to_edit_text_input_layout, "field 'mPriceToTextInputLayout'", TextInputLayout.class);
    target.mInterestLevelBar = Utils.findRequiredViewAsType(source, R.id.level_of_interest_seekbar, "field 'mInterestLevelBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.comments_edit_text, "field 'mCommentsEditText' and method 'onTouch'");
    target.mCommentsEditText = Utils.castView(view, R.id.comments_edit_text, "field 'mCommentsEditText'", EditText.class);
    commentsEditTextView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The fragment's result goes back to the framework: true consumes the touch so the text
        // field's own handling is skipped, and false lets normal editing proceed.
        return target.onTouch(v, event);
      }
    });
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'mEmailEditText'", EditText.class);
    target.mInspectedDateTextView = Utils.findRequiredViewAsType(source, R.id.inspected_date_textview, "field 'mInspectedDateTextView'", TextView.class);
    // castView rejects anything that is not a Button, so the field's type is checked before the
    // click listener is attached.
    view = Utils.findRequiredView(source, R.id.delete_registration_button, "field 'mDeleteRegistrationButton' and method 'onDeleteRegistrationButtonTapped'");
    target.mDeleteRegistrationButton = Utils.castView(view, R.id.delete_registration_button, "field 'mDeleteRegistrationButton'", Button.class);
    deleteRegistrationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteRegistrationButtonTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.agent_layout, "field 'mAgentLayout' and method 'onAgentClick'");
    target.mAgentLayout = Utils.castView(view, R.id.agent_layout, "field 'mAgentLayout'", RelativeLayout.class);
    agentLayoutView = view;
    // A click anywhere on this layout goes to onAgentClick, and debouncing stops a quick second
    // tap from calling it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgentClick();
      }
    });
    target.mAgentNameTextView = Utils.findRequiredViewAsType(source, R.id.staff_name_textview, "field 'mAgentNameTextView'", TextView.class);
    target.mAgentImageTextView = Utils.findRequiredViewAsType(source, R.id.staff_profile_imageview, "field 'mAgentImageTextView'", ImageView.class);
    target.mAgentEmailTextView = Utils.findRequiredViewAsType(source, R.id.staff_email_textview, "field 'mAgentEmailTextView'", TextView.class);
    // The mobile and office rows are bound as plain View with no class check, unlike the TextView
    // fields beside them.
    target.mAgentMobileNumberLayout = Utils.findRequiredView(source, R.id.staff_mobile_number_row, "field 'mAgentMobileNumberLayout'");
    target.mAgentMobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.staff_mobile_number_textview, "field 'mAgentMobileNumberTextView'", TextView.class);
    target.mAgentOfficeNumberLayout = Utils.findRequiredView(source, R.id.staff_office_number_row, "field 'mAgentOfficeNumberLayout'");
    target.mAgentOfficeNumberTextView = Utils.findRequiredViewAsType(source, R.id.staff_office_number_textview, "field 'mAgentOfficeNumberTextView'", TextView.class);
    // This is the only optional lookup. If the layout has no staff_position_textview the field is
    // set to null instead of throwing, so code that reads it must allow for null.
    target.mStaffPositionTextView = Utils.findOptionalViewAsType(source, R.id.staff_position_textview, "field 'mStaffPositionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BARAddRegistrationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw, rather than dereference the retained
    // listener views that the first call already set to null.
    this.target = null;

    // Every fragment field is nulled, including mStaffPositionTextView when it was never found, so
    // the fragment keeps no view after unbinding.
    target.mPhoneEditText = null;
    target.mInspectedDateRow = null;
    target.mScrollView = null;
    target.mClientNameEditText = null;
    target.mClientNameTextInputLayout = null;
    target.mInspectedPropertySwitch = null;
    target.mPriceFromEditText = null;
    target.mPriceFromTextInputLayout = null;
    target.mPriceToEditText = null;
    target.mPriceToTextInputLayout = null;
    target.mInterestLevelBar = null;
    target.mCommentsEditText = null;
    target.mEmailEditText = null;
    target.mInspectedDateTextView = null;
    target.mDeleteRegistrationButton = null;
    target.mAgentLayout = null;
    target.mAgentNameTextView = null;
    target.mAgentImageTextView = null;
    target.mAgentEmailTextView = null;
    target.mAgentMobileNumberLayout = null;
    target.mAgentMobileNumberTextView = null;
    target.mAgentOfficeNumberLayout = null;
    target.mAgentOfficeNumberTextView = null;
    target.mStaffPositionTextView = null;

    // Each listener is removed with the same setter the constructor used; the switch reference is
    // cast back to CompoundButton because the field is typed View. Any listener left in place
    // would keep its anonymous class, and through it the fragment, reachable from the view.
    inspectedDateRowView.setOnClickListener(null);
    inspectedDateRowView = null;
    ((CompoundButton) inspectedPropertySwitchView).setOnCheckedChangeListener(null);
    inspectedPropertySwitchView = null;
    priceFromEditTextView.setOnFocusChangeListener(null);
    priceFromEditTextView = null;
    priceToEditTextView.setOnFocusChangeListener(null);
    priceToEditTextView = null;
    commentsEditTextView.setOnTouchListener(null);
    commentsEditTextView = null;
    deleteRegistrationButtonView.setOnClickListener(null);
    deleteRegistrationButtonView = null;
    agentLayoutView.setOnClickListener(null);
    agentLayoutView = null;
  }
}
