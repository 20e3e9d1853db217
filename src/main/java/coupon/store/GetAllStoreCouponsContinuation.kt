package coupon.store

import com.torlanix.data.model.php.PhpCouponList
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.getAllStoreCouponsContinuation(
    displayError: Boolean,
    viewModel: StoreCouponListViewModel
) {
    try {
        // An empty PhpCouponList replaces the list when the response or its couponList is null,
        // so observers always get a non-null value.
        viewModel.couponList.value = viewModel.repository.getAllCoupons().let {
            if (it?.couponList == null) {
                PhpCouponList()
            } else {
                PhpCouponList(it.couponList!!)
            }
        }
    } catch (e: Throwable) {
        // On failure the previous list is left as is; errors surface only when displayError is
        // set.
        if (displayError) {
            ErrorHandler.handleError(e)
        }
    }
}
