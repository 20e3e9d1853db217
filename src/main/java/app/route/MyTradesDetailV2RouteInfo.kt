/*
 * Route info for the MyTradesDetailV2 key; it reuses MyTradesDetailFragmentArgs as iconModel and
 * labels the route with the LoginInterceptor class name only.
 */
package app.route

import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.MyTradesDetailFragmentArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

internal object MyTradesDetailV2RouteInfo : LabeledItem {
    override val key: String
        get() = "com.torlanix.base.router.args.MyTradesDetailV2"

    override val iconModel: KClass<MyTradesDetailFragmentArgs>
        get() = MyTradesDetailFragmentArgs::class

    override val labels: List<String>
        get() = arrayListOf(LoginInterceptor::class.java.name)
}
