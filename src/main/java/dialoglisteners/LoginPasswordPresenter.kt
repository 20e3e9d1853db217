/*
 * Contract between the password login screen and its presenter: login, verify-code and error
 * actions, plus getters the screen reads for its header and phone fields.
 */
package dialoglisteners

import app.config2.ReferralStore

interface LoginPasswordPresenter {
    fun onLoginError(code: Int, message: String)
    fun requestVerifyCode()
    fun cleanUp()
    fun login(password: String, deviceInfo: ReferralStore?)
    fun getIconRes(): Int
    fun getTitle(): String
    fun getSubtitle(): String
    fun getCountryCode(): String
    fun getCountryId(): Int
    fun getPhoneNumber(): String
    /** The account that logs in: the phone number. */
    fun getAccount(): String
}
