/*
 * Adds a product share item, replaces its action provider with a new
 * ProductPageShareActionProvider, and gives that provider the listener. actionProvider is lazy and
 * reads the provider back from the item, so init must call setActionProvider before the first
 * read, which then caches that instance. views returns the icon when one exists, or an empty list
 * otherwise. setOffset writes the offset directly to the provider's alpha.
 */
package menu

import android.app.Activity
import android.view.Menu
import android.view.View
import androidx.core.view.MenuItemCompat
import app.menu.MenuItemFactory
import com.torlanix.base.menu.MenuItemType
import com.torlanix.base.menu.shareview.ProductPageShareActionProvider

class ProductShareMenu(
        activity: Activity,
        menu: Menu,
        listener: ShareMenuListener
) : ShareMenuTarget {

    private val shareItem = MenuItemFactory.create(activity, menu, MenuItemType.ProductShare)

    private val actionProvider: ProductPageShareActionProvider by lazy {
        shareItem.actionProvider as ProductPageShareActionProvider
    }

    private val iconView: View? by lazy {
        shareItem.icon
    }

    init {
        val shareActionProvider = ProductPageShareActionProvider(activity)
        MenuItemCompat.setActionProvider(shareItem.menuItem, shareActionProvider)
        actionProvider.listener = listener
    }

    override val views: List<View>
        get() = listOfNotNull(iconView)

    override fun setOffset(offset: Float) {
        actionProvider.alpha = offset
    }
}
