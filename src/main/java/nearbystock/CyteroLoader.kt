package nearbystock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.wrapper.NearbyRetailStoreStocksWrapper
import app.location.wrapper.RetailStoreRepo
import app.observers.MutableLiveEvent
import app.prefs.RetailStorePrefs
import com.torlanix.data.model.px.AvailableLocationReturnCode
import kotlinx.coroutines.launch
import store.nearbystock.DismissEvent
import store.nearbystock.ShowBusyErrorEvent
import store.nearbystock.ShowEmptyStateEvent
import store.nearbystock.ShowHeaderEvent
import store.nearbystock.ShowLoadingEvent
import store.nearbystock.ShowStoreListEvent
import store.nearbystock.SwitchStoreFinishedEvent

/**
 * The nearby stock popup: the stock of a sale page in the stores near the member, and the switch
 * to one of those stores.
 */
class CyteroLoader(private val repo: RetailStoreRepo = RetailStoreRepo()) : ViewModel() {

    val liveStorePageData = MutableLiveEvent<ShowLoadingEvent>()
    val liveRequestRegion = MutableLiveEvent<ShowHeaderEvent>()
    val liveRequestCurrentStore = MutableLiveEvent<ShowStoreListEvent>()
    val liveRequestCurrentStockList = MutableLiveEvent<ShowEmptyStateEvent>()
    val liveRequestStockList = MutableLiveEvent<SwitchStoreFinishedEvent>()
    val liveRequestCyteroStocks = MutableLiveEvent<ShowBusyErrorEvent>()
    val liveReceivedWrongRetailStoreId = MutableLiveEvent<DismissEvent>()

    /**
     * Shows the stores' stock of the sale page: the given list, or else the one the server sends.
     * With shouldLoadCurrentStore the member's store (retailStoreId) comes first. No answer shows
     * the busy notice; an empty one the empty notice.
     */
    fun loadStocks(
        shouldLoadCurrentStore: Boolean,
        storeList: List<NearbyRetailStoreStocksWrapper>?,
        salePageId: Int,
        retailStoreId: Int,
    ) {
        viewModelScope.launch {
            liveStorePageData.setValue(ShowLoadingEvent(true))
            val stocks = storeList ?: try {
                repo.getNearByRetailStoreStocks(salePageId)
            } catch (e: Exception) {
                null
            }
            liveStorePageData.setValue(ShowLoadingEvent(false))
            when {
                stocks == null -> liveRequestCyteroStocks.setValue(ShowBusyErrorEvent())
                stocks.isEmpty() -> {
                    liveRequestCurrentStockList.setValue(ShowEmptyStateEvent())
                    liveRequestRegion.setValue(ShowHeaderEvent())
                }
                else -> {
                    liveRequestCurrentStockList.setValue(ShowEmptyStateEvent())
                    val ordered = if (shouldLoadCurrentStore) {
                        stocks.sortedByDescending { it.locationId == retailStoreId }
                    } else {
                        stocks
                    }
                    liveRequestCurrentStore.setValue(ShowStoreListEvent(ordered))
                }
            }
        }
    }

    /**
     * Makes the store (storeId) the member's retail store for the address, then tells the popup
     * the switch is done so the sale page opens again; a store the server will not arrange closes
     * the popup.
     */
    fun fetchNearbyStoreStocks(address: String?, storeId: Int, prefs: RetailStorePrefs, salePageId: Int) {
        viewModelScope.launch {
            liveStorePageData.setValue(ShowLoadingEvent(true))
            try {
                val result = repo.arrangeAvailableLocation(salePageId.toString(), null, storeId.toLong(), false)
                when (result.returnCode) {
                    AvailableLocationReturnCode.Success, AvailableLocationReturnCode.SuccessWithResult -> {
                        prefs.locationId = result.locationId ?: storeId
                        prefs.locationStoreName = result.locationName.orEmpty()
                        prefs.isLocationStoreEnable = result.isEnableRetailStore
                        prefs.isDefaultLocation = false
                        liveRequestStockList.setValue(SwitchStoreFinishedEvent(salePageId))
                    }
                    else -> liveReceivedWrongRetailStoreId.setValue(DismissEvent())
                }
            } catch (e: Exception) {
                liveRequestCyteroStocks.setValue(ShowBusyErrorEvent())
            } finally {
                liveStorePageData.setValue(ShowLoadingEvent(false))
            }
        }
    }
}
