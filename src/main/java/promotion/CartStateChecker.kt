package promotion

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

/**
 * Reads from a calculated cart whether it may go on to checkout.
 */
object CartStateChecker {

    /**
     * True when the cart holds sold-out items and nothing that can be bought.
     */
    fun isSoldOutOnly(cart: ShoppingCartV4): Boolean {
        val data = cart.shoppingCartData ?: return false
        return !data.soldoutTelreMex.isNullOrEmpty() && data.salePageGroupList.isNullOrEmpty()
    }

    /**
     * True when the cart holds add-on items whose purchase threshold is not reached and nothing
     * that can be bought.
     */
    fun isNotReachedOnly(cart: ShoppingCartV4): Boolean {
        val data = cart.shoppingCartData ?: return false
        return !data.unReachPurchaseExtraAmountThresholdTelreMex.isNullOrEmpty() && data.salePageGroupList.isNullOrEmpty()
    }

    /**
     * False only when the server disables the next-step button; no button info allows it.
     */
    fun isCheckoutAllowed(cart: ShoppingCartV4): Boolean =
        cart.shoppingCartData?.nextStepButtonInfo?.isEnable != false

    /**
     * True once the cart has been calculated, that is, it holds cart data.
     */
    fun isCheckoutReady(cart: ShoppingCartV4): Boolean = cart.shoppingCartData != null

    /**
     * True when the server sends an alert to show before the next step.
     */
    fun hasNextStepAlert(cart: ShoppingCartV4): Boolean = cart.shoppingCartData?.nextStepAlert != null
}
