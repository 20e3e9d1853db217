/*
 * Describes the invite code route: its labels carry LoginInterceptor's class name, its argument
 * type is the generic NavigationArgs, and its key is a fixed lookup string.
 */
package app.route

import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.base.router.LoginInterceptor
import kotlin.reflect.KClass
import navigation.NavigationArgs
import sale.item.LabeledItem

@StabilityInferred(parameters = 0)
object InviteCodeRoute : LabeledItem {

    override val labels: List<String>
        get() = ArrayList<String>().apply {
            add(LoginInterceptor::class.java.name)
        }

    override val iconModel: KClass<out Any>
        get() = NavigationArgs::class

    override val key: String
        get() = "com.torlanix.base.router.args.InviteCodeFragment"

}
