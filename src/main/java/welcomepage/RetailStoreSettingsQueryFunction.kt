/*
 * Runs the retail-store settings GraphQL query for StaticResource's shop id on the IO dispatcher,
 * suspending the caller until executeQuery's result returns.
 */
package welcomepage

import com.torlanix.graphql.api.welcomePage.Android_getRetailStoreSettingsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.apolloClient
import app.config.AppConfig as StaticResource

internal class RetailStoreSettingsQueryFunction {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        apolloClient().executeQuery(
            Android_getRetailStoreSettingsQuery(StaticResource.getShopId())
        )
    }
}
