/*
 * Sends a non-empty token, along with the current advertising id, to GcmRegister. Errors go to
 * ErrorHandler only when errorIsHandled is true; otherwise they are dropped.
 */
package firebase

import analytics.AdvertisingIdProvider
import coupon.ticket.store.ErrorHandler
import gcm.GcmRegister

/**
 * Firebaseからトークンを更新する
 */
suspend fun FirebaseTokenUpdateContinuation(
    errorIsHandled: Boolean,
    applicationContextHolder: ApplicationContextHolder,
    token: String?,
) {
    try {
        val advertisingId = AdvertisingIdProvider.getInstance().advertisingId
        // A null or empty token skips registration.
        if (!token.isNullOrEmpty()) {
            GcmRegister(applicationContextHolder.context)
                .updateRegisterToken(token, advertisingId)
        }
    } catch (e: Throwable) {
        if (errorIsHandled) {
            ErrorHandler.handleError(e)
        }
    }
}
