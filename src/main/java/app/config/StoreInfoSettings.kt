package app.config

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

/**
 * Store settings from the welcome page: whether the shop shows its store list.
 */
class StoreInfoSettings(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.storeinfo.settings", Context.MODE_PRIVATE)

    /**
     * Shown until the welcome page stores false.
     */
    var isDisplayStoreList: Boolean by PreferenceDelegate(prefs, "com.torlanix.storeinfo.displaystorelist", true)

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: StoreInfoSettings? = null

        @JvmStatic
        fun getInstance(context: Context): StoreInfoSettings =
            instance ?: synchronized(this) {
                instance ?: StoreInfoSettings(context).also { instance = it }
            }
    }
}
