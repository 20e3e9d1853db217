/*
 * Stores a promo code and its pool group id in a private preference file, and clearPromoCode
 * resets both.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

/**
 * There is no shared instance, so each object opens the file through its own context.
 */
class PromoCodePrefs(private val context: Context) {

    private val lazySharePref: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(
            "com.torlanix.module.shoppingcart.promocodeprefs",
            Context.MODE_PRIVATE
        )
    }

    /**
     * lazySharePref.value is read here, while the object is built, so the lazy wrapper does not
     * delay opening the file.
     */
    var promoCode: String by
        PreferenceDelegate(lazySharePref.value, "com.torlanix.module.shoppingcart.promocode", "")
    var promoCodePoolGroupId: String by
        PreferenceDelegate(
            lazySharePref.value,
            "com.torlanix.module.shoppingcart.promocode.poolgroupid",
            ""
        )

    /**
     * Empty strings are also the delegates' defaults, so cleared values read the same as values
     * that were never set.
     */
    fun clearPromoCode() {
        promoCode = ""
        promoCodePoolGroupId = ""
    }


}
