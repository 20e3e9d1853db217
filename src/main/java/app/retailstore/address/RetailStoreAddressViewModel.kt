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

/**
 * Most event streams are lazy, so each is created on first observation or post.
 */
@StabilityInferred(parameters = 0)
class RetailStoreAddressViewModel(application: Application, val pxPrefs: RetailStorePrefs, private val repo: RetailStoreRepo = RetailStoreRepo()) : AndroidViewModel(application) {
    val storeSelectState by lazy {
        MutableLiveEvent<FlagEvent>()
    }
    val addressBookState by lazy {
        MutableLiveEvent<ListEvent<AddressBookWrapper>>()
    }
    val selectedStoreState by lazy {
        MutableLiveEvent<AddressListEvent>()
    }
    val popupState by lazy {
        MutableLiveEvent<ShowAddressBookPopup>()
    }
    val toastState by lazy {
        MutableLiveEvent<StoreSelectEvent>()
    }
    val deleteState by lazy {
        MutableLiveEvent<RemoveAddressBookSuccess>()
    }
    /**
     * Starts with an empty wrapper, so observers get a non-null value before any load.
     */
    private val _uiState = MutableLiveEvent(AvailableRetailStoreLocationWrapper())
    val uiStateLiveData: LiveData<AvailableRetailStoreLocationWrapper>
        get() = _uiState
    /**
     * Starts as an empty list, so the adapter's first observation sees zero rows, not null.
     */
    val addressBooks = NonNullMutableLiveData<MutableList<AddressBookWrapper>>(mutableListOf())
    val loadingState by lazy {
        MutableLiveEvent<ErrorMessage>()
    }
    val errorState by lazy {
        MutableLiveEvent<ProgressEvent>()
    }
    val navigationState by lazy {
        MutableLiveEvent<StateEvent>()
    }
    val eventState by lazy {
        MutableLiveEvent<SearchResultEvent>()
    }

    /**
     * The id and type default to null and are passed through unchanged; the launch is cancelled
     * with the view model scope.
     */
    fun submitAddress(address: String, id: Long? = null, type: Int? = null) {
        viewModelScope.launch {
            SubmitAddressCoroutine(
                    viewModel = this@RetailStoreAddressViewModel,
                    address = address,
                    type = type,
                    id = id
            )
        }
    }
}
