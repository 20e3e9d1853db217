/*
 * Turns an upstream value into a request for the member's register status; the value must be a
 * String or the cast throws. It sends the repository's shop id, the stored phone details, fixed
 * client labels and the token, and returns the result through FlowableWrapper.wrap.
 */
package app.login4

import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.data.model.login.LoginReturnCode
import io.reactivex.Flowable
import io.reactivex.functions.Function
import app.rx.FlowableWrapper

class MemberRegisterStatusMapper(
    private val loginRepository: LoginRepository,
    private val countryCode: String,
    private val countryProfileId: Int,
    private val cellPhone: String
) : Function<Any, Flowable<LoginReturnCode>> {
    override fun apply(token: Any): Flowable<LoginReturnCode> {
        val tokenString = token as String
        val shopId = loginRepository.shopId
        val flowable = TorlaNixApiClient.loginApiService.getTorlaNixMemberRegisterStatus(
            shopId,
            countryCode,
            countryProfileId,
            cellPhone,
            "AndroidApp",
            "Mobile",
            tokenString
        )
        return FlowableWrapper.wrap(flowable)
    }
}
