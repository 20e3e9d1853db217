package dratera

import coupon.ticket.store.ErrorHandler

/**
 * Saves a carrier code: a saved code becomes the current one and the result goes Idle, a refused
 * one gives Failed with the server's message. Loading ends either way.
 */
class UpdateCarrierCodeLaunch(
    private val logErrors: Boolean,
    private val viewModel: UpdateDrateRaViewModel,
    private val carrierCode: String,
) {
    suspend operator fun invoke() {
        try {
            val wrapper = viewModel.repo.updateCarrierCode(carrierCode)
            if (wrapper.isSuccess) {
                viewModel.carrierCode.value = carrierCode
                viewModel.result.value = UpdateCarrierResult.Idle
            } else {
                viewModel.result.value = UpdateCarrierResult.Failed(wrapper.message ?: "")
            }
        } catch (e: Throwable) {
            if (logErrors) {
                ErrorHandler.handleError(e)
            }
        } finally {
            viewModel.loading.value = false
        }
    }
}
