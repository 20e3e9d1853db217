package app.resources2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.LoginType
import app.coupon.detail2.PhoneShareprefsHelper
import app.login2.LoginComponentHolder
import login.LoginManager2

class MainViewModel(private val repo: PhoneShareprefsHelper) : ViewModel() {
    var isProcessing = false
    val loginStatus = MutableLiveData<Boolean>()
    val logoutEvent = MutableLiveData<Boolean>()

    /** Set when the cart count was reloaded after sign-in. */
    val cartCountUpdated = MutableLiveData<Boolean>()

    /**
     * A finished login (the member data is loaded), delivered once to the login screen shown.
     */
    val loginEvent: LiveData<Boolean>
        get() = LoginComponentHolder.getLoginComponent().loginStateNotifier.loginEvent

    /**
     * Whether the third-party login registered a new member; a new member's login is reported as
     * a sign-up, not as a login.
     */
    var isFbChecked = false

    /**
     * Set while a login re-binds an account that is already logged in; such a login is not
     * reported again.
     */
    var isRebinding = false

    private val loginPrefs: LoginManager2
        get() = repo.shareprefs as LoginManager2

    var socialSignIn = SocialSignIn()

    // 社群登入狀態
    data class SocialSignIn(
        val loginType: LoginType = LoginType.None,
        val token: String = ""
    )

    /**
     * Returns the stored token only while the saved login flag for that same provider is still
     * set. Any other login type, or a lapsed flag, gives an empty string.
     */
    fun getSocialToken(): String {
        return when (socialSignIn.loginType) {
            LoginType.Facebook -> if (isFacebookLoggedIn()) {
                socialSignIn.token
            } else {
                ""
            }

            LoginType.Line -> if (isLineLoggedIn()) {
                socialSignIn.token
            } else {
                ""
            }

            else -> ""
        }
    }

    fun isFacebookLoggedIn(): Boolean {
        return loginPrefs.isFacebookLogin()
    }

    fun isLineLoggedIn(): Boolean {
        return loginPrefs.isLineLogin()
    }

    fun isLoggedIn(): Boolean {
        return loginPrefs.isThirdPartyLogin()
    }

    fun isFacebookLogin(): Boolean = isFacebookLoggedIn()

    fun isLineLogin(): Boolean = isLineLoggedIn()

    /**
     * The shop's own account (the third-party button of the login screen).
     */
    fun isShopAccountLogin(): Boolean = isLoggedIn()

    /**
     * The login screens are done: the login activity moves on to where the login was asked for.
     */
    fun onLoginSuccess() {
        loginStatus.value = true
    }

    fun finish() = onLoginSuccess()

    fun onLogoutRequested() {
        logoutEvent.value = true
    }

    fun setLoginType(type: LoginType) {
        loginPrefs.setLoginType(type)
    }

    /**
     * The login type is read from preferences at call time, so call setLoginType first or the new
     * token is paired with the previous type.
     */
    fun updateToken(token: String) {
        socialSignIn = SocialSignIn(
            loginType = loginPrefs.loginType,
            token = token
        )
    }
}
