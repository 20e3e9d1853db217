/*
 * Runs the parameterless app-state GraphQL query through executeSimpleQuery on the IO dispatcher
 * and returns its result.
 */
package welcomepage

import com.torlanix.graphql.api.AppStateQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.apolloClient

internal class AppStateQueryFunction {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        apolloClient().executeSimpleQuery(AppStateQuery())
    }
}
