/*
 * Schedules one CensorTask on the supplied AsyncCollector; the mode check, fetches and prefs
 * writes all run inside that single async job.
 */
package welcomepage

import app.download.AsyncCollector
import app.helpers.ApiRepository

class CensorTasksBlock(
    private val censorSettings: ApiRepository,
    private val viewModel: WelcomePageViewModel
) : (AsyncCollector<Any?>) -> Unit {
    override fun invoke(collectedAsync: AsyncCollector<Any?>) {
        collectedAsync.async {
            CensorTask(
                censorSettings = censorSettings,
                viewModel = viewModel
            ).invoke()
        }
    }
}
