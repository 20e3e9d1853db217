package retailstore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.wrapper.AvailableRetailStoreLocationWrapper
import app.location.wrapper.RetailStoreRepo
import app.observers.MutableLiveEvent
import com.google.android.gms.maps.model.Marker
import com.torlanix.px.selectstore.model.RetailStoreWrapper
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.launch

/**
 * The pickup store map: the stores on it, their markers and the store the member picked.
 */
class RetailStoreViewModel : ViewModel() {

    private val repo = RetailStoreRepo()

    val retailStores = MutableLiveData<List<RetailStoreWrapper>>()

    /**
     * The markers drawn for retailStores, each tagged with its store id.
     */
    val markers = MutableLiveData<List<Marker>>()

    val markerUpdates: LiveData<List<Marker>>
        get() = markers

    /**
     * The picked store; null when the pick was cleared.
     */
    val storeChangedEvent = MutableLiveEvent<RetailStoreWrapper?>()

    /**
     * Asks the map to show all markers.
     */
    val refreshBoundsEvent = MutableLiveEvent<Unit>()

    /**
     * The stores found around the map's centre.
     */
    val reSearchEvent = MutableLiveEvent<List<RetailStoreWrapper>>()

    fun setRetailStores(stores: List<RetailStoreWrapper>) {
        retailStores.value = stores
    }

    fun getSelectedStore(): RetailStoreWrapper? = retailStores.value?.firstOrNull { it.selected }

    /**
     * Marks the store with the id as picked, or none for null.
     */
    fun selectStore(storeId: Int?) {
        retailStores.value?.forEach { it.selected = it.storeId == storeId }
        storeChangedEvent.setValue(getSelectedStore())
    }

    /**
     * Looks for stores around the position; isRetailStoreEnable limits them to retail stores when
     * true.
     */
    fun reSearch(latitude: Double, longitude: Double, isRetailStoreEnable: Boolean?) {
        viewModelScope.launch {
            try {
                reSearchEvent.setValue(repo.fetchRetailStoreList(latitude, longitude, isRetailStoreEnable))
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
                reSearchEvent.setValue(retailStores.value.orEmpty())
            }
        }
    }

    /**
     * Asks the server to arrange the store as the member's pickup store.
     */
    suspend fun confirmStore(store: RetailStoreWrapper): AvailableRetailStoreLocationWrapper =
        repo.arrangeAvailableLocation(null, null, store.storeId.toLong(), false)
}
