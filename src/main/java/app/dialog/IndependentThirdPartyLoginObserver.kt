/*
 * Routes LiveData values from the independent third-party login web screen to a dialog, analytics,
 * the member login handler or the view model, picking the action by the type fixed at
 * construction. Each branch casts the untyped value, so an observer must only watch a source of
 * the matching type or the cast throws. Type 3 and the fallback branch share
 * mainViewModel.isFbChecked, which decides whether a later success value logs analytics.
 */
package app.dialog

import androidx.lifecycle.Observer
import com.torlanix.module.login.fragments.IndependentThirdPartyLoginWebFragment
import app.login5.AfterLoginInfo
import app.config.AppConfig
import app.coupon.detail2.CouponPresenter
import app.login3.MemberLoginHandler
import app.resources.StringIds
import analytics.AnalyticsTracker
import dialogs.DialogHelper

class IndependentThirdPartyLoginObserver(
    private val fragment: IndependentThirdPartyLoginWebFragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                value as String?
                if (value != null) {
                    // The button runs loadThirdPartyAuth and then dismisses; its type 1 takes the
                    // same steps as type 0 in DialogCancelListener.
                    DialogHelper.showDialog(
                        fragment.context,
                        "",
                        value,
                        DialogCancelListener(
                            IndependentThirdPartyLoginCallback(fragment),
                            1
                        ),
                        null
                    )
                }
            }
            1 -> {
                value as Boolean?
                if (value == true) {
                    // Only an explicit true logs, tagged with sourceKey; a detached fragment
                    // passes null strings here.
                    AnalyticsTracker.instance.logSignUp(
                        fragment.context?.getString(StringIds.fa_login_method_shop_account),
                        fragment.context?.getString(StringIds.fa_login_status_finish),
                        null,
                        fragment.sourceKey
                    )
                    AnalyticsTracker.instance.logRegistration(fragment.context, fragment.sourceKey)
                }
            }
            2 -> {
                value as AfterLoginInfo?
                if (value != null) {
                    // Unlike the auth-token observer, the handler gets a context rather than an
                    // activity; requireContext throws if the fragment is detached.
                    val context = fragment.requireContext()
                    val compositeDisposableHelper = fragment.mCompositeDisposableHelper
                    MemberLoginHandler(context, AppConfig.getMaxCount(), compositeDisposableHelper).handleLoginStatus(value.status, value.refereeInfo, fragment.sourceKey)
                }
            }
            3 -> {
                value as Boolean?
                if (value != null) {
                    fragment.mainViewModel.isFbChecked = value
                }
            }
            else -> {
                // Every type other than 0 to 3 lands here; fragment.getString throws if the
                // fragment is detached.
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
