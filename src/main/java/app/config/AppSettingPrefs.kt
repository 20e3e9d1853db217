package app.config

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

/**
 * App-wide flags: whether the intro has been shown, whether this is the first launch, and whether
 * the privacy terms count as accepted; the last two hold until something stores false. The app
 * asks for no consent of its own: its privacy terms are a page opened from settings and the login
 * note, so the store features the flag gates (store coupons, the api2 host, retail channels) run.
 */
class AppSettingPrefs(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.appsetting", Context.MODE_PRIVATE)

    var isIntroShown: Boolean by PreferenceDelegate(prefs, "com.torlanix.appsetting.introshown", false)

    var isFirstLaunch: Boolean by PreferenceDelegate(prefs, "com.torlanix.appsetting.firstlaunch", true)

    var isPrivacyAccepted: Boolean by PreferenceDelegate(prefs, "com.torlanix.appsetting.privacyaccepted", true)
}
