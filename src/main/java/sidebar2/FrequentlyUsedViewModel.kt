package sidebar2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customui.CustomUIUseCase
import com.torlanix.data.model.customui.CustomUIPageDataWrapper
import com.torlanix.data.model.customui.type.CustomUIPageType
import com.torlanix.data.model.customui.type.CustomUIScreenType
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.launch

/**
 * The custom UI page of the sidebar's frequently used entries.
 */
class FrequentlyUsedViewModel(private val useCase: CustomUIUseCase) : ViewModel() {

    private val pageDataLiveData = MutableLiveData<CustomUIPageDataWrapper>()
    val pageData: LiveData<CustomUIPageDataWrapper> = pageDataLiveData

    /**
     * Loads the page; with refresh the stored custom UI config is fetched again first.
     */
    fun fetchPageData(refresh: Boolean) {
        viewModelScope.launch {
            try {
                if (refresh) {
                    useCase.forceUpdateLocalConfig()
                }
                pageDataLiveData.value = useCase.getConfigByPage(CustomUIScreenType.SideBar, CustomUIPageType.FrequentlyUsed)
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
            }
        }
    }
}
