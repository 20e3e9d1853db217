/*
 * Runs one share request for JalriRelViewModel: it flags loading, stores ShortLinkCreator's short
 * link in shareLiveData, reports other failures through handleError, and clears loading in every
 * case.
 */
package app.jalrirel

import coupon.ticket.store.handleError
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.ShortLinkCreator
import kotlin.coroutines.cancellation.CancellationException

class ShareIxroRixJob(
    private val viewModel: JalriRelViewModel,
    private val request: DynamicLinkParameters,
) {
    suspend fun share() {
        try {
            viewModel.loadingLiveData.value = true
            viewModel.shareLiveData.value = ShortLinkCreator.createShortLink(request)
        } catch (ex: CancellationException) {
            // Rethrowing lets coroutine cancellation proceed instead of being reported as a share
            // error.
            throw ex
        } catch (ex: Exception) {
            // a failed share leaves the link unchanged and is reported; loading is reset below
            handleError(ex)
        } finally {
            viewModel.loadingLiveData.value = false
        }
    }
}
