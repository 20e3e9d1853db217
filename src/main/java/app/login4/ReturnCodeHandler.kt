/*
 * Maps a password-login return code to a view action. Some codes open phone verification for a
 * password reset with the stored account, channel and password. Others show the server message.
 */
package app.login4

import account.AccountAction
import com.torlanix.data.model.login.LoginReturnCode

class ReturnCodeHandler(
    private val presenter: LoginMainPresenter,
    private val account: String,
    private val channel: Int,
    private val password: String
) : (LoginReturnCode) -> Unit {
    override fun invoke(
        loginReturnCode: LoginReturnCode
    ) {
        // API3152 and any code not listed do nothing. API3001 and API3154 differ only in the sixth
        // openPhoneVerify argument, false versus true.
        when (loginReturnCode.ReturnCode) {
            "API3001" -> {
                presenter.view.openPhoneVerify(account, channel, password, AccountAction.ResetPassword, true, false, "", true)
            }
            "API3155" -> {
                presenter.view.showMessage(loginReturnCode.Message)
            }
            "API3152" -> Unit
            "API3154" -> {
                presenter.view.openPhoneVerify(account, channel, password, AccountAction.ResetPassword, true, true, "", true)
            }
            "API3159" -> {
                presenter.view.showMessage(loginReturnCode.Message)
            }
        }
    }
}
