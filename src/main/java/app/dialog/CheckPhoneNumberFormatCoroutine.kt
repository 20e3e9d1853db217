/*
 * Asks the login API whether a phone number suits the selected country, then shows a dialog chosen
 * by the return code. The fragment's progress dialog is hidden when the call ends, however it
 * ends.
 */
package app.dialog

import com.torlanix.data.model.login.CountryProfile
import com.torlanix.module.login.fragments.LoginThirdPartyPhoneVerifyFragment
import com.torlanix.retrofit.unwrapBody
import api.client.LoginApiHolder
import app.download.DialogClickListener
import app.resources.StringIds
import coupon.ticket.store.ErrorHandler
import dialogs.DialogHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

suspend fun CoroutineScope.checkPhoneNumberFormat(
    reportError: Boolean,
    selectedCountry: CountryProfile,
    phoneNumber: String, fragment: LoginThirdPartyPhoneVerifyFragment
) {
    try {
        // A null alias becomes an empty string, and Locale.ROOT keeps the case mapping independent
        // of device language, so an alias such as "ab" becomes "AB".
        val nationalCode: String = selectedCountry.aliasCode.orEmpty().uppercase(Locale.ROOT)
        val response = LoginApiHolder.loginApiService.checkPhoneNumber(phoneNumber, nationalCode).unwrapBody()
        when (response.returnCode) {
            "API3701" -> {
                DialogHelper.showConfirm(
                    fragment.activity,
                    "",
                    fragment.activity?.resources?.getString(StringIds.login_thirdparty_next_tip),
                    DialogClickListener(fragment, phoneNumber),
                    DismissDialogListener.INSTANCE
                )
            }
            "API3702" -> {
                // A response without a message shows nothing, here and in the fallback branch.
                response.message?.let { message ->
                    DialogHelper.showMessage(
                        fragment.activity,
                        message,
                        InvalidPhoneDialogListener
                    )
                }
            }
            else -> {
                response.message?.let { message ->
                    DialogHelper.showMessage(fragment.activity, message, DefaultDialogListener)
                }
            }
        }
    } catch (ex : Throwable) {
        // Cancellation is rethrown so the coroutine still stops; any other failure is swallowed
        // and only reported when reportError is true.
        if (ex is CancellationException) throw ex
        if (reportError) {
            ErrorHandler.handleError(ex)
        }
    } finally {
        fragment.progressDialog.dismiss()
    }
}
