/*
 * Describes the RegularOrderFragment destination: a constant key, the generic NavigationArgs class
 * as iconModel, and one label naming LoginInterceptor.
 */
package app.route

import app.route.ClassNameCollector.appendClassName
import navigation.NavigationArgs
import sale.item.LabeledItem

object RegularOrderFragmentEntry : LabeledItem {
    override val labels: List<String>
        get() = ArrayList<String>().apply {
            appendClassName(com.torlanix.base.router.LoginInterceptor::class.java, "com.torlanix.base.router.L\u2026erceptor::class.java.name")
        }

    override val key: String = "com.torlanix.base.router.args.RegularOrderFragment"

    /**
     * Uses the shared NavigationArgs type instead of a fragment-specific args class.
     */
    override val iconModel = NavigationArgs::class
}
