/*
 * Starts two separate jobs on the given AsyncCollector: one saves the external-browser domain
 * whitelist, the other refreshes currency rates; this block sets no order between them.
 */
package welcomepage

import app.download.AsyncCollector

class AwsS3TasksBlock(
    private val viewModel: WelcomePageViewModel
) : (AsyncCollector<Any?>) -> Unit {
    override fun invoke(collectedAsync: AsyncCollector<Any?>) {
        collectedAsync.async {
            AwsS3ListTask(viewModel = viewModel).invoke()
        }
        collectedAsync.async {
            CurrencyRateTask(viewModel = viewModel).invoke()
        }
    }
}
