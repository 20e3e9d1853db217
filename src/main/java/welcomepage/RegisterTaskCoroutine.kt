/*
 * Registers the device for push messages: it fetches the advertising ID and FCM token, then
 * registers or updates via GcmRegister, depending on the auth cookie.
 */
package welcomepage

import app.download.ErrorReporter
import app.util2.CommonUtils2
import app.util2.CookieHelper
import firebase.FcmTokenFetcher
import gcm.GcmRegister
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

class RegisterTaskCoroutine(
    private val viewModel: WelcomePageViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both fetches run before the Play Services check, so they happen even when registration
        // is later skipped.
        val advertisingId = viewModel.repo.fetchAndUpdateAdvertisingId(Dispatchers.IO)
        val fcmToken = FcmTokenFetcher().fetchToken()

        val context = viewModel.repo.context
        if (CommonUtils2.isPlayServicesAvailable(context)) {
            // With no auth cookie this is a first registration; with one, only the token and
            // advertising ID are updated.
            if (CookieHelper.hasAuthCookie(context).not()) {
                GcmRegister(context).registerFirstTime(fcmToken, advertisingId)
            } else {
                GcmRegister(context).updateRegisterToken(fcmToken, advertisingId)
            }
        } else {
            // When Play Services is unavailable, nothing is registered; only this exception is
            // logged.
            ErrorReporter.getInstance().logException(Exception("google play service too old"))
        }
    }
}
