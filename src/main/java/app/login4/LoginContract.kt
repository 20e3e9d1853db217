package app.login4

import app.config.LoginType
import app.config2.ReferralStore
import com.torlanix.data.model.login.CountryProfile

/**
 * What the login screen asks of its presenter ([RegistrationViewModel]).
 */
interface LoginContract {
    /** Ends the presenter's running logins. */
    fun dispose()
    /** Takes the entered phone number: its country must be chosen first. */
    fun setupPhoneInput()
    /** Checks whether [cellPhone] is a member and goes on to the password or to registration. */
    fun showPhoneNumberInput(selectedCountry: CountryProfile, cellPhone: String)
    fun checkMemberRegisterStatus(loginType: LoginType, token: String, referralStore: ReferralStore?)
    fun register()
    fun checkFacebookRegisterStatus(token: String, referralStore: ReferralStore?)
    fun doThirdPartyLogin(referralStore: ReferralStore?)
}
