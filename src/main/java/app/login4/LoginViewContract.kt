package app.login4

import account.AccountAction
import app.config.LoginType
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot

/**
 * The login screen as its presenter ([RegistrationViewModel]) drives it.
 */
interface LoginViewContract {
    /** Asks whether to register the number; confirming registers it. */
    fun showConfirmDialog(message: String)
    fun showError(message: String)
    fun showMessage(message: String)
    /** OK opens the third-party login page [showType] again, when given. */
    fun showMessageWithCallback(message: String, showType: String?)
    fun showProgress()
    fun hideProgress()
    fun resetTracking()
    fun logPhoneLoginStart()
    fun showThirdPartyButton(authInfoRoot: ThirdPartyAuthInfoRoot)
    fun setupFbLogin(shouldShow: Boolean)
    fun openThirdPartyWeb(url: String)
    fun openPhoneVerifyFragment(token: String)
    fun openPhoneVerify(
        countryCode: String,
        countryId: Int,
        phoneNumber: String,
        verifyType: AccountAction,
        enableVerifyBackButton: Boolean,
        fetchRoleNumber: Boolean,
        token: String,
        hasPassword: Boolean
    )
    fun openPasswordLogin(countryCode: String, countryId: Int, phoneNumber: String)
    fun openSocialSignIn(verifyType: AccountAction)
    fun setupLineLogin(channelId: String)
    fun setHiddenHintVisible(isVisible: Boolean)
    fun loadBanner(data: LayoutTemplateData)
    fun setLoadingState(shouldShow: Boolean)
    fun loginWithType(type: LoginType)
    fun showPhoneError(msg: String)
    fun logShopAccountFinish()
    /** The third-party login registered a new member. */
    fun setThirdPartyNewRegistered(isNewRegistered: Boolean)
    /** Reports the new member's sign-up. */
    fun showRegistrationForm()
}
