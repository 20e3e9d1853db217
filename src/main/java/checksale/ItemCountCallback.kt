package checksale

import app.helpers.ShoppingCartCountHelper

/**
 * Passes the cart's item count on to the screens that show the cart badge.
 */
object ItemCountCallback : (Int) -> Unit {
    override fun invoke(count: Int) {
        ShoppingCartCountHelper.setCartItemCount(count)
    }
}
