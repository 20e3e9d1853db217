package app.coupon.redeem

/**
 * What the coupon-code entry asks of its presenter: whether a member is signed in, and to take the
 * coupon a code names.
 */
interface CouponCodeRedeemer {
    fun isLoggedIn(): Boolean

    fun redeemCode(code: String)
}
