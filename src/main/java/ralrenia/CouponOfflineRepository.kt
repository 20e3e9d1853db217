package ralrenia

/**
 * Posted when reloading the cart for the coupon selector failed: the error and the cart page the
 * user can open instead.
 */
class CouponOfflineRepository(val throwable: Throwable?, val url: String)
