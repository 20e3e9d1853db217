package cart.salepage

import app.errorcode.ErrorCode

/**
 * Reports a cart failure; message and exception may both be null.
 */
fun interface CartErrorReporter {
    fun report(errorCode: ErrorCode, message: String?, exception: Throwable?)
}
