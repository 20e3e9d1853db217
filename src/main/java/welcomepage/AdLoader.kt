/*
 * Hands RegisterTaskCoroutine to the collector through asyncWithErrorCode, with the view model's
 * gcmRegisterError pending event as its error argument.
 */
package welcomepage

import app.download.AsyncCollector
import app.errorcode.asyncWithErrorCode

class AdLoader(
    private val viewModel: WelcomePageViewModel,
) : (AsyncCollector<Any?>) -> Unit {
    override fun invoke(collectedAsync: AsyncCollector<Any?>) {
        collectedAsync.asyncWithErrorCode(
            viewModel.pendingEvents.gcmRegisterError,
            RegisterTaskCoroutine(viewModel)
        )
    }
}
