package com.torlanix.module.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.brivanor.BrivaNorStore
import app.coupon.detail2.ClientFacade
import app.coupon.detail2.PhoneShareprefsHelper
import app.favorite.model.FavoriteItem
import app.livedata.TaggedObserver
import app.login.socialsignin.SocialSignInViewModelFactory
import app.login2.LoginComponentHolder
import app.login3.TrackerService
import analytics.AnalyticsTracker
import app.resource.StringResources
import app.resources.StringIds
import app.resources.ViewIds
import app.resources2.MainViewModel
import app.resources2.ToolbarController
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.module.login.fragments.ContentFrameConfigurer
import com.torlanix.nineyirouter.routeargs.argsgen.LoginMainActivityArgs
import login.LoginManager2
import route.NyRouter

/**
 * Hosts the login screens: a toolbar, the content frame the login routes open in, and a progress
 * view. When the member has logged in it goes on to the route it was opened for, or closes.
 */
class LoginMainActivity : AppCompatActivity(), TrackerService {

    @JvmField
    var mToolbar: Toolbar? = null

    @JvmField
    var mLogoRes = 0

    @JvmField
    var mProgressView: View? = null

    @JvmField
    var mFirstStartTime = 0L

    @JvmField
    var mSecondStartTime = 0L

    lateinit var mainViewModel: MainViewModel

    private var trackingTag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = Toolbar(this)
        val content = FrameLayout(this).apply { id = ViewIds.id_login_conetnt_frame }
        val progress = ProgressBar(this).apply { visibility = View.GONE }
        val frame = FrameLayout(this).apply {
            addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(progress, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(frame, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        mToolbar = toolbar
        mProgressView = progress
        setSupportActionBar(toolbar)
        mLogoRes = LoginComponentHolder.getLoginComponent().logoRes
        ToolbarController(this).showCloseIcon()
        toolbar.setNavigationOnClickListener { finish() }

        // The login screens get this instance through ViewModelProvider(activity).
        mainViewModel = ViewModelProvider(
            this,
            SocialSignInViewModelFactory(PhoneShareprefsHelper(LoginManager2(this)))
        ).get(MainViewModel::class.java)
        mainViewModel.loginStatus.observe(this, TaggedObserver(this))
        ClientFacade.getInstance().service = this
        mFirstStartTime = System.currentTimeMillis()

        if (savedInstanceState == null) {
            val args = try {
                LoginMainActivityArgs.fromBundle(intent.extras ?: Bundle())
            } catch (e: IllegalArgumentException) {
                LoginMainActivityArgs()
            }
            // An auth token handed to the app (third-party SSO) logs in with it; otherwise the
            // phone login screen opens.
            val route = if (args.authToken.isNullOrEmpty()) {
                NyRouter.build(StringResources.routingLoginMainFragment)
            } else {
                NyRouter.build(StringResources.routingAuthTokenLoginFragment)
                    .withBundle {
                        Bundle().apply {
                            putString("authToken", args.authToken)
                            putString("redirectUrl", args.redirectUrl.orEmpty())
                        }
                    }
            }
            route.withInfo { addResultAction(ContentFrameConfigurer) }.navigate(this, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ClientFacade.getInstance().service === this) {
            ClientFacade.getInstance().service = null
        }
    }

    fun loginRouter(): LoginRouter = LoginRouter

    /**
     * Where a finished login goes when no route was asked for: back to the screen that opened the
     * login.
     */
    object LoginRouter {
        fun openDefault(activity: Activity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    // What the login flow hands its host (ClientFacade.service).

    /**
     * A new login replaces the previous member's stored data, so nothing is cleared first.
     */
    override fun onLogout(context: Context) = Unit

    override fun updateVipData(vipMemberDataRoot: VipMemberDataRoot) {
        BrivaNorStore(this).saveVipMemberData(vipMemberDataRoot)
    }

    /**
     * The favourites are merged on the server (mergeMemberFavorites) and read from it again.
     */
    override fun setFavorites(favorites: List<FavoriteItem>) = Unit

    /**
     * This host keeps no offline (guest) data of its own.
     */
    override fun clearOffline() = Unit

    override fun onLoginSuccess() {
        mainViewModel.onLoginSuccess()
    }

    /**
     * A login event, reported with the tag last set.
     */
    override fun trackEvent(eventName: String) {
        AnalyticsTracker.getInstance().trackEvent(getString(StringIds.ga_data_category_login), eventName, trackingTag)
    }

    override fun getState(): Int = LoginManager2(this).loginType.value

    override fun setTag(tag: String) {
        trackingTag = tag
    }

    /**
     * Starts the login's timing again (a new login attempt).
     */
    override fun flush() {
        mFirstStartTime = System.currentTimeMillis()
    }

    companion object {
        /**
         * Read by listeners that only need this class loaded.
         */
        @JvmField
        val classInitMarker = 0
    }
}
