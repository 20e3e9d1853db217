package com.torlanix.web

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.base.router.args.MyTelriNexArgs
import com.torlanix.base.router.args.WebActivityArgs
import app.config.AppConfig
import app.config2.ThirdPartyPayment
import app.route.toWebViewContentRoute
import callero.Router
import app.download.PackageUtils

@StabilityInferred(parameters = 0)
abstract class RepayAbsFragment : WebViewWithControlsFragment() {

    override fun createWebViewClient(): WebViewClient = RepayUrlClient()
    inner class RepayUrlClient : InAppWebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
            when {
                // The scheme check ignores case, and a missing JKOPay SDK config makes the
                // safe-call chain yield null, which the elvis turns into false so the branch is
                // skipped.
                AppConfig.findSdkTypeByEnum(ThirdPartyPayment.JKOPay)
                    ?.run {
                        url.startsWith(urlScheme, true)
                    }
                    ?: false -> {
                    // If the JKOPay package is not installed, nothing is opened, but the URL is
                    // still consumed by returning true, so the web view does not load it either.
                    if (PackageUtils.isPackageInstalled(
                            requireContext(),
                            AppConfig.findSdkTypeByEnum(ThirdPartyPayment.JKOPay)?.packageName
                        )
                    ) {
                        openPaymentPage(url, activity)
                    }
                    true
                }

                url.startsWith("market://details?id=") -> {
                    openPaymentPage(url, activity)
                    true
                }

                else -> {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
    }

    /**
     * Runs two navigations in order, both with the given activity, which may be null: the
     * MyTelriNex content route first, then the URL in a new task.
     */
    fun openPaymentPage(url: String, activity: Activity?) {
        Router.toWebViewContentRoute(
            WebActivityArgs(
                targetName = "com.torlanix.base.router.args.MyTelriNex",
                targetArguments = MyTelriNexArgs().toBundle()
            )
        )
            .navigate(activity, null)

        Router.urlIntentRoute(url, Intent.FLAG_ACTIVITY_NEW_TASK, action = Intent.ACTION_VIEW)
            .navigate(activity, null)
    }
}
