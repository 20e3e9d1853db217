/*
 * Runs the welcome-page GraphQL query on the IO dispatcher, passing StaticResource's shop id and
 * base URL plus two fixed string arguments, and returns executeQuery's result.
 */
package welcomepage

import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.apolloClient
import app.config.AppConfig as StaticResource

internal class WelcomePageQueryFunction {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        apolloClient().executeQuery(
            Android_welcomePageApiQuery(
                StaticResource.getShopId(),
                StaticResource.getBaseUrl(),
                "AndroidApp",
                "Mobile"
            )
        )
    }
}
