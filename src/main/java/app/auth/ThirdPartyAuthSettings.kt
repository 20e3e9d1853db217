/*
 * Keeps third-party sign-in switches in one process-wide instance, each one a boolean given to
 * PreferenceDelegate with its own key in the store from PrefsProvider and a default of false.
 * Callers get the object through getInstance, and the first context passed is the one kept.
 */
package app.auth

import android.content.Context

internal class ThirdPartyAuthSettings private constructor(context: Context) {
    companion object {
        private var instance: ThirdPartyAuthSettings? = null
        fun getInstance(context: Context): ThirdPartyAuthSettings {
            // Checks again inside the lock, so two threads racing on the first call end up with
            // one instance.
            return instance ?: synchronized(this) {
                instance ?: ThirdPartyAuthSettings(context).also { instance = it }
            }
        }
    }

    /**
     * Although lazy, the delegates below read prefs while the object is built, so the store is
     * opened at construction.
     */
    private val prefs by lazy(PrefsProvider(context))
    private val thirdPartyAuthEnablePref = PreferenceDelegate(prefs, "com.torlanix.thirdparty.auth.isThirdPartyAuthEnable", false)
    private val useThirdPartyLoginPref = PreferenceDelegate(prefs, "com.torlanix.thirdparty.auth.isUseThirdPartyLogin", false)
    var isThirdPartyAuthEnable by thirdPartyAuthEnablePref
    var isUseThirdPartyLogin by useThirdPartyLoginPref
        /**
         * Only this class can change isUseThirdPartyLogin; outside code may only read it.
         */
        private set
    /**
     * Whether the shop lets members sign in through its single sign-on app (thirdPartyToggles).
     */
    var isEnableThirdPartyAppSSO by PreferenceDelegate(prefs, "com.torlanix.thirdparty.auth.isEnableThirdPartyAppSSO", false)
}
