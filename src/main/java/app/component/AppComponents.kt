package app.component

import navigation.SessionManager

/**
 * The app-wide parts the start tasks and the main screen reach: the member's login session.
 */
object AppComponents {

    @JvmStatic
    fun getInstance(): AppComponents = this

    /**
     * The login session of the login module; set when that module is attached.
     */
    lateinit var sessionManager: SessionManager

    fun getLoginManager(): LoginSession = LoginSession(sessionManager)

    /**
     * Signs the member out of the app.
     */
    class LoginSession(private val session: SessionManager) {
        fun logout() {
            session.clearAllLoginData()
        }
    }
}
