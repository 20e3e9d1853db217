/*
 * Asks the repo to remove one address book and posts the outcome. Any return code other than
 * API0001 posts an error toast with the response message. API0001 posts
 * RemoveAddressBookSuccessEvent carrying the removed id. A thrown error posts nothing and reaches
 * ErrorHandler only if reportErrors is true.
 */
package app.retailstore.address

import coupon.ticket.store.ErrorHandler
import api.ApiReturnCode

class RemoveAddressBookCoroutine(
    private val reportErrors: Boolean,
    private val viewModel: RetailStoreAddressViewModel,
    private val addressBookId: Long,
) {
    suspend operator fun invoke() {
        try {
            val repo = viewModel.repo.removeAddressBook(addressBookId)
            if (ApiReturnCode.from(repo.returnCode) != ApiReturnCode.API0001) {
                viewModel.toastState.postValue(ShowErrorToastEvent(repo.message))
            } else {
                viewModel.deleteState.postValue(
                    RemoveAddressBookSuccessEvent(addressBookId))
            }
        } catch (e: Throwable) {
            if (reportErrors) {
                ErrorHandler.handleError(e)
            }
        }
    }
}
