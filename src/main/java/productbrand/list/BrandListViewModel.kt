/*
 * Holds the brand list screen's state: Compose state for the items and for the UI state, which
 * starts as Loading, plus LiveData for pending share dialog data.
 */
package productbrand.list

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import brand.list.BrandListItem
import productbrand.category.ui.UiState
import sharing.ShareDialogData

class BrandListViewModel : ViewModel() {

    val repo = BrandListRepo()

    val brandList = mutableStateOf<List<BrandListItem>>(listOf())
    val uiState = mutableStateOf<UiState>(UiState.Loading)
    val shareData = MutableLiveData<ShareDialogData?>(null)
}
