package api.client

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import app.apollo.toDeferred
import app.config.AppConfig

// Persisted queries go through their own client when the flag is on
suspend fun <D : Operation.Data, T, V : Operation.Variables> GraphQlQueryCoroutine(query: Query<D, T, V>): Response<T> {
    // The flag is read on every call, so toggling it reroutes the next query without rebuilding
    // any client.
    return if (AppConfig.isGraphQLPersistedQueryEnabled()) {
        BffClientHolder.bffPersistedQueryClient.query(query).toDeferred().await()
    } else {
        BffClientHolder.bffClient.query(query).toDeferred().await()
    }
}
