package payment

import com.torlanix.web.DataUrlListener

/**
 * A payment handler that finishes its payment in the pay page and takes over some of its urls.
 */
interface PaymentWebFlow {
    /**
     * The handler of the url, or null when the payment does not take it over.
     */
    fun createListener(url: String): DataUrlListener?
}
