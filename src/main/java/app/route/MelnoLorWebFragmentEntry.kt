/*
 * Describes the MelnoLorWebFragment destination as a LabeledItem: a constant key,
 * MelnoLorWebFragmentArgs as iconModel, and one label, the LoginInterceptor class name.
 */
package app.route

import app.route.ClassNameCollector.appendClassName
import sale.item.LabeledItem

object MelnoLorWebFragmentEntry : LabeledItem {
    /**
     * Returns a new list on each access.
     */
    override val labels: List<String>
        get() = ArrayList<String>().apply {
            appendClassName(com.torlanix.base.router.LoginInterceptor::class.java, "com.torlanix.base.router.L\u2026erceptor::class.java.name")
        }

    override val key: String = "com.torlanix.base.router.args.MelnoLorWebFragment"

    override val iconModel = com.torlanix.base.router.args.MelnoLorWebFragmentArgs::class
}
