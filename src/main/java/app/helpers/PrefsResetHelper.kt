package app.helpers

import android.content.Context
import android.content.SharedPreferences

/**
 * The member's cached data on the device, dropped at logout: the preference file and the cache
 * directory (responses cached for the member).
 */
class PrefsResetHelper(private val context: Context) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Deletes the files in the app's cache directory. */
    fun clearCache() {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    companion object {
        private const val PREFERENCES_NAME = "com.torlanix.member.cache"
    }
}
