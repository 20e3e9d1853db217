package app.config

import android.content.Context
import android.content.SharedPreferences

/**
 * The domains whose links open in the external browser, as the JSON list the start tasks load
 * from the CDN; null until then.
 */
class BrowserConfigPrefs(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.browserconfig", Context.MODE_PRIVATE)

    var externalBrowserDomainList: String?
        get() = prefs.getString("com.torlanix.browserconfig.externalbrowserdomains", null)
        set(value) {
            prefs.edit().putString("com.torlanix.browserconfig.externalbrowserdomains", value).apply()
        }
}
