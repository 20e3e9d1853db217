package app.selectstore.pickuplist

import androidx.lifecycle.ViewModel
import app.livedata.NonNullMutableLiveData
import com.torlanix.px.selectstore.model.RetailStoreWrapper

class RetailStorePickupListViewModel : ViewModel() {

    internal val repo = PickupListRepository()

    val loadingState by lazy { pickupStateLiveDataFactory() }
    val stateLiveData by lazy { pickupLoadingLiveDataFactory() }
    val emptyLiveData by lazy { pickupEmptyLiveDataFactory() }
    val selectionState by lazy { pickupErrorLiveDataFactory() }
    val errorState by lazy { pickupEventLiveDataFactory() }

    /**
     * Posts true when there is at least one result, the inverse of hasNoStores.
     */
    internal fun postEmptyState() = emptyLiveData.postValue(ShowPickupListEvent(!hasNoStores()))
    internal fun hasNoStores() = searchResults.value.isEmpty()
    /**
     * One mutable list is kept for the life of the view model and refilled in place on each
     * search.
     */
    internal val searchResults =
        NonNullMutableLiveData(
            mutableListOf<RetailStoreWrapper>()
        )
    val selectedStores =
        NonNullMutableLiveData(mutableListOf<RetailStoreWrapper>())
}
