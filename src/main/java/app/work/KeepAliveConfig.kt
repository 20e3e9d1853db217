package app.work

/**
 * Whether requests keep the member's session alive: on while the remote config's session
 * management is on.
 */
object KeepAliveConfig {
    val isEnabled: Boolean
        get() = SessionChecker.isEnabled()
}
