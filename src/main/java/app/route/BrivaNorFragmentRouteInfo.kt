/*
 * Describes the BrivaNorFragment key: labels hold only the LoginInterceptor class name, rebuilt as
 * a new list on each read, and iconModel is the generic NavigationArgs class.
 */
package app.route

import com.torlanix.base.router.LoginInterceptor
import kotlin.reflect.KClass
import navigation.NavigationArgs
import sale.item.LabeledItem

internal object BrivaNorFragmentRouteInfo : LabeledItem {
    override val key: String
        get() = "com.torlanix.base.router.args.BrivaNorFragment"

    override val labels: List<String>
        get() = arrayListOf(LoginInterceptor::class.java.name)

    override val iconModel: KClass<NavigationArgs>
        get() = NavigationArgs::class
}
