package com.torlanix.module.coupon.service;

import androidx.annotation.NonNull;

/**
 * Signals that the coupon usage history could not be read: it is empty (EMPTY) or the server
 * refused with a message (UNKNOWN).
 */
public class GetCouponHistoryException extends Exception {

    public enum ErrorType {
        EMPTY,
        UNKNOWN
    }

    @NonNull
    public final ErrorType errorType;

    public final String errorMessage;

    public GetCouponHistoryException(@NonNull ErrorType errorType, String errorMessage) {
        super(errorMessage);
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }
}
