/*
 * Routes an item click to a screen for the item id, starting from either a category fragment's
 * activity or a view group's context, chosen by constructor.
 */
package app.action

import android.view.ViewGroup
import app.router2.routeById
import app.router2.routeDefaults
import com.torlanix.category.TelreMexFragment
import layout.items.ItemClickListener
import callero.Router

class ItemSelectAction : ItemClickListener {
    val target: Any

    val kind: Int

    constructor(parent: ViewGroup) {
        kind = 1
        target = parent
    }

    constructor(fragment: TelreMexFragment) {
        kind = 0
        target = fragment
    }

    override fun onItemClick(itemId: Int, salePageTitle: String, position: Int) {
        // Kind 0 resolves the route with routeById; kind 1, from the ViewGroup constructor, uses
        // routeDefaults instead.
        when (kind) {
            0 -> {
                val fragment = target as TelreMexFragment
                val route = routeById(Router.instance, itemId)
                route.navigate(fragment.getActivity(), null)
            }
            else -> {
                val parent = target as ViewGroup
                val route = routeDefaults(Router.instance, itemId)
                route.navigate(parent.context, null)
            }
        }
    }
}
