/*
 * Holds the state and actions behind a user details screen. Getters read profile values from the
 * application model, and click handlers push one-shot SingleEvent values into a PublishSubject.
 * The view receives them on the main thread once it calls setSingleEventConsumer. Account deletion
 * calls the hub on an IO thread and, on success, runs the same logout path as the logout button.
 * The consumer is unsubscribed in onCleared.
 */
package nz.co.zenleren.property.ui.userdetails

import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import nz.co.zenleren.property.BuildConfig
import nz.co.zenleren.property.R
import nz.co.zenleren.property.core.BARApplicationModel
import nz.co.zenleren.property.hub.BARBaseApplicationHub
import nz.co.zenleren.property.hub.BARResourceHub
import nz.co.zenleren.property.network.BARNetworkResult
import nz.co.zenleren.property.network.openapi.model.ProblemDetailsResponse
import nz.co.zenleren.property.util.BARTrackEvent

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class BARUserDetailsViewModel @Inject constructor(
    private val applicationModel: BARApplicationModel,
    private val applicationHub: BARBaseApplicationHub,
    private val resourceHub: BARResourceHub
) : ViewModel() {

    /**
     * A PublishSubject does not replay, so any event pushed before setSingleEventConsumer is
     * called, or after the subscription ends, is dropped.
     */
    private val singleEventPublishSubject: PublishSubject<SingleEvent> = PublishSubject.create()
    private var singleEventDisposable: Subscription? = null
    override fun onCleared() {
        super.onCleared()
        singleEventDisposable?.unsubscribe()
    }

    /**
     * Unsubscribes any earlier consumer first, so only one consumer gets events at a time, for
     * example after the view is recreated.
     */
    internal fun setSingleEventConsumer(consumer: Action1<SingleEvent>) {
        singleEventDisposable?.unsubscribe()
        singleEventDisposable = singleEventPublishSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    fun getUserFullName() = applicationModel.userFullName
    fun getUserEmail() = applicationModel.userEmail
    fun isStaff() = applicationModel.isStaff
    /**
     * The build's version name is passed into the version_s string resource as its format
     * argument.
     */
    val version get() = resourceHub.getString(
        R.string.version_s,
        BuildConfig.VERSION_NAME
    )
    fun useBiometricScanner() = applicationModel.useBiometricScanner

    /**
     * Agent mode selects the agent-mode label drawable; otherwise the plain label is used.
     */
    fun getUserNameDrawable() = resourceHub.getDrawable(
        if (applicationModel.isAgentModeOn) R.drawable.ic_agent_label_vector_agent_mode
        else R.drawable.ic_agent_label_vector
    )

    fun onLogoutButtonClicked() {
        logOut()
    }

    fun onBiometricScannerToggled(useBiometric: Boolean) {
        applicationModel.useBiometricScanner = useBiometric
    }

    fun onMyPropertiesClicked() {
        // Keeps the part of the email before the first "@", so name@domain gives "name". An email
        // with no "@" gives an empty string, and a null email stays null.
        val agentFullName: String? = applicationModel.userEmail?.substringBefore("@", missingDelimiterValue = "")
        singleEventPublishSubject.onNext(SingleEvent.NavigateToMyProperties(agentFullName))
    }

    fun onCommissionCalculatorClicked() {
        singleEventPublishSubject.onNext(SingleEvent.NavigateToCommissionCalculator)
    }

    fun onQuickReferenceGuideClicked() {
        singleEventPublishSubject.onNext(SingleEvent.NavigateToQuickReferenceGuide)
    }

    fun onTermsAndConditionsClicked() {
        singleEventPublishSubject.onNext(SingleEvent.NavigateToTermsAndConditions)
    }

    fun onPrivacyStatementClicked() {
        singleEventPublishSubject.onNext(SingleEvent.NavigateToPrivacyStatement)
    }

    fun onAboutUsClicked() {
        singleEventPublishSubject.onNext(SingleEvent.NavigateToAboutUs)
    }

    fun onEmailSupportClicked() {
        singleEventPublishSubject.onNext(SingleEvent.NavigateToEmailSupport)
    }

    fun onSavedSearchesClicked() {
        singleEventPublishSubject.onNext(SingleEvent.NavigateToSavedSearches)
    }

    fun onSavedPropertiesClicked() {
        singleEventPublishSubject.onNext(SingleEvent.NavigateToSavedProperties)
    }

    fun onDeleteAccountClicked() {
        singleEventPublishSubject.onNext(SingleEvent.PresentConfirmDeleteDialog)
    }

    fun onDeleteAccountConfirmed() {
        // Deletion needs both a user id and a logged-in session; if either is missing, the else
        // branch shows the delete error dialog and makes no network call.
        val userId = applicationModel.userId
        if (userId != null && applicationModel.isLoggedIn) {
            // The request runs on the IO scheduler, and its result is handled on the main thread
            // so events reach the view there.
            applicationHub.deleteAccount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    when (result) {
                        is BARNetworkResult.Success -> {
                            // A successful deletion ends the session through logOut, which also
                            // sends the logout navigation event.
                            logOut()
                        }
                        is BARNetworkResult.Error -> {
                            // The error is cast to a nullable ProblemDetailsResponse. A status of
                            // 403 picks delete_account_error_message; any other status, or a null
                            // error, picks generic_error_message.
                            val problemDetailsResponse = result.error as ProblemDetailsResponse?
                            val errorMessage =
                                if (problemDetailsResponse?.status == 403) resourceHub.getString(R.string.delete_account_error_message)
                                else resourceHub.getString(R.string.generic_error_message)
                            singleEventPublishSubject.onNext(SingleEvent.PresentErrorDialog(errorMessage))
                        }
                    }
                }, { error ->
                    error.printStackTrace()
                    // This handles failures of the stream itself rather than Error results: the
                    // throwable is recorded in Crashlytics and the generic error dialog is shown.
                    FirebaseCrashlytics.getInstance().recordException(error)
                    singleEventPublishSubject.onNext(SingleEvent.PresentErrorDialog(resourceHub.getString(R.string.generic_error_message)))
                })
        } else {
            singleEventPublishSubject.onNext(SingleEvent.PresentErrorDialog(resourceHub.getString(R.string.delete_account_error_message)))
        }
    }

    private fun logOut() {
        // The token is read before clearUserLoginInfo runs, so NavigateToLogOut carries the value
        // held before the login info was cleared.
        val idToken = applicationModel.idToken
        applicationModel.clearUserLoginInfo()
        BARTrackEvent.SaaS.Logout().log()
        singleEventPublishSubject.onNext(SingleEvent.NavigateToLogOut(idToken))
    }

    /**
     * These are one-shot commands for the view. They are delivered once through the subject and
     * never stored as state.
     */
    interface SingleEvent {

        object NavigateToAboutUs : SingleEvent

        object NavigateToCommissionCalculator : SingleEvent

        object NavigateToQuickReferenceGuide : SingleEvent

        object NavigateToTermsAndConditions : SingleEvent

        object NavigateToPrivacyStatement : SingleEvent

        object NavigateToEmailSupport : SingleEvent

        object NavigateToSavedSearches : SingleEvent

        object NavigateToSavedProperties : SingleEvent

        /**
         * onMyPropertiesClicked fills userId with the part of the email before "@", not with
         * applicationModel.userId.
         */
        data class NavigateToMyProperties(val userId: String?) : SingleEvent

        data class NavigateToLogOut(val tokenId: String?) : SingleEvent

        object PresentConfirmDeleteDialog : SingleEvent

        class PresentErrorDialog(val message: String) : SingleEvent
    }
}
