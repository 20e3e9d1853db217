package dratera

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.launch

/**
 * State of the carrier setup dialog: loading, the outcome of a save and the current carrier code.
 */
class UpdateDrateRaViewModel(val repo: UpdateDrateRaRepo) : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val result = MutableLiveData<UpdateCarrierResult>()
    val carrierCode = MutableLiveData<String>()

    fun fetchCarrierCode() {
        viewModelScope.launch {
            loading.value = true
            try {
                carrierCode.value = repo.getCarrierCode()
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
            } finally {
                loading.value = false
            }
        }
    }
}
