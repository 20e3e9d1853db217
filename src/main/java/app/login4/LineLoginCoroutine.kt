package app.login4

import auth.LoginInfo
import errorhandling.handleError
import app.login.LoginType

suspend fun LoginMainPresenter.lineLoginCoroutine(
    fromClick: Boolean,
    token: String,
    loginInfo: LoginInfo,
) {
    try {
        val loginReturnResult = repository.doLineLogin(token, loginInfo)
        // Unlisted codes do nothing here, but the finally block always hides loading, even after
        // navigating.
        when (loginReturnResult.returnCode) {
            "API3341" -> {
                navigator.navigate(LoginType.LineLogin, loginInfo, extra)
            }
            "API3340" -> {
                view.hideLoading()
                // A null message skips the dialog, leaving only hidden loading.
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
        view.hideLoading()
    }
}
