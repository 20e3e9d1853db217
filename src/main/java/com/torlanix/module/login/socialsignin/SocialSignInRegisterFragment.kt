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
import app.login6.LoginAppModeDefault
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

    private val navArgs: SocialSignInRegisterFragmentArgs by LazyFragmentArgs(SocialSignInRegisterFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    val registerViewModel: SocialSignInRegisterViewModel by viewModels {
        val repository =
            SocialSignInRegisterRepository(
                mainViewModel.socialSignInToken(),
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
        if (context is FragmentActivity) {
            setHostActivity(context)
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mainViewModel =
            ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // the index selects which event the observer handles
        registerViewModel.phoneSendCode.observe(
            viewLifecycleOwner,
            SocialSignInObserver(
                this,
                0
            )
        )
        registerViewModel.toast.observe(
            viewLifecycleOwner,
            SocialSignInObserver(
                this,
                1
            )
        )
        registerViewModel.loginCheckMember.observe(
            viewLifecycleOwner,
            SocialSignInObserver(
                this,
                2
            )
        )
        registerViewModel.loginFail.observe(
            viewLifecycleOwner,
            SocialSignInObserver(
                this,
                3
            )
        )
        registerViewModel.loginGoToRegister.observe(
            viewLifecycleOwner,
            SocialSignInObserver(
                this,
                4
            )
        )
        registerViewModel.loginSuccess.observe(
            viewLifecycleOwner,
            SocialSignInObserver(
                this,
                5
            )
        )
        registerViewModel.goToPlatformActivity.observe(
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
        mPhoneNumberInputPresenter.setCountrySelectListener(
            androidx.core.view.a_2(
                this
            )
        )
        val button = view.findViewById<LoginAppButton>(ViewIds.id_btn_next)
        if (mainViewModel.isFacebookMode()) {
            button.setLoginAppMode(
                FacebookPhoneCheckButton(
                    getHostActivity()
                )
            )
        } else {
            button.setLoginAppMode(
                LoginAppModeDefault(
                    getHostActivity()
                )
            )
        }
        button.setOnClickListener(ClickDispatcher(this))
        return view
    }

    override fun onPause() {
        super.onPause()
        registerViewModel.coroutineHelper.jobCompositeHelper.clear()
        mPhoneNumberInputMvpView.hideProgress()
    }

    override fun onResume() {
        super.onResume()
        mPhoneNumberInputMvpView.showProgress()
    }
}
