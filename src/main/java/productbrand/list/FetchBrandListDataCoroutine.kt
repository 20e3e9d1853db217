/*
 * Refreshes the view model's brand list from the repository, optionally reporting errors.
 */
package productbrand.list

import coupon.ticket.store.ErrorHandler
import productbrand.category.ui.UiState

suspend fun BrandListViewModel.fetchBrandListDataCoroutine(isNeedLogError: Boolean) {
    try {
        brandList.value = repo.fetchBrandList().toItemList()
    } catch (e: Throwable) {
        if (isNeedLogError) {
            ErrorHandler.handleError(e)
        }
    } finally {
        // Runs after success or failure, so Loading always ends.
        uiState.value = UiState.Empty
    }
}
