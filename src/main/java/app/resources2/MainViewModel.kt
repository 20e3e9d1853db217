package app.resources2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.LoginType
import app.coupon.detail2.PhoneShareprefsHelper

class MainViewModel(private val repo: PhoneShareprefsHelper) : ViewModel() {
    var isProcessing = false
    val loginStatus = MutableLiveData<Boolean>()
    val logoutEvent = MutableLiveData<Boolean>()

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
        return repo.shareprefs.isFacebookLogin()
    }

    fun isLineLoggedIn(): Boolean {
        return repo.shareprefs.isLineLogin()
    }

    fun isLoggedIn(): Boolean {
        return repo.shareprefs.isThirdPartyLogin()
    }

    fun onLogoutRequested() {
        logoutEvent.value = true
    }

    fun setLoginType(type: LoginType) {
        repo.shareprefs.setLoginType(type)
    }

    /**
     * The login type is read from preferences at call time, so call setLoginType first or the new
     * token is paired with the previous type.
     */
    fun updateToken(token: String) {
        socialSignIn = SocialSignIn(
            loginType = repo.shareprefs.loginType,
            token = token
        )
    }
}
