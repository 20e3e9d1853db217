/*
 * Shows a waiting screen while a third-party login runs with the auth token from the fragment
 * arguments. In onStart, a blank token routes straight to the third-party login web page.
 * Otherwise it logs a login-start event, marks the login type as third party on the
 * activity-scoped MainViewModel, and hands the token to ThirdPartyLoginFlowViewModel. Results come
 * back through the LiveData observed in onCreateView, each one handled by an
 * AuthTokenLoginObserver with its own number. While the fragment is started, a coroutine animates
 * the waiting text, and onStop cancels it and clears the disposable holder.
 */
package com.torlanix.module.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.config.LoginType
import app.config2.ReferralStore
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.nineyirouter.routeargs.argsgen.AuthTokenLoginFragmentArgs
import app.resources2.MainViewModel
import app.resources2.R
import db.ThirdPartyLoginFlowViewModel
import db.ThirdPartyLoginViewModelFactory
import route.NyRouter
import app.resource.StringResources as RoutePaths
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import coupon.ticket.store.DisposableHolder
import navigation.LazyFragmentArgs
import app.dialog.AuthTokenLoginObserver
import callero.CalleRoConfigurer
import androidx.core.view.forEach
import app.coupon.detail2.CouponPresenter
import analytics.AnalyticsTracker
import app.login5.ThirdPartyLoginRepo

class AuthTokenLoginFragment : ActionBarFragment() {
    /**
     * Handed to the view model factory as well, and onStop clears its disposables each time the
     * fragment stops.
     */
    val compositeDisposableHelper = DisposableHolder()
    /**
     * The lazy block runs once, on first access, and keeps whatever it found, including null if no
     * view existed yet.
     */
    private val waitingTextView by lazy {
        view?.findViewById<TextView>(R.id.independent_login_view_auth_waiting_textview)
    }
    /**
     * Cancelled in onDestroyView, which also ends any coroutine that onStop did not already stop.
     */
    private val scope = MainScope()
    /**
     * Replaced on every onStart so that onStop cancels only the latest animation.
     */
    private var job: Job? = null
    private val ssoRepository by lazy { ThirdPartyLoginRepo() }
    /**
     * Fragment-scoped and built by the factory from the repository and the shared disposable
     * holder.
     */
    private val viewModel: ThirdPartyLoginFlowViewModel by viewModels {
        ThirdPartyLoginViewModelFactory(
            ssoRepository,
            compositeDisposableHelper
        )
    }

    /**
     * Arguments are parsed on first use of value; requireArguments throws if the fragment has
     * none.
     */
    private val argsLazy = LazyFragmentArgs(AuthTokenLoginFragmentArgs::class) { requireArguments() }

    val versionName = AnalyticsTracker.getInstance().uniqueId

    /**
     * Assigned in onCreateView from the activity's provider, so it is shared with the host
     * activity; onStart depends on onCreateView having set it.
     */
    lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the menu items would stay
        // visible.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The waiting screen shows none of the menu's actions.
        menu.forEach { it.isVisible = false }
        setActionBarTitle(getString(R.string.login_sso_waiting_title))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All five observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed; numbers 0 to 4 tell them apart.
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            AuthTokenLoginObserver(this, 0)
        )
        viewModel.newRegisteredEvent.observe(
            viewLifecycleOwner,
            AuthTokenLoginObserver(this, 1)
        )
        viewModel.loginSuccessEvent.observe(
            viewLifecycleOwner,
            AuthTokenLoginObserver(this, 2)
        )
        viewModel.thirdPartyNewRegistered.observe(
            viewLifecycleOwner,
            AuthTokenLoginObserver(this, 3)
        )

        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        mainViewModel.loginEvent.observe(
            viewLifecycleOwner,
            AuthTokenLoginObserver(this, 4)
        )

        return inflater.inflate(R.layout.independent_login_view, container, false)
    }

    override fun onDestroyView() {
        scope.cancel()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Passed to the view model together with the token.
        val referralStore = ReferralStore(requireContext()).ifHasInfo()
        val authToken = argsLazy.value.authToken

        // Blank also covers whitespace, so a token of "  " goes straight to web login and logs no
        // start event.
        if (authToken.isBlank()) {
            navigateToThirdPartyLogin()
        } else {
            // The context may be null when the fragment is detached, and then both analytics
            // strings are null.
            val context = this.context
            val couponPresenter = CouponPresenter.getInstance()
            val firstTimePrizeSeconds = couponPresenter.firstTimeSeconds
            val secondTimePrizeSeconds = couponPresenter.secondTimeSeconds
            AnalyticsTracker.getInstance().logLogin(
                context?.getString(R.string.fa_login_method_shop_account),
                context?.getString(R.string.fa_login_status_start), null
            )
            mainViewModel.setLoginType(LoginType.ThirdParty)

            // The lambda is given to the view model as the way back to web login.
            viewModel.doThirdPartyLogin(authToken, referralStore) {
                navigateToThirdPartyLogin()
            }
        }

        // Launched in both branches, so the waiting text animates even while routing away.
        job = scope.launch {
            animateWaitingText()
        }
    }

    override fun onStop() {
        super.onStop()
        job?.cancel()
        compositeDisposableHelper.disposables.clear()
    }

    fun navigateToThirdPartyLogin() {
        NyRouter.route(RoutePaths.routingIndependentThirdPartyLoginWebFragment).run {
            withInfo(CalleRoConfigurer(null, true))
            withInfo {
                addResultAction(PopReplaceFrameConfigurer)
            }
            navigate(activity, null)
        }
    }

    // Appends zero to three dots to the waiting message, advancing every 500 ms
    private suspend fun animateWaitingText() {
        val baseString = getString(R.string.login_sso_waiting_message)
        var counter = 0

        while (true) {
            // The counter cycles the dots: 0 gives none, 1 gives ".", 3 gives "...", and 4 wraps
            // back to none.
            waitingTextView?.text = baseString + ".".repeat(counter % 4)
            counter++
            delay(500)
        }
    }
}
