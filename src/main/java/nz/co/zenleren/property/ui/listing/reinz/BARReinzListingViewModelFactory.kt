/*
 * Supplies a listing view model keyed by a listing id and an optional street, wiring in the
 * application hub, application model and resource hub taken from the app component when create
 * runs.
 */
package nz.co.zenleren.property.ui.listing.reinz

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nz.co.zenleren.property.core.BARApplication

class BARReinzListingViewModelFactory(
    private val reinzId: String,
    private val street: String?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Only an exact class match passes; a subclass or any other requested class throws.
        if (modelClass != BARReinzListingViewModel::class.java) throw IllegalArgumentException("${modelClass.name} must be of type BARReinzListingViewModel")

        val applicationHub = BARApplication.getAppComponent().applicationHub
        val applicationModel = BARApplication.getAppComponent().applicationModel
        val resourceHub = BARApplication.getAppComponent().resourceHub
        val reinzId = reinzId
        val street = street

        @Suppress("UNCHECKED_CAST")
        return BARReinzListingViewModel(
            applicationHub,
            applicationModel,
            resourceHub,
            reinzId,
            street
        ) as T
    }
}
