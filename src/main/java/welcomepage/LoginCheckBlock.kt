/*
 * Runs LoginCheckTask as one async job, registered through asyncWithErrorCode with the view
 * model's apiServer001Error pending event.
 */
package welcomepage

import app.download.AsyncCollector
import app.errorcode.asyncWithErrorCode

class LoginCheckBlock(
    private val viewModel: WelcomePageViewModel
) : (AsyncCollector<Any?>) -> Unit {
    override fun invoke(collectedAsync: AsyncCollector<Any?>) {
        collectedAsync.asyncWithErrorCode(viewModel.pendingEvents.apiServer001Error) {
            LoginCheckTask(viewModel = viewModel).invoke()
        }
    }
}
