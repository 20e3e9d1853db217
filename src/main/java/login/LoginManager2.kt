package login

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDataType
import app.auth.PreferenceEntry
import app.auth.PreferenceMigration
import app.config.LoginType
import app.download.CollectionUtils
import app.prefs.SharedPrefsWrapper
import app.secureprefs.PrefsFile
import app.secureprefs.getEncryptedPreferences

/**
 * Holds login phone, country code and login type in encrypted preferences, copying older plain
 * values in once on first use.
 */
class LoginManager2(context: Context) {
    val preferences: SharedPreferences

    init {
        preferences = context.getEncryptedPreferences(PrefsFile.LoginPhone, false)
        // The migration runs only while hasMigrated reports false, so the listed keys are copied
        // at most once per preferences file.
        if (!PreferenceMigration.hasMigrated(preferences)) {
            // Each key is copied with its declared type; the login type is stored as an Int and
            // the rest as Strings.
            val preferenceEntries = CollectionUtils.listOf(
                PreferenceEntry("com.torlanix.country.code", PreferenceDataType.String),
                PreferenceEntry("torlaNixCellPhone", PreferenceDataType.String), PreferenceEntry(
                    "com.torlanix.login.loginType", PreferenceDataType.Int
                ),
                PreferenceEntry("com.torlanix.module.login.last.login.version", PreferenceDataType.String)
            )
            PreferenceMigration.migratePreferences(preferences, SharedPrefsWrapper(context), preferenceEntries)
        }
    }

    /**
     * An absent key and any stored value matching no known type both read as None, so unknown
     * numbers never throw.
     */
    val loginType: LoginType
        get() = if (!preferences.contains("com.torlanix.login.loginType")) LoginType.None else when (preferences.getInt(
            "com.torlanix.login.loginType", LoginType.None.value
        )) {
            LoginType.Torlanix.value -> LoginType.Torlanix
            LoginType.Facebook.value -> LoginType.Facebook
            LoginType.Line.value -> LoginType.Line
            LoginType.ThirdParty.value -> LoginType.ThirdParty
            else -> LoginType.None
        }

    fun setLoginType(loginType: LoginType) {
        // commit writes synchronously, so a read right after this call sees the new type.
        preferences.edit().putInt("com.torlanix.login.loginType", loginType.value).commit()
    }

    /**
     * Each check rereads preferences through loginType, so it reflects the latest stored value.
     */
    fun isLineLogin(): Boolean {
        val loginType = loginType
        return loginType.value == LoginType.Line.value
    }

    fun isFacebookLogin(): Boolean {
        val loginType = loginType
        return loginType.value == LoginType.Facebook.value
    }

    fun isTorlanixLogin(): Boolean {
        val loginType = loginType
        return loginType.value == LoginType.Torlanix.value
    }

    /**
     * Signed in with the shop's own phone account.
     */
    fun isNyAccount(): Boolean = isTorlanixLogin()

    fun isThirdPartyLogin(): Boolean {
        val loginType = loginType
        return loginType.value == LoginType.ThirdParty.value
    }

    /**
     * Keeps the country code of the member who logged in; commit writes it at once.
     */
    fun saveCountryCode(countryCode: String) {
        preferences.edit().putString("com.torlanix.country.code", countryCode).commit()
    }

    /**
     * Keeps the phone number (the account) of the member who logged in.
     */
    fun saveAccount(account: String) {
        preferences.edit().putString("torlaNixCellPhone", account).commit()
    }

    /**
     * The country code of the member who logged in; empty when none is kept.
     */
    fun getCountryCode(): String = preferences.getString("com.torlanix.country.code", "") ?: ""

    /**
     * The phone number (the account) of the member who logged in; empty when none is kept.
     */
    fun getPhone(): String = preferences.getString("torlaNixCellPhone", "") ?: ""
}
