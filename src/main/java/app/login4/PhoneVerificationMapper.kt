/*
 * Maps a token, cast to String, to a password-reset request for the stored phone details. It adds
 * the repository's shop id and the fixed "AndroidApp" and "Mobile" labels, and returns the
 * client's Flowable directly.
 */
package app.login4

import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.data.model.login.LoginReturnCode
import io.reactivex.Flowable
import io.reactivex.functions.Function

class PhoneVerificationMapper(
    private val countryCode: String,
    private val countryProfileId: Int,
    private val cellPhone: String,
    private val loginRepository: LoginRepository
) : Function<Any, Flowable<LoginReturnCode>> {
    override fun apply(token: Any): Flowable<LoginReturnCode> {
        val tokenString = token as String
        return TorlaNixApiClient.resetMemberPassword(
            countryCode,
            countryProfileId,
            cellPhone,
            loginRepository.shopId,
            "AndroidApp",
            "Mobile",
            tokenString
        )
    }
}
