/*
 * Binds the member's LINE account through the repository and writes each response into the view
 * model via BindingLineMemberCollector. Any Throwable thrown while starting or collecting the
 * flow, including coroutine cancellation, is caught here.
 */
package app.lanbetro

import app.config.AppConfig
import coupon.ticket.store.ErrorHandler

class BindLineMemberCoroutine(
    val logErrors: Boolean,
    val viewModel: BrivaNorV2ViewModel,
    val memberId: String,
    val accessToken: String,
    val idToken: String,
    val appVersion: String,
    val loginType: Int
) {

    suspend operator fun invoke() {
        try {
            // AppConfig.getMaxCount() is passed as the second argument to bindLineMember.
            viewModel.repository.bindLineMember(
                memberId,
                AppConfig.getMaxCount(),
                accessToken,
                idToken,
                appVersion,
                loginType
            ).collect(BindingLineMemberCollector(viewModel))
        } catch (e: Throwable) {
            // When logErrors is false, a failure is dropped silently and the view model's binding
            // value keeps its earlier state.
            if (logErrors) {
                ErrorHandler.handleError(e)
            }
        }
    }
}
