package app.modules

/**
 * The feature modules, for the callers that name them through ModuleManager.
 */
object ModuleManager {

    @JvmStatic
    fun getInstance(): ModuleManager = this

    /** Ends the member's login session (the login module's [navigation.SessionManager]). */
    val navigator: SessionNavigator
        get() = SessionNavigator(app.component.AppComponents.sessionManager)

    /** The login module: signs the member out. */
    val loginModule: app.component.AppComponents.LoginSession
        get() = app.component.AppComponents.getLoginManager()

    /** The navigation the coupon module's component is built with. */
    val navigationComponent: SessionNavigator
        get() = navigator

    class SessionNavigator(private val session: navigation.SessionManager) {
        /** Drops the stored login data. */
        fun clear() = session.clearAllLoginData()

        /** Leads the member to the login screen. */
        fun logout(context: android.content.Context) = session.navigateToLogin(context)
    }
}
