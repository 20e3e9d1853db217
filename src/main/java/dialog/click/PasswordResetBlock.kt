package dialog.click

import android.content.Context
import api.client.LoginApiHolder
import app.config.AppConfig
import app.config2.ReferralStore
import app.coupon.detail2.PhoneShareprefsHelper
import app.login.LoginType
import app.login3.MemberLoginHandler
import com.torlanix.module.login.forceresetpassword.ForceResetPasswordFragment.ForceResetPasswordPresenter
import coupon.ticket.store.DisposableHolder
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the forced reset's new [password]; API3161 sets it and logs the member in, any other code
 * shows its message on the reset screen. Failures are reported only when [reportErrors] is true.
 * [completion] is not used: the block runs in the coroutine it is launched in.
 */
class PasswordResetBlock(
    private val reportErrors: Boolean,
    completion: Continuation<*>?,
    private val context: Context,
    private val presenter: ForceResetPasswordPresenter,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val args = presenter.args
        val referralStore = ReferralStore(context).ifHasInfo()
        try {
            val result = LoginApiHolder.loginApiService.finishTorlaNixMemberResetPasswordKt(
                args.countryCode,
                args.countryProfileId,
                args.phoneNumber,
                password,
                args.shopId,
                "AndroidApp",
                "Mobile",
                AppConfig.getBaseUrl(),
                referralStore?.getLocationId2(),
                referralStore?.getEmployeeId(),
                referralStore?.getRefereeClickTimeText(),
                referralStore?.getReferrerLink()
            ).body() ?: return
            if (result.ReturnCode == "API3161") {
                MemberLoginHandler(context, args.shopId, DisposableHolder())
                    .handleLoginStatus(LoginType.TorlaNixReset, referralStore, presenter.trackingTag)
                presenter.resetFinished.value = true
            } else {
                presenter.view.showPasswordError(result.Message.orEmpty())
            }
        } catch (e: Throwable) {
            if (reportErrors) {
                ErrorHandler.handleError(e)
            }
        } finally {
            PhoneShareprefsHelper.getInstance().startSession()
        }
    }
}
