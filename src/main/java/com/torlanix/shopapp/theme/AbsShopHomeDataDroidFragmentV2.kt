/*
 * Loads a shop's home page through a chain of requests and turns the results into layout items
 * that subclasses render. loadHomeData fetches layout templates, then info modules, then the
 * hot-sale ranking whose mapped result becomes the recommendation data, then discount events.
 * buildHomeSections runs once after the recommendation step and again after the discount events,
 * so renderItems gets a full list twice per load. Each build walks the theme's component list in
 * order, appending items or logging the component as skipped. onLoadMore then appends further
 * recommendation pages of 50, using startIndex and the category ids collected during the load.
 */
package com.torlanix.shopapp.theme

import android.util.Log

import app.text.spans.MemberLevelAdapter

import api.ApiReturnCode

import binder.CarouselBinder

import binder.HotSaleRankBinder

import binder.PromotionFlipperBinder

import binder.RecommendBinder

import binder.SectionTitleBinder

import binder.SpBlogBinder

import app.theme.ColorUtils

import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3

import com.torlanix.data.model.apirequest.InfoModuleOfficialValues

import com.torlanix.data.model.apirequest.RecommendTelreMexValue

import com.torlanix.data.model.infomodule.InfoModuleClientOfficial

import com.torlanix.data.model.infomodule.InfoModuleItemOfficial

import com.torlanix.data.model.layout.LayoutTemplateCodeAndData

import com.torlanix.data.model.layout.LayoutTemplateData

import com.torlanix.data.model.layout.RecommendTelreMexReturnCode

import com.torlanix.data.model.shopapp.home.DiscountEventListReturnCode

import com.torlanix.data.model.shopapp.home.CyteRo

import com.torlanix.data.model.shopapp.home.Promotion

import com.torlanix.data.model.shopapp.home.ShopHomeTemplate

import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery

import com.torlanix.retrofit.TorlaNixApiClient

import app.download.PointerCompat

import app.config.AppConfig

import app.datetime.DateUtils

import homedata.HomeData

import app.hotsale.HotSaleFallbackMapper

import hotsale.model.HotSaleRankingItem

import io.reactivex.Flowable

import io.reactivex.functions.Function

import app.home.items.HotSaleRankItem

import app.home.items.LayoutItem

import app.home.items.PromotionFlipperItem

import app.home.items.ProductRecommendItem as RecommendItem

import app.home.items.TitleItem as SectionTitleItem

import app.home.items.RecommendationItem as SpBlogItem

import app.home.items.SpComponentItems

import app.home.items.TemplateItem

import app.home.layout.HomeDataItem

import app.home.layout.LayoutTemplateListItem

import mapper.HotSaleRankingMapper

import layout.items.PayTypePromotionPresenter

import app.helpers.PromotionConditionMatcher

import app.res2.AppContextHolder

import app.resources.StringIds

import app.rx.FlowableWrapper

import coupon.ticket.store.SafeSubscriber

import app.holder.MelnoLorItem

abstract class AbsShopHomeDataDroidFragmentV2 : PullToRefreshFragmentV3(),
    MemberLevelAdapter.MemberLevelAdapterListener {

    /**
     * Offset for the next recommendation page. It moves by 50 after a non-empty first page and
     * after each successful load-more, and returns to DEFAULT_INDEX on refresh and view
     * destruction.
     */
    private var startIndex = DEFAULT_INDEX

    /**
     * Raw template list from the last successful template request. buildHomeSections keys it by
     * Code.
     */
    protected var layoutTemplates: ArrayList<LayoutTemplateCodeAndData>? = null

    /**
     * Becomes an empty list when there is no SpBlog template data or when the template or info
     * module request fails.
     */
    protected var infoModules: List<InfoModuleItemOfficial>? = null

    /**
     * Read as the ranking list for the HotSaleRank component; if it is null or empty, that
     * component is skipped.
     */
    var hotSaleItems: List<HotSaleRankingItem>? = null

    /**
     * When its Data is non-empty after the initial load, startIndex advances so load-more requests
     * the second page.
     */
    protected var recommendReturnCode: RecommendTelreMexReturnCode? = null

    /**
     * Replaced on every buildHomeSections call. It must have been built at least once before
     * onLoadMore reads it, or the lateinit access throws.
     */
    protected lateinit var homeData: HomeData

    /**
     * One entry per SpRcmdCatOfficial template item, sent as cidList with each recommendation
     * request.
     */
    private var categoryIds: MutableList<Int> = ArrayList()

    /**
     * Replaced only when the discount event request returns API0001; otherwise the previous
     * coupons stay in use.
     */
    protected var eCoupons: ArrayList<CyteRo> = arrayListOf()

    protected var promotions: ArrayList<Promotion> = arrayListOf()

    /**
     * Receives homeData.layoutItems at the end of every buildHomeSections call, even when no theme
     * was found.
     */
    abstract fun renderItems(layoutItems: ArrayList<LayoutItem>)

    /**
     * Runs first in onRefresh, before the index reset and reload.
     */
    abstract fun resetAdapter()

    /**
     * Runs after load-more items have been appended, and also when no recommendation component
     * exists to receive them.
     */
    abstract fun onMoreLoaded()

    /**
     * A null response or empty Data returns early, so startIndex does not advance and the same
     * page is requested next time.
     */
    override fun onLoadMore() {
        addDisposable(
            TorlaNixApiClient.getRecommendTelreMex(buildRecommendValue())
                .subscribeWith(object : SafeSubscriber<Any?>() {
                    override fun onNext(response: Any?) {
                        val returnCode = response as RecommendTelreMexReturnCode? ?: return
                        val moreList = returnCode.Data
                        if (moreList.isNullOrEmpty()) return

                        // New items are appended to the current homeData, and their numbering
                        // continues from home.recommendCount.
                        val home = homeData
                        val list = returnCode.Data
                        val component = home.recommendComponent
                        // The list is already known to be non-empty here, so this branch only runs
                        // when no SpRcmdCatOfficial component was seen; component is then null and
                        // nothing is added or logged.
                        if (component == null || list.isNullOrEmpty()) {
                            component?.let { home.logSkippedComponent(it.ComponentName) }
                        } else {
                            for (salePage in list) {
                                home.layoutItems.add(
                                    RecommendItem(
                                        MelnoLorItem(salePage, ""),
                                        RecommendBinder(component),
                                        home.recommendCount++
                                    )
                                )
                            }
                        }
                        onMoreLoaded()
                        // Matches maxCount 50 in buildRecommendValue: the index goes 0, 50, 100 as
                        // pages arrive.
                        startIndex += 50
                    }
                })
        )
    }

    open fun loadHomeData() {
        addDisposable(
            FlowableWrapper.wrap(TorlaNixApiClient.cdnService.getShopAllHomeLayoutTemplate(AppConfig.getMaxCount())).flatMap { response ->
                layoutTemplates = response
                // A literal regex must match the whole Code, so this is an exact equality test.
                val recommendTemplate = layoutTemplates?.firstOrNull {
                    Regex.fromLiteral("MobileHome_SpRcmdCatOfficial").matches(it.Code)
                }
                // Cleared first, so a reload does not keep ids from an earlier response.
                categoryIds.clear()
                recommendTemplate?.Data?.apply {
                    // Each template entry maps to one id, and an empty targetId becomes 0. For
                    // example, targets "12", "", "7" give [12, 0, 7]. A non-numeric targetId makes
                    // toInt throw.
                    categoryIds.addAll(this.map {
                        val targetId = it.targetInfo.targetId
                        if (targetId.isNotEmpty()) {
                            return@map targetId.toInt()
                        }
                        0
                    })
                }

                val infoModuleTemplate = layoutTemplates?.firstOrNull {
                    Regex.fromLiteral("MobileHome_SpBlogOfficial").matches(it.Code)
                }

                // No SpBlog template, or one with no data, skips the info module request and
                // passes an empty list down the chain.
                return@flatMap if (infoModuleTemplate?.Data.isNullOrEmpty()) {
                    Flowable.just(ArrayList<InfoModuleItemOfficial>())
                } else {

                    // Each template entry becomes one client carrying its target id, target type
                    // and order.
                    val param = InfoModuleOfficialValues().apply {
                        this.shopId = AppConfig.getMaxCount()

                        infoModuleTemplate?.Data?.forEach { templateData ->
                            this.infoModuleClients.add(
                                InfoModuleClientOfficial().apply {
                                    InfoModuleId = templateData.targetInfo.targetId
                                    InfoModuleType = templateData.targetInfo.targetType
                                    Order = templateData.order
                                }
                            )
                        }
                    }

                    // The clients are sent as indexed query parameters
                    val queryMap = LinkedHashMap<String, String>()
                    // Two clients produce six keys, infos[0].InfoModuleId through infos[1].Order.
                    // The LinkedHashMap keeps them in insertion order.
                    param.infoModuleClients.forEachIndexed { index, client ->
                        queryMap["infos[$index].InfoModuleId"] = client.InfoModuleId
                        queryMap["infos[$index].InfoModuleType"] = client.InfoModuleType
                        queryMap["infos[$index].Order"] = client.Order.toString()
                    }
                    FlowableWrapper.wrap(
                        TorlaNixApiClient.cdnService
                            .getInfoModuleOfficial(param.shopId, queryMap)
                    )
                }
            }.onErrorResumeNext(Function<Throwable, Flowable<ArrayList<InfoModuleItemOfficial>>> {
                // Any error from the template or info module request becomes an empty list, so the
                // hot-sale and later steps still run.
                Flowable.just(
                    ArrayList()
                )
            }).flatMap { infoModuleItemOfficials ->
                @Suppress("UNCHECKED_CAST")
                this@AbsShopHomeDataDroidFragmentV2.infoModules =
                    infoModuleItemOfficials as List<InfoModuleItemOfficial>
                // Ranking errors go to HotSaleFallbackMapper. Its result is then mapped by
                // HotSaleRankingMapper, which is given this fragment, and that output is what the
                // next step receives.
                TorlaNixApiClient.callDefaultApi(
                    HotSaleRankingListQuery(
                        AppConfig.getMaxCount(),
                        4,
                        "weekly"
                    )
                ).onErrorResumeNext(
                    HotSaleFallbackMapper
                ).flatMap(
                    HotSaleRankingMapper(this@AbsShopHomeDataDroidFragmentV2)
                )
            }.flatMap { recommendTelreMexReturnCode ->

                recommendReturnCode = recommendTelreMexReturnCode

                // Builds once before discount events arrive, using the coupons and promotions
                // already held, which are empty on the first load.
                this@AbsShopHomeDataDroidFragmentV2.buildHomeSections()
                val recommendData = recommendReturnCode?.Data
                if (recommendData != null && recommendData.isNotEmpty()) {
                    // Only a non-empty first page moves the index, so onLoadMore then starts from
                    // 50.
                    startIndex += 50
                }
                FlowableWrapper.wrap(
                    TorlaNixApiClient.cdnService.getDiscountEventList(
                        AppConfig.getMaxCount(),
                        AppConfig.DEFAULT_PAGE_SIZE,
                        "Newest",
                        0,
                        30,
                        "All",
                        "AndroidApp"
                    )
                )
            }.subscribeWith(object : SafeSubscriber<Any?>() {
                override fun onNext(response: Any?) {
                    // The code is compared case-insensitively. Any other code leaves coupons and
                    // promotions unchanged, but sections are still rebuilt below.
                    val returnCode = response as DiscountEventListReturnCode
                    if (ApiReturnCode.API0001.toString()
                        .equals(returnCode.ReturnCode, ignoreCase = true)
                    ) {
                        this@AbsShopHomeDataDroidFragmentV2.eCoupons = returnCode.Data!!.CyteRoList
                        this@AbsShopHomeDataDroidFragmentV2.promotions = returnCode.Data!!.PromotionList
                    }
                    // The second build replaces homeData, so renderItems gets a new full list that
                    // includes the promotion flipper.
                    this@AbsShopHomeDataDroidFragmentV2.buildHomeSections()
                }
            })
        )
    }

    private fun buildHomeSections() {
        // A null theme skips all components, and renderItems is still called at the end.
        val shopTheme = PointerCompat.getInstance().target as ShopHomeTemplate?
        val infoSpBlogOfficial = this.infoModules
        val hotSales = this.hotSaleItems
        val recommendReturnCode = this.recommendReturnCode

        // Keyed by template Code; if two templates share a Code, the later one wins.
        val data = HashMap<String, ArrayList<LayoutTemplateData>>()
        layoutTemplates?.forEach {
            data[it.Code] = it.Data
        }
        val eCoupons = this.eCoupons
        val promotions = this.promotions

        homeData = HomeData(
            infoSpBlogOfficial
            , hotSales
            , recommendReturnCode
            , data, eCoupons, promotions
        )
        if (shopTheme != null) {

            val home = homeData

            // Items are appended in ComponentList order, which gives the order of the rendered
            // page.
            for (themeOption in shopTheme.ComponentList) {
                val componentName = themeOption.ComponentName
                when {
                    componentName == "PromotionFlipper" -> {
                        // 過濾ecoupon和promotion的結束時間
                        val currentEcoupons = ArrayList<CyteRo>()
                        val currentPromotions = ArrayList<Promotion>()
                        val currentCyteroItems = ArrayList<CyteRo>()

                        // Only coupons whose start and end times surround the current time are
                        // kept.
                        home.eCoupons.forEach {
                            if (DateUtils.isNowBetween(
                                    it.StartDateTime.timeLong,
                                    it.EndDateTime.timeLong
                                )
                            ) {
                                currentCyteroItems.add(it)
                            }
                        }
                        currentEcoupons.addAll(currentCyteroItems)

                        val promotionsByType = ArrayList<Promotion>()

                        val promotionMap = HashMap<String, ArrayList<Promotion>>()

                        home.promotions?.forEach {
                            if (DateUtils.isNowBetween(
                                    it.StartDateTime.timeLong,
                                    it.EndDateTime.timeLong
                                )
                            ) {
                                // Engine promotions are kept whenever they are current. Other
                                // current promotions are kept only if one of the five condition
                                // matchers accepts their condition type and discount type, and
                                // they are dropped otherwise.
                                if (it.IsPromotionEngine) {
                                    promotionsByType.add(it)
                                } else {
                                    when {
                                        PromotionConditionMatcher.matchesTypeA(
                                            it.PromotionConditionType,
                                            it.PromotionConditionDiscountType
                                        ) -> {
                                            promotionsByType.add(it)
                                        }

                                        PromotionConditionMatcher.matchesTypeB(
                                            it.PromotionConditionType,
                                            it.PromotionConditionDiscountType
                                        ) ||
                                        PromotionConditionMatcher.matchesTypeC(
                                            it.PromotionConditionType,
                                            it.PromotionConditionDiscountType
                                        ) ||
                                        PromotionConditionMatcher.matchesTypeD(
                                            it.PromotionConditionType,
                                            it.PromotionConditionDiscountType
                                        ) -> {
                                            promotionsByType.add(it)
                                        }

                                        PromotionConditionMatcher.matchesTypeE(
                                            it.PromotionConditionType,
                                            it.PromotionConditionDiscountType
                                        ) -> {
                                            promotionsByType.add(it)
                                        }
                                    }
                                }
                            }
                        }
                        // The map holds only this one key, so its list is copied straight into
                        // currentPromotions.
                        promotionMap["NormalPromotion"] = promotionsByType
                        promotionMap["NormalPromotion"]?.let { promotions ->
                            currentPromotions.addAll(promotions)
                        }
                        // The flipper is added when at least one current coupon or promotion
                        // exists.
                        val promoFlipperEmpty = currentEcoupons.isEmpty() && currentPromotions.isEmpty()
                        if (promoFlipperEmpty) {
                            home.logSkippedComponent(themeOption.ComponentName)
                        } else {
                            val promotionFlipperBinder = PromotionFlipperBinder(themeOption)
                            val promotionFlipperItem = PromotionFlipperItem(
                                HomeDataItem(
                                    currentEcoupons, currentPromotions
                                ), promotionFlipperBinder
                            )
                            home.layoutItems.add(promotionFlipperItem)
                        }
                    }

                    componentName == "SpBlog" -> {
                        val infoSpBlogList = home.infoModules
                        // An absent or empty module list skips the section entirely, including its
                        // title.
                        if (infoSpBlogList == null || infoSpBlogList.size <= 0) {
                            home.logSkippedComponent(themeOption.ComponentName)
                        }
                        else {

                            val titleBackgroundColor =
                                ColorUtils.getBodyBackgroundColor()
                            val sideBarRecommendTitle =
                                AppContextHolder.getResources().getString(StringIds.sidebar_recommendation)
                            val sectionTitleBinder = SectionTitleBinder(
                                themeOption, sideBarRecommendTitle, titleBackgroundColor, true
                            )
                            // A section title comes first, followed by one item per info module.
                            home.layoutItems.add(SectionTitleItem(null, sectionTitleBinder))
                            infoSpBlogList.forEach {

                                val spBlogBinder = SpBlogBinder(themeOption)

                                val spBlogItem = SpBlogItem(
                                    MelnoLorItem(it, ""),
                                    spBlogBinder
                                )
                                home.layoutItems.add(spBlogItem)
                            }
                        }
                    }

                    componentName == "HotSaleRank" -> {
                        val moreThemeItems = home.hotSaleItems
                        // With ranking data, a title item is followed by one item per entry.
                        if (moreThemeItems.isNullOrEmpty()) {
                            home.logSkippedComponent(themeOption.ComponentName)
                        }
                        else {
                            val backgroundColor =
                                ColorUtils.getBodyBackgroundColor()
                            val title =
                                AppContextHolder.context
                                    .getString(StringIds.ranking_mall_home_title)

                            home.layoutItems.add(
                                SectionTitleItem(
                                    null,
                                    SectionTitleBinder(
                                        themeOption, title, backgroundColor, true
                                    )
                                )
                            )

                            // The presenter gets a 1-based rank and the item gets a 0-based
                            // position, so the first entry has rank 1 at index 0.
                            moreThemeItems.forEachIndexed { index, hotSaleRankingItem ->
                                home.layoutItems.add(
                                    HotSaleRankItem(
                                        PayTypePromotionPresenter(
                                            hotSaleRankingItem,
                                            index + 1
                                        ), HotSaleRankBinder(themeOption), index
                                    )
                                )
                            }
                        }
                    }

                    componentName == "SpRcmdCatOfficial" -> {
                        val items = home.recommendReturnCode
                        // Recorded even when there is no data, so later load-more pages can still
                        // be shown under this component.
                        home.recommendComponent = themeOption
                        val backgroundColor = ColorUtils.getBodyBackgroundColor()
                        // Skipped when the return code or its Data is null or empty.
                        if (items?.Data.isNullOrEmpty()) {
                            home.logSkippedComponent(themeOption.ComponentName)
                        } else {
                            val bodyTitle =
                                AppContextHolder.getResources().getString(StringIds.rcmd_sale_page)
                            home.layoutItems.add(
                                SectionTitleItem(
                                    null,
                                    SectionTitleBinder(
                                        themeOption, bodyTitle, backgroundColor, false
                                    )
                                )
                            )
                            // recommendCount++ gives each item the current count and then
                            // increments it. For example, with three items starting at 0 they get
                            // 0, 1, 2, and load-more continues from 3.
                            items?.Data?.forEach {
                                val recommendBinder = RecommendBinder(themeOption)

                                val recommendItem = RecommendItem(
                                    MelnoLorItem(it, ""),
                                    recommendBinder,
                                    home.recommendCount++
                                )
                                home.layoutItems.add(recommendItem)
                            }
                        }

                    }

                    componentName == "SpCarousel" -> {
                        // Skipped when no carousel items can be built from the templates for this
                        // component.
                        val homeItems = home.buildCarouselItems(
                            themeOption,
                            home.layoutTemplates
                        )
                        if (homeItems.isNullOrEmpty()) {
                            home.logSkippedComponent(themeOption.ComponentName)
                        }
                        else {

                            val carouselBinder = CarouselBinder(themeOption)
                            // Wraps the carousel items with AppConfig.getMaxCount() and an empty
                            // string.
                            val carouselItem = LayoutTemplateListItem(
                                AppConfig.getMaxCount(),
                                "",
                                homeItems
                            )
                            home.layoutItems.add(
                                TemplateItem(
                                    carouselItem, carouselBinder
                                )
                            )
                        }
                    }

                    // match SpThemeMAd / SpThemeWAd
                    componentName.matches(Regex("SpTheme\\wAd")) -> {
                        home.addThemeComponent(
                            SpComponentItems.ThemeAdItem(),
                            themeOption,
                            home.layoutTemplates
                        )
                    }
                    // \w matches one word character, so names such as SpThemeMPd or SpThemeWPd
                    // reach this branch.
                    componentName.matches(Regex("SpTheme\\wPd")) -> {
                        home.addThemeComponent(
                            SpComponentItems.ThemePdItem(),
                            themeOption,
                            home.layoutTemplates
                        )
                    }

                    // match SpHotSpotWAd / SpHotSpotMAd
                    componentName.matches(Regex("SpHotSpot\\wAd")) -> {
                        home.addThemeComponent(
                            SpComponentItems.HotSpotAdItem(),
                            themeOption,
                            home.layoutTemplates
                        )
                    }
                    // match SpHotSpotWText / SpHotSpotMText
                    componentName.matches(Regex("SpHotSpot\\wText")) -> {
                        home.addThemeComponent(
                            SpComponentItems.HotSpotTextItem(),
                            themeOption,
                            home.layoutTemplates
                        )
                    }
                    // Banner, image and the theme/hot-spot branches all go through
                    // addThemeComponent with the template map and differ only in the item kind
                    // passed.
                    componentName == "SpBanner" -> {
                        home.addThemeComponent(
                            SpComponentItems.BannerItem(),
                            themeOption,
                            home.layoutTemplates
                        )
                    }
                    componentName == "SpImage" -> home.addThemeComponent(
                        SpComponentItems.ImageItem(), themeOption, home.layoutTemplates
                    )

                    else -> home.logSkippedComponent(themeOption.ComponentName)

                }
            }
        }
        else {
            Log.e("JORDAN", "shopTheme is NULL")
        }
        // Runs in both branches, so the adapter always receives the current list, which may be
        // empty.
        this.renderItems(this.homeData.layoutItems)
    }

    /**
     * A new request value on each call, reading startIndex and categoryIds as they are at that
     * moment.
     */
    fun buildRecommendValue(): RecommendTelreMexValue {
        return RecommendTelreMexValue().also {
            it.shopId = AppConfig.getMaxCount()
            it.orderby = "Newest"
            it.startIndex = startIndex
            it.maxCount = 50
            it.cidList = categoryIds
        }
    }

    override fun onDestroyView() {
        // Reset before the superclass runs, so a recreated view starts paging from the first page.
        startIndex = DEFAULT_INDEX
        super.onDestroyView()
    }

    override fun onRefresh() {
        // The adapter and index are reset before reloading, and the refresh indicator is stopped
        // right away rather than after data arrives.
        resetAdapter()
        startIndex = DEFAULT_INDEX
        finishRefreshing()
        loadHomeData()
    }

    companion object {
        /**
         * Starting offset for recommendation paging.
         */
        const val DEFAULT_INDEX = 0
    }
}
