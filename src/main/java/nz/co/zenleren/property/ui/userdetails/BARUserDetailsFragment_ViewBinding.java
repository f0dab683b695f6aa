/*
 * Looks up fifteen child views of a fragment's root view by resource ID and stores them in the
 * fragment's fields, then clears those fields again on unbind. The constructor must run after the
 * root view exists, because every lookup is required and a missing ID throws instead of leaving a
 * field null. unbind releases both the fragment and every stored view, and each instance allows it
 * only once.
 */
package nz.co.zenleren.property.ui.userdetails;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public final class BARUserDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. The constructor sets it and unbind sets it to null, which is
   * how a second unbind is detected.
   */
  private BARUserDetailsFragment target;

  public BARUserDetailsFragment_ViewBinding(BARUserDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class, so a layout with a non-TextView under
    // this ID fails here. The quoted text names the field in the exception message.
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_text_view, "field 'userNameTextView'", TextView.class);
    target.myPropertiesTextView = Utils.findRequiredViewAsType(source, R.id.my_properties_button, "field 'myPropertiesTextView'", TextView.class);
    // Plain findRequiredView checks that the ID is present but does no class check, so any view
    // type under these IDs is accepted.
    target.logoutButton = Utils.findRequiredView(source, R.id.logout_button, "field 'logoutButton'");
    target.agentToolsHeader = Utils.findRequiredView(source, R.id.agent_tools_header, "field 'agentToolsHeader'");
    target.commissionCalculatorButton = Utils.findRequiredView(source, R.id.commission_calculator_button, "field 'commissionCalculatorButton'");
    target.quickReferenceGuideButton = Utils.findRequiredView(source, R.id.quick_reference_guide_button, "field 'quickReferenceGuideButton'");
    target.savedPropertiesButton = Utils.findRequiredView(source, R.id.saved_properties_button, "field 'savedPropertiesButton'");
    target.savedSearchesButton = Utils.findRequiredView(source, R.id.saved_searches_button, "field 'savedSearchesButton'");
    target.termsAndConditionsButton = Utils.findRequiredView(source, R.id.terms_and_conditions_button, "field 'termsAndConditionsButton'");
    target.privacyStatementButton = Utils.findRequiredView(source, R.id.privacy_button, "field 'privacyStatementButton'");
    target.aboutUsButton = Utils.findRequiredView(source, R.id.about_us_button, "field 'aboutUsButton'");
    target.emailSupportButton = Utils.findRequiredView(source, R.id.get_email_support_button, "field 'emailSupportButton'");
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionText'", TextView.class);
    target.biometricHeader = Utils.findRequiredView(source, R.id.biometric_header, "field 'biometricHeader'");
    target.biometricSwitch = Utils.findRequiredViewAsType(source, R.id.biometric_switch, "field 'biometricSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    BARUserDetailsFragment target = this.target;
    // Because this.target is nulled right after this check, a second call finds null and throws
    // rather than silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTextView = null;
    target.myPropertiesTextView = null;
    target.logoutButton = null;
    target.agentToolsHeader = null;
    target.commissionCalculatorButton = null;
    target.quickReferenceGuideButton = null;
    target.savedPropertiesButton = null;
    target.savedSearchesButton = null;
    target.termsAndConditionsButton = null;
    target.privacyStatementButton = null;
    target.aboutUsButton = null;
    target.emailSupportButton = null;
    target.versionText = null;
    target.biometricHeader = null;
    target.biometricSwitch = null;
  }
}
