package welcomepage

import app.download.AsyncCollector

class AnnouncementLoader(
    private val viewModel: WelcomePageViewModel,
) : (AsyncCollector) -> Unit {
    override fun invoke(collectedAsync: AsyncCollector) {
        // Queues the remote config fetch with plain async, not asyncWithErrorCode.
        collectedAsync.async(RemoteConfigTaskCoroutine(viewModel))
    }
}
