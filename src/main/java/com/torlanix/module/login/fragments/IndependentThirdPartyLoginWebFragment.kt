/*
 * Shows the shop's third-party login page in a web view and turns the access token in its redirect
 * into a member login. onCreateView observes four view model events plus the shared
 * MainViewModel's login event, each through IndependentThirdPartyLoginObserver with its own index.
 * Once the activity exists, loadThirdPartyAuth sends two requests: one for the shop's third-party
 * toggles, handed to IndependentThirdPartyLoginSettingObserver, and one for the shop's auth URL,
 * which is stored and loaded. AccessTokenWebViewClient catches a redirect that carries
 * access_token; if that login fails, loadThirdPartyAuth runs again.
 */
package com.torlanix.module.login.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import app.config.AppConfig
import app.config2.ReferralStore
import app.dialog.IndependentThirdPartyLoginObserver
import app.dialog.IndependentThirdPartyLoginSettingObserver
import app.login5.ThirdPartyLoginRepo
import app.login5.ThirdPartyToggleMapper
import app.resources2.MainViewModel
import app.rx.FlowableWrapper
import com.torlanix.graphql.api.login.Android_thirdPartyTogglesQuery
import com.torlanix.nineyirouter.routeargs.argsgen.IndependentThirdPartyLoginWebFragmentArgs
import com.torlanix.nineyirouter.routeargs.argsgen.LoginMainActivityArgs
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.web.WebViewWithControlsFragment
import coupon.ticket.store.DisposableHolder
import coupon.ticket.store.Subscribers
import db.ThirdPartyLoginFlowViewModel
import db.ThirdPartyLoginViewModelFactory
import navigation.LazyFragmentArgs

/**
 * The shop's own (third-party) login page: either the shop's single sign-on app, when the shop
 * enables it, or its login web page; the access token it returns logs the member in.
 */
class IndependentThirdPartyLoginWebFragment : WebViewWithControlsFragment() {

    /**
     * Holds both requests' subscriptions and is passed to the view model's factory, so clearing it
     * in onDestroy disposes all of them.
     */
    @JvmField
    val mCompositeDisposableHelper = DisposableHolder()

    /**
     * The arguments are read only when first used, through requireArguments.
     */
    val argsLazy = LazyFragmentArgs(IndependentThirdPartyLoginWebFragmentArgs::class) { requireArguments() }

    /**
     * The id the login's analytics events carry.
     */
    val sourceKey: String = AnalyticsTracker.getInstance().uniqueId

    lateinit var mainViewModel: MainViewModel

    /**
     * Scoped to this fragment; the factory gives the view model the same disposable holder.
     */
    private val viewModel: ThirdPartyLoginFlowViewModel by viewModels {
        ThirdPartyLoginViewModelFactory(ThirdPartyLoginRepo(), mCompositeDisposableHelper)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each observer gets this fragment and a distinct index, one per LiveData observed here: 0
        // errors, 1 new registration, 2 login success, 3 third-party new registration, 4 the
        // activity's login event.
        viewModel.errorMessage.observe(viewLifecycleOwner, IndependentThirdPartyLoginObserver(this, 0))
        viewModel.newRegisteredEvent.observe(viewLifecycleOwner, IndependentThirdPartyLoginObserver(this, 1))
        viewModel.loginSuccessEvent.observe(viewLifecycleOwner, IndependentThirdPartyLoginObserver(this, 2))
        viewModel.thirdPartyNewRegistered.observe(viewLifecycleOwner, IndependentThirdPartyLoginObserver(this, 3))
        // Taken from the activity's ViewModelProvider, so it is the instance LoginMainActivity
        // created with its factory and shares with the other login screens.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        mainViewModel.loginEvent.observe(viewLifecycleOwner, IndependentThirdPartyLoginObserver(this, 4))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the activity exists; webView is still read null-safely when the URL arrives.
        loadThirdPartyAuth()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCompositeDisposableHelper.disposables.clear()
    }

    /**
     * Replaces the base class's client, so that every navigation passes through the token check.
     */
    override fun createWebViewClient(): WebViewClient = AccessTokenWebViewClient()

    /**
     * Opens the sign-on app when the shop enables it (IndependentThirdPartyLoginSettingObserver),
     * and the shop's login page in this web view.
     */
    fun loadThirdPartyAuth() {
        val context = requireContext()
        // The response data is non-null asserted, so a response without data throws inside map.
        // That error reaches onErrorReturn, which maps it with mode 1. Either way, the settings
        // observer receives a value.
        mCompositeDisposableHelper.disposables.add(
            FlowableWrapper.wrap(TorlaNixApiClient.callDefaultApi(Android_thirdPartyTogglesQuery(AppConfig.getShopId())))
                .map { ThirdPartyToggleMapper(context, 0).apply(it.data!!) }
                .onErrorReturn { ThirdPartyToggleMapper(context, 1).apply(it) }
                .subscribeWith(IndependentThirdPartyLoginSettingObserver(this))
        )
        // Asks for the auth info for the "Mobile" platform. A returned URL is stored in url, which
        // launchThirdPartyAuth reads, and loaded; a missing URL leaves the page as it was.
        mCompositeDisposableHelper.disposables.add(
            FlowableWrapper.wrap(TorlaNixApiClient.webApiService.getShopThirdpartyAuthInfo(AppConfig.getShopId(), "Mobile"))
                .subscribeWith(Subscribers.createSubscriber { root ->
                    root.data?.thirdPartyAuthUrl?.let {
                        url = it
                        webView?.loadUrl(it)
                    }
                })
        )
    }

    /**
     * Opens the shop's sign-on app with the page it should return to.
     */
    fun launchThirdPartyAuth(args: LoginMainActivityArgs) {
        // Prefers the redirect URL from the args, then the stored auth URL; with neither, nothing
        // is opened.
        val authUrl = args.redirectUrl ?: url ?: return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(authUrl)))
    }

    /**
     * Logs in with the access token the login page redirects with; a failed login shows the page
     * again.
     */
    inner class AccessTokenWebViewClient : InAppWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Any URL with a non-empty access_token parameter counts as the login result. For
            // example, a redirect ending in "?access_token=abc" logs in with "abc", and returning
            // true keeps the web view from loading that URL.
            val accessToken = Uri.parse(url).getQueryParameter("access_token")
            if (!accessToken.isNullOrEmpty()) {
                // Referral info is passed when there is any; the lambda reloads the toggles and
                // the login page after a failed login.
                viewModel.doThirdPartyLogin(accessToken, ReferralStore(view.context).ifHasInfo()) {
                    loadThirdPartyAuth()
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
