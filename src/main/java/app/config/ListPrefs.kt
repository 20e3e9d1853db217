package app.config

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

/**
 * How product lists are shown; a ListMode name, empty until the shopper picks one.
 */
class ListPrefs(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.list", Context.MODE_PRIVATE)

    var listMode: String by PreferenceDelegate(prefs, "com.torlanix.list.mode", "")
}
