/*
 * Loads the member's line binding through MemberLineBindingCollector and reports failures only
 * when showError is set.
 */
package app.lanbetro

import app.config.AppConfig
import coupon.ticket.store.ErrorHandler

class MemberBoundLineStateLoader(private val showError: Boolean, private val viewModel: BrivaNorV2ViewModel, private val memberId: Long) {

    suspend fun load() {
        try {
            viewModel.repository.getMemberLineBinding(AppConfig.getMaxCount(), memberId)
                .collect(MemberLineBindingCollector(viewModel))
        } catch (ex: Throwable) {
            if (showError) {
                ErrorHandler.handleError(ex)
            }

            // On failure no binding value is written here; only lineBindingLoading is set to true.
            viewModel.lineBindingLoading.value = true
        }
    }
}
