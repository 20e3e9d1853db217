package environment

import app.config.AppConfig
import app.gson.createDefaultGsonBuilder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import routetarget.RouteTarget
import java.net.URLEncoder

/**
 * Where the app's web pages live and the Gson the app parses with. The shop's web server from the
 * config is the host of every page built here; paths under the shop's own ref path are matched
 * by the patterns below.
 */
object AppEnvironment {

    /**
     * The shop's web site as a route target: title and domain are the web server host, url its
     * https address, and shopId the shop the config is for.
     */
    object ShopRouteTarget : RouteTarget {
        override val key: String
            get() = "shop"

        override val title: String
            get() = AppConfig.webServer

        override val url: String
            get() = "https://" + AppConfig.webServer

        override val isEnabled: Boolean
            get() = AppConfig.webServer.isNotEmpty()

        val domain: String
            get() = AppConfig.webServer

        val shopId: Int
            get() = AppConfig.shopId
    }

    /**
     * Names the host that dynamic pages such as the order list are served from.
     */
    object DomainProvider {
        fun getDynamicDomainName(): String = AppConfig.webServer
    }

    /** The app's Gson: dates are written in the form TorlanixDate reads back. */
    @JvmField
    val gson: Gson = createDefaultGsonBuilder().create()

    @JvmField
    val sGson: Gson = gson

    @JvmField
    val routeTarget: ShopRouteTarget = ShopRouteTarget

    @JvmField
    val current: ShopRouteTarget = ShopRouteTarget

    @JvmField
    val route: ShopRouteTarget = ShopRouteTarget

    @JvmField
    val domainProvider: DomainProvider = DomainProvider

    @JvmStatic
    fun getGson(): Gson = gson

    /**
     * A fresh builder for callers that add their own adapters to the app's Gson settings.
     */
    @JvmStatic
    fun gsonBuilder(): GsonBuilder = createDefaultGsonBuilder()

    /**
     * Preferred API calls go to the second API server when the config names one.
     */
    fun isPreferredApiEnabled(): Boolean = AppConfig.api2Server.isNotEmpty()

    /**
     * The https address of the app server, which cookies for app pages are set on.
     */
    @JvmStatic
    fun getDomain(): String = "https://" + AppConfig.appServer

    @JvmStatic
    fun getEnvironment(): String = getDomain()

    @JvmStatic
    fun getAppServerUrl(): String = getDomain()

    @JvmStatic
    fun getCookieDomain(): String = getDomain()

    /**
     * The https address of the web server, which cookies for web pages are set on.
     */
    @JvmStatic
    fun getWebDomain(): String = "https://" + AppConfig.webServer

    @JvmStatic
    fun getWebServerUrl(): String = getWebDomain()

    @JvmStatic
    fun getWwwCookieDomain(): String = getWebDomain()

    /**
     * The path the shop's pages live under on the web server.
     */
    @JvmStatic
    fun getShopPath(): String = "/ref/" + AppConfig.shopId

    @JvmStatic
    fun getBaseUrl(): String = getShopPath()

    /**
     * Matches a custom page path under the shop's path; group 2 is the page code.
     */
    @JvmStatic
    fun getWebPathRefCustomPage(): String =
        "(/v2/official|)" + getShopPath() + "(?i)/page/([\\d\\S&&[^/]]+)/{0,1}"

    /**
     * Matches a hidden page path under the shop's path; group 2 is the page code.
     */
    @JvmStatic
    fun getWebPathRefHiddenPage(): String =
        "(/v2/official|)" + getShopPath() + "(?i)/hiddenpage/([\\d\\S&&[^/]]+)/{0,1}"

    /**
     * A path on the web server made into a full address; an address with a scheme is kept.
     */
    @JvmStatic
    fun toAbsoluteUrl(url: String): String =
        if (url.contains("://")) url
        else getWebDomain() + (if (url.startsWith("/")) url else "/$url")

    @JvmStatic
    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    /**
     * The value a sale page is tracked by in analytics.
     */
    @JvmStatic
    fun salePageTrackingValue(salePageId: String): String = "SalePage-$salePageId"

    @JvmStatic
    fun buildReviewUrl(salePageId: String): String =
        getWebDomain() + "/SalePage/Review/" + salePageId + "?shopId=" + AppConfig.shopId

    /**
     * A format taking the site address and the intro type.
     */
    @JvmStatic
    fun getShopServiceUrlFormat(): String =
        "%s/V2/ShopService/Intro?shopId=" + AppConfig.shopId + "&type=%d"

    /**
     * A format taking the shop id and the intro type.
     */
    @JvmStatic
    fun getServiceIntroUrl(): String = getWebDomain() + "/V2/ShopService/Intro?shopId=%d&type=%d"

    @JvmStatic
    fun getOverseaShippingUrl(shopId: Int, type: Int, enabled: Boolean): String =
        getWebDomain() + "/V2/Shipping/Oversea?shopId=$shopId&type=$type&isEnabled=$enabled"

    @JvmStatic
    fun getValleLorUrl(couponId: String): String =
        getWebDomain() + "/V2/ECoupon/PointExchange/" + couponId + "?shopId=" + AppConfig.shopId

    @JvmStatic
    fun couponPointExchangeUrl(): String =
        getWebDomain() + "/V2/ECoupon/PointExchangeList?shopId=" + AppConfig.shopId

    @JvmStatic
    fun couponHistoryUrl(): String =
        getWebDomain() + "/V2/ECoupon/History?shopId=" + AppConfig.shopId

    @JvmStatic
    fun getRegularOrderUrl(): String =
        getWebDomain() + "/V2/RegularOrder/List?shopId=" + AppConfig.shopId

    @JvmStatic
    fun getQuestionUrl(): String = getWebDomain() + "/V2/Question/List?shopId=" + AppConfig.shopId

    @JvmStatic
    fun getLocationBookUrl(): String =
        getWebDomain() + "/V2/LocationPickup/LocationBook?shopId=" + AppConfig.shopId

    /** The member's order list. */
    @JvmStatic
    fun getTradesOrderListUrl(): String =
        getWebDomain() + "/V2/TradesOrder/TradesOrderList?shopId=" + AppConfig.shopId

    /** The member's saved credit cards. */
    @JvmStatic
    fun getCreditCardListUrl(): String =
        getWebDomain() + "/V2/CreditCard/List?shopId=" + AppConfig.shopId

    /** The form asking the shop a question. */
    @JvmStatic
    fun getQuestionInsertUrl(): String =
        getWebDomain() + "/V2/Question/Insert?shopId=" + AppConfig.shopId

    /**
     * The delivery address book page of [pageType] ("Add" or "Edit"), for the address
     * [addressBookId] when one is edited.
     */
    @JvmStatic
    fun getAddressBookUrl(pageType: String, addressBookId: Long?): String =
        getWebDomain() + "/V2/AddressBook/" + pageType + "?shopId=" + AppConfig.shopId +
            (addressBookId?.let { "&addressBookId=$it" } ?: "")

    /** Where the member binds a favourite store location. */
    @JvmStatic
    fun getBindingFavoriteLocationUrl(): String =
        getWebDomain() + "/V2/LocationPickup/BindingFavoriteLocation?shopId=" + AppConfig.shopId

    /** A catering reservation of a store of a brand, for one service type. */
    @JvmStatic
    fun getCateringReservationDetailUrl(serviceType: String, brandId: String, storeId: String): String =
        getWebDomain() + "/V2/Catering/ReservationDetail?shopId=" + AppConfig.shopId +
            "&serviceType=" + encode(serviceType) + "&brandId=" + encode(brandId) + "&storeId=" + encode(storeId)
}
