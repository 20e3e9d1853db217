package com.torlanix.module.coupon.service;

/**
 * Signals that exchanging points for a coupon, or refunding them, was refused; errorMessage is
 * the server's reason to show.
 */
public class ExchangeCouponException extends Exception {

    public final String errorMessage;

    public ExchangeCouponException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }
}
