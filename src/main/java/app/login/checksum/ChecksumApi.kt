package app.login.checksum

import account.AccountAction
import api.client.LoginApiHolder
import app.config2.ReferralStore
import com.torlanix.data.model.login.LoginReturnCode
import recaptcha.RecaptchaClient

/**
 * The verification code (checksum) requests of one phone number: resending the code by SMS or
 * phone call and checking the code the member typed. [accountAction] is what the server is asked
 * to verify for, [originalAction] what the screen was opened for.
 */
class ChecksumApi(
    private val shopId: Int,
    private val versionName: String,
    val countryCode: String,
    val countryProfileId: Int,
    val phoneNumber: String,
    private val token: String,
    val accountAction: AccountAction,
    val originalAction: AccountAction,
    private val isAgreed: Boolean,
    val recaptchaClient: RecaptchaClient,
) {
    /**
     * The shop the member logs in to; the post-login requests are made for it.
     */
    val memberId: Int
        get() = shopId

    suspend fun resendChecksumCode(loginProvider: String): LoginReturnCode? =
        resend(loginProvider, false)

    suspend fun resendChecksumCodeByVoice(loginProvider: String): LoginReturnCode? =
        resend(loginProvider, true)

    suspend fun verifyChecksumCode(code: String?): LoginReturnCode? =
        verify(code, "Normal", token, null)

    suspend fun verifyFacebookChecksumCode(code: String?, facebookToken: String?, referralStore: ReferralStore?): LoginReturnCode? =
        verify(code, "Facebook", facebookToken ?: token, referralStore)

    suspend fun verifyThirdPartyChecksumCode(code: String?, referralStore: ReferralStore?): LoginReturnCode? =
        verify(code, "ThirdParty", token, referralStore)

    suspend fun verifyLineChecksumCode(code: String?, referralStore: ReferralStore?): LoginReturnCode? =
        verify(code, "Line", token, referralStore)

    private suspend fun resend(loginProvider: String, byVoice: Boolean): LoginReturnCode? =
        LoginApiHolder.loginApiService.resendVerifyCode(
            shopId,
            countryCode,
            countryProfileId,
            phoneNumber,
            accountAction.value,
            loginProvider,
            byVoice
        ).body()

    private suspend fun verify(code: String?, loginProvider: String, accessToken: String, referralStore: ReferralStore?): LoginReturnCode? =
        LoginApiHolder.loginApiService.verifyCellPhone(
            shopId,
            countryCode,
            countryProfileId,
            phoneNumber,
            accountAction.value,
            originalAction.value,
            code.orEmpty(),
            loginProvider,
            accessToken,
            isAgreed,
            "AndroidApp",
            "Mobile",
            versionName,
            referralStore?.getLocationId2(),
            referralStore?.getEmployeeId(),
            referralStore?.getRefereeClickTimeText(),
            referralStore?.getReferrerLink()
        ).body()
}
