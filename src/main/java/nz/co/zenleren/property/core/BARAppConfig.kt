/*
 * Wraps Firebase Remote Config. initialise() registers in-app defaults from an XML resource and
 * starts a fetch-and-activate without waiting for it, and listingsSearchPageSize reads the search
 * page size key on each access.
 */
package nz.co.zenleren.property.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import javax.inject.Singleton
import nz.co.zenleren.property.R

@Singleton
class BARAppConfig @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
) {

    fun initialise() {
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        firebaseRemoteConfig.fetchAndActivate()
    }

    /**
     * Read again on every access, so it returns the XML default until a fetched value is
     * activated; the Long is narrowed with toInt().
     */
    val listingsSearchPageSize: Int
        get() = firebaseRemoteConfig.getLong(REMOTE_CONFIG_SEARCH_PAGE_SIZE).toInt()

    companion object {
        private const val REMOTE_CONFIG_SEARCH_PAGE_SIZE = "search_page_size"
    }
}
