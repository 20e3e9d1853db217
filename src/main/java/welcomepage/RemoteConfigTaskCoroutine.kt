/*
 * Fetches remote configuration through the repository and copies its values into the global
 * AppConfig, so later reads anywhere see the fetched settings. It first sets the persisted-query
 * flag, then overwrites each remote setting from the fetched config.
 */
package welcomepage

import app.config.AppConfig
import kotlinx.coroutines.CoroutineScope

class RemoteConfigTaskCoroutine(
    private val viewModel: WelcomePageViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wrapper = viewModel.repo.fetchRemoteConfig()

        val isPersistedQueryEnabled = wrapper.isPersistedQueryEnabled
        val remoteConfig = wrapper.remoteConfig
        // Written unconditionally, even when the fetched remoteConfig is null.
        AppConfig.isGraphQLServerPersistedQuery = isPersistedQueryEnabled
        AppConfig.getRemoteConfig().run {
            // A null remoteConfig leaves every existing AppConfig remote setting unchanged; inside
            // let, the bare names assign to the run receiver.
            remoteConfig?.let {
                isBrandIdentityFixed = it.isBrandIdentityFixed
                isBoardModuleEnabled = it.isBoardModuleEnabled
                isInAppUpdateEnabled = it.isInAppUpdateEnabled
                isRecaptchaEnabled = it.isRecaptchaEnabled
                isSessionManagementEnabled = it.isSessionManagementEnabled
                isNonHttpsExternalBrowserEnabled = it.isNonHttpsExternalBrowserEnabled
                setSessionManagementLoginCheckList(it.sessionManagementLoginCheckList)
                isAppProxyLoggerEnabled = it.isAppProxyLoggerEnabled
                appProxyLoggerDomain = it.appProxyLoggerDomain
                // Accept events go through toSwitchMap before they are stored, unlike the other
                // fields, which are copied as they are.
                appProxyLoggerAcceptEvents = toSwitchMap(it.appProxyLoggerAcceptEvents)
                defaultPreciseSearch = it.defaultPreciseSearch
                isSmartTagEnabled = it.smartTagEnabled
            }
        }
    }
}
