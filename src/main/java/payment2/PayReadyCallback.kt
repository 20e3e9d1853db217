/*
 * Adapts PaymentHandler load results into fragment.payProcessState.onPrimeReceived. A failure is
 * sent as an empty prime, so the receiver handles both outcomes through one call.
 */
package payment2

import app.mobilehome.PaymentType
import com.torlanix.module.shoppingcart.ui.payready.TaiwanPayReadyFragment
import payment.PaymentHandler

class PayReadyCallback(
    private val fragment: TaiwanPayReadyFragment,
    private val paymentType: PaymentType?
) : PaymentHandler.LoadCallback {

    override fun onSuccess(prime: String?) {

        // A null prime becomes an empty string.
        fragment.payProcessState.onPrimeReceived(prime.orEmpty(), paymentType)
    }

    override fun onFailure(msg: String?) {

        // The failure message is dropped.
        fragment.payProcessState.onPrimeReceived("", paymentType)
    }
}
