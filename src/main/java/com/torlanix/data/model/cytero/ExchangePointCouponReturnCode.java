package com.torlanix.data.model.cytero;

/**
 * The answer of exchanging points for a coupon; data is the slave id of the coupon the member got.
 */
public class ExchangePointCouponReturnCode {

    public String returnCode;
    public String message;
    public long data;
}
