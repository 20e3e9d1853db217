/*
 * Describes the shopping cart route: its labels carry LoginInterceptor's class name,
 * ShoppingCartActivityArgs is its argument type, and key is a fixed lookup string.
 */
package app.route

import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.ShoppingCartActivityArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

@StabilityInferred(parameters = 0)
object ShoppingCartRoute : LabeledItem {

    override val labels: List<String>
        get() = ArrayList<String>().apply {
            add(LoginInterceptor::class.java.name)
        }

    override val iconModel: KClass<out Any>
        get() = ShoppingCartActivityArgs::class

    override val key: String
        get() = "com.torlanix.base.router.args.ShoppingCartActivity"
}
