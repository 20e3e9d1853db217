/*
 * Runs the password step of phone-number registration and of password reset. A locally valid
 * password starts a request on the presenter's coroutine scope, and the response's ReturnCode goes
 * either to a view error call or to MemberLoginHandler, which continues the login. Both request
 * paths attach referral details when a ReferralStore has info, and both share one client id made
 * at construction. applyMemberSettings separately shapes the view from BrivaNorSettings.
 * cancelJobs cancels the shared Job and with it every request still running.
 */
package module.login.presenter

import android.content.Context
import app.config2.ReferralStore
import app.login.LoginType
import app.login3.MemberLoginHandler
import app.lanbetro.BrivaNorDataSaver
import app.lanbetro.BrivaNorSettings
import app.lanbetro.MemberRegistrationChecks.isOptInAndRequiredProfile
import app.lanbetro.MemberRegistrationChecks.isOptInDefaultChecked
import app.lanbetro.MemberRegistrationChecks.isOptInOnly
import app.lanbetro.MemberRegistrationChecks.isRequiredProfileOnly
import app.lanbetro.MemberRegistrationChecks
import app.resources.StringIds
import analytics.AnalyticsTracker
import api.client.LoginApiHolder
import com.torlanix.data.model.login.LoginReturnCode
import coupon.ticket.store.DisposableHolder
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loginpresenter.LoginRegisterPresenter
import loginview.LoginRegisterView
import validation.isValid

/**
 * Results reach the user through mLoginRegisterDelegate; the dispatcher defaults to Main, so the
 * view calls run there unless another dispatcher is passed in.
 */
class LoginRegisterPresenterImpl(
    private val mContext: Context,
    private val shopId: Int,
    private val mVersionName: String,
    private val mLoginRegisterDelegate: LoginRegisterView,
    mCompositeDisposableHelper: DisposableHolder,
    private val mBrivaNorDataSaver: BrivaNorDataSaver,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : LoginRegisterPresenter {
    /**
     * Built once per presenter and reused by the companion handlers; the reset path may set its
     * initialized flag before handing over.
     */
    private val memberLoginHandler: MemberLoginHandler = MemberLoginHandler(
        mContext,
        shopId,
        mCompositeDisposableHelper)
    private val job = Job()
    /**
     * Every launch goes through this scope, so cancelling job stops all of them together; after
     * cancelJobs, any later launch is cancelled at once.
     */
    private val coroutineScope = CoroutineScope(dispatcher + job)
    /**
     * Created once, so every handleLoginStatus call from this presenter passes the same id.
     */
    private val clientInfo = AnalyticsTracker.getInstance().createUniqueId()
    override fun cancelJobs() {
        job.cancel()
    }

    override fun applyMemberSettings() {
        // With the feature off, the view keeps its defaults.
        if(!BrivaNorSettings.isBrivaNorEnabled) return
        BrivaNorSettings.registrationSetting.let {
            // Both profile-required variants change the button text here; the opt-in checkbox is
            // shown only for the opt-in-only setting below.
            if(MemberRegistrationChecks.isOptInAndRequiredProfile(it) ||
                MemberRegistrationChecks.isRequiredProfileOnly(it)) {
                mLoginRegisterDelegate.updateButtonText()
            }

            if(MemberRegistrationChecks.isOptInOnly(it)) {
                // The checkbox's starting state comes from the same setting.
                val isDefaultChecked = MemberRegistrationChecks.isOptInDefaultChecked(it)
                mLoginRegisterDelegate.showOptIn(isDefaultChecked)
            }
        }
    }

    override fun checkPassword(
        countryCode: String,
        countryId: Int,
        cellPhone: String,
        password: String,
        isResetPassword: Boolean,
        isAgreed: Boolean,
        openFlowCheckMemberInfo: Boolean,
    ) {
        // An invalid password shows the string-resource error and sends no request and shows no
        // progress.
        if (isValid(password)) {
            mLoginRegisterDelegate.showProgress()
            // Null when no referral info is stored; the four referral arguments are then null.
            val referralStore = ReferralStore(mContext).ifHasInfo()

            coroutineScope.launch {
                try {
                    if (isResetPassword) {
                        // Reset call: password comes before shopId here, while the register call
                        // below puts shopId first and adds isAgreed.
                        val response = LoginApiHolder.loginApiService.finishTorlaNixMemberResetPasswordKt(
                             countryCode,
                             countryId,
                             cellPhone,
                             password,
                             shopId,
                             "AndroidApp",
                             "Mobile",
                             mVersionName,
                            referralStore?.getLocationId2(),
                            referralStore?.getEmployeeId(),
                            referralStore?.getRefereeClickTimeText(),
                            referralStore?.getReferrerLink())

                        // A null response gives a null body, which the handler then ignores.
                        handleResetPasswordResult(this@LoginRegisterPresenterImpl, response?.body(), openFlowCheckMemberInfo, referralStore)
                    } else {
                        val response = LoginApiHolder.loginApiService.finishTorlaNixMemberRegister(
                            countryCode,
                            countryId,
                            cellPhone,
                            shopId,
                            password,
                            "AndroidApp",
                            "Mobile",
                            mVersionName,
                            isAgreed,
                            referralStore?.getLocationId2(),
                            referralStore?.getEmployeeId(),
                            referralStore?.getRefereeClickTimeText(),
                            referralStore?.getReferrerLink())
                        handleRegisterResult(this@LoginRegisterPresenterImpl, response?.body(), referralStore)
                    }
                } catch (e: Throwable) {
                    // Cancellation is rethrown so cancelJobs ends the coroutine, instead of it
                    // being reported as an error with the progress hidden.
                    if (e is CancellationException) throw e
                    ErrorHandler.handleError(e)
                    mLoginRegisterDelegate.hideProgress()
                }
            }
        } else {
            mLoginRegisterDelegate.showError(mContext.resources.getString(StringIds.login_setting_passwd_error))
        }
    }

    companion object {
        /**
         * Kept in the companion, these handlers reach the presenter's private fields through the
         * presenter argument.
         */
        private fun handleResetPasswordResult(
            presenter: LoginRegisterPresenterImpl,
            response: LoginReturnCode?,
            openFlowCheckMemberInfo: Boolean,
            referralStore: ReferralStore?
        ) {
            response?.let {
                // API3161 continues to login as TorlaNixReset; API3162, API3163 and API3169 send
                // Message to the general, retry and email error views; any other code makes no
                // call here.
                when (it.ReturnCode) {
                    "API3161" -> {
                        // Both branches hand over to login the same way; this one first stores the
                        // open-flow flag and marks the handler initialized.
                        if (openFlowCheckMemberInfo) {
                            presenter.mBrivaNorDataSaver.setOpenFlowCheckMemberInfo(true)
                            presenter.memberLoginHandler.initialized = true
                            presenter.memberLoginHandler.handleLoginStatus(
                                LoginType.TorlaNixReset,
                                referralStore,
                                presenter.clientInfo)
                        } else {
                            presenter.memberLoginHandler.handleLoginStatus(
                                LoginType.TorlaNixReset,
                                referralStore,
                                presenter.clientInfo)
                        }
                    }
                    "API3162" -> {
                        presenter.mLoginRegisterDelegate.showError(it.Message)
                    }
                    "API3163" -> {
                        presenter.mLoginRegisterDelegate.showErrorWithRetry(it.Message)
                    }
                    "API3169" -> {
                        presenter.mLoginRegisterDelegate.showEmailError(it.Message)
                    }
                }
            }
        }

        private fun handleRegisterResult(
            presenter: LoginRegisterPresenterImpl,
            response: LoginReturnCode?,
            referralStore: ReferralStore?
        ) {
            response?.let {
                // A null body skips this; API3081 continues to login as TorlaNixRegist, and the
                // other listed codes send Message to their error view, with API3083 going to the
                // password error.
                when (it.ReturnCode) {
                    "API3081" -> {
                        presenter.memberLoginHandler.handleLoginStatus(
                            LoginType.TorlaNixRegist,
                            referralStore,
                            presenter.clientInfo)
                    }
                    "API3082" -> {
                        presenter.mLoginRegisterDelegate.showError(it.Message)
                    }
                    "API3083" -> {
                        presenter.mLoginRegisterDelegate.showPasswordError(it.Message)
                    }
                    "API3084" -> {
                        presenter.mLoginRegisterDelegate.showErrorWithRetry(it.Message)
                    }
                    "API3089" -> {
                        presenter.mLoginRegisterDelegate.showEmailError(it.Message)
                    }
                }
            }
        }
    }
}
