package cart.salepage

import app.errorcode.ErrorCode

/**
 * Reports a cart failure by the host that failed and the error code; the throwable may be null.
 */
fun interface CartErrorReporter {
    fun report(host: ErrorCode.ErrorHost, errorCode: String, throwable: Throwable?)
}
