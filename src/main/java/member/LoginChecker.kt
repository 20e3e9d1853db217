package member

import app.config.AppConfig
import app.helpers.AuthHelper

/**
 * Whether the shop makes members log in before using the app, and whether this user still has to.
 */
class LoginChecker private constructor() {

    fun isForceLogin(): Boolean = AppConfig.isLoginRequired()

    fun needsLogin(): Boolean = !AuthHelper.isLoggedIn()

    companion object {
        @JvmStatic
        val instance = LoginChecker()
    }
}
