/*
 * Runs the app-settings GraphQL query for StaticResource's shop id on the IO dispatcher and
 * returns executeQuery's result unchanged.
 */
package welcomepage

import com.torlanix.graphql.api.AppSettingsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.apolloClient
import app.config.AppConfig as StaticResource

internal class AppSettingsQueryFunction {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        apolloClient().executeQuery(
            AppSettingsQuery(StaticResource.getShopId())
        )
    }
}
