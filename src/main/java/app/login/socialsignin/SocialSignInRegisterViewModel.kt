/*
 * Holds the repository and the live data fields that the register suspend functions write into,
 * plus a mapping of Facebook reply codes onto those fields.
 */
package app.login.socialsignin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torlanix.data.model.login.LoginReturnCode
import coupon.ticket.store.DisposableHolder

class SocialSignInRegisterViewModel(val repo: SocialSignInRegisterRepository) : ViewModel() {

    val coroutineHelper = DisposableHolder()

    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val warningMessage = MutableLiveData<String>()
    val needsVerification = MutableLiveData<Boolean>()
    val registerResult = MutableLiveData<RegisterResult>()
    val registerState = MutableLiveData<SocialSignInFlags>()
    val needsPhoneCheck = MutableLiveData<Boolean>()

    /**
     * The phone check posts Idle for API3701 and Fail for API3702, where Fail carries the server
     * message or empty text.
     */
    sealed class RegisterResult {
        object Idle : RegisterResult()
        data class Fail(val message: String)  : RegisterResult()
    }

    /**
     * A null ReturnCode, or a code not listed, leaves every field unchanged; these codes are
     * API311x, while the LINE path uses API331x for similar outcomes.
     */
    fun handleReturnCode(code: LoginReturnCode) {

        code.ReturnCode?.let {

            when (it) {

                "API3001" -> { registerState.value = SocialSignInFlags( false, true ) }

                "API3111" -> { registerState.value = SocialSignInFlags() }

                "API3112" -> { errorMessage.value = code.Message }

                "API3113" -> { needsPhoneCheck.value = true }
                "API3114" -> { registerState.value = SocialSignInFlags( true ) }

                "API3119" -> { warningMessage.value = code.Message }
            }

        }

    }

}
