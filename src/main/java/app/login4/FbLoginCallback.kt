/*
 * Receives the outcomes of a Facebook login for a LoginView. Success stores the component's access
 * token in the view model and asks the presenter for the account's registration status. Cancel and
 * error take the same path: they end the progress session and show one failure dialog.
 */
package app.login4

import android.widget.Toast
import facebooklogin.FbCallbackListener
import login.R

class FbLoginCallback(private val activity: LoginView) : FbCallbackListener {
    override fun onSuccess() {
        activity.mainViewModel.updateToken(activity.fbComponent.accessToken)
        activity.presenter.checkFacebookRegisterStatus(activity.fbComponent.accessToken, activity.routerHelper)
    }

    override fun onCancel() {
        activity.progressBarManager.stopSession()
        activity.showLoginFailedDialog(
            activity.context.getString(
                R.string.user_login_fb_failed_msg_token
            )
        )
    }

    override fun onError() {
        activity.progressBarManager.stopSession()
        activity.showLoginFailedDialog(
            activity.context.getString(
                R.string.user_login_fb_failed_msg_token
            )
        )
    }

    override fun onLoginProcessing() {
        // The processing toast shows only with a non-empty id and a non-null, non-empty access
        // token.
        if (activity.idManager.guid.isNotEmpty() && activity.fbComponent.accessToken != null) {
            if (activity.fbComponent.accessToken.isNotEmpty()) {
                Toast.makeText(
                    activity.context,
                    activity.context.getString(R.string.toast_login_fb_processing),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
