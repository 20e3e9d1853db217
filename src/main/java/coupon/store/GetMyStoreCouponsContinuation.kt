/*
 * Loads the member's coupons, capped by AppConfig.getMaxCount(), into couponList, storing the
 * result as returned. Failures are swallowed, and reported only when displayError is true.
 */
package coupon.store

import app.config.AppConfig
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.getMyStoreCouponsContinuation(
    displayError: Boolean,
    viewModel: StoreCouponListViewModel
) {
    try {
        viewModel.couponList.value = viewModel.repository.getMyCoupons(AppConfig.getMaxCount())
    } catch (e: Throwable) {
        if (displayError) {
            ErrorHandler.handleError(e)
        }
    }
}
