/*
 * Wraps the login API calls for third-party sign-in. One suspend call gets a token's member
 * registration status, and the other logs the member in with optional referral fields. Each call
 * reads the max count and base URL from AppConfig again, and sends fixed client-type strings.
 */
package app.login5

import app.config.AppConfig
import app.config2.ReferralStore
import api.client.LoginApiHolder
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginThirdPartyReturnCode
import com.torlanix.retrofit.unwrapBody

class ThirdPartyLoginRepo {

    suspend fun fetchRegisterStatus(token: String): LoginThirdPartyReturnCode? {
        val maxCount = AppConfig.getMaxCount()
        val baseUrl = AppConfig.getBaseUrl()
        // A null response gives null. Otherwise the body is returned, and it may itself be null.
        return LoginApiHolder.loginApiService.getThirdpartyMemberRegisterStatusWithTokenKt(
            maxCount,
            token,
            "AndroidApp",
            "Mobile",
            baseUrl
        )?.body()
    }

    suspend fun loginThirdPartyMember(
        token: String, refereeInfo: ReferralStore?
    ): LoginReturnCode? {
        val maxCount = AppConfig.getMaxCount()
        val baseUrl = AppConfig.getBaseUrl()
        // Without referral info, all four referral arguments are sent as null.
        val locationId = refereeInfo?.getLocationId2()
        val employeeId = refereeInfo?.getEmployeeId()
        val refereeClickTimeText = refereeInfo?.getRefereeClickTimeText()
        val referrerLink = refereeInfo?.getReferrerLink()
        return LoginApiHolder.loginApiService.loginThirdpartyMember(
            token,
            maxCount,
            "AndroidApp",
            "Mobile",
            baseUrl,
            locationId,
            employeeId,
            refereeClickTimeText,
            referrerLink
        ).unwrapBody()
    }
}
