/*
 * Loads referee status for the navigation page and publishes the result through the view model's
 * observable values.
 */
package app.navigation2

import app.helpers.AuthHelper
import coupon.ticket.store.ErrorHandler
import event.Event
import api.ApiReturnCode
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetch referee status and profile data from remote server
 * @param showError control the error behavior
 */
suspend fun NavigationPageViewModel.fetchRefereeProfile(showError: Boolean) {
    try {
        val info = sidebarRepo.fetchLocationReferee()

        // Only an API0001 return code updates any state; other codes are ignored without an error.
        if (ApiReturnCode.API0001.toString() == info.returnCode) {
            _requireLogin.value = info.isRequireLogin

            _loading.value = info.isEmployeeColumnVisible

            // When login is required and the user is logged out, an error event is posted instead
            // of the referee check.
            if (info.isRequireLogin) {
                if (AuthHelper.isLoggedIn()) {
                    checkRefereeMan(info.isRequireLogin)
                } else {
                    _errorEvent.value = Event(true)
                }
            } else {
                checkRefereeMan(info.isRequireLogin)
            }
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so that the coroutine still stops. Other errors are reported
        // only when showError is true.
        if (e is CancellationException) throw e
        if (showError) {
            ErrorHandler.handleError(e)
        }
    }
}
