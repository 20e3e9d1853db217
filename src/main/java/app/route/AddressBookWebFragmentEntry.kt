/*
 * Describes one destination as a LabeledItem with a fixed string key, an args class as iconModel,
 * and labels holding the LoginInterceptor class name.
 */
package app.route

import app.route.ClassNameCollector.appendClassName
import sale.item.LabeledItem

object AddressBookWebFragmentEntry : LabeledItem {
    /**
     * Built anew on every read, since this is a getter and not a stored list.
     */
    override val labels: List<String>
        get() = ArrayList<String>().apply {
            appendClassName(com.torlanix.base.router.LoginInterceptor::class.java, "com.torlanix.base.router.L\u2026erceptor::class.java.name")
        }

    override val key: String = "com.torlanix.base.router.args.AddressBookWebFragment"

    override val iconModel = com.torlanix.base.router.args.AddressBookWebFragmentArgs::class
}
