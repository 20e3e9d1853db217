package com.torlanix.data.model.php;

/**
 * The answer of using a shop coupon at a store: the status ("success" when it was used) and the coupon
 * with its serial numbers to show.
 */
public class PhpCouponUseStatus {

    public String status;
    public String msg;
    public PhpCouponElement coupon = new PhpCouponElement();
}
