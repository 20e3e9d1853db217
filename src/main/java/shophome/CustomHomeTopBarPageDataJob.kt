/*
 * Loads the Home screen's Header page config through the view model's use case into
 * pageDataLiveData. On failure the previous value stays in place.
 */
package shophome

import com.torlanix.data.model.customui.type.CustomUIPageType
import com.torlanix.data.model.customui.type.CustomUIScreenType
import coupon.ticket.store.ErrorHandler
import kotlin.coroutines.cancellation.CancellationException

class CustomHomeTopBarPageDataJob(
    private val logErrors: Boolean,
    private val viewModel: CustomHomeTopBarViewModel
) {
    suspend fun run() {
        try {
            viewModel.pageDataLiveData.value =
                viewModel.useCase.getConfigByPage(CustomUIScreenType.Home, CustomUIPageType.Header)
        } catch (ex: Throwable) {
            // Rethrown so the calling coroutine still stops when cancelled.
            if (ex is CancellationException) throw ex
            if (logErrors) ErrorHandler.handleError(ex)
        }
    }
}
