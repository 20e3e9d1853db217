/*
 * Adapts three listener interfaces onto one callback. Error reports become a cart URL string from
 * CartHelper, or an empty string when it returns null. Sort mode clicks and loaded carts pass
 * their model straight through.
 */
package app.cart.callback

import app.action.OrderTypeListener
import app.errorcode.ErrorCode
import app.order.OrderTypeHolder
import app.resources.CartHelper
import cart.salepage.CartErrorReporter
import cart.salepage.CartResultListener
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

class CartCallback(private val callback: (Any) -> Unit, private val type: Int) :
    CartResultListener,
    CartErrorReporter,
    OrderTypeListener<OrderTypeHolder> {
    override fun report(errorHost: ErrorCode.ErrorHost, forNewStatusBar: String, throwable: Throwable?) =
        callback(CartHelper.buildCartUrl(errorHost, forNewStatusBar).orEmpty())

    override fun onSortModeClick(uiModel: OrderTypeHolder) {
        callback(uiModel)
    }

    override fun onCartLoaded(shoppingCart: ShoppingCartV4) =
        when (type) {
            // Every type value, zero or not, forwards the same cart.
            0 -> callback(shoppingCart)
            else -> callback(shoppingCart)
        }
}
