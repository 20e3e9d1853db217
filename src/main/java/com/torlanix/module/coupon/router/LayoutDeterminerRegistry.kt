package com.torlanix.module.coupon.router

import com.torlanix.data.model.layout.LayoutTemplateData
import app.route2.RouteMatcher

/**
 * 優惠券模組提供給版型 (LayoutTemplateData) 使用的 determiner 清單
 */
object LayoutDeterminerRegistry {

    /**
     * Each determiner tests a different ContentType: CyteRoList, CyteRo, then
     * CouponLayoutDeterminer.
     */
    val layoutDeterminers: List<RouteMatcher<LayoutTemplateData>> =
        listOf(
            CyteRoListLayoutDeterminer,
            CyteRoLayoutDeterminer,
            CouponLayoutDeterminer
        )
}
