/*
 * Hosts the shop's main screen: a header, a tab strip and a view pager whose pages are chosen from
 * the app's configured page-title map once the shop introduction has been fetched. onCreateView
 * inflates the layout, picks the brand header by payment key, wires the pager adapter and
 * registers with the event bus, and onDestroyView undoes the registration and drops the adapter
 * wrapper. onResume starts brand fetches or header setup, fetches the shop introduction while no
 * entity is cached, and replays the page-selected analytics for the current tab.
 * applyShopIntroduction rebuilds the pages only when an introduction entity exists and preDrawDone
 * is true, then stores shop data in shared preferences, attaches the tab strip and posts an event.
 * Page changes and onStart report screen names through the analytics tracker.
 */
package com.torlanix.shopapp

import app.theme.ActionBarElevation
import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import brand.BrandBindable
import com.google.android.material.appbar.AppBarLayout
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.toolbartab.SlidingTabLayout
import com.torlanix.data.model.brand.CustomizeBrandData
import com.torlanix.data.model.shopinfo.ShopIntroduction
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.ui.ShopBrandView
import com.torlanix.ui.home.HomeViewPager
import com.torlanix.views.CustomHomeTopBarView
import app.config.AppConfig
import app.config.MembershipType
import crm.BrandCodeFetchSuspendLambda
import app.crm.O2OBrandFetchSuspendLambda
import app.crm.ShopInfoService
import app.crm.ShopPagerAdapter
import app.crm.ShopPreDrawListener
import app.crm.SnackbarState
import de.greenrobot.event.EventBus
import app.download.lazyFindViewInRoot
import app.crm.BrandRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.ReplaySubject
import kotlinx.coroutines.launch
import app.salepage.mvp.ActionConsumer
import app.salepage.mvp.PageLoadListener
import app.res2.AppContextHolder
import app.res2.BottomNavigationHelper
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import coupon.ticket.store.ErrorHandler

@StabilityInferred(parameters = 0)
class ShopMainFragmentV2 : ActionBarFragment() {

    /**
     * Assigned in onCreateView; every lazy view lookup below resolves against it, so touching any
     * of them before onCreateView throws for an uninitialized lateinit.
     */
    private lateinit var rootView: View
    private val slidingTabLayout by lazyFindViewInRoot<SlidingTabLayout>(ViewIds.shop_home_slidingtab) { rootView }
    private val headerView by lazyFindViewInRoot<View>(ViewIds.shop_main_header) { rootView }
    private val homePager by lazyFindViewInRoot<HomeViewPager>(ViewIds.shop_main_pager) { rootView }
    /**
     * Set only for the FAMILY or PX payment key in onCreateView and left null otherwise, so the
     * resume call on it is then skipped.
     */
    private var o2oBanner: BrandBindable?= null
    private val brandLayout by lazyFindViewInRoot<ShopBrandView>(ViewIds.shop_brand_layout) { rootView }
    private val floatingToolbox by lazyFindViewInRoot<View>(ViewIds.shop_main_floating_toolbox) { rootView }
    private val shopInfoService by lazy { ShopInfoService() }
    lateinit var mPagerAdapter: ShopPagerAdapter
    /**
     * Null before onCreateView and after onDestroyView, so every use goes through a safe call and
     * does nothing while no view exists, including coroutines that finish late.
     */
    private var shopHomeAdapter: ShopHomeAdapterWrapper? = null
    private var destroyed: Boolean = false
    /**
     * Gates applyShopIntroduction, which rebuilds pages only once this is true; onResume and
     * onBrandDialogDone attach a ShopPreDrawListener only while it is still false.
     */
    var preDrawDone: Boolean = false
    /**
     * Cached across resumes; onResume fetches again only while its ShopIntroduceEntity is null.
     */
    private var shopIntroduction: ShopIntroduction? = null
    private var brandCode:String? = null
    /**
     * When null, onResume fetches O2O brand data; otherwise it refetches by brandCode, and only
     * when that code is non-empty.
     */
    var customizeBrandData:CustomizeBrandData? = null
    var outerPointUrl: String? = null
    val brandRepositoryLazy: Lazy<BrandRepository> = lazy { BrandRepository() }

    /**
     * The O2O brand header, bound once the brand data is loaded.
     */
    val brandDialog: BrandBindable?
        get() = o2oBanner
    var isBrandDialogDone: Boolean = false
    var isAnimationCanceled: Boolean = false

    /**
     * Lets onBrandDialogDone attach its pre-draw listener to the root view.
     */
    fun getContentView(): View = rootView
    /**
     * Starts as the tracker's home screen name, is updated by onPageSelected and is reported from
     * onStart.
     */
    private var currentScreenName: String = AnalyticsTracker.getInstance().homeScreenName

    /**
     * Attached to the tab strip only when more than one page title is configured, and also called
     * directly from onResume and applyShopIntroduction to log the tab that is currently shown.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}

        // Maps the position to a section through pageTypes; with pages Home and Location, position
        // 1 sets the location screen name and logs the store-list page. A position with no type
        // falls to else and keeps the previous screen name, which is still logged below.
        override fun onPageSelected(position: Int) {
            if ((shopHomeAdapter?.count ?: 0) == 0) {
                return
            }
            val sectionType: ShopHomeAdapterWrapper.ShopHomeSection? = shopHomeAdapter?.adapter?.pageTypes?.getOrNull(position)

            when (sectionType) {
                ShopHomeAdapterWrapper.ShopHomeSection.Home -> {
                    currentScreenName = tracker().homeScreenName
                    tracker().logViewPage(getString(StringIds.fa_home), null, null, false)
                }
                // This section only updates the screen name; no view-page event is logged for it.
                ShopHomeAdapterWrapper.ShopHomeSection.TelreMex -> currentScreenName = getString(StringIds.ga_screen_name_shop_main_tab_salepage_list)
                ShopHomeAdapterWrapper.ShopHomeSection.HotSaleRanking -> {
                    currentScreenName = getString(StringIds.ga_screen_name_shop_main_tab_hot_slae_ranking)
                    tracker().logViewPage(getString(StringIds.fa_hot_sale_ranking), null, null, false)
                }
                ShopHomeAdapterWrapper.ShopHomeSection.InfoModule -> {
                    currentScreenName = getString(StringIds.ga_screen_name_shop_main_tab_infomodule)
                    tracker().logViewPage(getString(StringIds.fa_info_module), null, null, false)
                }
                ShopHomeAdapterWrapper.ShopHomeSection.FacebookPage -> {
                    currentScreenName = getString(StringIds.ga_screen_name_shop_main_tab_fb_page)
                    tracker().logViewPage(getString(StringIds.fa_fan_page), null, null, false)
                }
                ShopHomeAdapterWrapper.ShopHomeSection.Location -> {
                    currentScreenName = getString(StringIds.ga_screen_name_shop_main_tab_location)
                    tracker().logViewPage(getString(StringIds.fa_store_list), null, null, false)
                }
                // This section uses its view-page name as the screen name as well.
                ShopHomeAdapterWrapper.ShopHomeSection.PromotionList -> {
                    currentScreenName = getString(StringIds.fa_promotion_list)
                    tracker().logViewPage(getString(StringIds.fa_promotion_list), null, null, false)
                }
                else -> { }
            }

            // Runs for every selection that reaches this point, including the else case.
            tracker().logScreenView(currentScreenName)

            (shopHomeAdapter?.adapter?.fragments?.getOrNull(position) as? PageLoadListener)?.run {
                onPageLoaded()
            }
        }
    }

    private fun tracker() = AnalyticsTracker.getInstance()

    /**
     * The action bar itself gets no elevation; onCreateView raises the tab strip and header to
     * LevelOne instead.
     */
    override fun getActionBarElevation(): ActionBarElevation = ActionBarElevation.LevelZero

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        var customHomeTopBarView = CustomHomeTopBarView(requireContext())
        when {
            // Binding happens only while the fragment is attached, so requireContext above has
            // already succeeded.
            isAdded -> ShopTopBarBinder.bind(customHomeTopBarView, AppConfig)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(LayoutRes2.shop_main_layout_v2, container, false)

        // A scroll flag of 0 keeps the header from scrolling out with the AppBarLayout; if its
        // params are not AppBarLayout params the cast yields null and nothing changes.
        if (AppConfig.getRemoteConfig().brandIdentityFixed) {
            (headerView.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags = 0
        }

        // The safe casts leave o2oBanner null when the found view is not BrandBindable; any other
        // payment key uses brandLayout instead.
        when (AppConfig.getPaymentKey()) {
            MembershipType.FAMILY -> o2oBanner = rootView.findViewById<View>(ViewIds.shop_o2o_banner_family) as? BrandBindable
            MembershipType.PX -> o2oBanner = rootView.findViewById<View>(ViewIds.shop_o2o_banner_px) as? BrandBindable
            else -> brandLayout.setNavigatorActivity(activity)
        }

        // With zero or one title the strip is hidden and the listener is never attached, so
        // selection is then logged only by the direct calls.
        if (AppConfig.getPageTitleMap().keys.size <= 1) {
            slidingTabLayout.visibility = View.GONE
        } else {
            slidingTabLayout.setOnPageChangeListener(pageChangeListener)
        }

        // A ReplaySubject keeps every emitted state and replays it to subscribers; this
        // subscription hands each state to ActionConsumer on the main thread, and the adapter
        // emits into it through pageSubject.
        val actions = ReplaySubject.create<SnackbarState>()
        actions
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(ActionConsumer(this))
            .subscribe()

        mPagerAdapter = ShopPagerAdapter(
            childFragmentManager,
            requireContext(),
            // true when a Facebook page tab is configured and enabled
            !AppConfig.getPageTitleMap().keys.none {
                ShopHomeAdapterWrapper.ShopHomeSection.fromKey(it) == ShopHomeAdapterWrapper.ShopHomeSection.FacebookPage &&
                        AppConfig.isFbFanPageEnabled
            }).apply {
            pageSubject = actions
        }

        shopHomeAdapter = ShopHomeAdapterWrapper(mPagerAdapter)
        homePager.apply {
            // Keeps two pages on each side of the current one alive in the ViewPager.
            offscreenPageLimit = 2
            adapter = mPagerAdapter
        }

        // Paired with the unregister in onDestroyView; under EventBus conventions, String events
        // such as the one posted in applyShopIntroduction reach onEventMainThread on the main
        // thread.
        EventBus.getDefault().register(this)
        ActionBarElevation.elevate(slidingTabLayout, ActionBarElevation.LevelOne)
        ActionBarElevation.elevate(headerView, ActionBarElevation.LevelOne)

        return rootView
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        destroyed = true
        // Dropping the wrapper turns later page callbacks and applyShopIntroduction calls against
        // this view into no-ops.
        shopHomeAdapter = null
        super.onDestroyView()
    }

    fun onEventMainThread(methodName: String?) {
        methodName?.let {
            tag
        }
    }

    override fun onResume() {
        super.onResume()
        BottomNavigationHelper.updateSelection(activity)

        // With a payment key, brand data is fetched; without one, the brand layout is shown if
        // enabled and a pre-draw listener goes on the header while preDrawDone is false.
        if (MembershipType.NONE != AppConfig.getPaymentKey()) {
            if (customizeBrandData == null) {
                lifecycleScope.launch(block = O2OBrandFetchSuspendLambda(true, this))
            } else {
                brandCode?.let { codeString ->
                    if (codeString.isNotEmpty())
                    lifecycleScope.launch(block = BrandCodeFetchSuspendLambda(true, null, this, codeString))
                }
            }
        } else {
            if (AppConfig.isBrandEnabled) {
                brandLayout.visibility = View.VISIBLE
            }
            if (!preDrawDone) {
                headerView.viewTreeObserver.addOnPreDrawListener(ShopPreDrawListener(this@ShopMainFragmentV2))
            }
        }

        o2oBanner?.onResume()

        if (shopIntroduction?.ShopIntroduceEntity == null) {
            // Runs on lifecycleScope, so it is cancelled with the fragment's lifecycle; any
            // throwable goes to ErrorHandler instead of reaching applyShopIntroduction.
            lifecycleScope.launch {
                try {
                    shopIntroduction = shopInfoService.getShopIntroduction()
                    applyShopIntroduction()
                } catch (throwable: Throwable) {
                    ErrorHandler.handleError(throwable)
                }
            }
        }
        // Replays analytics for the visible tab on each resume; with no pages yet it returns
        // early.
        pageChangeListener.onPageSelected(homePager.currentItem)

        when {
            AppConfig.isPxShop() -> {
                lifecycleScope.launch {
                    try {
                        PxRetailStoreHelper(requireContext()).getMemberLocationWithCoroutine()
                    } catch (throwable: Throwable) {
                        // failures are ignored here
                    }
                }
            }
        }
    }

    /**
     * Both checks matter: if preDrawDone is still false when the fetch completes, this call
     * changes nothing, and the pages wait for another call.
     */
    fun applyShopIntroduction() {
        if (shopIntroduction?.ShopIntroduceEntity != null) {
            if (preDrawDone) {
                shopIntroduction?.let { intro ->
                    when {
                        AppConfig.isPxShop() -> {
                            // For a PX shop the pager is reduced to a single
                            // PXMainPage, so the tab strip is hidden.
                            slidingTabLayout.visibility = View.GONE
                            if (intro.ShopIntroduceEntity != null) {
                                shopHomeAdapter?.let {
                                    // Keys, types and fragments are cleared together so they stay
                                    // index-aligned, which onPageSelected and the
                                    // content-description loop rely on.
                                    it.adapter.pageKeys.clear()
                                    it.adapter.pageTypes.clear()
                                    it.adapter.fragments.clear()
                                    it.adapter.shopIntroduction = intro
                                    // A PX shop always ends with exactly one page, of type
                                    // PXMainPage.
                                    it.adapter.addPage("PXHome", ShopHomeAdapterWrapper.ShopHomeSection.PXMainPage)
                                    it.adapter.notifyDataSetChanged()
                                }
                            }
                        }
                        else -> {
                            shopHomeAdapter?.let { ptr ->
                                if (intro.ShopIntroduceEntity != null) {
                                    ptr.run {
                                        adapter.pageKeys.clear()
                                        adapter.pageTypes.clear()
                                        adapter.fragments.clear()
                                        adapter.shopIntroduction = intro
                                        adapter.run {
                                            // Map key order becomes tab order; keys fromKey cannot
                                            // map are skipped, and PXMainPage is kept out. With
                                            // keys Home, CmsCustomPage1 without an id and
                                            // Location, the pages are Home at 0 and Location at 1.
                                            for (key in AppConfig.getPageTitleMap().keys) {
                                                val sectionType = ShopHomeAdapterWrapper.ShopHomeSection.fromKey(key)

                                                if (sectionType != null && sectionType != ShopHomeAdapterWrapper.ShopHomeSection.PXMainPage) {
                                                    when (sectionType) {
                                                        ShopHomeAdapterWrapper.ShopHomeSection.CmsCustomPage1, ShopHomeAdapterWrapper.ShopHomeSection.CmsCustomPage2 -> {
                                                            // CMS pages are only added when a page id is configured
                                                            val pxCmsCustomPageId = ((AppConfig.getPageTitleMap()[key]) as Map<String, String>?)?.get("CmsCustomPageId")
                                                            if (!pxCmsCustomPageId.isNullOrBlank()) {
                                                                addPage(key, sectionType)
                                                            }
                                                        }
                                                        else -> addPage(key, sectionType)
                                                    }
                                                }
                                            }

                                            // Makes the ViewPager re-read the rebuilt count and
                                            // pages.
                                            notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The rebuilt list can put a different section at the current position, so its
                // analytics are logged again.
                pageChangeListener.onPageSelected(homePager.currentItem)

                activity?.getSharedPreferences("com.torlanix.ShopInfo", Context.MODE_PRIVATE)?.apply {
                    shopIntroduction?.ShopIntroduceEntity?.run {
                        // The shop name is stored only when both the entity and ShopName are
                        // non-null.
                        ShopName?.run {
                            edit().putString("com.torlanix.shopinfo.key", ShopName).apply()
                        }
                    }
                }

                activity?.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)?.edit()?.run {
                    // A null CRM code removes the key, since putString with null acts as remove in
                    // SharedPreferences.
                    putString("com.torlanix.shop.onlineCRMCode", shopIntroduction?.ShopIntroduceEntity?.OnlineCRMCode)
                    apply()
                }

                shopHomeAdapter?.run {
                    val size = count
                    slidingTabLayout.run {
                        for (i in 0 until size) {
                            // Each tab gets the same label text with its index appended, so the
                            // third tab ends in 2.
                            tabList[i] = AppContextHolder.getContext().getString(StringIds.content_des_main_tab) + i
                        }
                    }
                }

                // Called after the adapter change and tabList fill so the strip is built from the
                // current page count.
                slidingTabLayout.setViewPager(homePager)

                // apply() has already updated the in-memory preferences, so subscribers reading
                // the CRM code on this event see the new value.
                EventBus.getDefault().post("onOnlineCRMCodeAvailable")

                shopHomeAdapter?.run {
                    val size = count
                    slidingTabLayout.run {
                        for (i in 0 until size) {
                            getTabTextView(i).run {
                                // Descriptions are taken from the page types actually added, by index.
                                contentDescription = shopHomeAdapter?.adapter?.pageTypes?.getOrNull(i)?.name
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getBrandRepository(fragment: ShopMainFragmentV2): BrandRepository = fragment.brandRepositoryLazy.value

        /**
         * The brand header step is over (shown or skipped): the pages are built from the shop
         * introduction before the next draw.
         */
        @JvmStatic
        fun onBrandDialogDone(fragment: ShopMainFragmentV2) {
            // Unlike onResume, which uses the header, this attaches the listener to the root view.
            if (!fragment.preDrawDone) {
                fragment.getContentView().viewTreeObserver.addOnPreDrawListener(ShopPreDrawListener(fragment))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // On first start this reports the home screen name; on later starts, the name of the last
        // selected tab.
        trackScreenName(currentScreenName)
    }
}
