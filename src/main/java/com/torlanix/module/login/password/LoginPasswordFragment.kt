/*
 * Runs the password step of the phone login. Route arguments supply country code, country profile
 * id and phone number, which onCreate packs into a LoginPasswordConfig for a
 * LoginPasswordPresenterImpl backed by a MemberLoginHandler. The fragment is also the presenter's
 * LoginPasswordView, so the presenter calls back into it to show dialogs, navigate to reset flows
 * and start or stop the phone session. Failed password attempts are counted in inputTimes, which
 * survives recreation through saved state and goes to the presenter on every error. A
 * RecaptchaClient is initialised in onCreate, shared with the presenter through the config and
 * released in onDestroy.
 */
package com.torlanix.module.login.password

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.module.login.fragments.AbstractLoginFragment
import com.torlanix.nineyirouter.routeargs.argsgen.LoginPasswordFragmentArgs
import account.AccountAction
import app.login2.LoginComponentHolder
import app.coupon.detail2.ClientFacade
import dialogs.DialogHelper
import dialoglisteners.CmsLinkColorDisableListener
import dialoglisteners.DialogDismissListener
import dialoglisteners.LoginPasswordConfig
import dialoglisteners.LoginPasswordPresenter
import dialoglisteners.LoginPasswordPresenterImpl
import dialoglisteners.LoginPasswordView
import dialoglisteners.PasswordClickListener
import dialoglisteners.PasswordDialogClickListener
import dialoglisteners.PasswordInputListener
import dialoglisteners.PasswordTextWatcher
import dialoglisteners.IxroRixDisableListener
import dialoglisteners.IxroRixEnableListener
import app.livedata.TaggedObserver
import app.login3.MemberLoginHandler
import app.resources2.MainViewModel as LoginMainActivityViewModel
import loginmodule.R
import navigation.LazyFragmentArgs
import recaptcha.RecaptchaClient
import route.NyRouter
import app.resource.StringResources as RoutingPaths
import callero.ForceResetPasswordBundle
import callero.Router
import app.theme.ThemeManager

class LoginPasswordFragment : AbstractLoginFragment(), LoginPasswordView {
    lateinit var mLoginPasswordPresenter: LoginPasswordPresenter
    /**
     * These three views are assigned in onActivityCreated; the methods below reach them with !!,
     * so calling those methods before the view exists throws.
     */
    var inputLayout: CustomInputTextLayout? = null
    var inputPasswordButton: Button? = null
    var disableButton: Button? = null
    /**
     * Number of failed password attempts on this screen, starting at DEFAULT_COUNT (0).
     */
    private var inputTimes = DEFAULT_COUNT
    lateinit var mainViewModel: LoginMainActivityViewModel
    private val passwordHelper = RecaptchaClient()
    /**
     * Resolved on first read, which happens while onCreate builds the config; throws
     * IllegalStateException if the fragment has no arguments bundle.
     */
    private val args: LoginPasswordFragmentArgs by LazyFragmentArgs(LoginPasswordFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    @JvmField
    var appId: Int = 0

    override fun onAttach(context: Context) {
        appId = LoginComponentHolder.getLoginComponent().maxCount
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a recreated fragment restores a count; a fresh one keeps DEFAULT_COUNT.
        savedInstanceState?.apply {
            inputTimes = getInt(EXTRA_INPUT_TIMES)
        }
        val memberLoginHandler = MemberLoginHandler(hostActivity, appId, mCompositeDisposableHelper)
        val loginPasswordConfig = LoginPasswordConfig(
            contractId = appId,
            countryCode = args.countryCode,
            countryId = args.countryProfileId,
            phoneNumber = args.phoneNumber,
            passwordRecapture = passwordHelper
        )
        val loginPasswordModelImplFacade = ClientFacade.getInstance()
        mLoginPasswordPresenter = LoginPasswordPresenterImpl(memberLoginHandler, this, loginPasswordConfig, mCompositeDisposableHelper, loginPasswordModelImplFacade)
        // The presenter already holds this same client through the config, so it must be
        // initialised before the presenter uses it.
        passwordHelper.initialize(hostActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mainViewModel = ViewModelProvider(requireActivity()).get(LoginMainActivityViewModel::class.java)
        mainViewModel.loginEvent.observe(viewLifecycleOwner, TaggedObserver(this))
        return inflater.inflate(R.layout.login_password_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().let {
            val forgotPasswordTV = it.findViewById<TextView>(R.id.id_tv_forget_passwd)

            // The outer lookup is assumed non-null; the let below guards only the inner phone
            // TextView.
            val phoneNumberTV = it.findViewById<View>(R.id.id_layout_phone).findViewById<TextView>(R.id.id_tv_phone_num)
            phoneNumberTV?.let {
                // The format string takes the country code first and the phone number second, both
                // read back from the presenter's config.
                phoneNumberTV.text = getString(R.string.login_phone_number_with_country_code_format)
                    .format(mLoginPasswordPresenter.getCountryCode(), mLoginPasswordPresenter.getPhoneNumber())
            }

            inputLayout = it.findViewById<CustomInputTextLayout>(R.id.id_et_passwd).apply {
                setPasswordMode()
                setupInputField()
                setListener(PasswordInputListener.instance)
                setTextWatcher(PasswordTextWatcher(this@LoginPasswordFragment))
            }

            inputPasswordButton = it.findViewById<Button>(R.id.id_btn_input_passwd).apply {
                ThemeManager.getInstance().applyTheme(this)
            }

            // Both views share PasswordClickListener, told apart by the code: 0 for the
            // forgot-password text, 1 for the submit button.
            forgotPasswordTV.setOnClickListener(PasswordClickListener(this, 0))
            inputPasswordButton!!.setOnClickListener(PasswordClickListener(this, 1))

            // The screen opens with the submit button hidden and the disable button shown in its
            // place, with white text.
            inputPasswordButton!!.visibility = View.GONE
            disableButton = it.findViewById<Button>(R.id.id_btn_disable).apply {
                visibility = View.VISIBLE
                setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        inputLayout!!.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens on every resume and closes on every pause, so it follows the screen's
        // visibility.
        inputLayout!!.showKeyboard()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putInt(EXTRA_INPUT_TIMES, inputTimes)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLoginPasswordPresenter.cleanUp()
        // Resets the attempt count along with releasing the presenter and the recaptcha client.
        inputTimes = DEFAULT_COUNT
        passwordHelper.release()
    }

    override fun showMessage(message: String) {
        DialogHelper.showDialog(hostActivity, "", message, CmsLinkColorDisableListener.dismissListener, null)
    }

    /**
     * Pre-increment counts the attempt first, so the first error passes 1 and the second passes 2
     * to the presenter.
     */
    override fun showPasswordError(errorMessage: String) = mLoginPasswordPresenter.onLoginError(++inputTimes, errorMessage)

    /**
     * Routes to the reset-password account action with the presenter's country and phone values
     * and an empty final argument.
     */
    override fun showLoginInfo(phoneServiceNumber: String, isRegistered: Boolean, isResetFlow: Boolean) {
        val meta = Router.createMeta(
            mLoginPasswordPresenter.getCountryCode(),
            mLoginPasswordPresenter.getCountryId(),
            mLoginPasswordPresenter.getPhoneNumber(),
            AccountAction.ResetPassword.value,
            isRegistered,
            isResetFlow,
            "",
        )

        prepareRoute(meta)
        meta.navigate(activity, null)
    }

    override fun showEmailError(message: String) {
        // The error dialog opens only after the shake animation ends, so the field visibly shakes
        // first.
        inputLayout!!.shake(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                DialogHelper.showDialog(
                    hostActivity,
                    "",
                    message,
                    IxroRixDisableListener.dismissListener,
                    null
                )
            }
        })
    }

    override fun showLoadingDialog() {
        // Same shake-then-dialog sequence, but the dialog shows the password-input hint and is
        // dismissed through IxroRixEnableListener.
        inputLayout!!.shake(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                DialogHelper.showDialog(
                    hostActivity,
                    "",
                    hostActivity.getString(R.string.login_password_input_password_hint),
                    IxroRixEnableListener.dismissListener,
                    null
                )
            }
        })
    }

    override fun closeScreen() {
        // Starts the phone session again before leaving for the force-reset-password route, which
        // receives country code, country id, phone number and appId.
        hideError()
        val countryCode = mLoginPasswordPresenter.getCountryCode()
        val countryId = mLoginPasswordPresenter.getCountryId()
        val phoneNumber = mLoginPasswordPresenter.getPhoneNumber()
        val meta = NyRouter.build(RoutingPaths.routingForceResetPasswordFragment)
        meta.withBundle(ForceResetPasswordBundle(countryCode, countryId, phoneNumber, appId))

        prepareRoute(meta)
        meta.navigate(activity, null)
    }

    override fun finishActivity() {
        // The over-limit message is filled with country code then phone number;
        // PasswordDialogClickListener code 0 handles the dialog's click.
        DialogHelper.showDialogWithListener(
            hostActivity,
            "",
            getString(R.string.login_password_over_limits).format(mLoginPasswordPresenter.getCountryCode(), mLoginPasswordPresenter.getPhoneNumber()),
            DialogDismissListener.DISMISS_ONLY,
            PasswordDialogClickListener(this, 0)
        )
    }

    /**
     * showError stops the phone session and hideError starts it again.
     */
    override fun showError() = phoneShareprefsHelper.stopSession()

    override fun hideError() = phoneShareprefsHelper.startSession()

    companion object {
        // Bundle key under which onSaveInstanceState stores inputTimes and onCreate reads it back.
        const val EXTRA_INPUT_TIMES = "INPUT_TIMES"
        const val DEFAULT_COUNT = 0
    }
}
