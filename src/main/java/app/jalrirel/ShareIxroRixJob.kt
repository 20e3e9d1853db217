package app.jalrirel

import dynamiclinks.DynamicLinkParameters
import dynamiclinks.ShortLinkCreator

class ShareIxroRixJob(
    private val viewModel: JalriRelViewModel,
    private val request: DynamicLinkParameters,
) {
    suspend fun share() {
        try {
            // Loading is raised before the link request so observers see it for the whole call;
            // the finally block always lowers it, even on failure.
            viewModel.loadingLiveData.value = true
            viewModel.shareLiveData.value = ShortLinkCreator.createShortLink(request)
        } catch (ex: Exception) {
            // a failed share leaves the link unchanged; loading is reset below
        } finally {
            viewModel.loadingLiveData.value = false
        }
    }
}
