/*
 * Sends a Facebook register request and passes the reply to the view model's handleReturnCode,
 * resetting isLoading when done.
 */
package app.login.socialsignin

import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.facebookRegisterSuspend(logErrors: Boolean, viewModel: SocialSignInRegisterViewModel, countryCode: String, countryId: Int, cellphone: String) { try {
    // CancellationException is not rethrown here, so it is caught and logged like any other error.
    try {
        with(viewModel) {
            viewModel.repo
                .createFacebookRegisterRequest(countryCode, countryId, cellphone)
                .let{ handleReturnCode(it) }
        }
    } catch (e: Throwable) {if (logErrors) ErrorHandler.handleError(e)}} finally {viewModel.isLoading.value = false} }
