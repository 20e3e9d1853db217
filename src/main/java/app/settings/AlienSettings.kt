package app.settings

import android.content.Context
import android.content.SharedPreferences

/**
 * The test locale ("alien mode") chosen in the settings screen's test menu: with it on, the app
 * shows its texts in [alienLanguage] and [alienRegion] instead of the shop's language, to find
 * missing translations and broken layouts. The activity must be recreated to apply a change.
 */
class AlienSettings(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val isAlienModeEnabled: Boolean
        get() = prefs.getBoolean(KEY_ENABLED, false)

    val alienLanguage: String
        get() = prefs.getString(KEY_LANGUAGE, "").orEmpty()

    val alienRegion: String
        get() = prefs.getString(KEY_REGION, "").orEmpty()

    fun setAlienModeEnable(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    /** [language] is an ISO 639 code such as "zu". */
    fun setAlienLanguage(language: String) {
        prefs.edit().putString(KEY_LANGUAGE, language).apply()
    }

    /** [region] is an ISO 3166 code such as "ZA". */
    fun setAlienRegion(region: String) {
        prefs.edit().putString(KEY_REGION, region).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "com.torlanix.settings.alien"
        private const val KEY_ENABLED = "com.torlanix.settings.alien.enabled"
        private const val KEY_LANGUAGE = "com.torlanix.settings.alien.language"
        private const val KEY_REGION = "com.torlanix.settings.alien.region"
    }
}
