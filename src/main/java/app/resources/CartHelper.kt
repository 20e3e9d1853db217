package app.resources

import app.errorcode.ErrorCode

object CartHelper {
    @JvmStatic
    fun buildCartUrl(errorHost: ErrorCode.ErrorHost?, backUrl: String?): String? {
        // Either argument being null yields null rather than a partial URL.
        if (errorHost == null || backUrl == null) {
            return null
        }

        // Uses the fixed code "99" with the shopping cart error page.
        return ErrorCode.buildErrorCode(errorHost, backUrl, "99", ErrorCode.ErrorPage.ShoppingCart)
    }

    /** The cart's error code for API [apiSerial] on [errorHost]: the same code [buildCartUrl] gives. */
    @JvmStatic
    fun getErrorCode(errorHost: ErrorCode.ErrorHost?, apiSerial: String?): String? = buildCartUrl(errorHost, apiSerial)
}
