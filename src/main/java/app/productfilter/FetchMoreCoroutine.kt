/*
 * Asks the repository to extend the current row list for one group. It passes the rows already
 * held, or an empty list if none, and posts whatever list comes back as the new value.
 */
package app.productfilter

import coupon.ticket.store.ErrorHandler

// Loads more tags for a group, then always clears the loading flag
class FetchMoreCoroutine(val showError: Boolean,
                         val viewModel: ProductFilterViewModel,
                         val groupId: String?) {

    suspend fun run() {
        try {
            val list = viewModel.repository?.fetchMoreTags(
                viewModel.productWrappersLive.value ?: emptyList(),
                groupId
            )
            viewModel.productWrappersLive.postValue(list)
        } catch (ex: Throwable) {
            // Errors reach ErrorHandler only when showError is true; either way nothing is posted,
            // so the old list stays.
            if (showError) {
                ErrorHandler.handleError(ex)
            }
        } finally {
            viewModel.loadingLive.postValue(false)
        }
    }
}
