/*
 * Runs the login and registration screen: it reads the phone number and country from the phone
 * input presenter, asks the backend about the member's state, and maps each returned code string
 * to a view action such as an error, password login, phone verification or social sign-in. RxJava
 * requests are added to the shared disposable holder, and coroutine requests run in one scope tied
 * to a SupervisorJob that dispose() cancels. Several branches set global flags on BrivaNorSettings
 * before they navigate. Nested handler classes keep a reference to this presenter and use its
 * view, repo and checkPhoneNumberFormat to chain the next step.
 */
package app.login4

import account.AccountAction
import analytics.AnalyticsTracker
import app.config.AppConfig
import app.config.LoginType
import app.config2.ReferralStore
import app.config2.ShopSectionType
import app.coupon.detail2.ClientFacade
import app.login.country.PhoneNumberInputPresenter
import app.login3.MemberLoginHandler
import app.lanbetro.BrivaNorSettings
import app.res2.FlowableUtils
import com.torlanix.data.model.login.CountryProfile
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginThirdPartyReturnCode
import com.torlanix.retrofit.TorlaNixApiClient
import coupon.ticket.store.DisposableHolder
import coupon.ticket.store.ErrorHandler
import coupon.ticket.store.Subscribers
import io.reactivex.disposables.Disposable
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The login screen's presenter, under the names its helpers use.
 */
typealias LoginMainPresenter = RegistrationViewModel

/**
 * The constructor dispatcher defaults to Main, so coroutine code here can touch the view directly.
 * Passing another dispatcher only changes where scope runs its work.
 */
class RegistrationViewModel(
    val compositeDisposableHelper: DisposableHolder,
    val repo: LoginRepository,
    val phoneNumberInputPresenter: PhoneNumberInputPresenter,
    val view: LoginViewContract,
    val afterLoginHelper: MemberLoginHandler,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : LoginContract {

    /**
     * A SupervisorJob keeps one failing launched coroutine from cancelling its siblings in scope.
     * Each launch also catches Throwable itself.
     */
    val job = SupervisorJob()
    val scope = CoroutineScope(dispatcher + job)

    /**
     * Stays null until something outside this class assigns it. doThirdPartyLogin opens the web
     * flow with it when there is no stored access token, and passes it as the callback value for
     * API3243.
     */
    var thirdPartyToken: String? = null

    val regionCode = AnalyticsTracker.getInstance().createUniqueId()

    fun addToDisposable(
        disposable: Disposable,
    ) {
        // Subscriptions are only added to the holder here, never removed. dispose() does not touch
        // them; it cancels only the coroutine job.
        compositeDisposableHelper.disposables.add(disposable)
    }

    override fun dispose() {
        // Cancels every coroutine launched in scope, including nested ones started from result
        // branches, because they all share this job.
        job.cancel()
    }

    override fun setupPhoneInput() {
        // The listener is registered before submit() so that showPhoneNumberInput is already in
        // place when the input presenter calls back.
        phoneNumberInputPresenter.setCountrySelectListener(this::showPhoneNumberInput)
        phoneNumberInputPresenter.submit()
    }

    override fun showPhoneNumberInput(selectedCountry: CountryProfile, cellPhone: String) {
        // Country code and id are read from the input presenter instead of selectedCountry.
        // selectedCountry and cellPhone go only to LoginReturnCodeHandler for the later branches.
        val countryCode = phoneNumberInputPresenter.getCountryCode()
        val countryId = phoneNumberInputPresenter.getCountryId()
        view.showProgress()
        // The recaptcha token is fetched first; the member's register status then decides the
        // next screen (LoginReturnCodeHandler).
        addToDisposable(
            repo.recaptchaClient.token
                .flatMap(MemberRegisterStatusMapper(repo, countryCode, countryId, cellPhone))
                .doFinally(LoginFinallyAction(this, 0))
                .subscribeWith(
                    Subscribers.createSubscriber(
                        LoginReturnCodeHandler(this, selectedCountry, cellPhone)
                    )
                )
        )
    }

    /**
     * Starts three independent Rx requests and one coroutine whose results go to separate
     * callbacks, each given this presenter. They run in no set order.
     */
    fun loadInitialData() {
        val shopId = repo.shopId
        addToDisposable(
            FlowableUtils.composeWithTransformer(
                TorlaNixApiClient.webApiService.getRegistrationSettingToggle(shopId),
                "getRegistrationSettingToggle(shopId)"
            ).subscribeWith(
                Subscribers.createSubscriber(
                    VipItemSubscriber(this)
                )
            )
        )
        // Runs the button-visibility step in scope, so it is cancelled by dispose(), unlike the Rx
        // requests beside it.
        scope.launch {
            loginButtonsVisibilityCoroutine(true)
        }

        // The third-party auth info is requested only when the LocationMember shop section is
        // enabled in AppConfig. Otherwise ThirdPartyAuthInfoCallback never runs.
        if (AppConfig.isEnumEnabled(ShopSectionType.LocationMember)) {
            addToDisposable(
                FlowableUtils.composeWithTransformer(
                    TorlaNixApiClient.webApiService.getShopThirdpartyAuthInfo(
                        shopId,
                        "Mobile",
                    ),
                    "getShopThirdpartyAuthInf\u2026stant.ANDROID_APP_DEVICE)"
                ).subscribeWith(
                    Subscribers.createSubscriber(
                        ThirdPartyAuthInfoCallback(this)
                    )
                )
            )
        }
        addToDisposable(
            FlowableUtils.composeWithTransformer(
                TorlaNixApiClient.loginApiService.getLayoutTemplateData(
                    shopId,
                    "SpLoginAdMobile__"
                ),
                "getLayoutTemplateData(shopId, \"SpLoginAdMobile__\")"
            ).subscribeWith(
                Subscribers.createSubscriber(
                    LayoutTemplateCallback(this)
                )
            )
        )
    }

    override fun checkMemberRegisterStatus(
        loginType: LoginType,
        token: String,
        referralStore: ReferralStore?,
    ) {
        // Progress is shown before the coroutine starts. Every branch hides it except API3502,
        // which shows it again and leaves it to the login coroutine.
        view.showProgress()
        scope.launch {
            try {
                val memberRegisterStatus = repo.getMemberRegisterStatus(loginType.name, token)

                // Only these three codes are handled. Any other code only hides loading here.
                when (memberRegisterStatus.returnCode) {
                    "API3501" -> {
                        view.hideProgress()
                        // A null message hides the progress without showing any error.
                        memberRegisterStatus.message?.let { message ->
                            view.showError(message)
                        }
                    }
                    "API3502" -> {
                        view.showProgress()
                        // A new coroutine is launched in scope instead of calling
                        // lineLoginCoroutine inline. It becomes a sibling under the same job, so
                        // the outer coroutine can finish first.
                        scope.launch {
                            lineLoginCoroutine(true, token, referralStore)
                        }
                    }
                    "API3503" -> {
                        // The flag is set before openSocialSignIn, so the register screen sees it
                        // already true.
                        BrivaNorSettings.isBrivaNorEnabled = true
                        view.hideProgress()
                        view.openSocialSignIn(AccountAction.Register)
                    }
                    else -> {
                        view.hideProgress()
                    }
                }
            } catch (e: Throwable) {
                // Any failure, including from getMemberRegisterStatus, hides progress and goes to
                // ErrorHandler. No view error is shown directly.
                view.hideProgress()
                ErrorHandler.handleError(e)
            }
        }
    }

    fun checkPhoneNumberFormat(
        selectedCountry: CountryProfile,
        cellPhone: String,
        checkPhoneError: String?,
        nextStep: (() -> Unit)?,
    ) {
        // A blank number, empty or whitespace only, clears the phone error text with "" and makes
        // no request and no progress change.
        if (cellPhone.isBlank()) {
            view.showPhoneError("")
        } else {
            view.showProgress()
            scope.launch {
                try {
                    // A null aliasCode becomes "" before the uppercase step. Locale.ROOT keeps the
                    // uppercasing independent of the device language, for example "ab" becomes
                    // "AB".
                    val countryCode = selectedCountry.aliasCode.orEmpty().uppercase(Locale.ROOT)
                    val checkPhoneNumber = repo.checkPhoneNumber(countryCode, cellPhone)

                    when (checkPhoneNumber.returnCode) {
                        "API3701" -> {
                            // nextStep runs inside the try, so anything it throws reaches
                            // ErrorHandler, and progress is hidden only after it returns.
                            if (nextStep !== null) {
                                nextStep()
                            } else {
                                // With no nextStep, the confirm dialog shows the caller's text.
                                // LoginReturnCodeHandler passes the server Message from API3022 or
                                // API3023 here, so a valid number confirms with that message.
                                view.showConfirmDialog(
                                    checkPhoneError ?: ""
                                )
                            }
                        }
                        "API3702" -> {
                            checkPhoneNumber.message?.let { message ->
                                view.showPhoneError(message)
                            }
                        }
                        else -> {
                            checkPhoneNumber.message?.let { message ->
                                view.showError(message)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    ErrorHandler.handleError(e)
                } finally {
                    // Runs on every path, whether success, any return code or an exception, so
                    // progress never stays visible after this check.
                    view.hideProgress()
                }
            }
        }
    }

    /**
     * Serves as the subscriber callback for showPhoneNumberInput. Return codes not listed below
     * leave the view as it is.
     */
    class LoginReturnCodeHandler(
        val presenter: RegistrationViewModel,
        val selectedCountry: CountryProfile,
        val cellPhone: String,
    ) : (LoginReturnCode) -> Unit {

        override fun invoke(loginReturnCode: LoginReturnCode) {
            when (loginReturnCode.ReturnCode) {
                "API3001" -> {
                    // Country and phone are read again from the input presenter, not from this
                    // handler's selectedCountry and cellPhone.
                    val (countryCode: String, countryId: Int) = presenter.phoneNumberInputPresenter.getCountryCode() to presenter.phoneNumberInputPresenter.getCountryId()
                    val phone = presenter.phoneNumberInputPresenter.getPhoneNumber()
                    presenter.view.showProgress()
                    // A second recaptcha token is fetched for the verification request, so each
                    // request uses its own token.
                    val subscribeWith: Disposable = presenter.repo.recaptchaClient.token
                        .flatMap(
                            PhoneVerificationMapper(countryCode, countryId, phone, presenter.repo)
                        )
                        .doFinally(LoginFinallyAction(presenter, 1))
                        .subscribeWith(
                            Subscribers.createSubscriber(
                                ReturnCodeHandler(presenter, countryCode, countryId, phone)
                            )
                        )
                    // The subscription is added to the presenter's holder, the same as the
                    // requests made directly in the presenter.
                    presenter.addToDisposable(subscribeWith)
                }
                "API3021" -> {
                    // The BrivaNor flag is cleared only when line binding is off. With binding on,
                    // the earlier value stays.
                    if (!BrivaNorSettings.isLineBindingEnabled) {
                        BrivaNorSettings.isBrivaNorEnabled = false
                    }
                    // This branch takes the country from selectedCountry, with an empty code if it
                    // is null, not from the input presenter.
                    presenter.view.openPasswordLogin(
                        selectedCountry.countryCode.orEmpty(),
                        selectedCountry.id,
                        cellPhone,
                    )
                }
                "API3022" -> {
                    // Passes the server Message as the dialog text and no nextStep. If the format
                    // check returns API3701, the confirm dialog shows this Message.
                    presenter.checkPhoneNumberFormat(
                        selectedCountry,
                        cellPhone,
                        loginReturnCode.Message,
                        null
                    )
                }
                "API3023" -> {
                    presenter.checkPhoneNumberFormat(
                        selectedCountry,
                        cellPhone,
                        loginReturnCode.Message,
                        null
                    )
                }
                "API3029" -> {
                    presenter.view.showError(loginReturnCode.Message)
                }
                "API3155" -> {
                    presenter.view.showError(loginReturnCode.Message)
                }
            }
        }
    }

    override fun register() {
        view.showProgress()
        // ClientFacade is flushed before the phone data is read and the register request is sent.
        ClientFacade.getInstance().flush()
        val cellPhone = phoneNumberInputPresenter.getPhoneNumber()
        val countryCode = phoneNumberInputPresenter.getCountryCode()
        val countryId = phoneNumberInputPresenter.getCountryId()
        val shopId = repo.shopId
        addToDisposable(
            FlowableUtils.composeWithTransformer(
                TorlaNixApiClient.webApiService.createTorlaNixMemberRegisterRequest(
                    countryCode,
                    countryId,
                    cellPhone,
                    shopId
                ),
                "createTorlaNixMemberRegist\u2026         shopId\n        )"
            ).doOnNext(
                LoginResponseConsumer(this, 2)
            ).subscribeWith(
                Subscribers.createSubscriber { loginReturnCode: LoginReturnCode ->
                    when (loginReturnCode.ReturnCode) {
                        "API3031" -> {
                            BrivaNorSettings.isBrivaNorEnabled = true
                            // API3031 and API3034 open the same verify screen and differ only in
                            // the sixth argument, false here and true below. Only API3031 also
                            // sets the BrivaNor flag.
                            view.openPhoneVerify(
                                countryCode,
                                countryId,
                                cellPhone,
                                AccountAction.Register,
                                false,
                                false,
                                "",
                                false
                            )
                        }
                        "API3032" -> {
                            // This error goes to the phone input presenter, not to the main view.
                            phoneNumberInputPresenter.showError(loginReturnCode.Message)
                        }
                        "API3033" -> {
                            view.showMessage(loginReturnCode.Message)
                        }
                        "API3034" -> {
                            view.openPhoneVerify(
                                countryCode,
                                countryId,
                                cellPhone,
                                AccountAction.Register,
                                false,
                                true,
                                "",
                                false
                            )
                        }
                        "API3039" -> {
                            view.showError(loginReturnCode.Message)
                        }
                    }
                }
            )
        )
    }

    override fun checkFacebookRegisterStatus(
        token: String,
        referralStore: ReferralStore?,
    ) {
        view.showProgress()
        val shopId = repo.shopId

        addToDisposable(
            FlowableUtils.composeWithTransformer(
                TorlaNixApiClient.webApiService.getFacebookMemberRegisterStatus(
                    token,
                    shopId
                ),
                "getFacebookMemberRegisterStatus(token, shopId)"
            ).doOnNext(
                LoginResponseConsumer(this, 1)
            ).subscribeWith(
                Subscribers.createSubscriber { loginReturnCode: LoginReturnCode ->
                    when (loginReturnCode.ReturnCode) {
                        "API3101" -> {
                            // Progress is shown again and left to facebookLoginCoroutine. The
                            // other branches only navigate or show an error.
                            view.showProgress()
                            scope.launch {
                                facebookLoginCoroutine(true, token, referralStore)
                            }
                        }
                        "API3102" -> {
                            // An already known Facebook member goes to the cell phone verification
                            // action. API3103 goes to register and first sets the BrivaNor flag.
                            view.openSocialSignIn(AccountAction.CellPhoneVerify)
                        }
                        "API3103" -> {
                            BrivaNorSettings.isBrivaNorEnabled = true
                            view.openSocialSignIn(AccountAction.Register)
                        }
                        "API3109" -> {
                            view.showError(loginReturnCode.Message)
                        }
                    }
                }
            )
        )
    }

    override fun doThirdPartyLogin(
        referralStore: ReferralStore?,
    ) {
        // Tracking is reset and the login type set to ThirdParty before any branch, so both
        // branches run with the ThirdParty type.
        view.resetTracking()
        view.loginWithType(LoginType.ThirdParty)
        val accessToken: String = ClientFacade.getInstance().tag
        // No progress is shown on this path. If thirdPartyToken is also null, the call changes
        // nothing further.
        if (accessToken.isEmpty()) { // no stored access token: show the pending third-party token, if any
            val referralToken = thirdPartyToken
            if (referralToken !== null) {
                view.openThirdPartyWeb(referralToken)
            }
        } else {
            view.showProgress()
            val shopId = repo.shopId
            val versionName = repo.versionName
            addToDisposable(
                FlowableUtils.composeWithTransformer(
                    TorlaNixApiClient.webApiService.getThirdpartyMemberRegisterStatusWithToken(
                        shopId,
                        accessToken,
                        "AndroidApp",
                        "Mobile",
                        versionName
                    ),
                    "getThirdpartyMemberRegis\u2026    versionName\n        )"
                ).doOnNext(
                    LoginResponseConsumer(this, 0)
                ).subscribeWith(
                    Subscribers.createSubscriber { loginThirdPartyReturnCode: LoginThirdPartyReturnCode ->
                        when (loginThirdPartyReturnCode.returnCode) {
                            "API3241" -> {
                                val data = loginThirdPartyReturnCode.data
                                // A missing data object counts as not newly registered, so the
                                // registration form stays hidden and no login coroutine starts.
                                val isThirdPartyNewRegistered: Boolean = data?.isThirdPartyNewRegistered ?: false
                                view.setThirdPartyNewRegistered(isThirdPartyNewRegistered)

                                if (isThirdPartyNewRegistered) {
                                    // For new registrations the form is shown first. The login
                                    // coroutine below still starts when data is present.
                                    view.showRegistrationForm()
                                }
                                val loginData = loginThirdPartyReturnCode.data
                                if (loginData !== null) {
                                    // A null token becomes "", and the coroutine is started with
                                    // that value.
                                    val token = loginData.token ?: ""
                                    view.showProgress()
                                    scope.launch {
                                        thirdPartyLoginCoroutine(true, token, referralStore)
                                    }
                                }
                            }
                            "API3242" -> {
                                val registeredLoginData = loginThirdPartyReturnCode.data
                                if (registeredLoginData !== null) {
                                    BrivaNorSettings.isBrivaNorEnabled = true
                                    // Nothing happens for API3242 if data is null. Otherwise the
                                    // flag is set before the verify fragment opens.
                                    view.openPhoneVerifyFragment(registeredLoginData.token ?: "")
                                }
                            }
                            "API3243" -> {
                                view.showMessageWithCallback(loginThirdPartyReturnCode.message.orEmpty(), thirdPartyToken)
                                // Clearing the stored token means the next doThirdPartyLogin call
                                // takes the empty-token branch and opens the web flow with
                                // thirdPartyToken.
                                ClientFacade.getInstance().tag = ""
                            }
                            "API3249" -> {
                                view.showError(loginThirdPartyReturnCode.message.orEmpty())
                            }
                        }
                    }
                )
            )
        }
    }
}
