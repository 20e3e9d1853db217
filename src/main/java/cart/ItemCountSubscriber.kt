package cart

import com.torlanix.module.shoppingcart.ui.AbsShoppingCartDataFragment
import coupon.ticket.store.SafeSubscriber

/**
 * Receives the number of items in the cart, as the server sends it in text; text that is not a
 * number is ignored.
 */
class ItemCountSubscriber(
    private val fragment: AbsShoppingCartDataFragment,
    private val callback: (Int) -> Unit,
) : SafeSubscriber<Any>() {

    override fun onNext(result: Any) {
        result.toString().trim().toIntOrNull()?.let(callback)
    }
}
