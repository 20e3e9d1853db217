package app.login.checksum

import account.LoginProvider
import app.config.LoginType
import app.config2.ReferralStore
import app.coupon.detail2.ClientFacade
import app.login3.MemberLoginHandler
import checksum.LoginChecksumView
import com.torlanix.data.model.login.LoginReturnCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import app.login.LoginType as LoginStatus

/**
 * The verification code (checksum) screen's logic: resends the code and checks the typed one; a
 * checked code opens the set-password screen or, for a social sign-in, logs the member in.
 * [loginType] is how the member signs in (it picks the verification request), [deviceId] the id
 * the login's analytics events carry.
 */
class LoginChecksumPresenter(
    val view: LoginChecksumView,
    val checksumApi: ChecksumApi,
    private val afterLoginHelper: MemberLoginHandler,
    private val clientFacade: ClientFacade,
    loginType: LoginType,
    private val deviceId: String,
) {
    /**
     * The screen's requests run under this job; the screen cancels it when it goes.
     */
    val job: Job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * The running voice-call request of the code, if any.
     */
    var dialVerifyJob: Job? = null

    val loginProvider: LoginProvider = LoginProvider.from(loginType)

    /**
     * The codes refused since the last resend.
     */
    val checksumState = ChecksumState()

    val countryCode: String
        get() = checksumApi.countryCode

    val countryProfileId: Int
        get() = checksumApi.countryProfileId

    val phoneNumber: String
        get() = checksumApi.phoneNumber

    /**
     * The account of the member who logs in: the phone number.
     */
    val account: String
        get() = checksumApi.phoneNumber

    class ChecksumState {
        var failedTimes = 0

        fun reset() {
            failedTimes = 0
        }
    }

    /**
     * API3061 sent; API3062 over the SMS limit; any other code stops the wait and shows its
     * message.
     */
    fun handleResendResult(result: LoginReturnCode) {
        when (result.ReturnCode) {
            "API3061" -> Unit
            "API3062" -> view.showSmsOvertimeDialog()
            else -> resendFailed(result)
        }
    }

    /**
     * API3071 the call is made; API3072 over the call limit.
     */
    fun handleResendVoiceResult(result: LoginReturnCode) {
        when (result.ReturnCode) {
            "API3071" -> Unit
            "API3072" -> view.showDialOvertimeDialog()
            else -> resendFailed(result)
        }
    }

    /**
     * The shop's own account: a checked code (API3051) goes on to set the password, which
     * registers the member or resets the password.
     */
    fun handleVerifyResult(result: LoginReturnCode?) {
        result ?: return
        if (result.ReturnCode == "API3051") {
            clientFacade.flush()
            view.navigateToRegister()
        } else {
            verifyFailed(result)
        }
    }

    fun handleFacebookVerifyResult(result: LoginReturnCode?, referralStore: ReferralStore?) =
        handleSocialVerifyResult(result, LoginStatus.FacebookRegist, referralStore)

    fun handleThirdPartyVerifyResult(result: LoginReturnCode?, referralStore: ReferralStore?) =
        handleSocialVerifyResult(result, LoginStatus.ThirdParty, referralStore)

    fun handleLineVerifyResult(result: LoginReturnCode?, referralStore: ReferralStore?) =
        handleSocialVerifyResult(result, LoginStatus.LineRegist, referralStore)

    /**
     * A social sign-in whose phone is verified is registered and logged in (API3051); API3054
     * also bound the member's e-coupons and API3055 found none to bind. A message from the
     * server is shown before the post-login work starts.
     */
    private fun handleSocialVerifyResult(result: LoginReturnCode?, status: LoginStatus, referralStore: ReferralStore?) {
        result ?: return
        when (result.ReturnCode) {
            "API3051" -> if (result.Message.isNullOrEmpty()) {
                afterLoginHelper.handleLoginStatus(status, referralStore, deviceId)
            } else {
                view.showLoginStatusDialog(result.Message, status, referralStore)
            }
            "API3054" -> view.showCouponBindingSuccessDialog(status, referralStore)
            "API3055" -> view.showCyteroBindingEmptyDialog(status, referralStore)
            else -> verifyFailed(result)
        }
    }

    /**
     * API3052 the code is wrong; API3053 it expired, so the login starts again; others show
     * their message.
     */
    private fun verifyFailed(result: LoginReturnCode) {
        val message = result.Message.orEmpty()
        when (result.ReturnCode) {
            "API3052" -> {
                checksumState.failedTimes++
                view.showMessageAfterAnimation(message)
            }
            "API3053" -> view.showToastMessage(message)
            else -> view.showErrorMessage(message)
        }
    }

    private fun resendFailed(result: LoginReturnCode) {
        view.stopResendTimer()
        view.refreshOvertimeState()
        view.showErrorMessage(result.Message.orEmpty())
    }
}
