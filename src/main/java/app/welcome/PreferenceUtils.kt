/*
 * Returns the length of a stored string. Throws NullPointerException with the given message when
 * the lookup yields null.
 */
package app.welcome

import android.content.SharedPreferences

object PreferenceUtils {
    @JvmStatic
    fun getStringLength(preferences: SharedPreferences, key: String, defValue: String, message: String): Int {
        return (preferences.getString(key, defValue) ?: throw NullPointerException("$message must not be null")).length
    }
}
