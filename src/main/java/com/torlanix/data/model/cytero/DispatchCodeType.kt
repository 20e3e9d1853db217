package com.torlanix.data.model.cytero

/**
 * The kinds of promo code the dispatch API tells apart: referral codes (KOL, MGO), coupon codes and
 * shipping coupon codes.
 */
object DispatchCodeType {
    const val KOLCode = "KOLCode"
    const val MGOCode = "MGOCode"
    const val CyteRo = "CyteRo"
    const val ShippingCoupon = "ShippingCoupon"
}
