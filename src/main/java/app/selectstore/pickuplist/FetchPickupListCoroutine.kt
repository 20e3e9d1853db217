/*
 * Loads pickup stores for the optional coordinates into the view model's search results, replacing
 * the list in place. On any exception the list is emptied instead. Either way, observers get a
 * refresh and an empty-view event is posted.
 */
package app.selectstore.pickuplist

import app.livedata.refreshNonNullLiveData

internal class FetchPickupListCoroutine(
    private val viewModel: RetailStorePickupListViewModel,
    private val latitude : Double?,
    private val longitude : Double?
    ) {

    suspend fun fetchPickupList() {
        try {
            // Passes true as the repository's isOn argument.
            val stores = viewModel.repo.fetchRetailStorePickupList(latitude, longitude, true)
            viewModel.searchResults.value.let { pickupList ->
                pickupList.clear()
                pickupList += stores
            }
            // Changing the list in place does not notify LiveData observers, so the value is
            // re-emitted.
            viewModel.searchResults.refreshNonNullLiveData()
        } catch (e: Exception) {
            viewModel.searchResults.value.let { pickupList ->
                pickupList.clear()
            }
            viewModel.searchResults.refreshNonNullLiveData()
        }
        // Runs after both branches, so the empty state is posted on success and on failure.
        viewModel.postEmptyState()
        viewModel.stateLiveData.postValue(
            ShowEmptyViewEvent(
                viewModel.hasNoStores()
            )
        )
    }

}
