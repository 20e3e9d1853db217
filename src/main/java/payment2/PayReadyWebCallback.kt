/*
 * Forwards web payment cancel and error events to the pay-ready fragment and its page.
 */
package payment2

import com.torlanix.module.shoppingcart.ui.payready.TaiwanPayReadyFragment
import payment.PaymentHandler

class PayReadyWebCallback(private val fragment: TaiwanPayReadyFragment) : PaymentHandler.PaymentListener {
    override fun onCancel() {

        // let runs even when paymentClient is null, and the UI call is skipped only without an
        // attached activity.
        fragment.paymentHandler?.paymentClient.let { paymentType ->

            fragment.activity?.runOnUiThread { fragment.handlePaymentData(null, paymentType) }
        }
    }

    override fun onError(msg: String?) {

        // The page receives an empty-string result, and msg is dropped.
        fragment.webView?.evaluateJavascript("javascript:handleAppGetPrimeResult(''"+")", null)
    }
}
