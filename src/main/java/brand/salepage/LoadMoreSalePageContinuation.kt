/*
 * Appends the next batch of sale pages to `salePages`. The size of the current list is used as the
 * offset, and the request is built by `buildRequestParams`.
 */
package brand.salepage

import android.util.Log
import coupon.ticket.store.ErrorHandler
import productbrand.category.ui.UiState
import app.productcard.ProductCardEntity

suspend fun BrandTelreMexViewModel.loadMoreSalePage(showToastForError: Boolean = false) {
        try {
            loadState.value = UiState.Loading
            // The list size is the offset, for example with 20 cards already shown the request
            // starts at 20.
            val newItems = repo.loadMoreTelreMex(
                    salePages.value.size,
                    buildRequestParams()
            )
                    .map { ProductCardEntity.fromProductCardData(it, imageSpec) }
            // recreate new list
            salePages.value = salePages.value.toMutableList().also {
                // Existing items stay first, and new ones are appended after them.
                it.addAll(newItems)
            }
        } catch (ex: Throwable) {
            when (showToastForError) {
                true -> ErrorHandler.handleError(ex)
                false -> {}
            }
            // Errors are logged whether or not a toast was requested.
            Log.e("BrandTelreMex", "bff/loadTelreMex: ${ex.message}")
        } finally {
            loadState.value = UiState.Empty
        }
}
