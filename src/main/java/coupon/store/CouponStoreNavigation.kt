package coupon.store

import app.coupon.viewmodel.CouponViewModel

/**
 * The store coupon list's way to the other coupon tabs, for the "more coupons" footer.
 */
class CouponStoreNavigation(val router: CouponViewModel)
