/*
 * Resends the checksum code through checksumApi for the current loginProvider and passes any
 * non-null result to handleResendResult.
 */
package app.login.checksum

import coupon.ticket.store.ErrorHandler

/**
 * ResendChecksumCodeCoroutine - Coroutine for resending checksum code
 */
suspend fun LoginChecksumPresenter.resendChecksumCodeCoroutine(reportErrors: Boolean = true) {
    try {
        val result = checksumApi.resendChecksumCode(loginProvider.value)
        result?.let { handleResendResult(it) }
    } catch (e: Throwable) {
        // With reportErrors set to false, any failure is swallowed silently.
        if (reportErrors) {
            ErrorHandler.handleError(e)
        }
    } finally {
        view.dismissLoading()
    }
}
