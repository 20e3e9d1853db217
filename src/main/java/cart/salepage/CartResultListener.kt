package cart.salepage

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

/**
 * Receives the loaded cart.
 */
fun interface CartResultListener {
    fun onCartLoaded(cart: ShoppingCartV4)
}
