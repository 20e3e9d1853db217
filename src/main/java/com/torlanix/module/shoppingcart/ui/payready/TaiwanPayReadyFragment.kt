/*
 * Runs a checkout web page and hands payment off to native handlers chosen by payment type.
 * processPayment stores the payload and creates paymentHandler: a Google Pay handler asked to
 * charge the cart total, or an EasyWallet handler built from the payload with a web callback.
 * onActivityResult and shouldOverrideUrlLoading only act once that handler exists, so
 * processPayment must run first. Google Pay results flow from onActivityResult through
 * handlePaymentData back into the handler with a PayReadyCallback. The web view client hides
 * progress when a page finishes, reports each started URL, and lets WebStrategyResolver claim URLs
 * before default loading.
 */
package com.torlanix.module.shoppingcart.ui.payready

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import android.os.Bundle
import basestrings.BaseStrings
import cartstrings.CartStrings
import com.google.android.gms.wallet.PaymentData
import com.torlanix.base.views.dialog.AlertDialogFragment
import app.mobilehome.PaymentType
import app.dialog3.AlertDialogUtils
import java.math.BigDecimal
import java.util.Locale
import org.json.JSONObject
import payment.PaymentHandler
import payment.PaymentHandlerFactory
import payment.PaymentWebFlow
import payment2.GooglePayLaunchListener
import payment2.PayReadyCallback
import payment2.PayReadyDialogClickListener
import payment2.PayReadyViewModel
import payment2.PayReadyWebCallback
import payment2.WebStrategyResolver
import app.settings.ShopLanguageSettings

class TaiwanPayReadyFragment : PayReadyFragment() {

    /**
     * Set only by processPayment; it stays null, or keeps the previous handler, when no branch
     * there matches.
     */
    var paymentHandler: PaymentHandler? = null
    val payProcessState by lazy { PayReadyViewModel() }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getSuccessUrl(): String {
        return "/Pay?k="
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no handler yet, the activity result is ignored after super handles it.
        paymentHandler?.onActivityResult(
            requestCode,
            resultCode,
            data,
            object : PaymentHandler.ActivityResultCallback {
                override fun onError(msg: String) {
                    // Shows a non-cancelable dialog built from the Google Pay-not-available
                    // strings.
                    AlertDialogUtils.showDialog(
                        context,
                        null,
                        context?.getString(CartStrings.shoppingcart_google_pay_not_available),
                        context?.getString(CartStrings.shoppingcart_google_pay_not_available_positive_title),
                        GooglePayLaunchListener(this@TaiwanPayReadyFragment, 1),
                        context?.getString(CartStrings.shoppingcart_google_pay_not_available_negative_title),
                        PayReadyDialogClickListener.instance,
                        false,
                        null,
                    )
                }

                override fun onPaymentData(paymentData: PaymentData?) {
                    hideProgress()
                    // Read before the UI-thread hop, so the posted call uses the handler's client
                    // as it is at this moment.
                    val paymentType = paymentHandler?.paymentClient
                    // If the fragment has no activity, the payment data is dropped.
                    activity?.runOnUiThread {
                        handlePaymentData(paymentData, paymentType)
                    }
                }
            },
        )
    }

    override fun createWebViewClient(): WebViewClient = PayWebViewClient()

    inner class PayWebViewClient : InAppWebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            hideProgress()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            handleUrlChange(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The lambda offers a listener only when the handler also implements PaymentWebFlow.
            val handler = WebStrategyResolver().resolve(payReadyListener, url) {
                (paymentHandler as? PaymentWebFlow)?.createListener(url)
            }
            if (handler != null) {
                // If the handler throws, the exception is swallowed and the URL falls through to
                // default loading.
                try {
                    handler.handle(activity, this@TaiwanPayReadyFragment, view, url)
                    return true
                } catch (ignored: Exception) {
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun isChecked(): Boolean {
        val url = webView?.url
        if (url != null && url.contains("/Pay/Finish")) {
            val lowerCaseUrl = url.lowercase(Locale.getDefault())
            // Ask before leaving the finish page, unless it is the choose step
            if (!lowerCaseUrl.contains("/choose") || !lowerCaseUrl.contains("/pay/finish")) {
                // Throws if the fragment is detached.
                val activity = activity!!
                val msg = activity.getString(CartStrings.PayReady_msg)
                val positiveTitle = activity.getString(CartStrings.PayReady_backToHome)
                val positiveListener = GooglePayLaunchListener(this, 0)
                val negativeTitle = activity.getString(BaseStrings.cancel)
                val negativeListener = PayReadyDialogClickListener.instance
                val fm = activity.supportFragmentManager
                AlertDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("title", null)
                        putString("message", msg)
                        putBoolean("cancelable", false)
                        putString("positiveButtonText", positiveTitle)
                        putString("negativeButtonText", negativeTitle)
                    }
                    this.positiveListener = positiveListener
                    this.negativeListener = negativeListener
                }.show(fm, "com.torlanix.dialogs.alertDialog")
                // Returning true reports the check as handled, so super.isChecked is skipped.
                return true
            }
        }
        return super.isChecked()
    }

    /**
     * Has the payment handler turn the Google Pay data into a prime, which the view model sends.
     */
    fun handlePaymentData(paymentData: PaymentData?, paymentType: PaymentType?) {
        paymentHandler?.loadPaymentData(paymentData, PayReadyCallback(this, paymentType))
    }

    override fun processPayment(payProcessDataStr: String, paymentType: String) {
        // Stored before branching, so the payload is kept for every payment type.
        payProcessState.payData.payProcessDataJson = payProcessDataStr

        // The string is compared with the toString form of PaymentType values.
        if (paymentType == PaymentType.GooglePay.toString()) {
            paymentHandler = PaymentHandlerFactory(requireContext()).create(PaymentType.GooglePay)
            val payProcessJsonObj = JSONObject(payProcessDataStr)
            val shoppingCartJsonObj = payProcessJsonObj.getJSONObject("ShoppingCartV2")
            val totalPaymentDouble = shoppingCartJsonObj.getDouble("TotalPayment")
            val totalPaymentDoubleStr = totalPaymentDouble.toString()
            // Going through the string keeps the short decimal form: 1234.5 becomes exactly
            // 1234.5, whereas BigDecimal(double) would carry the binary expansion.
            val totalPayment = BigDecimal(totalPaymentDoubleStr)
            paymentHandler?.requestPayment(
                totalPayment,
                ShopLanguageSettings(requireContext()).getStore(),
            )
        } else if (paymentType == PaymentType.EasyWallet.toString() &&
            payProcessDataStr.isNotEmpty()
        ) {
            // With no context, the handler becomes null and no listener is set.
            paymentHandler = context?.let { PaymentHandlerFactory(it, payProcessDataStr).create(PaymentType.EasyWallet) }
            paymentHandler?.setPaymentListener(PayReadyWebCallback(this))
        }
    }
}
