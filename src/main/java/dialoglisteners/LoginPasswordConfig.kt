package dialoglisteners

import api.client.LoginApiHolder
import app.config2.ReferralStore
import app.res2.DrawableIds
import app.rx.FlowableWrapper
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import recaptcha.RecaptchaClient

/**
 * The password login of one phone number at shop [contractId]: logging in, the password reset
 * request and the header the screen shows.
 */
class LoginPasswordConfig(
    val contractId: Int,
    val countryCode: String,
    val countryId: Int,
    val phoneNumber: String,
    private val passwordRecapture: RecaptchaClient,
) : ResetPasswordData {

    override val account: String
        get() = countryCode
    override val shopId: Int
        get() = countryId
    override val email: String
        get() = phoneNumber
    override val memberId: Int
        get() = contractId

    fun getRecaptchaClient(): RecaptchaClient = passwordRecapture

    /**
     * Whether the shop can call the number instead of sending the code ([verifyType] is the
     * AccountAction value); API3041/API3042 carry the shop's phone service number in Data.
     */
    fun getPhoneDialVerifyStatus(verifyType: String): Flowable<LoginReturnCode> =
        FlowableWrapper.wrap(
            TorlaNixApiClient.loginApiService
                .getPhoneDialVerifyStatus(contractId, countryCode, countryId, phoneNumber, verifyType)
        )

    /**
     * A null body (no answer) gives null.
     */
    suspend fun login(password: String, deviceInfo: ReferralStore?): LoginReturnCode? =
        LoginApiHolder.loginApiService.loginMember(
            countryCode,
            countryId,
            phoneNumber,
            password,
            contractId,
            "AndroidApp",
            "Mobile",
            deviceInfo?.getLocationId2(),
            deviceInfo?.getEmployeeId(),
            deviceInfo?.getRefereeClickTimeText(),
            deviceInfo?.getReferrerLink()
        ).body()

    fun getIconRes(): Int = DrawableIds.icon_phone

    fun getTitle(): String = countryCode

    fun getSubtitle(): String = phoneNumber
}
