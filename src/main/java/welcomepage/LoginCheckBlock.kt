package welcomepage

import app.download.AsyncCollector
import app.errorcode.asyncWithErrorCode

class LoginCheckBlock(
    private val viewModel: WelcomePageViewModel
) : (AsyncCollector) -> Unit {
    override fun invoke(collectedAsync: AsyncCollector) {
        // Errors from the login check go to the view model's error handler instead of the
        // collector's default.
        collectedAsync.asyncWithErrorCode(viewModel.pendingEvents.errorHandler) {
            LoginCheckTask(viewModel = viewModel).invoke()
        }
    }
}
