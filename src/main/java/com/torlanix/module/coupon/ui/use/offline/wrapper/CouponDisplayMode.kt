/*
 * Names two display modes for an offline coupon: Detail and History.
 */
package com.torlanix.module.coupon.ui.use.offline.wrapper

enum class CouponDisplayMode {
    Detail, History
}
