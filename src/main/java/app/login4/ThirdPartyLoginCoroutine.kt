package app.login4

import auth.LoginInfo
import errorhandling.handleError
import app.login.LoginType

suspend fun LoginMainPresenter.thirdPartyLoginCoroutine(
    fromClick: Boolean,
    token: String,
    loginInfo: LoginInfo,
) {
    try {
        // A null result or an unlisted code leaves loading visible, since this function has no
        // finally block.
        val loginReturnCode = repository.doThirdPartyLogin(token, loginInfo)
        loginReturnCode?.let {
            when (it.ReturnCode) {
                "API3251" -> {
                    navigator.navigate(LoginType.ThirdParty, loginInfo, extra)
                }
                "API3259" -> {
                    view.hideLoading()
                    view.showMessage(it.Message)
                }
            }
        }
    } catch (throwable: Throwable) {
        if (fromClick) {
            throwable.handleError()
        }
    }
}
