package app.coupon.product

import android.content.Context
import com.torlanix.module.coupon.model.CouponInfo

interface PageLoader {
    /**
     * Reloads the coupon and the member's status of it; isLogin says whether the member's
     * categories and products are loaded too.
     */
    fun refresh(isLogin: Boolean)

    /**
     * Collects the coupon for the member.
     */
    fun drawCoupon(coupon: CouponInfo)

    /**
     * Shares the coupon's link with the given description.
     */
    fun triggerShare(context: Context, description: String, link: String, couponId: Long)

    /**
     * Every parameter has a default, so a bare call loads the first page of category 0 with 100
     * items per page.
     */
    fun loadProducts(categoryId: Int = 0, page: Int = 0, pageSize: Int = 100, forceShow: Boolean = false)
}
