/*
 * Shows one listing fragment for a reinz id, opened from inside the app or from a deep link.
 * onCreate hands the launch intent to onNewIntent, so the first launch and later intents take the
 * same path. That path swaps in a new fragment only when the id changes or no fragment is
 * attached, then stores the intent for the next comparison. While the screen is started it listens
 * on the event bus, and a sticky agent-mode timeout event ends the task. Map callbacks from the
 * fragment open the in-app location screen or an external map app.
 */
package nz.co.zenleren.property.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import nz.co.zenleren.property.R
import nz.co.zenleren.property.databinding.ActivityReinzListingBinding
import nz.co.zenleren.property.event.BARResumedFromBackgroundAgentModeTimeoutEvent
import nz.co.zenleren.property.hub.BARApplicationHub
import nz.co.zenleren.property.ui.listing.BARBaseListingLocationDetails
import nz.co.zenleren.property.ui.listing.reinz.BARReinzListingFragment
import nz.co.zenleren.property.util.BARMapUtil
import nz.co.zenleren.property.util.BARTrackEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BARReinzListingActivity :
    Hilt_BARReinzListingActivity<ActivityReinzListingBinding>(), BARReinzListingFragment.FragmentListener {

    @Inject
    lateinit var eventBus: EventBus

    companion object {

        private const val TAG: String = "BARReinzListingActivity"

        private const val EXTRA_REINZ_ID: String = "EXTRA_REINZ_ID"
        private const val EXTRA_STREET: String = "EXTRA_STREET"
        private const val EXTRA_FROM_DEEP_LINK: String = "EXTRA_FROM_DEEP_LINK"

        /**
         * A deep link adds CLEAR_TOP, which clears any activities above an existing instance of
         * this screen in the task.
         */
        @JvmStatic
        fun getStartIntent(
            context: Context,
            reinzId: String,
            street: String?,
            fromDeepLink: Boolean,
        ): Intent {
            val intent = Intent(context, BARReinzListingActivity::class.java)
            intent.putExtra(EXTRA_FROM_DEEP_LINK, fromDeepLink)
            intent.putExtra(EXTRA_REINZ_ID, reinzId)
            intent.putExtra(EXTRA_STREET, street)

            if (fromDeepLink) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            return intent
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityReinzListingBinding {
        return ActivityReinzListingBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing id throws IllegalStateException, so every start intent must carry one.
        // Deep-linked launches are logged in onNewIntent instead of here, so each launch is logged
        // once.
        val reinzId = checkNotNull(intent.getStringExtra(EXTRA_REINZ_ID))
        if (!intent.getBooleanExtra(EXTRA_FROM_DEEP_LINK, false)) {
            FirebaseCrashlytics.getInstance().log("$TAG onCreate: reinz id = $reinzId")
        }

        // load the correct fragment
        onNewIntent(intent)

        // log the screen view
        BARTrackEvent.ScreenView.REINZListingDetails().log()
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop. A sticky timeout event posted while the screen was
        // stopped is delivered as soon as it registers again.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val newPid = checkNotNull(intent.getStringExtra(EXTRA_REINZ_ID))
        val streetFromIntent = intent.getStringExtra(EXTRA_STREET)

        val fromDeepLink = intent.getBooleanExtra(EXTRA_FROM_DEEP_LINK, false)
        // NOTE: remove the sticky BARResumedFromBackgroundAgentModeTimeoutEvent event if it was deep linked
        if (fromDeepLink) {
            // On the first launch this runs inside onCreate, before onStart registers the
            // subscriber, so a timeout event left over from earlier cannot close the newly
            // deep-linked screen.
            eventBus.removeStickyEvent(BARResumedFromBackgroundAgentModeTimeoutEvent::class.java)
            FirebaseCrashlytics.getInstance().log("$TAG onNewIntent: reinz id = $newPid")
        }

        // this.intent is still the previous intent here, because it is replaced only at the end of
        // the method. On the onCreate path both intents are the same, so a fragment is added only
        // when none exists, and a fragment restored after recreation is kept. With current id "A"
        // and new id "B" the fragment is replaced. With "A" and "A" and a fragment already
        // attached, nothing changes.
        val currentPid = checkNotNull(this.intent.getStringExtra(EXTRA_REINZ_ID))
        val isLoadingTheSamePid = currentPid == newPid

        val reinzFragment =
            supportFragmentManager.findFragmentByTag(BARReinzListingFragment.TAG)
        if (!isLoadingTheSamePid || reinzFragment == null) {
            // update the frame
            navigateTo(
                R.id.fragment_container,
                BARReinzListingFragment.newInstance(
                    reinzId = newPid,
                    street = streetFromIntent,
                    fromDeepLink = fromDeepLink,
                ),
                BARReinzListingFragment.TAG,
                true,
            )
        }

        // update the intent in activity as well
        setIntent(intent)
    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered.
     * Removing it stops it from being delivered again on the next registration.
     * finishAndRemoveTask closes the whole task, not just this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: BARResumedFromBackgroundAgentModeTimeoutEvent) {
        // NOTE: this event is sticky hence require removing it
        eventBus.removeStickyEvent(event)

        finishAndRemoveTask()
    }

    //=====================================================
    // BARReinzListingFragment.FragmentListener
    //=====================================================

    override fun onMapMarkerClick(latLng: LatLng, street: String, isSoldByZenleren: Boolean) {
        // Marker clicks and map clicks lead to the same location screen.
        startListingLocationActivity(street, latLng, isSoldByZenleren)
    }

    override fun onMapClick(latLng: LatLng, street: String, isSoldByZenleren: Boolean) {
        startListingLocationActivity(street, latLng, isSoldByZenleren)
    }

    override fun onViewMapClick(latLng: LatLng, street: String) {
        val intent = BARMapUtil.getViewLocationOnMapIntent(latLng, street)
        startIntent(intent)
    }

    override fun onDrivingDirectionsClick(latLng: LatLng) {
        val intent = BARMapUtil.getDrivingDirectionIntent(latLng)
        startIntent(intent)
    }

    private fun startListingLocationActivity(
        street: String,
        latLng: LatLng,
        isSoldByZenleren: Boolean,
    ) {
        // The details always pass a fixed true flag and the INDUSTRY line of business, and the
        // start call passes null as its last argument.
        val locationDetails = BARBaseListingLocationDetails(
            street,
            latLng,
            true,
            isSoldByZenleren,
            BARApplicationHub.LineOfBusiness.INDUSTRY
        )
        BARListingLocationActivity.startActivity(this, locationDetails, null)
    }

    private fun startIntent(intent: Intent) {
        // resolveActivity returns null when no installed app can handle the intent. In that case a
        // short snackbar is shown instead of letting startActivity throw.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            // no app can handle action
            Snackbar.make(
                binding.fragmentContainer,
                R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT
            ).show()
        }
    }
}
