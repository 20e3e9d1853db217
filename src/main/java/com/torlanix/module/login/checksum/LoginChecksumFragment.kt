/*
 * Runs the screen where a user types the SMS verification code sent to their phone. It also offers
 * resending the code or asking for a voice call, and then hands the code to a presenter. onAttach
 * and onCreate read the login component and the navigation args, build a ChecksumApi,
 * MemberLoginHandler and LoginChecksumPresenter from them, and start the "no SMS received"
 * countdown. onActivityCreated binds the views and picks the submit button's mode and text from
 * the login state. The presenter then calls back through the LoginChecksumView methods to show
 * dialogs, navigate, and start or stop the resend countdown. Two Runnable tickers re-post
 * themselves every second on CountdownHandlers until their count drops below zero, and onDestroy
 * removes both.
 */
package com.torlanix.module.login.checksum

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import account.AccountAction
import app.login3.MemberLoginHandler
import app.dialog3.AlertDialogUtils
import app.dialog3.DialogButtonAction
import app.login.checksum.ChecksumApi
import app.login.checksum.ChecksumCheckedChangeListener
import checksum.ChecksumDialogOptions
import checksum.ChecksumInputDialogOptions
import app.login.checksum.ChecksumTextWatcher
import app.login.checksum.LoginChecksumClickListener
import app.login.checksum.LoginChecksumDialogListener
import app.login.checksum.LoginChecksumPresenter
import checksum.LoginChecksumView
import app.login.checksum.LoginStatusDialogListener
import app.login.checksum.LoginStatusDismissListener
import app.login.checksum.resendChecksumCodeVoiceCoroutine
import kotlinx.coroutines.launch
import app.login6.FacebookCompletedButton
import app.login6.FacebookCompletedItem
import app.login6.ThemedLoginButton
import app.coupon.detail2.ClientFacade
import app.login.di.LoginModuleComponent as LoginComponent
import app.login2.LoginComponentHolder
import app.config.PaymentProviderType
import app.config.ShopSettings
import dialogs.DialogHelper as ConfirmDialog
import analytics.AnalyticsTracker as DeviceIdManager
import navigation.LazyFragmentArgs
import app.helpers.AuthHelper
import app.livedata.TaggedObserver
import login.ColorIds
import login.DrawableIds
import login.LayoutIds
import app.resources2.MainViewModel
import app.resources.StringIds
import app.resources.ViewIds
import login.LoginManager2
import app.lanbetro.MemberRegistrationChecks
import app.lanbetro.BrivaNorSettings
import recaptcha.RecaptchaClient
import app.config2.ReferralStore
import callero.CountryCodeFlagsWithInfo
import route.NyRouter
import app.resource.StringResources as RouteNames
import app.login.LoginType as LoginStatus
import app.theme.DisplayUtils
import app.theme.ThemeManager
import app.timer.CountdownHandler
import drawable.DrawableUtil
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.module.login.fragments.AbstractLoginFragment
import com.torlanix.module.login.ui.LoginChecksumButton
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.routeargs.argsgen.LoginChecksumFragmentArgs
import java.util.regex.Pattern

class LoginChecksumFragment : AbstractLoginFragment(), LoginChecksumView {

    /**
     * When true, the dial-verify button is not re-enabled by resendTicker or refreshOvertimeState;
     * when both this and smsOvertime are true, refreshOvertimeState shows the all-overtimes tip.
     */
    var dialOvertime = false
    /**
     * When true, the resend button is not re-enabled by resendTicker or refreshOvertimeState.
     */
    var smsOvertime = false
    /**
     * Built in onCreate from the host activity and ChecksumApi's memberId, then given to the
     * presenter.
     */
    lateinit var afterLoginHelper: MemberLoginHandler
    /**
     * Attached to the host activity in onCreate, passed into ChecksumApi, and detached in
     * onDestroy.
     */
    private val disposableHelper = RecaptchaClient()

    /**
     * Set in onAttach from the login component's maxCount and passed as the first ChecksumApi
     * argument; it must be set before onCreate runs.
     */
    @JvmField
    var appVersion: Int = 0

    /**
     * Reads the arguments lazily through ArgumentsProvider, so the Bundle is fetched the first
     * time args is used, such as in onCreate, rather than when the fragment object is built.
     */
    private val argsLazy = LazyFragmentArgs(LoginChecksumFragmentArgs::class, ArgumentsProvider(this))
    private val args get() = argsLazy.value

    /**
     * Set in onAttach from the login component's baseUrl and passed to ChecksumApi in onCreate.
     */
    private lateinit var mVersionName: String
    /**
     * Replaced in onCreate with the result of ReferralStore(...).ifHasInfo(), and may be null.
     */
    var loginSettings: ReferralStore? = null
    /**
     * Computed once when the fragment object is constructed and passed to the presenter.
     */
    val deviceId: String = DeviceIdManager.getInstance().createUniqueId()

    private lateinit var rootView: View
    lateinit var mBtnNext: LoginChecksumButton
    lateinit var mBtnDisable: Button
    lateinit var mEtChecksum: CustomInputTextLayout

    private lateinit var optInLayout: LinearLayout
    private lateinit var optInCheckBox: AppCompatCheckBox
    /**
     * Set only when the opt-in checkbox is shown in onActivityCreated; otherwise it keeps false.
     */
    var optInChecked: Boolean = false

    lateinit var mTvNoReceiveSMS: TextView
    lateinit var mVerifyBoard: View
    private lateinit var mBtnResendVerifyCode: LoginChecksumButton
    private lateinit var mBtnDialVerify: LoginChecksumButton
    private lateinit var verifyBoardTip: TextView
    lateinit var presenter: LoginChecksumPresenter
    /**
     * Drives the "no SMS received" countdown, which starts from onCreate.
     */
    private val noReceiveSmsTimer = CountdownHandler(15000)
    /**
     * Drives the resend/dial countdown, which startResendTimer starts and stopResendTimer cancels.
     */
    private val resendTimer = CountdownHandler(30000)
    /**
     * Records that the no-SMS countdown ended, so a view built later can read it in
     * onActivityCreated.
     */
    private var noReceiveSmsFinished = false

    lateinit var mainViewModel: MainViewModel

    /**
     * Shows the current count in the tip, then decrements it and re-posts itself one second later.
     * With a count of 2 the tip reads 2, 1, 0, and on the tick where the count is -1 it switches
     * to the final tip.
     */
    private val noReceiveSmsTicker = object : Runnable {
        override fun run() {
            val second = noReceiveSmsTimer.seconds
            mTvNoReceiveSMS.text =
                String.format(
                    getString(
                        StringIds.login_checksum_no_receive_tip_please_be_patient
                    ), second.toString()
                )
            // The text is written before this check, so a count of 0 is still displayed before the
            // ticker stops.
            if (second >= 0) {
                noReceiveSmsTimer.postDelayed(this, 1000)
                noReceiveSmsTimer.seconds--
            } else {
                mTvNoReceiveSMS.text = getString(
                    StringIds.login_checksum_no_receive_tip
                )
                // The "no SMS received" link stays disabled until this countdown has run out; a
                // recreated view enables it only once the countdown has run out.
                mTvNoReceiveSMS.isEnabled = true
                noReceiveSmsFinished = true
                // updateSeconds is called and pending callbacks are removed so that no further
                // tick runs.
                noReceiveSmsTimer.updateSeconds()
                noReceiveSmsTimer.removeCallbacks(this)
            }
        }
    }

    /**
     * Shows the wait tip with the current count each second while a resend is blocked. Once the
     * count passes below zero, it re-enables whichever of the two buttons has not hit its overtime
     * flag and clears the tip. With a count of 1 the tip shows 1, then 0, and then the buttons
     * come back.
     */
    private val resendTicker = object : Runnable {
        override fun run() {
            val second = resendTimer.seconds
            verifyBoardTip.text =
                String.format(
                    getString(
                        StringIds.login_checksum_oversea_resent_checksum_wait
                    ), second.toString()
                )
            if (second >= 0) {
                resendTimer.postDelayed(this, 1000)
                resendTimer.seconds--
            } else {
                // The overtime flags are checked here, so a channel that has run out stays
                // disabled even after the wait ends.
                if (!dialOvertime) {
                    enableDialVerifyButton()
                }
                if (!smsOvertime) {
                    enableResendButton()
                }
                resendTimer.updateSeconds()
                resendTimer.removeCallbacks(this)
                verifyBoardTip.text = ""
            }
        }
    }

    /**
     * Shows an OK dialog whose listener receives this fragment, the login status and settings, and
     * the value 0.
     */
    override fun showLoginStatusDialog(message: String, loginStatus: LoginStatus, loginSettings: ReferralStore?) {
        AlertDialogUtils.showOkDialog(context, message, LoginStatusDialogListener(this, loginStatus, loginSettings, 0))
    }

    /**
     * Builds a custom dialog from its own layout, themes its positive button and sizes the window
     * to 280dp wide.
     */
    override fun showCouponBindingSuccessDialog(loginStatus: LoginStatus, loginSettings: ReferralStore?) {
        val widthDp = 280f

        val widthPx = DisplayUtils.dpToPx(widthDp, resources.displayMetrics)
        val dialogView = LayoutInflater.from(context).inflate(LayoutIds.login_coupon_binding_success_dialog, null)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()

        // If the layout has no positive button, no click handler is set, and the dialog can then
        // only be dismissed by other means.
        dialogView.findViewById<TextView>(ViewIds.login_coupon_binding_dialog_positive_btn)?.let { positiveBtn ->
            ThemeManager.getInstance().applyButtonTheme(positiveBtn)

            positiveBtn.setOnClickListener(
                DialogButtonAction(
                    dialog,
                    1
                )
            )
        }

        // The dismiss listener runs however the dialog closes, so the login-status handling
        // happens on the button and on any other dismissal.
        dialog.setOnDismissListener(LoginStatusDismissListener(this@LoginChecksumFragment, loginStatus, loginSettings))
        dialog.show()

        // The window background and layout are set after show(), because the dialog applies its
        // own window size when it is shown, which would override an earlier setLayout.
        dialog.window?.setBackgroundDrawableResource(DrawableIds.bg_round_dialog)
        dialog.window?.setLayout(widthPx, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Same as showLoginStatusDialog, but with a fixed message string and the value 1 passed to the
     * listener.
     */
    override fun showCyteroBindingEmptyDialog(loginStatus: LoginStatus, loginSettings: ReferralStore?) {
        val message = requireContext().getString(StringIds.login_checksum_cytero_binding_empty)
        AlertDialogUtils.showOkDialog(context, message, LoginStatusDialogListener(this, loginStatus, loginSettings, 1))
    }

    /**
     * The error animation on the input plays first, and the message dialog opens only in
     * onAnimationEnd.
     */
    override fun showMessageAfterAnimation(msg: String) {
        mEtChecksum.playErrorAnimation(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                ConfirmDialog.showMessage(hostActivity, "", msg, ChecksumInputDialogOptions, null)
            }
        })
    }

    /**
     * Reads the login component and sets hostActivity before super.onAttach, so the fields are
     * ready before the base class runs.
     */
    override fun onAttach(context: Context) {
        val loginComponent = LoginComponentHolder.getLoginComponent() as LoginComponent
        appVersion = loginComponent.maxCount
        mVersionName = loginComponent.baseUrl

        // hostActivity is assigned only when the context is a FragmentActivity. ADJUST_RESIZE
        // makes the window shrink above the soft keyboard.
        if (context is FragmentActivity) {
            hostActivity = context
            hostActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        super.onAttach(context)
    }

    /**
     * The order matters here: args, appVersion and mVersionName must already be set, and the
     * presenter is built before onCreateView and onActivityCreated use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so it is shared with the other fragments of the same activity.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        loginSettings = ReferralStore(requireContext())
            .ifHasInfo()

        // A cell phone verification is sent as a register action, along with the original action
        val originalAction = AccountAction.from(args.verifyType)
        val accountAction = if (originalAction == AccountAction.CellPhoneVerify) {
            AccountAction.Register
        } else {
            originalAction
        }

        // Missing country code, phone number or token become empty strings through orEmpty.
        // optInChecked is passed with its value at this point in onCreate.
        val checksumApi = ChecksumApi(
            appVersion,
            mVersionName,
            args.countryCode.orEmpty(),
            args.countryProfileId,
            args.phoneNumber.orEmpty(),
            args.token.orEmpty(),
            accountAction,
            originalAction,
            optInChecked,
            disposableHelper
        )

        val activity = hostActivity
        val memberId = checksumApi.memberId

        // initialized is copied from args.isOpenFlow as the handler is created.
        afterLoginHelper = MemberLoginHandler(activity, memberId, mCompositeDisposableHelper)
            .also {
                it.initialized = args.isOpenFlow
            }

        // The login type is read from a new LoginManager2 at construction time.
        presenter = LoginChecksumPresenter(
            this,
            checksumApi,
            afterLoginHelper,
            ClientFacade.getInstance(),
            LoginManager2(hostActivity).loginType,
            deviceId
        )

        // The countdown starts once for each fragment instance and not for each view, which is why
        // noReceiveSmsFinished keeps its result across view recreation.
        noReceiveSmsTimer.post(noReceiveSmsTicker)

        // Paired with detach in onDestroy.
        disposableHelper.attach(hostActivity)
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed,
     * even though the fragment itself lives on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(LayoutIds.login_checksum_fragment, container, false)

        mainViewModel.loginEvent.observe(viewLifecycleOwner, TaggedObserver(this))
        return rootView
    }

    /**
     * Binds every view and listener. The numbers given to LoginChecksumClickListener tell the
     * shared listener which control was clicked.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The phone field is filled from the format string with the presenter's country code and
        // phone number, in that order.
        val phoneNumberPlaceholderView =
            rootView.findViewById<View>(ViewIds.id_layout_phone).findViewById<TextView>(ViewIds.id_tv_phone_num)
        phoneNumberPlaceholderView.apply {
            text = getString(StringIds.login_phone_number_with_country_code_format).format(
                presenter.countryCode,
                presenter.phoneNumber
            )
        }

        rootView.findViewById<TextView>(ViewIds.tv_register_reminder_msg)
            .apply {
                setOnClickListener(LoginChecksumClickListener(this@LoginChecksumFragment, 2))
            }

        mTvNoReceiveSMS = rootView.findViewById<TextView>(ViewIds.id_tv_no_receive_sms).apply {
            this.setOnClickListener(LoginChecksumClickListener(this@LoginChecksumFragment, 0))
            // Stays disabled until the countdown has finished; see noReceiveSmsTicker.
            this.isEnabled = noReceiveSmsFinished
        }

        // initInput runs before the text watcher is added.
        mEtChecksum = rootView.findViewById<CustomInputTextLayout>(ViewIds.id_et_checksum).apply {
            this.initInput()

            this.editText.addTextChangedListener(ChecksumTextWatcher(this@LoginChecksumFragment))
        }

        // init verify board

        // init resend verify-code button
        mVerifyBoard = rootView.findViewById(ViewIds.oversea_verify_board)

        // Both verify-board buttons are found inside mVerifyBoard, not in rootView directly.
        mBtnResendVerifyCode = mVerifyBoard.findViewById<LoginChecksumButton>(ViewIds.oversea_btn_resend_checksum)
            .apply {
                setOnClickListener(LoginChecksumClickListener(this@LoginChecksumFragment, 3))
            }

        verifyBoardTip = mVerifyBoard.findViewById(ViewIds.oversea_verify_board_tip)

        // init dial verify button
        mBtnDialVerify = mVerifyBoard.findViewById<LoginChecksumButton>(ViewIds.oversea_btn_dial_verify)
            .apply {
                setOnClickListener(LoginChecksumClickListener(this@LoginChecksumFragment, 4))
            }

        // Both buttons start enabled when the view is built. The dial button stays hidden instead
        // when enableDialVerifyButton takes its PaymentProviderType branch.
        enableResendButton()

        enableDialVerifyButton()

        // init submit checksum button
        mBtnDisable = rootView.findViewById<Button>(ViewIds.id_btn_disable).apply {
            // mBtnDisable starts visible with white text.
            this.visibility = View.VISIBLE
            this.setTextColor(Color.parseColor("#ffffff"))
        }

        // The first matching branch wins, so isFacebookLoggedIn is checked before the general
        // isLoggedIn. If no branch matches, no mode is set and both buttons keep their layout
        // text.
        mBtnNext = rootView.findViewById<LoginChecksumButton>(ViewIds.id_btn_next).apply {
            // Whether the label reads "completed" or "next step" depends on whether the
            // registration setting is at its final step.
            when {
                mainViewModel.isFacebookLoggedIn() -> {
                    setLoginChecksumMode(FacebookCompletedButton(hostActivity))
                    if (MemberRegistrationChecks.isFinalStep(BrivaNorSettings.registrationSetting)) {
                        this.text = getString(StringIds.login_checksum_completed)
                        mBtnDisable.text = getString(StringIds.login_checksum_completed)
                    } else {
                        this.text = getString(StringIds.login_checksum_nextstep)
                        mBtnDisable.text = getString(StringIds.login_checksum_nextstep)
                    }
                }

                mainViewModel.isLoggedIn() -> {
                    setLoginChecksumMode(ThemedLoginButton(hostActivity))
                    if (MemberRegistrationChecks.isFinalStep(BrivaNorSettings.registrationSetting)) {
                        this.text = getString(StringIds.login_checksum_completed)
                        mBtnDisable.text = getString(StringIds.login_checksum_completed)
                    } else {
                        this.text = getString(StringIds.login_checksum_nextstep)
                        mBtnDisable.text = getString(StringIds.login_checksum_nextstep)
                    }
                }

                // This branch sets only mBtnDisable's text and leaves mBtnNext's text as it is.
                LoginManager2(hostActivity).isTorlanixLogin() -> {
                    setLoginChecksumMode(ThemedLoginButton(hostActivity))
                    mBtnDisable.text = getString(StringIds.login_checksum_nextstep)
                }

                // In the final-step case only mBtnDisable gets the "completed" text; mBtnNext
                // keeps its earlier text.
                mainViewModel.isLineLoggedIn() -> {
                    setLoginChecksumMode(FacebookCompletedItem(hostActivity))
                    if (MemberRegistrationChecks.isFinalStep(BrivaNorSettings.registrationSetting)) {
                        mBtnDisable.text = getString(StringIds.login_checksum_completed)
                    } else {
                        this.text = getString(StringIds.login_checksum_nextstep)
                        mBtnDisable.text = getString(StringIds.login_checksum_nextstep)
                    }
                }
            }
        }
        // mBtnNext starts hidden, and mBtnDisable is what the user sees at first.
        mBtnNext.visibility = View.GONE
        mBtnNext.setOnClickListener(LoginChecksumClickListener(this, 1))

        // The open flow shows its own layout; otherwise the opt-in checkbox may be shown
        if (args.isOpenFlow) {
            // The open-flow layout is shown only for Facebook or Line logins, and the early return
            // skips the opt-in setup in every case.
            if (mainViewModel.isFacebookLoggedIn() || mainViewModel.isLineLoggedIn()) {
                rootView.findViewById<LinearLayout>(ViewIds.layout_open_flow).apply {
                    this.visibility = View.VISIBLE
                }
            }
            return
        }
        // optInLayout and optInCheckBox are lateinit and are assigned only on this opt-in-only,
        // final-step path, so reading them after any other path throws
        // UninitializedPropertyAccessException.
        if (MemberRegistrationChecks.isOptInOnly(BrivaNorSettings.registrationSetting)) {
            if (MemberRegistrationChecks.isFinalStep(BrivaNorSettings.registrationSetting)) {
                optInLayout = rootView.findViewById<LinearLayout>(ViewIds.opt_in_layout).apply {
                    optInCheckBox = this.findViewById<AppCompatCheckBox>(ViewIds.opt_in_checkbox).apply {
                        // The listener is attached before isChecked is set below, so setting the
                        // default fires it whenever the state changes.
                        this.setOnCheckedChangeListener(ChecksumCheckedChangeListener(this@LoginChecksumFragment))

                        this.text = getString(StringIds.brivanor_setting_registration_opt_in_checkbox_text)

                        CompoundButtonCompat.setButtonTintList(
                            this,
                            ColorStateList.valueOf(ContextCompat.getColor(rootView.context, ColorIds.dark_sky_blue))
                        )
                    }

                    // The checkbox is shown and its default is applied only for Facebook or Line
                    // logins; otherwise optInChecked stays false and the layout's visibility is
                    // left as it was.
                    val checked = MemberRegistrationChecks.isOptInDefaultChecked(BrivaNorSettings.registrationSetting)
                    when {
                        mainViewModel.isFacebookLoggedIn() || mainViewModel.isLineLoggedIn() -> {
                            optInCheckBox.isChecked = checked
                            optInChecked = checked
                            this.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Only request code 2 with RESULT_OK and non-null data is handled; every result is still
     * passed to super.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Fill in the first number found in the retrieved SMS
        if (requestCode == 2) {
            // The message comes from the Play services SMS Retriever extra.
            if (data != null && resultCode == Activity.RESULT_OK) {
                val cardNo =
                    data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                if (cardNo != null) {
                    // find() takes the first run of digits, so "Code 482913, valid 10 min" fills
                    // in 482913. A message with no digits sets the text to null.
                    mEtChecksum.setText(Pattern.compile("\\d+").matcher(cardNo).run {
                        if (find()) group(0) else null
                    })
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A plain message dialog using the ChecksumDialogOptions handler.
     */
    override fun showErrorMessage(msg: String) {
        ConfirmDialog.showMessage(hostActivity, "", msg, ChecksumDialogOptions, null)
    }

    /**
     * Shows the message with a LoginChecksumDialogListener built with the value 0.
     */
    override fun showToastMessage(msg: String) {
        ConfirmDialog.showMessage(
            hostActivity,
            "",
            msg,
            LoginChecksumDialogListener(this, 0), null
        )
    }

    /**
     * Passes the country and phone data that the presenter holds, together with the reset-flow and
     * open-flow flags from args, on to the register screen.
     */
    override fun navigateToRegister() {
        val countryCode = presenter.countryCode
        val countryProfileId = presenter.countryProfileId
        val phoneNumber = presenter.phoneNumber

        val routeMeta: RouteMeta = NyRouter.create(RouteNames.routingLoginRegisterFragment)
        routeMeta.configureArgs(
            CountryCodeFlagsWithInfo(
                countryCode,
                countryProfileId,
                phoneNumber,
                args.fromResetFlow,
                args.isOpenFlow
            )
        )
        // prepareRoute is called before navigate so the route is set up first.
        prepareRoute(routeMeta)
        routeMeta.navigate(requireActivity(), null)
    }

    /**
     * Uses the route name from StringIds and navigates with the nullable activity property.
     */
    override fun navigateToLoginMain() {
        val routeMeta: RouteMeta = NyRouter.create(StringIds.routingLoginMainFragment)
        prepareRoute(routeMeta)
        routeMeta.navigate(activity, null)
    }

    /**
     * A confirm dialog for running out of voice-call attempts; its listener gets the value 5.
     */
    override fun showDialOvertimeDialog() {
        ConfirmDialog.showConfirm(
            hostActivity,
            getString(StringIds.login_checksum_oversea_dial_overtimes),
            getString(StringIds.login_checksum_oversea_dial_overtimes_description),
            getString(StringIds.login_checksum_oversea_overtimes_confirm),
            LoginChecksumDialogListener(this, 5),
            "",
            null,
            null
        )
    }

    /**
     * A confirm dialog for running out of SMS resend attempts; its listener gets the value 3.
     */
    override fun showSmsOvertimeDialog() {
        ConfirmDialog.showConfirm(
            hostActivity,
            getString(StringIds.login_checksum_oversea_sms_overtimes),
            getString(StringIds.login_checksum_oversea_sms_overtimes_description),
            getString(StringIds.login_checksum_oversea_overtimes_confirm),
            LoginChecksumDialogListener(this, 3),
            "",
            null,
            null
        )
    }

    /**
     * Both buttons are disabled while the ticker runs, and resendTicker re-enables them when the
     * count ends.
     */
    override fun startResendTimer() {
        resendTimer.post(resendTicker)
        disableResendButton()
        disableDialVerifyButton()
    }

    /**
     * Stops the countdown and clears the tip but does not re-enable the buttons;
     * refreshOvertimeState does that.
     */
    override fun stopResendTimer() {
        resendTimer.updateSeconds()
        resendTimer.removeCallbacks(resendTicker)
        verifyBoardTip.text = ""
    }

    /**
     * Does nothing when no dial job is stored.
     */
    override fun cancelDialVerify() {
        presenter.dialVerifyJob?.cancel()
    }

    /**
     * Asks for the voice call again.
     */
    override fun resumeDialVerify() {
        // The new job is stored on the presenter so that cancelDialVerify can cancel it; the call
        // passes true.
        presenter.dialVerifyJob = presenter.scope.launch { presenter.resendChecksumCodeVoiceCoroutine(true) }
    }

    /**
     * progressDialog comes from the base fragment.
     */
    override fun dismissLoading() {
        progressDialog.dismiss()
    }

    /**
     * Once both channels are overtime, the tip turns to the all-overtimes text and color, which
     * nothing in this class sets back. Each channel that is not overtime has its button
     * re-enabled.
     */
    override fun refreshOvertimeState() {
        if (dialOvertime && smsOvertime) {
            verifyBoardTip.text = getString(StringIds.login_checksum_oversea_all_overtimes)
            verifyBoardTip.setTextColor(
                ContextCompat.getColor(hostActivity, ColorIds.oversea_overtimes_hint_text)
            )
        }
        if (!dialOvertime) {
            enableDialVerifyButton()
        }
        if (!smsOvertime) {
            enableResendButton()
        }
    }

    /**
     * Shows the message with a LoginChecksumDialogListener built with the value 1.
     */
    override fun showDialogWithMessage(msg: String) {
        ConfirmDialog.showMessage(
            hostActivity,
            "",
            msg,
            LoginChecksumDialogListener(this, 1), null
        )
    }

    /**
     * Shows the message with a LoginChecksumDialogListener built with the value 2.
     */
    override fun showMessageDialog(msg: String) {
        ConfirmDialog.showMessage(
            hostActivity,
            "",
            msg,
            LoginChecksumDialogListener(this, 2), null
        )
    }

    /**
     * The same icon color is passed as both tint arguments, and the button gets the active
     * background and dark text.
     */
    private fun enableResendButton() {
        val resendDrawable =
            ContextCompat.getDrawable(hostActivity, DrawableIds.icon_login_resend)
        val tintedResendDrawable = DrawableUtil.getTintDrawable(
            resendDrawable,
            ContextCompat.getColor(hostActivity, ColorIds.btn_sms_icon),
            ContextCompat.getColor(hostActivity, ColorIds.btn_sms_icon)
        )

        mBtnResendVerifyCode.apply {
            isEnabled = true
            setBackgroundResource(DrawableIds.bg_login_resend_checksum_btn)
            setCompoundDrawablesWithIntrinsicBounds(
                tintedResendDrawable,
                null,
                null,
                null
            )
            setTextColor(
                ContextCompat.getColor(
                    hostActivity,
                    ColorIds.cms_color_black_20
                )
            )
        }
    }

    /**
     * The reverse of enableResendButton: white icon and text on the disabled background, with
     * clicks turned off.
     */
    fun disableResendButton() {
        val resendDrawable =
            ContextCompat.getDrawable(hostActivity, DrawableIds.icon_login_resend)
        val tintedResendDrawable = DrawableUtil.getTintDrawable(
            resendDrawable,
            ContextCompat.getColor(hostActivity, ColorIds.white),
            ContextCompat.getColor(hostActivity, ColorIds.white)
        )

        mBtnResendVerifyCode.apply {
            isEnabled = false
            setBackgroundResource(ColorIds.login_btn_disable)
            setCompoundDrawablesWithIntrinsicBounds(
                tintedResendDrawable,
                null,
                null,
                null
            )
            setTextColor(ContextCompat.getColor(hostActivity, ColorIds.white))
        }
    }

    /**
     * For the PaymentProviderType.My member-code prefix the dial button is hidden instead of
     * enabled, so voice verification is never offered there.
     */
    private fun enableDialVerifyButton() {
        if (PaymentProviderType.from(ShopSettings.getMemberCodePrefix()) == PaymentProviderType.My) {
            mBtnDialVerify.visibility = View.GONE
        } else {
            val dialDrawable =
                ContextCompat.getDrawable(hostActivity, DrawableIds.icon_login_call)
            val tintedDialDrawable = DrawableUtil.getTintDrawable(
                dialDrawable,
                ContextCompat.getColor(hostActivity, ColorIds.btn_dial_phone_icon),
                ContextCompat.getColor(
                    hostActivity,
                    ColorIds.btn_dial_phone_icon
                )
            )

            mBtnDialVerify.apply {
                isEnabled = true
                setBackgroundResource(DrawableIds.bg_login_resend_checksum_btn)
                setCompoundDrawablesWithIntrinsicBounds(
                    tintedDialDrawable,
                    null,
                    null,
                    null
                )
                setTextColor(
                    ContextCompat.getColor(
                        hostActivity, ColorIds.cms_color_black_20
                    )
                )
            }
        }
    }

    /**
     * Changes only the enabled state and the styling, never the visibility, so a dial button
     * hidden by enableDialVerifyButton stays hidden.
     */
    fun disableDialVerifyButton() {
        val dialDrawable =
            ContextCompat.getDrawable(hostActivity, DrawableIds.icon_login_call)
        val tintedDialDrawable = DrawableUtil.getTintDrawable(
            dialDrawable,
            ContextCompat.getColor(hostActivity, ColorIds.white),
            ContextCompat.getColor(hostActivity, ColorIds.white)
        )

        mBtnDialVerify.apply {
            isEnabled = false
            setBackgroundResource(ColorIds.login_btn_disable)
            setCompoundDrawablesWithIntrinsicBounds(
                tintedDialDrawable,
                null,
                null,
                null
            )
            setTextColor(ContextCompat.getColor(hostActivity, ColorIds.white))
        }
    }

    /**
     * resumeInput here is paired with pauseInput in onPause.
     */
    override fun onResume() {
        super.onResume()

        mEtChecksum.resumeInput()
    }

    override fun onPause() {
        super.onPause()

        mEtChecksum.pauseInput()
    }

    /**
     * Cleanup covers the whole fragment and not just its view: both tickers, the keyboard, the
     * presenter's job and the disposable helper.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Removes pending ticks so that neither ticker writes to views after destruction.
        noReceiveSmsTimer.removeCallbacks(noReceiveSmsTicker)
        resendTimer.removeCallbacks(resendTicker)

        AuthHelper.hideKeyboard(hostActivity, mEtChecksum)

        // Cancels the presenter's job.
        presenter.job.cancel()

        disposableHelper.detach()
    }
}

/**
 * A function object that supplies the fragment's arguments Bundle to LazyFragmentArgs.
 */
private class ArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * Throws IllegalStateException, naming the fragment, when no arguments were set, so a missing
     * Bundle fails the first time args is used.
     */
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
