package app.navigation2

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiReturnCode
import app.config.AppConfig
import app.download.ErrorReporter
import app.navigation.ShareType
import app.navigation.SidebarFirstLayerData
import app.navigation.SidebarItemAnalyticsInfo
import app.observers.MutableLiveEvent
import app.prefs.RetailStorePrefs
import app.res2.IdManager
import com.torlanix.sidebar.newsidebar.SidebarItemType
import coupon.ticket.store.ErrorHandler
import event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import promotion.model.PromotionFilter
import route.InfoModuleRoute
import sidebar.SidebarItem
import sidebar.SidebarItem.NormalItem
import sidebar2.FirstVisibleSidebarStatus
import sidebar2.SidebarState
import sidebar2.SidebarStatusHolder
import sidebar2.SidebarViewModel

class MultiLayerNavigationViewModel(
    val repo: SidebarViewModel,
    pxPrefs: RetailStorePrefs,
    private val listGenerator: SidebarItemListBuilder,
) : ViewModel() {

    val layerLiveData = MutableLiveData<SidebarFirstLayerData>()
    val secondLayerLiveData = MutableLiveData<SidebarItemAnalyticsInfo>()

    private val sidebarHelper = PromotionFilter()

    val refereeSettingFlow =
        MutableLiveEvent<InfoModuleRoute>()

    val guidFlow = MutableLiveEvent<String>()
    val sidebarItemFlow = MutableLiveEvent<ShareType>()

    val shortLinkLiveData = MutableLiveData<String>()
    val shortLink: LiveData<String> = shortLinkLiveData

    private val loadingLiveData = MutableLiveData<Event<Boolean>>()
    val loading: LiveData<Event<Boolean>> = loadingLiveData

    private val refereeInfoLiveData = MutableLiveData<SidebarRefereeInfo>()
    val refereeInfo: LiveData<SidebarRefereeInfo> = refereeInfoLiveData

    val requireLoginLiveData = MutableLiveData<Boolean>()
    val requireLogin: LiveData<Boolean> = requireLoginLiveData

    val loginPromptLiveData = MutableLiveData<Event<Boolean>>()
    val loginPrompt: LiveData<Event<Boolean>> = loginPromptLiveData

    val employeeColumnLiveData = MutableLiveData<Boolean>()
    val employeeColumn: LiveData<Boolean> = employeeColumnLiveData

    /**
     * Asks whether the user has a referee and publishes the result when the call succeeds.
     *
     * @param isRequireLogin Indicates if the check requires the user to be logged in.
     * @param isEmployeeColumnVisible Indicates if the employee column is shown.
     */
    fun checkRefereeMan(
        isRequireLogin: Boolean,
        isEmployeeColumnVisible: Boolean,
    ) {
        viewModelScope.launch {
            runCatching {
                val memberCode = IdManager().guid
                val result = repo.fetchIsHasReferee(
                    memberCode,
                    isRequireLogin
                )

                // Only API0001 publishes a result; other codes leave refereeInfo unchanged without
                // reporting an error.
                if (ApiReturnCode.API0001.toString() == result.returnCode) {
                    refereeInfoLiveData.value = SidebarRefereeInfo(
                        showEmployeeButton = isEmployeeColumnVisible,
                        isRequireLogin = isRequireLogin,
                        isHaveReferee = result.data
                    )
                }
            }.onFailure {
                // Failures from the ID lookup or the fetch are handled here and do not cancel the
                // scope.
                ErrorHandler.handleError(it)
            }
        }
    }

    /**
     * Loads the sidebar: shows the cached first layer or a locally built list,
     * then refreshes it from the API.
     */
    fun initApiSidebar(
        isVipShow: Boolean,
        isOpenGraphVisible: Boolean,
    ) {
        // The cached first layer is reused when its selected item is one of its items.
        val pendingRequest = SidebarStatusHolder.pendingRequest
        // The cache counts only when its selected item is still among its NormalItem entries;
        // otherwise a local list is built instead.
        val selectedList = if (pendingRequest != null) {
            val itemList = pendingRequest.itemList
            val categoryList = itemList.toMutableList()
                .mapNotNull { it as? NormalItem }
            categoryList.any { it == pendingRequest.selectedItem }
        } else {
            false
        }
        if (!selectedList) {
            // The locally built list is the tenant-ordered items followed by the generator's
            // items, with no category items.
            val staticList = buildList<SidebarItem> {
                addAll(buildSidebarItems(emptyList()))
                addAll(
                    listGenerator.buildItems(isVipShow, isOpenGraphVisible, false)
                )
            }
            // Preserves existing data if there is already a list.
            val existingList = layerLiveData.value?.itemList
            // A non-empty list already on screen is kept, so a reload does not flash back to the
            // static list.
            if (existingList.isNullOrEmpty()) {
                updateFirstLayer(staticList)
            }
        } else {
            // The view reads the first layer through the repository rather than the cached object
            // directly.
            layerLiveData.value =
                repo.getLoadingStatus()
        }
        // Runs even when the cache was used, so the first layer is always refreshed from the API.
        viewModelScope.launch {
            try {
                repo.getSidebarFlow(true)
                    .map { categoryList ->
                        SidebarMenuProcessor().transformCategoryToMenu(categoryList)
                    }
                    .flowOn(Dispatchers.IO)
                    .catch { exception ->
                        Log.e("bff/loadSidebar", "getSidebarData error:  ${exception.message}", exception)
                        ErrorReporter.getInstance().report(exception)
                        // Signals the view that loading finished with an error.
                        loadingLiveData.value = Event(true)
                        // An empty list is still collected, so a failed load leaves the first
                        // layer with the locally built rows only.
                        emit(emptyList())
                    }
                    .collect { allMenuList ->
                        // Full update of first layer data: the API rows at the category place of
                        // the configured order, then the generator's rows.
                        val dynamicItems = buildSidebarItems(repo.filterCategoryItems(allMenuList)) +
                            listGenerator.buildItems(isVipShow, isOpenGraphVisible, false)
                        updateFirstLayer(dynamicItems)
                    }
            } catch (it: Throwable) {
                ErrorHandler.handleError(it)
                ErrorReporter.getInstance().report(it)
                loadingLiveData.value = Event(true)
            } finally {
                // Runs on success, failure and cancellation, re-applying whatever selection the
                // first layer holds.
                layerLiveData.value?.selectedItem?.let { item ->
                    updateSelectedItem(item)
                }
            }
        }
    }

    /**
     * Resets the sidebar cache and loads the sidebar again.
     */
    fun reloadSidebar(
        isVipShow: Boolean,
        isOpenGraphVisible: Boolean
    ) {
        // Which cache is cleared depends on the multi-layer setting; initApiSidebar then checks
        // SidebarStatusHolder either way.
        if (AppConfig.isFanPageVisible()) {
            SidebarStatusHolder.reset()
        } else {
            SidebarState.reset()
        }
        initApiSidebar(isVipShow, isOpenGraphVisible)
    }

    /**
     * A tap on a first-layer row: it becomes the selected row, its content shows on the right and
     * its analytics info is reported.
     */
    fun selectFirstLayerItem(item: NormalItem) {
        updateFirstLayer(null, item)
        updateSelectedItem(item)
        secondLayerLiveData.value = item.analyticsInfo
    }

    /**
     * Remembers where the first layer is scrolled, for the next opening of the sidebar.
     */
    fun setFirstLayerFirstVisibleStatus(status: FirstVisibleSidebarStatus) {
        SidebarStatusHolder.primaryState = status
    }

    private fun updateSelectedItem(selectedItem: NormalItem) {
        repo.loadState.value = selectedItem.content
    }

    private fun buildSidebarItems(customizeList: List<SidebarItem>): List<SidebarItem> {
        val sidebarItems = mutableListOf<SidebarItem>()
        // Item groups are added in the order of this configured list; names matching no
        // SidebarItemType case are skipped, and a repeated name adds its group again.
        AppConfig.getInstance().sidebarList.forEach { name ->
            when (name) {
                SidebarItemType.Category.name -> {
                    sidebarItems.addAll(customizeList)
                }

                SidebarItemType.InfoModule.name -> {
                    sidebarItems.addAll(
                        listGenerator.generateInfoTypeItems()
                    )
                }

                SidebarItemType.RetailStore.name -> {
                    sidebarItems.addAll(
                        listGenerator.buildRetailStoreItems()
                    )
                }
            }
        }
        return sidebarItems
    }

    /**
     * Stores a new first layer (item list and selected item) in the cache and publishes it.
     */
    fun updateFirstLayer(
        newList: List<SidebarItem>?,
        selected: NormalItem? = null
    ) {
        // 1. Get the latest state from LiveData (Use current value if there is no specified list).
        val currentData = layerLiveData.value
        // 2. Determine the list to use.
        // Use the list passed as an argument if available; otherwise, retrieve and utilize the currently existing list.
        val finalList = newList ?: currentData?.itemList ?: emptyList()
        // 3. Determine the selected item.
        // If a selection value is passed as an argument, use it; otherwise, preserve the existing selection value.
        val finalSelected = selected ?: currentData?.selectedItem
        // 4. Build a brand new wrapper object.
        val newData = SidebarFirstLayerData(
            itemList = finalList,
            selectedItem = finalSelected
        )
        // 5. Save data to the cache.
        SidebarStatusHolder.pendingRequest = newData
        // 6. Update the final LiveData of the View using the latest cache.
        layerLiveData.value = repo.getLoadingStatus()
    }

}
