package debug

/**
 * Debug-only switches of the network layer.
 */
object DebugConfig {
    /**
     * Stetho's network inspector is not part of this build, so its interceptor stays off.
     */
    val isStethoEnabled: Boolean = false
}
