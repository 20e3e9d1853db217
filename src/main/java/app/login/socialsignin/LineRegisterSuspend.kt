/*
 * Sends a LINE register request and maps each known return code onto one of the view model's live
 * data fields; unknown codes change nothing, and isLoading is reset in every case.
 */
package app.login.socialsignin

import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.lineRegisterSuspend(logErrors: Boolean, viewModel: SocialSignInRegisterViewModel, countryCode: String, countryId: Int, cellphone: String) { try {
    try {
        with(viewModel) {
            // This call takes the phone number first and the country code last, the reverse of the
            // Facebook request's order.
            viewModel.repo
                .createLineRegisterRequest(cellphone, countryId, countryCode)
                .let {
                    // For API3312, API3313 and API3319, nothing is posted when the reply has no
                    // message.
                    when (it.returnCode) {

                        "API3001" -> registerState.value = SocialSignInFlags(false, true)

                        "API3311" -> registerState.value = SocialSignInFlags()

                        "API3315" -> registerState.value = SocialSignInFlags(true)

                        "API3312" -> it.message?.let{ errorMessage.value = it}

                        "API3314" -> needsVerification.value = true

                        "API3313",

                        "API3319" ->

                            it.message?.let{ warningMessage.value = it}
                    }
                }
        }
    } catch (e: Throwable) {if (logErrors) ErrorHandler.handleError(e)}} finally {viewModel.isLoading.value = false } }
