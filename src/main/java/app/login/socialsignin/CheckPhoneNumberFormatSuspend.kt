/*
 * Asks the repository whether a phone number suits the selected country, maps the reply's return
 * code onto the view model's live data, and clears the loading flag at the end.
 */
package app.login.socialsignin

import app.login.socialsignin.SocialSignInRegisterViewModel.RegisterResult
import com.torlanix.data.model.login.CountryProfile
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

suspend fun CoroutineScope.checkPhoneNumberFormatSuspend(logErrors: Boolean, viewModel: SocialSignInRegisterViewModel, selectedCountry: CountryProfile, phoneNumber: String) { try {
    // Cancellation is rethrown so the coroutine stops; other errors are dropped, logged only when
    // logErrors is set.
    try {
        with(viewModel) {
            // The alias is upper-cased with Locale.ROOT so the result is the same under any device
            // locale; a null alias is sent as empty text.
            viewModel.repo
                .checkPhoneNumber(selectedCountry.aliasCode.orEmpty().uppercase(Locale.ROOT), phoneNumber)
                .let {
                    when (it.returnCode) {

                        "API3701" -> registerResult.value = RegisterResult.Idle

                        "API3702" -> registerResult.value = RegisterResult.Fail(  "${it.message ?: ""}")

                        else -> warningMessage.value = it.message ?: ""

                    }
                }
        }
    } catch (e: Throwable) {if (e is CancellationException) throw e; if (logErrors) ErrorHandler.handleError(e)}} finally {viewModel.isLoading.value = false} }
