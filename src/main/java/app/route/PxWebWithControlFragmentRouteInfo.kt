/*
 * Route info for the PxWebWithControlFragment key; iconModel is PxWebFragmentArgs, a class named
 * without WithControl, and labels hold only the LoginInterceptor class name.
 */
package app.route

import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.PxWebFragmentArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

internal object PxWebWithControlFragmentRouteInfo : LabeledItem {
    override val key: String
        get() = "com.torlanix.base.router.args.PxWebWithControlFragment"

    override val iconModel: KClass<PxWebFragmentArgs>
        get() = PxWebFragmentArgs::class

    override val labels: List<String>
        get() = arrayListOf(LoginInterceptor::class.java.name)
}
