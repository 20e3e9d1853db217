/*
 * Loads the delivery stores for one store id and posts them to the view model. When a store's
 * locationId matches selectedId, that store is marked and sorted to the front. storeSelectState
 * gets a loading flag before the request, and the finally block clears it, so it is reset on
 * success, on an empty result and on error.
 */
package app.retailstore.address

import app.livedata.refreshLiveData
import coupon.ticket.store.ErrorHandler

class FetchDeliveryStoresCoroutine(
    private val reportErrors: Boolean,
    private val viewModel: RetailStoreAddressViewModel,
    private val storeId: String,
    private val selectedId: Int,
) {
    suspend operator fun invoke() {
        try {
            viewModel.storeSelectState.postValue(ShowPopupLoadingEvent(true))

            val stores = viewModel.repo.getDeliveryStoreList(storeId)

            // An empty list only refreshes loadingState and posts no list event.
            if (stores.isEmpty()) {
                viewModel.loadingState.refreshLiveData()
                return
            }

            val isFound = stores.any { it.locationId == selectedId }
            if (isFound) {
                // map sets isSelected on each store in place and returns the same objects. For
                // example, with selectedId 3 and ids 1, 3, 5, only 3 is marked and the sorted list
                // starts with it.
                stores.map {
                    it.isSelected = (it.locationId == selectedId)
                    it
                }.sortedWith(DeliveryStoreComparator()).let {
                    viewModel.errorState.postValue(ShowListEvent(it))
                }
            } else {
                // When no store matches, the unsorted list goes to navigationState instead.
                viewModel.navigationState.postValue(ShowListWithoutCurrentStoreEvent(stores))
            }
        } catch (e: Throwable) {
            if (reportErrors) {
                ErrorHandler.handleError(e)
            }
        } finally {
            viewModel.storeSelectState.postValue(ShowPopupLoadingEvent(false))
        }
    }
}
