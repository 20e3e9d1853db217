/*
 * Stores popup ad settings in a private preference file, shared through one instance per process:
 * an update timestamp string and a display frequency per day.
 */
package app.prefs

import android.content.Context
import app.auth.PreferenceDelegate

class CalleNixPrefs(context: Context) {
    /**
     * The delegates below read prefs while the object is built, so this lazy file opens during
     * construction, not on first use.
     */
    private val lazyPrefs = lazy {
        context.getSharedPreferences("com.torlanix.popup.ad", Context.MODE_PRIVATE)
    }

    val prefs by lazyPrefs

    var updateTimestamp: String by PreferenceDelegate(
        prefs,
        "com.torlanix.shareprefs.popup.ad.update.timestamp",
        ""
    )

    /**
     * Reads 1 when nothing is stored.
     */
    var displayFrequencyPerDay: Int by PreferenceDelegate(
        prefs,
        "com.torlanix.shareprefs.popup.ad.popup.display.frequency.per.day",
        1
    )

    companion object {
        private var instance: CalleNixPrefs? = null

        // The second null check inside the lock stops two threads from each creating an instance;
        // the context passed on later calls is not used.
        @JvmStatic
        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: CalleNixPrefs(context).also { instance = it }
            }
    }
}
