package app.errorcode

import android.util.Log
import app.download.ErrorReporter
import com.torlanix.base.retrofit.DisplayCodeException

/**
 * Records a failure under the error code shown to the user.
 */
object ErrorCodeLogger {

    /**
     * Reports [cause] under [errorCode], writes "[messagePrefix][errorCode]" to the log under
     * [tag], and gives the exception that shows [displayCode] to the user.
     */
    @JvmStatic
    fun logError(
        messagePrefix: String,
        errorCode: String,
        tag: String,
        cause: Throwable,
        displayCode: String
    ): DisplayCodeException {
        ErrorReporter.getInstance().recordError(errorCode, cause)
        Log.e(tag, messagePrefix + errorCode, cause)
        return DisplayCodeException(displayCode)
    }
}

/**
 * A failure that got the error code in its message, such as "ErrorCode B:105.99w".
 */
class ErrorCodeError(message: String, cause: Throwable) : Exception(message, cause)

/**
 * The error log of the error codes.
 */
object Logger {

    /** Reports [error] under [errorCode] and writes it to the log. */
    @JvmStatic
    fun e(error: Throwable, errorCode: String) {
        ErrorReporter.getInstance().recordError(errorCode, error)
        Log.e("ErrorCodeError", error.message, error)
    }
}
