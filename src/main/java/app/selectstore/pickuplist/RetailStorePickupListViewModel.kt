/*
 * Keeps the pickup store list state for a screen: searchResults and selectedStores are non-null
 * live lists, and the MutableLiveEvent fields carry one-shot events. fetchPickupList hands this
 * view model to FetchPickupListCoroutine inside viewModelScope, and goToMap posts a map event with
 * the given stores.
 */
package app.selectstore.pickuplist

import app.observers.MutableLiveEvent
import selectstore.ui.GoToRetailStoreMapEvent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.livedata.NonNullMutableLiveData
import com.torlanix.px.selectstore.model.RetailStoreWrapper

class RetailStorePickupListViewModel : ViewModel() {

    internal val repo = PickupListRepository()

    val loadingState by lazy { MutableLiveEvent<GoToRetailStoreMapEvent>() }
    val stateLiveData by lazy { MutableLiveEvent<ShowEmptyViewEvent>() }
    val emptyLiveData by lazy { MutableLiveEvent<ShowPickupListEvent>() }
    val selectionState by lazy { MutableLiveEvent<ShowNearbyPickupStoreEvent>() }
    val errorState by lazy { MutableLiveEvent<PickupStabilityMarker?>() }

    /**
     * Posts true when searchResults has at least one store and false when it is empty, so call it
     * only after the list has been updated.
     */
    internal fun postEmptyState() = emptyLiveData.postValue(ShowPickupListEvent(!hasNoStores()))
    internal fun hasNoStores() = searchResults.value.isEmpty()
    internal val searchResults =
        NonNullMutableLiveData(
            mutableListOf<RetailStoreWrapper>()
        )
    val selectedStores =
        NonNullMutableLiveData(mutableListOf<RetailStoreWrapper>())

    /**
     * Loads the pickup stores, nearest first when a position is given.
     */
    fun fetchPickupList(latitude: Double? = null, longitude: Double? = null) {
        // Launched in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            FetchPickupListCoroutine(this@RetailStorePickupListViewModel, latitude, longitude).fetchPickupList()
        }
    }

    /**
     * Opens the map with the stores; the one marked selected is shown first.
     */
    fun goToMap(stores: List<RetailStoreWrapper>) {
        loadingState.postValue(GoToRetailStoreMapEvent(stores))
    }
}
