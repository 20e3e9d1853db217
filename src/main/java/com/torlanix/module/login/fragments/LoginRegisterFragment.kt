/*
 * Shows the registration page, where the user sets a password for the phone number and country
 * code taken from the arguments. onAttach reads maxCount and baseUrl from the login component.
 * onCreate passes them, with this fragment as the LoginRegisterView, into
 * LoginRegisterPresenterImpl. The presenter drives the screen by calling back into the view
 * methods here, such as the error dialogs, progress, button text and opt-in. Views are bound in
 * onActivityCreated before applyMemberSettings runs, so those callbacks find the lateinit views
 * set. onDestroy cancels the presenter's jobs.
 */
package com.torlanix.module.login.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat
import androidx.lifecycle.ViewModelProvider
import dialogs.DialogHelper as ConfirmDialogs
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.base.views.custom.EyeIconClickListener
import com.torlanix.nineyirouter.routeargs.argsgen.LoginRegisterFragmentArgs
import app.resources2.MainViewModel
import app.resources2.R
import app.ui.click.ClickDispatcher
import app.login.checksum.ChecksumCheckedChangeListener
import app.theme.ThemeManager
import app.login2.LoginComponentHolder
import app.login.di.LoginModuleComponent as LoginComponentImpl
import app.livedata.TaggedObserver
import loginview.LoginRegisterView
import navigation.LazyFragmentArgs
import app.dialog.DismissDialogListener
import app.dialog.DismissLoginDialogListener
import app.dialog.LoginRegisterDialogListener
import app.dialog.LoginRegisterTextWatcher
import analytics.AnalyticsTracker
import app.lanbetro.BrivaNorDataSaver
import loginpresenter.LoginRegisterPresenter
import module.login.presenter.LoginRegisterPresenterImpl

/**
 * 顯示註冊頁
 * */
class LoginRegisterFragment : AbstractLoginFragment(), LoginRegisterView {
    /**
     * Created in onCreate from values set in onAttach; any use before onCreate throws.
     */
    lateinit var mLoginRegisterPresenter: LoginRegisterPresenter
    /**
     * Starts hidden in onActivityCreated, while mBtnDisable is shown in its place.
     */
    lateinit var mBtnFinishRegister: Button
    lateinit var mBtnDisable: Button
    /**
     * Resumed and paused alongside the fragment in onResume and onPause.
     */
    lateinit var mEtInputPassword: CustomInputTextLayout
    lateinit var mainViewModel: MainViewModel
    private lateinit var appCompatCheckBox: AppCompatCheckBox
    /**
     * Mirrors the value last passed to showOptIn, and stays false if showOptIn is never called.
     */
    var optInChecked = false

    private val argsLazy = LazyFragmentArgs(LoginRegisterFragmentArgs::class) { requireArguments() }
    /**
     * Each read goes through argsLazy, which parses the arguments only once.
     */
    val args get() = argsLazy.value

    private val version = AnalyticsTracker.getInstance().uniqueId
    @JvmField
    var versionCode = 0
    private lateinit var mVersionName: String

    /**
     * Both values are read before super.onAttach, so they are ready when onCreate builds the
     * presenter; the cast throws ClassCastException if the component is of any other type.
     */
    override fun onAttach(context: Context) {
        val loginComponent = LoginComponentHolder.getLoginComponent() as LoginComponentImpl
        versionCode = loginComponent.maxCount
        mVersionName = loginComponent.baseUrl
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = hostActivity
        mLoginRegisterPresenter =
            LoginRegisterPresenterImpl(
                activity,
                versionCode,
                mVersionName,
                this,
                mCompositeDisposableHelper,
                BrivaNorDataSaver()
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Activity-scoped, so the login event is shared with the host activity and observed only
        // for this view's lifetime.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        mainViewModel.loginEvent.observe(
            viewLifecycleOwner,
            TaggedObserver(this)
        )
        return inflater.inflate(R.layout.login_setting_password_fragment, container, false)
    }

    /**
     * This runs after onCreateView, so requireView returns the inflated layout here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().run {
            mBtnFinishRegister = findViewById(R.id.id_btn_finish)
            ThemeManager.getInstance().applyButtonColor(mBtnFinishRegister)

            mEtInputPassword =
                (findViewById<CustomInputTextLayout>(R.id.id_et_passwd)).also { passwordInput ->
                    passwordInput.setupPasswordInput()
                    passwordInput.setupInputStyle()
                    passwordInput.isEyeIconEnabled = true
                    passwordInput.eyeIcon.visibility = View.VISIBLE
                    passwordInput.eyeIcon.setOnClickListener(
                        EyeIconClickListener(passwordInput, null)
                    )

                    // Each text change is reported back to this fragment through
                    // LoginRegisterTextWatcher.
                    passwordInput.setTextChangedListener(LoginRegisterTextWatcher(this@LoginRegisterFragment))
                }


            // Clicks are routed back to this fragment through ClickDispatcher.
            mBtnFinishRegister.setOnClickListener(ClickDispatcher(this@LoginRegisterFragment))
            mBtnFinishRegister.visibility = View.GONE

            mBtnDisable = findViewById<Button>(R.id.id_btn_disable).also {
                it.visibility = View.VISIBLE
                // Forces white text on the placeholder button whatever the theme applied.
                it.setTextColor(Color.parseColor("#ffffff"))
            }

            // The description is shown only when the arguments mark an open flow; otherwise it
            // keeps its layout default.
            if (args.isOpenFlow) {
                findViewById<TextView>(R.id.open_flow_description).visibility = View.VISIBLE
            }
        }

        // Called last, after every lateinit view is bound, because presenter callbacks such as
        // updateButtonText and showOptIn touch those views.
        mLoginRegisterPresenter.applyMemberSettings()
    }

    override fun onResume() {
        super.onResume()
        mEtInputPassword.resume()
    }

    override fun onPause() {
        super.onPause()
        mEtInputPassword.pause()
    }

    override fun updateButtonText() {
        // Both buttons get the same label, so the text reads the same whichever one is visible.
        mBtnDisable.setText(R.string.login_checksum_nextstep)
        mBtnFinishRegister.setText(R.string.login_checksum_nextstep)
    }

    override fun showError(message: String) {
        // Every error path dismisses the progress dialog before showing its message.
        hideProgress()
        ConfirmDialogs.show(hostActivity, "", message, DismissDialogListener.INSTANCE, null)
    }

    override fun showErrorWithRetry(message: String) {
        hideProgress()
        // Uses listener number 0, while showEmailError passes 1 to the same listener class.
        ConfirmDialogs.show(
            hostActivity,
            "",
            message,
            LoginRegisterDialogListener(this, 0),
            null
        )
    }

    override fun showPasswordError(message: String) {
        hideProgress()
        // The dialog waits until the input's error animation ends, so the two never overlap.
        mEtInputPassword.playErrorAnimation(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    ConfirmDialogs.show(
                        hostActivity,
                        "",
                        message,
                        DismissLoginDialogListener.INSTANCE,
                        null
                    )
                }
            }
        )
    }

    override fun showEmailError(message: String) {
        hideProgress()
        ConfirmDialogs.show(
            hostActivity,
            "",
            message,
            LoginRegisterDialogListener(
                this, 1
            ),
            null
        )
    }

    /**
     * The checkbox is looked up and wired again on each call, and its listener reports to this
     * fragment.
     */
    override fun showOptIn(optInChecked: Boolean) {
        requireView().apply {
            val optInLayout = findViewById<ViewGroup>(R.id.opt_in_layout)
            appCompatCheckBox =
                optInLayout.findViewById<AppCompatCheckBox>(R.id.opt_in_checkbox).apply {
                    setOnCheckedChangeListener(
                        ChecksumCheckedChangeListener(
                            this@LoginRegisterFragment
                        )
                    )
                }
            CompoundButtonCompat.setButtonTintList(
                appCompatCheckBox,
                ColorStateList.valueOf(
                    requireContext().resources.getColor(R.color.dark_sky_blue)
                )
            )
            appCompatCheckBox.setText(R.string.brivanor_setting_registration_opt_in_checkbox_text)
            // Setting isChecked after the listener is attached fires the listener whenever the
            // state actually changes.
            appCompatCheckBox.isChecked = optInChecked
            // The field is assigned directly, so it matches the presenter's value even if the
            // checkbox state did not change.
            this@LoginRegisterFragment.optInChecked = optInChecked

            optInLayout.visibility = View.VISIBLE
            // Places the login block directly below the now-visible opt-in layout with no top
            // margin; reassigning layoutParams makes the change take effect.
            val loginLayout = requireView().findViewById<RelativeLayout>(R.id.id_login_layout)
            (loginLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(
                    RelativeLayout.BELOW,
                    R.id.opt_in_layout
                )
                topMargin = 0
            }.also {
                loginLayout.layoutParams = it
            }
        }
    }

    /**
     * The account (phone number) and country code being registered.
     */
    fun registerInfo() = RegisterInfo(args.phoneNumber, args.countryCode)

    /**
     * A plain class rather than a data class, so two instances with the same values are not equal.
     */
    class RegisterInfo(val account: String, val countryCode: String)

    override fun showProgress() {
        // progressDialog comes from AbstractLoginFragment and is shared by showProgress and
        // hideProgress.
        progressDialog.show()
    }

    override fun hideProgress() {
        progressDialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is created in onCreate and cancelled in onDestroy, so its jobs can outlive
        // a destroyed view.
        mLoginRegisterPresenter.cancelJobs()
    }
}
