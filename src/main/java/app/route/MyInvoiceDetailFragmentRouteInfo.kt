/*
 * Route info for the MyInvoiceDetailFragment key: iconModel is MyInvoiceDetailFragmentArgs, and
 * labels hold one entry, the LoginInterceptor class name, in a new list on each read.
 */
package app.route

import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.MyInvoiceDetailFragmentArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

internal object MyInvoiceDetailFragmentRouteInfo : LabeledItem {
    override val key: String
        get() = "com.torlanix.base.router.args.MyInvoiceDetailFragment"

    override val iconModel: KClass<MyInvoiceDetailFragmentArgs>
        get() = MyInvoiceDetailFragmentArgs::class

    override val labels: List<String>
        get() = arrayListOf(LoginInterceptor::class.java.name)
}
