/*
 * Fetches line channel info through the view model's repository and passes each emission to
 * LoginLineInfoCollector; any failure is caught and reported to ErrorHandler only when logErrors
 * is set.
 */
package app.lanbetro

import app.config.AppConfig
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CoroutineScope

class FetchLineChannelIdCoroutine(
    private val logErrors: Boolean,
    private val viewModel: BrivaNorV2ViewModel
) {

    suspend operator fun CoroutineScope.invoke() {
        runCatching {
            viewModel.repository.getLineOAChannelInfo(AppConfig.ShopSettings.maxCount)
                .collect(LoginLineInfoCollector(viewModel))
        }.onFailure {
            if (logErrors) ErrorHandler.handleError(it)
        }
    }
}
