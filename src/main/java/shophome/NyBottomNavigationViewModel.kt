/*
 * Holds the use case and the Footer page data. NyBottomNavigationPageDataJob sets
 * pageDataLiveData, and callers observe it through the read-only pageData.
 */
package shophome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.customui.CustomUIUseCase
import com.torlanix.data.model.customui.CustomUIPageDataWrapper

class NyBottomNavigationViewModel(
    val useCase: CustomUIUseCase
) : ViewModel() {

    val pageDataLiveData = MutableLiveData<CustomUIPageDataWrapper>()
    val pageData: LiveData<CustomUIPageDataWrapper> = pageDataLiveData
}
