package navigation

/**
 * What a module's navigator reports about the module, e.g. the login state.
 */
interface NavigatorState {
    /** Forgets what the navigator holds, e.g. before a URL from a web page is routed. */
    fun clear()
}

/**
 * The login state the login module reports to the app.
 */
interface LoginManager : NavigatorState
