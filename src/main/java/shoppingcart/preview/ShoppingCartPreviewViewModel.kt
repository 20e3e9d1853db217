/*
 * Holds the cart preview state for the screen. getShoppingCartPreviewData loads sections through
 * the repo into previewList and fires empty-state and progress events. selectPreviewType saves the
 * chosen type and fires either a preview event or a retail store event, and the screen reads these
 * events through the get functions.
 */
package shoppingcart.preview

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.NonNullMutableLiveData
import app.livedata.refreshLiveData
import app.observers.MutableLiveEvent
import app.prefs.CartPreviewPrefs
import app.prefs.RetailStorePrefs
import com.torlanix.module.shoppingcart.ui.preview.PreviewType
import kotlinx.coroutines.launch

class ShoppingCartPreviewViewModel(
    private val repo: ShoppingCartPreviewRepo = ShoppingCartPreviewRepo()
) : ViewModel() {

    /**
     * The lazy delegate gives this private property a JVM getter named getProgressBarLiveData,
     * which would clash with the function below; JvmName renames it, as on the three properties
     * that follow.
     */
    @get:JvmName("progressBarLiveDataDelegate")
    private val progressBarLiveData by lazy { MutableLiveEvent<ShowProgressBar>() }

    @get:JvmName("emptyStateLiveDataDelegate")
    private val emptyStateLiveData by lazy { MutableLiveEvent<Unit>() }

    @get:JvmName("previewLiveDataDelegate")
    private val previewLiveData by lazy { MutableLiveEvent<PreviewResult>() }

    @get:JvmName("retailStoreLiveDataDelegate")
    private val retailStoreLiveData by lazy { MutableLiveEvent<PreviewSelectEvent>() }

    val previewList = NonNullMutableLiveData<List<ShoppingCartPreviewWrapper>>(listOf())

    fun getProgressBarLiveData(): MutableLiveEvent<ShowProgressBar> {
        return progressBarLiveData
    }

    fun getPreviewLiveData(): MutableLiveEvent<PreviewResult> {
        return previewLiveData
    }

    fun getEmptyStateLiveData(): MutableLiveEvent<Unit> {
        return emptyStateLiveData
    }

    fun getRetailStoreLiveData(): MutableLiveEvent<PreviewSelectEvent> {
        return retailStoreLiveData
    }

    /**
     * The choice is saved before branching, so it is stored even when the retail store event fires
     * instead of the preview event.
     */
    fun selectPreviewType(context: Context, previewType: String) {
        CartPreviewPrefs.getInstance(context).previewType = previewType
        if (PreviewType.fromValue(previewType) == PreviewType.RetailStore) {
            val retailStorePrefs = RetailStorePrefs.getInstance(context)
            // A retail store preview fires the preview event only when the location store is
            // enabled and a non-default location is set; otherwise retailStoreLiveData fires.
            if (retailStorePrefs.isLocationStoreEnable2 && retailStorePrefs.isDefaultLocation.not()) {
                this.previewLiveData.refreshLiveData()
            } else {
                this.retailStoreLiveData.refreshLiveData()
            }
        } else {
            this.previewLiveData.refreshLiveData()
        }
    }

    fun getShoppingCartPreviewData() {
        viewModelScope.launch {
            // On any exception, previewList is cleared, the empty state fires and the progress bar
            // is hidden.
            try {
                repo.fetchShoppingCartPreviewData()
                    .mapNotNull { entity ->
                        val type = PreviewType.fromValue(entity.previewType)
                        if (type == PreviewType.UnKnown) {
                            return@mapNotNull null
                        } else {
                            return@mapNotNull entity
                        }
                    }.let { result ->
                        previewList.value = result
                        if (previewList.value.isEmpty()) {
                            this@ShoppingCartPreviewViewModel.emptyStateLiveData.refreshLiveData()
                        }
                        progressBarLiveData.postValue(ShowProgressBar(shouldShowProgressBar = false))
                    }
            } catch (e: Exception) {
                previewList.value = listOf()
                this@ShoppingCartPreviewViewModel.emptyStateLiveData.refreshLiveData()
                progressBarLiveData.postValue(ShowProgressBar(shouldShowProgressBar = false))
            }
        }
    }
}
