package com.torlanix.module.coupon.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Signals that a coupon's detail could not be read: the coupon is gone (EMPTY), the server sent a
 * message to show (MESSAGE), or anything else (UNKNOWN).
 */
public class GetCouponDetailException extends Exception {

    public enum ErrorType {
        /**
         * 查無優惠券
         */
        EMPTY,
        /**
         * 附帶伺服器訊息的錯誤
         */
        MESSAGE,
        UNKNOWN
    }

    @NonNull
    public final ErrorType errorType;

    @Nullable
    public final String errorMessage;

    public GetCouponDetailException() {
        this(ErrorType.UNKNOWN, null);
    }

    public GetCouponDetailException(@NonNull ErrorType errorType) {
        this(errorType, null);
    }

    /**
     * A server message to show; the type is MESSAGE.
     */
    public GetCouponDetailException(@Nullable String errorMessage) {
        this(ErrorType.MESSAGE, errorMessage);
    }

    private GetCouponDetailException(@NonNull ErrorType errorType, @Nullable String errorMessage) {
        super(errorMessage);
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    @NonNull
    public ErrorType getType() {
        return errorType;
    }

    @Nullable
    public String getDetailMessage() {
        return errorMessage;
    }
}
