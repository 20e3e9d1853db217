/*
 * Describes the brand sale page route as a LabeledItem with no labels, BrandSalePageArg as its
 * argument type, and a fixed lookup key.
 */
package app.route

import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.base.router.args.brands.BrandSalePageArg
import kotlin.reflect.KClass
import sale.item.LabeledItem

@StabilityInferred(parameters = 0)
object BrandSalePageRoute : LabeledItem {

    override val labels: List<String>
        get() = ArrayList()

    override val iconModel: KClass<out Any>
        get() = BrandSalePageArg::class

    override val key: String
        get() = "com.torlanix.base.router.args.brands.BrandSalePageActivity"

}
