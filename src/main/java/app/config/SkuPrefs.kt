package app.config

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

/**
 * Whether choosing a SKU opens as a popup.
 */
class SkuPrefs(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.sku", Context.MODE_PRIVATE)

    var isPopupEnabled: Boolean by PreferenceDelegate(prefs, "com.torlanix.sku.popup.enabled", false)
}
