/*
 * Hosts the payment web page for the global checkout and decides, from the page currently loaded,
 * whether to handle a check itself or defer to PayReadyFragment. processPayment stores the process
 * data for the HK payment types. isChecked reloads the WeChat data into the web view, and
 * shouldOverrideUrlLoading passes the AliPay data to AlipayUrlInterceptor. onReceivedError marks
 * an eftpay page for a reload that onResume performs once. onActivityCreated binds the listener
 * and cart and logs the checkout analytics.
 */
package com.torlanix.module.shoppingcart.ui.globalpayready

import analytics.AnalyticsTracker
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.torlanix.base.views.dialog.AlertDialogFragment
import com.torlanix.module.shoppingcart.payment.AlipayUrlInterceptor
import app.mobilehome.PaymentType
import com.torlanix.module.shoppingcart.ui.payready.PayReadyFragment
import com.torlanix.web.DataUrlListener
import app.config.AppConfig
import app.config.PaymentProviderType
import app.util2.AlertDialogHelper
import listener.PayReadyListener
import navigation.BlogNavigator
import resources.StringIds
import app.web.strategy.NoOpStrategy
import payment2.WebStrategyResolver
import java.util.regex.Pattern

class GlobalPayReadyFragment : PayReadyFragment() {

    /**
     * Stays null until processPayment receives WeChatPayHK data; while null, isChecked on a WeChat
     * page shows the prompt instead of reloading.
     */
    private var wechatPayProcessData: String? = null

    /**
     * Set only by onReceivedError on an eftpay page and cleared by onResume after it reloads, so
     * each error causes at most one reload.
     */
    private var needReloadOnResume = false

    /**
     * AliPay HK process data, empty until processPayment stores it; passed to AlipayUrlInterceptor
     * on every overridden URL.
     */
    private var aliPayProcessData: String = ""

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    override fun isChecked(): Boolean {
        val webView = getAttachedWebView()
        if (webView != null) {
            val url = webView.url

            // Payment already finished: ask before going back to home
            if (url != null && url.contains("/Pay/Finish")) {
                // Throws if the fragment is not attached to an activity.
                val activity = activity!!
                val message = activity.getString(StringIds.PayReady_msg)
                val positiveText = activity.getString(StringIds.PayReady_backToHome)
                val negativeText = activity.getString(baseres.StringIds.cancel)
                val dialog = AlertDialogFragment()
                val bundle = Bundle()
                bundle.putString("title", null)
                bundle.putString("message", message)
                // The dialog cannot be dismissed from outside. Only the positive button finishes
                // the activity; the negative button just closes it.
                bundle.putBoolean("cancelable", false)
                bundle.putString("positiveButtonText", positiveText)
                bundle.putString("negativeButtonText", negativeText)
                dialog.arguments = bundle
                dialog.positiveListener = DialogInterface.OnClickListener { _, _ ->
                    this@GlobalPayReadyFragment.activity?.finish()
                }
                dialog.negativeListener = DialogInterface.OnClickListener { _, _ -> }
                dialog.show(activity.supportFragmentManager, "com.torlanix.dialogs.alertDialog")
                return true
            }

            // A null URL parses as an empty string with no host, so the result is false. A parse
            // error also counts as not WeChat.
            val isWechatPay = try {
                Uri.parse(webView.url ?: "").host?.contains("wx.tenpay.com") ?: false
            } catch (e: Exception) {
                false
            }
            if (isWechatPay) {
                // Both branches return true, so a WeChat page never reaches the superclass check.
                wechatPayProcessData?.let {
                    webView.loadUrl(it)
                } ?: run {
                    this.showBackPressMessage(StringIds.pay_ready_back_press_msg)
                }
                return true
            }

            // Both parts must hold. For example, a host containing "eftpay" with the path
            // "/WxH5Process/a" becomes "WxH5Process/a" after removePrefix and matches, ignoring
            // case.
            val isAliPay = try {
                val isEfpPayDomain = Uri.parse(webView.url ?: "").host
                    ?.contains("eftpay") ?: false
                val isAliPay = Uri.parse(webView.url ?: "").path
                    ?.removePrefix("/")?.startsWith("wxh5process", ignoreCase = true) ?: false
                isEfpPayDomain && isAliPay
            } catch (e: Exception) {
                false
            }
            if (isAliPay) {
                // This page skips the leave prompt and uses the superclass check unchanged.
                return super.isChecked()
            }

            // Matches when the URL starts with AppConfig.appServer2 or its host contains it. A
            // null URL or a parse error gives false, which shows the prompt.
            val isTorlanixHost = webView.url?.let { url ->
                try {
                    url.startsWith(AppConfig.appServer2)
                        || (Uri.parse(url).host?.contains(AppConfig.appServer2) ?: false)
                } catch (e: Exception) {
                    false
                }
            } ?: false

            if (!isTorlanixHost) {
                this.showBackPressMessage(StringIds.pay_ready_back_press_msg)
                return true
            }
        }

        return super.isChecked()
    }

    override fun createWebViewClient(): WebViewClient {
        return PayWebViewClient()
    }

    inner class PayWebViewClient : InAppWebViewClient() {

        /**
         * The progress indicator is hidden only after the superclass has finished its own page
         * handling.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            hideProgress()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            handleUrlChange(url)
        }

        /**
         * Watches every resource request for a UnionPay return URL, navigates to the URL in its
         * "url" query parameter, and finishes the activity. It still always returns the superclass
         * response.
         */
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            val url = request?.url?.toString().orEmpty()
            val isGlobalPayUnionPay = try {
                val uri = Uri.parse(url)
                // Elvis binds tighter than &&, so each side defaults to false on its own before
                // they are combined.
                uri.scheme?.contains(AppConfig.secretKey) ?: false &&
                        uri.host?.contains("PayChannelReturn") ?: false
            } catch (e: Exception) {
                false
            }

            val isUnionPayReturnUrl = isGlobalPayUnionPay || try {
                Uri.parse(url).host.equals("unionpay", true)
            } catch (e: Throwable) {
                false
            }
            // Without a "url" query parameter, a matched return URL causes no navigation and no
            // finish.
            if (isUnionPayReturnUrl) {
                (request?.url?.getQueryParameter("url"))?.let { data ->
                    BlogNavigator.fromUrl(data).navigate(requireActivity())
                    activity?.finish()
                }
            }
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * The HK interceptor yields a NoOpStrategy only when the member code maps to
         * PaymentProviderType.Hk and AlipayUrlInterceptor accepts the URL; otherwise it yields
         * null. A resolved strategy that handles the URL without throwing returns true. If it
         * throws, loading falls through to the superclass.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val resolver = WebStrategyResolver()
            val alipayHkInterceptor: (() -> DataUrlListener?)? = {
                val code = AppConfig.memberCodePrefix
                if (PaymentProviderType.fromCode(code) == PaymentProviderType.Hk &&
                    AlipayUrlInterceptor(requireActivity()).interceptWithUrl(url, aliPayProcessData)
                ) {
                    NoOpStrategy()
                } else null
            }
            val dataPlugin =
                resolver.resolve(
                    activityProvider = payReadyListener,
                    url = url,
                    alipayHkInterceptor = alipayHkInterceptor
                )
            if (dataPlugin != null) {
                try {
                    dataPlugin.handle(activity, this@GlobalPayReadyFragment, view, url)
                    return true
                } catch (e: Exception) {
                    // ignore any exception
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            // Tests the fragment's url property, not the URL of the failed request.
            if (isEftPayUrl(url)) {
                needReloadOnResume = true
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        // The listener is replaced only when the host activity implements PayReadyListener;
        // otherwise it keeps its previous value.
        if (activity is PayReadyListener) {
            payReadyListener = activity
        }

        shoppingCart = shoppingCartDataManager.getShoppingCart()

        // Logs checkout step 3. The following events run only when a cart was loaded.
        AnalyticsTracker.getInstance().logCheckoutProgress(
            3,
            getString(StringIds.fa_payment_shipment)
        )
        this.shoppingCart?.let {
            // One id is shared by the payment-info and payment-method events so the two can be
            // matched.
            val uniqueId = AnalyticsTracker.getInstance().createUniqueId()
            AnalyticsTracker.getInstance().logAddPaymentInfo(
                requireActivity(),
                it.shoppingCartData.selectedCheckoutPayTypeGroup.statisticsTypeDef,
                uniqueId
            )
            AnalyticsTracker.getInstance().logPaymentMethod(
                it.shoppingCartData.selectedCheckoutPayTypeGroup.statisticsTypeDef,
                uniqueId
            )
            AnalyticsTracker.getInstance().logShippingMethod(
                it.shoppingCartData.selectedCheckoutShippingTypeGroup.shippingProfileTypeDef
            )
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showBackPressMessage(@StringRes message: Int) {
        activity?.let { activity ->
            AlertDialogHelper.showDialog(
                activity,
                null,
                activity.getString(message),
                activity.getString(baseres.StringIds.ok),
                { _, _ ->
                    activity.finish()
                },
                activity.getString(baseres.StringIds.cancel),
                { _, _ -> },
                null,
            )
        }
    }

    override fun getSuccessUrl(): String {
        return "/GlobalPay?k="
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the current URL is an eftpay page and an error was recorded; the flag
        // is cleared so a later resume does not reload again.
        if (isEftPayUrl(url) && needReloadOnResume) {
            loadContent()
            needReloadOnResume = false
        }
    }

    override fun processPayment(payProcessDataStr: String, paymentType: String) {
        // Any other payment type is ignored. A repeated call for the same type overwrites the
        // earlier data.
        if (paymentType == PaymentType.AliPayHK.toString()) {
            aliPayProcessData = payProcessDataStr
        } else if (paymentType == PaymentType.WeChatPayHK.toString()) {
            wechatPayProcessData = payProcessDataStr
        }
    }

    private fun isEftPayUrl(url: String?): Boolean = url?.let {
        // The pattern is compiled on each call and must match the whole URL, ignoring case. For
        // example, ".../PayChannel/AlipayHK/EftPay/x" matches, but a URL ending in "/eftpay" with
        // no trailing slash does not.
        val compiledPatternEftUrl = Pattern.compile("(?i).*/paychannel/alipayhk/eftpay/.*")
        compiledPatternEftUrl.matcher(url).matches()
    } ?: false

    companion object {
        const val defaultCode = 0
    }
}
