package coupondi

/**
 * The coupon module's component, set when the coupon plugin is attached; the coupon screens read
 * their dependencies from it.
 */
object CouponComponentHolder {
    @JvmField
    var component: Any? = null
}
