/*
 * Robolectric tests of the signed-in user's account screen. Each test signs in through
 * BARSigninActivityTest.signIn with a login hint and builds the account activity from the start
 * intent that sign-in gives. It then clicks buttons and checks the views, the intents the clicks
 * start and the dialogs they show, calling TestHost.idle between each click and its checks. A
 * customer account and a staff account get different controls, and a staff account's deletion is
 * refused.
 */
package nz.co.zenleren.property.ui.userdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.ui.BARInfoActivity;
import nz.co.zenleren.property.ui.BARUserDetailsActivity;
import nz.co.zenleren.property.ui.signin.BARSigninActivityTest;

/** J19: My account of a signed-in user. */
@RunWith(BARTestRunner.class)
public class BARUserDetailsTest {

    /**
     * Sign-in comes first because the start intent is built from the signed-in activity. setup()
     * takes the account activity through create, start and resume so its views exist and respond
     * to clicks.
     */
    private static BARUserDetailsActivity open(String loginHint) throws Exception {
        Activity signin = BARSigninActivityTest.signIn(loginHint);
        return Robolectric.buildActivity(BARUserDetailsActivity.class, BARUserDetailsActivity.getStartIntent(signin)).setup().get();
    }

    @Test
    public void customerAccountShowsNameAndLinks() throws Exception {
        BARUserDetailsActivity account = open("Customer");
        // The Customer hint signs in as this address. For this account the biometric switch is
        // hidden and account deletion is offered.
        assertEquals("casey.customer@example.nz", ((TextView) account.findViewById(R.id.user_name_text_view)).getText().toString());
        assertEquals(View.GONE, account.findViewById(R.id.biometric_switch).getVisibility());
        assertEquals(View.VISIBLE, account.findViewById(R.id.delete_account_button).getVisibility());

        account.findViewById(R.id.terms_and_conditions_button).performClick();
        TestHost.idle(50);
        // getNextStartedActivity removes the intent it returns, so each click's check sees only
        // the activity that click started.
        Intent terms = shadowOf(account).getNextStartedActivity();
        assertEquals(BARInfoActivity.class.getName(), terms.getComponent().getClassName());

        // Registers a mail app for a mailto: view intent in the shadow PackageManager before the
        // click, so the support intent can resolve to an activity on the host.
        shadowOf(account.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("mailto:")),
                new android.content.pm.ResolveInfo() {{ activityInfo = new android.content.pm.ActivityInfo(); activityInfo.packageName = "com.example.mail"; activityInfo.name = "Mail"; }});
        account.findViewById(R.id.get_email_support_button).performClick();
        TestHost.idle(50);
        Intent mail = shadowOf(account).getNextStartedActivity();
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@realty-agency.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The subject is only checked to contain 3.4.19, not matched whole.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("3.4.19"));
    }

    @Test
    public void staffSeeAgentToolsAndTheirAccountDeletionIsRefused() throws Exception {
        BARUserDetailsActivity account = open("Staff");
        assertEquals(View.VISIBLE, account.findViewById(R.id.biometric_switch).getVisibility());
        assertEquals(View.VISIBLE, account.findViewById(R.id.commission_calculator_button).getVisibility());
        ((android.widget.CompoundButton) account.findViewById(R.id.biometric_switch)).setChecked(true);
        assertTrue(account.getApplicationModel().getUseBiometricScanner());

        // The server answers 403 for a staff account.
        account.findViewById(R.id.delete_account_button).performClick();
        // The confirmation dialog must be showing before it is taken as the latest dialog; its
        // positive button confirms the deletion.
        TestHost.idle(50);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AlertDialog error = null;
        // Polls up to 100 rounds of TestHost.idle(50) until the latest dialog's message equals the
        // deletion error string. A dialog with no message view, or with another message, is passed
        // over.
        for (int i = 0; i < 100 && error == null; i++) {
            TestHost.idle(50);
            AlertDialog latest = (AlertDialog) ShadowDialog.getLatestDialog();
            TextView message = latest.findViewById(android.R.id.message);
            if (message != null && account.getString(R.string.delete_account_error_message).contentEquals(message.getText())) {
                error = latest;
            }
        }
        // Fails if the loop ran out first. A refused deletion must leave the user signed in.
        assertTrue(error != null && error.isShowing());
        assertTrue(account.getApplicationModel().getIsLoggedIn());
    }
}
