package app.coupon.offline

import app.errorcode.ErrorCode
import com.torlanix.module.coupon.service.CouponVerifyException

/**
 * Each property is a factory lambda, so every call builds a fresh exception rather than sharing
 * one instance.
 */
class CouponVerifyErrors {
    /**
     * Codes are scoped by host: "001" under CyteRo and "001" under O2OApi2 are different errors.
     */
    val cyteRoError001 = {
        CouponVerifyException(
            host = ErrorCode.ErrorHost.CyteRo,
            errorCode = "001",
            config = "99",
            page = ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    val cyteRoError002 = {
        CouponVerifyException(
            host = ErrorCode.ErrorHost.CyteRo,
            errorCode = "002",
            config = "99",
            page = ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    val cyteRoError003 = {
        CouponVerifyException(
            host = ErrorCode.ErrorHost.CyteRo,
            errorCode = "003",
            config = "99",
            page = ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    val o2oApiError002 = {
        CouponVerifyException(
            host = ErrorCode.ErrorHost.O2OApi2,
            errorCode = "002",
            config = "99",
            page = ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    val o2oApiError001 = {
        CouponVerifyException(
            host = ErrorCode.ErrorHost.O2OApi2,
            errorCode = "001",
            config = "99",
            page = ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
}
