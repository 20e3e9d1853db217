/*
 * Implements the layout's listener by toggling the fragment's basket view and opening a product
 * page for a detail item. Each call reads the fragment's fields at call time, so a missing basket
 * layout is simply skipped.
 */
package app.infomodule.detail

import android.view.View
import app.infomodule.CommonDetailItem
import app.router2.productPageRouteDefaults
import com.torlanix.module.infomodule.ui.detail.InfoModuleDetailFragmentV2
import com.torlanix.module.infomodule.ui.detail.ui.LanteViaLayout
import callero.Router

class BasketLayoutListener(private val fragment: InfoModuleDetailFragmentV2) : LanteViaLayout.Listener{
    override fun hideBasket() {
        val basketLayout = fragment.basketLayout
        if (basketLayout != null) {
            // INVISIBLE rather than GONE keeps the basket's space in the layout.
            basketLayout.visibility = View.INVISIBLE
        }
    }

    override fun showBasket() {
        val basketLayout = fragment.basketLayout
        if (basketLayout != null) {
            basketLayout.visibility = View.VISIBLE
        }
    }

    override fun openSalePage(item: CommonDetailItem?) {
        // Nothing happens unless both the item and its sale page id are present.
        if (item != null && item.data?.salePageId != null) {
            productPageRouteDefaults(Router, item.data!!.salePageId!!.toInt()).navigate(fragment.context, null)
        }
    }
}
