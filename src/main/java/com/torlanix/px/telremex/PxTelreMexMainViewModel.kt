package com.torlanix.px.telremex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.livedata.SingleSourceMediatorLiveData
import app.salepage.list2.CategoryNoMatch
import app.salepage.list2.ShowToastEvent
import app.salepage2.OrderByDataWrapper
import app.salepage2.PxTelreMexRepository
import app.salepage2.TelreMexDataSourceFactory
import coupon.ticket.store.ErrorHandler
import com.torlanix.px.telremex.data.ServicePageWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import product.sale.ServiceType
import torlenia.SubCategoryWrapper

/**
 * The PX mall list: the shop's categories as chips, one page per PX service, each page a paged
 * list of the selected category's sale pages.
 */
class PxTelreMexMainViewModel(val repo: PxTelreMexRepository) : ViewModel() {

    /** The paged rows of each service's page. */
    val pagedLists = HashMap<ServicePageWrapper, SingleSourceMediatorLiveData<Any>>()

    /** Where each service's rows come from. */
    val dataSourceFactories = HashMap<ServicePageWrapper, TelreMexDataSourceFactory>()

    /** The order of the list shown. */
    val orderByData = SingleSourceMediatorLiveData<OrderByDataWrapper>()

    /** The service pages, once set up. */
    val servicePages = MutableLiveData<List<ServicePageWrapper>>()

    val categoryTabs: LiveData<List<ServicePageWrapper>>
        get() = servicePages

    /** The shop's categories, the selected one marked. */
    val categoryList = SubCategoryLiveData()

    val categories: LiveData<List<SubCategoryWrapper>>
        get() = categoryList

    /** Set when the list was asked to move on to the next category. */
    val listEvent = MutableLiveData<Unit>()

    /** Set when the list was asked to move back to the previous category. */
    val pageEvent = MutableLiveData<Unit>()

    /** The next-category request, for the page to re-emit when its list is dragged past the end. */
    val primaryState: StateFlow<MutableLiveData<Unit>> = MutableStateFlow(listEvent)

    /** The previous-category request, re-emitted when a page is dragged past its top. */
    val secondaryState: StateFlow<MutableLiveData<Unit>> = MutableStateFlow(pageEvent)

    /** Set when the category asked for is not among the shop's. */
    val categoryNoMatch = MutableLiveData<CategoryNoMatch>()

    val toastEvent = MutableLiveData<ShowToastEvent>()

    /** A short link to share the list by. */
    val shareLink = MutableLiveData<String>()

    var selectedCategoryId: Int = 0
        private set

    private var selectedPage: Int = 0

    /**
     * Loads the shop's categories and marks categoryId, the category the pages load; 0, the whole
     * shop, marks none. An id not among them marks none either, and the chips go back to the first.
     */
    fun loadCategories(categoryId: Int) {
        viewModelScope.launch {
            try {
                val list = repo.getCategoryList("")
                selectedCategoryId = categoryId
                categoryList.value = list.map {
                    SubCategoryWrapper(it.id, it.name, it.id == selectedCategoryId, it.name)
                }
                if (categoryId != 0 && list.none { it.id == categoryId }) {
                    list.firstOrNull()?.let { categoryNoMatch.value = CategoryNoMatch(it.id) }
                }
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
            }
        }
    }

    /**
     * Selects categoryId and reloads every service's page for it; the selected one is left as it
     * is.
     */
    fun setSelectedCategory(categoryId: Int) {
        if (categoryId == selectedCategoryId) return
        selectedCategoryId = categoryId
        categoryList.value = categoryList.value.map { it.copy(isSelected = it.categoryId == categoryId) }
        dataSourceFactories.values.forEach {
            it.params = it.params.copy(shopCategoryId = categoryId)
            it.refresh()
        }
    }

    fun changeCategory(categoryId: Int) {
        setSelectedCategory(categoryId)
    }

    fun getNextCategoryId(): Int? {
        val list = categoryList.value
        val index = list.indexOfFirst { it.categoryId == selectedCategoryId }
        return list.getOrNull(index + 1)?.categoryId
    }

    fun getPreviousCategoryId(): Int? {
        val list = categoryList.value
        val index = list.indexOfFirst { it.categoryId == selectedCategoryId }
        return if (index > 0) list[index - 1].categoryId else null
    }

    fun onPageSelected(position: Int) {
        selectedPage = position
    }

    /**
     * Reloads the page of serviceType; without a retail store location the store list asks for one
     * first (showStoreLocationHint).
     */
    fun onServiceSelected(pageKey: String, serviceType: ServiceType, showStoreLocationHint: Boolean) {
        dataSourceFactories.entries.firstOrNull { it.key.type == serviceType }?.value?.refresh()
    }

    /** Reloads every page. */
    fun refresh() {
        dataSourceFactories.values.forEach { it.refresh() }
    }

    /** The category the share link opens. */
    fun shareId(): Int = selectedCategoryId

    /**
     * Reports the share of the selected category.
     */
    fun onShareClicked() {
        AnalyticsTracker.getInstance().logSelectContent(null, shareId().toString(), getShareItem(), null, null, null)
    }

    /** The share title: the selected category's name. */
    fun getShareItem(): String =
        categoryList.value.firstOrNull { it.categoryId == selectedCategoryId }?.categoryName.orEmpty()

    fun getReferSalePageId(): Int = selectedCategoryId

    /**
     * A list of categories that is never null, empty until loaded.
     */
    class SubCategoryLiveData : MutableLiveData<List<SubCategoryWrapper>>(emptyList()) {
        override fun getValue(): List<SubCategoryWrapper> = super.getValue() ?: emptyList()
    }
}
