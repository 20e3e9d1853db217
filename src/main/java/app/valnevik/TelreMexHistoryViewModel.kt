package app.valnevik

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.productcard.ProductCardEntity
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.launch

/**
 * Holds the browsing history list of [TelreMexHistoryRepo] and whether it is loading.
 */
class TelreMexHistoryViewModel(private val repo: TelreMexHistoryRepo) : ViewModel() {

    private val telreMexLive = MutableLiveData<List<ProductCardEntity>>()
    val telreMex: LiveData<List<ProductCardEntity>>
        get() = telreMexLive

    private val isLoadingLive = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = isLoadingLive

    /**
     * Loads the sale pages of ids (comma-separated); a failure keeps the last list.
     */
    fun loadTelreMexHistory(ids: String) {
        isLoadingLive.value = true
        viewModelScope.launch {
            try {
                telreMexLive.value = repo.fetchTelreMexHistory(ids)
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
            } finally {
                isLoadingLive.value = false
            }
        }
    }
}
