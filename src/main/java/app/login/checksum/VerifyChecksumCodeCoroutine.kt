/*
 * Verifies an entered checksum code by calling the checksumApi method that matches loginProvider
 * and sending its result to the matching handler. Failures are optionally reported, and loading is
 * dismissed afterwards.
 */
package app.login.checksum

import account.LoginProvider
import app.config2.ReferralStore
import coupon.ticket.store.ErrorHandler

/**
 * VerifyChecksumCodeCoroutine - Coroutine for verifying checksum code
 */
suspend fun LoginChecksumPresenter.verifyChecksumCodeCoroutine(
    reportErrors: Boolean = true,
    passedCodeInput: String?,
    lineTokenInput: String?,
    authInfoForToast: ReferralStore?,
) {
    try {
        // Each LoginProvider value has its own branch. Normal ignores both lineTokenInput and
        // authInfoForToast.
        when (loginProvider) {
            LoginProvider.Normal -> {
                val result = checksumApi.verifyChecksumCode(passedCodeInput)
                handleVerifyResult(result)
            }
            LoginProvider.Facebook -> {
                // Only the Facebook branch forwards lineTokenInput.
                val result = checksumApi.verifyFacebookChecksumCode(passedCodeInput, lineTokenInput, authInfoForToast)
                handleFacebookVerifyResult(result, authInfoForToast)
            }
            LoginProvider.ThirdParty -> {
                val result = checksumApi.verifyThirdPartyChecksumCode(passedCodeInput, authInfoForToast)
                handleThirdPartyVerifyResult(result, authInfoForToast)
            }
            LoginProvider.Line -> {
                val result = checksumApi.verifyLineChecksumCode(passedCodeInput, authInfoForToast)
                handleLineVerifyResult(result, authInfoForToast)
            }
        }
    } catch (e: Throwable) {
        // When reportErrors is false, exceptions are swallowed with no report, and the finally
        // block still dismisses loading.
        if (reportErrors) {
            ErrorHandler.handleError(e)
        }
    } finally {
        view.dismissLoading()
    }
}
