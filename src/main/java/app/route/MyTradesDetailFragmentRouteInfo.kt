/*
 * Supplies LabeledItem data: a fixed key string, MyTradesDetailFragmentArgs as iconModel, and a
 * labels list holding just the LoginInterceptor class name.
 */
package app.route

import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.MyTradesDetailFragmentArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

/**
 * Key string ends in MyTradesDetail, without Fragment; MyTelriNexDetailFragmentRoute binds this
 * info object.
 */
internal object MyTradesDetailFragmentRouteInfo : LabeledItem {
    /**
     * MyTradesDetailV2RouteInfo shares this args class but uses a key ending in MyTradesDetailV2.
     */
    override val key: String
        get() = "com.torlanix.base.router.args.MyTradesDetail"

    override val iconModel: KClass<MyTradesDetailFragmentArgs>
        get() = MyTradesDetailFragmentArgs::class

    override val labels: List<String>
        get() = arrayListOf(LoginInterceptor::class.java.name)
}
