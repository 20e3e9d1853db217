/*
 * Keeps referral details in a private SharedPreferences file through PreferenceDelegate
 * properties. Every getter except getEmployeeId returns null unless hasInfo is true, so stored ids
 * stay hidden while it is false.
 */
package app.config2

import android.content.Context
import android.content.SharedPreferences
import androidx.core.os.ConfigurationCompat
import app.auth.PreferenceDelegate
import java.text.SimpleDateFormat
import java.util.Date

class ReferralStore(context: Context) {
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            "com.base.nav_work_manager.shared_preference",
            Context.MODE_PRIVATE,
        )
    }

    var hasInfo by PreferenceDelegate(prefs, "HasInfo", false)

    var shopId by PreferenceDelegate(prefs, "ShopId", 0)

    var locationId by PreferenceDelegate(prefs, "LocationId", 0)

    var locationEmployeeId by PreferenceDelegate(prefs, "EmployeeId", 0)

    /**
     * Milliseconds since the epoch, as Date(clickTime) reads it.
     */
    var clickTime by PreferenceDelegate(prefs, "RefereeClickTime", 0L)

    /**
     * First locale of the configuration at construction, used to format the click time.
     */
    private val locale = ConfigurationCompat.getLocales(
        context.resources.configuration,
    ).get(0)

    /**
     * Returns a fixed string, not a stored link.
     */
    fun getReferrerLink(): String? {
        return if (hasInfo) {
            "ReferrerBindingLink"
        } else {
            null
        }
    }

    /**
     * The referring store's location id while referral info is stored, otherwise null.
     */
    fun getLocationId2(): Int? {
        return if (hasInfo) {
            locationId
        } else {
            null
        }
    }

    fun getRefereeClickTimeText(): String? {
        return if (hasInfo) {
            // Formats in the default time zone, so a clickTime of 0 gives 1970-01-01 00:00:00
            // where that zone is UTC.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(Date(clickTime))
        } else {
            null
        }
    }

    // -1 marks a missing employee id
    fun getEmployeeId(): Int? {
        // Not gated by hasInfo, and the default 0 comes back as 0, not null.
        return if (locationEmployeeId == -1) {
            null
        } else {
            locationEmployeeId
        }
    }

    /**
     * Lets callers chain with ?. only while referral info exists.
     */
    fun ifHasInfo(): ReferralStore? {
        return if (hasInfo) {
            this
        } else {
            null
        }
    }
}
