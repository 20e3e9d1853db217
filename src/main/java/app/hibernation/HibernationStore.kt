/*
 * Keeps the last scheduled time as a Long property backed by a private SharedPreferences file. A
 * top-level helper wraps building the store in a Lazy.
 */
package app.hibernation

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

class HibernationStore(private val context: Context) {

    private val prefs: SharedPreferences by lazy { context.getSharedPreferences(KEY, Context.MODE_PRIVATE) }

    /**
     * Building the delegate reads prefs, so the preference file is fetched as soon as the store is
     * constructed.
     */
    var lastScheduledTime: Long by PreferenceDelegate(prefs, KEY_LAST_SCHEDULED, 0L)

    companion object {
        private const val KEY = "com.torlanix.hibernation.key"
        private const val KEY_LAST_SCHEDULED = "com.torlanix.hibernation.last.scheduled.key"
    }

}

/**
 * The hibernation store of [context], made when first read.
 */
fun lazySharedPreferenceStore(context: Context): Lazy<HibernationStore> =
    lazy(HibernationStoreProvider(context))
