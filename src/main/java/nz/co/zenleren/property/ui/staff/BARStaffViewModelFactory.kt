/*
 * Supplies a staff view model for an optional staff member, API reference and user id, plus the
 * hub, model and resource hub fetched from the app component per create call.
 */
package nz.co.zenleren.property.ui.staff

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nz.co.zenleren.property.core.BARApplication
import nz.co.zenleren.property.model.BARStaff

/**
 * All three arguments may be null and pass through unchanged.
 */
class BARStaffViewModelFactory(
    private val agent: BARStaff?,
    private val agentApiReference: String?,
    private val userId: String?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass != BARStaffViewModel::class.java) throw IllegalArgumentException("${modelClass.name} must be of type BARUserDetailsViewModel")

        val applicationHub = BARApplication.getAppComponent().applicationHub
        val applicationModel = BARApplication.getAppComponent().applicationModel
        val resourceHub = BARApplication.getAppComponent().resourceHub
        val agent = agent
        val agentApiReference = agentApiReference
        val userId = userId

        // The cast cannot fail because the class check above allows only this exact type.
        @Suppress("UNCHECKED_CAST")
        return BARStaffViewModel(
            applicationHub,
            applicationModel,
            resourceHub,
            agent,
            agentApiReference,
            userId
        ) as T
    }
}
