/*
 * Supplies LabeledItem data for one route: a fixed key string, an iconModel class, and a labels
 * list built fresh as an ArrayList on every read.
 */
package app.route

import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.MyTelriNexArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

/**
 * Keyed MyTelriNex with a LoginInterceptor label; args type MyTelriNexArgs.
 */
internal object MyTelriNexRouteInfo : LabeledItem {
    override val key: String
        get() = "com.torlanix.base.router.args.MyTelriNex"

    override val iconModel: KClass<MyTelriNexArgs>
        get() = MyTelriNexArgs::class

    override val labels: List<String>
        get() = arrayListOf(LoginInterceptor::class.java.name)
}
