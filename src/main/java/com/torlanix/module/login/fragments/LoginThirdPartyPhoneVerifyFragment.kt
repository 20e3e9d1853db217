package com.torlanix.module.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.ui.click.ClickDispatcher
import com.torlanix.nineyirouter.routeargs.argsgen.LoginThirdPartyPhoneVerifyFragmentArgs
import coupon.ticket.store.DisposableHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import loginres.LayoutIds
import app.resources.ViewIds
import navigation.LazyFragmentArgs
import app.login.country.PhoneNumberInputPresenter
import app.login.country.PhoneNumberInputPresenterImpl
import app.login.country.PhoneNumberView
import app.login.country.PhoneNumberViewImpl
import layout.items.PayTypePromotionPresenter

class LoginThirdPartyPhoneVerifyFragment : AbstractLoginFragment() {
    lateinit var mPhoneNumberInputPresenter: PhoneNumberInputPresenter
    @Suppress("JoinDeclarationAndAssignment")
    lateinit var mPhoneNumberInputMvpView: PhoneNumberView

    private val args: LoginThirdPartyPhoneVerifyFragmentArgs by LazyFragmentArgs(
        LoginThirdPartyPhoneVerifyFragmentArgs::class
    ) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val job: Job = SupervisorJob()
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            LayoutIds.login_thirdparty_phonecheck_fragment,
            container,
            false
        )

        val phoneNumberInputViewGroup = rootView.findViewById<View>(ViewIds.id_thirdparty_login_phone_number_input)
        mPhoneNumberInputPresenter = PhoneNumberInputPresenterImpl(
            DisposableHolder(),
            PayTypePromotionPresenter(
                getShopInfo().getShopId(),
                rootView.context
            )
        )
        mPhoneNumberInputMvpView = PhoneNumberViewImpl(mPhoneNumberInputPresenter, phoneNumberInputViewGroup)
        mPhoneNumberInputPresenter.let {
            it.attachView(mPhoneNumberInputMvpView)
            it.setFixedCountry(true)
            it.setCountrySelectListener { route -> route.navigate(requireActivity(), null) }
        }
        rootView.findViewById<Button>(ViewIds.login_thirdparty_phoneverify_nextstep)
            .setOnClickListener(ClickDispatcher(this))
        return rootView
    }

    override fun onPause() {
        super.onPause()
        mPhoneNumberInputMvpView.hideProgress()
    }

    override fun onResume() {
        super.onResume()
        mPhoneNumberInputMvpView.showProgress()
    }

    companion object {
        @JvmStatic
        fun getArgs(fragment: LoginThirdPartyPhoneVerifyFragment): LoginThirdPartyPhoneVerifyFragmentArgs {
            return fragment.args
        }
    }
}
