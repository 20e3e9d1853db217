/*
 * Holds the use case and the Header page data. CustomHomeTopBarPageDataJob writes
 * pageDataLiveData, and observers read the read-only pageData.
 */
package shophome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.customui.CustomUIUseCase
import com.torlanix.data.model.customui.CustomUIPageDataWrapper

class CustomHomeTopBarViewModel(
    val useCase: CustomUIUseCase
) : ViewModel() {

    val pageDataLiveData = MutableLiveData<CustomUIPageDataWrapper>()
    val pageData: LiveData<CustomUIPageDataWrapper> = pageDataLiveData
}
