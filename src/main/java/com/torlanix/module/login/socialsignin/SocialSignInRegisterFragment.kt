/*
 * Shows the phone-number step that registers or links an account after a social sign-in. A view
 * model is built from the social token held by the activity-wide main view model, the shop id and
 * the requested account action. It publishes loading, message, result and state streams, each
 * observed through an indexed observer tied to the view lifecycle. The phone input is wired
 * through a presenter and view pair, choosing a country starts an asynchronous format check, and
 * the next button hands clicks to this fragment.
 */
package com.torlanix.module.login.socialsignin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.config.AppConfig
import app.login.country.PhoneNumberInputPresenter
import app.login.country.PhoneNumberInputPresenterImpl
import app.login.country.PhoneNumberView
import app.login.country.PhoneNumberViewImpl
import app.login.socialsignin.SocialSignInObserver
import app.login.socialsignin.SocialSignInRegisterRepository
import app.login.socialsignin.SocialSignInRegisterViewModel
import app.login.socialsignin.SocialSignInViewModelFactory
import app.login6.FacebookPhoneCheckButton
import app.login6.ThemedLoginButton
import app.login.socialsignin.checkPhoneNumberFormatSuspend
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.login.di.LoginModuleComponent as LoginComponent
import app.login2.LoginComponentHolder
import app.resources2.LayoutIds
import app.resources2.MainViewModel
import app.resources.ViewIds
import app.ui.click.ClickDispatcher
import account.AccountAction
import com.torlanix.module.login.fragments.AbstractLoginFragment
import com.torlanix.module.login.ui.LoginAppButton
import com.torlanix.nineyirouter.routeargs.argsgen.SocialSignInRegisterFragmentArgs
import layout.items.PayTypePromotionPresenter
import navigation.LazyFragmentArgs

class SocialSignInRegisterFragment : AbstractLoginFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Arguments are parsed on first read, and a read while the fragment has no arguments throws
     * IllegalStateException.
     */
    val navArgs: SocialSignInRegisterFragmentArgs by LazyFragmentArgs(SocialSignInRegisterFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    /**
     * Created lazily on first access. Its factory reads mainViewModel, so mainViewModel must be
     * assigned before anything touches registerViewModel; onCreateView keeps this by setting it
     * first.
     */
    val registerViewModel: SocialSignInRegisterViewModel by viewModels {
        val repository =
            SocialSignInRegisterRepository(
                mainViewModel.getSocialToken(),
                AppConfig.shopId,
                AccountAction.from(navArgs.account).let {
                    // an unknown action falls back to registering
                    if (it == AccountAction.Unknown) AccountAction.Register else it
                },
            )
        return@viewModels SocialSignInViewModelFactory(repository)
    }

    lateinit var mPhoneNumberInput: View

    lateinit var mPhoneNumberInputPresenter: PhoneNumberInputPresenter

    lateinit var mPhoneNumberInputMvpView: PhoneNumberView

    lateinit var mainViewModel: MainViewModel

    @JvmField
    var sourceType: Int = 0

    override fun onAttach(context: Context) {
        sourceType = (LoginComponentHolder.component() as LoginComponent).maxCount
        // hostActivity is set only when the attaching context is a FragmentActivity; the next
        // button's mode later receives it.
        if (context is FragmentActivity) {
            hostActivity = context
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so it is shared with other fragments of that activity. It must
        // be set before the first registerViewModel access below.
        mainViewModel =
            ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // the index selects which event the observer handles
        registerViewModel.isLoading.observe(
            viewLifecycleOwner,
            SocialSignInObserver(
                this,
                0
            )
        )
        registerViewModel.errorMessage.observe(
            viewLifecycleOwner,
            SocialSignInObserver(
                this,
                1
            )
        )
        registerViewModel.warningMessage.observe(
            viewLifecycleOwner,
            SocialSignInObserver(
                this,
                2
            )
        )
        registerViewModel.registerResult.observe(
            viewLifecycleOwner,
            SocialSignInObserver(
                this,
                3
            )
        )
        registerViewModel.needsPhoneCheck.observe(
            viewLifecycleOwner,
            SocialSignInObserver(
                this,
                4
            )
        )
        registerViewModel.registerState.observe(
            viewLifecycleOwner,
            SocialSignInObserver(
                this,
                5
            )
        )
        registerViewModel.needsVerification.observe(
            viewLifecycleOwner,
            SocialSignInObserver(
                this,
                6
            )
        )
        val view = inflater.inflate(
            LayoutIds.login_fb_phonecheck_fragment,
            container,
            false
        )
        mPhoneNumberInput = view.findViewById(ViewIds.id_fb_login_phone_number_input)
        // The presenter gets the view model's coroutine helper, the same helper whose disposables
        // onPause clears.
        val phoneNumberInputPresenter = PhoneNumberInputPresenterImpl(
            registerViewModel.coroutineHelper,
            PayTypePromotionPresenter(sourceType, view.context)
        )
        mPhoneNumberInputPresenter = phoneNumberInputPresenter
        mPhoneNumberInputMvpView = PhoneNumberViewImpl(
            phoneNumberInputPresenter,
            mPhoneNumberInput
        )
        mPhoneNumberInputPresenter.attachView(mPhoneNumberInputMvpView)
        // Picking a country marks loading at once, then runs the format check in the view model
        // scope, so the check is not tied to this view's lifecycle.
        mPhoneNumberInputPresenter.setCountrySelectListener { country, phoneNumber ->
            registerViewModel.isLoading.value = true
            registerViewModel.viewModelScope.launch {
                checkPhoneNumberFormatSuspend(true, registerViewModel, country, phoneNumber)
            }
        }
        val button = view.findViewById<LoginAppButton>(ViewIds.id_btn_next)
        // Users signed in with Facebook get the Facebook-styled mode and everyone else gets the
        // themed mode; both use the host activity stored in onAttach.
        if (mainViewModel.isFacebookLoggedIn()) {
            button.setLoginAppMode(
                FacebookPhoneCheckButton(
                    hostActivity
                )
            )
        } else {
            button.setLoginAppMode(
                ThemedLoginButton(
                    hostActivity
                )
            )
        }
        button.setOnClickListener(ClickDispatcher(this))
        return view
    }

    override fun onPause() {
        super.onPause()
        // Pausing drops pending disposables on the shared helper and hides the input's progress,
        // which onResume shows again.
        registerViewModel.coroutineHelper.disposables.clear()
        mPhoneNumberInputMvpView.hideProgress()
    }

    override fun onResume() {
        super.onResume()
        mPhoneNumberInputMvpView.showProgress()
    }
}
