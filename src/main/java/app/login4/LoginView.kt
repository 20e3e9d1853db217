/*
 * Binds the login screen's widgets and forwards user actions to a RegistrationViewModel, which
 * calls back through the LoginViewContract methods to show dialogs and progress, toggle login
 * buttons and navigate. The init block builds the phone input presenter and the view model around
 * one shared DisposableHolder. It then finds the widgets and wires clicks as LoginClickListener
 * instances keyed by an integer type. Navigation methods build NyRouter routes and push them from
 * hostActivity. The analytics methods report login and sign-up steps to AnalyticsTracker.
 */
package app.login4

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LoginDelegate
import com.linecorp.linesdk.LoginListener
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginResult
import com.torlanix.base.ui.component.LineLoginButton
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.base.views.dialog.QuestionDialogFragment
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot
import com.torlanix.module.login.ui.LinkTextView
import com.torlanix.module.login.ui.LoginAppButton
import com.torlanix.module.login.ui.LoginFBBtn
import com.torlanix.module.login.ui.LoginScrollView
import com.torlanix.module.login.ui.SeparatorLine
import account.AccountAction
import dialogs.DialogHelper as SimpleAlertDialog
import analytics.AnalyticsTracker
import app.helpers.ApiRepository
import app.clicklistener.ClickDispatcher
import app.config.AppConfig
import app.config.LoginType
import dialogs.DialogHelper as AlertDialogUtils
import coupon.ticket.store.DisposableHolder
import dialogaction.LearnMoreAction
import facebooklogin.FbComponent
import app.res2.IdManager
import linescope.LineScopes
import app.resources2.MainViewModel
import login.R
import app.coupon.detail2.ClientFacade
import app.coupon.detail2.CouponDetailPresenter
import app.coupon.detail2.CouponPresenter
import app.coupon.detail2.PhoneShareprefsHelper
import app.login6.FacebookLoginButton
import app.login6.LoginAndRegisterItem
import app.login6.ThirdPartyLoginItem
import app.login3.MemberLoginHandler
import navigation.UrlUtils
import layout.items.PayTypePromotionPresenter as PhoneInputDataSource
import app.login.country.PhoneNumberInputPresenterImpl
import app.login.country.PhoneNumberViewImpl
import app.config2.ReferralStore
import app.util2.CommonUtils2
import app.helpers.AuthHelper
import com.torlanix.module.login.fragments.AbstractLoginFragment
import com.torlanix.module.login.models.ThirdPartyLoginEvent
import recaptcha.RecaptchaClient
import app.navigation2.NoOpDialogClickListener
import callero.CountryCodeWithInfo
import callero.ExtraUrlWithInfo
import callero.RouteFactory
import callero.TokenWithInfo
import callero.VerifyTypeWithInfo
import route.NyRouter
import app.resources.ViewIds
import unnamed.StringBuilderFactory
import app.download.CollectionUtils

/**
 * storeId and versionName are read only in init, to build the phone data source, the repository
 * and the member login handler. view is read only for its context and its widgets.
 */
class LoginView(
    storeId: Int,
    versionName: String,
    view: View,
    val hostFragment: Fragment,
    val hostActivity: FragmentActivity,
    val faManager: CouponPresenter,
    val imageLoaderManager: CouponDetailPresenter,
    val progressBarManager: PhoneShareprefsHelper,
    val idManager: IdManager,
    val fbComponent: FbComponent,
    val loginDelegate: LoginDelegate,
    val mainViewModel: MainViewModel,
) : LoginViewContract {
    /**
     * One DisposableHolder is shared by the phone input presenter, RegistrationViewModel and
     * MemberLoginHandler.
     */
    val authStore = DisposableHolder()
    val context = view.context
    /**
     * Computed once at construction and passed to every registration-status check and third-party
     * login call.
     */
    val routerHelper = ReferralStore(view.context).ifHasInfo()

    /**
     * Receives this view as its contract, so its callbacks land on the override methods below.
     */
    val presenter: RegistrationViewModel
    val apiRepository: ApiRepository

    /**
     * Measures the login from when the login screen opened.
     */
    val loginTimer = (hostFragment as AbstractLoginFragment).loginTimer()

    /**
     * Nullable, and loadBanner uses safe calls on it, so the banner image may be absent from the
     * layout.
     */
    val loginImage: ImageView?
    val memberLoginButton: LoginAppButton
    val thirdPartyButton: LoginAppButton
    val fbBtn: LoginFBBtn
    val phoneInput: PhoneNumberViewImpl
    val phoneNumError: TextView
    val hiddenLoginHint: TextView
    val separator: SeparatorLine
    val lineBtn: LineLoginButton
    val antiFraudText: TextView

    init {
        // The same inputPresenter goes to both the view model and PhoneNumberViewImpl, so the
        // phone field and the registration logic share one presenter.
        val dataSource = PhoneInputDataSource(storeId, view.context)
        val inputPresenter = PhoneNumberInputPresenterImpl(authStore, dataSource)
        apiRepository = ApiRepository()
        presenter = RegistrationViewModel(
            authStore,
            LoginRepository(storeId, versionName, RecaptchaClient()),
            inputPresenter,
            this,
            MemberLoginHandler(hostActivity, storeId, authStore),
        )

        loginImage = view.findViewById(R.id.id_login_img)
        memberLoginButton = view.findViewById(R.id.id_btn_login)
        thirdPartyButton = view.findViewById(R.id.id_btn_thirdparty_login)
        fbBtn = view.findViewById(R.id.id_btn_fb_login)
        hiddenLoginHint = view.findViewById(R.id.txt_hidden_login_hint)
        separator = view.findViewById(R.id.id_separator)
        antiFraudText = view.findViewById(R.id.login_anti_fraud)
        // Wraps the phone input widget. The presenter is attached to it later in init with
        // attachView.
        phoneInput = PhoneNumberViewImpl(inputPresenter, view.findViewById(R.id.id_phone_number_input))
        phoneNumError = view.findViewById(R.id.text_phone_num_error)
        lineBtn = view.findViewById(R.id.id_btn_line_login)

        // Types 0 and 1 make LoginClickListener open the member benefits page and the privacy page
        // from the link text.
        view.findViewById<LinkTextView>(R.id.id_login_main_link_tip).apply {
            setMemberRightListener(LoginClickListener(this@LoginView, 0))
            setPrivacyListener(LoginClickListener(this@LoginView, 1))
        }
        memberLoginButton.setLoginAppMode(LoginAndRegisterItem(context))
        memberLoginButton.setOnClickListener(LoginClickListener(this@LoginView, 2))

        val scrollView: LoginScrollView = view.findViewById(R.id.login_scrollview)
        // Any scroll of the form hides the soft keyboard.
        scrollView.setOnScrollListener { AuthHelper.hideKeyboard(context, scrollView) }

        // The red span is set only over the head string. Because it is SPAN_EXCLUSIVE_EXCLUSIVE,
        // the content appended after it stays in the default colour.
        if (AppConfig.showAntiFraudNotice) {
            val antiFraudMessageHead = context.getString(R.string.anti_fraud_head)
            val spannableString = SpannableString(antiFraudMessageHead)
            val red = context.resources.getColor(R.color.cms_color_regularRed, null)
            spannableString.setSpan(
                ForegroundColorSpan(red),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            antiFraudText.text = spannableString
            antiFraudText.append(context.getString(R.string.anti_fraud_content))
        }

        inputPresenter.attachView(phoneInput)
        view.findViewById<CustomInputTextLayout>(R.id.id_et_phone).setTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Hides a shown phone error once the user edits.
                if (phoneNumError.visibility == View.VISIBLE)
                    phoneNumError.visibility = View.GONE
            }
        })

        // Runs last, so any call the view model makes back into this view while loading finds
        // every widget field assigned and the phone view attached.
        presenter.loadInitialData()
    }

    /**
     * OK has no click action and Learn More runs LearnMoreAction. The Facebook cancel and error
     * paths both reach this dialog with the same message.
     */
    fun showLoginFailedDialog(message: String) {
        hostActivity.getString(cms.R.string.ok)
        hostActivity.getString(cms.R.string.cancel)
        val title = hostActivity.getString(R.string.user_login_failed)
        val learnMore = hostActivity.getString(R.string.learn_more)
        val ok = hostActivity.getString(base.R.string.ok)
        val fragmentManager = hostActivity.supportFragmentManager
        val fragment = QuestionDialogFragment()
        val bundle = bundleOf("title" to title, "message" to message)
        bundle.putString("positiveButtonText", ok)
        bundle.putString("negativeButtonText", learnMore)
        fragment.arguments = bundle
        fragment.onPositiveClick = null
        fragment.onNegativeClick = LearnMoreAction
        fragment.show(fragmentManager, "com.torlanix.dialog.questionDialog")
    }

    /**
     * Confirm and cancel use DialogButtonClickListener with types 0 and 1, and showError's button
     * uses type 2. All these dialogs have an empty title.
     */
    override fun showConfirmDialog(message: String) {
        AlertDialogUtils.showConfirmDialog(
            context, "", message,
            DialogButtonClickListener(this, 0),
            DialogButtonClickListener(this, 1)
        )
    }
    override fun showError(message: String) {
        AlertDialogUtils.showDialog(
            context, "", message,
            DialogButtonClickListener(this, 2),
            null
        )
    }
    override fun showMessage(message: String) {
        AlertDialogUtils.showDialog(context, "", message, NoOpDialogClickListener.INSTANCE, null)
    }
    /**
     * After the dialog is dismissed, a non-null showType is opened as a URL in the third-party web
     * page. A null showType only closes the dialog.
     */
    override fun showMessageWithCallback(message: String, showType: String?) {
        AlertDialogUtils.showMessageDialog(context, message) { dialog, _ ->
            dialog.dismiss()
            showType?.let { openThirdPartyWeb(it) }
        }
    }
    /**
     * Progress is a session on progressBarManager. The Facebook cancel and error paths stop it
     * directly rather than through hideProgress.
     */
    override fun showProgress() {
        progressBarManager.startSession()
    }
    override fun hideProgress() {
        progressBarManager.stopSession()
    }
    override fun resetTracking() {
        ClientFacade.getInstance().flush()
    }
    /**
     * Flushes ClientFacade as resetTracking does, then logs the phone login start.
     */
    override fun logPhoneLoginStart() {
        ClientFacade.getInstance().flush()
        AnalyticsTracker.getInstance().logLogin(
            context.getString(R.string.fa_login_method_phone),
            context.getString(R.string.fa_login_status_start),
            null
        )
    }
    /**
     * Labels the button with the server-given content and makes the separator visible. Clicks use
     * type 4, which logs the start and calls doThirdPartyLogin.
     */
    override fun showThirdPartyButton(authInfoRoot: ThirdPartyAuthInfoRoot) {
        thirdPartyButton.setLoginAppMode(ThirdPartyLoginItem(
            context,
            authInfoRoot.data.thirdPartyBtnContent)
        )
        thirdPartyButton.visibility = View.VISIBLE
        thirdPartyButton.setOnClickListener(LoginClickListener(this, 4))
        separator.visibility = View.VISIBLE
    }
    /**
     * Type 5 has no case of its own in LoginClickListener, so it falls to the else branch that
     * runs the Facebook login.
     */
    override fun setupFbLogin(shouldShow: Boolean) {
        if (shouldShow) {
            fbBtn.visibility = View.VISIBLE
            fbBtn.setLoginAppMode(FacebookLoginButton(context))
            fbBtn.setOnClickListener(LoginClickListener(this, 5))
        } else
            fbBtn.visibility = View.GONE
    }
    /**
     * Each navigation builds a route, adds its arguments and navigates from hostActivity. The
     * phone verify, password and social routes also add LoginRouteOption, but this web route does
     * not.
     */
    override fun openThirdPartyWeb(url: String) {
        NyRouter.Companion.createRoute(R.string.routingLoginThirdPartyReadyWebFragment).run {
            addArgument(ExtraUrlWithInfo(url))
            navigate(hostActivity, null)
        }
    }
    override fun openPhoneVerifyFragment(token: String) {
        NyRouter.Companion.createRoute(R.string.routingLoginThirdPartyPhoneVerifyFragment).run {
            addArgument(TokenWithInfo(token))
            addArgument(LoginRouteOption)
            navigate(hostActivity, null)
        }
    }
    override fun openPhoneVerify(
        countryCode: String,
        countryId: Int,
        phoneNumber: String,
        verifyType: AccountAction,
        enableVerifyBackButton: Boolean,
        fetchRoleNumber: Boolean,
        token: String,
        hasPassword: Boolean
    ) {
        // verifyType is passed as its value, as openSocialSignIn also does.
        RouteFactory.phoneVerify(
            countryCode,
            countryId,
            phoneNumber,
            verifyType.value,
            enableVerifyBackButton,
            fetchRoleNumber,
            token,
            hasPassword
        ).run {
            addArgument(LoginRouteOption)
            navigate(hostActivity, null)
        }
    }
    override fun openPasswordLogin(countryCode: String, countryId: Int, phoneNumber: String) {
        NyRouter.Companion.createRoute(R.string.routingLoginPasswordFragment).run {
            addArgument(CountryCodeWithInfo(countryCode, countryId, phoneNumber))
            addArgument(LoginRouteOption)
            navigate(hostActivity, null)
        }
    }
    override fun openSocialSignIn(verifyType: AccountAction) {
        val value = verifyType.value
        NyRouter.Companion.createRoute(R.string.routingSocialSignInRegisterFragment).run {
            addArgument(VerifyTypeWithInfo(value))
            addArgument(LoginRouteOption)
            navigate(hostActivity, null)
        }
    }
    override fun setupLineLogin(channelId: String) {
        // An empty channel id hides the Line button and returns early, so no click listener,
        // delegate or login listener is set.
        if (channelId.isEmpty()) {
            lineBtn.visibility = View.GONE
            return
        }
        lineBtn.run {
            visibility = View.VISIBLE
            setFragment(hostFragment)
            setChannelId(channelId)
            lineAppAuthEnabled = true
            // The auth params ask only for the default Line scope, with the aggressive bot prompt.
            setAuthenticationParams(
                LineAuthenticationParams.Builder()
                    .scopes(CollectionUtils.singletonList(LineScopes.DEFAULT_SCOPE))
                    .botPrompt(LineAuthenticationParams.BotPrompt.aggressive)
                    .build()
            )
            setOnClickListener(LoginClickListener(this@LoginView, 3))
            setLoginDelegate(loginDelegate)

            addLoginListener(object : LoginListener {
                override fun onLoginSuccess(result: LineLoginResult) {
                    // Continues only when the result has a credential, an access token and a token
                    // string. The token is saved to the view model first and then checked for
                    // registration as a Line login.
                    result.lineCredential?.accessToken?.let {
                        it.tokenString?.let { token ->
                            mainViewModel.updateToken(token)
                            presenter.checkMemberRegisterStatus(
                                LoginType.Line,
                                token,
                                routerHelper
                            )
                        }
                    }
                }

                override fun onLoginFailure(result: LineLoginResult?) {
                    // Only server, network and internal errors show the error dialog. Any other
                    // failure code, such as a cancel, and a null result show nothing.
                    if (result?.responseCode == LineApiResponseCode.SERVER_ERROR ||
                        result?.responseCode == LineApiResponseCode.NETWORK_ERROR ||
                        result?.responseCode == LineApiResponseCode.INTERNAL_ERROR
                    )
                        SimpleAlertDialog.show(
                            context,
                            this@LoginView.context.getString(R.string.line_login_error_dialog_title),
                            this@LoginView.context.getString(R.string.line_login_error_dialog_message),
                            LineErrorDialogClickListener
                        )
                }
            })
        }
    }
    /**
     * Showing the hint hides the separator unless the third-party button is visible, while hiding
     * the hint always shows the separator. For example, with the third-party button GONE and the
     * hint shown, the separator becomes GONE.
     */
    override fun setHiddenHintVisible(isVisible: Boolean) {
        if (isVisible) {
            hiddenLoginHint.visibility = View.VISIBLE
            if (thirdPartyButton.visibility != View.VISIBLE)
                separator.visibility = View.GONE
        } else {
            hiddenLoginHint.visibility = View.GONE
            separator.visibility = View.VISIBLE
        }
    }

    override fun loadBanner(data: LayoutTemplateData) {
        // In the China region the banner is hidden and never loaded. phoneInput.onLayoutLoaded
        // runs after both branches.
        if (CommonUtils2.isRegionChina()) {
            loginImage?.visibility = View.GONE
        } else {
            // The fullUrl is prefixed with "https:", so a path starting with "//" gains the https
            // scheme. A null picturePath leaves only "https:" for normalizeUrl.
            val url = UrlUtils.normalizeUrl(
                StringBuilderFactory.create("https:")
                    .append(
                        data.picturePath?.fullUrl ?: ""
                    )
                    .toString()
            )
            loginImage?.let { imageLoaderManager.imageLoader?.loadImage(url, it) }
            loginImage?.visibility = View.VISIBLE
            loginImage?.setOnClickListener(ClickDispatcher(data, this))
        }
        phoneInput.onLayoutLoaded()
    }
    /**
     * Only sets the view model's isProcessing flag. The progress UI is handled by showProgress and
     * hideProgress.
     */
    override fun setLoadingState(shouldShow: Boolean) {
        mainViewModel.isProcessing = shouldShow
    }
    override fun loginWithType(type: LoginType) {
        mainViewModel.setLoginType(type)
    }
    override fun showPhoneError(msg: String) {
        phoneNumError.apply {
            visibility = View.VISIBLE
            // An empty message falls back to the standard phone format error text.
            text = msg.let {
                it.ifEmpty {
                    this@LoginView.context.getString(R.string.login_main_cellphone_format_error_tip)
                }
            }
        }
    }
    /**
     * One id from createLoginId is shared by the finish log and trackLoginComplete, so both report
     * the same login.
     */
    override fun logShopAccountFinish() {
        val uuid = AnalyticsTracker.getInstance().createLoginId()
        AnalyticsTracker.getInstance().logLoginFinish(
            context.getString(R.string.fa_login_method_shop_account),
            context.getString(R.string.fa_login_status_finish),
            null,
            uuid
        )
        AnalyticsTracker.getInstance().trackLoginComplete(context, uuid)
    }

    /**
     * The third-party login page stored an access token: the third-party login goes on with it.
     */
    fun onEventThirdPartyLogin(event: ThirdPartyLoginEvent?) {
        presenter.doThirdPartyLogin(routerHelper)
    }

    override fun setThirdPartyNewRegistered(isNewRegistered: Boolean) {
        // The new-registration flag is kept in the view model's isFbChecked field.
        mainViewModel.isFbChecked = isNewRegistered
    }

    /**
     * The third-party login registered a new member: reported as a finished sign-up.
     */
    override fun showRegistrationForm() {
        // As in logShopAccountFinish, one login id links logSignUp and logRegistration.
        val uuid = AnalyticsTracker.getInstance().createLoginId()
        AnalyticsTracker.getInstance().logSignUp(
            context.getString(R.string.fa_login_method_shop_account),
            context.getString(R.string.fa_login_status_finish),
            null,
            uuid
        )
        AnalyticsTracker.getInstance().logRegistration(context, uuid)
    }
}
