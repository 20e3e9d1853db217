/*
 * Fetches the cart preview through EmarsysEventUtils and sends it to Emarsys as the current cart,
 * catching any failure.
 */
package analytics

import com.emarsys.Emarsys
import coupon.ticket.store.ErrorHandler

class TrackCartLaunch(
    private val logErrors: Boolean,
    private val eventUtils: EmarsysEventUtils
) {

    suspend fun run() {
        try {
            val cartList = eventUtils.fetchShoppingCartPreviewData()
            cartList.toString()
            Emarsys.getPredict().trackCart(cartList)
        } catch (throwable: Throwable) {
            // Failures are reported only when logErrors is set; otherwise they are dropped without
            // a trace.
            if (logErrors) {
                ErrorHandler.handleError(throwable)
            }
        }
    }
}
