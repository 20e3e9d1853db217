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
            ErrorCode.ErrorHost.CyteRo,
            "001",
            "99",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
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
    val o2oApiError002 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.O2OApi2,
            "002",
            "99",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
    val o2oApiError001 = {
        CouponVerifyException(
            ErrorCode.ErrorHost.O2OApi2,
            "001",
            "99",
            ErrorCode.ErrorPage.CouponOfflineUse,
        )
    }
}
