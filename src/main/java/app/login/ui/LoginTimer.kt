package app.login.ui

/**
 * Two stopwatches of the login flow; each start returns the start time, each elapsed value is
 * milliseconds since that start.
 */
interface LoginTimer {
    fun startFirstTimer(): Long
    fun startSecondTimer(): Long
    fun getFirstElapsed(): Long
    fun getSecondElapsed(): Long
}
