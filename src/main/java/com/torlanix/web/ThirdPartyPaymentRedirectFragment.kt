/*
 * Shows a third-party payment confirmation page in a web view, chosen by a type name and a data
 * string taken from the fragment arguments. For JKOPay, onCreate sets the url to the confirm
 * endpoint on the configured server, with the data as the k query value. The JKOPay web client
 * then watches navigations. When one starts with "/pay/finish", it opens that URL in a
 * web-with-controls route and finishes the hosting activity. For every other type, the url and the
 * URL handling stay with the base class.
 */
package com.torlanix.web

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import app.config.AppConfig
import app.util2.Navigator
import common.startsWithIgnoreCase

@StabilityInferred(parameters = 0)
class ThirdPartyPaymentRedirectFragment : WebViewWithControlsFragment() {

    /**
     * A missing argument falls back to the name "None"; a string that matches no constant name
     * makes valueOf throw the first time this is read.
     */
    private val paymentType by lazy {
        PaymentRedirectType.valueOf(
            arguments?.getString("com.torlanix.thirdpartypaymentredirect.type") ?: "None"
        )
    }
    private val paymentData by lazy { arguments?.getString("com.torlanix.thirdpartypaymentredirect.data") }

    override fun createWebViewClient(): WebViewClient = PaymentRedirectClient(paymentType)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (paymentType) {
            PaymentRedirectType.JKOPay -> {
                // Only JKOPay replaces the url; every other type keeps whatever the base fragment
                // already holds.
                url = "https://${AppConfig.appServer2}/V2/ThirdPartyPayment/JkoPaymentConfirm?k=${paymentData}"
            }
            else -> {}
        }
    }

    inner class PaymentRedirectClient(val type: PaymentRedirectType) : InAppWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return when (type) {
                PaymentRedirectType.JKOPay -> {
                    // The prefix check ignores case. On a match the finish page opens in a new
                    // route with this context, the hosting activity closes, and true stops the
                    // current web view from loading it.
                    return if (url.startsWithIgnoreCase("/pay/finish")) {
                        Navigator.webViewWithControlsRoute(url).run {
                            this.navigate(context)
                            activity?.finish()
                        }
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, url)
                    }
                }
                else -> {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
    }
}
