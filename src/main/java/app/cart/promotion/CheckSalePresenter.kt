/*
 * Declares what a check-sale page presenter offers: refreshing and redrawing the cart, delivery
 * period and count choices, sale page item selection, removal and moves to favourites, checkout
 * submission, and saving or restoring state through a Bundle.
 */
package app.cart.promotion

import android.os.Bundle
import app.shoppingcart.promotion.ShoppingCartAction
import cart.salepage.CartSalePageItem
import cart.salepage.SalePageSlot
import com.torlanix.data.model.shoppingcart.v4.SelectedDeliveryPeriod
import com.torlanix.data.model.shoppingcart.v4.SelectedMaxDeliveryCount
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

interface CheckSalePresenter {

    /**
     * Checks the cart and goes on to the next step.
     */
    fun refresh()
    fun setDeliveryPeriod(period: SelectedDeliveryPeriod)
    fun setMaxDeliveryCount(count: SelectedMaxDeliveryCount)
    fun handleSalePageItem(pos: Int, item: SalePageSlot)
    fun resetState()
    /**
     * Accepts a null Bundle.
     */
    fun restoreState(state: Bundle?)
    fun clearSelections()
    fun submitCheckout(action: ShoppingCartAction, actionValue: String?)
    fun addFavoriteItem(cartItem: CartSalePageItem, pos: Int)
    fun moveItemToFavorite(cartItem: CartSalePageItem, pos: Int)
    fun removeSaleItem(cartItem: CartSalePageItem, pos: Int)
    fun deleteSaleItem(cartItem: CartSalePageItem)
    /**
     * Nullable, so callers must handle the case where no cart is available.
     */
    fun getShoppingCart(): ShoppingCartV4?
    /**
     * The last list index holding a row of one of the given view types, or -1.
     */
    fun findWrapperIndexByType(vararg type: Int): Int
    fun refreshView()
    fun notifyItemChanged(cartItem: CartSalePageItem)
    fun selectPage(pos: Int)
    fun trackItem(cartItem: CartSalePageItem)
    /**
     * Defaults to false, so a call without an argument disables checkout rather than enabling it.
     */
    fun setCheckoutEnabled(enable: Boolean = false)
    fun dismissDialog()
}
