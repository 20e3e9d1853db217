package search2

import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.coupon.product.CouponDataConsumer
import app.download.ProductListState
import app.download.SearchResultTuple
import app.paging.PagingOutput
import app.productcard.ProductCardEntity
import com.torlanix.category.SearchOrderType
import com.torlanix.data.model.search.SearchPriceRange
import com.torlanix.search.result.SearchLoadType
import com.torlanix.search.result.SearchResultMode
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import producttag.ProductTagGroups
import producttag.TagGroup
import search.SearchRepository
import search.filter.SearchFilterInfo
import search.filter.SelectedSearchFilterOption

/**
 * The search result screen's state, shared through the activity by the result list, its filter
 * sheet and the sheet's category page: the keyword, sort order and filter the shopper chose, and
 * what the shop's search answered for them (the products a page at a time, the filters that fit
 * them and, when nothing is found, the popular keywords).
 */
class ProductFilterViewModel(
    application: Application,
    val searchRepository: SearchRepository,
) : AndroidViewModel(application) {

    private val compositeDisposable = CompositeDisposable()

    /** The sort order, price range, types and tags the searches are run with. */
    val queryOptions = QueryOptions()

    /** The sort order the next search uses (kept in [queryOptions]). */
    val sortState = SortState()

    val keyword = MutableLiveData<String>()

    /** The header title: the keyword searched. */
    val tabName: LiveData<String>
        get() = keyword

    val orderType = MutableLiveData<SearchOrderType>()

    /** The sort order shown on the order button. */
    val pageTitle: LiveData<SearchOrderType>
        get() = orderType

    private val mutableFilterState = MutableStateFlow(SelectedSearchFilterOption())

    /** The filter the shopper chose. */
    val filterState: StateFlow<SelectedSearchFilterOption>
        get() = mutableFilterState

    private val selectedFilter = MutableLiveData<SelectedSearchFilterOption>()

    /**
     * Each filter the shopper applies: the first one starts the search, later ones search again.
     */
    val loading: LiveData<SelectedSearchFilterOption>
        get() = selectedFilter

    /** The number of filters chosen, for the filter button (1 also marks an empty result). */
    val emptyState = MutableLiveData<Int>()

    /** The payment and shipping types the search can be narrowed to. */
    val payAndShippingType = MutableLiveData<PayAndShippingType>()

    val payAndShipping: LiveData<PayAndShippingType>
        get() = payAndShippingType

    /** The categories of what the keyword finds, for the filter sheet's category page. */
    val categoryData = MutableLiveData<CategoryData>()

    val categoryLive: LiveData<CategoryData>
        get() = categoryData

    /** The popular keywords shown when nothing is found. */
    val filterResults = MutableLiveData<List<String>>()

    val errors: LiveData<List<String>>
        get() = filterResults

    /** Whether the filters of the keyword have arrived (after the first search). */
    var isLoaded = false

    val priceRange = MutableLiveData<SearchPriceRange>()

    var productTagGroups: ProductTagGroups = ProductTagGroups(false, emptyList())

    val paging = MutableLiveData<PagingOutput>()

    /** The page the search answered last. */
    val productList = MutableLiveData<ProductListState>()

    /** Whether no filter is chosen. */
    var isFilterEmpty = true
        private set

    private var isLoadingProducts = false

    private var isLoadingMore = false

    /** How many products the pages shown so far hold. */
    private var shownCount = 0

    /**
     * The rows the list shows after a load: the count row and the products found so far; 1 means
     * nothing was found.
     */
    val pagination = MutableLiveData<Int>()

    /**
     * Each page found: its products, paging, whether it follows the pages shown, and the search
     * provider that answered.
     */
    val products: LiveData<SearchResultTuple<List<ProductCardEntity>, PagingOutput, Boolean, String>> =
        MediatorLiveData<SearchResultTuple<List<ProductCardEntity>, PagingOutput, Boolean, String>>().apply {
            addSource(productList) { state ->
                val isMore = isLoadingMore
                isLoadingProducts = false
                isLoadingMore = false
                shownCount = if (isMore) shownCount + state.dataList.size else state.dataList.size
                value = SearchResultTuple(state.dataList, state.paging, isMore, state.provider)
                pagination.value = shownCount + 1
            }
        }

    /** The filter sheet's data: the price range and tag groups found and the chosen filter. */
    val searchFilterInfo: SearchFilterInfo
        get() {
            val range = priceRange.value ?: SearchPriceRange()
            return SearchFilterInfo(range.min, range.max, productTagGroups, filterState.value)
        }

    /**
     * Applies [option] to the searches and publishes it; the screen then searches again.
     */
    fun setFilterOption(option: SelectedSearchFilterOption) {
        queryOptions.originalMinPrice = option.priceLowerBound.ifEmpty { null }
        queryOptions.originalMaxPrice = option.priceUpperBound.ifEmpty { null }
        queryOptions.payType.clear()
        queryOptions.payType.addAll(option.payType.filter { it.isNotEmpty() })
        queryOptions.shippingType.clear()
        queryOptions.shippingType.addAll(option.shippingType.filter { it.isNotEmpty() })
        queryOptions.isPreciseSearch = option.isPreciseSearch
        queryOptions.shopCategoryId = option.selectedCategoryId.takeIf { it > 0 }
        queryOptions.locationId = option.locationId
        queryOptions.selectedTags = option.selectedProductTags
        if (option.payAndShippingType.payTypeList.isNotEmpty() || option.payAndShippingType.shippingTypeList.isNotEmpty()) {
            payAndShippingType.value = option.payAndShippingType
        }
        mutableFilterState.value = option
        onFilterChanged()
        selectedFilter.value = option
    }

    /** The filter sheet's choice, applied like [setFilterOption]. */
    fun updateFilterOption(option: SelectedSearchFilterOption) = setFilterOption(option)

    /** Drops every choice but the store and the types on offer, and searches again. */
    fun clearFilter() {
        val current = filterState.value
        setFilterOption(
            SelectedSearchFilterOption(
                payAndShippingType = current.payAndShippingType,
                locationId = current.locationId,
            )
        )
    }

    /** Counts the chosen filters again for the filter button. */
    fun onFilterChanged() {
        val option = filterState.value
        val count = (if (queryOptions.originalMinPrice != null || queryOptions.originalMaxPrice != null) 1 else 0) +
            queryOptions.payType.size + queryOptions.shippingType.size +
            (if (option.selectedCategoryId > 0) 1 else 0) + option.selectedProductTags.size
        isFilterEmpty = count == 0
        emptyState.value = count
    }

    /** The payment and shipping types that arrived become the ones the filter sheet offers. */
    fun onFilterDataLoaded() {
        payAndShippingType.value?.let {
            mutableFilterState.value = filterState.value.copy(payAndShippingType = it)
        }
    }

    /** The first page of the keyword's products. */
    fun startSearch(mode: SearchResultMode, locationId: Int) {
        when (mode) {
            SearchResultMode.NORMAL -> loadProducts(SearchLoadType.NORMAL, locationId)
        }
    }

    /**
     * A page of products at the store [locationId]: the first one again, or the one after those
     * shown while the search has more. A load under way is not started twice.
     */
    fun loadProducts(type: SearchLoadType, locationId: Int) {
        if (isLoadingProducts) return
        val startIndex = when (type) {
            SearchLoadType.NORMAL -> 0
            SearchLoadType.LOAD_MORE -> {
                val total = paging.value?.totalLength ?: -1
                if (shownCount == 0 || (total in 0..shownCount)) return
                shownCount
            }
        }
        isLoadingProducts = true
        isLoadingMore = type == SearchLoadType.LOAD_MORE
        queryOptions.locationId = locationId
        compositeDisposable.add(
            searchRepository.searchProducts(keyword.value.orEmpty(), queryOptions, startIndex, PAGE_SIZE)
                .subscribe(CouponDataConsumer(this, false))
        )
    }

    /** The categories, payment and shipping types of what the keyword finds. */
    fun getSearchFilters() {
        compositeDisposable.add(
            searchRepository.getSearchFilters(keyword.value.orEmpty(), queryOptions)
                .subscribe(SearchViewModelConsumer(this, 1))
        )
    }

    /**
     * The tag groups of the keyword's products for the filter sheet: every group the search
     * answered with.
     */
    suspend fun loadMoreProductTags(): List<TagGroup> = productTagGroups.groups

    /** The popular keywords, shown when nothing is found. */
    fun getHotSearch() {
        compositeDisposable.add(
            searchRepository.getHotKeywords().subscribe(SearchViewModelConsumer(this, 0))
        )
    }

    /**
     * Hands the searched keyword to the CRM tracker; the screen sends the search event under
     * [uniqueId].
     */
    @Suppress("UNUSED_PARAMETER")
    fun trackSearch(searchType: String, uniqueId: String) {
        AnalyticsTracker.getInstance().crmTracker?.trackSearch(keyword.value.orEmpty())
    }

    /**
     * The filter event of a search run again with a changed filter: its types, price range,
     * category, currency and keyword. The category name is the one shown in [language].
     */
    @Suppress("UNUSED_PARAMETER")
    fun reportTrackFilterSearch(language: String) {
        val option = filterState.value
        val category = categoryData.value?.categories?.firstOrNull { it.categoryId == option.selectedCategoryId }?.name
        AnalyticsTracker.getInstance().logSearchFilter(
            queryOptions.payTypeText,
            queryOptions.shippingTypeText,
            queryOptions.originalMinPriceValue,
            queryOptions.originalMaxPriceValue,
            category,
            AnalyticsTracker.getInstance().currencyCode,
            keyword.value,
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /** The sort order of the next search, kept in [queryOptions]. */
    inner class SortState {
        var orderType: SearchOrderType?
            get() = queryOptions.order
            set(value) {
                queryOptions.order = value
            }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
