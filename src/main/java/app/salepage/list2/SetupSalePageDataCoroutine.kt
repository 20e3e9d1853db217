/*
 * Rebuilds the per-service paging data for a sale page category. It reads the configured services
 * and resets the view model's paged lists and factory map. For each service it builds a data
 * source factory, wires that factory's order-by state into the view model, and relays a live paged
 * list into the service's mediator. The service list is posted last, so observers of servicePages
 * get pages whose live data is already in place. Any failure is swallowed, and is reported only
 * when logErrors is true.
 */
package app.salepage.list2

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.prefs.RetailStorePrefs
import app.salepage2.TelreMexDataSourceFactory
import app.salepage.list.TelreMexParams
import app.livedata.SingleSourceMediatorLiveData
import category.filter.FilterItemState
import com.torlanix.category.SalePageOrderType
import com.torlanix.px.telremex.PxTelreMexMainViewModel
import com.torlanix.px.telremex.data.ServicePageWrapper
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import product.sale.ServiceData
import product.sale.ServiceType

suspend fun setupSalePageData(
        logErrors: Boolean,
        viewModel: PxTelreMexMainViewModel,
        categoryId: Int,
        lifecycleScope: LifecycleCoroutineScope,
        category: SalePageOrderType?,
) {
    try {
        val repo = viewModel.repo
        // If no services are stored, one page of type NoService with empty text is used, so the
        // list is never empty.
        val services = RetailStorePrefs.getInstance(repo.context)
                .getRetailStoreServices().ifEmpty { listOf(ServiceData("", ServiceType.NoService)) }
        val servicePageWrappers = services.map { s -> ServicePageWrapper(s.text, s.type) }

        // Both maps are cleared before refilling so that entries from an earlier category do not
        // survive. Each wrapper gets a fresh mediator here, which the loop below relies on when it
        // reads pagedLists[service].
        viewModel.pagedLists.clear()
        viewModel.dataSourceFactories.clear()
        servicePageWrappers.forEach { w ->
            viewModel.pagedLists[w] = SingleSourceMediatorLiveData()
        }
        val isCuratorable = repo.getIsCuratorable(categoryId)
        // Old order-by sources are removed, so only the factories created below feed orderByData.
        viewModel.orderByData.clearSources()
        for (service in servicePageWrappers) {
            val scope = viewModel.viewModelScope
            val params = TelreMexParams(
                    categoryId,
                    category,
                    isCuratorable,
                    FilterItemState(),
                    RetailStorePrefs.getInstance(repo.context).locationId3,
                    service.type.value
            )
            val factory = TelreMexDataSourceFactory(scope, lifecycleScope, repo, params)
            // MediatorLiveData.addSource must run on the main thread, so the call switches to the
            // lifecycle scope's context.
            withContext(lifecycleScope.coroutineContext) { linkSource(viewModel, factory) }

            // Pages hold 40 items, the first load also asks for 40, and placeholders are off, so
            // the list holds only loaded items.
            val pagedListConfig = PagedList.Config.Builder()
                    .setPageSize(40)
                    .setInitialLoadSizeHint(40)
                    .setEnablePlaceholders(false)
                    .build()
            val liveData = LivePagedListBuilder(factory, pagedListConfig)
                    .build()
            viewModel.pagedLists[service]?.let {
                it.clearSources()
                it.addSource(liveData, PagedListRelay(viewModel, service))
            }
            viewModel.dataSourceFactories[service] = factory
        }
        viewModel.servicePages.postValue(servicePageWrappers)
    } catch (ex: Throwable) {
        if (logErrors) {
            ErrorHandler.handleError(ex)
        }
    }
}

/**
 * [setupSalePageData] as a coroutine body, for launching on the view model's scope. completion is
 * not used.
 */
class SetupSalePageDataCoroutine(
    private val logErrors: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val viewModel: PxTelreMexMainViewModel,
    private val categoryId: Int,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val category: SalePageOrderType?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setupSalePageData(logErrors, viewModel, categoryId, lifecycleScope, category)
    }
}
