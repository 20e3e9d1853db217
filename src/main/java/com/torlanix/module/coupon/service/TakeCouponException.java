package com.torlanix.module.coupon.service;

/**
 * Signals that taking a coupon by its code was refused; reason is the server's message to show.
 */
public class TakeCouponException extends Exception {

    public final String reason;

    public TakeCouponException(String reason) {
        super(reason);
        this.reason = reason;
    }
}
