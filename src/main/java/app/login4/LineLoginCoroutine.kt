/*
 * Runs a Line token login through the repository and routes the return code to after-login
 * handling or a message. Failures are reported only when the user started the login.
 */
package app.login4

import app.config2.ReferralStore as LoginInfo
import coupon.ticket.store.handleError
import app.login.LoginType

suspend fun LoginMainPresenter.lineLoginCoroutine(
    fromClick: Boolean,
    token: String,
    loginInfo: LoginInfo?,
) {
    try {
        val loginReturnResult = repo.doLineLogin(token, loginInfo)
        when (loginReturnResult.returnCode) {
            "API3341" -> {
                afterLoginHelper.handleLoginStatus(LoginType.LineLogin, loginInfo, regionCode)
            }
            "API3340" -> {
                view.hideProgress()
                // The message is nullable here, so API3340 with no message only hides progress.
                loginReturnResult.message?.let {
                    view.showMessage(it)
                }
            }
            else -> {}
        }
    } catch (throwable: Throwable) {
        if (fromClick) {
            throwable.handleError()
        }
    } finally {
        // Runs after success, after any return code, and after a failure, so progress is hidden in
        // every case.
        view.hideProgress()
    }
}
