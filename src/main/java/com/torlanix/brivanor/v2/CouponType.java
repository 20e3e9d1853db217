/*
 * Enumerates the two coupon kinds, Coupon and CyteRo.
 */
package com.torlanix.brivanor.v2;

public enum CouponType {
    Coupon,
    CyteRo
}
