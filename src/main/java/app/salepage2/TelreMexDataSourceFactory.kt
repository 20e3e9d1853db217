/*
 * Builds a PageKeyedDataSource over PxTelreMexRepository for the current params. The paging
 * library calls create on every invalidation, and refresh invalidates the newest source. Each load
 * reads params from the factory, so setting params and then calling refresh makes the next list
 * use them. The first load publishes the order, loading and empty states through LiveData, and
 * each page returns the index the next one starts at.
 */
package app.salepage2

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import app.productcard.ProductCardEntity
import app.salepage.list.TelreMexParams
import com.torlanix.category.SalePageOrderType
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import product.sale.ProductCardAttribute

/**
 * The pages of one PX service's sale page list for params: a new data source on every
 * invalidation, loading in scope. Besides the rows it reports the list's order, whether it is
 * loading and whether it came back empty.
 */
class TelreMexDataSourceFactory(
    private val scope: CoroutineScope,
    @Suppress("unused") private val lifecycleScope: LifecycleCoroutineScope,
    private val repo: PxTelreMexRepository,
    var params: TelreMexParams,
) : DataSource.Factory<Int, PageItem>() {

    /**
     * Written with postValue, which works from whatever thread the scope runs on.
     */
    private val orderByDataLive = MutableLiveData<OrderByDataWrapper>()
    val orderByDataState: LiveData<OrderByDataWrapper>
        get() = orderByDataLive

    /**
     * True from the start of a first-page load until it ends, whether it succeeded or failed;
     * later pages do not set it.
     */
    val isLoading = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)

    var dataSource: TelreMexDataSource? = null
        private set

    override fun create(): DataSource<Int, PageItem> =
        TelreMexDataSource().also { dataSource = it }

    /**
     * Starts the list over, e.g. after the order or the filter changed.
     */
    fun refresh() {
        dataSource?.invalidate()
    }

    /**
     * Pages are keyed by the index of their first sale page.
     */
    inner class TelreMexDataSource : PageKeyedDataSource<Int, PageItem>() {

        /**
         * Used until the first page brings its card settings; later pages reuse the first page's
         * settings.
         */
        private var cardAttribute = ProductCardAttribute(true, true, "1:1")
        /**
         * The sale page count the server reports for the whole list; paging stops once the loaded
         * index reaches it.
         */
        private var total = 0

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PageItem>) {
            isLoading.postValue(true)
            scope.launch {
                val items = mutableListOf<PageItem>()
                var next: Int? = null
                try {
                    // The paging params shadow the factory's, so the request takes only the page
                    // size from them and the rest from the factory's params.
                    val result = repo.getTelreMexInitial(0, params.requestedLoadSize, this@TelreMexDataSourceFactory.params)
                    if (result != null) {
                        cardAttribute = result.productCardAttribute
                        val telreMex = result.telreMexResponse
                        total = telreMex?.totalSize ?: 0
                        // When getByOrderType does not return a SalePageOrderType, the safe cast
                        // leaves the order null.
                        orderByDataLive.postValue(
                            OrderByDataWrapper(
                                SalePageOrderType.getByOrderType(telreMex?.orderByDef) as? SalePageOrderType,
                                this@TelreMexDataSourceFactory.params.isCuratorable,
                            )
                        )
                        if (result.promotions.isNotEmpty()) {
                            items.add(PageItem.CategoryItem(PromotionData(telreMex?.shopCategoryName.orEmpty(), result.promotions)))
                        }
                        result.layoutTemplateList.forEach { items.add(PageItem.LayoutTemplateItem(it)) }
                        val salePages = telreMex?.telreMex.orEmpty()
                        salePages.forEach { items.add(PageItem.SalePageItem(ProductCardEntity.fromProductCardData(it, cardAttribute))) }
                        // Set only when a response arrives, so a failed load leaves it as it was.
                        isEmpty.postValue(salePages.isEmpty())
                        // Example: with total 45 and 20 rows back the next key is 20; with 45 rows
                        // back it is null and this is the last page.
                        next = if (salePages.size < total) salePages.size else null
                    }
                } catch (e: Throwable) {
                    ErrorHandler.handleError(e)
                } finally {
                    isLoading.postValue(false)
                }
                // The placeholder closes the list: there is no next page, or the load failed and
                // next stayed null.
                if (next == null) {
                    items.add(PageItem.PlaceholderItem)
                }
                callback.onResult(items, null, next)
            }
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PageItem>) {
            scope.launch {
                val items = mutableListOf<PageItem>()
                var next: Int? = null
                try {
                    val salePages = repo.getTelreMexPaging(params.key, params.requestedLoadSize, this@TelreMexDataSourceFactory.params)
                    salePages.forEach { items.add(PageItem.SalePageItem(ProductCardEntity.fromProductCardData(it, cardAttribute))) }
                    // Example: key 20, 20 rows back, total 45 gives loaded 40 and next key 40;
                    // then 5 rows make 45 and end the list. An empty page also ends it, so a total
                    // above the rows the server has stops paging.
                    val loaded = params.key + salePages.size
                    next = if (salePages.isNotEmpty() && loaded < total) loaded else null
                } catch (e: Throwable) {
                    ErrorHandler.handleError(e)
                }
                if (next == null) {
                    items.add(PageItem.PlaceholderItem)
                }
                callback.onResult(items, next)
            }
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PageItem>) {
            // Lists start at their first sale page, so there is nothing before.
        }
    }
}
