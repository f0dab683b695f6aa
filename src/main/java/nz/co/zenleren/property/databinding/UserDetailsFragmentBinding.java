/*
 * Wraps the views of the user details layout so callers reach them through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree from
 * R.layout.user_details_fragment and hands it to bind. bind finds each of the sixteen children by
 * id, stops at the first one that is absent, and otherwise builds the holder. The root must be a
 * ScrollView. The fields are final and set once in the private constructor, so a binding stays
 * tied to the tree it was made from.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class UserDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutUsButton;

  @NonNull
  public final TextView agentToolsHeader;

  @NonNull
  public final TextView biometricHeader;

  /**
   * The only child typed as Switch; every other bound child is a TextView.
   */
  @NonNull
  public final Switch biometricSwitch;

  @NonNull
  public final TextView commissionCalculatorButton;

  @NonNull
  public final TextView deleteAccountButton;

  @NonNull
  public final TextView getEmailSupportButton;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView myPropertiesButton;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final TextView quickReferenceGuideButton;

  @NonNull
  public final TextView savedPropertiesButton;

  @NonNull
  public final TextView savedSearchesButton;

  @NonNull
  public final TextView termsAndConditionsButton;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView versionText;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view. That is what
   * lets the NonNull markers on the fields hold.
   */
  private UserDetailsFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView aboutUsButton,
      @NonNull TextView agentToolsHeader, @NonNull TextView biometricHeader,
      @NonNull Switch biometricSwitch, @NonNull TextView commissionCalculatorButton,
      @NonNull TextView deleteAccountButton, @NonNull TextView getEmailSupportButton,
      @NonNull TextView logoutButton, @NonNull TextView myPropertiesButton,
      @NonNull TextView privacyButton, @NonNull TextView quickReferenceGuideButton,
      @NonNull TextView savedPropertiesButton, @NonNull TextView savedSearchesButton,
      @NonNull TextView termsAndConditionsButton, @NonNull TextView userNameTextView,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.aboutUsButton = aboutUsButton;
    this.agentToolsHeader = agentToolsHeader;
    this.biometricHeader = biometricHeader;
    this.biometricSwitch = biometricSwitch;
    this.commissionCalculatorButton = commissionCalculatorButton;
    this.deleteAccountButton = deleteAccountButton;
    this.getEmailSupportButton = getEmailSupportButton;
    this.logoutButton = logoutButton;
    this.myPropertiesButton = myPropertiesButton;
    this.privacyButton = privacyButton;
    this.quickReferenceGuideButton = quickReferenceGuideButton;
    this.savedPropertiesButton = savedPropertiesButton;
    this.savedSearchesButton = savedSearchesButton;
    this.termsAndConditionsButton = termsAndConditionsButton;
    this.userNameTextView = userNameTextView;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same instance that bind received, so the binding's root and the view passed to
    // bind are one object.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static UserDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies the root's layout
   * params and does not adopt the view. The explicit addView then attaches the root only when
   * asked. With attachToParent true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static UserDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order. At the first null it leaves the labelled block, with id
   * still holding that view's id. For example, if both logout_button and version_text were absent,
   * only logout_button would be reported.
   */
  @NonNull
  public static UserDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block and skips the return inside it, so the code after the block
    // runs only when a required view is missing.
    missingId: {
      id = R.id.about_us_button;
      TextView aboutUsButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsButton == null) {
        break missingId;
      }

      id = R.id.agent_tools_header;
      TextView agentToolsHeader = ViewBindings.findChildViewById(rootView, id);
      if (agentToolsHeader == null) {
        break missingId;
      }

      id = R.id.biometric_header;
      TextView biometricHeader = ViewBindings.findChildViewById(rootView, id);
      if (biometricHeader == null) {
        break missingId;
      }

      id = R.id.biometric_switch;
      Switch biometricSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitch == null) {
        break missingId;
      }

      id = R.id.commission_calculator_button;
      TextView commissionCalculatorButton = ViewBindings.findChildViewById(rootView, id);
      if (commissionCalculatorButton == null) {
        break missingId;
      }

      id = R.id.delete_account_button;
      TextView deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.get_email_support_button;
      TextView getEmailSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (getEmailSupportButton == null) {
        break missingId;
      }

      id = R.id.logout_button;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.my_properties_button;
      TextView myPropertiesButton = ViewBindings.findChildViewById(rootView, id);
      if (myPropertiesButton == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      TextView privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.quick_reference_guide_button;
      TextView quickReferenceGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (quickReferenceGuideButton == null) {
        break missingId;
      }

      id = R.id.saved_properties_button;
      TextView savedPropertiesButton = ViewBindings.findChildViewById(rootView, id);
      if (savedPropertiesButton == null) {
        break missingId;
      }

      id = R.id.saved_searches_button;
      TextView savedSearchesButton = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchesButton == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_button;
      TextView termsAndConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsButton == null) {
        break missingId;
      }

      id = R.id.user_name_text_view;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView. Any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new UserDetailsFragmentBinding((ScrollView) rootView, aboutUsButton, agentToolsHeader,
          biometricHeader, biometricSwitch, commissionCalculatorButton, deleteAccountButton,
          getEmailSupportButton, logoutButton, myPropertiesButton, privacyButton,
          quickReferenceGuideButton, savedPropertiesButton, savedSearchesButton,
          termsAndConditionsButton, userNameTextView, versionText);
    }
    // Reached only through a break. The name has the form package:id/entry, e.g.
    // nz.co.zenleren.property:id/logout_button when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view therefore fails here, at bind time, and no binding
    // with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
