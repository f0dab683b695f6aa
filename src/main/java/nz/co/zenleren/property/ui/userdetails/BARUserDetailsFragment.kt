/*
 * Builds the account screen: a name or email header, a set of navigation buttons, a biometric
 * switch and a version label, with sections shown or hidden by staff status. Button clicks go to
 * the view model, which answers with one-off events through the consumer registered in onCreate.
 * The fragment turns each event into a call on the host activity's FragmentListener or into a
 * dialog of its own. That consumer uses the listener assigned in onViewCreated, so events must
 * arrive only after the view exists. updateView refreshes the header and visibility on every
 * onStart once views are wired.
 */
package nz.co.zenleren.property.ui.userdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import nz.co.zenleren.property.R
import nz.co.zenleren.property.databinding.UserDetailsFragmentBinding
import nz.co.zenleren.property.ui.userdetails.BARUserDetailsViewModel.SingleEvent

@AndroidEntryPoint
class BARUserDetailsFragment : Hilt_BARUserDetailsFragment<UserDetailsFragmentBinding>() {

    /**
     * Assigned in onViewCreated by casting the host activity, so the activity must implement
     * FragmentListener or the cast throws.
     */
    private lateinit var fragmentListener: FragmentListener
    /**
     * Becomes true only at the end of onViewCreated and is never reset, so updateView skips work
     * until the click and switch listeners are attached.
     */
    private var viewsInitialised: Boolean = false
    private lateinit var viewModel: BARUserDetailsViewModel

    /**
     * Each method matches one navigation event; the two dialog events are handled inside the
     * fragment instead.
     */
    interface FragmentListener {
        fun navigateToMyProperties(userId: String?)
        fun navigateToLogout(tokenId: String?)
        fun navigateToCommissionCalculator()
        fun navigateToQuickReferenceGuide()
        fun navigateToTermsAndConditions()
        fun navigateToSavedSearches()
        fun navigateToSavedProperties()
        fun navigateToAboutUs()
        fun navigateToPrivacyStatement()
        fun navigateToEmailSupport(version: String)
        fun navigateToDeleteAccount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model survives configuration changes of this
        // fragment.
        viewModel = ViewModelProvider(this)[BARUserDetailsViewModel::class.java]
        viewModel.setSingleEventConsumer { event ->
            when (event) {
                is SingleEvent.NavigateToMyProperties -> fragmentListener.navigateToMyProperties(event.userId)
                is SingleEvent.NavigateToLogOut -> fragmentListener.navigateToLogout(event.tokenId)
                SingleEvent.NavigateToCommissionCalculator -> fragmentListener.navigateToCommissionCalculator()
                SingleEvent.NavigateToQuickReferenceGuide -> fragmentListener.navigateToQuickReferenceGuide()
                SingleEvent.NavigateToTermsAndConditions -> fragmentListener.navigateToTermsAndConditions()
                SingleEvent.NavigateToAboutUs -> fragmentListener.navigateToAboutUs()
                SingleEvent.NavigateToPrivacyStatement -> fragmentListener.navigateToPrivacyStatement()
                // The version string is read from the view model when the event arrives, not
                // carried in the event.
                SingleEvent.NavigateToEmailSupport -> fragmentListener.navigateToEmailSupport(viewModel.version)
                SingleEvent.NavigateToSavedSearches -> fragmentListener.navigateToSavedSearches()
                SingleEvent.NavigateToSavedProperties -> fragmentListener.navigateToSavedProperties()
                // Dialogs stay here because they need this fragment's context.
                SingleEvent.PresentConfirmDeleteDialog -> presentConfirmDeleteAccountDialog()
                is SingleEvent.PresentErrorDialog -> showErrorDialog(event.message)
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): UserDetailsFragmentBinding {
        return UserDetailsFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = activity
        fragmentListener = context as BARUserDetailsFragment.FragmentListener
        mBinding.myPropertiesButton.setOnClickListener { viewModel.onMyPropertiesClicked() }
        mBinding.logoutButton.setOnClickListener { viewModel.onLogoutButtonClicked() }
        mBinding.commissionCalculatorButton.setOnClickListener { viewModel.onCommissionCalculatorClicked() }
        mBinding.quickReferenceGuideButton.setOnClickListener { viewModel.onQuickReferenceGuideClicked() }
        mBinding.savedPropertiesButton.setOnClickListener { viewModel.onSavedPropertiesClicked() }
        mBinding.savedSearchesButton.setOnClickListener { viewModel.onSavedSearchesClicked() }
        mBinding.termsAndConditionsButton.setOnClickListener { viewModel.onTermsAndConditionsClicked() }
        mBinding.privacyButton.setOnClickListener { viewModel.onPrivacyStatementClicked() }
        mBinding.aboutUsButton.setOnClickListener { viewModel.onAboutUsClicked() }
        mBinding.getEmailSupportButton.setOnClickListener { viewModel.onEmailSupportClicked() }
        mBinding.deleteAccountButton.setOnClickListener { viewModel.onDeleteAccountClicked() }
        // CompoundButton also fires this listener when isChecked is set in code and the state
        // changes, so updateView can call onBiometricScannerToggled with the stored value.
        mBinding.biometricSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onBiometricScannerToggled(isChecked)
        }

        viewsInitialised = true
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, such as when returning from another screen, so name and
        // staff-dependent sections reflect current view model values.
        updateView()
    }

    private fun updateView() {
        if (isAdded && viewsInitialised) {
            // Falls back to the email when the full name is null, so a user with no name still
            // sees an identifier.
            viewModel.getUserFullName()?.let { name ->
                mBinding.userNameTextView.text = name
            } ?: run {
                mBinding.userNameTextView.text = viewModel.getUserEmail()
            }

            // Passing null for non-staff clears any end drawable left from an earlier refresh.
            val drawable = if (viewModel.isStaff()) viewModel.getUserNameDrawable() else null
            mBinding.userNameTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

            // All agent-tool and biometric views follow the same staff check, so non-staff see
            // none of them.
            mBinding.myPropertiesButton.visibility = if (viewModel.isStaff()) View.VISIBLE else View.GONE
            mBinding.agentToolsHeader.visibility = if (viewModel.isStaff()) View.VISIBLE else View.GONE
            mBinding.commissionCalculatorButton.visibility = if (viewModel.isStaff()) View.VISIBLE else View.GONE
            mBinding.quickReferenceGuideButton.visibility = if (viewModel.isStaff()) View.VISIBLE else View.GONE

            mBinding.biometricHeader.visibility = if (viewModel.isStaff()) View.VISIBLE else View.GONE
            mBinding.biometricSwitch.visibility = if (viewModel.isStaff()) View.VISIBLE else View.GONE
            // If the stored preference is true but the switch shows false, this fires the checked
            // listener, which reports true back to the view model.
            mBinding.biometricSwitch.isChecked = viewModel.useBiometricScanner()

            // Staff accounts cannot be deleted from the app
            mBinding.deleteAccountButton.visibility = if (viewModel.isStaff()) View.GONE else View.VISIBLE

            mBinding.versionText.text = viewModel.version
        }
    }

    /**
     * Only the positive button reaches the view model; cancel has a null listener, so it just
     * dismisses.
     */
    private fun presentConfirmDeleteAccountDialog() {
        AlertDialog.Builder(
            requireContext(), R.style.AlertDialogTheme_DeleteAccount
        ).setTitle(R.string.delete_account_confirmation_dialog_title)
            .setMessage(R.string.delete_account_confirmation_dialog_msg)
            .setPositiveButton(R.string.delete) { _, _ ->
                viewModel.onDeleteAccountConfirmed()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Shows the event's message text as given, under a generic title.
     */
    private fun showErrorDialog(errorMsg: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.generic_error_title)
            .setMessage(errorMsg)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        @JvmStatic
        fun newInstance(): BARUserDetailsFragment {
            return BARUserDetailsFragment().apply {
                arguments = Bundle()
            }
        }
    }

}
