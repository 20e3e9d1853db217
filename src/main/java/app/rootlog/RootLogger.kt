package app.rootlog

import android.util.Log

/**
 * The log of the root checks.
 */
object RootLogger {

    private const val TAG = "RootChecker"

    /** Notes that a check found a sign of root. */
    @JvmStatic
    fun logDetected() {
        Log.v(TAG, "Root indicator detected")
    }

    /** Notes that a check could not run as planned. */
    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
