/*
 * Sends shopping, login, search, notification and navigation events from one shared tracker to
 * several analytics back ends. Four of them are held in fields and created by init: a Firebase
 * view tracker, an event-parameter builder that sends maps, a CRM tracker and an ad tracker.
 * Facebook app events and ErrorReporter are called directly. Every back end held in a field is
 * reached through a null-safe call, so events sent before init reach only Facebook and
 * ErrorReporter. Many short public methods are aliases that forward to one log method. Paired
 * calls share an eventId from createUniqueId, and the only state kept is currentScreen, which
 * non-popup views update and later views report as their origin.
 */
package analytics

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.compose.runtime.internal.StabilityInferred

import app.config.AppConfig
import app.config.AppVariant
import app.config.CmsConfig

import campaign.CampaignKey
import campaign.CampaignParams
import campaign.CampaignParser

import com.facebook.appevents.AppEventsLogger
import com.torlanix.category.SalePageOrderType
import com.torlanix.category.SearchOrderType
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.thirdpartysdk.EmarsysSupport

import app.download.ErrorReporter
import app.res2.AppContextHolder
import app.res2.MemberPreferences
import app.resources.StringIds
import app.settings.ShopLanguageSettings
import app.resource2.AppContext

import currency.CurrencyUtil
import fbevents.FacebookEventHelper

import kotlinx.coroutines.launch

import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Currency
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

import kotlin.math.max

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Used through the lazily created instance. The constructor sets up no back end, so init must run
 * once with the Application before events reach Firebase, the event tracker, CRM or the ad
 * tracker.
 */
@StabilityInferred(parameters = 0)
class AnalyticsTracker {

    companion object {

        /**
         * Created on first access. Kotlin's lazy is synchronized by default, so concurrent first
         * calls still yield a single tracker.
         */
        @get:JvmName("instance")
        val instance: AnalyticsTracker by lazy {
            AnalyticsTracker()
        }

        /**
         * Java entry point. getInstance and getInstance2 both return the same lazy instance.
         */
        @JvmStatic
        fun getInstance(): AnalyticsTracker = instance

        @JvmStatic
        fun getInstance2(): AnalyticsTracker = instance

        /** The tracker the tag-manager events (select_content with a description) are sent by. */
        @JvmStatic
        fun getGtmInstance(): GtmTracker = instance.gtmTracker
    }

    /**
     * Null until init, and every Firebase event in this class is skipped while it is null.
     */
    private var firebaseTracker: FirebaseViewTracker? = null
    /**
     * Null until init. It builds and sends the event maps, some of them under an eventId given by
     * the caller.
     */
    private var eventTracker: EventParamsBuilder? = null
    /**
     * Readable from outside so callers can reach CRM methods directly. Only init assigns it, and
     * every use here goes through a null-safe call.
     */
    var crmTracker: QuantumGraphTracker? = null
        private set
    /**
     * Readable from outside, assigned only by init, and null before it, so purchase, category and
     * contact calls do nothing until then.
     */
    var adTracker: EmarsysEventUtils? = null
        private set

    /**
     * Each call gives a new id: the text "afbe", then AppConfig.getMaxCount(), a dash and a random
     * UUID. Two events share an id only when the caller passes the same returned string to both,
     * and the uniqueId getter likewise makes a new one on every read.
     */
    fun createUniqueId(): String = String.format("afbe%s-%s", AppConfig.getMaxCount(), UUID.randomUUID())

    /*
     * The names below are the ones other screens log by; each sends the event of the method it
     * calls.
     */

    val uniqueId: String
        get() = createUniqueId()

    /**
     * Gives a fresh id per call, not a cached one. Keep the returned value to send it with more
     * than one event, for example logLoginFinish and trackLoginComplete of the same login.
     */
    fun generateEventId(): String = createUniqueId()

    /**
     * Same id format as every other id here. Nothing marks it as a login id.
     */
    fun createLoginId(): String = createUniqueId()

    /**
     * Screen names sent through any of the screen aliases reach only ErrorReporter.logScreen. They
     * send no analytics event and leave currentScreen unchanged.
     */
    fun sendGaScreenView(screen: String) = logScreenView(screen)

    fun trackPageView(screen: String) = logScreenView(screen)

    /**
     * Alias of logViewPage, where isPopup decides whether currentScreen moves to viewType.
     */
    fun sendFaScreenView(viewType: String?, viewTitle: String?, viewId: String?, isPopup: Boolean) =
        logViewPage(viewType, viewTitle, viewId, isPopup)

    fun trackScreen(viewType: String?, viewTitle: String?, viewId: String?, isPopup: Boolean) =
        logViewPage(viewType, viewTitle, viewId, isPopup)

    /**
     * The theme, trace, trackEvent and GA event aliases all end in logThemedTraceEvent. That
     * writes one joined ErrorReporter line, not a Firebase or event-tracker event.
     */
    fun trackThemedEvent(eventCategory: String?, eventAction: String?, eventLabel: String?) =
        logThemedTraceEvent(eventCategory, eventAction, eventLabel)

    fun trackThemedTraceEvent(eventCategory: String?, eventAction: String?, eventLabel: String?) =
        logThemedTraceEvent(eventCategory, eventAction, eventLabel)

    /**
     * Forwards the filter choices unchanged. Blank and null values are dropped inside
     * logSearchFilter.
     */
    fun sendFilterConfirmEvent(
        payment: String?,
        shipping: String?,
        priceMin: Double?,
        priceMax: Double?,
        itemCategory: String?,
        currency: String?,
        searchKeyword: String?
    ) = logSearchFilter(payment, shipping, priceMin, priceMax, itemCategory, currency, searchKeyword)

    /**
     * Same target as trackThemedEvent. The other trackEvent overload, with six parameters, logs
     * select_content instead.
     */
    fun trackEvent(eventCategory: String?, eventAction: String?, eventLabel: String?) =
        logThemedTraceEvent(eventCategory, eventAction, eventLabel)

    /**
     * eventLabel defaults to null, which shows up as the text null at the end of the logged line.
     */
    fun sendGaEvent(eventCategory: String?, eventAction: String?, eventLabel: String? = null) =
        logThemedTraceEvent(eventCategory, eventAction, eventLabel)

    /**
     * A selected content item; ids may be given as numbers or text.
     */
    fun trackEvent(contentType: String?, itemId: Any?, itemName: String?, viewType: String?, viewId: Any?, contentLink: String?) =
        logSelectContent(contentType, itemId?.toString(), itemName, viewType, viewId?.toString(), contentLink)

    /**
     * Sent without an eventId, unlike the wishlist add.
     */
    fun removeFromWishlist(itemId: String?, itemName: String?, price: Double?, color: String?, size: String?) =
        logRemoveFromWishlist(itemId, itemName, price, color, size)

    /**
     * The eventId reaches only the event tracker's add_to_cart map. Firebase and CRM get no id.
     */
    fun trackAddToCartDetail(
        quantity: Long?,
        itemId: String?,
        itemName: String?,
        price: Double?,
        color: String?,
        size: String?,
        viewType: String?,
        category: String?,
        listName: String?,
        eventId: String
    ) = logAddToCartDetail(quantity, itemId, itemName, price, color, size, viewType, category, listName, eventId)

    /**
     * A third name for logScreenView; it reaches ErrorReporter only.
     */
    fun sendGaScreen(screen: String) = logScreenView(screen)

    /**
     * A third name for logViewPage.
     */
    fun sendFaScreen(viewType: String?, viewTitle: String?, viewId: String?, isPopup: Boolean) =
        logViewPage(viewType, viewTitle, viewId, isPopup)

    /**
     * Ids are converted with toString, so an Int 42 arrives as "42", while null stays null.
     */
    fun sendSelectContent(contentType: String?, itemId: Any?, itemName: String?, viewType: String?, viewId: Any?, contentLink: String?) =
        logSelectContent(contentType, itemId?.toString(), itemName, viewType, viewId?.toString(), contentLink)

    /** Checkout step [step] reached (1: the cart viewed). */
    fun sendFaEvent(step: Int, stepTitle: String?) = logCheckoutProgress(step, stepTitle)

    /** A GA event without a label. */
    fun sendGaAction(eventCategory: String?, eventAction: String?) =
        logThemedTraceEvent(eventCategory, eventAction, null)

    /**
     * The cart was viewed: its total and one item per sale page line.
     */
    fun logViewCart(shoppingCartV4: ShoppingCartV4?) {
        // A null cart sends nothing.
        shoppingCartV4 ?: return
        // Only Firebase gets view_cart; there is no event-tracker or CRM copy.
        firebaseTracker?.run {
            analytics.logEvent("view_cart", cartBundle(shoppingCartV4))
        }
    }

    /**
     * Checking out of the cart started, on Firebase and the event tracker under one [eventId].
     */
    fun logBeginCheckout(shoppingCartV4: ShoppingCartV4, eventId: String) {
        // Firebase gets the cart bundle. The event tracker gets the same currency and total, with
        // items added per group by addItemParams instead of cartBundle.
        firebaseTracker?.run {
            analytics.logEvent("begin_checkout", cartBundle(shoppingCartV4))
        }
        eventTracker?.let {
            val map = analytics.EventPayloadBuilder().apply {
                putField("currency", currencyCode)
                // Missing cart data or a missing total is sent as 0.0.
                putField("value", shoppingCartV4.shoppingCartData?.totalPayment?.toDouble() ?: 0.0)
                setEventName("begin_checkout")
            }.build()
            // The items are added into the already built map, group by group, before it is sent.
            shoppingCartV4.shoppingCartData?.salePageGroupList?.forEach { group -> it.addItemParams(map, group) }
            // The eventId lets this event be matched with other events sent under the same id,
            // such as logFbInitiatedCheckout.
            it.tracker.sendEvent(map, eventId)
        }
    }

    /**
     * Checking out of the cart started, for Facebook: the sale page ids, item count and total.
     */
    fun logFbInitiatedCheckout(context: Context?, shoppingCartV4: ShoppingCartV4, eventId: String) {
        val bundle = Bundle()
        bundle.putString("fb_content_type", FacebookEventUtils.FB_EVENT_PRODUCT)
        // Ids become quoted array text with one entry per cart line: lines of sale pages 12 and 34
        // give ["12","34"]. A sale page on two lines appears twice, and an empty cart gives [].
        bundle.putString("fb_content_id", listToJsonString(getProductIds(shoppingCartV4)))
        // Uses totalQty, or 0 without cart data.
        bundle.putInt("fb_num_items", shoppingCartV4.shoppingCartData?.totalQty ?: 0)
        bundle.putString("fb_currency", currencyCode)
        val argc = FacebookEventHelper.getInstance()
        // As in every helper-based Facebook event here, addEventParams gets the bundle and eventId
        // before the logger is built.
        argc.addEventParams(bundle, eventId)
        // The cart total is the event's value sum, 0.0 when missing.
        argc.params.newLogger(context).logEvent(
            "fb_mobile_initiated_checkout",
            shoppingCartV4.shoppingCartData?.totalPayment?.toDouble() ?: 0.0,
            bundle
        )
    }

    /** Currency, total and one item bundle per cart line, as the cart events send them. */
    private fun cartBundle(shoppingCartV4: ShoppingCartV4): Bundle {
        // Lines of every sale page group are flattened in order into one Bundle per line. Repeated
        // sale pages are not merged.
        val items = ArrayList<Parcelable>()
        getSalePageGroups(shoppingCartV4).forEach { group ->
            group.telreMex.forEach {
                items.add(Bundle().apply {
                    putString("item_id", it.salePageId.toString())
                    putString("item_name", it.title)
                    // qty is widened to a Long.
                    putLong("quantity", it.qty.toLong())
                    // averagePayment of the line is sent as the item price.
                    putDouble("price", it.averagePayment.toDouble())
                })
            }
        }
        return Bundle().apply {
            putString("currency", currencyCode)
            putDouble("value", shoppingCartV4.shoppingCartData?.totalPayment?.toDouble() ?: 0.0)
            putParcelableArray("items", items.toTypedArray())
        }
    }

    /**
     * The last viewType passed to logViewPage without the popup flag, and null before the first
     * one. logView and logViewPage read it, and only logViewPage changes it.
     */
    var currentScreen: String? = null
        private set

    /**
     * The screen the user came from: the last screen viewed that was not a popup, "" before any.
     */
    fun getSourcePage(): String = currentScreen ?: ""

    /**
     * The SKU picker of a sale page, shown over the page it was opened from, as a popup view.
     */
    fun trackSkuPage(pageName: String?, pageTitle: String?, salePageId: String?) =
        logViewPage(pageName, pageTitle, salePageId, true)

    /**
     * A SKU bought at once: one item added to the cart on the way to checkout.
     */
    fun trackBuyNow(context: Context?, price: Double, shopCategoryId: Int, salePageId: Int, title: String?, category: String?) =
        logAddToCartFb(context, price, 1, salePageId, title, createUniqueId())

    /**
     * A SKU added to the cart from the SKU picker.
     */
    fun trackAddToCart(context: Context?, price: Double, shopCategoryId: Int, salePageId: Int, title: String?, qty: Int, category: String?) =
        logAddToCart(context, price, qty, salePageId, title.orEmpty(), qty, createUniqueId())

    /**
     * Caps a text at 100 characters. A text of 100 or more becomes its first 97 characters plus
     * "...", exactly 100 in all: a 150-character url turns into 100, and a 99-character one passes
     * unchanged.
     */
    fun truncateParam(s: String): String {
        var value = s
        if (value.length >= 100) {
            value = value.substring(0, 97) + "..."
        }
        return value
    }

    /**
     * Only Firebase gets this view. currentScreen is passed along but not updated, unlike in
     * logViewPage, and link, title and viewId are truncated when present.
     */
    fun logView(type: String, title: String?, viewId: String?, link: String? = null, label: String?) {
        firebaseTracker?.trackView(
            type,
            if (link != null) truncateParam(link) else null,
            null,
            currentScreen,
            false,
            if (title != null) truncateParam(title) else null,
            if (viewId != null) truncateParam(viewId) else null
        )
    }

    /**
     * Builds the array text by hand, with each element's toString inside double quotes and commas
     * between them. [12, 34] gives ["12","34"], an empty list gives [], and a null element gives
     * "null" in quotes.
     */
    fun listToJsonString(list: List<*>): String {
        val result = StringBuilder()
        result.append("[")
        for (i in list.indices) {
            result.append("\"")
            result.append(list[i].toString())
            result.append("\"")
            if (i < list.size - 1) {
                result.append(",")
            }
        }
        result.append("]")
        return result.toString()
    }

    /**
     * Read fresh on each access from the store of the shop language settings, so a store change
     * shows in the next event. Methods below copy it into a local once per back end.
     */
    val currencyCode: String
        get() = CurrencyUtil.getCurrency(ShopLanguageSettings(AppContext.getInstance().getProviderAppContext()).store).code

    /**
     * Joins names with commas in list order, so ["Cap","Bag"] gives "Cap,Bag". logPurchase2 passes
     * titles and ids taken from the same cart lines, so both lists there have one entry per line
     * and equal length.
     */
    fun joinProductNames(productNameList: List<String>, productIDList: List<Int>): String {
        val max = max(productNameList.size, productIDList.size)
        val sb = StringBuilder()
        for (i in 0 until max) {
            val productName = productNameList[i]
            productIDList[i]
            sb.append(productName)
            if (i < max - 1) sb.append(",")
        }
        return sb.toString()
    }

    /**
     * One title per cart line across all groups, in the same order as getProductIds.
     */
    fun getProductTitles(shoppingCart: ShoppingCartV4): List<String> {
        return getSalePageGroups(shoppingCart).flatMap { it.telreMex }.map { it.title }
    }

    /**
     * One sale page id per line, so repeats across lines are kept.
     */
    fun getProductIds(shoppingCart: ShoppingCartV4): List<Int> {
        return getSalePageGroups(shoppingCart).flatMap { it.telreMex }.map { it.salePageId }
    }

    /**
     * A cart without data or groups gives an empty list. The callers then send empty items and
     * "[]" ids rather than failing.
     */
    fun getSalePageGroups(v: ShoppingCartV4): List<SalePageGroupList> {
        return v.shoppingCartData?.salePageGroupList.orEmpty()
    }

    val homeScreenName: String
        get() {
            // The CMS check wins over the layout type. Otherwise the theme action text of the
            // current layout is put in front of the home tab name.
            return if (CmsConfig.getInstance().isEnabled) {
                AppContextHolder.getContext().getString(StringIds.ga_category_homepage_cms)
            } else if (AppConfig.layoutType === AppVariant.A) {
                AppContextHolder.getContext().getString(StringIds.ga_action_theme_a) +
                    AppContextHolder.getContext().getString(StringIds.ga_screen_name_shop_main_tab_home)
            } else {
                AppContextHolder.getContext().getString(StringIds.ga_action_theme_default) +
                    AppContextHolder.getContext().getString(StringIds.ga_screen_name_shop_main_tab_home)
            }
        }

    /**
     * Must run before events reach these four back ends, and calling it again replaces every one
     * with a new instance. The event builder gets a new MemberPreferences and TimeProvider and the
     * shared AdvertisingIdProvider.
     */
    fun init(app: Application) {
        firebaseTracker = FirebaseViewTracker()
        val memberPreferences = MemberPreferences()
        eventTracker = EventParamsBuilder(app, memberPreferences, TimeProvider(), AdvertisingIdProvider.getInstance())
        crmTracker = QuantumGraphTracker()
        adTracker = EmarsysEventUtils()
    }

    /**
     * Logs "Login" to Facebook with no parameters. No other back end hears of it.
     */
    fun logFacebookLogin(context: Context?) {
        val instance = FacebookEventUtils.instance
        val argc = FacebookEventHelper.getInstance()
        val params = argc.params
        argc.addEventParams(null, "")
        params.newLogger(context).logEvent("Login", null)
    }

    fun logThemeEvent(theme: String?) {
        // Both branches log the same category; only the action text differs by layout. The theme
        // becomes the label, so ErrorReporter gets category_action_theme.
        if (AppConfig.layoutType === AppVariant.A) {
            logThemedTraceEvent(
                AppContextHolder.getContext().getString(StringIds.ga_category_layout_template),
                AppContextHolder.getContext().getString(StringIds.ga_action_theme_a), theme
            )
        } else {
            logThemedTraceEvent(
                AppContextHolder.getContext().getString(StringIds.ga_category_layout_template),
                AppContextHolder.getContext().getString(StringIds.ga_action_theme_default), theme
            )
        }
    }

    /**
     * A Facebook-only add to cart, with AddtocartMethod set to the checkout value and price as the
     * event's value sum. trackBuyNow reaches here with qty 1.
     */
    fun logAddToCartFb(
        context: Context?,
        price: Double,
        qty: Int,
        productId: Int,
        title: String?,
        eventId: String
    ) {
        val instance = FacebookEventUtils.instance
        val currencyCode = currencyCode
        val bundle = Bundle()
        bundle.putString("fb_content_type", FacebookEventUtils.FB_EVENT_PRODUCT)
        bundle.putInt("fb_content_id", productId)
        bundle.putString("fb_description", title)
        bundle.putString("fb_currency", currencyCode)
        bundle.putString("AddtocartMethod", FacebookEventUtils.FB_EVENT_CHECKOUT)
        val argc = FacebookEventHelper.getInstance()
        val params = argc.params
        argc.addEventParams(bundle, eventId)
        params.newLogger(context).logEvent("fb_mobile_add_to_cart", price, bundle)
    }

    /**
     * Like logAddToCartFb, but AddtocartMethod is the add-to-cart value and fb_content carries the
     * item JSON built from productId, unitCount and price. It also records productId and title
     * through ErrorReporter.logEvent.
     */
    fun logAddToCart(
        context: Context?,
        price: Double,
        qty: Int,
        productId: Int,
        title: String,
        unitCount: Int,
        eventId: String
    ) {
        val instance = FacebookEventUtils.instance
        val currencyCode = currencyCode
        val bundle = Bundle()
        bundle.putString("fb_content_type", FacebookEventUtils.FB_EVENT_PRODUCT)
        bundle.putInt("fb_content_id", productId)
        bundle.putString("fb_description", title)
        bundle.putString("fb_currency", currencyCode)
        bundle.putString("AddtocartMethod", FacebookEventUtils.FB_EVENT_ADD_TO_CART)
        bundle.putString("fb_content", FacebookEventUtils.createItemJson(productId, unitCount, price))
        val argc = FacebookEventHelper.getInstance()
        val params = argc.params
        argc.addEventParams(bundle, eventId)
        params.newLogger(context).logEvent("fb_mobile_add_to_cart", price, bundle)
        ErrorReporter.getInstance().logEvent(productId, title)
    }

    /**
     * Sends one purchase to Facebook, CRM, Firebase, the event tracker and the ad tracker, in that
     * order. Each back end builds its own copy from the cart. Facebook lists every line, Firebase
     * one item per sale page and SKU, and the event tracker whatever addItemParams adds per group.
     */
    fun logPurchase2(context: Context, shoppingCartV4: ShoppingCartV4, transactionId: String?, eventId: String) {
        val productIDList = getProductIds(shoppingCartV4)
        val productNameList = getProductTitles(shoppingCartV4)
        val totalQty = shoppingCartV4.shoppingCartData?.totalQty ?: 0
        val productIDString = listToJsonString(productIDList)
        // Names and ids come from the same cart lines in the same order.
        val productNameString = joinProductNames(productNameList, productIDList)
        val currencyCode = currencyCode
        val totalPayment = shoppingCartV4.shoppingCartData?.totalPayment?.toDouble() ?: 0.0
        // Without cart data the !! throws and the catch turns that into false, so CouponUsed is
        // sent as "0".
        val isCyteroUsed = try {
            shoppingCartV4.shoppingCartData!!.selectedCyteRoSlaveId > 0
        } catch (e: Exception) {
            false
        }
        // totalFee is sent as the shipping fee, 0.0 when missing.
        val shippingfee = shoppingCartV4.shoppingCartData?.totalFee?.toDouble() ?: 0.0
        val bundle = Bundle()
        bundle.putString("fb_content_type", FacebookEventUtils.FB_EVENT_PRODUCT)
        bundle.putString("fb_content_id", productIDString)
        bundle.putString("fb_description", productNameString)
        bundle.putInt("fb_num_items", totalQty)
        bundle.putString("fb_currency", currencyCode)
        bundle.putString("CouponUsed", if (isCyteroUsed) "1" else "0")
        bundle.putDouble("shippingfee", shippingfee)
        bundle.putString("transaction_id", transactionId)

        // Add sale page
        val array = JSONArray()
        // One JSON object per cart line, repeats kept. If putting a field throws JSONException,
        // the stack trace is printed and the partly filled object is still added.
        for (group in getSalePageGroups(shoppingCartV4)) {
            for (page in group.telreMex) {
                val `object` = JSONObject()
                try {
                    `object`.put("id", page.salePageId.toString())
                    `object`.put("quantity", page.qty.toString())
                    // averagePayment goes in as a number, while id and quantity go in as text.
                    `object`.put("item_price", page.averagePayment.toDouble())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                array.put(`object`)
            }
        }
        // End of Add sale page
        bundle.putString("fb_content", array.toString())
        val argc = FacebookEventHelper.getInstance()
        val currency = Currency.getInstance(Locale.TAIWAN)
        val params = argc.params
        argc.addEventParams(bundle, eventId)
        params.newLogger(context).logPurchase(BigDecimal.valueOf(totalPayment), currency, bundle)
        // CRM
        crmTracker?.trackCheckoutCompleted(transactionId, totalQty, totalPayment, currencyCode)
        // couponId stays null unless selectedCyteRoSlaveId is above 0, and missing cart data
        // counts as -1. A null couponId skips the CRM coupon call and is put into the Firebase and
        // event-tracker payloads as null.
        var couponId: String? = null
        if ((shoppingCartV4.shoppingCartData?.selectedCyteRoSlaveId ?: -1L) > 0) {
            couponId = shoppingCartV4.shoppingCartData?.selectedCyteRoSlaveId.toString()
        }
        couponId?.let { crmTracker?.trackCouponCheckout(it) }
        // CRM receives the whole cart with currencyCode.
        crmTracker?.trackPurchases(shoppingCartV4, currencyCode)
        // Firebase
        firebaseTracker?.let {
            val bundleFB = Bundle()
            bundleFB.putString("currency", currencyCode)
            bundleFB.putDouble("value", totalPayment)
            bundleFB.putString("transaction_id", transactionId)
            bundleFB.putDouble("shipping", shippingfee)
            bundleFB.putString("coupon", couponId)
            val paymentType = shoppingCartV4.shoppingCartData?.selectedCheckoutPayTypeGroup?.displayName
            bundleFB.putString("payment_type", paymentType)
            val shippingType = shoppingCartV4.shoppingCartData?.selectedCheckoutShippingTypeGroup?.name
            bundleFB.putString("shipping_type", shippingType)
            // one item per sale page and SKU
            val itemSetTI: MutableMap<Pair<Any?, Any?>, TelreMex> = LinkedHashMap()
            // Keys are (salePageId, saleProductSKUId) pairs, and the first line of each pair is
            // kept while later ones are dropped, with quantities not summed. The LinkedHashMap
            // keeps first-seen order: lines A/1 qty 2, B/5, A/1 qty 3 give items A/1 qty 2, then
            // B/5.
            shoppingCartV4.shoppingCartData?.run {
                salePageGroupList?.forEach { salePageGroup ->
                    salePageGroup.telreMex.forEach {
                        if (!itemSetTI.containsKey(Pair(it.salePageId, it.saleProductSKUId))) {
                            itemSetTI[Pair(it.salePageId, it.saleProductSKUId)] = it
                        }
                    }
                }
            }
            val items = ArrayList<Parcelable>()
            for ((_, value) in itemSetTI.toList()) {
                val itemBundle = Bundle()
                itemBundle.putString("item_id", value.salePageId.toString())
                itemBundle.putString("item_name", value.title)
                itemBundle.putLong("quantity", value.qty.toLong())
                itemBundle.putDouble("price", value.averagePayment.toDouble())
                // saleProductSkuOuterId is sent as part_number, in the Firebase items only.
                itemBundle.putString("part_number", value.saleProductSkuOuterId)
                items.add(itemBundle)
            }
            bundleFB.putParcelableArray("items", items.toTypedArray())
            it.analytics.logEvent("purchase", bundleFB)
        }
        // Event Tracker
        eventTracker?.let {
            // The event name here is ecommerce_purchase, while Firebase gets purchase.
            val map = analytics.EventPayloadBuilder().apply {
                putField("currency", currencyCode)
                putField("value", totalPayment)
                putField("transaction_id", transactionId)
                putField("shipping", shippingfee)
                putField("coupon", couponId)
                setEventName("ecommerce_purchase")
            }.build()
            shoppingCartV4.shoppingCartData?.salePageGroupList?.forEach { salePageGroupList ->
                it.addItemParams(map, salePageGroupList)
            }
            // This is the only back end in this method to which eventId is passed directly;
            // Facebook got it earlier through addEventParams.
            it.tracker.sendEvent(map, eventId)
        }
        // Ad Tracker
        adTracker?.trackPurchase2(shoppingCartV4, transactionId.orEmpty())
    }

    /**
     * The login event; [entry] names the screen the login was started from and is sent only when
     * known.
     */
    @JvmOverloads
    fun logLogin(method: String?, status: String?, duration: Long?, entry: String? = null) {
        // method and status are always put, possibly as null, while duration and entry are added
        // only when not null.
        firebaseTracker?.run {
            val bundle = Bundle().apply {
                putString("method", method)
                duration?.let { putLong("duration", it) }
                putString("status", status)
                entry?.let { putString("entry", it) }
            }
            analytics.logEvent("login", bundle)
        }
        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("method", method)
                putField("status", status)
                duration?.let { putField("duration", it) }
                entry?.let { putField("entry", it) }
                setEventName("login")
            }.build()
            // Sent without an eventId, unlike logLoginFinish.
            tracker.sendEvent(map)
        }
        // CRM records a login and sets joined_at to the current date, formatted by the CRM
        // tracker, on every call.
        crmTracker?.run {
            trackLogin()
            setUserProperty("joined_at", crmTracker?.formatDate(Date()).orEmpty())
        }
    }

    /**
     * The login event of a finished login; [eventId] ties the event tracker's event to the one
     * trackLoginComplete sends for the same login.
     */
    fun logLoginFinish(method: String?, status: String?, duration: Long?, eventId: String) {
        firebaseTracker?.run {
            val bundle = Bundle().apply {
                putString("method", method)
                duration?.let { putLong("duration", it) }
                putString("status", status)
            }
            analytics.logEvent("login", bundle)
        }
        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("method", method)
                putField("status", status)
                duration?.let { putField("duration", it) }
                setEventName("login")
            }.build()
            // Carries the eventId given with trackLoginComplete's Facebook event of the same
            // login.
            tracker.sendEvent(map, eventId)
        }
        crmTracker?.run {
            trackLogin()
            setUserProperty("joined_at", crmTracker?.formatDate(Date()).orEmpty())
        }
    }

    /**
     * The login event of a login screen's result (the same event as [logLogin]).
     */
    fun logLoginResult(method: String?, status: String?, duration: Long?) {
        // entry is left null, so it is absent from both payloads.
        logLogin(method, status, duration)
    }

    /**
     * Hands the signed-in account to the CRM tracker: an e-mail account as the user's e-mail, a
     * phone account as the phone number with its country code.
     */
    fun setLoginIdentity(account: String?, countryCode: String?) {
        // A null or empty account does nothing.
        if (account.isNullOrEmpty()) return
        // Any account containing @ is treated as an e-mail, and every other account as a phone
        // number. A null countryCode becomes an empty prefix.
        if (account.contains("@")) {
            crmTracker?.setUserEmail(account)
        } else {
            setCountryCodeAndPhone(countryCode.orEmpty(), account)
        }
    }

    /**
     * The Facebook login event of a login with the shop's own account.
     */
    fun logShopAccountLogin(context: Context?) {
        // A plain AppEventsLogger, without FacebookEventHelper, so addEventParams is not called
        // and no eventId is sent.
        AppEventsLogger.newLogger(context).logEvent("fb_mobile_login")
    }

    /**
     * The Facebook event of a finished login, under the same [eventId] as logLoginFinish.
     */
    fun trackLoginComplete(context: Context?, eventId: String) {
        val bundle = Bundle()
        val argc = FacebookEventHelper.getInstance()
        // The bundle has no fields other than what addEventParams adds.
        argc.addEventParams(bundle, eventId)
        argc.params.newLogger(context).logEvent("fb_mobile_login", bundle)
    }

    /**
     * The registration event of a third-party sign-up; [registrationMethod] names the provider
     * (FacebookEventUtils.FB_EVENT_FB_LOGIN, FB_EVENT_LINE_LOGIN).
     */
    fun logWithAdditionalDataRegistration(context: Context?, eventId: String, registrationMethod: String) {
        val bundle = Bundle()
        // The provider name goes in unchanged as fb_registration_method.
        bundle.putString("fb_registration_method", registrationMethod)
        val argc = FacebookEventHelper.getInstance()
        argc.addEventParams(bundle, eventId)
        argc.params.newLogger(context).logEvent("fb_mobile_complete_registration", bundle)
    }

    fun logRegistration(context: Context?, eventId: String) {
        val instance = FacebookEventUtils.instance
        val bundle = Bundle()
        // The registration method is always the phone login value.
        bundle.putString("fb_registration_method", FacebookEventUtils.FB_EVENT_PHONE_LOGIN)
        val argc = FacebookEventHelper.getInstance()
        val params = argc.params
        argc.addEventParams(bundle, eventId)
        params.newLogger(context).logEvent("fb_mobile_complete_registration", bundle)
    }

    fun setFacebookUserData(context: Context, email: String, phone: String) {
        val instance = FacebookEventUtils.instance
        val argc = FacebookEventHelper.getInstance()
        val params = argc.params
        params.newLogger(context)
        // Only email and phone are set, and the other eight user-data fields are null. The flush
        // right after asks the Facebook logger to send queued events now.
        AppEventsLogger.setUserData(email, null, null, phone, null, null, null, null, null, null)

        AppEventsLogger.newLogger(context).flush()
    }

    fun logAddToWishlist(
        itemId: String?,
        itemName: String?,
        price: Double?,
        viewType: String?,
        category: String?,
        listName: String?,
        eventId: String
    ) {
        // value is added only when price is known, and the single item has a quantity of 1.
        firebaseTracker?.let {
            val currencyCode = currencyCode
            val items = it.createItemBundle(itemName, itemId, 1L, price)
            val bundle = Bundle().apply {
                price?.let { p -> putDouble("value", p) }
                putString("currency", currencyCode)
                putString("view_type", viewType)
                putParcelableArray("items", arrayOf(items))
            }
            it.analytics.logEvent("add_to_wishlist", bundle)
        }
        // The event tracker gets flat item fields, with price under "price", instead of an items
        // array.
        eventTracker?.let {
            val currencyCode = currencyCode
            val map = analytics.EventPayloadBuilder().apply {
                putField("item_id", itemId)
                putField("item_name", itemName)
                price?.let { p -> putField("price", p) }
                putField("currency", currencyCode)
                putField("view_type", viewType)
                setEventName("add_to_wishlist")
            }.build()
            it.tracker.sendEvent(map, eventId)
        }
        // CRM also gets category and listName, which neither Firebase nor the event tracker
        // receives.
        crmTracker?.trackAddToWishlist(itemName, itemId, price, category, listName)
    }

    fun logAddToWishlistFb(context: Context?, price: Double, productId: Int, title: String?, traceName: String?, eventId: String) {
        val instance = FacebookEventUtils.instance
        val currencyCode = currencyCode
        val bundle = Bundle()
        bundle.putString("fb_content_type", FacebookEventUtils.FB_EVENT_PRODUCT)
        bundle.putInt("fb_content_id", productId)
        bundle.putString("fb_description", title)
        bundle.putString("fb_currency", currencyCode)
        val argc = FacebookEventHelper.getInstance()
        val params = argc.params
        argc.addEventParams(bundle, eventId)
        // price is the event's value sum, and productId is put as an Int.
        params.newLogger(context).logEvent("fb_mobile_add_to_wishlist", price, bundle)
        // ErrorReporter gets traceName and the add-to-trace action text joined with an underscore.
        logProductTrace(traceName, AppContextHolder.getContext().getString(StringIds.ga_action_product_page_add_to_trace))
    }

    fun logRemoveFromWishlist(itemId: String?, itemName: String?, price: Double?, color: String?, size: String?) {
        // Like the add, but without items or an eventId.
        firebaseTracker?.let {
            val currencyCode = currencyCode
            val bundle = Bundle().apply {
                putString("item_id", itemId)
                putString("item_name", itemName)
                price?.let { p -> putDouble("price", p) }
                putString("currency", currencyCode)
            }
            it.analytics.logEvent("remove_from_wishlist", bundle)
        }
        eventTracker?.let {
            val currencyCode = currencyCode
            val map = analytics.EventPayloadBuilder().apply {
                putField("item_id", itemId)
                putField("item_name", itemName)
                price?.let { p -> putField("price", p) }
                putField("currency", currencyCode)
                setEventName("remove_from_wishlist")
            }.build()
            it.tracker.sendEvent(map)
        }
        crmTracker?.trackRemoveFromWishlist(itemName, itemId, price, color, size)
    }

    fun logRemoveFromCart(
        itemId: String?,
        itemName: String?,
        price: Double?,
        color: String?,
        size: String?,
        qty: Long?,
        category: String?
    ) {
        // qty may be null and is passed as it is into the item bundle.
        firebaseTracker?.let {
            val currencyCode = currencyCode
            val items = it.createItemBundle(itemName, itemId, qty, price, color, size)
            val bundle = Bundle()
            price?.let { p -> bundle.putDouble("value", p) }
            bundle.putString("currency", currencyCode)
            bundle.putParcelableArray("items", arrayOf(items))
            it.analytics.logEvent("remove_from_cart", bundle)
        }
        eventTracker?.let {
            val currencyCode = currencyCode
            val map = analytics.EventPayloadBuilder().apply {
                putField("item_name", itemName)
                putField("item_id", itemId)
                price?.let { p -> putField("price", p) }
                putField("currency", currencyCode)
                // In the event tracker's map, color goes under sku_id and size under sku_name.
                putField("sku_id", color)
                putField("sku_name", size)
                qty?.let { q -> putField("quantity", q) }
                setEventName("remove_from_cart")
            }.build()
            it.tracker.sendEvent(map)
        }
        // CRM gets null in the fourth argument, where logRemoveFromWishlist passes color, and
        // category where size would be.
        crmTracker?.trackRemoveFromCart(itemName, itemId, price, null, category)
    }

    fun logAddToCartDetail(
        quantity: Long?,
        itemId: String?,
        itemName: String?,
        price: Double?,
        color: String?,
        size: String?,
        viewType: String?,
        category: String?,
        listName: String?,
        eventId: String
    ) {
        // price doubles as the event value and the item price, whatever the quantity.
        firebaseTracker?.let {
            val currencyCode = currencyCode
            val items = it.createItemBundle(itemName, itemId, quantity, price, color, size)
            val bundle = Bundle().apply {
                price?.let { p -> putDouble("value", p) }
                putString("currency", currencyCode)
                putString("view_type", viewType)
                putParcelableArray("items", arrayOf(items))
            }
            it.analytics.logEvent("add_to_cart", bundle)
        }
        eventTracker?.let {
            val currencyCode = currencyCode
            val map = analytics.EventPayloadBuilder().apply {
                quantity?.let { q -> putField("quantity", q) }
                putField("item_name", itemName)
                putField("item_id", itemId)
                price?.let { p -> putField("price", p) }
                putField("currency", currencyCode)
                putField("sku_id", color)
                putField("sku_name", size)
                putField("view_type", viewType)
                setEventName("add_to_cart")
            }.build()
            // The eventId is sent only to the event tracker.
            it.tracker.sendEvent(map, eventId)
        }
        // CRM gets category and listName, but no quantity, color or size.
        crmTracker?.trackAddToCart(itemName, itemId, price, category, listName)
    }

    /**
     * The payment event carries the caller's eventId.
     */
    fun logPaymentMethod(payment: String?, eventId: String) {
        firebaseTracker?.run {
            val bundle = Bundle().apply { putString("payment", payment) }
            analytics.logEvent("payment_method", bundle)
        }
        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("payment", payment)
                setEventName("payment_method")
            }.build()
            tracker.sendEvent(map, eventId)
        }
    }

    /**
     * Unlike the payment method, the shipping method is sent without an eventId.
     */
    fun logShippingMethod(shipping: String?) {
        firebaseTracker?.run {
            val bundle = Bundle().apply { putString("shipping", shipping) }
            analytics.logEvent("shipping_method", bundle)
        }
        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("shipping", shipping)
                setEventName("shipping_method")
            }.build()
            tracker.sendEvent(map)
        }
    }

    /**
     * Does nothing before init.
     */
    fun setAdKey(value: String) {
        adTracker?.setContact(value)
    }

    @SuppressLint("SimpleDateFormat")
    fun setBirthday(birthday: String) {
        // Expects yyyy-MM-dd text. Text that fails to parse throws ParseException, which is
        // swallowed, so no birthday is set.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        try {
            crmTracker?.run {
                setUserProperty("birthday", crmTracker?.formatDate(simpleDateFormat.parse(birthday)).orEmpty())
            }
        } catch (e: ParseException) {
        }
    }

    fun setCountryCodeAndPhone(countryCode: String, cellPhone: String) {
        // ^0 strips a single leading zero: country code "81" and number "0901" give "81901". A
        // number without a leading 0 is appended unchanged, and the country code is also stored as
        // its own property.
        val p = Pattern.compile("^0")
        val m = p.matcher(cellPhone)
        val phone = countryCode + m.replaceAll("")

        crmTracker?.run {
            setUserPhoneNumber(phone)
            setUserProperty("country_code", countryCode)
        }
    }

    fun setGender(gender: Long) {
        // 1 is male and 2 is female; every other value, 0 included, is other.
        val genderStr: String = when (gender) {
            1L -> "male"
            2L -> "female"
            else -> "other"
        }
        crmTracker?.run {
            setUserProperty("gender", genderStr)
        }
    }

    fun syncAdData() {
        adTracker?.run {
            // The write is launched in the ad tracker's coroutine scope, so syncAdData returns
            // before it finishes. Nothing happens while Emarsys support is off.
            if (EmarsysSupport.isEnabled())
                scope.launch { writeBaseData(true) }
        }
    }

    /**
     * Both back ends get the same step number and title, with no eventId.
     */
    fun logCheckoutProgress(step: Int, stepTitle: String?) {
        firebaseTracker?.run {
            val bundle = Bundle()
            bundle.putInt("checkout_step", step)
            bundle.putString("checkout_step_title", stepTitle)
            analytics.logEvent("checkout_progress", bundle)
        }
        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("checkout_step", step)
                putField("checkout_step_title", stepTitle)
                setEventName("checkout_progress")
            }.build()
            tracker.sendEvent(map)
        }
    }

    /**
     * A search started from [searchType] (where the keyword came from): the Firebase and event
     * tracker "search" events and the Facebook search event, all under [eventId].
     */
    fun trackSearch(context: Context?, searchType: String?, eventId: String) {
        firebaseTracker?.run {
            analytics.logEvent("search", Bundle().apply { putString("search_type", searchType) })
        }
        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("search_type", searchType)
                setEventName("search")
            }.build()
            tracker.sendEvent(map, eventId)
        }
        // The search type also becomes the Facebook fb_content_type.
        val bundle = Bundle()
        bundle.putString("fb_content_type", searchType)
        val argc = FacebookEventHelper.getInstance()
        argc.addEventParams(bundle, eventId)
        argc.params.newLogger(context).logEvent("fb_mobile_search", bundle)
    }

    fun logScreenView(screen: String) {
        // Goes only to ErrorReporter, with null as the second argument.
        ErrorReporter.getInstance().logScreen(screen, null)
    }

    fun logPromotion(promotionId: Int) {
        // Logged at INFO under the tag promotion_id, so 7 is sent as "7".
        ErrorReporter.getInstance().log(Log.INFO, "promotion_id", promotionId.toString())
    }

    /**
     * index is added only when not null; the string fields may be sent as null.
     */
    fun logResultWay(viewType: String?, layoutType: String?, index: Int?, title: String?) {
        firebaseTracker?.run {
            val bundle = Bundle().apply {
                putString("view_type", viewType)
                putString("layout_type", layoutType)
                index?.let { putInt("index", it) }
                putString("title", title)
            }
            analytics.logEvent("result_way", bundle)
        }
        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("view_type", viewType)
                putField("layout_type", layoutType)
                index?.let { putField("index", it) }
                putField("title", title)
                setEventName("result_way")
            }.build()
            tracker.sendEvent(map)
        }
    }

    /**
     * Records a page opened in the in-app browser: [browserType] is "SameSiteInAppBrowser" for
     * the shop's own site, "OtherSiteInAppBrowser" otherwise; urls and title are truncated.
     */
    fun trackInAppBrowser(browserType: String, url: String, referrerUrl: String?, title: String?) {
        firebaseTracker?.run {
            val bundle = Bundle().apply {
                putString("browser_type", browserType)
                // Firebase gets truncated urls and title, while the event tracker gets the full
                // ones.
                putString("url", truncateParam(url))
                putString("referrer_url", referrerUrl?.let { truncateParam(it) })
                putString("title", title?.let { truncateParam(it) })
            }
            analytics.logEvent("in_app_browser", bundle)
        }
        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("browser_type", browserType)
                putField("url", url)
                putField("referrer_url", referrerUrl)
                putField("title", title)
                setEventName("in_app_browser")
            }.build()
            tracker.sendEvent(map)
        }
    }

    fun logTrace(code: Int, message: String?) {
        // A null message is sent as "".
        ErrorReporter.getInstance().logEvent(code, message ?: "")
    }

    /**
     * Both payloads read currentScreen before it is updated below, so view_from is the screen
     * before this one.
     */
    fun logViewPage(viewType: String?, viewTitle: String?, viewId: String?, isPopup: Boolean) {
        firebaseTracker?.run {
            trackView(viewType, viewTitle, viewId, currentScreen, isPopup, null, null)
        }
        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("view_type", viewType)
                putField("view_title", viewTitle)
                putField("view_id", viewId)
                putField("view_from", currentScreen)
                when {
                    // popup_view for popups and view otherwise. Firebase receives the flag through
                    // trackView.
                    isPopup -> setEventName("popup_view")
                    else -> setEventName("view")
                }
            }.build()
            tracker.sendEvent(map)
        }
        // Popups leave currentScreen alone. After Home, a popup and then Cart, both the popup and
        // Cart report Home as where they came from.
        if (!isPopup) {
            currentScreen = viewType
        }
        // A category page is recognized by comparing viewType with the fa_sale_page_category
        // string. CRM then gets the title and id, and the ad tracker gets the title when it is not
        // null.
        if (viewType != null && viewType == AppContextHolder.getContext().getString(StringIds.fa_sale_page_category)) {
            crmTracker?.trackCategoryViewed(viewTitle, viewId)
            viewTitle?.run {
                adTracker?.trackCategoryView2(this)
            }
        }
    }

    /**
     * An inner class, so it reads firebaseTracker at call time and drops events before init.
     */
    val gtmTracker = GtmTracker()

    /**
     * The tag-manager events, sent through this tracker's Firebase tracker.
     */
    inner class GtmTracker {

        /**
         * A select_content event of a content that is not a sale page, such as a hint bar: what
         * was tapped ([contentType]), on which screen ([description]), and the products and price
         * it concerns, when any.
         */
        fun logSelectContent(
            contentType: String?,
            contentId: String?,
            contentName: String?,
            description: String?,
            ecProductIdList: List<String>?,
            eventPrice: Double?
        ) {
            // Only Firebase gets this event.
            firebaseTracker?.run {
                val bundle: Bundle = Bundle().apply {
                    putString("content_type", contentType)
                    putString("content_id", contentId)
                    putString("content_name", contentName)
                    putString("description", description)
                    // Ids are joined with commas, without brackets or quotes, so "12" and "34"
                    // give "12,34". event_price is added only when given.
                    putString("ec_product_id_list", ecProductIdList?.joinToString(","))
                    eventPrice?.let { putDouble("event_price", it) }
                }
                analytics.logEvent("select_content", bundle)
            }
        }
    }

    /**
     * Ids arrive here as text. The trackEvent and sendSelectContent aliases convert numbers with
     * toString first.
     */
    fun logSelectContent(
        contentType: String?,
        itemId: String?,
        itemName: String?,
        viewType: String?,
        viewId: String?,
        contentLink: String?
    ) {
        // The Firebase bundle and the event-tracker map carry the same six fields, with no
        // eventId.
        firebaseTracker?.run {
            val bundle: Bundle = Bundle().apply {
                putString("content_type", contentType)
                putString("item_id", itemId)
                putString("item_name", itemName)
                putString("view_type", viewType)
                putString("view_id", viewId)
                putString("content_link", contentLink)
            }
            analytics.logEvent("select_content", bundle)
        }
        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("content_type", contentType)
                putField("item_id", itemId)
                putField("item_name", itemName)
                putField("view_type", viewType)
                putField("view_id", viewId)
                putField("content_link", contentLink)
                setEventName("select_content")
            }.build()
            tracker.sendEvent(map)
        }
    }

    fun logSearchFilter(
        payment: String?,
        shipping: String?,
        priceMin: Double?,
        priceMax: Double?,
        itemCategory: String?,
        currency: String?,
        searchKeyword: String?
    ) {
        firebaseTracker?.let {
            val bundle = Bundle().apply {
                // Blank payment, shipping and category are left out. Currency and keyword are
                // dropped only when null, so an empty keyword is still sent, and prices go in
                // whenever not null, 0.0 included.
                payment?.takeIf { p -> p.isNotBlank() }?.let { p -> putString("payment", p) }
                shipping?.takeIf { s -> s.isNotBlank() }?.let { s -> putString("shipping", s) }
                priceMin?.let { p -> putDouble("min_value", p) }
                priceMax?.let { p -> putDouble("max_value", p) }
                itemCategory?.takeIf { c -> c.isNotBlank() }?.let { c -> putString("item_category", c) }
                currency?.let { c -> putString("currency", c) }
                searchKeyword?.let { k -> putString("search", k) }
            }
            it.analytics.logEvent("search_filter", bundle)
        }
        eventTracker?.let {
            // The event tracker applies the same filtering rules as the Firebase bundle.
            val map = analytics.EventPayloadBuilder().apply {
                payment?.takeIf { p -> p.isNotBlank() }?.let { p -> putField("payment", p) }
                shipping?.takeIf { s -> s.isNotBlank() }?.let { s -> putField("shipping", s) }
                priceMin?.let { p -> putField("min_value", p) }
                priceMax?.let { p -> putField("max_value", p) }
                itemCategory?.takeIf { c -> c.isNotBlank() }?.let { c -> putField("item_category", c) }
                currency?.let { c -> putField("currency", c) }
                searchKeyword?.let { k -> putField("search", k) }
                setEventName("search_filter")
            }.build()
            it.tracker.sendEvent(map)
        }
    }

    /**
     * isOpen is sent as notification_allow.
     */
    fun logAppOpen(openType: String?, isOpen: Boolean) {
        firebaseTracker?.run {
            val bundle = Bundle().apply {
                putString("open_type", openType)
                putBoolean("notification_allow", isOpen)
            }
            analytics.logEvent("app_open", bundle)
        }
        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("open_type", openType)
                putField("notification_allow", isOpen)
                setEventName("app_open")
            }.build()
            tracker.sendEvent(map)
        }
    }

    fun logNotificationOpened(
        title: String?,
        message: String?,
        openType: String?,
        landingPage: String?,
        customData: HashMap<String, String>?
    ) {
        // Firebase gets only the four fixed fields, and customData reaches only the event tracker.
        firebaseTracker?.run {
            val bundle = Bundle().apply {
                putString("message_title", title)
                putString("content", message)
                putString("open_type", openType)
                putString("landing_page", landingPage)
            }
            analytics.logEvent("notification_opened", bundle)
        }

        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("message_title", title)
                putField("content", message)
                putField("open_type", openType)
                putField("landing_page", landingPage)
                setEventName("notification_opened")
            }.build()
            // addCustomParams is given the built map and customData, which may be null, before
            // sending.
            addCustomParams(map, customData)

            tracker.sendEvent(map)
        }
    }

    /**
     * A push message arrived ("notification_receive"), with its title, target type and text and the
     * custom data sent with it.
     */
    fun logReceiveNotification(
        title: String?,
        targetType: String?,
        message: String?,
        customData: HashMap<String, String>?
    ) {
        logNotificationEvent("notification_receive", title, targetType, message, customData)
    }

    /**
     * A push message was shown to the user ("notification_display"); logged only while the app's
     * notifications are on.
     */
    fun logDisplayNotification(
        title: String?,
        targetType: String?,
        message: String?,
        customData: HashMap<String, String>?
    ) {
        logNotificationEvent("notification_display", title, targetType, message, customData)
    }

    /**
     * Shared by the receive and display events, so only the event name differs between them.
     */
    private fun logNotificationEvent(
        eventName: String,
        title: String?,
        targetType: String?,
        message: String?,
        customData: HashMap<String, String>?
    ) {
        firebaseTracker?.run {
            val bundle = Bundle().apply {
                putString("message_title", title)
                putString("content", message)
                putString("target_type", targetType)
            }
            analytics.logEvent(eventName, bundle)
        }

        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("message_title", title)
                putField("content", message)
                putField("target_type", targetType)
                setEventName(eventName)
            }.build()
            // The custom data is handled as in logNotificationOpened, for the event tracker only.
            addCustomParams(map, customData)
            tracker.sendEvent(map)
        }
    }

    fun logSort(sortType: String?, viewType: String?) {
        // Each known order type maps to a fixed name, and the first matching branch wins. Anything
        // else, null included, is sent as an empty method.
        val sortParam = when (sortType) {
            SalePageOrderType.c.getOrderType() -> "curator"
            SalePageOrderType.h.getOrderType() -> "price_descending"
            SalePageOrderType.l.getOrderType() -> "price_ascending"
            SalePageOrderType.n.getOrderType() -> "latest"
            SalePageOrderType.p.getOrderType() -> "popularity_view"
            SalePageOrderType.s.getOrderType() -> "sales"
            SearchOrderType.c.getOrderType() -> "relativity"
            else -> ""
        }
        firebaseTracker?.run {
            val bundle = Bundle().apply {
                putString("method", sortParam)
                putString("view_type", viewType)
            }
            analytics.logEvent("sort", bundle)
        }
        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("method", sortParam)
                putField("view_type", viewType)
                setEventName("sort")
            }.build()
            tracker.sendEvent(map)
        }
    }

    /**
     * duration is added only when not null, and the eventId goes only to the event tracker.
     */
    fun logSignUp(method: String?, status: String?, duration: Long?, eventId: String) {
        firebaseTracker?.run {
            val bundle = Bundle().apply {
                putString("method", method)
                putString("status", status)
                duration?.let { putLong("duration", duration) }
            }
            analytics.logEvent("sign_up", bundle)
        }

        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("method", method)
                putField("status", status)
                duration?.let { putField("duration", duration) }
                setEventName("sign_up")
            }.build()
            tracker.sendEvent(map, eventId)
        }
        // Registers the sign-up with CRM and sets joined_at to the current date, as the login
        // methods do.
        crmTracker?.run {
            trackRegistration()
            setUserProperty("joined_at", crmTracker?.formatDate(Date()).orEmpty())
        }
    }

    fun logThirdPartyNotification(agency: String) {
        // Only the event tracker gets this event, with the agency name.
        eventTracker?.run {
            val map = EventPayloadBuilder().apply {
                putField("agency", agency)
                setEventName("thrid_party_notification")
            }.build()
            tracker.sendEvent(map)
        }
    }

    /**
     * A Facebook-only event; the payment method may be null.
     */
    fun logAddPaymentInfo(context: Context?, paymentMethod: String?, eventId: String) {
        val instance = FacebookEventUtils.instance
        val bundle = Bundle()
        bundle.putString("PaymentMethod", paymentMethod)
        val argc = FacebookEventHelper.getInstance()
        val params = argc.params
        argc.addEventParams(bundle, eventId)
        params.newLogger(context).logEvent("fb_mobile_add_payment_info", bundle)
    }

    // Campaign Tracking
    fun trackCampaign(uri: Uri) {
        // A URI without a query sends nothing.
        val query = uri.query
        if (query != null) {
            // A null result from CampaignParser sends nothing. Keys matching none of the listed
            // campaign keys are ignored.
            val campaign = CampaignParser.parse(uri)?.let {
                val param = CampaignParams()
                for (entry in it) {
                    val key = entry.key
                    when (key) {
                        CampaignKey.UTM_CAMPAIGN.key -> param.campaign = entry.value
                        CampaignKey.UTM_SOURCE.key -> param.source = entry.value
                        CampaignKey.UTM_MEDIUM.key -> param.medium = entry.value
                        CampaignKey.UTM_CONTENT.key -> param.content = entry.value
                        CampaignKey.UTM_TERM.key -> param.term = entry.value
                        CampaignKey.ACLID.key -> param.aclid = entry.value
                        CampaignKey.CP1.key -> param.cp1 = entry.value
                        CampaignKey.DCLID.key -> param.dclid = entry.value
                        CampaignKey.GCLID.key -> param.gclid = entry.value
                        CampaignKey.UTM_ID.key -> param.utmId = entry.value
                        CampaignKey.ANID.key -> param.anid = entry.value
                        CampaignKey.GMOB_T.key -> param.gmobT = entry.value
                        CampaignKey.FBCLID.key -> param.fbclid = entry.value
                    }
                }
                param
            }
            campaign?.run {
                // The same bundle is logged twice, as campaign_parameters and campaign_details.
                firebaseTracker?.let {
                    val bundle = Bundle()
                    bundle.putString("campaign", this.campaign)
                    bundle.putString("medium", this.medium)
                    bundle.putString("source", this.source)
                    bundle.putString("content", this.content)
                    bundle.putString("term", this.term)
                    bundle.putString("aclid", this.aclid)
                    bundle.putString("cp1", this.cp1)
                    bundle.putString("gclid", this.gclid)
                    bundle.putString("fbclid", this.fbclid)
                    it.analytics.logEvent("campaign_parameters", bundle)
                    it.analytics.logEvent("campaign_details", bundle)
                }

                // The raw query text, not the parsed values, goes to trackDeepLink, and only when
                // a campaign was parsed.
                if (query.isNotEmpty()) {
                    eventTracker?.trackDeepLink(query)
                }
            }
        }
    }

    /**
     * Null parts show up as the text null, so null and "12" give "null_12".
     */
    fun logProductTrace(logTagString: String?, originId: String?) {
        ErrorReporter.getInstance().log(Log.INFO, "event", "${logTagString}_$originId")
    }

    fun logThemedTraceEvent(eventCategory: String?, eventAction: String?, eventLabel: String?) {
        // The three parts are joined with underscores at INFO under the tag event. "Home", "Tap"
        // and a null label give "Home_Tap_null".
        ErrorReporter.getInstance().log(Log.INFO, "event", "${eventCategory}_${eventAction}_$eventLabel")
    }
}
