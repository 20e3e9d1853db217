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
import app.theme.ScopeUtils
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RegistrationViewModel(
    val compositeDisposableHelper: DisposableHolder,
    val repo: LoginMainRepository,
    val phoneNumberInputPresenter: PhoneNumberInputPresenter,
    val view: LoginView2,
    val afterLoginHelper: MemberLoginHandler,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : LoginContract {

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling its siblings. Each login
     * coroutine launched below can fail on its own.
     */
    val job = SupervisorJob()
    val scope = ScopeUtils.createScope(dispatcher + job)

    var thirdPartyToken: String? = null

    val regionCode = AnalyticsTracker.getInstance().createUniqueId()

    fun addToDisposable(
        disposable: Disposable,
    ) {
        compositeDisposableHelper.disposables.add(disposable)
    }

    override fun dispose() {
        // This cancels job, which is part of the context given to the scope. Coroutines launched
        // through scope end here. Rx subscriptions are held in compositeDisposableHelper and are
        // not touched.
        job.cancel()
    }

    override fun setupPhoneInput() {
        // The listener is set before submit() so that any country-select callback fired during
        // submit reaches showPhoneNumberInput.
        phoneNumberInputPresenter.setCountrySelectListener(this::showPhoneNumberInput)
        phoneNumberInputPresenter.submit()
    }

    override fun showPhoneNumberInput() {
        val phone = phoneNumberInputPresenter.phoneNumber
        val countryId = phoneNumberInputPresenter.countryId
        val countryCode = phoneNumberInputPresenter.countryCode
        view.showPhoneVerification(countryCode, countryId, phone)
    }

    fun loadInitialData() {
        val shopId = repo.shopId
        addToDisposable(
            FlowableUtils.composeWithTransformer(
                TorlaNixApiClient.settingService.getRegistrationSettingToggle(shopId),
                "getRegistrationSettingToggle(shopId)"
            ).subscribeWith(
                Subscribers.createSubscriber(
                    VipItemSubscriber(this)
                )
            )
        )
        scope.launch {
            LoginButtonsVisibilityCoroutine(
                isApiThreadLimitEnabled = true,
                presenter = this@RegistrationViewModel
            )
        }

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
                TorlaNixApiClient.layoutService.getLayoutTemplateData(
                    shopId,
                    "MobileHome_SpLoginAdMobile__"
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
        view.showLoading()
        scope.launch {
            try {
                val memberRegisterStatus = repo.getMemberRegisterStatus(
                    loginType = loginType.name,
                    iapClientToken = token,
                )

                // Only these three codes are handled. Any other code does nothing here.
                when (memberRegisterStatus.returnCode) {
                    "API3501" -> {
                        view.hideLoading()
                        // If the message is null, loading is hidden and nothing else is shown.
                        memberRegisterStatus.message?.let { message ->
                            view.showErrorMessage(message)
                        }
                    }
                    "API3502" -> {
                        // Loading is shown again because the login coroutine launched next keeps
                        // the flow busy after this status check.
                        view.showLoading()
                        scope.launch {
                            LineLoginCoroutine(
                                isApiThreadLimitEnabled = true,
                                presenter = this@RegistrationViewModel,
                                code = token,
                                referralStore = referralStore
                            )
                        }
                    }
                    "API3503" -> {
                        // The member-zone flag is set before navigating, so the Register screen
                        // sees it on.
                        BrivaNorSettings.isBrivaNorEnabled = true
                        view.hideLoading()
                        view.navigateTo(AccountAction.Register)
                    }
                }
            } catch (e: Throwable) {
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
        // A blank number, including one made only of whitespace, gets an empty error with no
        // request sent.
        if (cellPhone.isBlank()) {
            view.showPhoneError("")
        } else {
            view.showLoading()
            scope.launch {
                try {
                    // Locale.ROOT keeps the upper-casing the same on every device locale, for
                    // example "tw" becomes "TW".
                    val countryCode = selectedCountry.aliasCode.uppercase(Locale.ROOT)
                    val checkPhoneNumber = repo.checkPhoneNumber(
                        countryCode = countryCode,
                        cellPhone = cellPhone,
                    )

                    when (checkPhoneNumber.returnCode) {
                        "API3701" -> {
                            // nextStep runs only when the number is accepted (API3701). If no
                            // nextStep is given, the caller's message is shown instead, with an
                            // empty string when that message is null.
                            if (nextStep !== null) {
                                nextStep()
                            } else {
                                view.showCheckPhoneError(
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
                                view.showErrorMessage(message)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    ErrorHandler.handleError(e)
                } finally {
                    // This runs on every path, including errors and after nextStep, so the loading
                    // indicator is always hidden when the check ends.
                    view.hideLoading()
                }
            }
        }
    }

    /**
     * Handles a LoginReturnCode for the given country and phone. Codes not listed below are
     * ignored.
     */
    class LoginReturnCodeHandler(
        val presenter: RegistrationViewModel,
        val selectedCountry: CountryProfile,
        val cellPhone: String,
    ) : (LoginReturnCode) -> Unit {

        override fun invoke(loginReturnCode: LoginReturnCode) {
            when (loginReturnCode.ReturnCode) {
                "API3001" -> {
                    val (countryCode: String, countryId: Int) = presenter.phoneNumberInputPresenter.countryCode to presenter.phoneNumberInputPresenter.countryId
                    val phone = presenter.phoneNumberInputPresenter.phoneNumber
                    presenter.view.showLoading()
                    // The recaptcha token is fetched first and then flat-mapped into phone
                    // verification. The resulting disposable is registered so it is tracked with
                    // the others.
                    val subscribeWith: Disposable = presenter.repo.recaptchaClient.token
                        .flatMap(
                            PhoneVerificationMapper(
                                countryCode = countryCode,
                                countryId = countryId,
                                phone = phone,
                                repo = presenter.repo
                            )
                        )
                        .doFinally(LoginFinallyAction(presenter, 1))
                        .subscribeWith(
                            Subscribers.createSubscriber(
                                ReturnCodeHandler(presenter, countryCode, countryId, phone)
                            )
                        )
                    presenter.addToDisposable(subscribeWith)
                }
                "API3021" -> {
                    // The flag is cleared only when line binding is off. Otherwise its current
                    // value is kept.
                    if (!BrivaNorSettings.isLineBindingEnabled) {
                        BrivaNorSettings.isBrivaNorEnabled = false
                    }
                    // This branch uses selectedCountry and cellPhone. API3001 reads the current
                    // values from phoneNumberInputPresenter instead.
                    presenter.view.showPhoneVerification(
                        countryCode = selectedCountry.countryCode,
                        countryId = selectedCountry.id,
                        phone = cellPhone,
                    )
                }
                "API3022" -> {
                    // API3022 and API3023 re-run the format check with no nextStep. When the
                    // number is valid, the login's own message is shown.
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
                    presenter.view.showErrorMessage(loginReturnCode.Message)
                }
                "API3155" -> {
                    presenter.view.showErrorMessage(loginReturnCode.Message)
                }
            }
        }
    }

    override fun register() {
        view.showLoading()
        ClientFacade.getInstance().reset()
        // Phone, country code and country id are read once here. The success branches below reuse
        // them, so the next screen gets the number that was sent, even if the input changes while
        // the request runs.
        val cellPhone = phoneNumberInputPresenter.phoneNumber
        val countryCode = phoneNumberInputPresenter.countryCode
        val countryId = phoneNumberInputPresenter.countryId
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
                            view.openAccountAction(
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
                            phoneNumberInputPresenter.showError(loginReturnCode.Message)
                        }
                        "API3033" -> {
                            view.showMessageDialog(loginReturnCode.Message)
                        }
                        "API3034" -> {
                            // This call differs from the API3031 call only in the sixth argument,
                            // which is true here. Unlike API3031, it leaves the member-zone flag
                            // unchanged.
                            view.openAccountAction(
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
                            view.showErrorMessage(loginReturnCode.Message)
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
        view.showLoading()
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
                            // Facebook login runs as a separate coroutine in scope, so dispose()
                            // can cancel it.
                            view.showLoading()
                            scope.launch {
                                FacebookLoginCoroutine(
                                    isApiThreadLimitEnabled = true,
                                    presenter = this@RegistrationViewModel,
                                    code = token,
                                    referralStore = referralStore
                                )
                            }
                        }
                        "API3102" -> {
                            view.navigateTo(AccountAction.CellPhoneVerify)
                        }
                        "API3103" -> {
                            BrivaNorSettings.isBrivaNorEnabled = true
                            view.navigateTo(AccountAction.Register)
                        }
                        "API3109" -> {
                            view.showErrorMessage(loginReturnCode.Message)
                        }
                    }
                }
            )
        )
    }

    override fun doThirdPartyLogin(
        referralStore: ReferralStore?,
    ) {
        view.resetView()
        view.setLoginType(LoginType.ThirdParty)
        val accessToken: String = ClientFacade.getInstance().accessToken
        if (accessToken.isEmpty()) { // no stored access token: show the pending third-party token, if any
            val referralToken = thirdPartyToken
            // The pending token is shown only if one was stored. Otherwise the reset view is left
            // as is.
            if (referralToken !== null) {
                view.showThirdPartyToken(referralToken)
            }
        } else {
            view.showLoading()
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
                                // A null data is treated as not newly registered.
                                val isThirdPartyNewRegistered: Boolean = data?.isThirdPartyNewRegistered ?: false
                                view.setThirdPartyNewRegistered(isThirdPartyNewRegistered)

                                if (isThirdPartyNewRegistered) {
                                    view.showRegistrationForm()
                                }
                                val loginData = loginThirdPartyReturnCode.data
                                // Login starts only when data is present. A null token is sent as
                                // an empty string.
                                if (loginData !== null) {
                                    val token = loginData.token ?: ""
                                    view.showLoading()
                                    scope.launch {
                                        ThirdPartyLoginCoroutine(
                                            isApiThreadLimitEnabled = true,
                                            presenter = this@RegistrationViewModel,
                                            code = token,
                                            referralStore = referralStore
                                        )
                                    }
                                }
                            }
                            "API3242" -> {
                                val registeredLoginData = loginThirdPartyReturnCode.data
                                if (registeredLoginData !== null) {
                                    BrivaNorSettings.isBrivaNorEnabled = true
                                    // A null token is passed on as an empty string. The
                                    // member-zone flag is set only when data is present.
                                    view.onThirdPartyTokenReceived(registeredLoginData.token ?: "")
                                }
                            }
                            "API3243" -> {
                                view.showThirdPartyError(loginThirdPartyReturnCode.message, thirdPartyToken)
                                // The stored access token is cleared after the error is shown. The
                                // next doThirdPartyLogin call then takes the empty-token branch
                                // and only shows thirdPartyToken, without repeating this request.
                                ClientFacade.getInstance().accessToken = ""
                            }
                            "API3249" -> {
                                view.showErrorMessage(loginThirdPartyReturnCode.message)
                            }
                        }
                    }
                )
            )
        }
    }
}
