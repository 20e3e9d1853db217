package app.config

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

/**
 * App-wide flags: whether the intro has been shown and whether this is the first launch, which
 * holds until something stores false.
 */
class AppSettingPrefs(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.appsetting", Context.MODE_PRIVATE)

    var isIntroShown: Boolean by PreferenceDelegate(prefs, "com.torlanix.appsetting.introshown", false)

    var isFirstLaunch: Boolean by PreferenceDelegate(prefs, "com.torlanix.appsetting.firstlaunch", true)
}
