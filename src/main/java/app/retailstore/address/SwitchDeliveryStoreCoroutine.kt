/*
 * Switches the delivery store after a 200 ms pause. It refreshes eventState, then calls
 * submitAddress with the store id and deliveryType as selectedId.
 */
package app.retailstore.address

import app.coroutines.delayMillis
import app.livedata.refreshLiveData
import coupon.ticket.store.ErrorHandler

class SwitchDeliveryStoreCoroutine(
    private val reportErrors: Boolean,
    private val viewModel: RetailStoreAddressViewModel,
    private val storeId: String,
    private val deliveryType: Int,
) {
    suspend operator fun invoke() {
        try {
            delayMillis(200L)

            viewModel.eventState.refreshLiveData()
            viewModel.submitAddress(storeId, selectedId = deliveryType)
        } catch (e: Throwable) {
            // If anything above throws, including the delay, submitAddress may not run. The
            // failure is reported only when reportErrors is true.
            if (reportErrors) {
                ErrorHandler.handleError(e)
            }
        }
    }

}
