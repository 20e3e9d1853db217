/*
 * Routes LiveData values from the auth-token login screen to a dialog, analytics, the member login
 * handler or the view model, picking the action by the type fixed at construction. Each branch
 * casts the untyped value, so an observer must only watch a source of the matching type or the
 * cast throws. Type 3 and the fallback branch share mainViewModel.isFbChecked: the flag type 3
 * stores decides whether a later success value in the fallback logs analytics.
 */
package app.dialog

import androidx.lifecycle.Observer
import com.torlanix.module.login.fragments.AuthTokenLoginFragment
import app.login5.AfterLoginInfo
import app.config.AppConfig
import app.coupon.detail2.CouponPresenter
import app.login3.MemberLoginHandler
import app.resources.StringIds
import analytics.AnalyticsTracker
import dialogs.DialogHelper

class AuthTokenLoginObserver(
    private val fragment: AuthTokenLoginFragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                value as String?
                if (value != null) {
                    // Shows the message with an empty title; its button runs
                    // navigateToThirdPartyLogin and then dismisses the dialog.
                    DialogHelper.showDialog(
                        fragment.context,
                        "",
                        value,
                        DialogCancelListener(
                            AuthTokenLoginCallback(fragment),
                            0
                        ),
                        null
                    )
                }
            }
            1 -> {
                value as Boolean?
                if (value == true) {
                    // Only an explicit true logs; false and null are ignored, and a detached
                    // fragment passes null strings here.
                    AnalyticsTracker.instance.logSignUp(
                        fragment.context?.getString(StringIds.fa_login_method_shop_account),
                        fragment.context?.getString(StringIds.fa_login_status_finish),
                        null,
                        fragment.versionName
                    )
                    AnalyticsTracker.instance.logRegistration(fragment.context, fragment.versionName)
                }
            }
            2 -> {
                value as AfterLoginInfo?
                if (value != null) {
                    val activity = fragment.requireActivity()
                    val compositeDisposableHelper = fragment.compositeDisposableHelper
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the value arrives.
                    MemberLoginHandler(activity, AppConfig.getMaxCount(), compositeDisposableHelper).handleLoginStatus(value.status, value.refereeInfo, fragment.versionName)
                }
            }
            3 -> {
                value as Boolean?
                if (value != null) {
                    fragment.mainViewModel.isFbChecked = value
                }
            }
            else -> {
                // Every type other than 0 to 3 lands here; unlike type 1, fragment.getString
                // throws if the fragment is detached.
                value as Boolean?
                if (value == true) {
                    if (!fragment.mainViewModel.isFbChecked) {
                        val currentTimeSecond = CouponPresenter.getInstance().thirdTimeSeconds
                        AnalyticsTracker.instance.logLogin(
                            fragment.getString(StringIds.fa_login_method_shop_account),
                            fragment.getString(StringIds.fa_login_status_finish),
                            currentTimeSecond
                        )
                        AnalyticsTracker.instance.logFacebookLogin(fragment.context)
                    }
                    // Runs on every true value, whether or not the analytics calls above ran.
                    fragment.mainViewModel.onLoginSuccess()
                }
            }
        }
    }
}
