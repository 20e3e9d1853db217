package app.cart.callback

import app.errorcode.ErrorCode
import cart.salepage.CartErrorReporter

/**
 * Hands a cart failure to a function of the failed host, the error code and the throwable.
 */
class ErrorCallbackAdapter(
    private val onError: (ErrorCode.ErrorHost, String, Throwable?) -> Unit,
) : CartErrorReporter {

    override fun report(host: ErrorCode.ErrorHost, errorCode: String, throwable: Throwable?) {
        onError(host, errorCode, throwable)
    }
}
