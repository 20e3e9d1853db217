/*
 * Queues RemoteConfigTaskCoroutine on the given collector through plain async, with no error code
 * attached.
 */
package welcomepage

import app.download.AsyncCollector

class AnnouncementLoader(
    private val viewModel: WelcomePageViewModel,
) : (AsyncCollector<Any?>) -> Unit {
    override fun invoke(collectedAsync: AsyncCollector<Any?>) {
        collectedAsync.async(RemoteConfigTaskCoroutine(viewModel))
    }
}
