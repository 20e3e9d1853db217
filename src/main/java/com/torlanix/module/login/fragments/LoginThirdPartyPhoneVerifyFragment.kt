/*
 * Asks a third-party login user to verify a phone number, using a presenter and a view that are
 * built in onCreateView and bound to each other. The country is fixed. When the presenter reports
 * a country and a number, the fragment shows its progress dialog and checks the number's format in
 * a coroutine on the main dispatcher. That scope runs on a job that is cancelled in onDestroy.
 * Public helpers give callers outside the class the progress dialog, the route args and a place to
 * keep disposables.
 */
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
import app.config.AppConfig
import app.dialog.checkPhoneNumberFormat
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import app.resources.ViewIds
import navigation.LazyFragmentArgs
import app.login.country.PhoneNumberInputPresenter
import app.login.country.PhoneNumberInputPresenterImpl
import app.login.country.PhoneNumberView
import app.login.country.PhoneNumberViewImpl
import layout.items.PayTypePromotionPresenter

class LoginThirdPartyPhoneVerifyFragment : AbstractLoginFragment() {
    lateinit var phoneNumberInputPresenter: PhoneNumberInputPresenter
    @Suppress("JoinDeclarationAndAssignment")
    lateinit var phoneNumberInputView: PhoneNumberView

    val args: LoginThirdPartyPhoneVerifyFragmentArgs by LazyFragmentArgs(
        LoginThirdPartyPhoneVerifyFragmentArgs::class
    ) {
        // Args are read lazily on first access; the access throws IllegalStateException if there
        // is no arguments bundle.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others launched in
     * scope.
     */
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
        phoneNumberInputPresenter = PhoneNumberInputPresenterImpl(
            DisposableHolder(),
            PayTypePromotionPresenter(
                AppConfig.getShopId(),
                rootView.context
            )
        )
        phoneNumberInputView = PhoneNumberViewImpl(phoneNumberInputPresenter, phoneNumberInputViewGroup)
        // Attaches the view first, then fixes the country and registers the listener that starts
        // each format check.
        phoneNumberInputPresenter.let {
            it.attachView(phoneNumberInputView)
            it.setFixedCountry(true)
            it.setCountrySelectListener { country, phoneNumber ->
                progressDialog.show()
                // Passes this fragment in, so the check can reach public helpers such as
                // getLoadingDialog and addDisposable.
                scope.launch { checkPhoneNumberFormat(true, country, phoneNumber, this@LoginThirdPartyPhoneVerifyFragment) }
            }
        }
        rootView.findViewById<Button>(ViewIds.login_thirdparty_phoneverify_nextstep)
            .setOnClickListener(ClickDispatcher(this))
        return rootView
    }

    override fun onPause() {
        super.onPause()
        phoneNumberInputView.hideProgress()
    }

    override fun onResume() {
        super.onResume()
        phoneNumberInputView.showProgress()
    }

    fun getLoadingDialog() = progressDialog

    /**
     * Keeps [disposable] until the screen goes.
     */
    fun addDisposable(disposable: Disposable) {
        // The disposable is held by mCompositeDisposableHelper, not by this class itself.
        mCompositeDisposableHelper.disposables.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine still running in scope, including any unfinished format checks.
        job.cancel()
    }

    companion object {
        /**
         * JvmStatic lets Java callers read the args through a static method of this class.
         */
        @JvmStatic
        fun getArgs(fragment: LoginThirdPartyPhoneVerifyFragment): LoginThirdPartyPhoneVerifyFragmentArgs {
            return fragment.args
        }
    }
}
