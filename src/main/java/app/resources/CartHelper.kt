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
}
