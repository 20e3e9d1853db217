/*
 * Holds the state of the delivery address page and starts its network work. Each public method
 * launches one coroutine object in viewModelScope and passes the view model itself to it. The
 * fragment and AddressAdapter observe that view model's fields. Most event streams are built
 * lazily on first read. uiState and addressBooks exist from construction, and addressBooks starts
 * as an empty mutable list.
 */
package app.retailstore.address

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.livedata.NonNullMutableLiveData
import app.observers.MutableLiveEvent
import app.prefs.RetailStorePrefs
import app.location.wrapper.AddressBookWrapper
import app.location.wrapper.AvailableRetailStoreLocationWrapper
import app.location.wrapper.RetailStoreRepo

@StabilityInferred(parameters = 0)
class RetailStoreAddressViewModel(application: Application, val prefs: RetailStorePrefs, val repo: RetailStoreRepo = RetailStoreRepo()) : AndroidViewModel(application) {
    /**
     * The lazy delegates use the default synchronized mode, so two threads reading a field at the
     * same time still get one shared instance.
     */
    val storeSelectState by lazy {
        MutableLiveEvent<ShowPopupLoadingEvent>()
    }
    val addressBookState by lazy {
        MutableLiveEvent<List<AddressBookWrapper>>()
    }
    val selectedStoreState by lazy {
        MutableLiveEvent<SelectAddressBookEvent>()
    }
    val popupState by lazy {
        MutableLiveEvent<ShowAddressBookPopupEvent>()
    }
    val toastState by lazy {
        MutableLiveEvent<ShowErrorToastEvent>()
    }
    val deleteState by lazy {
        MutableLiveEvent<RemoveAddressBookSuccessEvent>()
    }
    val uiState = MutableLiveEvent(AvailableRetailStoreLocationWrapper())
    /**
     * Exposes uiState as read-only LiveData, so observers reading through this property cannot
     * post to it.
     */
    val uiStateLiveData: LiveData<AvailableRetailStoreLocationWrapper>
        get() = uiState
    /**
     * Never null: it starts as an empty list. AddressAdapter keeps the list it receives from here
     * and removes rows from it.
     */
    val addressBooks = NonNullMutableLiveData<MutableList<AddressBookWrapper>>(mutableListOf())
    val loadingState by lazy {
        MutableLiveEvent<ProgressBarState>()
    }
    val errorState by lazy {
        MutableLiveEvent<ShowListEvent>()
    }
    val navigationState by lazy {
        MutableLiveEvent<ShowListWithoutCurrentStoreEvent>()
    }
    val eventState by lazy {
        MutableLiveEvent<Any>()
    }

    /**
     * addressId and selectedId stay null when they are left out, and selectedId is passed on as
     * the coroutine's type.
     */
    fun submitAddress(address: String, addressId: Long? = null, selectedId: Int? = null) {
        viewModelScope.launch {
            SubmitAddressCoroutine(
                    viewModel = this@RetailStoreAddressViewModel,
                    address = address,
                    type = selectedId,
                    id = addressId
            )()
        }
    }

    /**
     * An address book entry was picked: its address is submitted by the page.
     */
    fun selectAddress(address: AddressBookWrapper) {
        selectedStoreState.setValue(SelectAddressBookEvent(address))
    }

    /**
     * Loads the member's address books; failures are reported when reportErrors is set.
     */
    fun loadAddressBooks(reportErrors: Boolean) {
        viewModelScope.launch {
            LoadAddressBooksCoroutine(reportErrors, this@RetailStoreAddressViewModel)()
        }
    }

    /**
     * Loads the stores that can deliver to the address, marking the one with locationId.
     */
    fun fetchStores(address: String, locationId: Int) {
        viewModelScope.launch {
            // fetchStores and selectStore both pass true as the first argument. That is the
            // position where loadAddressBooks passes reportErrors.
            FetchDeliveryStoresCoroutine(true, this@RetailStoreAddressViewModel, address, locationId)()
        }
    }

    /**
     * Submits the address again with the store the member picked from the list.
     */
    fun selectStore(address: String, locationId: Int) {
        viewModelScope.launch {
            SwitchDeliveryStoreCoroutine(true, this@RetailStoreAddressViewModel, address, locationId)()
        }
    }
}
