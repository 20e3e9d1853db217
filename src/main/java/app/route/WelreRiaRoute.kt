/*
 * Describes the WelreRia route: its labels carry LoginInterceptor's class name, WelreRiaArgs is
 * its argument type, and key is a fixed lookup string.
 */
package app.route

import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.welreria.WelreRiaArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

@StabilityInferred(parameters = 0)
object WelreRiaRoute : LabeledItem {

    override val labels: List<String>
        get() = ArrayList<String>().apply {
            add(LoginInterceptor::class.java.name)
        }

    override val iconModel: KClass<out Any>
        get() = WelreRiaArgs::class

    override val key: String
        get() = "com.torlanix.base.router.args.welreria.WelreRia"

}
