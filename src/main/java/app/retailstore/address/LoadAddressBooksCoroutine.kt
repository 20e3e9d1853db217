/*
 * Fetches the address books from the repo and stores a mutable copy in addressBooks. A failure
 * leaves addressBooks unchanged. It reaches ErrorHandler only when reportErrors is true.
 */
package app.retailstore.address

import coupon.ticket.store.ErrorHandler

class LoadAddressBooksCoroutine(
    private val reportErrors: Boolean,
    private val viewModel: RetailStoreAddressViewModel,
) {
    suspend operator fun invoke() {
        try {
            val addressBooks = viewModel.repo.fetchAddressBooks()
            viewModel.addressBooks.value = addressBooks.toMutableList()
        } catch (e: Throwable) {
            if (reportErrors) {
                ErrorHandler.handleError(e)
            }
        }
    }
}
