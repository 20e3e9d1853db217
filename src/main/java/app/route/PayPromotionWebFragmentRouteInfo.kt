/*
 * Route info for the PayPromotionWebFragment key, with PayPromotionWebFragmentArgs as iconModel
 * and an empty labels list rebuilt on every read.
 */
package app.route

import com.torlanix.base.router.args.PayPromotionWebFragmentArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

internal object PayPromotionWebFragmentRouteInfo : LabeledItem {
    override val key: String
        get() = "com.torlanix.base.router.args.PayPromotionWebFragment"

    override val iconModel: KClass<PayPromotionWebFragmentArgs>
        get() = PayPromotionWebFragmentArgs::class

    override val labels: List<String>
        get() = arrayListOf()
}
