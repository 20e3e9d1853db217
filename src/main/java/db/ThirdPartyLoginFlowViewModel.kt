/*
 * Runs a third-party sign-in in two steps: it checks registration status with the auth token, and
 * only when that check returns "API3241" does it log the member in with the token from that
 * response. Results go out as one-shot events: error text, new-registration flags and the
 * login-success info. A thrown exception restarts the whole sequence once before it reaches
 * ErrorHandler and the caller's callback.
 */
package db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coupon.detail2.ClientFacade
import com.torlanix.data.model.login.LoginReturnCode
import coupon.ticket.store.DisposableHolder
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import app.observers.MutableLiveEvent
import app.login5.AfterLoginInfo
import app.login5.ThirdPartyLoginRepo
import app.login.LoginType
import app.config2.ReferralStore

class ThirdPartyLoginFlowViewModel(
    val repo: ThirdPartyLoginRepo,
    val compositeDisposableHelper: DisposableHolder
) : ViewModel() {
    val errorMessage = MutableLiveEvent<String>()
    val newRegisteredEvent = MutableLiveEvent<Boolean>()
    val loginSuccessEvent = MutableLiveEvent<AfterLoginInfo>()
    val thirdPartyNewRegistered = MutableLiveEvent<Boolean>()

    /**
     * systemErrorCallback runs only for thrown exceptions; rejected codes go to errorMessage
     * instead.
     */
    fun doThirdPartyLogin(authToken: String, referralStore: ReferralStore?, systemErrorCallback: () -> Unit) {
        ClientFacade.getInstance().tag = authToken
        viewModelScope.launch {
            runCatching {
                // Because both requests sit inside one flow, retry(1) re-runs both of them, so
                // events set before a throw can fire twice.
                flow { emit(repo.fetchRegisterStatus(authToken)) }
                    .flatMapConcat { loginRegisterResponse ->
                        if (loginRegisterResponse?.returnCode == "API3241") {
                            // A missing data block counts as not newly registered.
                            val isNewRegistered = loginRegisterResponse?.data?.isThirdPartyNewRegistered ?: false
                            thirdPartyNewRegistered.setValue(isNewRegistered)
                            if (isNewRegistered) {
                                newRegisteredEvent.setValue(true) // 新註冊會員
                            }
                            flow { emit(repo.loginThirdPartyMember(loginRegisterResponse?.data?.token ?: "", referralStore)) }
                        } else {
                            errorMessage.setValue(loginRegisterResponse?.message ?: "")
                            // Collect receives nothing, so a rejected status check never leads to
                            // a login call.
                            emptyFlow<LoginReturnCode?>()
                        }
                    }
                    .retry(1)
                    .collect { loginReturnCode ->
                        when (loginReturnCode?.ReturnCode) {
                            "API3251" -> {
                                loginSuccessEvent.setValue(AfterLoginInfo(LoginType.ThirdParty, referralStore)) // 登入成功會員
                            }
                            else -> {
                                // Any other code, a null response included, becomes an error
                                // message, empty if none.
                                errorMessage.setValue(loginReturnCode?.Message ?: "")
                            }
                        }
                    }
            }.onFailure {
                // Reached only after the retry also throws.
                ErrorHandler.handleError(it)
                systemErrorCallback.invoke()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the holder's disposables when the ViewModel is destroyed.
        compositeDisposableHelper.disposables.clear()
    }
}
