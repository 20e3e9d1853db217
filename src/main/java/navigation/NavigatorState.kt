package navigation

/**
 * What a module's navigator reports about the module, e.g. the login state.
 */
interface NavigatorState

/**
 * The login state the login module reports to the app.
 */
interface LoginManager : NavigatorState
