/*
 * Pushes each login-button visibility record to the presenter's view. The Facebook button is set
 * straight from its flag. Line login either fetches its channel id or is set up with an empty id.
 * The hint follows both flags.
 */
package app.login4

import com.torlanix.data.model.login.LoginButtonVisibilityData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ButtonVisibilityCollector(
    val presenter: LoginMainPresenter
) : FlowCollector<LoginButtonVisibilityData> {
    override suspend fun emit(value: LoginButtonVisibilityData) {
        presenter.view.setupFbLogin(value.isEnableFaceBookLogin)
        if (value.isEnableLineLogin) {
            // Launched in the presenter scope so emit returns without waiting for the network
            // call; passing true reports fetch errors to the user.
            presenter.scope.launch {
                presenter.lineInfoCoroutine(true)
            }
        } else {
            presenter.view.setupLineLogin("")
        }
        // The hint is shown unless both logins are enabled
        val showLoginSwitcher = value.isEnableFaceBookLogin && value.isEnableLineLogin
        presenter.view.setHiddenHintVisible(!showLoginSwitcher)
    }
}
