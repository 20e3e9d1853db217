/*
 * Gives a LabeledItem for the BindingFavoriteLocationFragment key, with its args class as
 * iconModel and the LoginInterceptor class name as the sole label.
 */
package app.route

import app.route.ClassNameCollector.appendClassName
import sale.item.LabeledItem

object BindingFavoriteLocationFragmentEntry : LabeledItem {
    override val labels: List<String>
        get() = ArrayList<String>().apply {
            // Only the first argument reaches the list, through Class.getName.
            appendClassName(com.torlanix.base.router.LoginInterceptor::class.java, "com.torlanix.base.router.L\u2026erceptor::class.java.name")
        }

    override val key: String = "com.torlanix.base.router.args.BindingFavoriteLocationFragment"

    override val iconModel = com.torlanix.base.router.args.BindingFavoriteLocationFragmentArgs::class
}
