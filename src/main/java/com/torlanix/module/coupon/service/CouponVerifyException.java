/*
 * Checked exception for coupon verification failures; it carries either an ErrorType category or a
 * display error code string built from host, code and page parts.
 */
package com.torlanix.module.coupon.service;

import androidx.annotation.NonNull;

import app.errorcode.ErrorCode;

public class CouponVerifyException extends Exception {

    @SuppressWarnings("WeakerAccess")
    public enum ErrorType {
        /**
         * 讀取優惠券資料錯誤
         */
        GET_DATA_ERROR,
        /**
         * 超過商店設定的使用日期
         */
        OVER_USE_DATE,
        /**
         * 系統錯誤
         */
        SYSTEM_ERROR,
        /**
         * 優惠券類型未知
         */
        COUPON_TYPE_UNKNOWN,
        /**
         * 附帶顯示錯誤碼的錯誤
         */
        UNKNOWN_WITH_DISPLAY_CODE,
        UNKNOWN
    }

    @NonNull
    public final ErrorType errorType;

    public final String displayMessage;

    /**
     * Builds the code text with ErrorCode.buildErrorCode and fixes the type to
     * UNKNOWN_WITH_DISPLAY_CODE; no message goes to Exception, so getMessage stays null.
     */
    public CouponVerifyException(@NonNull ErrorCode.ErrorHost errorHost, @NonNull String mainErrorCode, @NonNull String subErrorCode, @NonNull ErrorCode.ErrorPage errorPage) {
        displayMessage = ErrorCode.buildErrorCode(errorHost, mainErrorCode, subErrorCode, errorPage);
        errorType = ErrorType.UNKNOWN_WITH_DISPLAY_CODE;
    }

    /**
     * displayMessage is null here, so only errorType describes the failure.
     */
    public CouponVerifyException(@NonNull ErrorType errorType) {
        this.errorType = errorType;
        this.displayMessage = null;
    }
}
