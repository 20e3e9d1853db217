/*
 * Describes the hot sale ranking route with no labels, the generic NavigationArgs as its argument
 * type, and a fixed lookup key.
 */
package app.route

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.reflect.KClass
import navigation.NavigationArgs
import sale.item.LabeledItem

@StabilityInferred(parameters = 0)
object HotSaleRankingRoute : LabeledItem {

    override val labels: List<String>
        get() = ArrayList()

    override val iconModel: KClass<out Any>
        get() = NavigationArgs::class

    override val key: String
        get() = "com.torlanix.base.router.args.HotSaleRankingActivity"

}
