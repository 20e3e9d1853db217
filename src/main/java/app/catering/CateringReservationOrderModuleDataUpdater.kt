/*
 * Keeps the catering reservation order modules of a CMS page filled with the member's orders,
 * fetched through the CMS repository. Each module response collected by addModuleResponse is
 * parsed against one fetched order list. The resulting wrappers go, with the recorded adapter
 * positions, to the updateModuleData callback. Data comes from a one-off refresh or from a
 * one-minute poller created at construction and rebuilt on resume; refresh, poller creation and
 * the scroll and lifecycle callbacks do nothing unless isEnabled holds.
 */
package app.catering

import androidx.lifecycle.Lifecycle
import cms.CmsModuleItem
import app.cms2.CmsItem
import app.cms.ScrollObservable.ScrollObserver
import com.torlanix.cms.CmsRepoV2
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsCateringReservationOrders
import com.torlanix.data.model.cms.parser.CmsCateringReservationOrdersParser
import com.torlanix.graphql.api.catering.Android_reservationOrderListQuery
import app.config.AppConfig
import app.download.Poller
import coupon.ticket.store.handleError
import app.helpers.AuthHelper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.apollographql.apollo.api.Response as ApiResponse

data class CateringReservationOrderModuleDataUpdater(
    private val cmsRepo: CmsRepoV2,
    private val updateModuleData: (moduleIndex: List<Int>, moduleData: List<CmsModuleWrapper<CmsCateringReservationOrders>>) -> Unit,
) : CmsModuleUpdater, ScrollObserver {

    /**
     * Null until createPoller runs while enabled.
     */
    var poller: Poller<ApiResponse<Android_reservationOrderListQuery.Data>>? = null
    /**
     * Adapter positions of the module rows, replaced on each onItemsChanged and sent with every
     * update.
     */
    var moduleIndexes: List<Int> = mutableListOf()
    /**
     * Parsed in the order added; each refresh or poll yields at most one wrapper per entry.
     */
    val moduleResponses: MutableList<CmsModuleItem<*, *>> = mutableListOf()
    /**
     * The Main dispatcher runs updateModuleData on the UI thread; the SupervisorJob keeps one
     * failed child from cancelling later refreshes.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Polling starts at once if the member is signed in when the updater is built.
     */
    init {
        createPoller()
    }

    override fun onVisibleRangeChanged(firstPosition: Int, lastPosition: Int) {
        if (this.isEnabled) {
            // A module counts as visible when any recorded position lies in the inclusive range;
            // for example, positions [1,3] with range 2..5 are visible through 3.
            val isVisible = moduleIndexes.any { position ->
                position in firstPosition..lastPosition
            }
            if (isVisible && poller?.running == true) {
                poller?.start()
            } else if (isVisible.not() && poller?.running == false) {
                poller?.running = true
            }
        }
    }

    override fun onLifecycleEvent(state: Lifecycle.Event) {
        if (this.isEnabled) {
            when (state) {
                Lifecycle.Event.ON_STOP -> {
                    poller?.let {
                        // The reference is kept, so scroll callbacks still reach this cancelled
                        // instance until ON_RESUME replaces it.
                        it.scope.cancel(CancellationException("Poller stopped", null))
                    }
                }
                Lifecycle.Event.ON_RESUME -> {
                    // Cancels any earlier poller and replaces it with a new, started instance.
                    poller?.let {
                        it.scope.cancel(CancellationException("Poller replaced", null))
                    }
                    createPoller()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    override fun addModuleResponse(moduleResponse: CmsModuleItem<*, *>) {
        this.moduleResponses.add(moduleResponse)
    }

    override fun onItemsChanged(data: List<CmsItem<*>>) {
        // Records adapter positions of type 20 items, which are then checked against the visible
        // range. For example, types [1,20,3,20] give [1,3]. Recorded signed out too: the page is not
        // rebuilt when the member signs in, and the refresh on return fills these rows.
        this.moduleIndexes = data.mapIndexed { index, item ->
            index.takeIf { item.type == 20 }
        }.filterNotNull()
    }

    private fun parseModule(
        response: ApiResponse<Android_reservationOrderListQuery.Data>?,
        module: CmsModuleItem<*, *>
    ): CmsModuleWrapper<CmsCateringReservationOrders>? {
        // A null response or missing data gives the parser an empty order list instead of failing;
        // only its first wrapper is kept, or null when it returns none.
        return CmsCateringReservationOrdersParser(
            data = response?.data?.catering?.reservationOrders?.toMutableList()
                ?: mutableListOf(),
            isModuleEnable = this.isEnabled,
        ).parse(module).firstOrNull()
    }

    override fun refresh() {
        // When signed out or disabled, nothing is fetched and no update is sent.
        if (!this.isEnabled) return

        coroutineScope.launch {
            // Any error from the fetch, the parsing or the callback goes to handleError, and no
            // update is sent.
            try {
                val moduleData =
                    cmsRepo.getReservationOrderList()
                val modulesArrayList = ArrayList<CmsModuleWrapper<CmsCateringReservationOrders>>()
                moduleResponses.forEach { module ->
                    parseModule(moduleData, module)?.let {
                        modulesArrayList.add(it)
                    }
                }
                // Sends every recorded position with the wrappers in module response order;
                // modules whose parse returned null are left out.
                updateModuleData(moduleIndexes, modulesArrayList)
            } catch (e: Throwable) {
                handleError(e)
            }
        }
    }

    /**
     * Read fresh on every call, so signing out takes effect at the next callback.
     */
    val isEnabled: Boolean
        get() = AuthHelper.isLogin() && AppConfig
            .isFanPageEnabled()

    override val type: CmsModuleEnum
        get() = CmsModuleEnum.CateringReservationOrders

    private fun createPoller() {
        if (isEnabled) {
            // onEmit repeats refresh's parsing for each polled response.
            poller = Poller<ApiResponse<Android_reservationOrderListQuery.Data>>(
                execute = { cmsRepo.getReservationOrderList() },
                onEmit = { response ->
                    val modulesArrayList =
                        ArrayList<CmsModuleWrapper<CmsCateringReservationOrders>>()
                    moduleResponses.forEach { module ->
                        parseModule(response, module)?.let { modulesArrayList.add(it) }
                    }
                    updateModuleData(moduleIndexes, modulesArrayList)
                },
                intervalMillis = TimeUnit.MINUTES.toMillis(1)
            )

            poller?.start()
        }
    }
}
