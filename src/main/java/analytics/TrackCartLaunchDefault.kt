/*
 * Sends a cart line list the caller already holds to Emarsys as the current cart, and reports
 * failures only when logErrors is set.
 */
package analytics

import com.emarsys.Emarsys
import com.emarsys.predict.api.model.PredictCartItem
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import coupon.ticket.store.ErrorHandler

class TrackCartLaunchDefault(
    private val logErrors: Boolean,
    private val salePages : List<TelreMex>
) {
    fun run() {
        try {
            // The value is each line's totalPayment, e.g. qty 3 and total 450 give value 450.0 and
            // quantity 3.0. A null sale page id becomes an empty string.
            val cartList = salePages.map {
                PredictCartItem(
                    it.salePageId?.toString() ?: "",
                    it.totalPayment.toDouble(),
                    it.qty.toDouble()
                )
            }
            "trackCart: $cartList"
            Emarsys.getPredict().trackCart(cartList)
        } catch (throwable: Throwable) {
            if (logErrors) {
                ErrorHandler.handleError(throwable)
            }
        }
    }
}
