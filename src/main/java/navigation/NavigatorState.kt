package navigation

/**
 * What a module's navigator reports about the module, e.g. the login state.
 */
interface NavigatorState {
    /** Drops what the module keeps of its navigation state; a state that keeps nothing does nothing. */
    fun clear() {}
}

/**
 * The login state the login module reports to the app.
 */
interface LoginManager : NavigatorState
