/*
 * Runs a Facebook token login through the repository and acts on the return code. API3141 hands
 * off to the after-login helper, and API3149 shows the server message.
 */
package app.login4

import app.config2.ReferralStore as LoginInfo
import coupon.ticket.store.handleError
import app.login.LoginType

suspend fun LoginMainPresenter.facebookLoginCoroutine(
    fromClick: Boolean,
    token: String,
    loginInfo: LoginInfo?,
) {
    try {
        val loginReturnCode = repo.doFacebookLogin(token, loginInfo)
        if (loginReturnCode?.ReturnCode == "API3141") {
            afterLoginHelper.handleLoginStatus(LoginType.FacebookLogin, loginInfo, regionCode)
        } else if (loginReturnCode?.ReturnCode == "API3149") {
            view.hideProgress()
            view.showMessage(loginReturnCode.Message)
        }
    } catch (throwable: Throwable) {
        // Errors reach the user only for click-started logins. The finally block hides progress on
        // every outcome, including codes or a null result that no branch handles.
        if (fromClick) {
            throwable.handleError()
        }
    } finally {
        view.hideProgress()
    }
}
