/*
 * Collects the login-button visibility flow into a ButtonVisibilityCollector bound to this
 * presenter.
 */
package app.login4

import com.torlanix.data.model.login.LoginButtonVisibilityData
import coupon.ticket.store.handleError
import kotlinx.coroutines.flow.catch

suspend fun LoginMainPresenter.loginButtonsVisibilityCoroutine(
    fromClick: Boolean,
) {
    try {
        repo.getLoginButtonVisibility()
            // On failure fall back to both third-party logins disabled
            .catch { emit(LoginButtonVisibilityData(false, false)) }
            .collect(ButtonVisibilityCollector(this))
    } catch (throwable: Throwable) {
        // Flow catch only covers upstream errors, so exceptions thrown inside the collector land
        // here. They are shown only for click-started calls.
        if (fromClick) {
            throwable.handleError()
        }
    }
}
