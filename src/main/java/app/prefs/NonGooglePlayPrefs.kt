/*
 * Records whether the app runs outside Google Play, plus a version name and an update time, in a
 * private preference file reached through a single cached instance.
 */
package app.prefs

import android.content.Context
import app.auth.PreferenceDelegate

/**
 * The constructor is private, so instances come only from getInstance.
 */
class NonGooglePlayPrefs private constructor(context: Context){
    private val lazyPrefs = lazy {
        context.getSharedPreferences("com.torlanix.app.non.google.play", Context.MODE_PRIVATE)
    }

    private val prefs by lazyPrefs

    var appVersionName: String by PreferenceDelegate(prefs, "com.torlanix.nongoogleplay.versionname", "")
    /**
     * 0L is read when no update time has been stored.
     */
    var updateTime: Long by PreferenceDelegate(prefs, "com.torlanix.nongoogleplay.updatetime", 0L)


    var isNonGooglePlay: Boolean by PreferenceDelegate(
        prefs,
        "com.torlanix.nongoogleplay",
        false
    )


    companion object {
        // This is internal and writable, so code in the same module can replace or reset the
        // cached instance.
        internal var instance: NonGooglePlayPrefs? = null
        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: NonGooglePlayPrefs(context).also { instance = it }
            }
    }


}
