/*
 * Route info for the MyLocationBooksFragment key, with the generic NavigationArgs class as
 * iconModel and a single LoginInterceptor class name in labels.
 */
package app.route

import com.torlanix.base.router.LoginInterceptor
import kotlin.reflect.KClass
import navigation.NavigationArgs
import sale.item.LabeledItem

internal object MyLocationBooksFragmentRouteInfo : LabeledItem {
    override val key: String
        get() = "com.torlanix.base.router.args.MyLocationBooksFragment"

    override val iconModel: KClass<NavigationArgs>
        get() = NavigationArgs::class

    override val labels: List<String>
        get() = arrayListOf(LoginInterceptor::class.java.name)
}
