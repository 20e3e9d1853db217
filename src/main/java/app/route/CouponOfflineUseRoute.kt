/*
 * Route description for the coupon offline-use screen, with no labels and
 * CouponOfflineUseActivityArgs as its argument type. Its key is the one that
 * createCouponOfflineUseRoute passes to NyRouter.build.
 */
package app.route

import com.torlanix.module.coupon.router.CouponOfflineUseActivityArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

object CouponOfflineUseRoute : LabeledItem {

    override val labels: List<String>
        get() = ArrayList()

    override val iconModel: KClass<out Any>
        get() = CouponOfflineUseActivityArgs::class

    override val key: String
        get() = "com.torlanix.module.coupon.router.CouponOfflineUse"
}
