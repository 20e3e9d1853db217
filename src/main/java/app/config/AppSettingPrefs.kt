package app.config

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

/**
 * App-wide flags: whether the intro has been shown, whether this is the first launch, which holds
 * until something stores false, and whether the privacy terms have been accepted.
 */
class AppSettingPrefs(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.appsetting", Context.MODE_PRIVATE)

    var isIntroShown: Boolean by PreferenceDelegate(prefs, "com.torlanix.appsetting.introshown", false)

    var isFirstLaunch: Boolean by PreferenceDelegate(prefs, "com.torlanix.appsetting.firstlaunch", true)

    var isPrivacyAccepted: Boolean by PreferenceDelegate(prefs, "com.torlanix.appsetting.privacyaccepted", false)
}
