package checksum

import app.config2.ReferralStore
import app.login.LoginType

/**
 * The verification code (checksum) screen as its presenter drives it.
 */
interface LoginChecksumView {
    fun showLoginStatusDialog(message: String, loginStatus: LoginType, loginSettings: ReferralStore?)
    fun showCouponBindingSuccessDialog(loginStatus: LoginType, loginSettings: ReferralStore?)
    fun showCyteroBindingEmptyDialog(loginStatus: LoginType, loginSettings: ReferralStore?)
    /** The entered code was refused: the field shakes, then the message shows. */
    fun showMessageAfterAnimation(msg: String)
    fun showErrorMessage(msg: String)
    /** The message's OK goes back to the login screen. */
    fun showToastMessage(msg: String)
    fun navigateToRegister()
    fun navigateToLoginMain()
    fun showDialOvertimeDialog()
    fun showSmsOvertimeDialog()
    fun startResendTimer()
    fun stopResendTimer()
    fun cancelDialVerify()
    fun resumeDialVerify()
    fun refreshOvertimeState()
    fun showDialogWithMessage(msg: String)
    fun showMessageDialog(msg: String)
    fun dismissLoading()
}
