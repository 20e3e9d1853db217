package coupon.store

import com.torlanix.data.model.php.PhpCouponList
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.getAllStoreCouponsContinuation(
    displayError: Boolean,
    viewModel: StoreCouponListViewModel
) {
    try {
        // An empty PhpCouponList replaces the list when the response, its page or couponListPage
        // is null, so observers always get a non-null value.
        viewModel.couponList.value = viewModel.repository.getAllCoupons().let {
            if (it?.page == null || it.page?.couponListPage == null) {
                PhpCouponList()
            } else {
                PhpCouponList(it.page!!.couponListPage!!)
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
