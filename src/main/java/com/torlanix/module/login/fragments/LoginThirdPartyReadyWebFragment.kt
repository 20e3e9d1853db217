/*
 * Loads the url from its route args into a web view and watches each navigation for a third-party
 * OAuth success redirect. When a url contains the redirect path and a non-empty access_token
 * value, it stores the token as the ClientFacade tag, finishes the host activity and posts a
 * sticky ThirdPartyLoginEvent. isChecked also reports true while the current page is on that
 * redirect path.
 */
package com.torlanix.module.login.fragments

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torlanix.module.login.models.ThirdPartyLoginEvent
import com.torlanix.nineyirouter.routeargs.argsgen.LoginThirdPartyReadyWebFragmentArgs
import com.torlanix.web.WebViewContentActivity
import com.torlanix.web.WebViewWithControlsFragment
import app.res2.BottomNavigationHelper
import de.greenrobot.event.EventBus
import navigation.LazyFragmentArgs
import app.coupon.detail2.ClientFacade

class LoginThirdPartyReadyWebFragment : WebViewWithControlsFragment() {

    private val args: LoginThirdPartyReadyWebFragmentArgs by LazyFragmentArgs(
        LoginThirdPartyReadyWebFragmentArgs::class
    ) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun createWebViewClient(): WebViewClient {
        return OAuthRedirectWebViewClient()
    }

    override fun isChecked(): Boolean {
        // Each nullable url read is checked before use; if any check fails, the result comes from
        // the parent class.
        return if (webView != null && webView!!.url != null && webView!!.url!!.contains(REDIRECT_URL)) {
            true
        } else super.isChecked()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        BottomNavigationHelper.updateVisibility(activity, false)

        (activity as? WebViewContentActivity)?.setupActionBarConfigurator()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading args here throws IllegalStateException when the fragment has no arguments
        // bundle.
        this.url = args.url
    }

    inner class OAuthRedirectWebViewClient : InAppWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.contains(REDIRECT_URL)) {
                if (url.contains(KEY_ACCESS_TOKEN)) {
                    // Takes the value of the access_token query parameter
                    val accessToken = url.split("&")
                        .find { it.contains(KEY_ACCESS_TOKEN) }
                        ?.split("=")
                        ?.takeIf { it.size == 2 }
                        ?.get(1)
                        .orEmpty()
                    if (accessToken.isNotEmpty()) {
                        ClientFacade.getInstance().tag = accessToken
                        activity!!.finish()
                        // Posted sticky, so subscribers that register after this point still
                        // receive the event.
                        EventBus.getDefault().postSticky(ThirdPartyLoginEvent())
                    }
                }
            }
            // Always returns the parent's result, even after a token has been taken.
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    companion object {
        private const val REDIRECT_URL = "/v2/Login/ThirdpartyOAuthSuccess"
        private const val KEY_ACCESS_TOKEN = "access_token"
    }
}
