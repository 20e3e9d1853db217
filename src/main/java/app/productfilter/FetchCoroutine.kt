/*
 * Runs one tag fetch through the view model's repository and posts the result to
 * productWrappersLive. A null repository posts an empty list.
 */
package app.productfilter

import coupon.ticket.store.ErrorHandler

// Loads the filter wrappers, then always clears the loading flag
class FetchCoroutine(
    val showError: Boolean,
    val viewModel: ProductFilterViewModel) {

    suspend fun run() {
        try {
            val list = viewModel.repository?.fetchTags()
            viewModel.productWrappersLive.postValue(list ?: emptyList())
        } catch (ex: Throwable) {
            // When showError is false, a failure is dropped silently and the list keeps its
            // previous value.
            if (showError) {
                ErrorHandler.handleError(ex)
            }
        } finally {
            viewModel.loadingLive.postValue(false)
        }
    }
}
