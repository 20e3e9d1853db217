package cart.salepage

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

/**
 * Receives the loaded cart, or null when none is available.
 */
fun interface CartResultListener {
    fun onCartResult(cart: ShoppingCartV4?)
}
