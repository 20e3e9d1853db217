/*
 * Resends the checksum code by voice through checksumApi and passes any non-null result to
 * handleResendVoiceResult.
 */
package app.login.checksum

import coupon.ticket.store.ErrorHandler

/**
 * ResendChecksumCodeVoiceCoroutine - Coroutine for resending checksum code by voice
 */
suspend fun LoginChecksumPresenter.resendChecksumCodeVoiceCoroutine(reportErrors: Boolean = true) {
    try {
        val result = checksumApi.resendChecksumCodeByVoice(loginProvider.value)
        result?.let { handleResendVoiceResult(it) }
    } catch (e: Throwable) {
        // Passing false for reportErrors swallows failures without any report.
        if (reportErrors) {
            ErrorHandler.handleError(e)
        }
    } finally {
        view.dismissLoading()
    }
}
