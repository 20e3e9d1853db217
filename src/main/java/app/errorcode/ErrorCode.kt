/*
 * Builds and describes app error codes of the form host code, colon, API serial, dot, error
 * serial, then an optional page code. Callers pick an ErrorHost and ErrorPage, and buildErrorCode
 * joins their codes with the serials.
 */
package app.errorcode

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class ErrorCode {
    companion object {
        @JvmField
        val errorCodePattern = """(\w{1,2}):(\w{3,})\.(\S\S)(\w{1,3})?""".toRegex()

        @JvmStatic
        @JvmOverloads
        fun buildErrorCode(host: ErrorHost, apiSerial: String, errorSerial: String, page: ErrorPage? = null): String {
            val builder = StringBuilder()
                .append(host.hostCode)
                .append(":")
                .append(apiSerial)
                .append(".")
                .append(errorSerial)
            // With no page, nothing is appended. For example, BFF, "123", "94" and SalePage give
            // B:123.94p, while a null page gives B:123.94.
            return page?.let {
                builder.append(it.pageCode).toString()
            } ?: builder.toString()
        }
    }

    /**
     * Page codes are not unique: SalePage and ShoppingCart both give "p", so the code alone cannot
     * tell them apart.
     */
    enum class ErrorPage(val pageCode: String){
        SalePage("p"),
        Home("s"),
        WelcomePage("w"),
        BrivaNor("z"),
        TelreMex("t"),
        CmsPage("c"),
        ShoppingCart("p"),
        CouponOfflineUse("f"),
        BrandTelreMex("b"),
        Unknown("")
    }

    enum class ErrorHost(val hostCode: String) {
        BFF("B"),
        MWeb("W"),
        CMS("C"),
        Tracking("T"),
        AppService("A"),
        CDN("N"),
        ApiServer("P"),
        AppCDN("D"),
        CyteRo("E"),
        O2OApi2("O"),
        Android("L"),
        Unknown("")
    }
}
