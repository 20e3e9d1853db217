/*
 * Declares the login session checks (session, token, account, device), the stored phone and login
 * version values, clearing login data and opening the login screen.
 */
package navigation

import android.content.Context

/**
 * The login session as the login module sees it.
 */
interface SessionManager {
    fun isLoginSessionValid(): Boolean
    fun hasAuthToken(): Boolean
    fun isAccountLoggedIn(): Boolean
    fun isFacebookLogin(): Boolean
    fun isDeviceVerified(): Boolean
    fun clearAllLoginData()
    fun getCountryCode(): String
    fun getCellPhone(): String
    fun notifyUserLoggedIn()
    fun saveLastLoginVersion()
    fun navigateToLogin(context: Context)
    fun getLastLoginVersion(): String
    fun getLoginActivityClass(): Class<*>
}
