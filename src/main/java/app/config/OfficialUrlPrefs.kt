/*
 * Stores official URL availability, a forced-domain flag, the official URL and the mobile domain
 * in a private SharedPreferences file; each object built gets its own handle.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

class OfficialUrlPrefs(context: Context) {
    private val prefsLazy: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(
            "com.torlanix.officialUrl",
            Context.MODE_PRIVATE
        )
    }
    /**
     * The delegates below read prefs while initializing, so the lazy file is opened as soon as an
     * object is built.
     */
    val prefs: SharedPreferences by prefsLazy
    var isOfficialUrlIsAvailable: Boolean by PreferenceDelegate(
        prefs,
        "com.torlanix.official_url_available",
        false
    )
    var isForcedOfficialDomain: Boolean by PreferenceDelegate(
        prefs,
        "com.torlanix.is_forced_official_domain",
        false
    )
    var officialUrl: String by PreferenceDelegate(prefs, "com.torlanix.official_url", "")
    var mobileDomain: String by PreferenceDelegate(prefs, "com.torlanix.mobile_domain", "")

}
