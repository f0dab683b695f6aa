/*
 * Hosts the account screen and carries out the navigation its fragment requests through
 * FragmentListener. Each navigate method either starts another activity, opens a web page through
 * BARWebUtil, or builds an email intent. onCreate places the toolbar below the system bars and
 * makes it the action bar with an up arrow. onStart recolours the toolbar for agent mode and
 * records a screen-view event each time the screen becomes visible. Saved searches is started for
 * a result, and an OK result from it is handed back to this activity's own caller before it
 * closes.
 */
package nz.co.zenleren.property.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nz.co.zenleren.property.R
import nz.co.zenleren.property.core.BARApplicationModel
import nz.co.zenleren.property.core.BARConstants
import nz.co.zenleren.property.databinding.UserDetailsActivityBinding
import nz.co.zenleren.property.ui.userdetails.BARUserDetailsFragment
import nz.co.zenleren.property.util.BARTrackEvent
import nz.co.zenleren.property.util.BARWebUtil

@AndroidEntryPoint
class BARUserDetailsActivity : Hilt_BARUserDetailsActivity<UserDetailsActivityBinding>(),
    BARUserDetailsFragment.FragmentListener {

    companion object {

        /**
         * onActivityResult compares against this code to recognise the saved-searches result; any
         * other request code goes to the superclass.
         */
        private const val SAVED_SEARCHES_REQUEST_CODE: Int = 10

        @JvmStatic
        fun getStartIntent(activity: Activity): Intent =
            Intent(activity, BARUserDetailsActivity::class.java)
    }

    /**
     * Set by injection and read only in updateToolbarColors, for the agent mode flag.
     */
    @Inject
    lateinit var applicationModel: BARApplicationModel

    override fun inflateViewBinding(inflater: LayoutInflater): UserDetailsActivityBinding =
        UserDetailsActivityBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adds the system bars' top inset as the toolbar's top margin so it sits below them;
        // returning CONSUMED stops these insets from being passed on to the toolbar's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar) { v, windowInsets ->
            val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast requires the toolbar's parent to give it margin layout params, otherwise it
            // throws ClassCastException.
            v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = insets.top
            }
            WindowInsetsCompat.CONSUMED
        }

        setSupportActionBar(binding.appbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onStart() {
        super.onStart()
        // Because this runs on every start rather than once in onCreate, an agent-mode change made
        // while another screen was in front shows when the user comes back.
        updateToolbarColors()
        BARTrackEvent.ScreenView.MyAccount().log()
    }

    fun updateToolbarColors() {
        val isAgentModeOn = applicationModel.getIsAgentModeOn()
        binding.appbar.toolbar.apply {
            setTitleTextColor(
                ContextCompat.getColor(
                    this@BARUserDetailsActivity,
                    if (isAgentModeOn) R.color.agent_yellow else android.R.color.white
                )
            )
            // A new drawable is loaded on each call, so turning agent mode off shows the untinted
            // arrow again; mutate() keeps the yellow tint off the drawable state shared with other
            // users of ic_arrow_back.
            val drawable = AppCompatResources.getDrawable(
                this@BARUserDetailsActivity,
                R.drawable.ic_arrow_back
            )
            // With agent mode on, the title and the arrow both use agent_yellow; with it off, the
            // title is white and the arrow keeps its resource colour.
            if (drawable != null && isAgentModeOn) {
                DrawableCompat.setTint(
                    drawable.mutate(),
                    ContextCompat.getColor(this@BARUserDetailsActivity, R.color.agent_yellow)
                )
            }
            // If the drawable failed to load, null is passed, which makes the action bar use the
            // theme's default up indicator.
            supportActionBar?.setHomeAsUpIndicator(drawable)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes this screen instead of navigating to a parent activity, and the
            // call still falls through to super.
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun navigateToLogout(tokenId: String?) {
        // Only open the logout page when there is a token
        if (!tokenId.isNullOrBlank()) {
            BARWebUtil.launchWebPage(this, BARConstants.getLogoutUrl(tokenId), false)
        }
        // finish runs whether or not a logout page was opened, so a null or blank token still
        // closes the account screen.
        finish()
    }

    override fun navigateToMyProperties(userId: String?) {
        // A null or blank id is treated as a broken precondition, and the IllegalStateException
        // propagates to the fragment's call.
        if (userId.isNullOrBlank()) {
            throw IllegalStateException("The user id extracted from the logged in user email cannot be null")
        }
        // The two nulls fill BARStaffActivity's first two optional arguments, so only the user id
        // selects what it shows.
        startActivity(BARStaffActivity.getStartIntent(this, null, null, userId))
    }

    override fun navigateToCommissionCalculator() {
        startActivity(BARCommissionCalculatorActivity.getStartIntent(this))
    }

    override fun navigateToQuickReferenceGuide() {
        startActivity(BARCommissionReferenceGuideActivity.getStartIntent(this))
    }

    override fun navigateToTermsAndConditions() {
        // Of the web pages opened here, only this one records a tracking event first.
        BARTrackEvent.ScreenView.TermsOfUse().logWithoutDelay()
        BARWebUtil.launchWebPage(this, "https://www.realty-agency.example/global/legal-documents/terms-of-use")
    }

    override fun navigateToPrivacyStatement() {
        BARWebUtil.launchWebPage(this, "https://www.realty-agency.example/global/legal-documents/privacy-statement")
    }

    override fun navigateToDeleteAccount() {
        BARWebUtil.launchWebPage(this, "https://www.realty-agency.example/global/forms/delete-account-form")
    }

    override fun navigateToAboutUs() {
        BARWebUtil.launchWebPage(this, "https://www.realty-agency.example/about-us")
    }

    override fun navigateToEmailSupport(version: String) {
        startEmailIntent(version)
    }

    override fun navigateToSavedSearches() {
        // Started for a result so that onActivityResult can relay an OK result to this activity's
        // caller.
        BARSavedSearchesActivity.startActivityForResult(this, SAVED_SEARCHES_REQUEST_CODE)
    }

    override fun navigateToSavedProperties() {
        BARSavedPropertiesActivity.startActivity(this)
    }

    /**
     * Opens an email app addressed to support, with the app version in the subject.
     */
    private fun startEmailIntent(version: String) {
        // ACTION_VIEW on a bare mailto: URI resolves only to apps that handle email; the recipient
        // and subject are supplied as extras.
        val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        // The version fills the format argument of support_email_message_s, and the resulting text
        // is put in EXTRA_SUBJECT.
        val messageBody = getString(R.string.support_email_message_s, version)

        emailIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("support@realty-agency.example")
        )
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, messageBody)

        // Checking resolveActivity first avoids ActivityNotFoundException when no app handles
        // mailto, and a Snackbar tells the user instead.
        if (emailIntent.resolveActivity(packageManager) != null) {
            startActivity(emailIntent)
        } else {
            Snackbar.make(
                binding.appbar.toolbar,
                R.string.no_app_installed_to_handle_action,
                Snackbar.LENGTH_SHORT
            )
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from saved searches is relayed: the same data is returned to this
        // activity's caller and this screen closes. Cancelled results and other request codes go
        // to super.
        if (requestCode == SAVED_SEARCHES_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
