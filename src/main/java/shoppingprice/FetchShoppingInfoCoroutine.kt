/*
 * Runs one shopping info fetch for the view model. It clears ready, combines the repository's
 * price and checkout-mode flows so that each new emission from either flow recomputes the hint,
 * and sets ready back to true once collection ends or fails.
 */
package shoppingprice

import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import product.sale.ServiceType

internal class FetchShoppingInfoCoroutine(
    private val logErrors: Boolean,
    private val viewModel: ShoppingPriceViewModel,
    private val request: ServiceType
) {

    suspend operator fun invoke() {
        try {
            viewModel.ready = false
            val priceFlow = viewModel.repository.getShoppingPrice(request)
            val melnoLorFlow = viewModel.repository.getMelnoLorEnabled(request)
            // Updates the hint whenever either the price or the checkout mode changes
            combine(priceFlow, melnoLorFlow) { total, melnoLor ->
                UpdatePriceHintCoroutine(viewModel = viewModel)(total, melnoLor)
            }.collect()
        } catch (e: Throwable) {
            // Any failure, including one from either flow, is reported only when logErrors is set,
            // and is otherwise dropped silently.
            if (logErrors) {
                ErrorHandler.handleError(e)
            }
        } finally {
            viewModel.ready = true
        }
    }
}
