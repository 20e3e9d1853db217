/*
 * Loads sidebar data and referee settings and hands the results to callback listeners.
 * getSidebarFlow builds the sidebar GraphQL query, sends it through the persisted-query or the
 * plain CDN client depending on config, and maps each response through CacheManager.
 * fetchSidebarItems4 turns that Flow into an RxJava Flowable collected in a main-thread coroutine
 * scope, then maps each item through CouponStepFunction and finishes in SidebarConsumer.
 * totalCount and loadedCount are shared with SidebarConsumer and decide whether onComplete fires.
 * The Rx subscriptions are stored in serialQueue, and the two referee lookups are suspend calls
 * run on Dispatchers.IO.
 */
package sidebar2

import api.client.BffClientHolder
import api.client.appRefereeProfileContinuation
import api.client.isHasRefereeContinuation
import app.coupon.rx.CouponStepFunction
import app.apollo.toFlow
import app.config.AppConfig
import app.config.CmsConfig
import app.navigation.PageContent
import app.navigation.SidebarFirstLayerData
import app.prefs.RetailStorePrefs
import app.galdatec.GaldaTecTypeStore
import com.torlanix.data.model.activity.ActivityListData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CmsSidebarInfo
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.Promotion
import com.torlanix.data.model.referee.IsHasRefereeInfo
import com.torlanix.data.model.referee.LocationRefereeSetting
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery
import com.torlanix.graphql.api.sidebar.Android_remoteConfig_getSidebarRefereeToggleQuery
import com.apollographql.apollo.rx2.Rx2Apollo
import coupon.ticket.store.DisposableHolder
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.util.ArrayList
import sidebar.SidebarItem

class SidebarViewModel(
    private val pxPrefs: RetailStorePrefs,
    private val sidebarStatus: SidebarStatusHolder = SidebarStatusHolder,
) {

    /**
     * fetchSidebarItems4 calls onLoading before it subscribes, and SidebarConsumer calls
     * onComplete only while hasMore() is true.
     */
    interface ApisListener {
        fun onCategoriesLoaded(list: ArrayList<Category>)

        fun onLoading()

        fun onPromotionsLoaded(list: ArrayList<Promotion>)

        fun onActivitiesLoaded(list: ArrayList<ActivityListData>)

        fun onCouponListLoaded(data: PhpCouponList)

        fun onSidebarInfoLoaded(data: CmsSidebarInfo.Attributes)

        fun onCouponsLoaded(list: ArrayList<CyteRoDetail>)

        fun onComplete()

        fun onEmpty()
    }

    interface ResultListener {
        fun onResult(result: Boolean)
    }

    var isFirstLoad: Boolean = false
    var isRefreshing: Boolean = false
    var isError: Boolean = false
    var isCouponShown: Boolean = false
    var isExpanded: Boolean = false
    var isDirty: Boolean = false
    /**
     * Together with loadedCount this drives hasMore(). SidebarConsumer sets loadedCount to
     * totalCount when it ends a load, so a second end signal finds hasMore() false: with total 3
     * and loaded 1, onComplete fires once and loaded becomes 3.
     */
    var totalCount: Int = 0
    var loadedCount: Int = 0
    /**
     * Collects the subscriptions started by fetchSidebarItems4 and fetchSidebarToggle in its
     * disposables container.
     */
    val serialQueue = DisposableHolder()
    val loadState: MutableStateFlow<PageContent?> = MutableStateFlow(null)

    fun getLoadingStatus(): SidebarFirstLayerData = sidebarStatus.firstLayerData
    /**
     * Both flows are taken from sidebarStatus through copy() once, when the model is built.
     */
    val primaryFlow = sidebarStatus.primaryState.copy()
    val secondaryFlow = sidebarStatus.secondaryState.copy()

    /**
     * The first-layer rows that can be shown: rows without a title are dropped.
     */
    fun filterCategoryItems(items: List<SidebarItem>): List<SidebarItem> = items.filter {
        // The when must cover every SidebarItem subtype, so a new subtype will not compile here
        // until it gets a branch.
        when (it) {
            is SidebarItem.NormalItem -> it.sidebarTitle.isNotBlank()
            is SidebarItem.SectionItem -> it.sidebarTitle.isNotBlank()
        }
    }

    // True while not every expected sidebar request has finished.
    fun hasMore(): Boolean = loadedCount < totalCount

    suspend fun fetchIsHasReferee(
        memberId: String,
        forceRefresh: Boolean,
    ): IsHasRefereeInfo {
        // maxCount is read on the calling thread before the switch to Dispatchers.IO, where the
        // referee call runs.
        val maxCount = AppConfig.maxCount
        return withContext(Dispatchers.IO) {
            isHasRefereeContinuation(maxCount, memberId, forceRefresh)
        }
    }

    suspend fun fetchLocationReferee(): LocationRefereeSetting {
        val maxCount = AppConfig.maxCount
        return withContext(Dispatchers.IO) {
            appRefereeProfileContinuation(maxCount)
        }
    }

    fun getSidebarFlow(forceRefresh: Boolean): Flow<SidebarDataImpl> {
        val cmsEnabled = CmsConfig.getInstance().isEnabled
        val payType = GaldaTecTypeStore.getCurrentType()
        val type = payType.value
        val locationId = pxPrefs.getLocationId3()
        // Only the fourth argument (forceRefresh) and the eighth (cmsEnabled) vary, and the other
        // boolean arguments are fixed to true.
        val gqlCall = Android_getSidebarQuery(
            AppConfig.maxCount,
            locationId,
            type,
            forceRefresh,
            true,
            true,
            true,
            cmsEnabled,
            true,
            true,
        )
        // The same query goes to the persisted-query CDN client when the config flag is on and to
        // the plain CDN client otherwise, and both branches build the same flow shape.
        val flow = if (AppConfig.isGraphQLPersistedQueryEnabled) {
            val pQClient = BffClientHolder.bffPersistedQueryCdnClient
            val cdnRequest = pQClient.query(gqlCall)
            // flowOn runs the request upstream on Dispatchers.IO, and buffer lets it keep
            // producing while the collector is still busy.
            cdnRequest.toFlow().flowOn(Dispatchers.IO).buffer()
        } else {
            val cdnClient = BffClientHolder.bffCdnClient
            val cdnRequest = cdnClient.query(gqlCall)
            cdnRequest.toFlow().flowOn(Dispatchers.IO).buffer()
        }
        // CacheManager serves as the map transform for each response, and the result is wrapped in
        // two flow classes before it is returned.
        val mappedFlow = flow.map(CacheManager)
        return SidebarDataFlow2(
            SidebarDataFlow(mappedFlow),
        )
    }

    /**
     * Loads the sidebar and hands each part to [listener] once (see CouponStepFunction); the load
     * ends with onComplete, also after an error. The subscription is kept in serialQueue.
     */
    fun fetchSidebarItems4(listener: ApisListener) {
        listener.onLoading()
        // Bridges the coroutine Flow into RxJava: collection runs in scope on the main dispatcher,
        // each item becomes onNext and a normal end becomes onComplete.
        val flowable = Flowable.create<SidebarDataImpl>({ emitter ->
            val job = scope.launch {
                try {
                    // forceRefresh is false here, so the query is built with its fourth argument
                    // off.
                    getSidebarFlow(false).collect { emitter.onNext(it) }
                    emitter.onComplete()
                } catch (e: Throwable) {
                    // tryOnError drops the error rather than sending it to the global Rx handler
                    // when the subscriber is already gone.
                    emitter.tryOnError(e)
                }
            }
            // Disposing the subscription cancels the coroutine job, which stops the collection.
            emitter.setCancellable { job.cancel() }
        }, BackpressureStrategy.LATEST)
        // SidebarConsumer kind 1 handles each mapped item and kind 0 handles errors, and either
        // one can end the load with onComplete.
        serialQueue.disposables.add(
            flowable.map(CouponStepFunction(this, listener))
                .subscribe(SidebarConsumer(this, listener, 1), SidebarConsumer(this, listener, 0))
        )
    }

    /**
     * Tells [listener] whether the referee entry is switched on in the remote config; when the
     * config cannot be read, the shop's referee section setting decides.
     */
    fun fetchSidebarToggle(listener: ResultListener) {
        // The toggle query goes to the plain CDN client, with no persisted-query switch.
        val call = BffClientHolder.bffCdnClient.query(Android_remoteConfig_getSidebarRefereeToggleQuery(AppConfig.maxCount))
        // If any link in the data chain is missing, the result maps to false. The call runs on the
        // IO scheduler and results arrive on the main thread, where ListenerConsumer kind 0 passes
        // on the flag and kind 1 handles errors.
        serialQueue.disposables.add(
            Rx2Apollo.from(call)
                .map { it.data?.remoteConfig?.asAndroidRemoteConfig?.isSidebarRefereeEnabled == true }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ListenerConsumer(listener, 0), ListenerConsumer(listener, 1))
        )
    }

    /**
     * MainScope runs coroutines on the main dispatcher under a supervisor job, so one failed
     * collection does not cancel the others. It is declared last but is only read when a Flowable
     * is subscribed.
     */
    private val scope = MainScope()
}
