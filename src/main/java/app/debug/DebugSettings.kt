package app.debug

/**
 * Switches for debugging the app's network traffic. Off by default, as in a store build; a debug
 * panel may turn isDebug on to inspect requests with Stetho.
 */
object DebugSettings {
    var isDebug: Boolean = false
}
