package api.client

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import app.apollo.toDeferred
import app.config.AppConfig

// Persisted queries go through their own client when the flag is on
suspend fun <D : Operation.Data, T, V : Operation.Variables> GraphQlMutationCoroutine(query: Mutation<D, T, V>): Response<T> {
    // The flag is read on every call, so toggling it reroutes the next mutation without rebuilding
    // any client.
    return if (AppConfig.isGraphQLPersistedQueryEnabled()) {
        BffClientHolder.bffPersistedQueryClient.mutate(query).toDeferred().await()
    } else {
        BffClientHolder.bffClient.mutate(query).toDeferred().await()
    }
}
