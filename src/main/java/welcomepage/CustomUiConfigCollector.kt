package welcomepage

import app.download.AsyncCollector

class CustomUiConfigCollector(private val viewModel: WelcomePageViewModel) : (AsyncCollector) -> Unit {

    override fun invoke(it: AsyncCollector) = with(it) {

        async {
            // Forces a refresh of the local custom UI config rather than reusing a cached copy.
            viewModel.customUiUseCase.forceUpdateLocalConfig()
        }
    }
}
