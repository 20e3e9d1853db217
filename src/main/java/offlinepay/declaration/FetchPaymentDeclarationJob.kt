/*
 * Fetches the payment declaration once through the view model's repository and posts mapped rows
 * only for an API0001 return code; a null response or any other code leaves the items unchanged.
 */
package offlinepay.declaration

import coupon.ticket.store.ErrorHandler

import api.ApiReturnCode
import kotlin.coroutines.cancellation.CancellationException

class FetchPaymentDeclarationJob(
    private val showErrors: Boolean,
    private val viewModel: OfflinePaymentDeclarationViewModel
) {

    suspend fun fetch() {
        try {
            val data = viewModel.repo.fetchPaymentInfo()
            if (data != null && data.returnCode == ApiReturnCode.API0001.toString()) {
                viewModel.mutableItems.postValue(viewModel.mapPaymentInfoToItems(data.data))
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so that cancelling the coroutine is not swallowed by the generic error
            // branch below.
            throw cancellation
        } catch (throwable: Throwable) {
            if (showErrors) {
                ErrorHandler.handleError(throwable)
            }
        } finally {
            // Posted false after success, failure and cancellation alike.
            viewModel.mutableEnabled.postValue(false)
        }
    }
}
