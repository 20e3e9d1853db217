package welcomepage

import app.download.AsyncCollector
import app.errorcode.asyncWithErrorCode

class AdLoader(
    private val viewModel: WelcomePageViewModel,
) : (AsyncCollector) -> Unit {
    override fun invoke(collectedAsync: AsyncCollector) {
        // Uses the error-code variant and passes pendingEvents.onError to it.
        collectedAsync.asyncWithErrorCode(
            viewModel.pendingEvents.onError,
            RegisterTaskCoroutine(viewModel)
        )
    }
}
