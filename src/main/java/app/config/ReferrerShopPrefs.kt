/*
 * Persists one referrer shop name string in a private SharedPreferences file through
 * PreferenceDelegate, using a single instance that the companion holds.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

class ReferrerShopPrefs(context: Context) {

    /**
     * The delegate on the next line reads prefsLazy.value at construction, so the file opens then.
     */
    private val prefsLazy: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }
    var referrer: String by PreferenceDelegate(prefsLazy.value, KEY_NAME, "")

    companion object {

        private const val PREF_NAME = "com.torlanix.referrer.config"
        private const val KEY_NAME = "com.torlanix.shop.referrershopname"

        private var instance: ReferrerShopPrefs? = null

        // JvmStatic lets Java call getInstance directly; the second null check inside the lock
        // makes a caller that waited reuse the instance already built.
        @JvmStatic
        fun getInstance(context: Context): ReferrerShopPrefs =
            instance ?: synchronized(this) {
                instance ?: ReferrerShopPrefs(context).also { instance = it }
            }
    }

}
