package com.torlanix.module.login.fragments

import android.app.ProgressDialog
import android.content.Context
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import app.coupon.detail2.CouponPresenter
import app.coupon.detail2.PhoneShareprefsHelper
import app.login.record.LoginRecord
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.nineyirouter.RouteMeta
import coupon.ticket.store.DisposableHolder
import login.LoginManager2

/**
 * Base of the screens shown in the login activity's content frame: keeps the host activity, the
 * screen's subscriptions and progress dialog, and opens the next login screen in the same frame.
 */
abstract class AbstractLoginFragment : ActionBarFragment() {

    /**
     * The login activity; set when the fragment is attached.
     */
    lateinit var hostActivity: FragmentActivity

    /**
     * The screen's Rx subscriptions, disposed with the fragment.
     */
    @JvmField
    val mCompositeDisposableHelper = DisposableHolder()

    /**
     * The timers that analytics read to report how long a login took.
     */
    val couponPresenter: CouponPresenter
        get() = CouponPresenter.getInstance()

    /**
     * The login session's progress, shared by the login screens.
     */
    val phoneShareprefsHelper: PhoneShareprefsHelper
        get() = PhoneShareprefsHelper.getInstance()

    /**
     * Holds the LINE login handler while a LINE login started from this screen runs.
     */
    val loginHandlerHolder = LoginHandlerHolder()

    val progressDialog: ProgressDialog by lazy { ProgressDialog(hostActivity) }

    /**
     * Where the login that this screen belongs to was started from, for analytics; null when
     * unknown.
     */
    var loginEntry: String? = null

    private val startMillis = SystemClock.elapsedRealtime()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentActivity) {
            hostActivity = context
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCompositeDisposableHelper.disposables.clear()
    }

    fun requireHostActivity(): FragmentActivity = hostActivity

    /**
     * Makes [routeMeta] open its screen in the login activity's content frame.
     */
    fun prepareRoute(routeMeta: RouteMeta) {
        routeMeta.withInfo { addResultAction(ContentFrameConfigurer) }
    }

    /**
     * Measures the login from when this screen was created.
     */
    fun loginTimer(): LoginStopwatch = LoginStopwatch(startMillis)

    /**
     * Where the account and country code of the member who logged in are kept.
     */
    fun loginDataStore(): LoginManager2 = LoginManager2(hostActivity)

    /**
     * A login's duration from [startMillis] (elapsed-realtime milliseconds) to now.
     */
    class LoginStopwatch(private val startMillis: Long) {
        val record: LoginRecord
            get() = LoginRecord(startMillis, SystemClock.elapsedRealtime())

        /**
         * Whole seconds since the start.
         */
        fun elapsedTime(): Long = record.durationMillis() / 1000
    }

    /**
     * The LINE SDK's login handler for this screen, if a LINE login runs.
     */
    class LoginHandlerHolder {
        var lineLoginHandler: LineLoginHandler? = null
    }

    interface LineLoginHandler {
        fun handleActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?)
        fun release()
    }
}
