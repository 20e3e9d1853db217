package app.download

import android.util.Log

/**
 * Reports non-fatal errors, breadcrumbs, events and screens. No crash-reporting service is part of
 * the build, so every report goes to the device log under the tag "ErrorReporter".
 */
class ErrorReporter private constructor() {

    /** Writes [message] with [key] at [priority] (a [Log] level). */
    fun log(priority: Int, key: String, message: String) {
        Log.println(priority, TAG, "$key: $message")
    }

    /** Writes a breadcrumb [message]. */
    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun logMessage(key: String, message: String) = log(Log.INFO, key, message)

    fun logEvent(key: String, message: String) = log(Log.INFO, key, message)

    fun logEvent(code: Int, message: String) = log(Log.INFO, code.toString(), message)

    /** Writes the [screen] the user opened, with its [title] when there is one. */
    fun logScreen(screen: String, title: String?) {
        log(Log.INFO, "screen", if (title == null) screen else "$screen ($title)")
    }

    fun trackScreen(screen: String, title: String?) = logScreen(screen, title)

    /** Reports a non-fatal [throwable]. */
    fun recordException(throwable: Throwable) {
        Log.e(TAG, "Non-fatal exception", throwable)
    }

    fun logException(throwable: Throwable) = recordException(throwable)

    fun report(throwable: Throwable) = recordException(throwable)

    fun reportNonFatal(throwable: Throwable) = recordException(throwable)

    /** Reports a non-fatal [throwable] raised by the input [value]. */
    fun report(throwable: Throwable, value: String?) {
        Log.e(TAG, "Non-fatal exception, input: $value", throwable)
    }

    fun reportError(throwable: Throwable, value: String?) = report(throwable, value)

    /** Reports a failed [operation] with its error [message]. */
    fun reportError(operation: String, message: String) {
        Log.e(TAG, "$operation: $message")
    }

    /** Reports [throwable] under the display [errorCode] shown to the user. */
    fun recordError(errorCode: String, throwable: Throwable) {
        Log.e(TAG, "ErrorCode $errorCode", throwable)
    }

    companion object {
        private const val TAG = "ErrorReporter"
        private val INSTANCE = ErrorReporter()

        @JvmStatic
        fun getInstance(): ErrorReporter = INSTANCE

        @get:JvmName("instanceValue")
        val instance: ErrorReporter
            get() = INSTANCE

        @JvmStatic
        fun createInstance(): ErrorReporter = INSTANCE

        @JvmStatic
        fun logger(): ErrorReporter = INSTANCE
    }
}
