package app.cart.callback

import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutPresenter
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutPresenter.CheckoutResult
import io.reactivex.Flowable
import io.reactivex.functions.Function
import shoppingcart.ShoppingCartApi

/**
 * The last steps of checking out. Type 0 sends the cart to checkout once every check let it go on
 * (Resume) and passes on the server's answer; any other result is passed on as it is. Type 1 passes
 * on the result of a second payment app check.
 */
class CheckoutFlowFunction @JvmOverloads constructor(
    private val presenter: ShoppingCartCheckoutPresenter,
    private val type: Int = 0,
) : Function<Any, Flowable<Any>> {

    override fun apply(input: Any): Flowable<Any> {
        val result = input as CheckoutResult
        if (type == 0 && result == CheckoutResult.Resume) {
            val cartJson = presenter.mRepository.primaryWrappers.getCartSessionId()
            return ShoppingCartApi.checkout(cartJson).map { it as Any }
        }
        return Flowable.just(result)
    }
}
