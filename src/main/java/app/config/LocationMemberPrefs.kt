/*
 * Keeps two boolean switches, location membership and member module, in one private
 * SharedPreferences file, reached through a single instance that the companion creates on first
 * use.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

class LocationMemberPrefs private constructor(context: Context) {

    /**
     * Although lazy, the file is opened during construction, because both delegates below read
     * prefsLazy.value when they are initialized.
     */
    private val prefsLazy: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(PREF_SHOP_CONTRACT, Context.MODE_PRIVATE)
    }
    var isLocationEnabled: Boolean by PreferenceDelegate(
        prefsLazy.value,
        KEY_LOCATION_MEMBER,
        false
    )
    var isMemberEnabled: Boolean by PreferenceDelegate(prefsLazy.value, KEY_MEMBER_MODULE, false)

    companion object {

        private const val PREF_SHOP_CONTRACT = "com.torlanix.shopcontract"
        private const val KEY_LOCATION_MEMBER = "com.torlanix.shareprefs.locationmember"
        private const val KEY_MEMBER_MODULE = "com.torlanix.shareprefs.membermodule"

        private var instance: LocationMemberPrefs? = null

        // Returns the cached instance if set; otherwise builds one under a lock, checking again so
        // a caller that waited reuses it.
        fun getInstance(context: Context): LocationMemberPrefs =
            instance ?: synchronized(this) {
                instance ?: LocationMemberPrefs(context).also { instance = it }
            }
    }
}
