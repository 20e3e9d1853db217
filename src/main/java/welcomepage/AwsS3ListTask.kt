package welcomepage

import environment.AppEnvironment
import app.config.AppConfig

class AwsS3ListTask(
    private val viewModel: WelcomePageViewModel
) {
    /**
     * Stores the fetched whitelist in two places: the list as-is in AppConfig.stringList, and its
     * JSON form in browser config.
     */
    suspend operator fun invoke() {
        val domains = viewModel.repo.fetchExternalBrowserWhiteList()
        AppConfig.stringList = domains
        val json = AppEnvironment.sGson.toJson(domains)
        AppConfig.browserConfig.externalBrowserDomainList = json
    }
}
