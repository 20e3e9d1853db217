/*
 * Gathers the coupon module's push-message route matchers into one read-only list, CyteRo list and
 * my-coupon pages first, then shop coupon pages.
 */
package com.torlanix.module.coupon.router

import com.torlanix.data.model.NotifyMessage
import app.route2.RouteMatcher

/**
 * 優惠券模組提供給推播訊息 (NotifyMessage) 使用的 determiner 清單
 */
object NotifyMessageDeterminerRegistry {

    /**
     * ShopCouponDetailDeterminer accepts NotifyTargetType.Coupon, which none of the CyteRo entries
     * above test.
     */
    val notifyMessageDeterminers: List<RouteMatcher<NotifyMessage>> =
        listOf(
            /* CyteRo places */
            CyteRoListDeterminer,
            FreeShippingCouponListDeterminer,
            GiftCyteRoListDeterminer,
            StoreCouponListDeterminer,

            MyCyteRoDeterminer,
            MyFreeShippingCyteRoDeterminer,
            MyGiftCyteRoDeterminer,
            MyCouponListDeterminer,

            /* ShopCoupon places */
            CouponProductDeterminer,
            CouponDetailDeterminer,
            ShopCouponDetailDeterminer
        )
}
