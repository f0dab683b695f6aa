/*
 * Shows a staff screen made of a toolbar, a tab layout and a staff fragment found in the layout by
 * id. The view model's state drives the tabs: each LOADED state rebuilds them from a map of
 * listing tabs to counts. The fragment calls back through the listener methods to open listings or
 * videos, or to offer a staff member's contact options in a bottom sheet. A pick in that sheet
 * returns through onBottomSheetItemClick, which matches the display text to start a dial, SMS,
 * email or insert-contact intent and then logs the method. viewModel.selectedStaff is set when the
 * sheet is built and cleared after every pick, so the add-to-contacts action only has staff
 * details while the sheet is open.
 */
package nz.co.zenleren.property.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import nz.co.zenleren.property.R
import nz.co.zenleren.property.databinding.StaffActivityBinding
import nz.co.zenleren.property.hub.BARApplicationHub
import nz.co.zenleren.property.model.BARListing
import nz.co.zenleren.property.model.BARStaff
import nz.co.zenleren.property.ui.listing.bottomsheet.BARBottomSheet
import nz.co.zenleren.property.ui.listing.bottomsheet.BARGenericBottomSheet
import nz.co.zenleren.property.ui.staff.BARStaffFragment
import nz.co.zenleren.property.ui.staff.BARStaffViewModel
import nz.co.zenleren.property.util.BARTrackEvent
import nz.co.zenleren.property.util.BARTrackEvent.Companion.ContactMethod

/**
 * Implements the fragment and bottom sheet listener interfaces so that both can call back into
 * this activity.
 */
@AndroidEntryPoint
class BARStaffActivity : Hilt_BARStaffActivity<StaffActivityBinding>(), BARStaffFragment.FragmentListener, BARBottomSheet.Listener {

    companion object {

        const val EXTRA_AGENT = "EXTRA_AGENT"
        const val EXTRA_STAFF_API_REFERENCE = "EXTRA_STAFF_API_REFERENCE"
        /**
         * Only the four-argument getStartIntent puts this extra.
         */
        const val EXTRA_USER_ID = "EXTRA_USER_ID"

        /**
         * Null arguments are still put under their keys.
         */
        @JvmStatic
        fun getStartIntent(activity: Activity, agent: BARStaff?, staffApiReference: String?): Intent =
            Intent(activity, BARStaffActivity::class.java)
                .putExtra(EXTRA_AGENT, agent)
                .putExtra(EXTRA_STAFF_API_REFERENCE, staffApiReference)

        /**
         * Same as the three-argument form, with the user id added under EXTRA_USER_ID.
         */
        @JvmStatic
        fun getStartIntent(activity: Activity, agent: BARStaff?, staffApiReference: String?, userId: String?): Intent =
            Intent(activity, BARStaffActivity::class.java)
                .putExtra(EXTRA_AGENT, agent)
                .putExtra(EXTRA_STAFF_API_REFERENCE, staffApiReference)
                .putExtra(EXTRA_USER_ID, userId)
    }

    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so the same view
     * model instance survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[BARStaffViewModel::class.java]
    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        StaffActivityBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pushes the toolbar below the status bar by setting its top margin to the system bar
        // inset; for example, a 63 px inset gives a 63 px margin. Returning CONSUMED stops the
        // insets from being passed on to the toolbar's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { view, windowInsetsCompat ->
            val systemBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemBars.top
            }
            WindowInsetsCompat.CONSUMED
        }

        // The observer runs only while this activity is at least started, and only the LOADED
        // state changes the view.
        viewModel.stateChangedLiveData.observe(this) { state ->
            updateView(state)
        }

        setSupportActionBar(binding.toolbar)
        // A null title keeps the activity label out of the toolbar.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A non-null cast, so this throws if the layout has no fragment with this id or if that
        // fragment is another type. The fragment then receives tab selection events directly from
        // the tab layout.
        val staffFragment = supportFragmentManager.findFragmentById(R.id.fragment) as BARStaffFragment
        binding.tabLayout.addOnTabSelectedListener(staffFragment)
    }

    override fun onStart() {
        super.onStart()
        // Colours are reapplied on every start, so a change to agent mode made elsewhere shows
        // when the user returns to this screen.
        updateToolbarColors()
    }

    /**
     * In agent mode the title, back arrow, tab indicator and tab text use the agent yellow
     * colours. Otherwise they use white and the plain selector, and the arrow drawable is left
     * untinted.
     */
    fun updateToolbarColors() {
        val isAgentModeOn = viewModel.isAgentModeOn
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, if (isAgentModeOn) R.color.agent_yellow else android.R.color.white))
        val upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back)
        if (upArrow != null && isAgentModeOn) {
            // mutate() gives this drawable its own state, so the tint does not change other users
            // of the same arrow resource.
            DrawableCompat.setTint(upArrow.mutate(), ContextCompat.getColor(this, R.color.agent_yellow))
        }
        supportActionBar?.setHomeAsUpIndicator(upArrow)

        binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, if (isAgentModeOn) R.color.agent_yellow else android.R.color.white))
        binding.tabLayout.setTabTextColors(ContextCompat.getColorStateList(this, if (isAgentModeOn) R.color.tab_layout_color_selector_agent else R.color.tab_layout_color_selector))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity instead of navigating up, and the item is still passed to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateView(state: BARStaffViewModel.State) {
        when (state) {
            BARStaffViewModel.State.LOADED -> {
                setTabs(viewModel.listingTabs, viewModel.selectedTabPosition)
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Tabs are matched to selectedTabPosition by enum ordinal, not by list index. For example,
     * with keys whose ordinals are 0 and 2, a position of 2 selects the second tab. A position of
     * -1 selects the first tab.
     */
    private fun setTabs(tabs: Map<BARStaffViewModel.ListingTab, Int>, selectedTabPosition: Int) {
        // Clearing first stops repeated LOADED states from adding the same tabs again.
        binding.tabLayout.removeAllTabs()
        tabs.keys.forEachIndexed { index, tab ->
            val newTab = binding.tabLayout.newTab().apply {
                // The tab title is a format string filled with that tab's count from the map. The
                // ordinal is kept as the tag.
                text = getString(tab.titleStringRes, tabs[tab])
                tag = tab.ordinal
            }
            binding.tabLayout.addTab(newTab)

            if (selectedTabPosition == tab.ordinal || (selectedTabPosition == -1 && index == 0)) {
                newTab.select()
            }
        }
    }

    override fun navigateToListing(line: BARApplicationHub.LineOfBusiness, listing: BARListing, imagePosition: Int) {
        BARListingActivity.startActivity(this, line, listing, imagePosition)
    }

    override fun navigateToVideoAtUrl(listingNo: Long, videoUrl: String) {
        // The screen view is logged with the listing number as a string before the video intent is
        // resolved.
        BARTrackEvent.ScreenView.Video(listingNo.toString()).logWithoutDelay()

        val videoUri = videoUrl.toUri()
        val videoIntent = Intent(Intent.ACTION_VIEW, videoUri)

        // Checking resolveActivity first avoids an ActivityNotFoundException when no installed app
        // can open the URL.
        if (videoIntent.resolveActivity(packageManager) != null) {
            startActivity(videoIntent)
        } else {
            Snackbar.make(binding.root, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds two parallel lists: items holds the text shown in the sheet and rawValues holds the
     * value passed back with each pick. Their indices must stay aligned. A mobile number adds two
     * entries, call and SMS, with the same value. For example, a staff member with a mobile and an
     * office number gets call, SMS, office and add to contacts.
     */
    override fun navigateToStaffView(staff: BARStaff) {
        viewModel.selectedStaff = staff

        val items: ArrayList<String> = arrayListOf()
        val rawValues: ArrayList<String?> = arrayListOf()

        staff.phoneMobile?.let { phone ->
            if (phone.isNotBlank()) {
                items.add(getString(R.string.contact_phone, staff.phoneMobile))
                rawValues.add(staff.phoneMobile)

                items.add(getString(R.string.contact_sms, staff.phoneMobile))
                rawValues.add(staff.phoneMobile)
            }
        }

        // The after-hours number is only offered when there is no usable DDI number
        val phoneDdi = staff.phoneDdi
        if (!phoneDdi.isNullOrBlank() && phoneDdi.isNotEmpty()) {
            items.add(getString(R.string.contact_phone_ddi, staff.phoneDdi))
            rawValues.add(staff.phoneDdi)
        } else {
            staff.phoneAfterHours?.let { afterHoursPhone ->
                if (afterHoursPhone.isNotBlank() && afterHoursPhone.isNotEmpty()) {
                    items.add(getString(R.string.contact_phone_after_hours, staff.phoneAfterHours))
                    rawValues.add(staff.phoneAfterHours)
                }
            }
        }

        staff.phoneOffice?.let { phone ->
            if (phone.isNotBlank() && phone.isNotEmpty()) {
                items.add(getString(R.string.contact_phone_office, staff.phoneOffice))
                rawValues.add(staff.phoneOffice)
            }
        }

        staff.email?.let { email ->
            if (email.isNotBlank() && email.isNotEmpty()) {
                items.add(getString(R.string.contact_email, staff.email))
                rawValues.add(staff.email)
            }
        }

        // The add-to-contacts entry is added only when there is at least one contact entry. Its
        // value is never read, because picks are matched by display text alone.
        if (items.isNotEmpty() && rawValues.isNotEmpty()) {
            rawValues.add("")
            items.add(getString(R.string.add_to_contacts))

            val bottomSheetTag = "BARGenericBottomSheet"

            (supportFragmentManager.findFragmentByTag(bottomSheetTag) as BARGenericBottomSheet?
                ?: BARGenericBottomSheet.newInstance(R.string.contact, items, rawValues, null))
                ?.show(supportFragmentManager, bottomSheetTag)
        }
    }

    /**
     * The pick is identified by rebuilding each display string from the returned value and
     * comparing it with displayValue. The branches are checked in order, so if two formats
     * produced the same text, the first branch would win.
     */
    override fun onBottomSheetItemClick(displayValue: String, value: String) {
        var contactMethod: ContactMethod? = null

        when {
            getString(R.string.contact_phone, value) == displayValue ||
                getString(R.string.contact_phone_office, value) == displayValue ||
                getString(R.string.contact_phone_after_hours, value) == displayValue ||
                getString(R.string.contact_phone_ddi, value) == displayValue -> {

                // Office calls are logged as CALL_BRANCH; mobile, DDI and after-hours calls are
                // logged as CALL.
                contactMethod = if (displayValue == getString(R.string.contact_phone_office, value)) {
                    ContactMethod.CALL_BRANCH
                } else {
                    ContactMethod.CALL
                }

                // Every character except digits and the plus sign is stripped, so "+64 9-123 4567"
                // dials "+6491234567".
                val sanitizedNumber = value.replace("[^0-9+]".toRegex(), "")
                // ACTION_DIAL only fills in the dialler; the user still has to place the call.
                val phoneIntent = Intent(Intent.ACTION_DIAL)
                phoneIntent.data = "tel:$sanitizedNumber".toUri()

                if (phoneIntent.resolveActivity(packageManager) != null) {
                    startActivity(phoneIntent)
                } else {
                    Snackbar.make(binding.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show()
                }
            }

            getString(R.string.contact_sms, value) == displayValue -> {
                contactMethod = ContactMethod.MESSAGE

                // Uses the same stripping as the call branch. The smsto scheme opens a messaging
                // app addressed to that number.
                val sanitizedNumber = value.replace("[^0-9+]".toRegex(), "")
                val smsIntent = Intent(Intent.ACTION_SENDTO)
                smsIntent.data = "smsto:$sanitizedNumber".toUri()

                if (smsIntent.resolveActivity(packageManager) != null) {
                    startActivity(smsIntent)
                } else {
                    Snackbar.make(binding.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show()
                }
            }

            getString(R.string.contact_email, value) == displayValue -> {
                contactMethod = ContactMethod.EMAIL

                // The address goes into the mailto URI without any stripping.
                val mailIntent = Intent(Intent.ACTION_VIEW, "mailto:$value".toUri())

                if (mailIntent.resolveActivity(packageManager) != null) {
                    startActivity(mailIntent)
                } else {
                    Snackbar.make(binding.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show()
                }
            }

            getString(R.string.add_to_contacts) == displayValue -> {
                contactMethod = ContactMethod.SAVE

                // Inserting a raw contact opens the contacts app's editor pre-filled with the
                // extras below.
                val addContactIntent = Intent(Intent.ACTION_INSERT).apply {
                    type = ContactsContract.RawContacts.CONTENT_TYPE
                }

                // Reads the staff member stored by navigateToStaffView. If it is null, the intent
                // carries only its type.
                viewModel.selectedStaff?.let { staff: BARStaff ->
                    addContactIntent.putExtra(ContactsContract.Intents.Insert.NAME, staff.displayName)
                        .putExtra(ContactsContract.Intents.Insert.COMPANY, getString(R.string.zenleren_and_thompson, staff.branchName))

                    staff.phoneMobile?.let { phoneNumber ->
                        addContactIntent
                            .putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber)
                            .putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    }
                    staff.phoneOffice?.let { phoneNumber ->
                        addContactIntent
                            .putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, phoneNumber)
                            .putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                    }
                    // This choice of third number checks only for null, unlike the sheet, which
                    // also skips blank values. A blank DDI therefore still fills the tertiary slot
                    // here, and the after-hours number is used only when the DDI is null.
                    staff.phoneDdi?.let { phoneNumber ->
                        addContactIntent
                            .putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, phoneNumber)
                            .putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_OTHER)
                    } ?: run {
                        staff.phoneAfterHours?.let { phoneNumber ->
                            addContactIntent
                                .putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, phoneNumber)
                                .putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_OTHER)
                        }
                    }
                    staff.email?.let { email ->
                        addContactIntent
                            .putExtra(ContactsContract.Intents.Insert.EMAIL, email)
                            .putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                    }
                }

                if (addContactIntent.resolveActivity(packageManager) != null) {
                    startActivity(addContactIntent)
                } else {
                    Snackbar.make(binding.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show()
                }
            }
        }

        // Logging happens only when a branch matched. The stored staff member is cleared after
        // every pick, matched or not.
        if (contactMethod != null) {
            viewModel.logEventToFirebase(contactMethod)
        }
        viewModel.selectedStaff = null
    }

}
