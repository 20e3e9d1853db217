package com.torlanix.module.coupon.service;

import androidx.annotation.NonNull;

/**
 * Signals that a coupon list could not be read: it is empty (EMPTY) or the server refused
 * (UNKNOWN).
 */
public class GetCouponListException extends Exception {

    public enum ErrorType {
        EMPTY,
        UNKNOWN
    }

    @NonNull
    public final ErrorType errorType;

    public GetCouponListException(@NonNull ErrorType errorType) {
        this.errorType = errorType;
    }
}
