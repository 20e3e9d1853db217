/*
 * Loads the referee setting, publishes whether login is required, then starts checkRefereeMan or
 * sends a login prompt.
 */
package app.navigation2

import androidx.lifecycle.viewModelScope
import api.ApiReturnCode
import app.helpers.AuthHelper
import coupon.ticket.store.ErrorHandler
import event.Event
import kotlinx.coroutines.launch

fun MultiLayerNavigationViewModel.callGetAppRefereeProfile() {
    viewModelScope.launch {
        try {
            val result = repo.fetchLocationReferee()

            val setting = result
            // Only a returnCode equal to the success code takes this branch; others publish
            // nothing.
            when (ApiReturnCode.API0001.toString()) {
                setting.returnCode -> {
                    requireLoginLiveData.value = setting.isRequireLogin
                    if (setting.isRequireLogin) {
                        // Without login, no referee check runs; a one-shot prompt event goes out
                        // instead.
                        if (AuthHelper.isLoggedIn()) {
                            checkRefereeMan(setting.isRequireLogin, setting.isEmployeeColumnVisible)
                        } else {
                            loginPromptLiveData.value = Event(true)
                        }
                    } else {
                        checkRefereeMan(setting.isRequireLogin, setting.isEmployeeColumnVisible)
                    }
                }
            }
        } catch (e: Throwable) {
            ErrorHandler.handleError(e)
        } finally {
            // Runs after success, other codes and errors alike.
            employeeColumnLiveData.value = false
        }
    }
}
