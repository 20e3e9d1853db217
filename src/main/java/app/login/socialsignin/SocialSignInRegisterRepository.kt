/*
 * Wraps the login API calls used during social sign-in registration. The access token and register
 * type given at construction are added to each register request. Each suspend method awaits its
 * call and returns the unwrapped response body.
 */
package app.login.socialsignin

import account.AccountAction
import api.client.LoginApiHolder
import com.torlanix.data.model.login.CheckPhoneNumberResponse
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginReturnResult
import com.torlanix.retrofit.unwrapBody

class SocialSignInRegisterRepository(
    private val mAccessToken: String,
    private val registerType: Int,
    verifyType: AccountAction
) {
    suspend fun createFacebookRegisterRequest(
        countryCode: String,
        countryId: Int,
        cellphone: String
    ): LoginReturnCode {
        // The register type is sent as its decimal string, for example 2 becomes "2".
        return LoginApiHolder.loginApiService.createFacebookMemberRegisterRequest(
            mAccessToken,
            countryCode,
            countryId,
            cellphone,
            registerType.toString(),
        ).unwrapBody()
    }

    suspend fun createLineRegisterRequest(
        cellphone: String,
        countryCode: Int,
        line_name: String
    ): LoginReturnResult {
        // The Line request takes the country code as an Int and sends it as a string. The access
        // token goes after the name, followed by the fixed "AppLineLogin" value.
        return LoginApiHolder.loginApiService.createLineMemberRegisterRequest(
            cellphone,
            countryCode.toString(),
            line_name,
            registerType.toString(),
            mAccessToken,
            "AppLineLogin",
        ).unwrapBody()
    }

    /**
     * Sends only the phone number and country code, with neither the token nor the register type.
     */
    suspend fun checkPhoneNumber(countryCode: String, cellphone: String): CheckPhoneNumberResponse {
        return LoginApiHolder.loginApiService.checkPhoneNumber(
            cellphone,
            countryCode,
        ).unwrapBody()
    }
}
