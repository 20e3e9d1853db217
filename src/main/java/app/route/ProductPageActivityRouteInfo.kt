/*
 * LabeledItem and SelectableItem data for the ProductPageActivity key, with
 * ProductPageActivityArgs as iconModel and an empty labels list.
 */
package app.route

import com.torlanix.base.router.args.ProductPageActivityArgs
import app.res.AnimationResources
import kotlin.reflect.KClass
import sale.item.LabeledItem
import sale.item.SelectableItem

internal object ProductPageActivityRouteInfo : LabeledItem, SelectableItem {
    override val key: String
        get() = "com.torlanix.base.router.args.ProductPageActivity"

    override val iconModel: KClass<ProductPageActivityArgs>
        get() = ProductPageActivityArgs::class

    override val labels: List<String>
        get() = arrayListOf()

    /**
     * position is none_anim and isSelected is enter_bottom, the same pair that
     * BrivaNorSettingActivityRouteInfo returns.
     */
    override val position: Int
        get() = AnimationResources.none_anim

    override val isSelected: Int
        get() = AnimationResources.enter_bottom
}
