package app.login4

import io.reactivex.functions.Action

/**
 * Ends the loading state when a login request finishes, however it ended; [type] tells which
 * request (0 the member status check, 1 the verification code request).
 */
class LoginFinallyAction(
    private val presenter: RegistrationViewModel,
    private val type: Int,
) : Action {
    override fun run() {
        presenter.view.hideProgress()
    }
}
