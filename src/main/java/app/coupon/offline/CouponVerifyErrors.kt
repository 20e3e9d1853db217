/*
 * Gathers the CouponVerifyException values that the offline use screen reports. Each one has an
 * error host, a code, a sub code and the CouponOfflineUse page. Most are lambdas, so callers must
 * invoke them, for example cyteRoError001(), and each call builds a new exception.
 * androidOfflineUsePageException is instead one instance, built once for each CouponVerifyErrors
 * object and returned every time it is read.
 */
package app.coupon.offline

import app.errorcode.ErrorCode
import com.torlanix.module.coupon.service.CouponVerifyException

class CouponVerifyErrors {
    /**
     * Codes are scoped by host: "001" under CyteRo and "001" under O2OApi2 are different errors.
     */
    val cyteRoError001 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.CyteRo,
            "001",
            "99",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    /**
     * The host-level errors, this one and the other CyteRo and O2OApi2 entries with sub code 99,
     * are kept apart from the return-code errors further down, whose sub codes are 01, 02, 09 or
     * 10.
     */
    val cyteRoError002 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.CyteRo,
            "002",
            "99",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    val cyteRoError003 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.CyteRo,
            "003",
            "99",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    /**
     * It sits before o2oApiError001 in the class, but that order has no effect because each
     * property is reached by name.
     */
    val o2oApiError002 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.O2OApi2,
            "002",
            "99",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    /**
     * It has the same code as cyteRoError001 but a different host, so the two are distinct errors.
     */
    val o2oApiError001 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.O2OApi2,
            "001",
            "99",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }

    /**
     * The server answered the barcode (001), verify (002) or detail (003) request with a return
     * code the screen cannot use; the sub code is the return code's number.
     */
    val apiError001Response09 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.CyteRo,
            "001",
            "09",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    /**
     * It differs from apiError001Response09 only in sub code 10.
     */
    val apiError001Response10 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.CyteRo,
            "001",
            "10",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    val apiError002Response09 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.CyteRo,
            "002",
            "09",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    val apiError002Response10 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.CyteRo,
            "002",
            "10",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    /**
     * Only code 003 under CyteRo uses the sub codes 01 and 02. Codes 001 and 002 use only 09 and
     * 10.
     */
    val apiError003Response01 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.CyteRo,
            "003",
            "01",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    val apiError003Response02 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.CyteRo,
            "003",
            "02",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    val apiError003Response09 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.CyteRo,
            "003",
            "09",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    val apiError003Response10 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.CyteRo,
            "003",
            "10",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    /**
     * The O2OApi2 return-code errors use only sub code 01, here with code 001.
     */
    val o2oApiError001Response01 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.O2OApi2,
            "001",
            "01",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    /**
     * It pairs with o2oApiError002, with sub code 01 in place of 99.
     */
    val o2oApiError002Response01 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.O2OApi2,
            "002",
            "01",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }

    /**
     * Any other failure on the offline use screen.
     */
    val androidOfflineUsePageException = CouponVerifyException(
        ErrorCode.ErrorHost.Android,
        "001",
        "99",
        ErrorCode.ErrorPage.CouponOfflineUse,
    )
}
