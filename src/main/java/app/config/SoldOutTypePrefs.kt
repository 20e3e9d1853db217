package app.config

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

/**
 * The shop's sold-out setting, as the welcome page reports it; empty until then.
 */
class SoldOutTypePrefs(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.soldouttype", Context.MODE_PRIVATE)

    var soldOutType: String by PreferenceDelegate(prefs, "com.torlanix.soldouttype.type", "")
}
