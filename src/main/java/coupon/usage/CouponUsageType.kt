/*
 * The kinds of coupon usage, from which CouponUsageView picks its icon.
 */
package coupon.usage

enum class CouponUsageType {
    CyteRo,
    GiftCoupon,
    ShippingCoupon,
    PromoCode,
}
