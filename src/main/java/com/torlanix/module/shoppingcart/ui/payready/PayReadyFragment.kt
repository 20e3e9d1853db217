/*
 * Base for the payment WebView step; subclasses supply the success URL prefix and the payment
 * handling. onAttach obtains the cart actions, and onCreate uses them. onCreate can rebuild the
 * WebView cookies, including a "trace-fr" ad tracking cookie. onCreateView places the web content
 * under a step header and exposes this object to page scripts as "android". handleUrlChange and
 * sendPurchaseEvent both log a purchase for the loaded cart, and they share
 * PayReadyPrefs.transactionIdSent so that one transaction id is logged only once.
 */
package com.torlanix.module.shoppingcart.ui.payready

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import agatha.Agatha
import analytics.AppEventTracking
import cart.salepage.CartActions
import com.torlanix.base.agatha.AgathaKey
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.web.WebViewWithControlsFragment
import app.config.AppConfig
import app.util2.CookieHelper
import app.util2.IgnoreResultCallback
import app.shoppingcart.di.ShoppingCartComponent
import app.shoppingcart.di.ShoppingCartComponentHolder
import environment.AppEnvironment
import app.helpers.ShoppingCartCountHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.PayReadyListener
import org.json.JSONException
import payment2.PayReadyPrefs
import app.prefs.PreferenceProvider
import app.prefs.PromoCodePrefs
import shoppingcart.R
import app.theme.ThemeManager
import common.startsWithIgnoreCase

abstract class PayReadyFragment : WebViewWithControlsFragment() {

    /**
     * Read in onCreate and again in onActivityCreated; purchase logging is skipped while it is
     * null.
     */
    var shoppingCart: ShoppingCartV4? = null

    var payReadyListener: PayReadyListener? = null

    /**
     * Set in onCreateView; handleUrlChange needs it and throws if it runs before that.
     */
    private lateinit var topView: View

    /**
     * Plain fields that are not saved in savedInstanceState, so each fragment instance handles the
     * finish page and the view-page logs once.
     */
    private var finishPageVisited = false
    private var fillInPageTracked = false
    private var payFinishTracked = false

    /**
     * Assigned in onAttach, before onCreate reads the cart through it.
     */
    lateinit var shoppingCartDataManager: CartActions

    /**
     * Invoked from page script through onClickPaymentButton with the raw payment data string and
     * the payment type.
     */
    @Throws(JSONException::class)
    abstract fun processPayment(payProcessDataStr: String, paymentType: String)

    /**
     * Takes the host as listener when it implements PayReadyListener. With a cart present, it logs
     * checkout step 3, then payment and shipping analytics where their type definitions exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = activity
        if (activity is PayReadyListener) {
            payReadyListener = activity
        }

        shoppingCart = shoppingCartDataManager.getShoppingCart()
        val cartV4 = shoppingCart
        if (cartV4 != null) {
            AppEventTracking.GA().logCheckoutProgress(
                3,
                getString(R.string.fa_payment_shipment),
            )

            val selectedPayment = cartV4.shoppingCartData?.selectedCheckoutPayTypeGroup
            if (selectedPayment != null) {
                val statisticsTypeDef = selectedPayment.statisticsTypeDef
                if (statisticsTypeDef != null) {
                    // One id is shared by both payment events so that they pair up.
                    val checkoutId = AppEventTracking.GA().createUniqueId()
                    AppEventTracking.GA().logAddPaymentInfo(activity, statisticsTypeDef, checkoutId)
                    AppEventTracking.GA().logPaymentMethod(statisticsTypeDef, checkoutId)
                }
            }

            val selectedShipment = cartV4.shoppingCartData?.selectedCheckoutShippingTypeGroup
            if (selectedShipment != null) {
                val statisticsTypeDef = selectedShipment.shippingProfileTypeDef
                if (statisticsTypeDef != null) {
                    AppEventTracking.GA().logShippingMethod(statisticsTypeDef)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Assigned before super.onAttach so it is ready before onCreate runs.
        shoppingCartDataManager =
            ShoppingCartComponentHolder.shoppingCartComponent.cartActions
        super.onAttach(context)
    }

    /**
     * Called by the page under the "android" interface name registered in onCreateView.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun onClickPaymentButton(payProcessDataStr: String, paymentType: String) {
        processPayment(payProcessDataStr, paymentType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing arguments or a missing key both count as true, so only an explicit false skips
        // the cookie rebuild.
        if (arguments?.getBoolean("reinit.cookie.with.adtrack.id", true) != false) {
            val prefs = PreferenceProvider.getPreferences(requireActivity())
            val currentActivity = activity
            val cookieManager: CookieManager = CookieManager.getInstance()
            // All cookies are cleared and the session cookies set again before "trace-fr" is
            // added.
            cookieManager.removeAllCookies(IgnoreResultCallback.instance)
            CookieHelper.setSessionCookies(currentActivity, CookieHelper.CookieSameSite.Empty)
            if (prefs.contains("AdTrackingHelper.adtrackid")) {
                val timeKey = prefs.getLong("AdTrackingHelper.timekey", -1L)
                // timeKey holds an expiry in epoch milliseconds, with -1 when absent. A stored id
                // that has not expired is reused as the cookie value.
                if (timeKey != -1L && timeKey > System.currentTimeMillis()) {
                    CookieHelper.setCookie(
                        AppEnvironment.getEnvironment(),
                        "trace-fr",
                        prefs.getString("AdTrackingHelper.adtrackid", ""),
                        AppConfig.getAppServer2(),
                        "/",
                    )
                } else {
                    // the ad tracking id stays valid for one day
                    prefs.edit(commit = true) {
                        // 86400000 ms is 24 × 60 × 60 × 1000.
                        putString("AdTrackingHelper.adtrackid", "direct")
                        putLong("AdTrackingHelper.timekey", System.currentTimeMillis() + 86400000L)
                    }
                    CookieHelper.setCookie(
                        AppEnvironment.getEnvironment(),
                        "trace-fr",
                        "direct",
                        AppConfig.getAppServer2(),
                        "/",
                    )
                }
            } else {
                // Without a stored id, the same "direct" reset as in the expired case applies.
                prefs.edit(commit = true) {
                    putString("AdTrackingHelper.adtrackid", "direct")
                    putLong("AdTrackingHelper.timekey", System.currentTimeMillis() + 86400000L)
                }
                CookieHelper.setCookie(
                    AppEnvironment.getEnvironment(),
                    "trace-fr",
                    "direct",
                    AppConfig.getAppServer2(),
                    "/",
                )
            }
        }
        shoppingCart = shoppingCartDataManager.getShoppingCart()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent; the parent WebView content is appended to the LinearLayout
        // below the step tab, and the inflated root is returned.
        val root = inflater.inflate(R.layout.shoppingcart_write_info, null)
        val rootView = root.findViewById<LinearLayout>(R.id.shoppingcart_write_info_root)

        topView = rootView.findViewById(R.id.cl_shoppingcart_step_tab)

        val tvShoppingcart = rootView.findViewById<TextView>(R.id.tv_shoppingcart_step3)
        val view = rootView.findViewById<View>(R.id.view_shoppingcart_step3_progress)
        // The step 3 label and its progress bar take the theme colour derived from regularRed.
        context?.let { context ->
            tvShoppingcart.setTextColor(
                ThemeManager.getInstance().getThemeColor(
                    ContextCompat.getColor(context, R.color.cms_color_regularRed),
                ),
            )
            view.setBackgroundColor(
                ThemeManager.getInstance().getThemeColor(
                    ContextCompat.getColor(context, R.color.cms_color_regularRed),
                ),
            )
        }

        rootView.addView(super.onCreateView(inflater, container, savedInstanceState))
        // Registering this fragment lets page script call the @JavascriptInterface methods,
        // onClickPaymentButton and sendPurchaseEvent.
        webView?.addJavascriptInterface(this, "android")
        return root
    }

    /**
     * Prefix that marks the page where the buyer fills in the order; handleUrlChange compares it
     * case-insensitively.
     */
    protected abstract fun getSuccessUrl(): String

    /**
     * Handles each loaded URL. On the success page it logs a screen view on every call but the
     * view-page event only once. It shows the step header only on the success page.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun handleUrlChange(url: String) {
        if (url.startsWithIgnoreCase(getSuccessUrl())) {
            AppEventTracking.GA().logScreenView(getString(com.torlanix.R.string.ga_fillin_shoppingcart_data))
            if (!fillInPageTracked) {
                fillInPageTracked = true
                AppEventTracking.GA().logViewPage(getString(R.string.fa_pay), null, null, false)
            }
        } else if (url.startsWithIgnoreCase("/Pay/Finish") && !finishPageVisited) {
            finishPageVisited = true
            val context = requireContext()
            PromoCodePrefs(context).clearPromoCode()
            val shoppingCart = shoppingCart
            if (shoppingCart != null) {
                AppEventTracking.GA().logScreenView(getString(com.torlanix.R.string.ga_shoppingcart_pay_finish))
                if (!payFinishTracked) {
                    payFinishTracked = true
                    AppEventTracking.GA().logViewPage(getString(R.string.fa_pay_finish), null, null, false)
                }
                // Refreshes the cart badge count after checkout.
                ShoppingCartCountHelper.loadCartItemCount(null)
                // Cookies are split into a name-to-value map. For example, "a=1; TelriNexCode=TG1;
                // b=" yields {a=1, TelriNexCode=TG1}; "b=" loses its empty part, leaves one
                // element and is skipped.
                val cookies = CookieManager.getInstance().getCookie(url)
                val cookiesMap: MutableMap<String?, String?> = HashMap()
                if (cookies != null && !cookies.isEmpty()) {
                    for (cookieKeyValue in cookies.split("; ".toRegex()).dropLastWhile { it.isEmpty() }) {
                        val tmpKeyValue: Array<String> =
                            cookieKeyValue.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (tmpKeyValue.size >= 2) {
                            cookiesMap[tmpKeyValue[0]] = tmpKeyValue[1]
                        }
                    }
                }
                val payReadyPrefs = PayReadyPrefs(requireContext())
                if (cookiesMap.containsKey(EXTRA_KEY_TRADE_ORDER_CODE)) {
                    val tradeOrderCode = cookiesMap[EXTRA_KEY_TRADE_ORDER_CODE]
                    if (tradeOrderCode != null) {
                        // Logs only when this order code differs from the last id stored, which
                        // also guards against sendPurchaseEvent having logged it already.
                        if (payReadyPrefs.transactionIdSent != tradeOrderCode) {
                            val checkoutId = AppEventTracking.GA().createUniqueId()
                            AppEventTracking.GA().logPurchase2(
                                context,
                                shoppingCart,
                                tradeOrderCode,
                                checkoutId,
                            )
                            payReadyPrefs.transactionIdSent = tradeOrderCode
                            Agatha.obtainInstance(context)
                                .logPurchase(tradeOrderCode, AgathaKey.TelriNexCodeCookie.value)
                        }
                    }
                }
            }
        }

        // Any URL other than the success prefix hides the step header.
        if (url.startsWithIgnoreCase(getSuccessUrl())) {
            topView.visibility = View.VISIBLE
            hideProgress()
        } else {
            topView.visibility = View.GONE
        }
    }

    /**
     * The first Agatha call runs on the calling thread. The rest is posted to the main thread,
     * where the WebView URL can be read. It logs only if the id differs from the last one sent,
     * the page is /Pay/Finish and a cart is loaded.
     */
    @JavascriptInterface
    fun sendPurchaseEvent(transactionId: String) {
        val payReadyPrefs = PayReadyPrefs(requireContext())
        Agatha.obtainInstance(requireContext())
            .logPurchase(transactionId, AgathaKey.JsInterfaceStart.value)
        lifecycleScope.launch(Dispatchers.Main) {
            if (payReadyPrefs.transactionIdSent != transactionId) {
                val webView = webView
                if (webView?.url.startsWithIgnoreCase("/Pay/Finish")) {
                    val shoppingCart = shoppingCart
                    if (shoppingCart != null) {
                        val checkoutId = AppEventTracking.GA().createUniqueId()
                        AppEventTracking.GA().logPurchase2(
                            requireContext(),
                            shoppingCart,
                            transactionId,
                            checkoutId,
                        )
                        payReadyPrefs.transactionIdSent = transactionId
                        Agatha.obtainInstance(requireContext())
                            .logPurchase(transactionId, AgathaKey.JsInterface.value)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Name of the cookie whose value handleUrlChange logs as the order's transaction id.
         */
        private const val EXTRA_KEY_TRADE_ORDER_CODE = "TelriNexCode"
    }
}
