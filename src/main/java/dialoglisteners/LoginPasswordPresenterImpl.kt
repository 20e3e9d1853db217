/*
 * Drives the password login screen. login runs the repository call in a coroutine and maps its
 * return code to view calls. requestVerifyCode trades a recaptcha token for a verification request
 * through RxJava and, on some codes, follows up with checkPhoneDialVerify. Rx subscriptions go
 * into the shared disposable holder, while coroutines run in a scope owned here, which cleanUp
 * cancels. Two flags remember whether a code was requested and whether one was required, and they
 * are passed on to showLoginInfo.
 */
package dialoglisteners

import analytics.AnalyticsTracker
import androidx.annotation.VisibleForTesting
import app.config2.ReferralStore
import app.download.isNullOrBlankText
import io.reactivex.Flowable
import io.reactivex.functions.Function
import app.login.LoginType
import app.login3.MemberLoginHandler
import com.torlanix.data.model.login.LoginReturnCode
import coupon.ticket.store.DisposableHolder
import coupon.ticket.store.ErrorHandler
import coupon.ticket.store.Subscribers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.coupon.detail2.ClientFacade
import brivanor.loyaltypoint.ResponseMapper

class LoginPasswordPresenterImpl(
    private val mAfterLoginHelper: MemberLoginHandler,
    private val mLoginPasswordDelegate: LoginPasswordView,
    private val repo: LoginPasswordConfig,
    private val mCompositeDisposableHelper: DisposableHolder,
    private val loginManager: ClientFacade,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : LoginPasswordPresenter {

    /**
     * Set true by requestVerifyCode and false by login, so showLoginInfo learns which flow led to
     * it.
     */
    private var isVerifyRequested: Boolean = false
    /**
     * Set true only on API3154; nothing in this class sets it back to false.
     */
    private var isCodeRequired: Boolean = false
    private val job = Job()
    /**
     * Uses Dispatchers.Main by default, so the view calls inside login run on the main thread;
     * tests can inject another dispatcher.
     */
    private val coroutineScope = CoroutineScope(dispatcher + job)
    /**
     * Created once per presenter and reused for every handleLoginStatus call.
     */
    private val clientId: String = AnalyticsTracker.getInstance2().createUniqueId()

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun checkPhoneDialVerify() {
        // The subscription goes into the shared disposable holder, so cleanUp, which only cancels
        // the coroutine job, does not stop it.
        mCompositeDisposableHelper.disposables.add(
            repo.getPhoneDialVerifyStatus("ResetPassword")
                .subscribeWith(
                    Subscribers.createSubscriber { loginReturnCode: LoginReturnCode ->
                        mLoginPasswordDelegate.hideError()
                        // API3041 and API3042 both show login info with the current flags, and
                        // API3049 shows the server message; for any other code only the hideError
                        // call above takes effect.
                        when (loginReturnCode.ReturnCode) {
                            "API3041" -> mLoginPasswordDelegate.showLoginInfo(loginReturnCode.Data, isVerifyRequested, isCodeRequired)
                            "API3042" -> mLoginPasswordDelegate.showLoginInfo(loginReturnCode.Data, isVerifyRequested, isCodeRequired)
                            "API3049" -> mLoginPasswordDelegate.showMessage(loginReturnCode.Message)
                            else -> {}
                        }
                    }
                )
        )
    }

    override fun cleanUp() {
        // Cancels any login coroutine still running; the Rx subscriptions made in this class are
        // left untouched.
        job.cancel()
    }

    override fun onLoginError(code: Int, message: String) {
        mLoginPasswordDelegate.hideError()
        // For example, code 3 shows the message as an email error, while codes 5 and up finish the
        // activity.
        if (code >= 5) {
            mLoginPasswordDelegate.finishActivity()
        } else {
            mLoginPasswordDelegate.showEmailError(message)
        }
    }

    override fun requestVerifyCode() {
        mLoginPasswordDelegate.showError()
        isVerifyRequested = true
        loginManager.flush()
        // flatMap swaps each recaptcha token for the Flowable that ResponseMapper builds from the
        // repository; return codes not listed below are ignored.
        @Suppress("UNCHECKED_CAST")
        val subscribeWith = repo.getRecaptchaClient().token
            .flatMap(Function<String, Flowable<LoginReturnCode>> { token -> ResponseMapper(repo).apply(token) as Flowable<LoginReturnCode> })
            .subscribeWith(Subscribers.createSubscriber { loginReturnCode: LoginReturnCode ->
                when (loginReturnCode.ReturnCode) {
                    "API3155" -> {
                        mLoginPasswordDelegate.hideError()
                        mLoginPasswordDelegate.showMessage(loginReturnCode.Message)
                    }
                    "API3154" -> {
                        // This must be set before checkPhoneDialVerify runs, so that the follow-up
                        // showLoginInfo reports the code as required.
                        isCodeRequired = true
                        checkPhoneDialVerify()
                    }
                    "API3001", "API3151" -> checkPhoneDialVerify()
                    "API3159" -> {
                        mLoginPasswordDelegate.hideError()
                        mLoginPasswordDelegate.showMessage(loginReturnCode.Message)
                    }
                }
            })

        mCompositeDisposableHelper.disposables.add(subscribeWith)
    }

    override fun login(password: String, deviceInfo: ReferralStore?) {
        mLoginPasswordDelegate.showError()
        // Clears the flag that requestVerifyCode set.
        isVerifyRequested = false
        // A blank password never reaches the repository; the screen only gets hideError and
        // showLoadingDialog.
        if (password.isNullOrBlankText()) {
            mLoginPasswordDelegate.hideError()
            mLoginPasswordDelegate.showLoadingDialog()
        } else {
            coroutineScope.launch {
                try {
                    val returnData = repo.login(password, deviceInfo)
                    // A null result, or a code not listed here, matches no branch, so nothing more
                    // is shown.
                    when (returnData?.ReturnCode) {
                        "API3024" -> mLoginPasswordDelegate.closeScreen()
                        "API3091" -> {
                            mLoginPasswordDelegate.showError()
                            // API3091 hands off to the after-login handler with the per-presenter
                            // clientId.
                            mAfterLoginHelper.handleLoginStatus(LoginType.TorlaNixLogin, deviceInfo, clientId)
                        }
                        "API3092" -> {
                            mLoginPasswordDelegate.hideError()
                            mLoginPasswordDelegate.showPasswordError(returnData.Message)
                        }
                        "API3099" -> {
                            mLoginPasswordDelegate.hideError()
                            mLoginPasswordDelegate.showMessage(returnData.Message)
                        }
                        "API3155" -> {
                            mLoginPasswordDelegate.hideError()
                            mLoginPasswordDelegate.showMessage(returnData.Message)
                        }
                    }
                } catch (ex: Throwable) {
                    // A cancelled job is passed on; other failures clear the loading state and go
                    // to the shared error handler.
                    if (ex is CancellationException) throw ex
                    mLoginPasswordDelegate.hideError()
                    ErrorHandler.handleError(ex)
                }
            }
        }
    }

    // UI segment functions
    override fun getIconRes(): Int {
        return repo.getIconRes()
    }

    override fun getTitle(): String {
        return repo.getTitle()
    }

    override fun getSubtitle(): String {
        return repo.getSubtitle()
    }

    override fun getCountryCode(): String = repo.countryCode

    override fun getCountryId(): Int = repo.countryId

    override fun getPhoneNumber(): String = repo.phoneNumber

    override fun getAccount(): String = repo.phoneNumber
}
