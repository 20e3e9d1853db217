/*
 * Loads the modules of a CMS page from CmsRepoV2 page by page, turns each raw module into wrappers
 * with a parser chosen by its type, and hands them to CmsView. onDestroy loads the first page: the
 * main page uses queryWithHeader and the other pages use queryOnlyCenter at index 0. It also
 * stores the parsed list in preferences so that the main page can fall back to it on an API error.
 * onResume appends the page at pageIndex, and both loads share isLoading, pageIndex, pageToken,
 * modules and modulePresenters on the Main dispatcher, while parsing runs on Dispatchers.Default.
 * CateringReservationOrders responses also feed one CmsModuleUpdater, which watches the view state
 * and is refreshed after each load.
 */
package app.cms

import android.util.Log
import app.catering.CateringReservationOrderModuleDataUpdater
import app.catering.CmsModuleUpdater
import app.config.CmsConfig
import app.config.ModuleListTypeToken
import environment.AppEnvironment
import com.torlanix.base.retrofit.DisplayCodeException
import com.torlanix.cms.CmsPageType
import com.torlanix.cms.CmsRepoV2
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.TopMessageData
import com.torlanix.data.model.cms.parser.CmsActivityAParser
import com.torlanix.data.model.cms.parser.CmsActivityBParser
import com.torlanix.data.model.cms.parser.CmsBannerAParser
import com.torlanix.data.model.cms.parser.CmsBannerBParser
import com.torlanix.data.model.cms.parser.CmsBannerCParser
import com.torlanix.data.model.cms.parser.CmsBannerDParser
import com.torlanix.data.model.cms.parser.CmsBannerEParser
import com.torlanix.data.model.cms.parser.CmsBlogAParser
import com.torlanix.data.model.cms.parser.CmsBlogBParser
import com.torlanix.data.model.cms.parser.CmsBoardAParser
import com.torlanix.data.model.cms.parser.CmsBuyAgainProductAParser
import com.torlanix.data.model.cms.parser.CmsCateringReservationOrdersParser
import com.torlanix.data.model.cms.parser.CmsCateringReservationParser
import com.torlanix.data.model.cms.parser.CmsHeaderAParser
import com.torlanix.data.model.cms.parser.CmsHeaderBParser
import com.torlanix.data.model.cms.parser.CmsProductAParser
import com.torlanix.data.model.cms.parser.CmsProductBParser
import com.torlanix.data.model.cms.parser.CmsQuickEntryModuleParser
import com.torlanix.data.model.cms.parser.CmsSearchAParser
import com.torlanix.data.model.cms.parser.ICmsDataParser
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import cms.CmsModuleItem
import coupon.ticket.store.ErrorHandler
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class CmsPresenterV2(
    private val cmsType: CmsPageType,
    private val channelId: String?,
    private val cmsRepo: CmsRepoV2,
    val cmsView: CmsView,
    private val cmsConfig: CmsConfig
) : CmsLifecycleCallbacks {

    /**
     * If there is a title returned from api, show this title once only.
     */
    private var hasShownTitle = false
    /**
     * Stops a second load from starting while one runs; it is set before each launch and cleared
     * by finishLoading or cleanUp.
     */
    private var isLoading = false
    /**
     * Holds every wrapper loaded so far; onDestroy reloads the first page only while this is
     * empty, and otherwise it just refreshes the updaters.
     */
    private val modules = mutableListOf<CmsModuleWrapper<*>>()

    /**
     * Index of the next page for onResume, taken from nextIndex: with 2, the next onResume asks
     * for page 2, and a negative value makes onResume return at once.
     */
    private var pageIndex = 0
    /**
     * Image route path of the latest response, passed to the parsers as pageImagePath.
     */
    private var pageToken: String? = null
    /**
     * Updaters for modules that need extra data; addModuleResponse looks one up by type before
     * creating it, so each type gets at most one, and a first-page load clears them.
     */
    private val modulePresenters = mutableListOf<CmsModuleUpdater>()

    /**
     * Cancelling only the children of this SupervisorJob in cleanUp leaves the scope able to
     * launch later loads.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Only CateringReservationOrders is routed; every other type is ignored here because its
     * parsed wrappers need no updater.
     */
    private fun addModuleResponse(moduleResponse: CmsModuleItem<*, *>) {
        when (moduleResponse.type) {
            CmsModuleEnum.CateringReservationOrders -> {
                val cateringReservationPresenter: CmsModuleUpdater? = modulePresenters.firstOrNull {
                    it.type == CmsModuleEnum.CateringReservationOrders
                }
                // apply returns the receiver, so the elvis branch creates a new updater only when
                // no earlier page of this type made one.
                cateringReservationPresenter?.apply {
                    addModuleResponse(moduleResponse)
                } ?: CateringReservationOrderModuleDataUpdater(
                    cmsRepo,
                    ModuleWrapperAssigner(this)
                ).apply {
                    // The new updater starts with this response, is refreshed with the others
                    // after each load, and follows view state changes.
                    moduleResponses.add(moduleResponse)
                    modulePresenters.add(this)
                    cmsView.viewStateObservable.addObserver(this)
                }
            }
            else -> Unit
        }
    }

    /**
     * Returns the parsers' results concatenated in input order, so one raw module can give several
     * wrappers or none; the loop runs synchronously inside the suspend block and resumes it
     * exactly once.
     */
    private suspend fun parseModules(rawModules: List<CmsModuleItem<*, *>>, pageImagePath: String?): List<CmsModuleWrapper<*>> {
        return suspendCancellableCoroutine { continuation ->
            val parsedModules = mutableListOf<CmsModuleWrapper<*>>()
            rawModules.forEach { rawModule ->
                if (continuation.isCancelled) {
                    // Cancellation is checked before each module, so a cancelled load stops
                    // between modules and fails with CancellationException.
                    continuation.resumeWith(Result.failure(CancellationException()))
                    // Leaving the block here keeps the success resume below from running after the
                    // failure resume.
                    return@suspendCancellableCoroutine
                }
                // HeaderA and HeaderPX share one parser; the banner parsers also take cmsType, and
                // the parsers given pageImagePath receive the current pageToken.
                val parser = when (rawModule.type) {
                    CmsModuleEnum.HeaderA,
                    CmsModuleEnum.HeaderPX -> CmsHeaderAParser(pageImagePath)
                    CmsModuleEnum.HeaderB -> CmsHeaderBParser(pageImagePath)
                    CmsModuleEnum.BannerA -> CmsBannerAParser(cmsType, pageImagePath)
                    CmsModuleEnum.BannerB -> CmsBannerBParser(cmsType, pageImagePath)
                    CmsModuleEnum.BannerC -> CmsBannerCParser(cmsType, pageImagePath)
                    CmsModuleEnum.BannerD -> CmsBannerDParser(cmsType, pageImagePath)
                    CmsModuleEnum.BannerE -> CmsBannerEParser(cmsType, pageImagePath)
                    CmsModuleEnum.ProductA -> CmsProductAParser()
                    CmsModuleEnum.ProductB -> CmsProductBParser()
                    CmsModuleEnum.BlogA -> CmsBlogAParser(pageImagePath)
                    CmsModuleEnum.BlogB -> CmsBlogBParser()
                    CmsModuleEnum.ActivityA -> CmsActivityAParser()
                    CmsModuleEnum.ActivityB -> CmsActivityBParser()
                    CmsModuleEnum.BoardA -> CmsBoardAParser()
                    CmsModuleEnum.QuickEntryA -> CmsQuickEntryModuleParser(pageImagePath)
                    CmsModuleEnum.SearchA -> CmsSearchAParser()
                    CmsModuleEnum.BuyAgainProductA -> CmsBuyAgainProductAParser()
                    CmsModuleEnum.CateringReservationOrders -> CmsCateringReservationOrdersParser(mutableListOf(), true)
                    CmsModuleEnum.CateringReservation -> CmsCateringReservationParser(pageImagePath)
                }
                // The cast lets one call cover parsers whose type parameters differ, without a
                // compile-time check.
                @Suppress("UNCHECKED_CAST")
                parsedModules.addAll((parser as ICmsDataParser<Any?, Any?, *>).parse(rawModule))
            }
            continuation.resumeWith(Result.success(parsedModules))
        }
    }

    /**
     * Runs only from a finally block whose coroutine is still active, so a cancelled load leaves
     * clearing the flag to cleanUp.
     */
    private fun finishLoading() {
        cmsView.showProgress()
        isLoading = false
    }

    /**
     * Appends the next page, skipping when paging has ended (negative index) or a load is running.
     */
    override fun onResume() {
        if (pageIndex < 0) return
        if (isLoading) return

        isLoading = true
        scope.launch {
            try {
                val response = cmsRepo.queryOnlyCenter(pageIndex, cmsType, channelId, cmsView.currentLocationId)
                // pageIndex and pageToken are updated before parsing, so the parsers get this
                // response's image path.
                pageIndex = response.nextIndex
                pageToken = response.imageRoutePath
                val parsedModules = withContext(Dispatchers.Default) {
                    parseModules(response.moduleResponses, pageToken)
                }
                // Catering responses are routed before the refresh loop below, so an updater
                // created for this page is refreshed with the rest.
                response.moduleResponses.forEach { addModuleResponse(it) }
                modules.addAll(parsedModules)
                // The view gets only this page's wrappers, while modules keeps the running total.
                cmsView.setModules(parsedModules)
                modulePresenters.forEach { presenter ->
                    presenter.refresh()
                }
            } catch (err: Throwable) {
                // Every failure goes to ErrorHandler, including cancellation; the view is updated
                // only while the coroutine is still active.
                ErrorHandler.handleError(err)
                if (isActive) {
                    cmsView.showRefreshing()
                    if (err is DisplayCodeException) {
                        cmsView.showToast(err.code)
                    }
                }
            } finally {
                if (isActive) {
                    finishLoading()
                }
            }
        }
    }

    /**
     * After clearing modules and resetting the index, onDestroy always takes its full first-page
     * path instead of only refreshing updaters.
     */
    override fun onPause() {
        modules.clear()
        pageIndex = 0
        onDestroy()
    }

    /**
     * With modules present it only refreshes the updaters; otherwise it loads the first page, and
     * unlike onResume it does not check isLoading first.
     */
    override fun onDestroy() {
        if (modules.isNotEmpty()) {
            modulePresenters.forEach { presenter ->
                presenter.refresh()
            }
            return
        }

        isLoading = true
        // Collects the raw responses so the updaters can be rebuilt; in the cache fallback it
        // stays empty, so no updaters are created.
        val moduleResponses: MutableList<CmsModuleItem<*, *>> = mutableListOf()

        scope.launch {
            try {
                // This inner try yields the list to show: freshly parsed modules, or for the main
                // page after an ApiErrorException, the cached list or an empty one.
                val parsedModules: List<CmsModuleWrapper<*>> = try {
                    val parsedPageResult = if (cmsType == CmsPageType.MainPage) {
                        cmsRepo.queryWithHeader(cmsType, channelId, cmsView.currentLocationId)
                    } else {
                        cmsRepo.queryOnlyCenter(0, cmsType, channelId, cmsView.currentLocationId)
                    }
                    // Pages other than the main page pass the title to showErrorMessage once per
                    // presenter, using hasShownTitle.
                    if (cmsType != CmsPageType.MainPage &&
                        !hasShownTitle
                    ) {
                        cmsView.showErrorMessage(parsedPageResult.pageTitle ?: "")
                        hasShownTitle = true
                    }
                    pageIndex = parsedPageResult.nextIndex
                    pageToken = parsedPageResult.imageRoutePath
                    // A missing title or description becomes an empty string, and a missing top
                    // message becomes a default TopMessageData.
                    cmsView.setTitle(parsedPageResult.pageTitle ?: "")
                    cmsView.setPageDesc(parsedPageResult.pageDesc ?: "")
                    cmsView.setTopMsgView(parsedPageResult.topMessageData ?: TopMessageData())
                    moduleResponses.addAll(parsedPageResult.moduleResponses)
                    withContext(Dispatchers.Default) {
                        parseModules(parsedPageResult.moduleResponses, pageToken)
                    }
                } catch (e: ApiErrorException) {
                    Log.e("CmsPresenterV2", "loadFirstPage: load module failed. ${e.message}", e)
                    // Pages other than the main page rethrow, so the outer catch clears their
                    // modules from the view.
                    if (cmsType != CmsPageType.MainPage) {
                        throw e
                    }
                    // The main page falls back to the modules cached by the last successful load.
                    val cachedModules = cmsConfig.preferences.getString("com.torlanix.cms.theme_config_bff", null)
                    if (cachedModules != null) {
                        // The type comes from ModuleListTypeToken because a generic List type is
                        // erased at runtime.
                        AppEnvironment.gson.fromJson<List<CmsModuleWrapper<*>>>(
                            cachedModules,
                            ModuleListTypeToken(cmsConfig).type
                        )
                    } else {
                        emptyList()
                    }
                }
                // The first page replaces all earlier state: old modules and updaters are dropped
                // before the new ones are added.
                modules.clear()
                cmsView.hideProgress()
                modulePresenters.clear()
                moduleResponses.forEach { addModuleResponse(it) }
                modules.addAll(parsedModules)
                // Stores whatever list is shown, including a fallback list, under the same key the
                // main page reads after an API error.
                cmsConfig.preferences.edit().putString(
                    "com.torlanix.cms.theme_config_bff",
                    AppEnvironment.gson.toJson(parsedModules)
                ).apply()

                cmsView.setModules(parsedModules)
                modulePresenters.forEach { presenter ->
                    presenter.refresh()
                }
            } catch (err: Throwable) {
                if (isActive) {
                    // Only pages other than the main page clear the view, so the main page keeps
                    // what it already shows.
                    if (cmsType != CmsPageType.MainPage) cmsView.clearModules()
                    if (err is DisplayCodeException) cmsView.showToast(err.code)
                }
            } finally {
                if (isActive) {
                    finishLoading()
                }
            }
        }
    }

    override fun cleanUp() {
        // Cancels running loads but keeps the scope usable, because the SupervisorJob itself is
        // not cancelled. A cancelled load skips finishLoading, so the flag is cleared here for the
        // next page load after the page returns.
        job.cancelChildren()
        isLoading = false
    }
}
