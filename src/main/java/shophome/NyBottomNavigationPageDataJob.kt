/*
 * Loads the Home screen's Footer page config through the view model's use case into
 * pageDataLiveData. It matches CustomHomeTopBarPageDataJob except for the page type. On failure
 * the LiveData keeps its last value.
 */
package shophome

import com.torlanix.data.model.customui.type.CustomUIPageType
import com.torlanix.data.model.customui.type.CustomUIScreenType
import coupon.ticket.store.ErrorHandler
import kotlin.coroutines.cancellation.CancellationException

class NyBottomNavigationPageDataJob(
    private val logErrors: Boolean,
    private val viewModel: NyBottomNavigationViewModel
) {
    suspend fun run() {
        try {
            viewModel.pageDataLiveData.value =
                viewModel.useCase.getConfigByPage(CustomUIScreenType.Home, CustomUIPageType.Footer)
        } catch (ex: Throwable) {
            // Rethrown so that cancellation is not handled as a load failure.
            if (ex is CancellationException) throw ex
            // Other exceptions never propagate; logErrors only controls reporting.
            if (logErrors) ErrorHandler.handleError(ex)
        }
    }
}
