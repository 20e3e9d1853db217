/*
 * Shows the quick checkout payment page in a WebView whose start URL comes from the navigation
 * arguments. On the first resume, and for URLs passed to the client's shouldOverrideUrlLoading,
 * the URL is first offered to a strategy from WebStrategyResolver. The fragment passes itself to
 * that strategy. Its navigateToShoppingCart and onRedirectUrl overrides open the shopping cart and
 * finish the host activity. A page whose URL starts with /Pay/Finish clears the saved promo code
 * and reloads the cart count.
 */
package com.torlanix.module.shoppingcart.ui.melnolor

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import com.torlanix.base.router.args.MelnoLorWebFragmentArgs
import com.torlanix.base.router.args.ShoppingCartActivityArgs
import com.torlanix.views.NyBottomNavigationView
import com.torlanix.web.WebViewContentActivity
import com.torlanix.web.WebViewWithControlsFragment
import app.helpers.ShoppingCartCountHelper
import navigation.LazyFragmentArgs
import listener.PayReadyListener
import app.prefs.PromoCodePrefs
import app.prefs.RetailStorePrefs
import app.resources.ViewIds
import app.route.toShoppingCartRoute
import callero.Router
import common.startsWithIgnoreCase
import payment2.WebStrategyResolver
import java.util.Locale

class MelnoLorWebFragment : WebViewWithControlsFragment(), PayReadyListener {

    private val urlHandler by lazy {
        WebStrategyResolver()
    }

    /**
     * Read lazily, first in onCreate, where missing arguments throw IllegalStateException.
     */
    private val navArgs: MelnoLorWebFragmentArgs by LazyFragmentArgs(MelnoLorWebFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        url = navArgs.extraUrl
        // Hides the bottom navigation for the payment page when the activity has one.
        requireActivity().findViewById<NyBottomNavigationView>(ViewIds.bottom_navigation_view)?.apply {
            visibility = View.GONE
        }
        super.onCreate(savedInstanceState)
    }

    override fun createWebViewClient(): WebViewClient {
        return WebClient()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is changed only when the context is a WebViewContentActivity; otherwise only
        // super runs.
        val activity = context
        if (activity is WebViewContentActivity) {
            activity.updateMenuState(false, true)
            activity.clearNavigationIcon()
        }
    }

    fun onWebViewReset() {

    }

    fun onTitleReceived(title: String?) = Unit

    override fun onResume() {
        // The first resume hides the progress indicator and tries the start URL with a strategy
        // before the base class resumes.
        if (isFirstLoad) {
            hideProgress()
            val webView = webView
            if (webView != null) {
                // isFirstLoad stays true only when no strategy handled the start URL, so the next
                // resume tries again; a null webView also leaves it true.
                isFirstLoad = !tryHandleUrl(webView, navArgs.extraUrl)
            }
        }
        super.onResume()
    }

    override fun navigateToShoppingCart() {
        Router.toShoppingCartRoute(
            args = ShoppingCartActivityArgs(previewType = null)
        ).navigate(requireContext(), null)

        // Finishing the host activity closes the payment page after the cart opens.
        requireActivity().finish()
    }

    override fun onRedirectUrl(url: String) {
        // 門市功能開啟且網址帶有 previewType 參數時，將其值帶回購物車
        val lowerCaseUrl = url.lowercase(Locale.ROOT)
        val uri = lowerCaseUrl.toUri()
        val queryScheme = uri.query
            .orEmpty()
            .let {
                if (it.contains("previewType", ignoreCase = true)) {
                    uri.getQueryParameter("previewtype")
                } else {
                    null
                }
            }.takeIf {
                RetailStorePrefs
                    .getInstance(requireContext())
                    .isLocationStoreEnable2
            }

        Router.toShoppingCartRoute(
            args = ShoppingCartActivityArgs(previewType = queryScheme)
        ).navigate(requireContext(), null)

        requireActivity().finish()
    }

    // 交給對應的處理策略處理網址，處理成功時回傳 true
    fun tryHandleUrl(
        webView: WebView,
        redirectUrl: String
    ): Boolean {
        // Without a matching strategy this returns false, so onResume keeps isFirstLoad and the
        // client defers to its base class.
        val strategy = urlHandler.resolve(this, redirectUrl, null)
            ?: return false
        return try {
            strategy.handle(
                activity,
                this,
                webView,
                redirectUrl
            )
            true
        } catch (ex: Exception) {
            false
        }
    }

    inner class WebClient : InAppWebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            hideProgress()
        }

        override fun onPageStarted(
            view: WebView,
            url: String,
            favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)
            this@MelnoLorWebFragment.apply {
                when {
                    // The check is case-insensitive against the start of the whole URL string.
                    url.startsWithIgnoreCase("/Pay/Finish") -> {
                        PromoCodePrefs(requireContext()).clearPromoCode()
                        ShoppingCartCountHelper.loadCartItemCount(null)
                    }
                }
            }
        }

        @Suppress("RedundantOverride")
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            // A true result, from a strategy or from the base client, stops the WebView from
            // loading the URL itself.
            return (tryHandleUrl(view, url) || super.shouldOverrideUrlLoading(view, url))
        }
    }

}
