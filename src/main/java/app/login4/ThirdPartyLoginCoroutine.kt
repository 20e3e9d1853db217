/*
 * Runs a third-party token login through the repository. API3251 goes to after-login handling, and
 * API3259 shows the message.
 */
package app.login4

import app.config2.ReferralStore as LoginInfo
import coupon.ticket.store.handleError
import app.login.LoginType

suspend fun LoginMainPresenter.thirdPartyLoginCoroutine(
    fromClick: Boolean,
    token: String,
    loginInfo: LoginInfo?,
) {
    try {
        val loginReturnCode = repo.doThirdPartyLogin(token, loginInfo)
        // A null result, or a code other than the two listed, does nothing.
        loginReturnCode?.let {
            when (it.ReturnCode) {
                "API3251" -> {
                    afterLoginHelper.handleLoginStatus(LoginType.ThirdParty, loginInfo, regionCode)
                }
                "API3259" -> {
                    view.hideProgress()
                    view.showMessage(it.Message)
                }
            }
        }
    } catch (throwable: Throwable) {
        // There is no finally block, so only the API3259 branch hides progress here. Errors are
        // shown only for click-started logins.
        if (fromClick) {
            throwable.handleError()
        }
    }
}
