/*
 * Queues MemberRetailStoreCoroutine on the given collector through plain async, with no error
 * code.
 */
package welcomepage

import app.download.AsyncCollector

class SidebarLoader(
    private val viewModel: WelcomePageViewModel,
) : (AsyncCollector<Any?>) -> Unit {
    override fun invoke(collectedAsync: AsyncCollector<Any?>) {
        collectedAsync.async(MemberRetailStoreCoroutine(viewModel))
    }
}
