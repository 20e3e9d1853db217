/*
 * Shows a CMS page as a vertical layout that holds a top message view and a six-column grid
 * RecyclerView, and builds its own CmsPresenterV2 with itself as the view. Module wrappers arrive
 * through setModules and updateModule, and toListItems turns each one into adapter rows: an
 * optional title row, content rows and, for product grids, a padding card. Page lifecycle calls
 * are passed on to registered ScrollObservable observers through dispatchLifecycle. onResume and
 * onStop start and cancel a one-second Timer that keeps countdown rows current. Shared state is
 * the observers list, the adapter's item list and the seat lists in the spacing decoration; rows
 * build up through setModules until hideProgress empties them.
 */
package app.cms

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cms.holder.TimerViewHolder
import app.cms.ui2.SpacingItemDecoration
import app.cms2.BannerItem
import app.cms2.BannerItemType3
import app.cms2.BannerItemType4
import app.cms2.BannerItemType5
import app.cms2.CateringReservationListItem
import app.cms2.CateringReservationOrderData
import app.cms2.CmsActivityAItem
import app.cms2.CmsActivityBItem
import app.cms2.CmsBannerItem
import app.cms2.CmsBlogDetailItem
import app.cms2.CmsBlogItemData
import app.cms2.CmsCateringReservationItem
import app.cms2.CmsItem
import app.cms2.CmsProductCardAItem
import app.cms2.CmsProductCardBItem
import app.cms2.CmsProductListItem
import app.cms2.CmsQuickEntryItem2
import app.cms2.CmsSearchItem2
import app.cms2.CmsIxroRixItem2
import app.cms2.CmsTextItem
import app.cms2.HeaderAItem
import app.cms2.HeaderBItem
import app.cms2.TitleItem
import app.config.AppConfig
import app.config.CmsConfig
import app.download.ErrorReporter
import app.download.NetworkErrorUi
import app.order.OrderStatus
import app.order.OrderType
import app.order.ServiceType
import app.order.TableStatus
import app.prefs.RetailStorePrefs
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.resource2.AppContext
import app.text.spans.MemberLevelAdapter
import app.ui.ImageScrollListener
import analytics.AnalyticsTracker
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.cms.CmsPageType
import com.torlanix.cms.CmsRepoV2
import com.torlanix.cms.views.CmsTopMsgView
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.TopMessageData
import com.torlanix.data.model.cms.model.data.CmsActivityA
import com.torlanix.data.model.cms.model.data.CmsActivityB
import com.torlanix.data.model.cms.model.data.CmsBanner
import com.torlanix.data.model.cms.model.data.CmsBlogB
import com.torlanix.data.model.cms.model.data.CmsBlogList
import com.torlanix.data.model.cms.model.data.CmsBuyAgainProductA
import com.torlanix.data.model.cms.model.data.CmsCateringReservation
import com.torlanix.data.model.cms.model.data.CmsCateringReservationOrders
import com.torlanix.data.model.cms.model.data.CmsHeaderA
import com.torlanix.data.model.cms.model.data.CmsHeaderB
import com.torlanix.data.model.cms.model.data.CmsProductA
import com.torlanix.data.model.cms.model.data.CmsProductB
import com.torlanix.data.model.cms.model.data.CmsQuickEntryModule
import com.torlanix.data.model.cms.model.data.CmsSearchModule
import com.torlanix.data.model.cms.model.data.CmsIxroRix
import com.torlanix.data.model.cms.model.data.CalvoRio
import com.torlanix.px.PxRetailStoreHelper
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Timer
import currency.CurrencyUtil as LocaleHelper

/**
 * Takes the page type and a page code named hashCode, which is matched against PX page codes and
 * passed to analytics. The rxPermissionChecker is only handed to the adapter. Implements CmsView
 * for the presenter, PageLifecycleListener for the host and ScrollObservable so observers receive
 * item and lifecycle events.
 */
@StabilityInferred(parameters = 0)
class CmsView2 @JvmOverloads constructor(
    context: Context,
    val cmsType: CmsPageType,
    val hashCode: String?,
    rxPermissionChecker: RxPermissionChecker
) : LinearLayout(context), CmsView, PageLifecycleListener, MemberLevelAdapter.MemberLevelAdapterListener, ScrollObservable {

    /**
     * Public and set through setOnScrollListener. The init block declares a local val with the
     * same name that shadows this property, so the CmsScrollListener created there is not stored
     * here.
     */
    var scrollListener: ScrollDirectionListener? = null
    /**
     * Used only by showProgress, which calls its onRefresh2.
     */
    private var refreshedListener: CmsRefreshListener? = null
    /**
     * Receives subtitle, footer and title text. Until setCustomPageListener is called it is null,
     * and those calls do nothing.
     */
    private var customPageListener: TitleCallback? = null
    /**
     * Returns the view itself, so observers registered through the returned object end up in this
     * class's observers list.
     */
    override fun getViewStateObservable(): ScrollObservable {
        return this
    }

    /**
     * A plain list with no duplicate check, so an observer added twice gets every event twice.
     * onRefresh empties it, so observers must register again after a refresh or a location change.
     */
    override val observers: ArrayList<ScrollObservable.ScrollObserver> = ArrayList()
    override fun addObserver(observer: ScrollObservable.ScrollObserver) {
        observers.add(observer)
    }

    /**
     * Passes a reload request to the presenter's onResume instead of reloading rows here.
     */
    override fun onReloadRequested() {
        cmsPresenter.onResume()
    }

    /**
     * Property initialisers run in declaration order, so this is built before init runs. It
     * receives this view as its listener while the view is still being constructed.
     */
    private val adapter: CmsAdapter = CmsAdapter(context, cmsType, rxPermissionChecker, this)
    /**
     * Holds the seat lists mTwoSeat and mThreeSeat, which hideProgress clears together with the
     * adapter rows.
     */
    private val itemDecoration: SpacingItemDecoration = SpacingItemDecoration()
    /**
     * Resolved on first access, so neither this nor topMsgView may be touched before inflate in
     * init has added the layout.
     */
    private val recyclerView: RecyclerView by lazy { findViewById(ViewIds.cms_view_recycler_view) }
    private val topMsgView: CmsTopMsgView by lazy { findViewById(ViewIds.cms_top_msg_view) }
    /**
     * Replaced on every onResume and cancelled in onStop. A cancelled java.util.Timer cannot
     * schedule new tasks, so each resume needs a new instance.
     */
    private var refreshTimer: Timer? = null
    /**
     * Handler() binds to the Looper of the thread that constructs the view. The JvmName gives Java
     * callers refreshHandler() so that the getter does not clash with View.getHandler().
     */
    @get:JvmName("refreshHandler")
    val handler = Handler()
    /**
     * A Runnable form of the countdown refresh for this view, suitable for posting through
     * handler.
     */
    val refreshRunnable = Runnable { updateVisibleItems(this) }
    /**
     * Captured at construction and compared in onResume to detect that the stored location changed
     * while the page was away.
     */
    private var locationId: Int = getCurrentLocationId()
    /**
     * Assigned first thing in init, so every member can use it once construction finishes.
     */
    lateinit var cmsPresenter: CmsLifecycleCallbacks

    init {
        // The presenter receives this view, a CmsRepoV2 built with AppConfig.maxCount and the
        // CmsConfig instance.
        cmsPresenter = CmsPresenterV2(cmsType, hashCode, CmsRepoV2(AppConfig.maxCount),
            this, CmsConfig.getInstance())
        orientation = VERTICAL
        // Adds the layout's children to this LinearLayout. The lazy recyclerView and topMsgView
        // lookups below depend on this step having run.
        inflate(context, LayoutRes2.cms_view_layout, this)

        // With no item animator, notifyItemChanged calls such as those in onResume rebind rows in
        // place without change animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter

        // The lookup reads the adapter to size each row and caches span indexes. Six columns let a
        // line split evenly into halves (3 spans) or thirds (2 spans).
        val lookup = CmsSpanSizeLookup()
        lookup.adapter = recyclerView.adapter
        lookup.isSpanIndexCacheEnabled = true
        val layoutManager = GridLayoutManager(recyclerView.context, 6).also {
            it.spanSizeLookup = lookup
        }
        recyclerView.layoutManager = layoutManager

        recyclerView.addItemDecoration(itemDecoration)

       // CmsScrollListener receives this view and the list, and is registered only through the
       // ImageScrollListener wrapper.
       val scrollListener: RecyclerView.OnScrollListener = CmsScrollListener(this, recyclerView)
        recyclerView.addOnScrollListener(ImageScrollListener(scrollListener))

        // PX shops only: this finds the page type whose pageCode equals hashCode, and if nothing
        // matches it falls back to PxPageType.UnKnown. The resulting value becomes
        // adapter.serviceType.
        if (AppConfig.isPxShop()) {
            val rsh = PxRetailStoreHelper(context)
            val pageTypeData = rsh.helper.pageTypes.find { it.pageCode == hashCode }
            adapter.serviceType = (pageTypeData?.let { PxRetailStoreHelper.PxPageType.fromValue(it.typeDef) }
                ?: PxRetailStoreHelper.PxPageType.UnKnown).value
        }
    }

    /**
     * Read fresh from RetailStorePrefs on every call. The locationId initialiser also calls it
     * during construction.
     */
    override fun getCurrentLocationId() = RetailStorePrefs.getInstance(context).locationId

    /**
     * Removes every observer, calls the presenter's onPause and resets the adapter's loading flag.
     * onResume uses it after a location change.
     */
    override fun onRefresh() {
        observers.clear()
        cmsPresenter.onPause()
        adapter.isLoading = false
    }

    /**
     * If the location changed, the stored id is updated first so later resumes compare against the
     * new one, and then onRefresh runs. Otherwise, when rows exist, visible rows with view type 6
     * or 13 are rebound and the presenter's onDestroy is called. Both paths then dispatch
     * ON_RESUME and restart the one-second timer.
     */
    override fun onResume() {
        if (locationId != getCurrentLocationId()) {
            locationId = getCurrentLocationId()
            onRefresh()
        } else {
            if (adapter.itemCount != 0) {
                // Only attached children are visited. Off-screen rows of those types get rebound
                // when they scroll back in.
                for (view in recyclerView.children) {
                    val position = recyclerView.getChildAdapterPosition(view)
                    // A child with no current adapter position, such as one being removed, cannot
                    // have its view type looked up.
                    if (position == RecyclerView.NO_POSITION) {
                        continue
                    }
                    if (recyclerView.adapter?.getItemViewType(position) == 6 ||
                        recyclerView.adapter?.getItemViewType(position) == 13) {
                        adapter.notifyItemChanged(position)
                    }
                }
            }
            cmsPresenter.onDestroy()
        }
        // After a location change, onRefresh has already emptied observers, so this dispatch
        // reaches only observers added since then.
        dispatchLifecycle(Lifecycle.Event.ON_RESUME)
        // The old timer is cancelled before a new one is made, so repeated resumes do not leave
        // two timers running. The first run comes after one second, and then one runs every
        // second.
        refreshTimer?.cancel()
        refreshTimer = Timer().also {
            it.scheduleAtFixedRate(HandlerPostTask(this), 1000, 1000)
        }
    }

    /**
     * Only notifies observers; the countdown timer keeps running until onStop.
     */
    override fun onPause() {
        dispatchLifecycle(Lifecycle.Event.ON_PAUSE)
    }

    /**
     * Notifies observers, lets the presenter clean up and stops the countdown timer. The next
     * onResume creates a new timer.
     */
    override fun onStop() {
        dispatchLifecycle(Lifecycle.Event.ON_STOP)
        cmsPresenter.cleanUp()
        refreshTimer?.cancel()
    }

    /**
     * Each wrapper expands to zero or more rows through toListItems. The rows are added to the end
     * of the adapter's current list, not swapped in, so two calls without hideProgress between
     * them show both sets. Observers then receive the adapter's full list.
     */
    override fun setModules(cmsModuleWrappers: List<CmsModuleWrapper<*>>) {
        val items = cmsModuleWrappers
            .map { toListItems(it) }
            .flatten()
        adapter.apply {
            this.items.addAll(items)
            isLoading = false
            notifyDataSetChanged()
        }

        for (observer in observers) {
            observer.onItemsChanged(adapter.items)
        }
    }

    /**
     * position is taken as the index of the module's last row, and the new rows go to setItems
     * starting at position - (size - 1). For example, a titled banner (2 rows) at position 10
     * starts at 9, and a module that maps to no rows gives position + 1. Positions at or past
     * itemCount are ignored.
     */
    override fun updateModule(position: Int, cmsModuleWrapper: CmsModuleWrapper<*>) {
        val item = toListItems(cmsModuleWrapper)
        if (position < adapter.itemCount) {
            adapter.setItems(position - (item.size - 1), item)
        }
    }

    override fun scrollToTop() {
        recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Empties the adapter rows and both seat lists of the spacing decoration, so the next
     * setModules starts from an empty page.
     */
    override fun hideProgress() {
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        itemDecoration.mTwoSeat.seats.clear()
        itemDecoration.mThreeSeat.seats.clear()
    }

    /**
     * Only forwards to the refresh listener's onRefresh2, and does nothing when no listener is
     * set.
     */
    override fun showProgress() {
        refreshedListener?.onRefresh2()
    }

    /**
     * Only resets the adapter's loading flag.
     */
    override fun showRefreshing() {
        adapter.isLoading = false
    }

    /**
     * On hidden and custom pages this sets the subtitle to a fixed string. Other page types, or a
     * missing listener, leave everything unchanged.
     */
    override fun clearModules() {
        when (cmsType) {
            CmsPageType.HiddenPage, CmsPageType.CustomPage -> {
                customPageListener?.setSubtitle(context.getString(StringIds.hiddenpage_turn_back_dialog_message))
            }
            else -> {
            }
        }
    }

    /**
     * For hidden and custom pages, this reports a screen to ErrorReporter with the resolved title
     * and logs a page view through AnalyticsTracker with that title, the page code and false.
     * Other page types record nothing.
     */
    override fun showErrorMessage(pageTitle: String) {
        val title = resolveTitle(pageTitle)
        when (cmsType) {
            CmsPageType.HiddenPage -> {
                AnalyticsTracker.getInstance2().apply {
                    ErrorReporter.getInstance().trackScreen(context.getString(StringIds.ga_screen_name_hiddenpage), title)
                    logViewPage(context.getString(StringIds.fa_hidden_page), title, hashCode, false)
                }
            }
            CmsPageType.CustomPage -> {
                AnalyticsTracker.getInstance2().apply {
                    ErrorReporter.getInstance().trackScreen(context.getString(StringIds.ga_screen_name_custompage), title)
                    logViewPage(context.getString(StringIds.fa_custom_page), title, hashCode, false)
                }
            }
            else -> {}
        }
    }

    override fun showToast(errorCode: String) {
        NetworkErrorUi.showError(context, errorCode)
    }

    /**
     * Ignored for the main page; on other pages the description becomes the footer text.
     */
    override fun setPageDesc(desc: String) {
        if (cmsType == CmsPageType.MainPage) return
        customPageListener?.setFooterText(desc)
    }

    /**
     * Ignored for the main page. An empty title is replaced by the page-type default from
     * resolveTitle.
     */
    override fun setTitle(title: String) {
        if (cmsType == CmsPageType.MainPage) return
        customPageListener?.setTitle(resolveTitle(title))
    }

    /**
     * The view is shown only when three things hold: this is the main page, data.isTurnOn is true,
     * and the shop is not a PX shop. In every other case it is GONE, so it takes no space.
     */
    override fun setTopMsgView(data: TopMessageData) {
        if (cmsType == CmsPageType.MainPage && data.isTurnOn &&
            !AppConfig.isPxShop()) {
            topMsgView.visibility = View.VISIBLE
            topMsgView.setup(data)
        } else {
            topMsgView.visibility = View.GONE
        }
    }

    /**
     * Only asks the adapter to rebind everything; no listeners or timers are released here.
     */
    override fun onDestroyView() {
        adapter.notifyDataSetChanged()
    }

    override fun setCustomPageListener(listener: TitleCallback) {
        customPageListener = listener
    }

    override fun setOnCmsViewRefreshedListener(listener: CmsRefreshListener) {
        refreshedListener = listener
    }

    fun setOnScrollListener(listener: ScrollDirectionListener?) {
        scrollListener = listener
    }

    /**
     * Maps one module to its adapter rows. Each branch casts item.data to the type that matches
     * moduleType, so a wrapper whose data does not match throws ClassCastException. Most branches
     * put an optional title row from createTitleItem before the content, and listOfNotNull drops
     * it when it is null. Module types without a branch, and disabled catering order modules,
     * yield an empty list.
     */
    @VisibleForTesting
    fun toListItems(item: CmsModuleWrapper<*>): List<CmsItem<*>> {
        return when (item.moduleType) {
            // Headers never get a title row. HeaderPX reuses the HeaderA row class with CmsHeaderA
            // data.
            CmsModuleEnum.HeaderA,
            CmsModuleEnum.HeaderPX -> listOf(
                HeaderAItem(item.data as CmsHeaderA)
            )
            CmsModuleEnum.HeaderB -> listOf(
                HeaderBItem(item.data as CmsHeaderB)
            )
            // All five banner variants use CmsBanner data and differ only in the row class. Their
            // title comes from the banner's calvoRio.
            CmsModuleEnum.BannerA -> listOfNotNull(
                createTitleItem((item.data as CmsBanner).calvoRio),
                BannerItem(item.data as CmsBanner)
            )
            CmsModuleEnum.BannerB -> listOfNotNull(
                createTitleItem((item.data as CmsBanner).calvoRio),
                BannerItemType3(item.data as CmsBanner)
            )
            CmsModuleEnum.BannerC -> listOfNotNull(
                createTitleItem((item.data as CmsBanner).calvoRio),
                BannerItemType4(item.data as CmsBanner)
            )
            CmsModuleEnum.BannerD -> listOfNotNull(
                createTitleItem((item.data as CmsBanner).calvoRio),
                BannerItemType5(item.data as CmsBanner)
            )
            CmsModuleEnum.BannerE -> listOfNotNull(
                createTitleItem((item.data as CmsBanner).calvoRio),
                CmsBannerItem(item.data as CmsBanner)
            )
            // One card row is made per non-null product, and each card gets its index and the
            // non-null count. For example, products [a, null, b] give cards with indices 0 and 1
            // and a total of 2.
            CmsModuleEnum.ProductA -> {
                val titleItem = createTitleItem((item.data as CmsProductA).title)
                val productItems = (item.data as CmsProductA).product.filterNotNull().mapIndexed { index, product ->
                    CmsProductCardAItem(
                        product,
                        (item.data as CmsProductA).productAInfo,
                        (item.data as CmsProductA).productCardEdge,
                        index,
                        (item.data as CmsProductA).product.filterNotNull().size,
                        (item.data as CmsProductA).cmsSpaceInfo,
                        (item.data as CmsProductA).title
                    )
                }.let {
                    // pad dummy item for odd products
                    // to have correct span size
                    if (it.size % 2 != 0) {
                        // The padding card has no product, index -1 and the unpadded count. For
                        // example, five products give cards 0 to 4 with a total of 5, and this
                        // card makes six rows.
                        it + CmsProductCardAItem(
                            null, null, null,
                            -1, it.size, (item.data as CmsProductA).cmsSpaceInfo,
                            CalvoRio.Builder().build()
                        )
                    } else {
                        it
                    }
                }

                // The title row, if any, comes before the cards.
                listOfNotNull(titleItem) + productItems
            }
            // Follows the same indexing and padding rules as ProductA, using the B card class and
            // productBInfo.
            CmsModuleEnum.ProductB -> {
                val titleItem = createTitleItem((item.data as CmsProductB).title)
                val productItems = (item.data as CmsProductB).product.filterNotNull().mapIndexed { index, product ->
                    CmsProductCardBItem(
                        product,
                        (item.data as CmsProductB).productBInfo,
                        (item.data as CmsProductB).productCardEdge,
                        index,
                        (item.data as CmsProductB).product.filterNotNull().size,
                        (item.data as CmsProductB).cmsSpaceInfo,
                        (item.data as CmsProductB).title
                    )
                }.let {
                    // pad dummy item for odd products
                    // to have correct span size
                    if (it.size % 2 != 0) {
                        it + CmsProductCardBItem(
                            null, null, null,
                            -1, it.size, (item.data as CmsProductB).cmsSpaceInfo,
                            CalvoRio.Builder().build()
                        )
                    } else {
                        it
                    }
                }

                listOfNotNull(titleItem) + productItems
            }
            // One row is made per non-null blog. Each row gets the module's calvoRio, spacing
            // info, blogList.size and module key.
            CmsModuleEnum.BlogA -> {
                val titleItem = createTitleItem((item.data as CmsBlogList).calvoRio)
                val blogItems = (item.data as CmsBlogList).blogList.filterNotNull().map { blog ->
                    CmsBlogItemData(blog,
                        (item.data as CmsBlogList).calvoRio,
                        (item.data as CmsBlogList).cmsSpaceInfo,
                        (item.data as CmsBlogList).blogList.size, (item.data as CmsBlogList).moduleKey)
                }
                listOfNotNull(titleItem) + blogItems
            }
            // A single detail row that carries the title settings, spacing and module key.
            CmsModuleEnum.BlogB -> listOfNotNull(
                createTitleItem((item.data as CmsBlogB).calvoRio),
                CmsBlogDetailItem((item.data as CmsBlogB).detail, (item.data as CmsBlogB).calvoRio, (item.data as CmsBlogB).cmsSpaceInfo, (item.data as CmsBlogB).moduleKey
                ))
            // The activity row is told whether the title is turned on, whether or not a title row
            // was created. A built-in title is on but gives no title row.
            CmsModuleEnum.ActivityA -> listOfNotNull(
                createTitleItem((item.data as CmsActivityA).title),
                CmsActivityAItem((item.data as CmsActivityA).detail, (item.data as CmsActivityA).cmsSpaceInfo, (item.data as CmsActivityA).title.isTurnOn()))
            CmsModuleEnum.ActivityB -> listOfNotNull(
                createTitleItem((item.data as CmsActivityB).title),
                CmsActivityBItem((item.data as CmsActivityB).title, (item.data as CmsActivityB)))
            // Produces up to three rows: title, board and a text row. A blank footerText,
            // including one of only whitespace, falls back to the default footer string.
            CmsModuleEnum.BoardA -> listOfNotNull(
                createTitleItem((item.data as CmsIxroRix).title),
                CmsIxroRixItem2((item.data as CmsIxroRix), (item.data as CmsIxroRix).moduleKey),
                CmsTextItem(
                    if ((item.data as CmsIxroRix).footerText.isBlank()) {
                        context.getString(StringIds.ixrorix_module_footer_default)
                    } else {
                        (item.data as CmsIxroRix).footerText
                    },
                    (item.data as CmsIxroRix).cmsSpaceInfo
                ))
            CmsModuleEnum.QuickEntryA -> listOfNotNull(
                createTitleItem((item.data as CmsQuickEntryModule).title),
                CmsQuickEntryItem2(
                    (item.data as CmsQuickEntryModule)
                ))
            CmsModuleEnum.SearchA -> listOfNotNull(
                createTitleItem((item.data as CmsSearchModule).title),
                CmsSearchItem2(
                    (item.data as CmsSearchModule)
                ))
            // All non-null products go into one list row rather than one row each.
            CmsModuleEnum.BuyAgainProductA -> listOfNotNull(
                createTitleItem((item.data as CmsBuyAgainProductA).title),
                CmsProductListItem(
                    (item.data as CmsBuyAgainProductA).products.filterNotNull(),
                    (item.data as CmsBuyAgainProductA).cmsSpaceInfo,
                    (item.data as CmsBuyAgainProductA).title
                )
            )
            CmsModuleEnum.CateringReservation -> listOfNotNull(
                createTitleItem((item.data as CmsCateringReservation).title),
                CmsCateringReservationItem((item.data as CmsCateringReservation))
            )
            // A disabled module contributes no rows at all, not even its title.
            CmsModuleEnum.CateringReservationOrders -> {
                if ((item.data as CmsCateringReservationOrders).isModuleEnable) {
                    listOfNotNull(
                        createTitleItem((item.data as CmsCateringReservationOrders).title),
                        CateringReservationListItem(
                            (item.data as CmsCateringReservationOrders).orders.filterNotNull().map { order ->
                                val date = order.dateTime?.date?.time?.let { time ->
                                    LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneOffset.systemDefault())
                                }
                                // These strings come from the app-wide context, not from this
                                // view's context.
                                val appContext = AppContext.getInstance().getContext()
                                CateringReservationOrderData(
                                    id = order.id,
                                    serviceType = order.serviceType,
                                    state = order.state,
                                    stateText = when (ServiceType.fromValue(order.serviceType)) {
                                        // stateText: for takeout or delivery, a PICKED_UP order
                                        // shows the status label. Other states show the estimated
                                        // delivery or pickup time label, and any other order type
                                        // shows the reservation label. Every other service type
                                        // also shows the reservation label.
                                        ServiceType.TAKEOUT_OR_DELIVERY -> {
                                            when (OrderType.fromValue(order.type)) {
                                                OrderType.DELIVERY -> {
                                                    if (OrderStatus.fromValue(order.state) == OrderStatus.PICKED_UP) {
                                                        appContext.getString(StringIds.order_status)
                                                    } else {
                                                        appContext.getString(StringIds.estimated_delivery_time)
                                                    }
                                                }
                                                OrderType.TAKEOUT -> {
                                                    if (OrderStatus.fromValue(order.state) == OrderStatus.PICKED_UP) {
                                                        appContext.getString(StringIds.order_status)
                                                    } else {
                                                        appContext.getString(StringIds.estimated_pickup_time)
                                                    }
                                                }
                                                else -> {
                                                    appContext.getString(StringIds.reservation_info)
                                                }
                                            }
                                        }
                                        else -> {
                                            appContext.getString(StringIds.reservation_info)
                                        }
                                    },
                                    month = date?.month?.getDisplayName(TextStyle.SHORT, LocaleHelper.getLocale(appContext)) ?: "",
                                    day = date?.dayOfMonth?.let { String.format("%02d", it) } ?: "",
                                    time = when (ServiceType.fromValue(order.serviceType)) {
                                        // Dine-in time text is today's label or the short weekday,
                                        // then HH:mm, a bullet, the party size (0 when unknown),
                                        // and the seated label when the table status is SEATED.
                                        // For example, a seated party of 4 today at 18:30 gives
                                        // the today label, 18:30, a bullet, the people text for 4,
                                        // then the seated text.
                                        ServiceType.DINE_IN -> {
                                            "${if (order.isToday == true) {
                                                appContext.getString(StringIds.today)
                                            } else {
                                                date?.dayOfWeek?.getDisplayName(TextStyle.SHORT, LocaleHelper.getLocale(appContext))
                                                    ?: ""
                                            }} ${date?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: ""}" +
                                                " • ${appContext.getString(StringIds.number_of_people_dining, order.numberOfPeople?.toString() ?: "0")}" +
                                                (if (TableStatus.fromValue(order.state) == TableStatus.SEATED) {
                                                    appContext.getString(StringIds.seated)
                                                } else {
                                                    ""
                                                })
                                        }
                                        // The label is pickup only for TAKEOUT; every other order
                                        // type is labelled delivery. A bullet and the day and time
                                        // follow. Other service types get the same day and time
                                        // after only a leading bullet.
                                        ServiceType.TAKEOUT_OR_DELIVERY -> {
                                            val orderTypeText = when {
                                                OrderType.fromValue(order.type) == OrderType.TAKEOUT -> {
                                                    appContext.getString(StringIds.order_type_pickup)
                                                }
                                                else -> {
                                                    appContext.getString(StringIds.order_type_delivery)
                                                }
                                            }
                                            "$orderTypeText • ${if (order.isToday == true) {
                                                appContext.getString(StringIds.today)
                                            } else {
                                                date?.dayOfWeek?.getDisplayName(TextStyle.SHORT, LocaleHelper.getLocale(appContext))
                                                    ?: ""
                                            }} ${date?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: ""}"
                                        }
                                        else -> {
                                            " • ${if (order.isToday == true) {
                                                appContext.getString(StringIds.today)
                                            } else {
                                                date?.dayOfWeek?.getDisplayName(TextStyle.SHORT, LocaleHelper.getLocale(appContext))
                                                    ?: ""
                                            }} ${date?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: ""}"
                                        }
                                    },
                                    description1 = when (ServiceType.fromValue(order.serviceType)) {
                                        // description1 is the store name for dine-in. For takeout
                                        // or delivery it is a state label: READY and PICKED_UP
                                        // read as ready and picked up for takeout, but as in
                                        // delivery and delivered for delivery. It is empty for
                                        // anything else.
                                        ServiceType.DINE_IN -> {
                                            order.storeName ?: ""
                                        }
                                        ServiceType.TAKEOUT_OR_DELIVERY -> {
                                            if (OrderType.fromValue(order.type) == OrderType.TAKEOUT) {
                                                when (OrderStatus.fromValue(order.state)) {
                                                    OrderStatus.NEW -> appContext.getString(StringIds.order_state_new)
                                                    OrderStatus.ACCEPTED -> appContext.getString(StringIds.order_state_accepted)
                                                    OrderStatus.READY -> appContext.getString(StringIds.order_state_ready)
                                                    OrderStatus.PICKED_UP -> appContext.getString(StringIds.order_state_pickedup)
                                                    else -> ""
                                                }
                                            } else if (OrderType.fromValue(order.type) == OrderType.DELIVERY) {
                                                when (OrderStatus.fromValue(order.state)) {
                                                    OrderStatus.NEW -> appContext.getString(StringIds.order_state_new)
                                                    OrderStatus.ACCEPTED -> appContext.getString(StringIds.order_state_accepted)
                                                    OrderStatus.READY -> appContext.getString(StringIds.order_state_in_delivery)
                                                    OrderStatus.PICKED_UP -> appContext.getString(StringIds.order_state_delivered)
                                                    else -> ""
                                                }
                                            } else {
                                                ""
                                            }
                                        }
                                        else -> ""
                                    },
                                    description2 = when (ServiceType.fromValue(order.serviceType)) {
                                        // description2 is the store address for dine-in. For
                                        // takeout or delivery it is the order-number label plus
                                        // displayId, a newline, then a state hint that is empty
                                        // for PICKED_UP or other states.
                                        ServiceType.DINE_IN -> {
                                            order.storeAddress ?: ""
                                        }
                                        ServiceType.TAKEOUT_OR_DELIVERY -> {
                                            "" +
                                                "${appContext.getString(StringIds.number_of_order) + (order.displayId ?: "")}\n" +
                                                if (OrderType.fromValue(order.type) == OrderType.TAKEOUT) {
                                                    when (OrderStatus.fromValue(order.state)) {
                                                        OrderStatus.NEW -> appContext.getString(StringIds.order_state_new_info)
                                                        OrderStatus.ACCEPTED -> appContext.getString(StringIds.order_state_accepted_info)
                                                        OrderStatus.READY -> appContext.getString(StringIds.order_state_ready_info)
                                                        else -> ""
                                                    }
                                                } else if (OrderType.fromValue(order.type) == OrderType.DELIVERY) {
                                                    when (OrderStatus.fromValue(order.state)) {
                                                        OrderStatus.NEW -> appContext.getString(StringIds.order_state_new_info)
                                                        // For delivery, ACCEPTED uses the driver pickup hint
                                                        // instead of the accepted hint that takeout uses.
                                                        OrderStatus.ACCEPTED -> appContext.getString(StringIds.order_state_driver_pickup_info)
                                                        OrderStatus.READY -> appContext.getString(StringIds.order_state_in_delivery_info)
                                                        else -> ""
                                                    }
                                                } else {
                                                    ""
                                                }
                                        }
                                        else -> ""
                                    },
                                    storeImageLink = order.storeImageLink,
                                    brandName = order.brandName,
                                    imageRes = when (ServiceType.fromValue(order.serviceType)) {
                                        // Dine-in shows an icon only once seated. Here order.state
                                        // is read as a TableStatus, while the takeout and delivery
                                        // branch reads it as an OrderStatus.
                                        ServiceType.DINE_IN -> {
                                            if (TableStatus.fromValue(order.state) == TableStatus.SEATED) {
                                                DrawableIds.checkin
                                            } else {
                                                null
                                            }
                                        }
                                        // Both order types use the same waiting, preparing and
                                        // received icons; only READY differs, showing ready for
                                        // pickup versus driver on the way. Other states or order
                                        // types give no icon.
                                        ServiceType.TAKEOUT_OR_DELIVERY -> {
                                            val orderType = OrderType.fromValue(order.type)
                                            val orderStatus = OrderStatus.fromValue(order.state)

                                            when {
                                                orderType == OrderType.TAKEOUT -> when (orderStatus) {
                                                    OrderStatus.NEW -> DrawableIds.waiting_accept
                                                    OrderStatus.ACCEPTED -> DrawableIds.preparing
                                                    OrderStatus.READY -> DrawableIds.ready_for_pickup
                                                    OrderStatus.PICKED_UP -> DrawableIds.order_received
                                                    else -> null
                                                }
                                                orderType == OrderType.DELIVERY -> when (orderStatus) {
                                                    OrderStatus.NEW -> DrawableIds.waiting_accept
                                                    OrderStatus.ACCEPTED -> DrawableIds.preparing
                                                    OrderStatus.READY -> DrawableIds.driver_on_the_way
                                                    OrderStatus.PICKED_UP -> DrawableIds.order_received
                                                    else -> null
                                                }
                                                else -> null
                                            }
                                        }
                                        else -> null
                                    },
                                    url = "https://" + AppConfig.siteKey + "/catalog/inlineWrapper/CateringReservationOrders/" +
                                        order.serviceType + "?orderId=" + order.id
                                )
                            },
                            (item.data as CmsCateringReservationOrders).cmsSpaceInfo,
                            (item.data as CmsCateringReservationOrders).title
                        )
                    )
                } else {
                    listOf()
                }
            }
            else -> {
                listOf()
            }
        }
    }

    /**
     * Only an empty string triggers the fallback, so a title of spaces is returned unchanged.
     * Hidden pages fall back to a fixed default title, and custom pages to a string read from a
     * private shared-preferences file (empty if absent). Other pages fall back to an empty string.
     */
    fun resolveTitle(title: String): String {
        return title.ifEmpty {
            when (cmsType) {
                CmsPageType.HiddenPage -> {
                    context.getString(StringIds.hiddenpage_default_title)
                }
                CmsPageType.CustomPage -> {
                    context.getSharedPreferences("com.torlanix.ShopInfo", Context.MODE_PRIVATE)
                        .getString("com.torlanix.shopinfo.key", "") ?: ""
                }
                else -> ""
            }
        }
    }

    /**
     * Iterates observers directly. An observer that adds or removes observers from its callback
     * makes the ArrayList iterator throw ConcurrentModificationException.
     */
    fun dispatchLifecycle(event: Lifecycle.Event) = observers.forEach {
        it.onLifecycleEvent(event)
    }

    /**
     * A null title, a title that is turned off and a built-in title all give null, so no title row
     * is made.
     */
    fun createTitleItem(title: CalvoRio?): TitleItem? {
        if (title?.isTurnOn() == true && !title.isBuildIn()) {
            return TitleItem(title)
        }
        return null
    }

    companion object {
        /**
         * Takes one timestamp for the whole pass, so every visible countdown row is updated
         * against the same instant. Holders that are not TimerViewHolder, and rows that are off
         * screen, are skipped. It touches views, so it has to run on the thread that owns them;
         * refreshRunnable wraps it for posting through handler.
         */
        fun updateVisibleItems(it: CmsView2) {
            val currentTimestampMillis = System.currentTimeMillis()
            for (view in it.recyclerView.children) {
                val holder = it.recyclerView.getChildViewHolder(view)
                (holder as? TimerViewHolder)?.updateCountdown(currentTimestampMillis, false)
            }
        }
    }
}
