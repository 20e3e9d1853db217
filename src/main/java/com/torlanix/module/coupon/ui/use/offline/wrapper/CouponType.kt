package com.torlanix.module.coupon.ui.use.offline.wrapper

/**
 * CyteRo and Gift come from coupon discount kind; ShopCoupon from shop coupon detail.
 */
enum class CouponType {
    Gift,
    CyteRo,
    ShopCoupon,
    Unknown,
}
