package com.torlanix.module.coupon.service;

import androidx.annotation.NonNull;

/**
 * Signals that the point-exchange coupon list could not be read: it is empty (EMPTY) or the server refused
 * (UNKNOWN).
 */
public class GetCouponPointListException extends Exception {

    public enum ErrorType {
        EMPTY,
        UNKNOWN
    }

    @NonNull
    public final ErrorType errorType;

    public GetCouponPointListException(@NonNull ErrorType errorType) {
        this.errorType = errorType;
    }
}
