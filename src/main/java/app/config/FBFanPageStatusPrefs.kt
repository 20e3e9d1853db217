/*
 * Keeps the fan page switch in its own private preferences file; reads give false until true is
 * stored.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

/**
 * Whether the shop's Facebook fan page is shown.
 */
class FBFanPageStatusPrefs(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.fbfanpage.status", Context.MODE_PRIVATE)

    var isFanPageEnabled: Boolean by PreferenceDelegate(prefs, "com.torlanix.fbfanpage.isenabled", false)
}
