/*
 * Turns three kinds of input, a push NotifyMessage, a layout template entry and a raw URL, into an
 * InfoModuleRoute that opens a native screen, or into null when none applies. createNotifyRoute
 * and createLayoutRoute first ask NyRouter for a RouteMeta and otherwise dispatch on an enum
 * looked up case-insensitively from the input; both can hand a URL to createRouteForUrl and fall
 * back to a web view route when it yields null. createRouteForUrl tries the router, then requires
 * the host to belong to the configured shop, then tests the path against a long ordered chain of
 * regular expressions in which the first match decides. Branches read AppConfig and AppEnvironment
 * at call time, and the companion helpers carry numeric ids through a -999 sentinel.
 */
package app.navi

import actions.ActivityNavigator
import actions.ActivityRoute
import android.net.Uri
import android.os.Bundle
import android.util.Log
import navigation.BlogNavigator
import app.catering.CollectionUtils
import com.torlanix.activity.ActivityDetailActivity
import com.torlanix.base.data.productfilter.SelectedItemTag
import com.torlanix.base.router.args.ShoppingCartActivityArgs
import com.torlanix.category.tagcategory.TagCategoryFragment
import com.torlanix.data.model.NotifyMessage
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.invitecode.record.InviteCodeRecordFragment
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.notify.NotifyMessageType
import com.torlanix.product.ProductAllReviewFragment
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import com.torlanix.search.result.SearchResultFragment
import com.torlanix.search.result.SearchResultFragmentArgument
import com.torlanix.web.PaymentRedirectType
import com.torlanix.web.PrivacyFragment
import com.torlanix.web.ThirdPartyPaymentRedirectFragment
import com.torlanix.web.WebViewWithControlsFragment
import app.config.AppConfig
import app.config.ShopProgramType
import app.config2.ShopSectionType
import app.config2.ThirdPartyPayment
import content.ContentType
import app.download.DialAction
import app.download.ErrorReporter
import app.download.StringMatchUtils
import app.download.isAppsUrl
import app.download.matchesRegex
import firebase.DynamicLinkOpener
import environment.AppEnvironment
import app.helpers.AuthHelper
import route.InfoModuleRoute
import app.helpers.AuthHelper as LoginStateChecker
import app.modules.ServiceProvider
import app.route.toShoppingCartRoute
import app.order.NotifyTargetType
import app.res2.AppContextHolder
import app.resources.StringIds
import route.NyRouter
import callero.Router
import app.routing.RouteMetaLauncher
import unnamed.BundleFactory
import app.util2.CommonUtils2
import app.util2.Navigator
import app.util2.RouteFactory
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URI
import java.net.URL
import java.net.URLDecoder
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern

/**
 * Holds no fields, so every call works only from its arguments and the global AppConfig,
 * AppEnvironment and NyRouter state; as a ServiceProvider it exposes URL classification through
 * validateRouterIntent.
 */
class NaviInfoClassifier : ServiceProvider {

    /**
     * Builds the route for a tapped push message. A null message, a missing TargetType or a
     * TargetType that names no NotifyTargetType constant gives null. Any exception thrown while
     * building the route, such as a non-numeric CustomField1 reaching toInt(), is reported and
     * also turns into null, so callers only ever see a route or null.
     */
    fun createNotifyRoute(message: NotifyMessage?): InfoModuleRoute? {
        try {
            // The elvis inside the argument returns null from the method before findIgnoreCase
            // runs when the message or its TargetType is null; after that line the compiler treats
            // message as non-null.
            val targetType = StringMatchUtils.findIgnoreCase(
                message?.TargetType ?: return null,
                NotifyTargetType.values()
            ) ?: return null
            // CustomField1 carries the per-target payload: a numeric id, a page code, a search
            // keyword or a URL, depending on the branch below.
            val iid = message.CustomField1

            // A RouteMeta that the router can derive from the message wins over the whole ordinal
            // table below.
            val routeMeta = NyRouter.routeMetaForMessage(message)
            if (routeMeta != null) {
                return RouteMetaLauncher(routeMeta)
            }

            // 依 NotifyTargetType 的宣告順序分派
            return when (targetType.ordinal) {
                // The branch keys are ordinals, so reordering or inserting constants in
                // NotifyTargetType silently changes which branch a message takes.
                2 -> Navigator.notifyTabRoute(NotifyMessageType.NormalMessage)

                6 -> {
                    // The unchecked cast and the !! both throw when the home route is not a
                    // non-null ActivityRoute; the outer catch then reports it and the method
                    // returns null.
                    val pageRoute = Navigator.homeRoute() as ActivityRoute?
                    pageRoute!!.isClearTop = true
                    // isClearTop is set on the route before it is returned, so launching it clears
                    // the screens above the existing home screen.
                    pageRoute
                }

                8 -> Navigator.webViewWithControlsRoute(
                        "https://goo.gl/" + iid)

                64 -> null

                // The three category branches differ only in the section whose display name
                // becomes the title; the first argument is the lowercased enum constant name and
                // the id comes from parseTrimmedInt on the payload.
                12 -> Navigator.categoryRoute(
                        targetType.name.lowercase(Locale.getDefault()), CommonUtils2.parseTrimmedInt(iid),
                        AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Article))

                13 -> Navigator.categoryRoute(
                        targetType.name.lowercase(Locale.getDefault()), CommonUtils2.parseTrimmedInt(iid),
                        AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Video))

                14 -> Navigator.categoryRoute(
                        targetType.name.lowercase(Locale.getDefault()), CommonUtils2.parseTrimmedInt(iid),
                        AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Album))

                30 -> {
                    // The payload becomes the search keyword; every filter string is empty, the
                    // tag list is empty and the last argument is 0.
                    val searchResultFragmentArgument = SearchResultFragmentArgument(iid,
                        "", "", "", "", "", "", ArrayList<SelectedItemTag>(), 0)
                    val args = Bundle()
                    // The key string must equal the one SearchResultFragment reads its argument
                    // from; the URL-driven search branch further down stores its argument under
                    // the same key.
                    args.putParcelable("com.torlanix.search.result.ARG", searchResultFragmentArgument)
                    val searchResultActivityNavigator = ActivityNavigator.forFragment(SearchResultFragment::class.java)
                    searchResultActivityNavigator.bundle = args
                    searchResultActivityNavigator
                }

                31 -> Navigator.infoModuleListRoute(ContentType.Article,
                        AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Article))

                32 -> Navigator.infoModuleListRoute(ContentType.Video,
                        AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Video))

                33 -> Navigator.infoModuleListRoute(ContentType.Album,
                        AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Album))

                // toInt() here throws NumberFormatException for a non-numeric or out-of-range
                // payload, which the outer catch reports and turns into null.
                34 -> BlogNavigator.promotionRoute(
                        iid.toInt(), false)

                35 -> BlogNavigator.promotionListRoute()

                // Builds the ActivityRoute by hand: the payload is parsed into the activityId
                // extra and the target class is set directly.
                36 -> {
                    val bundle = Bundle()
                    bundle.putInt("activityId", CommonUtils2.parseTrimmedInt(iid))
                    val activityRoute = ActivityRoute()
                    activityRoute.activityClass = ActivityDetailActivity::class.java
                    activityRoute.bundle = bundle
                    activityRoute
                }

                // Nine different ordinals share the sale page route, each passing the raw payload
                // as the page id.
                52, 53, 55, 56, 57, 58, 59, 60, 63 -> BlogNavigator.salePageRoute(iid)

                // The payment redirect fragment receives two string extras: the name of a
                // PaymentRedirectType constant and the raw payload as its data.
                54 -> Navigator.contentRedirectRoute(
                    ThirdPartyPaymentRedirectFragment::class.java,
                    Bundle().apply {
                        putString(
                            "com.torlanix.thirdpartypaymentredirect.type",
                            PaymentRedirectType.JKOPay.name
                        )
                        putString(
                            "com.torlanix.thirdpartypaymentredirect.data",
                            iid
                        )
                    }
                )

                // The payload is treated as a URL here; when createRouteForUrl finds no native
                // screen for it, the same string opens in the controls web view.
                42 -> createRouteForUrl(iid) ?:
                                        //無對應的 Route 時，把 NotifyMessage.CustomField1 當成 url 以 WebView 開啟
                                        Navigator.webViewWithControlsRoute(iid)

                43 -> {
                    // The helper is built from the application context and asked about this page
                    // code; when a store choice is needed, the store selection route opens on tab
                    // index 0 with the page action for the code, otherwise the custom page opens
                    // directly.
                    val pxHelper = PxRetailStoreHelper(AppContextHolder.getAppContext())
                    if(pxHelper.isRetailStoreDialogNeeded(iid)){
                        BlogNavigator.retailStoreRoute(SelectRetailStoreFragment.TabType.getDefaultSelectRetailStorePageTabTypes(), 0, pxHelper.getPageActionByCode(iid))
                    } else{
                        Navigator.customPageRoute(iid)
                    }
                }

                44 -> Navigator.hiddenSalePageRoute(iid)

                // Like ordinal 34, a non-numeric payload throws here and ends in the catch below.
                45 -> BlogNavigator.promotionEngineRoute(
                        iid.toInt(), false)

                else -> null
            }
        } catch (e: Exception) {
            // Covers every exception inside the try, so an unmatched or failing message never
            // crashes the caller.
            ErrorReporter.getInstance().report(e)
        }

        // Reached only after the catch; each successful path returns from inside the try.
        return null
    }

    /**
     * Builds the route for a layout template tap. shopServiceId is used only when a Custom target
     * has no link. A non-numeric targetId throws NumberFormatException and an invalid link can
     * throw IllegalArgumentException; both are caught and give null. For Custom and Search targets
     * that carry a link, the method may write data.link back with a server prefix, so the caller's
     * object is changed.
     */
    fun createLayoutRoute(data: LayoutTemplateData, shopServiceId: Int): InfoModuleRoute? {
        try {
            // An unknown targetType string yields null before the router is consulted.
            val targetType: ContentType = StringMatchUtils.findIgnoreCase(
                data.targetInfo.targetType, ContentType.values()
            ) ?: return null

            val routeMeta = NyRouter.routeMetaForLayout(data)
            // Unlike createNotifyRoute, a RouteMeta flagged as unknown is ignored here and the
            // content type table decides.
            if (routeMeta != null && !routeMeta.isUnknown) {
                return RouteMetaLauncher(routeMeta)
            }
            when (targetType) {
                ContentType.Shop -> return Navigator.homeRoute()
                // A Custom target with a link is not returned here; the when ends without a return
                // and execution continues to the link handling below.
                ContentType.Custom -> if (data.link == null) {
                    return Navigator.shopServiceIntroRoute(shopServiceId)
                }
                // Article, Video and Album open the single content screen: the lowercased enum
                // name selects the kind, the parsed targetId selects the item, and the section
                // display name becomes the title.
                ContentType.Article ->
                    return BlogNavigator.contentRoute(targetType.name.lowercase(Locale.getDefault()),
                            Integer.parseInt(data.targetInfo.targetId),
                            AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Article))
                ContentType.Video ->
                    return BlogNavigator.contentRoute(targetType.name.lowercase(Locale.getDefault()),
                            Integer.parseInt(data.targetInfo.targetId),
                            AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Video))
                ContentType.Album ->
                    return BlogNavigator.contentRoute(targetType.name.lowercase(Locale.getDefault()),
                            Integer.parseInt(data.targetInfo.targetId),
                            AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Album))
                // A Search target with a link falls through to the link handling below like a
                // Custom one.
                ContentType.Search -> if (data.link == null) {
                    // PC 連 Search 在 APP 沒有對應，就不進行轉換
                    return null
                }
                ContentType.Promotion -> return BlogNavigator.promotionRoute(
                        Integer.parseInt(data.targetInfo.targetId), false)
                ContentType.PromotionList -> return BlogNavigator.promotionListRoute()
                ContentType.Activity ->
                    return Navigator.activityDetailRoute(
                            Integer.parseInt(data.targetInfo.targetId))
                ContentType.PromotionEngine ->
                    return BlogNavigator.promotionEngineRoute(
                            Integer.parseInt(data.targetInfo.targetId),
                            false)
                else -> return null
            }

            // 以下只剩帶有 link 的 Custom 與 Search
            var linkURI: URI? = null
            try {
                // URI.create throws IllegalArgumentException for a link that does not parse;
                // linkURI then stays null, no prefix is added and the raw link goes straight to
                // createRouteForUrl.
                linkURI = URI.create(data.link)
            } catch (ignored: IllegalArgumentException) {
            }

            //沒有 host 時，須填上 protocol 與 app server
            if (linkURI != null && linkURI.host == null) {
                // A relative link such as "/page/x" becomes an absolute http URL on the app
                // server. linkURI is not rebuilt, so the ref check below still sees the original
                // host, which is null for such a link, and skips it.
                data.link = "http://" + AppConfig.getInstance().appServer2 + data.link
            }

            // The check applies only to Custom targets whose original link already carried a host.
            if (targetType == ContentType.Custom && linkURI != null && linkURI.host != null) {
                //外部連到 ref, 若 shopId 對不上，開首頁
                val LINK_REF_PATTERN = "http://(" + AppConfig.getInstance().webServer2 + "|" +
                                       AppConfig.getInstance().siteKey + "|" + AppConfig.getInstance().appServer2 +
                                       ")" + "/ref/(\\d+)(/{0,1}|/.*)"
                // The pattern's first group lists the web server, site key and app server as
                // alternatives, and the second group captures the digits after "/ref/". matches()
                // demands that the whole link fit, so query strings or other prefixes make this
                // check skip.
                if (data.link.matches(LINK_REF_PATTERN.toRegex())) {
                    val pattern = Pattern.compile(LINK_REF_PATTERN)
                    val matcher = pattern.matcher(data.link)
                    while (matcher.find()) {
                        val group2 = matcher.group(2)
                        // The captured number is compared as text with AppConfig maxCount; for
                        // example, with maxCount 456 a link ending in "/ref/123/x" captures "123",
                        // the strings differ, and the home route is returned instead of the linked
                        // page.
                        if (group2 != AppConfig.getInstance().maxCount.toString()) {
                            return Navigator.homeRoute()
                        }
                    }
                }
            }
            //外部連結檢查
            return createRouteForUrl(data.link)
                    ?: Navigator.webViewWithControlsRoute(data.link)
        } catch (e: NumberFormatException) {
            // Both catches return null; a NumberFormatException would already be taken by this
            // first clause because it is a subclass of IllegalArgumentException.
            e.message
            Objects.requireNonNull(AppConfig.getInstance())
            return null
        } catch (e: IllegalArgumentException) {
            e.message
            Objects.requireNonNull(AppConfig.getInstance())
            return null
        }
    }

    /**
     * The ServiceProvider entry point applies the same URL classification without any web view
     * fallback, so null reaches the caller unchanged.
     */
    override fun validateRouterIntent(url: String): InfoModuleRoute? = createRouteForUrl(url)

    /**
     * @param urlString InfoModule 中的URL
     * @return 對應的 Route，沒有對應時為 null
     */
    fun createRouteForUrl(urlString: String?): InfoModuleRoute? {
        // Contract with callers: null means no native screen, and both in-file callers then open
        // the URL in a web view.
        if (urlString == null) {
            return null
        }

        // The "tel:" prefix test is case-sensitive and happens before any decoding; such links
        // become a dial action.
        if (urlString.startsWith("tel:")) {
            return DialAction(urlString)
        }

        // Whatever the router already knows is launched from its RouteMeta before any of the
        // pattern tables below run.
        val routeMeta = NyRouter.getInstance().resolve(urlString)
        if (!routeMeta.isUnknown) {
            return RouteMetaLauncher(routeMeta)
        }

        val charset = Charsets.UTF_8
        val decodedUrl: String
        val url: URL
        try {
            // The URL is percent-decoded and lowercased once, so the path tested below is
            // lowercase and every pattern written in lower case matches regardless of the link's
            // original casing. URLDecoder throws IllegalArgumentException on a broken percent
            // escape, which is why that exception is caught too.
            decodedUrl = URLDecoder.decode(urlString, charset.name()).lowercase(Locale.ROOT)
            url = URL(decodedUrl)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            return null
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return null
        }

        // Missing paths end classification early with null.
        if (url.path == null) {
            return null
        }
        // A raw URL containing the configured appVersionName string is handed to the dynamic link
        // opener before the host check runs.
        if (urlString.contains(AppConfig.getInstance().appVersionName)) {
            return DynamicLinkOpener(urlString)
        }
        // Each clause is true when the host is null or lacks one shop marker, so the URL is
        // rejected only when it has no host or its host contains none of the web server, the
        // lowercased site key, the app server and the shop id. An empty shop id string makes its
        // clause always true and thus never lets a host pass on that marker alone.
        if ((url.host == null || url.host.indexOf(AppConfig.getInstance().webServer2) < 0) &&
            (url.host == null || url.host.indexOf(AppConfig.getInstance().siteKey.lowercase(Locale.ROOT)) < 0) &&
            (url.host == null || url.host.indexOf(AppConfig.getInstance().appServer2) < 0) &&
            (url.host == null || AppConfig.getInstance().shopId.toString().isEmpty() || url.host.indexOf(AppConfig.getInstance().shopId.toString().lowercase(Locale.getDefault())) < 0)) {
            return null
        }
        // path starts as the lowercased decoded path; only the "/apps" rewrite below changes it,
        // and the legacy pattern chain further down tests this value.
        var path = url.path

        //認為新版沒有 apps
        if (decodedUrl.isAppsUrl) {
            // Removes the first "/apps" segment of an apps URL so the remaining patterns can treat
            // old and new layouts alike.
            path = path.replaceFirst("\\/apps(\\/|\\$)".toRegex(), "/")
        }

        val uri = Uri.parse(decodedUrl) ?: return null

        // One extractor instance serves every id lookup in the ref branch below.
        val mRegexIntExtractor = RegexIntExtractor()

        val uriPath = uri.path
        // Only ref paths carrying this shop's own maxCount enter the ref branch; for example, with
        // maxCount 456, "/ref/456/article/7" enters while "/ref/123/article/7" falls through to
        // the legacy patterns.
        val pathPattern = Pattern.compile("/(ref|v2/official/ref)/" + AppConfig.getInstance().maxCount + "(/|/\\S*|)")
        if (uriPath != null && pathPattern.matcher(uriPath).matches()) {
            // Starts as null and is returned unchanged by many branches, which tells the caller to
            // show the page in a web view; the fallthrough at the end of this branch replaces it
            // with the home route.
            var navigatorRoute: InfoModuleRoute? = null
            // Unlike decodedUrl, the raw URL is only lowercased here and not percent-decoded, so
            // the path tested below still carries any escapes.
            val tHandleUri = Uri.parse(urlString.lowercase(Locale.ROOT))
            if (tHandleUri != null) {
                val tInfoModulePath = tHandleUri.path
                if (tInfoModulePath != null) {
                    // The ref path is first offered to the router by itself, without scheme or
                    // host.
                    val refRouteMeta = NyRouter.getInstance().resolve(tInfoModulePath)
                    if (!refRouteMeta.isUnknown) {
                        navigatorRoute = RouteMetaLauncher(refRouteMeta)
                    } else {
                        // A sale page path under ref matches here with an empty block, so it skips
                        // the checks in the else part and reaches the home route assignment below.
                        if (UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                "/salepage/\\d+/{0,1}",
                                "getWebPathRefShopSalePage()", tInfoModulePath)) {
                            //商品
                        } else {
                            val webPathRefCustomPage = AppEnvironment.getWebPathRefCustomPage()
                            // Custom pages are detected on the lowercased path, but the page code
                            // is then read from the original URL so its casing survives; group 2
                            // of the AppEnvironment pattern holds the code.
                            if (tInfoModulePath.matchesRegex(webPathRefCustomPage)) {
                                // 一頁式
                                val tOriginPath = Uri.parse(urlString).path ?: return navigatorRoute
                                val tPattern = Pattern.compile(
                                    AppEnvironment.getWebPathRefCustomPage())
                                val pageMatcher = tPattern.matcher(tOriginPath)
                                if (pageMatcher.find()) {
                                    val pageCode = pageMatcher.group(2)
                                    val context = AppContextHolder.getAppContext()
                                    val pxHelper = PxRetailStoreHelper(context)
                                    // Same store check as the notify branch for custom pages: a
                                    // store selection route on tab 0 when needed, otherwise the
                                    // custom page itself.
                                    return if (pxHelper.isRetailStoreDialogNeeded(pageCode)) {
                                        BlogNavigator.retailStoreRoute(SelectRetailStoreFragment.TabType.getDefaultSelectRetailStorePageTabTypes(), 0,
                                            pxHelper.getPageActionByCode(pageCode))
                                    } else {
                                        Navigator.customPageRoute(pageCode)
                                    }
                                }
                            } else if (tInfoModulePath.matchesRegex(AppEnvironment.getWebPathRefHiddenPage())) {
                                // 隱藏頁面
                                val tOriginPath = Uri.parse(urlString).path ?: return navigatorRoute
                                val tPattern = Pattern.compile(
                                    AppEnvironment.getWebPathRefHiddenPage())
                                val pageMatcher = tPattern.matcher(tOriginPath)
                                if (pageMatcher.find()) {
                                    val pageCode = pageMatcher.group(2)
                                    return Navigator.hiddenSalePageRoute(pageCode)
                                }
                            } else {
                                /** 不能串接的URL 但只要連到此頁面就要用WebView */
                                val webPathRefShopSalePageCode =
                                        "(/v2/official|)" + AppEnvironment.getShopPath() + "(?i)/salepage/" + "([\\d\\S&&[^/]]+)" + "/{0,1}"
                                if (tInfoModulePath.matchesRegex(webPathRefShopSalePageCode) ||
                                        UrlPathMatcher.buildAndMatchUrl(
                                                StringBuilder(),
                                                "/mallsalepagecategory/\\d+/{0,1}",
                                                "getWebPathRefShopMallCategory()", tInfoModulePath) ||
                                        UrlPathMatcher.buildAndMatchUrl(
                                                StringBuilder("(/v2/official|)"),
                                                "/shopsalepagecategory/\\d+/{0,1}",
                                                "getWebPathRefShopShopCategory()", tInfoModulePath) ||
                                        UrlPathMatcher.buildAndMatchUrl(
                                                StringBuilder("(/v2/official|)"),
                                                "/locationlist/{0,1}",
                                                "getWebPathRefShopLocationList()", tInfoModulePath) ||
                                        UrlPathMatcher.buildAndMatchUrl(
                                                StringBuilder("(/v2/official|)"),
                                                "/couponlist/{0,1}",
                                                "getWebPathRefShopCouponList()", tInfoModulePath) ||
                                        UrlPathMatcher.buildAndMatchUrl(
                                                StringBuilder("(/v2/official|)"),
                                                "/coupon/\\d+/{0,1}",
                                                "getWebPathRefShopCoupon()", tInfoModulePath)) {
                                    // Every page in this group returns the null route, so it opens
                                    // as a web page rather than falling to home.
                                    return navigatorRoute
                                }

                                if (UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                        "/article/\\d+/{0,1}",
                                        "getWebPathRefShopArticle()", tInfoModulePath)) {
                                    // The id is read from the first "/article/<digits>" in the
                                    // path; if the extractor finds none, the route stays null and
                                    // the page opens in a web view.
                                    val paramId = mRegexIntExtractor.extractGroupInt("/article/(\\d+)/{0,1}", 1, tInfoModulePath)
                                    if (paramId != null) {
                                        val titleString = AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Article)
                                        navigatorRoute = BlogNavigator.contentRoute(ContentType.Article.name.lowercase(Locale.getDefault()), paramId.toInt(), titleString)
                                    }
                                    return navigatorRoute

                                }

                                if (UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                        "/video/\\d+/{0,1}",
                                        "getWebPathRefShopVideo()", tInfoModulePath)) {

                                    // Same extraction as the article case, for video ids.
                                    val paramId = mRegexIntExtractor.extractGroupInt("/video/(\\d+)/{0,1}", 1, tInfoModulePath)
                                    if (paramId != null) {
                                        val titleString = AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Video)
                                        navigatorRoute = BlogNavigator.contentRoute(ContentType.Video.name.lowercase(Locale.getDefault()), paramId.toInt(), titleString)
                                    }
                                    return navigatorRoute

                                }

                                if (UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                        "/album/\\d+/{0,1}",
                                        "getWebPathRefShopAlbum()", tInfoModulePath)) {

                                    // Same extraction as the article case, for album ids.
                                    val paramId = mRegexIntExtractor.extractGroupInt("/album/(\\d+)/{0,1}", 1, tInfoModulePath)
                                    if (paramId != null) {
                                        val titleString = AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Album)
                                        navigatorRoute = BlogNavigator.contentRoute(ContentType.Album.name.lowercase(Locale.getDefault()), paramId.toInt(), titleString)
                                    }
                                    return navigatorRoute

                                }

                                // Coupon, ranking and similar pages are grouped so that a single
                                // match returns the null route.
                                if (UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                        "/ecoupon/\\d+/{0,1}",
                                        "getWebPathRefShopCytero()", tInfoModulePath) ||
                                        UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                                "/ecouponlist/{0,1}",
                                                "getWebPathRefShopCyteroList()", tInfoModulePath) ||
                                        UrlPathMatcher.buildAndMatchUrl(StringBuilder(),
                                                "/myecoupon/{0,1}",
                                                "getWebPathRefShopMyCytero()", tInfoModulePath) ||
                                        UrlPathMatcher.buildAndMatchUrl(StringBuilder(),
                                                "/hotsaledaily/{0,1}",
                                                "getWebPathRefRankingDaily()", tInfoModulePath) ||
                                        UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                                "/hotsaleweekly/{0,1}",
                                                "getWebPathRefRankingWeekly()", tInfoModulePath)) {
                                    // Cytero and ranking pages are kept as WebView pages by
                                    // returning the still-null route.
                                    return navigatorRoute
                                }

                                if (UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                        "/promotion/\\d+/{0,1}",
                                        "getWebPathRegPromotion()", tInfoModulePath)) {

                                    // A matched promotion path with an extractable id opens the
                                    // promotion screen; the false flag is passed as in every other
                                    // promotion route here.
                                    val paramId = mRegexIntExtractor.extractGroupInt("/promotion/(\\d+)/{0,1}", 1, tInfoModulePath)
                                    if (paramId != null) {
                                        navigatorRoute = BlogNavigator.promotionRoute(paramId.toInt(), false)
                                    }
                                    return navigatorRoute

                                }

                                // The three list pages open the matching info module list with the
                                // section display name as title; the same mapping exists in the
                                // notify table and the legacy chain below.
                                if (UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                        "/articlelist/{0,1}",
                                        "getWebPathRegArticleList()", tInfoModulePath)) {
                                    return Navigator.infoModuleListRoute(ContentType.Article, AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Article))
                                }

                                if (UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                        "/videolist/{0,1}",
                                        "getWebPathRegVideoList()", tInfoModulePath)) {
                                    return Navigator.infoModuleListRoute(ContentType.Video, AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Video))
                                }

                                if (UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                        "/albumlist/{0,1}",
                                        "getWebPathRegAlbumList()", tInfoModulePath)) {
                                    return Navigator.infoModuleListRoute(ContentType.Album, AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Album))
                                }

                                if (UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                        "/activity/\\d+/{0,1}",
                                        "getWebPathRegActivity()", tInfoModulePath)) {
                                    val paramActivityId = mRegexIntExtractor.extractGroupInt("/activity/(\\d+)/{0,1}", 1, tInfoModulePath)
                                    if (paramActivityId != null) {
                                        navigatorRoute = Navigator.activityDetailRoute(paramActivityId.toInt())
                                    }
                                    return navigatorRoute

                                }

                                // Order, question and reward point pages all return the null route
                                // and stay on the web.
                                if (UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                        "/tradesorderlist/{0,1}",
                                        "getWebPathRegTelriNexList()", tInfoModulePath) ||
                                        UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                                "/questionlist/{0,1}",
                                                "getWebPathRegQuestionList()", tInfoModulePath) ||
                                        UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                                "/locationrewardpoint/\\d+/{0,1}",
                                                "getWebPathRegLocationRewardPoint()", tInfoModulePath)) {
                                    return navigatorRoute
                                }

                                // The promotion list is the one list page in this branch that
                                // always opens natively.
                                if (UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                        "/promotionlist/{0,1}",
                                        "getWebPathRegPromotionList()", tInfoModulePath)) {
                                    return BlogNavigator.promotionListRoute()
                                }

                                // This suffix has no optional trailing slash, unlike its
                                // neighbours.
                                if (UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                        "/loyaltypoint",
                                        "getWebPathRegLoyaltyPoint()", tInfoModulePath)) {
                                    return navigatorRoute

                                }

                                if (UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                        "/regularorder/{0,1}",
                                        "getWebPathRegRegularOrder()", tInfoModulePath)) {
                                    return navigatorRoute

                                }

                                if (UrlPathMatcher.buildAndMatchUrl(StringBuilder("(/v2/official|)"),
                                        "/promotionengine/\\d+/{0,1}",
                                        "getWebPathRegPromotionEngine()", tInfoModulePath)) {
                                    // As with promotions, the id feeds promotionEngineRoute with a
                                    // false flag, and a missing id leaves the route null.
                                    val paramPromotionEngineId = mRegexIntExtractor.extractGroupInt("/promotionengine/(\\d+)/{0,1}", 1, tInfoModulePath)
                                    if (paramPromotionEngineId != null) {
                                        navigatorRoute = BlogNavigator.promotionEngineRoute(paramPromotionEngineId.toInt(), false)
                                    }
                                    return navigatorRoute
                                }
                            }

                            // 其餘的 ref 連結開首頁
                            navigatorRoute = Navigator.homeRoute()
                        }
                    }
                }

            }
            // Every ref URL ends here: a router launcher, the home route, or null when a branch
            // above set nothing.
            return navigatorRoute
        }

        // From here on, the lowercased path is tested in order and the first matching pattern
        // decides; sale page index URLs return null so they open on the web.
        if (Pattern.matches(".*/salepage/index/\\d+(/.*|)", path)) {
            return null
        }
        //adding 'i' to support case-insensitive salepage action
        if (Pattern.matches("(?i).*/salepage/index/([\\d\\S&&[^/]]+)(/.*|)", path)) {
            // Covers sale page index codes that contain letters, which the digit-only pattern
            // above misses.
            return null
        }
        if (Pattern.matches(".*/v2/salepagecomment/list(.*|)", path)) {
            // The query key is written in lower case because uri was parsed from the lowercased
            // decoded URL; the value is lowercased as well before buildReviewUrl receives it.
            val salepageId = uri.getQueryParameter("salepageid")
            return Navigator.contentRedirectRoute(
                ProductAllReviewFragment::class.java,
                Bundle().apply {
                    putString(
                        "com.torlanix.extra.url",
                        AppEnvironment.buildReviewUrl(salepageId)
                    )
                }
            )
        }
        // A bare shop id path, with or without the "/v2/official" prefix, opens the home screen.
        if (Pattern.matches("(/v2/official/\\d+/{0,1}|/\\d+/{0,1})", path)) {
            return Navigator.homeRoute()
        }
        //舊版首頁路由 goto 新版首頁
        if (Pattern.matches("/shop/home/\\d+(/.*|)", path)) {
            return Navigator.homeRoute()
        }
        // Must stay ahead of the generic salepagecategory test below, which would otherwise send
        // these paths to the web view.
        if (Pattern.matches("/home/salepagecategory/\\d+(/.*|)", path)) {
            return Navigator.homeRoute()
        }
        if (Pattern.matches(".*/salepagecategory/\\d+(/.*|)", path)) {
            return null
        }
        if (Pattern.matches(".*/coupon/detail/\\d+(/.*|)", path)) {

            return null
        }
        if (Pattern.matches(".*/coupon/list(/.*|)", path)) {
            return null
        }
        // The detail branches here form one else-if chain, so only the first matching pattern is
        // tried; a match whose id cannot be found ends at the final return null.
        if (Pattern.matches(".*/article/detail/\\d+(/.*|)", path)) {
            // findGroupInt returns the first "/<digits>" run in the path; for "/article/detail/12"
            // that is 12, but a path with an earlier numeric segment yields that earlier number.
            val id= findGroupInt("/(\\d+)/{0,1}", 1, path)
            if (isFound(id)) {
                val titleString = AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Article)
                return BlogNavigator.contentRoute(ContentType.Article.name.lowercase(Locale.getDefault()), id, titleString)
            }
        } else if (Pattern.matches(".*/video/detail/\\d+(/.*|)", path)) {
            val id= findGroupInt("/(\\d+)/{0,1}", 1, path)
            if (isFound(id)) {
                val titleString = AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Video)
                return BlogNavigator.contentRoute(ContentType.Video.name.lowercase(Locale.getDefault()), id, titleString)
            }
        } else if (Pattern.matches(".*/album/detail/\\d+(/.*|)", path)) {
            val id= findGroupInt("/(\\d+)/{0,1}", 1, path)
            if (isFound(id)) {
                val titleString = AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Album)
                return BlogNavigator.contentRoute(ContentType.Album.name.lowercase(Locale.getDefault()), id, titleString)
            }
        } else {
            if (Pattern.matches(".*/page/([\\d\\S&&[^/]]+)(/.*|)", path)) {
                try {
                    // The original URL is re-parsed because path was lowercased; for "/page/AbC"
                    // the lowercase path matches and this match returns "AbC" with its casing
                    // kept.
                    val tOriginPath = URL(urlString).path
                    val tPagePattern = Pattern.compile(".*/page/([\\d\\S&&[^/]]+)(/.*|)")
                    val pageMatcher = tPagePattern.matcher(tOriginPath)

                    if (pageMatcher.find()) {
                        // Group 1 of the page pattern is the code; the store check that follows
                        // mirrors the custom page handling above.
                        val pageCode = pageMatcher.group(1)
                        val context = AppContextHolder.getAppContext()
                        val pxHelper = PxRetailStoreHelper(context)
                        if (pxHelper.isRetailStoreDialogNeeded(pageCode)) {
                            return BlogNavigator.retailStoreRoute(SelectRetailStoreFragment.TabType.getDefaultSelectRetailStorePageTabTypes(), 0,
                                pxHelper.getPageActionByCode(pageCode))
                        } else {
                            return Navigator.customPageRoute(pageCode)
                        }
                    }

                } catch (e: MalformedURLException) {
                    // URL rejects the raw string here only if it cannot be parsed on its own; the
                    // method then returns null.
                    e.printStackTrace()
                    return null
                }

            }
            //search
            else if (Pattern.matches(".*/search", path)) {
                var tSearchUrl: String = urlString
                try {
                    // The raw URL is decoded again so filter values keep their original casing; if
                    // decoding fails the undecoded string is used.
                    tSearchUrl = URLDecoder.decode(urlString, charset.name())
                } catch (e: UnsupportedEncodingException) {

                    Log.e("NyNaviInfoClassifier", "Url String Decode error: $e", e)

                }

                // Filters can follow a "#!/f#" fragment marker. Turning that marker, and any
                // HTML-escaped "&amp;", into "&" lets Uri read them as ordinary query parameters.
                val searchUrlString = tSearchUrl.replace("#!/f#", "&").replace("&amp;", "&")

                val tUri = Uri.parse(searchUrlString)

                // Uri.getQueryParameter decodes each value, and every missing parameter becomes an
                // empty string so the argument fields are never null.
                val queryString = tUri.getQueryParameter("q") ?: ""
                val shopCategoryId = tUri.getQueryParameter("shopCategoryId") ?: ""
                val order = tUri.getQueryParameter("order") ?: ""
                val minPrice = tUri.getQueryParameter("minPrice") ?: ""
                val maxPrice = tUri.getQueryParameter("maxPrice") ?: ""
                val payType = tUri.getQueryParameter("payType") ?: ""
                val shippingType = tUri.getQueryParameter("shippingType") ?: ""
                val tagString = tUri.getQueryParameter("tags") ?: ""
                // Tags arrive as a comma list of "name::value" pairs; an empty tags string still
                // splits into one empty element, which produces no tag.
                val tagParameterPairs = tagString.split(",")
                // Whatever this helper puts in the list besides the tags added below is removed
                // later by filterIsInstance when the argument is built.
                val array = CollectionUtils.newArrayList(tagParameterPairs, "tags")

                for (tagPair in tagParameterPairs) {

                    val tagParameterPattern = Pattern.compile("(\\w+)::(\\w+)")
                    val matcher = tagParameterPattern.matcher(tagPair)

                    // The pair only needs to contain the pattern, not consist of it; for
                    // "color::red" group 1 is "color" and group 2 is "red", while a pair without
                    // "::" is skipped.
                    val selectedItemTag: SelectedItemTag? = if (matcher.find() && matcher.group(1) != null && matcher.group(2) != null) {
                        val groupOne = matcher.group(1) ?: ""
                        val groupTwo = matcher.group(2) ?: ""
                        SelectedItemTag(groupOne, groupTwo)
                    } else {
                        null
                    }

                    if (selectedItemTag != null) {
                        array.add(selectedItemTag)
                    }
                }

                // Built from the query filters and the parsed tags, then stored under the same key
                // the notify search branch uses.
                val searchResultFragmentArgument = SearchResultFragmentArgument(queryString,
                    shopCategoryId, order, minPrice, maxPrice, payType, shippingType, array.filterIsInstance<SelectedItemTag>())

                val args = Bundle()
                args.putParcelable("com.torlanix.search.result.ARG", searchResultFragmentArgument)
                val searchResultActivityNavigator = ActivityNavigator.forFragment(SearchResultFragment::class.java)
                searchResultActivityNavigator.bundle = args
                return searchResultActivityNavigator
            } else if (Pattern.matches(".*/cytero/list/giftecoupon.*", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/cytero/list/freeshippingecoupon.*", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/cytero/list/coupon.*", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/ecoupon/list(/.*|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/ecoupon/detail/\\d+(/.*|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/cytero/myecoupon/giftecoupon.*", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/cytero/myecoupon/freeshippingecoupon.*", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/cytero/myecoupon(/.*|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/cytero/ecouponhistory(/.*|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches("/hotsaleranking/\\w+(/.*|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/hotsaleranking(/.*|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/promotion/detail/\\d+(/.*|)", path)) {
                // Uses the first numeric path segment, as the other detail branches do.
                val id= findGroupInt("/(\\d+)/{0,1}", 1, path)
                if (isFound(id)) {
                    return BlogNavigator.promotionRoute(id, false)
                }
            } else if (Pattern.matches(".*/hidden/([\\d\\S&&[^/]]+)(/.*|)", path)) {
                try {
                    // As with custom pages, the original path is parsed again so the hidden page
                    // code keeps its case; group 1 of the match is the code.
                    val hiddenSalePagePath = URL(urlString).path

                    val hiddenSalePagePattern = Pattern.compile(".*/hidden/([\\d\\S&&[^/]]+)(/.*|)")
                    val pageMatcher = hiddenSalePagePattern.matcher(hiddenSalePagePath)

                    if (pageMatcher.find()) {
                        val shopCategoryCode = pageMatcher.group(1)
                        return Navigator.hiddenSalePageRoute(shopCategoryCode)
                    }

                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                    return null
                }

            } else if (Pattern.matches(".*/storelist/\\d+(/.*|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches("(/v2/official/{0,1}|/{0,1})", path)) {
                // An empty path, a single slash or the bare "/v2/official" prefix opens the home
                // screen.
                return Navigator.homeRoute()
            } else if (Pattern.matches(".*/articledetail/\\d+/\\d+(/.*|)", path)) {
                // Two numeric segments follow articledetail; group 2, the second number, is the
                // content id, so ".../articledetail/5/42" opens item 42.
                val id= findGroupInt("/(\\d+)/(\\d+)/{0,1}", 2, path)
                if (isFound(id)) {
                    val titleString = AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Article)
                    return BlogNavigator.contentRoute(ContentType.Article.name.lowercase(Locale.getDefault()), id, titleString)
                }
            } else if (Pattern.matches(".*/videodetail/\\d+/\\d+(/.*|)", path)) {
                val id= findGroupInt("/(\\d+)/(\\d+)/{0,1}", 2, path)
                if (isFound(id)) {
                    val titleString = AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Video)
                    return BlogNavigator.contentRoute(ContentType.Video.name.lowercase(Locale.getDefault()), id, titleString)
                }
            } else if (Pattern.matches(".*/albumdetail/\\d+/\\d+(/.*|)", path)) {
                val id= findGroupInt("/(\\d+)/(\\d+)/{0,1}", 2, path)
                if (isFound(id)) {
                    val titleString = AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Album)
                    return BlogNavigator.contentRoute(ContentType.Album.name.lowercase(Locale.getDefault()), id, titleString)
                }
            } else if (Pattern.matches(".*/infomodulelist.*", path)) {
                // The list kind is read from the whole decoded URL, not just the path; an
                // infomodulelist URL naming none of the three lists opens the general info module
                // screen.
                if (decodedUrl.matches(".*/articlelist(/?.*|)".toRegex())) {
                    return Navigator.infoModuleListRoute(ContentType.Article, AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Article))
                } else if (decodedUrl.matches(".*/albumlist(/?.*|)".toRegex())) {
                    return Navigator.infoModuleListRoute(ContentType.Album, AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Album))

                } else if (decodedUrl.matches(".*/videolist(/?.*|)".toRegex())) {
                    return Navigator.infoModuleListRoute(ContentType.Video, AppConfig.getInstance().getEnumDisplayName(ShopSectionType.Video))

                } else {
                    return BlogNavigator.infoModuleRoute()
                }
            } else if (Pattern.matches(".*/activity/\\d+(/.*|)", path)) {
                // A matched activity path whose id cannot be parsed falls to the final return
                // null.
                val id= findGroupInt("/(\\d+)/{0,1}", 1, path)
                if (isFound(id)) {
                    return Navigator.activityDetailRoute(id)
                }
            } else if (Pattern.matches(".*/telrinex/tradesorderlist(/.*|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/question/customerservicecenter(/.*|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/question/questioninsert/0", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/vipmember(/|)", path) ||
                    Pattern.matches(".*/vipmember/index(/|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/vipmember/profile(/.*|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/loyaltypoint/ecouponlist(/.*|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/loyaltypoint/index(/.*|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/promotion/list(/.*|)", path)) {
                return BlogNavigator.promotionListRoute()
            } else if (Pattern.matches(".*/storedetail/\\d+/\\d+(/.*|)", path)) {
                // As with articledetail, the second number in the path is the store id passed to
                // the store detail route.
                val id= findGroupInt("/(\\d+)/(\\d+)/{0,1}", 2, path)
                if (isFound(id)) {
                    return Navigator.o2oStoreDetailRoute(id)
                }
            } else if (Pattern.matches(".*/shoppingcart/index.*", path)) {
                val routeMeta: RouteMeta
                val tUri = Uri.parse(urlString)
                // previewType is read from the raw URL so its value keeps its original casing.
                val previewType = tUri.getQueryParameter("previewType")
                if (previewType != null && !previewType.isEmpty()) {
                    // A non-empty preview type goes through the router with typed cart arguments;
                    // otherwise the plain cart route opens.
                    routeMeta = Router.toShoppingCartRoute(ShoppingCartActivityArgs(previewType))
                    return RouteMetaLauncher(routeMeta)
                }
                return BlogNavigator.shoppingCartRoute()
            } else if (Pattern.matches(".*/frontline/sendtocart", path)){
                // The sendToCartCode value, read from the raw URL, is placed in a bundle used by
                // both the logged-in and the logged-out route.
                val bundle = Bundle()
                bundle.putString(
                    "sendToCartCode",
                    Uri.parse(urlString).getQueryParameter("sendToCartCode")
                )

                // Logged-in users go straight to the send-to-cart route; otherwise the fallback
                // route receives the cart scheme string and the same bundle.
                return if (AuthHelper.isLoggedIn())
                    BlogNavigator.sendToCartRoute(bundle)
                else
                    BlogNavigator.fallbackRoute(
                        null,
                        AppContextHolder.getAppContext().getString(StringIds.scheme_shoppingcart),
                        bundle
                    )
            } else if (Pattern.matches(".*/promotionengine/detail/\\d+(/.*|)", path)) {
                val id= findGroupInt("/(\\d+)/{0,1}", 1, path)
                if (isFound(id)) {
                    return BlogNavigator.promotionEngineRoute(id, false)
                }
            } else if (Pattern.matches(".*/v2/vipmember/customlinkrelay.*", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/v2/activity/relay.*", path)) {
                val tUri = Uri.parse(urlString)
                // The shopId query value must parse to the same number as AppConfig maxCount and
                // the program type must be PX; a non-numeric value compares against null and never
                // matches.
                val shopId = tUri.getQueryParameter("shopId")
                if (shopId != null && AppConfig.getInstance().maxCount ==
                        shopId.toIntOrNull() &&
                        AppConfig.getInstance().localeConfig == ShopProgramType.PX) {
                    return Navigator.pxWebViewPageRoute(urlString)
                }
            } else if (Pattern.matches(".*/v2/shop/customlinkrelay.*", path)) {
                val tUri = Uri.parse(urlString)
                // type is read from the raw URL, so only an exact lowercase value passes the
                // comparison below.
                val type = tUri.getQueryParameter("type")

                // The type parameter is compared against the lowercased GaldaTec name, so it has to
                // arrive in lower case.
                if (ThirdPartyPayment.GaldaTec.name.lowercase(Locale.getDefault()) == type) {
                    return RouteFactory.create()
                }
            } else if (Pattern.matches(".*/v2/partialpickup/(receiverelay|redirectrelay).*", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/fsevent/\\d+/(.*|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/v2/gamemodule/\\d+/(.*|)", path)) {
                // Logged-in users get null and the caller's web view; other users get the web view
                // fragment route built with the URL as its extra.
                val args = BundleFactory.create("com.torlanix.extra.url", urlString)
                return if (AuthHelper.isLoggedIn()) {
                    null
                } else {
                    BlogNavigator.fragmentRoute(WebViewWithControlsFragment::class.java.name, args)
                }
            } else if (Pattern.matches(".*/myaccount/locationBooks(/|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (Pattern.matches(".*/V2/Invoice/InvoiceDetail/.*", path)) {

                return null
            } else if (Pattern.matches(".*/v2/location/bindingfavoritelocation.*", path)) {
                return null
            } else if (Pattern.matches(".*/myaccount/privacy.*", path)) {
                // Opens the privacy fragment through the redirect route with an empty bundle.
                return Navigator.contentRedirectRoute(PrivacyFragment::class.java, Bundle())
            } else if (Pattern.matches(".*/catalog/collectionlist.*", path)) {
                return Navigator.ixroRixListRoute()
            } else if (Pattern.matches(".*/catalog/collectiondetail.*", path)) {
                // The collection id is the first numeric segment and is passed on as a string with
                // an empty second argument.
                val id = findGroupInt("/(\\d+)/{0,1}", 1, path)
                if(isFound(id)) {
                    return Navigator.jalriRelRoute(id.toString(), "")
                }
            } else if (Pattern.matches(".*/tracesalepagelist/tracesalepagelist.*", path)) {
                // The three trace list pages share one route and differ only in the index passed:
                // 0, 1 and 2.
                return Navigator.traceListAtRoute(0)
            } else if (Pattern.matches(".*/v2/browsinghistory.*", path)) {
                return Navigator.traceListAtRoute(1)
            } else if (Pattern.matches(".*/v2/backinstockalertlist.*", path)) {
                return Navigator.traceListAtRoute(2)
            } else if (Pattern.matches(".*/tagcategory/([\\p{Lo}\\p{S},]+)", path)) {
                // The character class accepts only "other letter" and symbol characters plus
                // commas, so Latin letters or digits in the tag list make the branch skip.
                val tagPattern = Pattern.compile(".*/tagcategory/([\\p{Lo}\\p{S},]+)")
                val matcher = tagPattern.matcher(path)

                if (matcher.find()) {
                    // Splits the captured list on commas and drops trailing empty entries, so a
                    // list ending in a comma still yields only real keys.
                    val parameters = matcher.group(1).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (parameters.isNotEmpty()) {
                        val args = Bundle()
                        args.putStringArray("com.torlanix.extra.tagCategoryKey", parameters)
                        val tagCategoryActivityNavigator = ActivityNavigator.forFragment(TagCategoryFragment::class.java)
                        tagCategoryActivityNavigator.bundle = args
                        return tagCategoryActivityNavigator
                    }
                }
            } else if (Pattern.matches(".*/newestsalepage(/.*|)", path)) {
                //不能串接的URL 但只要連到此頁面就要用WebView

                return null
            } else if (LoginStateChecker.isLoggedIn() && path.matches(".*(?i)login.*".toRegex())) {
                // Login pages give null only when the user is already logged in; otherwise the
                // chain continues with the remaining tests.
                return null
            } else if (path.matches(".*/myaccount/invitingfriends(.*)".toRegex())){
                return null
            } else if (path.matches(".*/myaccount/invitinghistory(.*)".toRegex())){
                return ActivityNavigator.forFragment(InviteCodeRecordFragment::class.java)
            }
            else if (path.matches("/shop/\\d+/{0,1}".toRegex())) {
                // The pattern already guarantees digits, so the id lookup normally succeeds and
                // the home route opens.
                val id = findGroupInt("/(\\d+)/{0,1}", 1, path)
                if (isFound(id)) {
                    return Navigator.homeRoute()
                }
            }
        }
        // Any path that matched nothing, or matched a detail pattern without a readable id, ends
        // here with null.
        return null
    }


    companion object {

        /**
         * Compiles the pattern and returns the requested group of its first find() match as an
         * Int, or -999 when there is no match. A digit run too long for Int makes toInt() throw
         * NumberFormatException, which the URL classifier does not catch.
         */
        @JvmStatic
        fun findGroupInt(regex: String, groupIndex: Int, inputString: String): Int {
            val searchPattern = Pattern.compile(regex)
            val matcher = searchPattern.matcher(inputString)

            return if (matcher.find()) matcher.group(groupIndex).toInt() else -999
        }

        /**
         * Treats any value other than the -999 sentinel as a found id, so a real id of -999 could
         * never be told apart from a miss.
         */
        @JvmStatic
        fun isFound(id: Int): Boolean {
            return id != -999
        }
    }
}
