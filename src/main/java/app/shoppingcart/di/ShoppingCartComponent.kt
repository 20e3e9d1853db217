package app.shoppingcart.di

import cart.salepage.CartActions
import cart.salepage.CartRequestHandler

/**
 * What the cart module gives its screens: the cart data they edit and the handler of the cart's
 * requests.
 */
class ShoppingCartComponent(
    @JvmField val cartActions: CartActions,
    @JvmField val cartRequestHandler: CartRequestHandler,
) {
    /**
     * The same cart data as cartActions, under the name the checkout screens use.
     */
    @JvmField
    val shoppingCartDataManager: CartActions = cartActions
}
