/*
 * Fetches the next page of products for TelreMexPresenter, starting after the items it already
 * holds, and passes each result to a ProductCardEmitter bound to that presenter. Failures are
 * logged and may show a message.
 */
package app.salepage.list

import android.util.Log
import com.torlanix.base.retrofit.DisplayCodeException
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.launch

fun TelreMexPresenter.loadMoreTelreMex(isRefresh: Boolean) {
    scope?.launch {
        try {
            showTagCategory?.let {
                // The offset is the current list size, so with 20 cards held the request skips 20.
                mRepo.loadMoreTelreMex(
                    shopId = categoryId,
                    categoryId = tagId,
                    skip = salePageItems.size,
                    param = TelreMexParams(
                        shopCategoryId = tagId,
                        sort = selectedCategory,
                        isCuratorable = it,
                        filter = uiState.selectedOption,
                        locationId = filterId,
                    )
                ).collect(ProductCardEmitter(this@loadMoreTelreMex))
            }
        } catch (e: Throwable) {
            // Only refresh-triggered failures reach the shared error handler; every failure is
            // logged.
            if (isRefresh) ErrorHandler.handleError(e)
            Log.e("TelreMexPresenter", "bff/loadTelreMex: get telreMex error. error: ${e.stackTrace}", e)
            if (e is DisplayCodeException) {
                view.showMessage(e.code)
            }
        } finally {
            // Runs even when the request is skipped because showTagCategory is null, or when it
            // fails, so the load-more flag is always cleared.
            view.hideLoading()
            isLoadingMore = false
        }
    }
}
