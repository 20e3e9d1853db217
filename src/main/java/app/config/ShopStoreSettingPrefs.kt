package app.config

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

/**
 * Whether the shop's store setting is switched on.
 */
class ShopStoreSettingPrefs(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.shopstoresetting", Context.MODE_PRIVATE)

    var isEnabled: Boolean by PreferenceDelegate(prefs, "com.torlanix.shopstoresetting.enabled", false)
}
