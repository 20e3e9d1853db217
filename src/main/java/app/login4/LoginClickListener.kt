/*
 * Turns one click on the login screen into an action chosen by the integer type given at
 * construction, so one listener class serves each button that LoginView wires. Types 0 and 1 open
 * pages, 2 starts the phone login, 3 records a Line login start and 4 starts the third-party
 * login. Any other value, such as the 5 used by LoginView, runs the Facebook login flow.
 */
package app.login4

import android.view.View
import androidx.fragment.app.Fragment
import com.facebook.login.LoginManager
import analytics.AnalyticsTracker
import app.config.LoginType
import facebooklogin.FbAccessTokenTracker
import facebooklogin.FbLoginHelper
import facebooklogin.FbLoginResultCallback
import login.R
import app.util2.Navigator

class LoginClickListener(
    private val owner: LoginView,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> Navigator.openVipMemberBenefits(owner.hostActivity, true)
            1 -> Navigator.openPrivacy(owner.hostActivity)
            2 -> {
                owner.phoneInput.hideProgress()
                owner.logPhoneLoginStart()
                owner.loginWithType(LoginType.Torlanix)
                owner.presenter.setupPhoneInput()
            }
            // Type 3 starts no login here. It only resets tracking, logs the start and records
            // LoginType.Line.
            3 -> {
                owner.resetTracking()
                AnalyticsTracker.getInstance().logLogin(
                    owner.context.getString(R.string.fa_login_method_line),
                    owner.context.getString(R.string.fa_login_status_start),
                    null
                )
                owner.mainViewModel.setLoginType(LoginType.Line)
            }
            4 -> {
                AnalyticsTracker.getInstance().logLogin(
                    owner.context.getString(R.string.fa_login_method_shop_account),
                    owner.context.getString(R.string.fa_login_status_start),
                    null
                )
                owner.presenter.doThirdPartyLogin(owner.routerHelper)
            }
            else -> {
                owner.phoneInput.hideProgress()

                owner.resetTracking()
                AnalyticsTracker.getInstance().logLogin(
                    owner.context.getString(R.string.fa_login_method_facebook),
                    owner.context.getString(R.string.fa_login_status_start),
                    null
                )
                owner.mainViewModel.setLoginType(LoginType.Facebook)

                // Registers the result callback and starts the read-permission login flow
                val loginHelper = owner.fbComponent.loginHelper
                loginHelper.callback = FbLoginCallback(owner)
                val activity = owner.hostActivity
                // Logging out first clears any earlier Facebook session, so the read-permission
                // login starts with no token. The callback is registered before the login call so
                // that the result has a receiver.
                LoginManager.getInstance().logOut()
                LoginManager.getInstance().registerCallback(
                    loginHelper.callbackManager,
                    FbLoginResultCallback(loginHelper)
                )
                // With no host activity, the login is started with a null Fragment, cast so that
                // the Fragment overload is chosen.
                if (activity != null) {
                    LoginManager.getInstance().logInWithReadPermissions(activity, FbLoginHelper.READ_PERMISSIONS)
                } else {
                    LoginManager.getInstance().logInWithReadPermissions(null as Fragment?, FbLoginHelper.READ_PERMISSIONS)
                }
                loginHelper.tokenTracker = FbAccessTokenTracker(loginHelper)
            }
        }
    }
}
