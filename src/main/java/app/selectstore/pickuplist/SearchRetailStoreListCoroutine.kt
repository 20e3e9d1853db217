/*
 * Runs a keyword store search on viewModelScope and refills searchResults with the results, or
 * empties it when the call throws. It then posts both empty-state events from the final list.
 */
package app.selectstore.pickuplist

import androidx.lifecycle.viewModelScope
import app.livedata.refreshNonNullLiveData
import kotlinx.coroutines.launch

internal fun RetailStorePickupListViewModel.searchRetailStoreList(key: String) {
    viewModelScope.launch {
        try {
            val stores = repo.repo.fetchRetailStoreListBySearch(key)
            // The same list instance is cleared and refilled, so refreshNonNullLiveData is what
            // tells observers it changed.
            searchResults.value.clear()
            searchResults.value.addAll(
                stores
            )
            searchResults.refreshNonNullLiveData()
        } catch (ignore: Exception) {
            searchResults.value.clear()
            searchResults.refreshNonNullLiveData()
        }

        postEmptyState()
        stateLiveData.postValue(ShowEmptyViewEvent(hasNoStores()))
    }
}
