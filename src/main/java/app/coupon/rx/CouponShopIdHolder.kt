/*
 * Supplies the member shop id, read from AppConfig.getMaxCount() on each call.
 */
package app.coupon.rx

import app.config.AppConfig

object CouponShopIdHolder {

    fun getMemberShopId(): Int {
        return AppConfig.getMaxCount()
    }
}
