package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Hands out the app's default preferences, the store that settings and flags without a file of
 * their own are kept in. The three names return the same store.
 */
object PreferenceProvider {
    @JvmStatic
    @Suppress("DEPRECATION")
    operator fun get(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = get(context)

    @JvmStatic
    fun getSharedPreferences(context: Context): SharedPreferences = get(context)
}
