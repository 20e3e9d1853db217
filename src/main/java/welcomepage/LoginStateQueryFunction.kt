/*
 * Runs the parameterless login-state GraphQL query through executeSimpleQuery on the IO dispatcher
 * and returns its result.
 */
package welcomepage

import com.torlanix.graphql.api.LoginStateQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.apolloClient

internal class LoginStateQueryFunction {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        apolloClient().executeSimpleQuery(LoginStateQuery())
    }
}
