package app.config

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

/**
 * The shop's official web shop: its name and address, whether the address has been checked, and
 * whether the official shop is in use.
 */
class OfficialShopUrlPrefs(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.officialshopurl", Context.MODE_PRIVATE)

    var officialShopName: String by PreferenceDelegate(prefs, "com.torlanix.officialshop.name", "")

    var officialShopUrl: String by PreferenceDelegate(prefs, "com.torlanix.officialshop.url", "")

    var isUrlChecked: Boolean by PreferenceDelegate(prefs, "com.torlanix.officialshop.urlchecked", false)

    var isOfficialShopEnabled: Boolean by PreferenceDelegate(prefs, "com.torlanix.officialshop.enabled", false)
}
