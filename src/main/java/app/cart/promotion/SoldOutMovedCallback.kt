package app.cart.promotion

import checkout.SuccessCallback
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment
import de.greenrobot.event.EventBus

/**
 * Runs once every sold-out item has been added to favorites and removed from the cart: the
 * favorites are told of the change and the cart is loaded again without them.
 */
class SoldOutMovedCallback(
    private val fragment: ShoppingCartCheckSalePageFragment
) : SuccessCallback {

    override fun onSuccess() {
        EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess")
        fragment.showProgress()
        fragment.presenter.refreshView()
    }
}
