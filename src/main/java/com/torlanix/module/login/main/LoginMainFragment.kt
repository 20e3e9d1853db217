/*
 * Runs the main login screen. onAttach takes ids and components from the login component, and
 * onCreateView builds a LoginView from them, the activity-scoped view model and a new LINE
 * LoginDelegate, then attaches the view's recaptcha client to the host activity. Between onStart
 * and onStop the fragment is registered on EventBus and passes each ThirdPartyLoginEvent to the
 * view. Activity results go either to the delegate or to the LINE handler, as the view model
 * decides. onStart saves the window's soft input mode before forcing the keyboard hidden, and
 * onPause puts the saved mode back.
 */
package com.torlanix.module.login.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import com.linecorp.linesdk.LoginDelegate
import com.torlanix.module.login.fragments.AbstractLoginFragment
import com.torlanix.module.login.models.ThirdPartyLoginEvent
import app.login2.LoginComponentHolder
import app.config.AppConfig
import androidx.core.view.forEach
import app.coupon.detail2.CouponDetailPresenter
import de.greenrobot.event.EventBus
import facebooklogin.FbComponent
import app.res2.IdManager
import app.livedata.TaggedObserver
import app.resources2.MainViewModel as LoginMainActivityViewModel
import loginmodule.R
import app.login4.LoginView

class LoginMainFragment : AbstractLoginFragment() {

    /**
     * Exposed as a plain Java field; holds DEFAULT_FLAG (0) until onAttach copies the component's
     * maxCount into it.
     */
    @kotlin.jvm.JvmField
    var appId = DEFAULT_FLAG
    private lateinit var mVersionName: String
    private lateinit var mIdManager: IdManager
    private lateinit var mFbComponent: FbComponent
    /**
     * Holds the window's soft input mode as read in onStart, so onPause can restore it; it stays 0
     * until the first onStart.
     */
    private var savedSoftInputMode = 0
    lateinit var loginMainView: LoginView
    private lateinit var loginDelegate: LoginDelegate
    private lateinit var mainViewModel: LoginMainActivityViewModel

    public override fun onAttach(context: Context) {
        val component = LoginComponentHolder.getLoginComponent()
        appId = component.maxCount
        mVersionName = component.baseUrl
        mIdManager = component.idManager
        mFbComponent = component.fbComponent
        super.onAttach(context)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (!AppConfig.isMenuRefreshDisabled()) {
            // The menu's actions show again, as a login screen before this one may have hidden
            // them.
            menu.forEach { it.isVisible = true }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.login_main_view, container, false)
        // Scoped to the activity, so this is the same instance LoginPasswordFragment fetches when
        // both are hosted by the same activity.
        mainViewModel = ViewModelProvider(requireActivity()).get(LoginMainActivityViewModel::class.java)
        loginDelegate = LoginDelegate.Factory.create()
        // CouponDetailPresenter.instance!! throws NullPointerException if that instance has not
        // been set before the view is created.
        loginMainView = LoginView(
            appId, mVersionName, view,
            this, hostActivity,
            couponPresenter,
            CouponDetailPresenter.instance!!,
            phoneShareprefsHelper,
            mIdManager, mFbComponent,
            loginDelegate,
            mainViewModel)

        loginMainView.presenter.repo.recaptchaClient.attach(loginMainView.hostActivity)
        // Bound to the view lifecycle, so the observer stops with each view and is added again for
        // the next one.
        mainViewModel.loginEvent.observe(viewLifecycleOwner, TaggedObserver(this))

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both calls rely on onCreateView having run; loginMainView is lateinit and throws if the
        // view was never built.
        loginHandlerHolder.lineLoginHandler?.release()
        loginMainView.presenter.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The recaptcha client attached to the host activity in onCreateView is released with the
        // view, so each new view attaches it again.
        loginMainView.presenter.repo.recaptchaClient.detach()
    }

    fun mainViewModel(): LoginMainActivityViewModel = mainViewModel

    /**
     * EventBus runs this method on the main thread; it is reached only while the fragment is
     * registered, between onStart and onStop.
     */
    fun onEventMainThread(event: ThirdPartyLoginEvent?) {
        // The event is posted sticky; it is removed once handled, so a later onStart does not
        // sign in again.
        EventBus.getDefault().removeStickyEvent(ThirdPartyLoginEvent::class.java)
        loginMainView.onEventThirdPartyLogin(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For a LINE login the result goes to the LoginDelegate created in onCreateView; otherwise
        // it goes to the LINE handler, and is dropped if that handler is null.
        if (mainViewModel.isLineLogin()) {
            loginDelegate.onActivityResult(requestCode, resultCode, data)
        } else {
            loginHandlerHolder.lineLoginHandler?.handleActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPause() {
        super.onPause()
        requireActivity().window.setSoftInputMode(savedSoftInputMode)
        // Pending subscriptions and the typed phone number are cleared on each pause, so returning
        // to the screen starts with an empty input.
        loginMainView.authStore.disposables.clear()
        loginMainView.phoneInput.clear()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance().logViewPage(getString(R.string.fa_login), null, null, false)
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onStart() {
        super.onStart()
        // Read before it is overwritten on the next line; reading it after would save the forced
        // hidden mode instead.
        savedSoftInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Sticky registration also delivers a ThirdPartyLoginEvent that was posted before this
        // call, such as one posted while the fragment was stopped.
        EventBus.getDefault().registerSticky(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
