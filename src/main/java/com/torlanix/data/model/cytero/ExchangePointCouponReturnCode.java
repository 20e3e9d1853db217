package com.torlanix.data.model.cytero;

/**
 * The answer of exchanging points for a coupon.
 */
public class ExchangePointCouponReturnCode {

    public String returnCode;
    public String message;
}
