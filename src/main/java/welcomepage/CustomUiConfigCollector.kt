/*
 * Adds one async task to the given collector that makes the custom UI use case force-refresh its
 * local config.
 */
package welcomepage

import app.download.AsyncCollector

class CustomUiConfigCollector(private val viewModel: WelcomePageViewModel) : (AsyncCollector<Any?>) -> Unit {

    override fun invoke(it: AsyncCollector<Any?>) = with(it) {

        async {
            viewModel.customUIUseCase.forceUpdateLocalConfig()
        }
    }
}
