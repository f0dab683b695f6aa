/*
 * Binds the add_registration_fragment form: client name, contact fields, price range, inspection
 * date and switch, interest seek bar, comments, a delete button and a nested staff view. bind
 * looks up 19 children by id in a fixed order, wraps the agent_layout view in
 * StaffViewBasicBinding, and takes the scroll view from the root itself. It then fills every field
 * through the constructor. Any absent child stops the chain, and the thrown NullPointerException
 * names that id. The inflate overloads only build the view tree and delegate to bind.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import nz.co.zenleren.property.R;

public final class AddRegistrationFragmentBinding implements ViewBinding {
  /**
   * Root of the form. bind casts it to ScrollView, and registrationScrollView refers to the same
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding built from the view under agent_layout, not the view itself.
   */
  @NonNull
  public final StaffViewBasicBinding agentLayout;

  /**
   * This field and clientNameTextInputLayout are looked up under separate ids, and bind requires
   * both.
   */
  @NonNull
  public final EditText clientNameEditText;

  @NonNull
  public final TextInputLayout clientNameTextInputLayout;

  @NonNull
  public final EditText commentsEditText;

  @NonNull
  public final TextView commentsTextview;

  @NonNull
  public final Button deleteRegistrationButton;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView inspectedDateLabelTextview;

  @NonNull
  public final LinearLayout inspectedDateRow;

  @NonNull
  public final TextView inspectedDateTextview;

  /**
   * The view under inspected_property_switch must be an android.widget.Switch or a subclass, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch inspectedPropertySwitch;

  @NonNull
  public final TextView levelOfInterestLabelTextview;

  /**
   * This class sets no range or progress on it; it only holds the reference.
   */
  @NonNull
  public final SeekBar levelOfInterestSeekbar;

  @NonNull
  public final TextView optionalDetailsLabelTextview;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText priceFromEditText;

  @NonNull
  public final TextInputLayout priceFromTextInputLayout;

  @NonNull
  public final EditText priceToEditText;

  @NonNull
  public final TextInputLayout priceToEditTextInputLayout;

  /**
   * Not found by id: it is the root cast to ScrollView, so it equals getRoot.
   */
  @NonNull
  public final ScrollView registrationScrollView;

  /**
   * Takes every view already resolved and does no checks of its own. Its only caller, bind, has
   * ruled out null arguments before calling it.
   */
  private AddRegistrationFragmentBinding(@NonNull ScrollView rootView,
      @NonNull StaffViewBasicBinding agentLayout, @NonNull EditText clientNameEditText,
      @NonNull TextInputLayout clientNameTextInputLayout, @NonNull EditText commentsEditText,
      @NonNull TextView commentsTextview, @NonNull Button deleteRegistrationButton,
      @NonNull EditText emailEditText, @NonNull TextView inspectedDateLabelTextview,
      @NonNull LinearLayout inspectedDateRow, @NonNull TextView inspectedDateTextview,
      @NonNull Switch inspectedPropertySwitch, @NonNull TextView levelOfInterestLabelTextview,
      @NonNull SeekBar levelOfInterestSeekbar, @NonNull TextView optionalDetailsLabelTextview,
      @NonNull EditText phoneEditText, @NonNull EditText priceFromEditText,
      @NonNull TextInputLayout priceFromTextInputLayout, @NonNull EditText priceToEditText,
      @NonNull TextInputLayout priceToEditTextInputLayout,
      @NonNull ScrollView registrationScrollView) {
    this.rootView = rootView;
    this.agentLayout = agentLayout;
    this.clientNameEditText = clientNameEditText;
    this.clientNameTextInputLayout = clientNameTextInputLayout;
    this.commentsEditText = commentsEditText;
    this.commentsTextview = commentsTextview;
    this.deleteRegistrationButton = deleteRegistrationButton;
    this.emailEditText = emailEditText;
    this.inspectedDateLabelTextview = inspectedDateLabelTextview;
    this.inspectedDateRow = inspectedDateRow;
    this.inspectedDateTextview = inspectedDateTextview;
    this.inspectedPropertySwitch = inspectedPropertySwitch;
    this.levelOfInterestLabelTextview = levelOfInterestLabelTextview;
    this.levelOfInterestSeekbar = levelOfInterestSeekbar;
    this.optionalDetailsLabelTextview = optionalDetailsLabelTextview;
    this.phoneEditText = phoneEditText;
    this.priceFromEditText = priceFromEditText;
    this.priceFromTextInputLayout = priceFromTextInputLayout;
    this.priceToEditText = priceToEditText;
    this.priceToEditTextInputLayout = priceToEditTextInputLayout;
    this.registrationScrollView = registrationScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout params. The addView below
    // attaches when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.add_registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRegistrationFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks here to the throw at the end, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.agent_layout;
      View agentLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentLayout == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before the other lookups run. An exception from this
      // nested bind therefore surfaces before a missing later child would be reported.
      StaffViewBasicBinding binding_agentLayout = StaffViewBasicBinding.bind(agentLayout);

      id = R.id.client_name_edit_text;
      // findChildViewById is generic, so the cast to EditText happens on this assignment. A view
      // of another type under this id throws ClassCastException here, not the missing-view error;
      // the same holds for each typed lookup below.
      EditText clientNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (clientNameEditText == null) {
        break missingId;
      }

      id = R.id.client_name_text_input_layout;
      TextInputLayout clientNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.comments_edit_text;
      EditText commentsEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentsEditText == null) {
        break missingId;
      }

      id = R.id.comments_textview;
      TextView commentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (commentsTextview == null) {
        break missingId;
      }

      id = R.id.delete_registration_button;
      Button deleteRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteRegistrationButton == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.inspected_date_label_textview;
      TextView inspectedDateLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (inspectedDateLabelTextview == null) {
        break missingId;
      }

      id = R.id.inspected_date_row;
      LinearLayout inspectedDateRow = ViewBindings.findChildViewById(rootView, id);
      if (inspectedDateRow == null) {
        break missingId;
      }

      id = R.id.inspected_date_textview;
      TextView inspectedDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (inspectedDateTextview == null) {
        break missingId;
      }

      id = R.id.inspected_property_switch;
      Switch inspectedPropertySwitch = ViewBindings.findChildViewById(rootView, id);
      if (inspectedPropertySwitch == null) {
        break missingId;
      }

      id = R.id.level_of_interest_label_textview;
      TextView levelOfInterestLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (levelOfInterestLabelTextview == null) {
        break missingId;
      }

      // Must resolve to a SeekBar; a missing one is reported by name like every other child.
      id = R.id.level_of_interest_seekbar;
      SeekBar levelOfInterestSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (levelOfInterestSeekbar == null) {
        break missingId;
      }

      id = R.id.optional_details_label_textview;
      TextView optionalDetailsLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (optionalDetailsLabelTextview == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.price_from_edit_text;
      EditText priceFromEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceFromEditText == null) {
        break missingId;
      }

      id = R.id.price_from_text_input_layout;
      TextInputLayout priceFromTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceFromTextInputLayout == null) {
        break missingId;
      }

      id = R.id.price_to_edit_text;
      EditText priceToEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceToEditText == null) {
        break missingId;
      }

      id = R.id.price_to_edit_text_input_layout;
      TextInputLayout priceToEditTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceToEditTextInputLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot take the missing-view path.
      ScrollView registrationScrollView = (ScrollView) rootView;

      // Arguments must follow the constructor's parameter order. Many neighbours share a type, so
      // swapping two EditTexts would still compile.
      return new AddRegistrationFragmentBinding((ScrollView) rootView, binding_agentLayout,
          clientNameEditText, clientNameTextInputLayout, commentsEditText, commentsTextview,
          deleteRegistrationButton, emailEditText, inspectedDateLabelTextview, inspectedDateRow,
          inspectedDateTextview, inspectedPropertySwitch, levelOfInterestLabelTextview,
          levelOfInterestSeekbar, optionalDetailsLabelTextview, phoneEditText, priceFromEditText,
          priceFromTextInputLayout, priceToEditText, priceToEditTextInputLayout,
          registrationScrollView);
    }
    // Example: if phone_edit_text is absent but all earlier views exist, id is
    // R.id.phone_edit_text here and its resource name ends the message. Later views such as
    // price_from_edit_text are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
