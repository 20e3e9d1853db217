/*
 * Shows a web page in an in-app browser, pointing it at a page chosen by the fragment's arguments.
 * At creation it reads those arguments and builds an HTTPS URL from the configured server, the
 * page's redirect path, a shop id and a type parameter. A custom web client watches each
 * navigation: if a signed-out user goes to a recognised NFT or e-voucher page, it opens this same
 * screen again on the matching list page and closes the current activity. The checked state
 * depends on which recognised page is loaded.
 */
package com.torlanix.brivanor.v2.welreria

import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import navigation.LazyFragmentArgs
import app.helpers.AuthHelper
import com.torlanix.base.router.args.welreria.WelreRiaArgs
import com.torlanix.base.router.args.welreria.WelreRiaPage
import com.torlanix.web.WebViewWithControlsFragment
import app.config.AppConfig
import app.router2.webRoute

class WelreRiaWebViewFragment : WebViewWithControlsFragment() {

    /**
     * The arguments are read only when first needed, which is in onCreate, and a fragment created
     * without arguments throws at that point.
     */
    private val argsLazy: LazyFragmentArgs<WelreRiaArgs> = LazyFragmentArgs(WelreRiaArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * E-voucher pages report false and other recognised pages report true. With no URL, or a URL
     * that matches no page, the result falls back to the parent's answer.
     */
    override fun isChecked(): Boolean {
        val isUrlChecked = webView?.url?.let { url ->
            WebPage.fromUrl(url)?.let { page ->
                when (page) {
                    WebPage.EVoucherList,
                    WebPage.EVoucherDescription,
                    -> false

                    else -> true
                }
            }
        }
        return isUrlChecked ?: super.isChecked()
    }

    override fun createWebViewClient(): WebViewClient {
        return WelreRiaWebClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = argsLazy.value
        url = Uri.Builder().run {
            scheme("https")
            authority(AppConfig.getAppServer2())
            appendEncodedPath(args.targetPage.redirectPath)
            appendQueryParameter("shopId", AppConfig.getMaxCount().toString())
            appendQueryParameter("type", args.targetPage.parameter)
            build()
        }.toString()
    }

    enum class WebPage(val path: String) {
        NFTList("/nft"),
        NFTDescription("/nft/faq"),
        EVoucherList("e-voucher/list"),
        EVoucherDescription("e-voucher/directions"),
        ;

        companion object {
            fun fromUrl(url: String): WebPage? {
                // Returns the first entry, in declaration order, whose path appears anywhere in
                // the URL. So a URL holding "/nft/faq" also holds "/nft" and matches NFTList
                // first.
                return entries.firstOrNull { url.contains(it.path) }
            }
        }
    }

    inner class WelreRiaWebClient : InAppWebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            val targetPage = url?.let { WebPage.fromUrl(it) }
            // Unrecognised URLs, and every URL when the user is signed in, follow the parent
            // client's normal handling.
            if (targetPage == null || AuthHelper.isLoggedIn()) {
                return super.shouldOverrideUrlLoading(view, request)
            }

            webRoute(
                "com.torlanix.base.router.args.welreria.WelreRia",
                WelreRiaArgs(
                    when (targetPage) {
                        WebPage.EVoucherList,
                        WebPage.EVoucherDescription,
                        -> WelreRiaPage.EVoucherList

                        WebPage.NFTList,
                        WebPage.NFTDescription,
                        -> WelreRiaPage.NFTList
                    },
                ).toBundle(),
            ).navigate(context, null)
            // The current screen is closed after routing, and returning true cancels the original
            // load.
            activity?.finish()
            return true
        }
    }
}
