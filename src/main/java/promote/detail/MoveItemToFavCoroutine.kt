/*
 * Moves one sale page to favorites: the repository's trace flow runs upstream on IO, and
 * SalePageIdCollector reacts to each value it emits.
 */
package promote.detail

import app.config.AppConfig
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class MoveItemToFavCoroutine(
    private val reportErrors: Boolean,
    private val presenter: PromoteDetailPresenter,
    private val salePageId: Long,
    private val shopId: Long,
    private val quantity: Int,
) {

    suspend fun execute() {
        try {
            presenter.repository.addNickNameSalePage(salePageId.toString(), AppConfig.maxCount.toString())
                .flowOn(Dispatchers.IO)
                .collect(SalePageIdCollector(presenter, salePageId, shopId, quantity))
        } catch (t: Throwable) {
            // Errors are swallowed when reportErrors is false.
            if (reportErrors) {
                ErrorHandler.handleError(t)
            }
        } finally {
            // Runs after success or a caught error, so loading always ends.
            presenter.view.hideLoading()
        }
    }
}
