package nz.co.zenleren.property.util

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import java.security.MessageDigest

/**
 * Generic user property, tracking a certain attribute for analytical purposes
 * Initialize with property name and value,
 * or override [log] function to abuse this class and use it for what ever purpose
 */
abstract class BARUserProperty private constructor(
        val property: String,
        val value: String?
) {

    /**
     * A null value is passed through, which clears the property in Firebase Analytics.
     */
    open fun log() = mFirebase.setUserProperty(property, value)

    /**
     * Email associated to the current user
     */
    class UserId(val email: String?): BARUserProperty(
            property = "user_id",
            value = email?.let { hash("zenleren-user${email}-crypto")}
    ) {
        // Never sent to analytics, though the hashed value is still computed when the object is
        // built.
        override fun log() {
            // Do nothing
        }
    }

    /**
     * Tracks if a user is "staff"
     */
    class Staff(staff: Boolean?): BARUserProperty(
            property = "staff",
            value = staff?.let {
                /**
                 * Capitalises the first letter, so true logs as "True" and false as "False"; null
                 * stays null.
                 */
                it.toString().substring(0,1).uppercase() + it.toString().substring(1)
            }
    )

    companion object {
        private val mFirebase = Firebase.analytics

        /**
         * Creates a SHA-256 hash
         * Returns null if [value] is null
         */
        @Suppress("BlockingMethodInNonBlockingContext")
        fun hash(
                value: String?
        ): String? {
            val bytes = value?.toByteArray() ?: return null

            return MessageDigest
                    .getInstance("SHA-256")
                    .digest(bytes)
                    .fold("", {
                        // Each byte becomes two lowercase hex digits, negatives included (-1 gives
                        // "ff"), so the 32-byte digest yields 64 characters.
                        str,
                        it ->
                        str + "%02x".format(it)
                    }
                    )
        }
    }
}
