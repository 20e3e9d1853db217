/*
 * Gathers the app's screen-opening entry points in one object. Methods named open… build a Bundle
 * of string-keyed extras and start a screen at once from the given context, either with an
 * explicit Intent or through a route's navigate call. Methods ending in Route only build and
 * return an InfoModuleRoute, and the caller decides when to navigate it. Most routes are
 * ActivityNavigator.forFragment routes carrying a bundle, ActivityRoute objects naming an activity
 * class, or ContentRoute objects from contentRedirectRoute. Several explicit-intent openers check
 * LowMemoryChecker and, when memory is low, open home and show a notice before starting the
 * target.
 */
package app.util2

import actions.ActivityNavigator
import actions.ActivityRoute
import actions.ContentRoute
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.widget.Toast
import app.config.AppConfig
import app.download.LowMemoryChecker
import app.res.StringResources
import app.res2.AppContextHolder
import app.resources.StringIds
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.MainActivity
import com.torlanix.activity.ActivityDetailActivity
import com.torlanix.cms.CustomPageFragment
import com.torlanix.cms.HiddenSalePageFragment
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.brivanor.CrmMemberTier
import com.torlanix.data.model.brivanor.CrmShopMemberCardData
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.data.model.reward.RewardPointGiftList
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.fanpage.FanPageYouTubeActivity
import com.torlanix.invitecode.detail.InviteCodeDetailFragment
import com.torlanix.brivanor.BrivanorConsumeRecordFragment
import com.torlanix.brivanor.models.MemberConsumeInfo
import com.torlanix.brivanor.v2.level.MemberLevelFragment
import com.torlanix.brivanor.v2.loyaltypoint.LoyaltyPointRuleFragment
import com.torlanix.notify.NotifyMessageType
import com.torlanix.notify.NotifyTabFragment
import com.torlanix.o2oshop.dotNet.CustomMapFragment
import com.torlanix.o2oshop.dotNet.O2OStoreDetailFragment
import com.torlanix.product.LargePicturePagerActivity
import com.torlanix.product.ProductAllReviewFragment
import com.torlanix.reward.RewardPointGiftListFragment
import com.torlanix.reward.RewardPointListFragment
import com.torlanix.reward.locationwizard.LocationWizardRewardPointFragment
import com.torlanix.search.SearchViewNavContentsActivity
import com.torlanix.shopinformation.ShopInformationTabFragment
import com.torlanix.ixrorix.IxroRixListFragment
import com.torlanix.jalrirel.JalriRelFragment
import com.torlanix.trace.pager.TraceListTabFragment
import com.torlanix.web.MemberRightFragment
import com.torlanix.web.PrivacyFragment
import com.torlanix.web.PxWebViewActivityPageFragment
import com.torlanix.web.ShopServiceIntroFragment
import com.torlanix.web.WebViewWithControlsFragment
import navigation.BlogNavigator
import app.infomodule.InfoModuleNavigator
import navigation.UriNavigator
import content.ContentType
import java.util.Locale
import environment.AppEnvironment
import environment.UrlBuilder2
import route.InfoModuleRoute

/**
 * Declares no stored fields, so calls share no state here. Methods read their arguments plus
 * global helpers such as AppEnvironment, AppConfig, AppContextHolder and LowMemoryChecker.
 */
object Navigator {

    @JvmStatic
    fun openRewardPointGiftList(activity: Context, mypoint: Int, data: ArrayList<RewardPointGiftList>, title: String, activityId: Int) {
        // The point balance, gift list, title and activity id travel under reward.point.* keys,
        // and each gift in the list goes into the bundle as a Parcelable.
        val bundle = Bundle()
        bundle.putInt("reward.point.gift.list.mypoint", mypoint)
        bundle.putParcelableArrayList("reward.point.gift.list.data", data)
        bundle.putString("reward.point.gift.list.title", title)
        bundle.putInt("reward.point.activity.id", activityId)

        // The bundle must be set on the route before navigate is called, because navigate starts
        // the fragment screen from the route as it stands at that moment.
        val item = ActivityNavigator.forFragment(RewardPointGiftListFragment::class.java)
        item.bundle = bundle
        item.navigate(activity)
    }

    @JvmStatic
    fun openAppSettings(activity: Activity, requestCode: Int) {
        val intentApp = Intent()
        // This is the platform's application-details settings action. The package URI built from
        // this app's own package name makes the settings screen show this app.
        intentApp.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intentApp.data = Uri.fromParts("package", activity.packageName, null)
        // Starting for a result means that requestCode comes back to the caller's onActivityResult
        // when the user leaves the settings screen.
        activity.startActivityForResult(intentApp, requestCode)
    }

    @JvmStatic
    fun addSaleEventToCalendar(context: Context, action: String, wrapper: SalePageWrapper, startMillis: String, endMillis: String) {
        // The action is used exactly as the caller gives it. The event item MIME type lets a
        // calendar app accept the intent.
        val intent = Intent(action)
        intent.type = "vnd.android.cursor.item/event"
        // A title longer than 15 characters is cut: a 20-character title becomes its first 15
        // characters plus "…", 16 in all. A null title becomes an empty string.
        intent.putExtra(CalendarContract.Events.TITLE, context.getString(StringIds.product_selling_event_title, wrapper.title?.toString()?.let { if (it.length > 15) it.substring(0, 15) + "…" else it } ?: ""))
        // The description is formatted from the shop name, the full untruncated title, and the raw
        // endMillis string.
        intent.putExtra(CalendarContract.Events.DESCRIPTION, context.getString(StringIds.product_selling_event_description, wrapper.shopName, wrapper.title, endMillis))
        // Both times must be numeric strings of epoch milliseconds. toLong throws
        // NumberFormatException otherwise, and that happens before any activity starts.
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis.toLong())
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis.toLong())
        // Marks the event private and the time as busy in the user's calendar.
        intent.putExtra(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE)
        intent.putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
        // If no calendar app can take the intent, startActivity throws ActivityNotFoundException,
        // and nothing here catches it.
        context.startActivity(intent)
    }

    @JvmStatic
    fun openFanPageVideo(context: Context?, videoName: String) {
        // The bundle is built before the null check, but it is only used when a context exists. A
        // null context opens nothing.
        val extras = Bundle()
        extras.putString("videoName", videoName)
        if (context != null) {
            val openFanpageVideoIntent = Intent(context, FanPageYouTubeActivity::class.java)
            openFanpageVideoIntent.putExtras(extras)

            // When memory is low, MainActivity is started with clear-top and a low-memory toast is
            // shown, and then the video still starts on top. Both branches start the same intent.
            if (LowMemoryChecker.isLowMemory()) {
                openHome(context)
                Toast.makeText(context, context.getString(StringIds.low_memory), Toast.LENGTH_SHORT).show()
                context.startActivity(openFanpageVideoIntent)
            } else {
                context.startActivity(openFanpageVideoIntent)
            }
        }
    }

    @JvmStatic
    fun openHome(context: Context?) {
        // A detached screen has no context to start from; nothing is opened.
        context ?: return
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in the
        // task, so home returns to the front instead of stacking a second copy above them.
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }

    /** The app's resources, for callers that build a scheme or text outside a context. */
    @JvmStatic
    val resources: android.content.res.Resources
        get() = AppContextHolder.getResources()

    /** Plays the video [videoName] in the app's video player. */
    @JvmStatic
    fun openVideo(context: Context?, videoName: String) {
        // Follows the same path as openFanPageVideo, including its null check and low-memory
        // handling.
        openFanPageVideo(context, videoName)
    }

    /** Opens [url] in the app's web view. */
    @JvmStatic
    fun openLink(context: Context?, url: String?, isOpenFromShoppingCart: Boolean) {
        // Always goes to the controls web view, and the shopping-cart flag is passed through into
        // its bundle.
        openWebViewWithControls(context, url, isOpenFromShoppingCart)
    }

    @JvmStatic
    fun openSalePage(context: Context?, salePageId: Int) {
        // The possibly-null context is passed on to BlogNavigator unchanged.
        BlogNavigator.navigateToSalePage(context, salePageId)
    }

    @JvmStatic
    fun openPromotion(context: Context?, promotionId: Int, isShoppingCart: Boolean) {
        // Differs from openPromotionEngine only in which BlogNavigator method receives the same
        // three arguments.
        BlogNavigator.openPromotion(context, promotionId, isShoppingCart)
    }

    @JvmStatic
    fun openPromotionEngine(context: Context?, promotionId: Int, isShoppingCart: Boolean) {
        // Goes through BlogNavigator.openV3Page rather than openPromotion.
        BlogNavigator.openV3Page(context, promotionId, isShoppingCart)
    }

    /** The retail store picker (see [BlogNavigator.selectRetailStoreRoute]). */
    @JvmStatic
    fun selectRetailStore(tabTypes: ArrayList<String>, tabPosition: Int, finishAction: String): InfoModuleRoute =
        BlogNavigator.selectRetailStoreRoute(tabTypes, tabPosition, finishAction)

    /** The stores [shopList] on the map; a null context opens nothing. */
    @JvmStatic
    fun openLocationMap(activity: Context?, shopList: ArrayList<LocationListDataList>, shopType: String) {
        activity ?: return
        // By this point activity is non-null, which is what openCustomMap requires.
        openCustomMap(activity, shopList, shopType)
    }

    @JvmStatic
    fun openLargePicturePager(context: Context, imageUrls: ArrayList<String>, imageIndex: Int, description: LargePicturePagerActivity.PictureDescription?, requestCode: Int) {
        val b = Bundle()
        b.putStringArrayList("com.torlanix.product.extra.imageUrls", imageUrls)
        b.putInt("com.torlanix.product.extra.imageIndex", imageIndex)
        // description may be null, and the bundle stores that null as is.
        b.putParcelable("com.torlanix.product.extra.pictureDescription", description)
        val intent = Intent(context, LargePicturePagerActivity::class.java)
        intent.putExtras(b)
        // Both branches cast context to Activity to start for a result. Any other Context throws
        // ClassCastException. In low memory, home is opened and the toast shown before the pager
        // starts.
        if (LowMemoryChecker.isLowMemory()) {
            openHome(context)
            Toast.makeText(context, context.getText(StringIds.low_memory), Toast.LENGTH_SHORT).show()
            (context as Activity).startActivityForResult(intent, requestCode)
        } else {
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }

    @JvmStatic
    fun openLayoutTemplate(context: Context?, shopId: Int, data: LayoutTemplateData?) {
        val b = Bundle()
        b.putInt(".shopId", shopId)
        b.putParcelable("com.torlanix.extra.layoutTemplateData", data)
        // The bundle is filled before the null check, but only a non-null context starts the
        // holder activity.
        if (context != null) {
            val salePage = Intent(context, ContentFragmentHolderActivity::class.java)
            salePage.putExtras(b)
            // The holder activity receives the LAYOUT_TEMPLATE_TARGET action alongside the shop id
            // and template extras.
            salePage.action = "com.torlanix.LAYOUT_TEMPLATE_TARGET"
            // In low memory, MainActivity is started and the toast is shown, and then this intent
            // still starts. Otherwise only this intent starts.
            if (LowMemoryChecker.isLowMemory()) {
                openHome(context)
                Toast.makeText(context, context.getString(StringIds.low_memory), Toast.LENGTH_SHORT).show()
                context.startActivity(salePage)
            } else {
                context.startActivity(salePage)
            }
        }
    }

    @JvmStatic
    fun openMemberLevel(activity: Context, data: CrmMemberTier, cardData: CrmShopMemberCardData, calculateDescription: String) {
        val b = Bundle()
        // The tier, the card data and the calculation text go under their own keys, and the
        // fragment route then starts at once.
        b.putParcelable("CrmMemberTier", data)
        b.putParcelable("CrmShopMemberCardData", cardData)
        b.putString("MemberTierCalculateDescription", calculateDescription)
        val memberLevelRoute = ActivityNavigator.forFragment(MemberLevelFragment::class.java)
        memberLevelRoute.bundle = b
        memberLevelRoute.navigate(activity)
    }

    @JvmStatic
    fun openCustomMap(activity: Context, shopList: ArrayList<LocationListDataList>, shopType: String) {
        val b = Bundle()
        // The shop list travels as Parcelable items, and the shop type travels as a plain string.
        b.putParcelableArrayList("com.torlanix.o2oshop.shopList", shopList)
        b.putString("shopType", shopType)

        val item = ActivityNavigator.forFragment(CustomMapFragment::class.java)
        item.bundle = b
        item.navigate(activity)
    }

    @JvmStatic
    fun openProductAllReviews(context: Context, url: String) {
        val b = Bundle()
        // The callers pass the sale page id: the review screen gets that page's review list.
        b.putString("com.torlanix.extra.url", AppEnvironment.buildReviewUrl(url))
        // The cast always holds, because contentRedirectRoute builds only ContentRoute objects.
        val contentRoute = contentRedirectRoute(ProductAllReviewFragment::class.java, b) as ContentRoute
        contentRoute.navigate(context)
    }

    @JvmStatic
    fun openSearchResult(context: Context?, keyword: String?, shippingType: String?, searchType: String?) {
        val extras = Bundle()
        // Null keyword, type or shipping values are stored as nulls. The search screen is started
        // only when a context is present.
        extras.putString("com.torlanix.searchview.SEARCH_KEYWORD", keyword)
        extras.putString("com.torlanix.searchview.SEARCH_TYPE", searchType)
        extras.putString("com.torlanix.search.SHIPPING_TYPE", shippingType)
        if (context != null) {
            val intent = Intent(context, SearchViewNavContentsActivity::class.java)
            intent.putExtras(extras)
            // In low memory, MainActivity with clear-top starts first and the toast is shown, and
            // then the search screen opens on top.
            if (LowMemoryChecker.isLowMemory()) {
                openHome(context)
                Toast.makeText(context, context.getString(StringIds.low_memory), Toast.LENGTH_SHORT).show()
                context.startActivity(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    @JvmStatic
    fun openVipMemberBenefits(context: Context, isNeedShowBack: Boolean) {
        val b = Bundle()

        val shopDomain = AppEnvironment.routeTarget
        val url = "https://" + AppEnvironment.routeTarget.domain + "/V2/MyAccount/VipMemberBenefits"

        b.putString("com.torlanix.extra.url", url)
        // The back-visibility flag goes along with the URL. The page opens through the
        // content-redirect route.
        b.putBoolean("com.torlanix.extra.is.need.show.back", isNeedShowBack)
        val contentRoute = contentRedirectRoute(MemberRightFragment::class.java, b) as ContentRoute
        contentRoute.navigate(context)
    }

    @JvmStatic
    fun openWebViewWithControls(context: Context?, wcUrl: String?, isOpenFromShoppingCart: Boolean) {
        val b = Bundle()
        // wcUrl may be null, and the bundle stores that null.
        b.putString("com.torlanix.extra.url", wcUrl)
        b.putBoolean("com.torlanix.extra.is.open.from.shopping.cart", isOpenFromShoppingCart)
        // navigate receives the nullable context as given.
        val contentRoute = contentRedirectRoute(WebViewWithControlsFragment::class.java, b) as ContentRoute
        contentRoute.navigate(context)
    }

    @JvmStatic
    fun activityDetailRoute(activityId: Int): InfoModuleRoute {
        val b = Bundle()
        b.putInt("activityId", activityId)
        // Builds an ActivityRoute that names ActivityDetailActivity and carries activityId.
        // Nothing starts until the caller navigates it.
        val route = ActivityRoute()
        route.activityClass = ActivityDetailActivity::class.java
        route.bundle = b
        return route
    }

    @JvmStatic
    fun customPageRoute(customPageCode: String): InfoModuleRoute {
        val bundle = Bundle()
        // The custom page code is the only extra, under CustomPageHashCode.
        bundle.putString("CustomPageHashCode", customPageCode)
        val fragmentRoute = ActivityNavigator.forFragment(CustomPageFragment::class.java)
        fragmentRoute.bundle = bundle
        return fragmentRoute
    }

    @JvmStatic
    fun locationPickupRoute(locationId: String?): InfoModuleRoute {
        val shopDomain = AppEnvironment.routeTarget
        val builder = StringBuilder()
        // The path and query are added through UrlBuilder2.appendPath for the route target, and
        // then the shop id and location id are appended.
        builder.append("https://")
        UrlBuilder2.appendPath(AppEnvironment.routeTarget, builder, "/V2/LocationPickup/SelectLocation?isFavorite=t&shopId=")
        builder.append(AppEnvironment.routeTarget.shopId)
        // A null locationId leaves the parameter empty. For example, shop 12 with no location ends
        // in "shopId=12&locationId=".
        builder.append("&locationId=").append(locationId ?: "")
        // Reusing webViewWithControlsRoute opens the page with the shopping-cart flag set to
        // false.
        return webViewWithControlsRoute(builder.toString())
    }

    @JvmStatic
    fun hiddenSalePageRoute(hashCode: String): InfoModuleRoute {
        val b = Bundle()
        // The hash code is the only extra, under HiddenSalePageHashCode.
        b.putString("HiddenSalePageHashCode", hashCode)
        val contentRoute = ActivityNavigator.forFragment(HiddenSalePageFragment::class.java)
        contentRoute.bundle = b
        return contentRoute
    }

    @JvmStatic
    fun categoryRoute(categoryName: String, salePageSetting: Int, salePageWapperJsArrayString: String): InfoModuleRoute {
        // The category name is lowercased with the device's default locale before BlogNavigator
        // builds the route, so the result can depend on that locale.
        return BlogNavigator.contentRoute(categoryName.lowercase(Locale.getDefault()), salePageSetting, salePageWapperJsArrayString)
    }

    @JvmStatic
    fun infoModuleListRoute(type: ContentType, actionbarTitle: String): InfoModuleRoute {
        // Resources come from the application-wide holder, so no Context argument is needed.
        val resources = AppContextHolder.getResources()
        val b = Bundle()
        // The content type goes in as its enum name, and the action bar title goes in as given.
        b.putString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.Type", type.name)
        b.putString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.ActionbarTitle", actionbarTitle)

        val uriPath = resources.getString(StringResources.scheme_infomodule_list)
        val intent = Intent(Intent.ACTION_VIEW)
        // The URI comes from filling UriNavigator.uriFormat with the info-module list scheme path
        // from resources.
        intent.data = Uri.parse(String.format(UriNavigator.uriFormat, uriPath))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtras(b)
        // The VIEW intent is wrapped as a route, so it starts only when the caller navigates it.
        return InfoModuleNavigator(intent)
    }

    @JvmStatic
    fun inviteCodeDetailRoute(promotionEngineId: Long?): InfoModuleRoute {
        val b = Bundle().apply {
            // promotionEngineId must not be null. The !! throws NullPointerException while the
            // bundle is being built.
            putLong("com.torlanix.invitecode.detail.InviteCodeDetailFragment.PromotionEngineId", promotionEngineId!!)
        }
        val fragmentRoute = ActivityNavigator.forFragment(InviteCodeDetailFragment::class.java)
        fragmentRoute.bundle = b
        return fragmentRoute
    }

    @JvmStatic
    fun loyaltyPointRuleRoute(): InfoModuleRoute {
        val b = Bundle()

        val shopId = AppConfig.getShopId()
        val shopDomain = AppEnvironment.routeTarget
        // The shop id from AppConfig goes into the query, and the domain from
        // AppEnvironment.routeTarget goes before the path.
        val shopDomainUrl = "https://" + AppEnvironment.routeTarget.domain + "/V2/LoyaltyPoint/Instruction?shopId=$shopId"
        b.putString("com.torlanix.extra.url", shopDomainUrl)
        return contentRedirectRoute(LoyaltyPointRuleFragment::class.java, b)
    }

    @JvmStatic
    fun notifyTabRoute(notifyType: NotifyMessageType): InfoModuleRoute {
        val b = Bundle()
        // The notify type is stored as its toString() text.
        b.putString("com.torlanix.notifytab.tab", notifyType.toString())
        val item = ActivityNavigator.forFragment(NotifyTabFragment::class.java)
        item.bundle = b
        return item
    }

    @JvmStatic
    fun o2oStoreDetailRoute(shopId: Int): InfoModuleRoute {
        val bundle = Bundle()
        // The shop id goes under the shopDetail key, and the route is returned without starting
        // anything.
        bundle.putInt("com.torlanix.o2oshop.shopDetail", shopId)
        val route = ActivityNavigator.forFragment(O2OStoreDetailFragment::class.java)
        route.bundle = bundle
        return route
    }

    @JvmStatic
    fun rewardPointListRoute(b: Bundle): InfoModuleRoute {
        // The caller's bundle is attached as is, so the caller decides its contents.
        val route = ActivityNavigator.forFragment(RewardPointListFragment::class.java)
        route.bundle = b
        return route
    }

    @JvmStatic
    fun traceListSecondTabRoute(): InfoModuleRoute {
        val b = Bundle()
        // Selects tab index 1 and turns the home button extra off.
        b.putBoolean("com.torlanix.extra.loadHomeBtn", false)
        b.putInt("tracePagerSelectedPosition", 1)
        val backInStockIrrRoute = ActivityNavigator.forFragment(TraceListTabFragment::class.java)
        backInStockIrrRoute.bundle = b
        return backInStockIrrRoute
    }

    @JvmStatic
    fun shopInformationRoute(b: Bundle): InfoModuleRoute {
        // Like rewardPointListRoute, this attaches the caller's bundle without adding any keys.
        val router = ActivityNavigator.forFragment(ShopInformationTabFragment::class.java)
        router.bundle = b
        return router
    }

    @JvmStatic
    fun jalriRelRoute(workId: String, primaryId: String): InfoModuleRoute {
        val b = Bundle()
        // Both ids are passed as strings under their own extra keys.
        b.putString("com.torlanix.extra.workId", workId)
        b.putString("com.torlanix.extra.primaryId", primaryId)
        val router = ActivityNavigator.forFragment(JalriRelFragment::class.java)
        router.bundle = b
        return router
    }

    @JvmStatic
    fun ixroRixListRoute(): InfoModuleRoute {
        // This route carries no bundle at all.
        return ActivityNavigator.forFragment(IxroRixListFragment::class.java)
    }

    @JvmStatic
    fun homeRoute(): InfoModuleRoute {
        // This is the route form of openHome: MainActivity with clear-top, started only when the
        // caller navigates it.
        val route = ActivityRoute()
        route.activityClass = MainActivity::class.java
        route.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        return route
    }

    @JvmStatic
    fun pxWebViewPageRoute(url: String): InfoModuleRoute {
        val b = Bundle()
        // The URL is the only extra. The page opens through the content-redirect route.
        b.putString("com.torlanix.extra.url", url)
        return contentRedirectRoute(PxWebViewActivityPageFragment::class.java, b)
    }

    @JvmStatic
    fun shopServiceIntroRoute(shopId: Int): InfoModuleRoute {
        val b = Bundle()
        // The service-intro template from AppEnvironment is filled with shopId first and then 1.
        val url = String.format(AppEnvironment.getServiceIntroUrl(), shopId, 1)
        b.putString("com.torlanix.extra.url", url)
        return contentRedirectRoute(ShopServiceIntroFragment::class.java, b)
    }

    @JvmStatic
    fun webViewWithControlsRoute(url: String): InfoModuleRoute {
        val b = Bundle()
        b.putString("com.torlanix.extra.url", url)
        // The shopping-cart flag is always false on this route.
        b.putBoolean("com.torlanix.extra.is.open.from.shopping.cart", false)
        return contentRedirectRoute(WebViewWithControlsFragment::class.java, b)
    }

    @JvmStatic
    fun contentRedirectRoute(target: Class<*>, b: Bundle): InfoModuleRoute {
        // Every content-redirect route is a ContentRoute with the CONTENT_REDIRECT action and the
        // target class. Callers that navigate at once cast the result back to ContentRoute.
        val rawRoute = ContentRoute()
        rawRoute.contentClass = target
        rawRoute.action = "com.torlanix.CONTENT_REDIRECT"
        rawRoute.bundle = b
        return rawRoute
    }

    @JvmStatic
    fun traceListAtRoute(initialPosition: Int): InfoModuleRoute {
        val b = Bundle()
        // Sets only the tab position. Unlike the first-tab and second-tab routes, this route does
        // not add the home button extra.
        b.putInt("tracePagerSelectedPosition", initialPosition)
        val backInStockIrrRoute = ActivityNavigator.forFragment(TraceListTabFragment::class.java)
        backInStockIrrRoute.bundle = b
        return backInStockIrrRoute
    }

    @JvmStatic
    fun traceListFirstTabRoute(): InfoModuleRoute {
        val b = Bundle()
        b.putBoolean("com.torlanix.extra.loadHomeBtn", false)
        // Selects tab index 0 and turns the home button extra off.
        b.putInt("tracePagerSelectedPosition", 0)
        val backInStockIrrRoute = ActivityNavigator.forFragment(TraceListTabFragment::class.java)
        backInStockIrrRoute.bundle = b
        return backInStockIrrRoute
    }

    @JvmStatic
    fun openHomeClearTask(context: Context?) {
        if (context != null) {
            val first = Intent(context, MainActivity::class.java)
            // With SINGLE_TOP together with CLEAR_TOP, an existing MainActivity is kept and
            // receives the intent through onNewIntent instead of being recreated.
            first.flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // In low memory, openHome first starts MainActivity with clear-top only, the toast is
            // shown, and then this single-top intent reaches it.
            if (LowMemoryChecker.isLowMemory()) {
                openHome(context)
                Toast.makeText(context, context.getString(StringIds.low_memory), Toast.LENGTH_SHORT).show()
                context.startActivity(first)
            } else {
                context.startActivity(first)
            }
        }
    }

    @JvmStatic
    fun openBrivanorConsumeRecord(activity: Context, customMember: ArrayList<MemberConsumeInfo>, otherMember: ArrayList<MemberConsumeInfo>, title: String) {

        val b = Bundle()
        // The two member lists travel as Parcelable items, and the title travels as a string.
        b.putParcelableArrayList("brivanor.cosumerecord.custommember.data", customMember)
        b.putParcelableArrayList("brivanor.cosumerecord.othermember.data", otherMember)
        b.putString("brivanor.cosumerecord.title", title)

        val item = ActivityNavigator.forFragment(BrivanorConsumeRecordFragment::class.java)
        item.bundle = b
        item.navigate(activity)
    }

    @JvmStatic
    fun openPrivacy(context: Context) {
        val b = Bundle()
        (contentRedirectRoute(PrivacyFragment::class.java, b) as ContentRoute).navigate(context)
    }

    @JvmStatic
    fun openLocationWizardRewardPoint(activity: Context,
                                      giftId: Int, activityTitle: String, activityImgUrl: String, barcode: String, barcodeType: String, activityId: Int) {

        val b = Bundle()
        // The gift, activity and barcode details go under reward.location.* keys, and the fragment
        // screen then starts at once.
        b.putInt("reward.location.activity.gift.id", giftId)
        b.putString("reward.location.activity.name", activityTitle)
        b.putString("reward.location.activity.imgurl", activityImgUrl)
        b.putString("reward.location.barcode", barcode)
        b.putString("reward.location.barcode.type", barcodeType)
        b.putInt("reward.location.activity.id", activityId)

        val item = ActivityNavigator.forFragment(LocationWizardRewardPointFragment::class.java)
        item.bundle = b
        item.navigate(activity)
    }

    /** Closes the screen the location wizard runs in. */
    @JvmStatic
    fun leaveLocationWizard(activity: Activity?) {
        // A null activity is ignored by the safe call.
        activity?.finish()
    }
}
