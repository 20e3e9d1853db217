/*
 * Runs the welcome-page remote-config GraphQL query for StaticResource's shop id on the IO
 * dispatcher, and the caller suspends until executeQuery's result comes back.
 */
package welcomepage

import com.torlanix.graphql.api.remoteConfig.Android_getRemoteConfig_welcomePageQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.apolloClient
import app.config.AppConfig as StaticResource

internal class RemoteConfigQueryFunction {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        apolloClient().executeQuery(
            Android_getRemoteConfig_welcomePageQuery(StaticResource.getShopId()),
        )
    }
}
