/*
 * Requests VIP member item data for the stored user id, type and token through the view model's
 * repository and hands each emission to VipMemberItemCollector. Failures are caught, and
 * ErrorHandler sees them only when logErrors is true.
 */
package app.lanbetro

import app.config.AppConfig
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CoroutineScope

class FetchMemberInfoCoroutine(
    private val logErrors: Boolean,
    private val viewModel: BrivaNorV2ViewModel,
    private val userId: Long,
    private val type: Int,
    private val token: String
) {

    suspend operator fun CoroutineScope.invoke() {
        runCatching {
            viewModel.repository.getVipMemberItemData(
                AppConfig.ShopSettings.maxCount,
                userId,
                type,
                token,
            ).collect(VipMemberItemCollector(viewModel))
        }.onFailure {
            if (logErrors) ErrorHandler.handleError(it)
        }
    }
}
