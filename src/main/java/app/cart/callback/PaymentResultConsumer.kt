package app.cart.callback

import api.ApiReturnCode
import com.torlanix.data.model.shoppingcart.CheckoutReturnCode
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutPresenter
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutPresenter.CheckoutResult
import io.reactivex.functions.Consumer

/**
 * Ends checking out: the server's checkout answer opens the pay page (after its message, when it
 * has one); a missing or too old payment app asks the member to install it; nothing else does
 * anything.
 */
class PaymentResultConsumer(
    private val presenter: ShoppingCartCheckoutPresenter,
    private val paymentName: String,
    private val paymentAppInfo: ShoppingCartCheckoutPresenter.PaymentAppInfo?,
    private val type: StatisticsTypeDef,
) : Consumer<Any> {

    override fun accept(value: Any) {
        val view = presenter.mView
        when (value) {
            is CheckoutReturnCode -> {
                val payClick = presenter.paymentChangeCount
                val deliveryClick = presenter.shippingChangeCount
                if (ApiReturnCode.from(value.ReturnCode) == ApiReturnCode.API0001 || value.Message.isNullOrEmpty()) {
                    view.showPaymentFailure(value, type.value, payClick, deliveryClick)
                } else {
                    view.showPaymentError(value, type.value, payClick, deliveryClick)
                }
            }
            CheckoutResult.PaymentAppNotInstalled, CheckoutResult.PaymentAppNotInvalid ->
                view.showPaymentDialog(paymentName, paymentAppInfo?.packageName.orEmpty())
            else -> Unit
        }
    }
}
